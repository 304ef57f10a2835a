/*
 * Binds the item_function layout, a LinearLayoutCompat root with an ImageView icon and a TextView
 * name, to typed fields. inflate creates the views and passes the root to bind, which checks both
 * children before building the instance.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ItemFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView itemFunctionIconView;

  @NonNull
  public final TextView itemFunctionNameView;

  /**
   * Private, so instances come only from bind after both lookups have returned non-null views.
   */
  private ItemFunctionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView itemFunctionIconView, @NonNull TextView itemFunctionNameView) {
    this.rootView = rootView;
    this.itemFunctionIconView = itemFunctionIconView;
    this.itemFunctionNameView = itemFunctionNameView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params; attach stays false so the call returns the
    // layout root that bind expects rather than parent.
    View root = inflater.inflate(R.layout.item_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.item_function_icon_view;
      ImageView itemFunctionIconView = ViewBindings.findChildViewById(rootView, id);
      if (itemFunctionIconView == null) {
        break missingId;
      }

      id = R.id.item_function_name_view;
      TextView itemFunctionNameView = ViewBindings.findChildViewById(rootView, id);
      if (itemFunctionNameView == null) {
        break missingId;
      }

      return new ItemFunctionBinding((LinearLayoutCompat) rootView, itemFunctionIconView,
          itemFunctionNameView);
    }
    // Turns the numeric id into its resource name, e.g. that of item_function_name_view when only
    // the name view is missing, for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
