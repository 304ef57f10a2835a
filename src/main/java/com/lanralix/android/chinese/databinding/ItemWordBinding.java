/*
 * Holds typed references to the four child views of the item_word layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child by id and either returns a binding with every field set or throws, naming the first
 * id it could not find. The constructor is private, so a binding is only obtained through inflate
 * or bind, and its fields never change afterwards.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ItemWordBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAdView;

  @NonNull
  public final AppCompatTextView itemPinyinTextView;

  @NonNull
  public final AppCompatImageView itemWordHasDone;

  @NonNull
  public final AppCompatTextView itemWordTextView;

  private ItemWordBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemAdView,
      @NonNull AppCompatTextView itemPinyinTextView, @NonNull AppCompatImageView itemWordHasDone,
      @NonNull AppCompatTextView itemWordTextView) {
    this.rootView = rootView;
    this.itemAdView = itemAdView;
    this.itemPinyinTextView = itemPinyinTextView;
    this.itemWordHasDone = itemWordHasDone;
    this.itemWordTextView = itemWordTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.item_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id holding the
    // view that was not found. The constructor runs only when all four lookups succeed.
    missingId: {
      id = R.id.item_ad_view;
      ImageView itemAdView = ViewBindings.findChildViewById(rootView, id);
      if (itemAdView == null) {
        break missingId;
      }

      id = R.id.item_pinyin_text_view;
      AppCompatTextView itemPinyinTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPinyinTextView == null) {
        break missingId;
      }

      id = R.id.item_word_has_done;
      AppCompatImageView itemWordHasDone = ViewBindings.findChildViewById(rootView, id);
      if (itemWordHasDone == null) {
        break missingId;
      }

      id = R.id.item_word_text_view;
      AppCompatTextView itemWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemWordTextView == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new ItemWordBinding((LinearLayout) rootView, itemAdView, itemPinyinTextView,
          itemWordHasDone, itemWordTextView);
    }
    // For a missing pinyin view, the message is the prefix followed by a name in the
    // package:id/item_pinyin_text_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
