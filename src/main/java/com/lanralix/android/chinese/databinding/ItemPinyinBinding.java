/*
 * Binds the item_pinyin layout, a LinearLayoutCompat root with a TextView and an ImageView, to
 * typed fields, with inflate delegating to bind for the child lookups.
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

public final class ItemPinyinBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView alphabetView;

  @NonNull
  public final ImageView wordView;

  /**
   * Built only by bind once alphabet_view and word_view have both been found.
   */
  private ItemPinyinBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView alphabetView,
      @NonNull ImageView wordView) {
    this.rootView = rootView;
    this.alphabetView = alphabetView;
    this.wordView = wordView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root needed by bind; parent only supplies
    // layout params here, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_pinyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinyinBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so if word_view alone is missing the break leaves
    // id at R.id.word_view and the message names it.
    missingId: {
      id = R.id.alphabet_view;
      TextView alphabetView = ViewBindings.findChildViewById(rootView, id);
      if (alphabetView == null) {
        break missingId;
      }

      id = R.id.word_view;
      ImageView wordView = ViewBindings.findChildViewById(rootView, id);
      if (wordView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat top element; any other type throws
      // ClassCastException.
      return new ItemPinyinBinding((LinearLayoutCompat) rootView, alphabetView, wordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
