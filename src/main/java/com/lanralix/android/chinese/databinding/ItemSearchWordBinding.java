/*
 * Binds the item_search_word layout, a LinearLayoutCompat root with two AppCompatTextViews, to
 * typed fields. inflate builds the views and calls bind, which must find both children or throws
 * before any instance exists.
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

public final class ItemSearchWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemMainPinyinView;

  @NonNull
  public final AppCompatTextView itemMainWordView;

  /**
   * Private constructor; bind supplies views already checked for null.
   */
  private ItemSearchWordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemMainPinyinView, @NonNull AppCompatTextView itemMainWordView) {
    this.rootView = rootView;
    this.itemMainPinyinView = itemMainPinyinView;
    this.itemMainWordView = itemMainWordView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and nothing is attached.
   */
  @NonNull
  public static ItemSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach so it returns the inflated root, which bind casts;
    // attaching happens next via addView.
    View root = inflater.inflate(R.layout.item_search_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block groups the lookups so every failure jumps to one shared error path after
    // it.
    missingId: {
      id = R.id.item_main_pinyin_view;
      AppCompatTextView itemMainPinyinView = ViewBindings.findChildViewById(rootView, id);
      if (itemMainPinyinView == null) {
        break missingId;
      }

      id = R.id.item_main_word_view;
      AppCompatTextView itemMainWordView = ViewBindings.findChildViewById(rootView, id);
      if (itemMainWordView == null) {
        break missingId;
      }

      return new ItemSearchWordBinding((LinearLayoutCompat) rootView, itemMainPinyinView,
          itemMainWordView);
    }
    // If item_main_word_view alone is missing, id still equals R.id.item_main_word_view here, and
    // its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
