/*
 * Wraps the item_home layout, a LinearLayout root with a single AppCompatTextView, exposing that
 * text view as a field once bind has found it.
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

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemHomeTextView;

  /**
   * Reached only through bind, so itemHomeTextView is never null in a built instance.
   */
  private ItemHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemHomeTextView) {
    this.rootView = rootView;
    this.itemHomeTextView = itemHomeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so LayoutInflater returns the layout's own root, which bind casts;
    // attaching is then done by hand with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, a break can only come from this lookup, so the error always names
      // item_home_text_view.
      id = R.id.item_home_text_view;
      AppCompatTextView itemHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemHomeBinding((LinearLayout) rootView, itemHomeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
