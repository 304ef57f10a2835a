/*
 * Ties the activity_simulate layout to typed references for its seven required child views: a
 * WebView, a RecyclerView, a FrameLayout, three image views and a text view. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each child by id and throws on
 * the first one it cannot find. The private constructor is reached only from bind after every
 * lookup has succeeded, so every public field of a returned instance is non-null, and getRoot
 * hands back the same view that bind received.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ActivitySimulateBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind supplies it by casting the inflated root, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout simulateAdsPlaceLayout;

  @NonNull
  public final AppCompatImageView simulateBackView;

  @NonNull
  public final AppCompatImageView simulateCloseView;

  @NonNull
  public final AppCompatImageView simulateHasDoneView;

  @NonNull
  public final RecyclerView simulateRecyclerview;

  @NonNull
  public final AppCompatTextView simulateTitleView;

  @NonNull
  public final WebView simulateWebView;

  private ActivitySimulateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout simulateAdsPlaceLayout, @NonNull AppCompatImageView simulateBackView,
      @NonNull AppCompatImageView simulateCloseView,
      @NonNull AppCompatImageView simulateHasDoneView, @NonNull RecyclerView simulateRecyclerview,
      @NonNull AppCompatTextView simulateTitleView, @NonNull WebView simulateWebView) {
    this.rootView = rootView;
    this.simulateAdsPlaceLayout = simulateAdsPlaceLayout;
    this.simulateBackView = simulateBackView;
    this.simulateCloseView = simulateCloseView;
    this.simulateHasDoneView = simulateHasDoneView;
    this.simulateRecyclerview = simulateRecyclerview;
    this.simulateTitleView = simulateTitleView;
    this.simulateWebView = simulateWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below, so addView runs at most once. When attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_simulate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump straight to the throw below while id still
    // holds the id that failed. Reaching the return means all seven views were found.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent the error names the first
      // one here, for example simulate_ads_place_layout rather than simulate_web_view.
      id = R.id.simulate_ads_place_layout;
      FrameLayout simulateAdsPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (simulateAdsPlaceLayout == null) {
        break missingId;
      }

      id = R.id.simulate_back_view;
      AppCompatImageView simulateBackView = ViewBindings.findChildViewById(rootView, id);
      if (simulateBackView == null) {
        break missingId;
      }

      id = R.id.simulate_close_view;
      AppCompatImageView simulateCloseView = ViewBindings.findChildViewById(rootView, id);
      if (simulateCloseView == null) {
        break missingId;
      }

      id = R.id.simulate_has_done_view;
      AppCompatImageView simulateHasDoneView = ViewBindings.findChildViewById(rootView, id);
      if (simulateHasDoneView == null) {
        break missingId;
      }

      id = R.id.simulate_recyclerview;
      RecyclerView simulateRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (simulateRecyclerview == null) {
        break missingId;
      }

      id = R.id.simulate_title_view;
      AppCompatTextView simulateTitleView = ViewBindings.findChildViewById(rootView, id);
      if (simulateTitleView == null) {
        break missingId;
      }

      id = R.id.simulate_web_view;
      WebView simulateWebView = ViewBindings.findChildViewById(rootView, id);
      if (simulateWebView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here even though every child was found.
      return new ActivitySimulateBinding((LinearLayout) rootView, simulateAdsPlaceLayout,
          simulateBackView, simulateCloseView, simulateHasDoneView, simulateRecyclerview,
          simulateTitleView, simulateWebView);
    }
    // getResourceName turns the numeric id into a package:type/entry name. If simulate_back_view
    // were the missing view, the message would end in ":id/simulate_back_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
