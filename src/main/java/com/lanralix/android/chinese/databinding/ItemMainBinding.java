/*
 * Maps the item_main layout, a LinearLayoutCompat root with two TextViews, onto typed fields. The
 * one-argument inflate forwards to the three-argument form with no parent, which inflates and then
 * calls bind to resolve both TextViews.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ItemMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemMainGradeView;

  @NonNull
  public final TextView itemMainNameView;

  /**
   * Only bind calls this, after confirming both TextViews exist under the root.
   */
  private ItemMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemMainGradeView, @NonNull TextView itemMainNameView) {
    this.rootView = rootView;
    this.itemMainGradeView = itemMainGradeView;
    this.itemMainNameView = itemMainNameView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root instead of parent;
    // parent, when given, still contributes layout params.
    View root = inflater.inflate(R.layout.item_main, parent, false);
    // addView is called on parent directly, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run grade view first, then name view; if both are missing, the error reports
      // item_main_grade_view because the first break wins.
      id = R.id.item_main_grade_view;
      TextView itemMainGradeView = ViewBindings.findChildViewById(rootView, id);
      if (itemMainGradeView == null) {
        break missingId;
      }

      id = R.id.item_main_name_view;
      TextView itemMainNameView = ViewBindings.findChildViewById(rootView, id);
      if (itemMainNameView == null) {
        break missingId;
      }

      return new ItemMainBinding((LinearLayoutCompat) rootView, itemMainGradeView,
          itemMainNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
