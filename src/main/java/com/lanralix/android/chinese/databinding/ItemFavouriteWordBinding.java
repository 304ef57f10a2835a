/*
 * Gives typed access to the item_favourite_word layout: a RelativeLayout root with one ImageView
 * and two AppCompatTextViews beneath it. Instances come from inflate, which hands the new view
 * tree to bind, or from bind called on a tree the caller already has. bind looks up every child
 * first, so a returned instance has all three fields set.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ItemFavouriteWordBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFavouriteView;

  @NonNull
  public final AppCompatTextView itemPinyinTextView;

  @NonNull
  public final AppCompatTextView itemWordTextView;

  private ItemFavouriteWordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemFavouriteView, @NonNull AppCompatTextView itemPinyinTextView,
      @NonNull AppCompatTextView itemWordTextView) {
    this.rootView = rootView;
    this.itemFavouriteView = itemFavouriteView;
    this.itemPinyinTextView = itemPinyinTextView;
    this.itemWordTextView = itemWordTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater returns the parent, not the layout root, when
    // asked to attach; bind needs the root itself, while passing parent still supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_favourite_word, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteWordBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a break leaves it holding the first view not found;
    // with the ImageView present but item_pinyin_text_view absent, the block exits with id equal
    // to R.id.item_pinyin_text_view.
    int id;
    missingId: {
      id = R.id.item_favourite_view;
      ImageView itemFavouriteView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavouriteView == null) {
        break missingId;
      }

      id = R.id.item_pinyin_text_view;
      AppCompatTextView itemPinyinTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPinyinTextView == null) {
        break missingId;
      }

      id = R.id.item_word_text_view;
      AppCompatTextView itemWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemWordTextView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout, or a ClassCastException
      // follows.
      return new ItemFavouriteWordBinding((RelativeLayout) rootView, itemFavouriteView,
          itemPinyinTextView, itemWordTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
