/*
 * Maps the item_tab layout, a LinearLayoutCompat root with an AppCompatImageView icon and an
 * AppCompatTextView label, onto typed fields. inflate creates the tree and defers to bind, which
 * resolves icon then text and throws on the first one missing.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView itemTabIconView;

  @NonNull
  public final AppCompatTextView itemTabTextView;

  /**
   * Private; reached only from bind after both children were found.
   */
  private ItemTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView itemTabIconView, @NonNull AppCompatTextView itemTabTextView) {
    this.rootView = rootView;
    this.itemTabIconView = itemTabIconView;
    this.itemTabTextView = itemTabTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params.
   */
  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned view is the layout root; passing parent still lets its
    // layout params be used.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the icon is missing, the break occurs here with id at R.id.item_tab_icon_view, and the
      // text view is never looked up.
      id = R.id.item_tab_icon_view;
      AppCompatImageView itemTabIconView = ViewBindings.findChildViewById(rootView, id);
      if (itemTabIconView == null) {
        break missingId;
      }

      id = R.id.item_tab_text_view;
      AppCompatTextView itemTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTabTextView == null) {
        break missingId;
      }

      return new ItemTabBinding((LinearLayoutCompat) rootView, itemTabIconView, itemTabTextView);
    }
    // Converts that stored id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
