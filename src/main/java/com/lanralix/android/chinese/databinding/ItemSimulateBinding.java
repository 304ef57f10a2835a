/*
 * Wraps the item_simulate layout, a LinearLayout root holding one AppCompatTextView, and exposes
 * that text view once bind has located it.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ItemSimulateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemSimulateTextView;

  /**
   * Only bind creates instances, after confirming the text view exists.
   */
  private ItemSimulateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemSimulateTextView) {
    this.rootView = rootView;
    this.itemSimulateTextView = itemSimulateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimulateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than parent, as bind requires;
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_simulate, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimulateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Single lookup, so any failure reports item_simulate_text_view.
      id = R.id.item_simulate_text_view;
      AppCompatTextView itemSimulateTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSimulateTextView == null) {
        break missingId;
      }

      // Casting requires the layout's top element to be a LinearLayout.
      return new ItemSimulateBinding((LinearLayout) rootView, itemSimulateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
