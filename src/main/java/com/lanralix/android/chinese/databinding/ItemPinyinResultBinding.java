/*
 * Holds the two AppCompatTextViews of the item_pinyin_result layout under a LinearLayoutCompat
 * root. inflate produces the view tree and passes it to bind, which fills both fields or throws
 * naming the first absent view.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ItemPinyinResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemPinyinView;

  @NonNull
  public final AppCompatTextView itemTextView;

  /**
   * Private; bind is the only caller, so both text views are non-null here.
   */
  private ItemPinyinResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemPinyinView, @NonNull AppCompatTextView itemTextView) {
    this.rootView = rootView;
    this.itemPinyinView = itemPinyinView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinyinResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinyinResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; with true, LayoutInflater would
    // return parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.item_pinyin_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinyinResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_pinyin_view;
      AppCompatTextView itemPinyinView = ViewBindings.findChildViewById(rootView, id);
      if (itemPinyinView == null) {
        break missingId;
      }

      // findChildViewById searches only beneath this root, so the item_text_view id also used by
      // the search-result layout cannot pick up a view from another item.
      id = R.id.item_text_view;
      AppCompatTextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      return new ItemPinyinResultBinding((LinearLayoutCompat) rootView, itemPinyinView,
          itemTextView);
    }
    // Reached only via a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
