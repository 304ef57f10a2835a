/*
 * Gives typed access to the item_pinyin_search_result layout: a LinearLayoutCompat root with a
 * plain View named bottomLineView and two AppCompatTextViews. inflate creates the tree and
 * delegates to bind, which resolves all three children in order. A missing child aborts
 * construction with an exception, so instances are only ever fully bound.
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

public final class ItemPinyinSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final AppCompatTextView itemPinyinView;

  @NonNull
  public final AppCompatTextView itemTextView;

  private ItemPinyinSearchResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bottomLineView, @NonNull AppCompatTextView itemPinyinView,
      @NonNull AppCompatTextView itemTextView) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.itemPinyinView = itemPinyinView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinyinSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinyinSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false so the inflater returns the layout root for bind; parent, if any, still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_pinyin_search_result, parent, false);
    // Attaching calls addView on parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinyinSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is bottom line, pinyin, text; the first null stops the search, and id then
      // holds that view's id for the error message.
      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.item_pinyin_view;
      AppCompatTextView itemPinyinView = ViewBindings.findChildViewById(rootView, id);
      if (itemPinyinView == null) {
        break missingId;
      }

      id = R.id.item_text_view;
      AppCompatTextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      return new ItemPinyinSearchResultBinding((LinearLayoutCompat) rootView, bottomLineView,
          itemPinyinView, itemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
