/*
 * Exposes the children of the item_new_word layout, an ImageView and two AppCompatTextViews under
 * a LinearLayout root, as typed fields. inflate builds the view tree and passes its root to bind.
 * bind resolves the children in order and throws if any is absent, so a built instance never holds
 * a null view.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ItemNewWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAdView;

  @NonNull
  public final AppCompatTextView itemWordPinyinView;

  @NonNull
  public final AppCompatTextView itemWordTextView;

  /**
   * Private constructor; bind is the single path that creates instances.
   */
  private ItemNewWordBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemAdView,
      @NonNull AppCompatTextView itemWordPinyinView, @NonNull AppCompatTextView itemWordTextView) {
    this.rootView = rootView;
    this.itemAdView = itemAdView;
    this.itemWordPinyinView = itemWordPinyinView;
    this.itemWordTextView = itemWordTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ItemNewWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout root; with true the inflater would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_new_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_ad_view;
      ImageView itemAdView = ViewBindings.findChildViewById(rootView, id);
      if (itemAdView == null) {
        break missingId;
      }

      id = R.id.item_word_pinyin_view;
      AppCompatTextView itemWordPinyinView = ViewBindings.findChildViewById(rootView, id);
      if (itemWordPinyinView == null) {
        break missingId;
      }

      // Last lookup; once it succeeds all three views are present and the instance is built.
      id = R.id.item_word_text_view;
      AppCompatTextView itemWordTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemWordTextView == null) {
        break missingId;
      }

      return new ItemNewWordBinding((LinearLayout) rootView, itemAdView, itemWordPinyinView,
          itemWordTextView);
    }
    // getResourceName converts the id saved before the break into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
