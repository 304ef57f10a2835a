/*
 * Binds the views of the writing screen layout to typed fields so callers can reach them without
 * repeated id lookups. Both inflate methods build the tree from R.layout.activity_writing and pass
 * its root to bind. bind fetches each required child by id in a fixed order. It either returns a
 * binding with every field filled or throws, naming the first child it could not find. Callers may
 * also call bind on a tree they inflated themselves, and the binding only holds references to the
 * views.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

/**
 * Instances come only from bind, so every public field refers to a found, non-null view and is
 * never reassigned.
 */
public final class ActivityWritingBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; bind casts it to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mainSearchView;

  @NonNull
  public final WebView mainWebView;

  @NonNull
  public final AppCompatTextView phrase1View;

  @NonNull
  public final AppCompatTextView phrase2View;

  @NonNull
  public final LinearLayoutCompat phraseLayout;

  @NonNull
  public final FrameLayout writingAdsPlaceLayout;

  @NonNull
  public final AppCompatImageView writingBackView;

  @NonNull
  public final AppCompatImageView writingFavView;

  /**
   * Typed as a plain ImageView, unlike its AppCompat neighbours, so any ImageView under this id
   * satisfies bind.
   */
  @NonNull
  public final ImageView writingFavouriteView;

  @NonNull
  public final AppCompatImageView writingPlayWordView;

  @NonNull
  public final AppCompatImageView writingShowNextWordView;

  @NonNull
  public final AppCompatImageView writingShowPreviousWordView;

  @NonNull
  public final AppCompatTextView writingShowWordView;

  @NonNull
  public final AppCompatTextView writingSimulateView;

  @NonNull
  public final AppCompatTextView writingStartView;

  @NonNull
  public final AppCompatTextView writingTitleView;

  @NonNull
  public final AppCompatTextView writingVipView;

  @NonNull
  public final AppCompatTextView writingWordPinyinView;

  @NonNull
  public final AppCompatTextView writingWordView;

  /**
   * Parameter order matches bind's single call, so adding a view means adding a field, a
   * parameter, an assignment and a lookup in bind together.
   */
  private ActivityWritingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView mainSearchView, @NonNull WebView mainWebView,
      @NonNull AppCompatTextView phrase1View, @NonNull AppCompatTextView phrase2View,
      @NonNull LinearLayoutCompat phraseLayout, @NonNull FrameLayout writingAdsPlaceLayout,
      @NonNull AppCompatImageView writingBackView, @NonNull AppCompatImageView writingFavView,
      @NonNull ImageView writingFavouriteView, @NonNull AppCompatImageView writingPlayWordView,
      @NonNull AppCompatImageView writingShowNextWordView,
      @NonNull AppCompatImageView writingShowPreviousWordView,
      @NonNull AppCompatTextView writingShowWordView, @NonNull AppCompatTextView writingSimulateView,
      @NonNull AppCompatTextView writingStartView, @NonNull AppCompatTextView writingTitleView,
      @NonNull AppCompatTextView writingVipView, @NonNull AppCompatTextView writingWordPinyinView,
      @NonNull AppCompatTextView writingWordView) {
    this.rootView = rootView;
    this.mainSearchView = mainSearchView;
    this.mainWebView = mainWebView;
    this.phrase1View = phrase1View;
    this.phrase2View = phrase2View;
    this.phraseLayout = phraseLayout;
    this.writingAdsPlaceLayout = writingAdsPlaceLayout;
    this.writingBackView = writingBackView;
    this.writingFavView = writingFavView;
    this.writingFavouriteView = writingFavouriteView;
    this.writingPlayWordView = writingPlayWordView;
    this.writingShowNextWordView = writingShowNextWordView;
    this.writingShowPreviousWordView = writingShowPreviousWordView;
    this.writingShowWordView = writingShowWordView;
    this.writingSimulateView = writingSimulateView;
    this.writingStartView = writingStartView;
    this.writingTitleView = writingTitleView;
    this.writingVipView = writingVipView;
    this.writingWordPinyinView = writingWordPinyinView;
    this.writingWordView = writingWordView;
  }

  /**
   * Returns the very view bind was given, cast to LinearLayout, for the caller to place in a
   * window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root and the result is
   * attached nowhere.
   */
  @NonNull
  public static ActivityWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for the root from the
    // parent's type; the attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_writing, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root even after it was added to parent, so getRoot returns this
    // layout's top view and not the parent.
    return bind(root);
  }

  /**
   * Works on any tree of this layout, not only one inflated here; a root that is not a
   * LinearLayout passes every lookup and then throws ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityWritingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup stores its id first, so at a break id holds the view that failed. For example,
      // if main_search_view is found but main_web_view is not, the error names main_web_view.
      // Lookups stop at the first gap, so later missing views are not reported.
      id = R.id.main_search_view;
      // The lookup is generic and its result is cast on assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      AppCompatImageView mainSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchView == null) {
        break missingId;
      }

      id = R.id.main_web_view;
      WebView mainWebView = ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.phrase_1_view;
      AppCompatTextView phrase1View = ViewBindings.findChildViewById(rootView, id);
      if (phrase1View == null) {
        break missingId;
      }

      id = R.id.phrase_2_view;
      AppCompatTextView phrase2View = ViewBindings.findChildViewById(rootView, id);
      if (phrase2View == null) {
        break missingId;
      }

      id = R.id.phrase_layout;
      LinearLayoutCompat phraseLayout = ViewBindings.findChildViewById(rootView, id);
      if (phraseLayout == null) {
        break missingId;
      }

      id = R.id.writing_ads_place_layout;
      FrameLayout writingAdsPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (writingAdsPlaceLayout == null) {
        break missingId;
      }

      id = R.id.writing_back_view;
      AppCompatImageView writingBackView = ViewBindings.findChildViewById(rootView, id);
      if (writingBackView == null) {
        break missingId;
      }

      id = R.id.writing_fav_view;
      AppCompatImageView writingFavView = ViewBindings.findChildViewById(rootView, id);
      if (writingFavView == null) {
        break missingId;
      }

      id = R.id.writing_favourite_view;
      ImageView writingFavouriteView = ViewBindings.findChildViewById(rootView, id);
      if (writingFavouriteView == null) {
        break missingId;
      }

      id = R.id.writing_play_word_view;
      AppCompatImageView writingPlayWordView = ViewBindings.findChildViewById(rootView, id);
      if (writingPlayWordView == null) {
        break missingId;
      }

      id = R.id.writing_show_next_word_view;
      AppCompatImageView writingShowNextWordView = ViewBindings.findChildViewById(rootView, id);
      if (writingShowNextWordView == null) {
        break missingId;
      }

      id = R.id.writing_show_previous_word_view;
      AppCompatImageView writingShowPreviousWordView = ViewBindings.findChildViewById(rootView, id);
      if (writingShowPreviousWordView == null) {
        break missingId;
      }

      id = R.id.writing_show_word_view;
      AppCompatTextView writingShowWordView = ViewBindings.findChildViewById(rootView, id);
      if (writingShowWordView == null) {
        break missingId;
      }

      id = R.id.writing_simulate_view;
      AppCompatTextView writingSimulateView = ViewBindings.findChildViewById(rootView, id);
      if (writingSimulateView == null) {
        break missingId;
      }

      id = R.id.writing_start_view;
      AppCompatTextView writingStartView = ViewBindings.findChildViewById(rootView, id);
      if (writingStartView == null) {
        break missingId;
      }

      id = R.id.writing_title_view;
      AppCompatTextView writingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (writingTitleView == null) {
        break missingId;
      }

      id = R.id.writing_vip_view;
      AppCompatTextView writingVipView = ViewBindings.findChildViewById(rootView, id);
      if (writingVipView == null) {
        break missingId;
      }

      id = R.id.writing_word_pinyin_view;
      AppCompatTextView writingWordPinyinView = ViewBindings.findChildViewById(rootView, id);
      if (writingWordPinyinView == null) {
        break missingId;
      }

      id = R.id.writing_word_view;
      AppCompatTextView writingWordView = ViewBindings.findChildViewById(rootView, id);
      if (writingWordView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view, so every constructor argument is
      // non-null.
      return new ActivityWritingBinding((LinearLayout) rootView, mainSearchView, mainWebView,
          phrase1View, phrase2View, phraseLayout, writingAdsPlaceLayout, writingBackView,
          writingFavView, writingFavouriteView, writingPlayWordView, writingShowNextWordView,
          writingShowPreviousWordView, writingShowWordView, writingSimulateView, writingStartView,
          writingTitleView, writingVipView, writingWordPinyinView, writingWordView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows an entry such as writing_vip_view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
