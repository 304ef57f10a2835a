/*
 * Wraps the activity_pin_yin_player layout, whose root is a LinearLayoutCompat, and holds typed
 * references to nine child views. inflate inflates R.layout.activity_pin_yin_player and hands the
 * root to bind, which can also be called on an existing tree. bind resolves each child by id in a
 * fixed order and builds the binding only when all of them are present; otherwise it throws,
 * naming the first id that is missing. Unlike the main screen's binding, the root is reachable
 * only through getRoot.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ActivityPinYinPlayerBinding implements ViewBinding {
  /**
   * Root of the layout. It has no public field of its own and is exposed only by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mainSearchView;

  @NonNull
  public final AppCompatTextView mainTitleView;

  @NonNull
  public final AppCompatTextView pinyinAlphabetView;

  @NonNull
  public final AppCompatImageView pinyinBackView;

  @NonNull
  public final AppCompatImageView pinyinNextView;

  @NonNull
  public final AppCompatImageView pinyinPlayView;

  @NonNull
  public final AppCompatImageView pinyinPreviousView;

  @NonNull
  public final AppCompatTextView pinyinWordView;

  @NonNull
  public final FrameLayout playerAdsPlaceLayout;

  /**
   * Private, so instances exist only through bind, after every child has been checked against
   * null.
   */
  private ActivityPinYinPlayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mainSearchView, @NonNull AppCompatTextView mainTitleView,
      @NonNull AppCompatTextView pinyinAlphabetView, @NonNull AppCompatImageView pinyinBackView,
      @NonNull AppCompatImageView pinyinNextView, @NonNull AppCompatImageView pinyinPlayView,
      @NonNull AppCompatImageView pinyinPreviousView, @NonNull AppCompatTextView pinyinWordView,
      @NonNull FrameLayout playerAdsPlaceLayout) {
    this.rootView = rootView;
    this.mainSearchView = mainSearchView;
    this.mainTitleView = mainTitleView;
    this.pinyinAlphabetView = pinyinAlphabetView;
    this.pinyinBackView = pinyinBackView;
    this.pinyinNextView = pinyinNextView;
    this.pinyinPlayView = pinyinPlayView;
    this.pinyinPreviousView = pinyinPreviousView;
    this.pinyinWordView = pinyinWordView;
    this.playerAdsPlaceLayout = playerAdsPlaceLayout;
  }

  /**
   * Returns the root typed as LinearLayoutCompat, narrowing ViewBinding.getRoot's View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinYinPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinYinPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root even when a
    // parent is given. The parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_pin_yin_player, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinYinPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed check breaks out here with id left at the failing value, skipping the return and
    // reaching the throw below.
    missingId: {
      id = R.id.main_search_view;
      // A null result means no view under rootView carries the id. A view of another class with
      // that id would fail at this assignment with ClassCastException.
      AppCompatImageView mainSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchView == null) {
        break missingId;
      }

      id = R.id.main_title_view;
      AppCompatTextView mainTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleView == null) {
        break missingId;
      }

      id = R.id.pinyin_alphabet_view;
      AppCompatTextView pinyinAlphabetView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinAlphabetView == null) {
        break missingId;
      }

      id = R.id.pinyin_back_view;
      AppCompatImageView pinyinBackView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinBackView == null) {
        break missingId;
      }

      // Worked order: if pinyin_next_view and pinyin_word_view are both missing, this check breaks
      // first, so the error names pinyin_next_view.
      id = R.id.pinyin_next_view;
      AppCompatImageView pinyinNextView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinNextView == null) {
        break missingId;
      }

      id = R.id.pinyin_play_view;
      AppCompatImageView pinyinPlayView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinPlayView == null) {
        break missingId;
      }

      id = R.id.pinyin_previous_view;
      AppCompatImageView pinyinPreviousView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinPreviousView == null) {
        break missingId;
      }

      id = R.id.pinyin_word_view;
      AppCompatTextView pinyinWordView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinWordView == null) {
        break missingId;
      }

      id = R.id.player_ads_place_layout;
      FrameLayout playerAdsPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerAdsPlaceLayout == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a
      // LinearLayoutCompat therefore passes every lookup and then fails here with
      // ClassCastException.
      return new ActivityPinYinPlayerBinding((LinearLayoutCompat) rootView, mainSearchView,
          mainTitleView, pinyinAlphabetView, pinyinBackView, pinyinNextView, pinyinPlayView,
          pinyinPreviousView, pinyinWordView, playerAdsPlaceLayout);
    }
    // Converts the failing id to its resource name so the message shows a name rather than a bare
    // integer. The error type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
