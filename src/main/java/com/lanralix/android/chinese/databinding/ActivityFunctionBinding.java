/*
 * Collects the views of the activity_function layout into one binding object. inflate builds the
 * tree and calls bind. bind resolves four child IDs in order and throws a NullPointerException
 * naming the first one it cannot find. Its fields cover a RecyclerView, two AppCompatImageView
 * views and an AppCompatTextView. Two of these fields take their names from IDs with the main_
 * prefix, so they match those IDs rather than the layout name.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ActivityFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView functionBackView;

  @NonNull
  public final RecyclerView functionRecyclerView;

  @NonNull
  public final AppCompatImageView mainSearchView;

  @NonNull
  public final AppCompatTextView mainTitleView;

  /**
   * The two AppCompatImageView parameters are adjacent, so swapping them would still compile; the
   * call in bind must keep their order.
   */
  private ActivityFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView functionBackView, @NonNull RecyclerView functionRecyclerView,
      @NonNull AppCompatImageView mainSearchView, @NonNull AppCompatTextView mainTitleView) {
    this.rootView = rootView;
    this.functionBackView = functionBackView;
    this.functionRecyclerView = functionRecyclerView;
    this.mainSearchView = mainSearchView;
    this.mainTitleView = mainTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params, and
    // addView attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.activity_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here with id set to the failing lookup. For example, with
    // function_back_view present and function_recycler_view absent, id is
    // R.id.function_recycler_view, and the two later IDs are never tried.
    missingId: {
      id = R.id.function_back_view;
      AppCompatImageView functionBackView = ViewBindings.findChildViewById(rootView, id);
      if (functionBackView == null) {
        break missingId;
      }

      id = R.id.function_recycler_view;
      RecyclerView functionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (functionRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_search_view;
      AppCompatImageView mainSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchView == null) {
        break missingId;
      }

      id = R.id.main_title_view;
      AppCompatTextView mainTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityFunctionBinding((LinearLayout) rootView, functionBackView,
          functionRecyclerView, mainSearchView, mainTitleView);
    }
    // getResourceName turns the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
