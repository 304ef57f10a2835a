/*
 * Wraps the views of the activity_favourite layout in one object with a typed final field per
 * view. The inflate overloads build the tree from that layout and delegate to bind. bind resolves
 * five child IDs in a fixed order and builds the instance only when all are present. The result
 * exposes a RecyclerView, two AppCompatImageView fields, a TextView and an AppCompatTextView, plus
 * the LinearLayout root through getRoot.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ActivityFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyFavouriteView;

  @NonNull
  public final AppCompatImageView favouriteBackView;

  @NonNull
  public final RecyclerView favouriteRecyclerview;

  @NonNull
  public final AppCompatImageView favouriteSearchView;

  @NonNull
  public final AppCompatTextView favouriteTitleView;

  /**
   * Reached only through bind, so a caller never sees an instance with a missing view.
   */
  private ActivityFavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyFavouriteView, @NonNull AppCompatImageView favouriteBackView,
      @NonNull RecyclerView favouriteRecyclerview, @NonNull AppCompatImageView favouriteSearchView,
      @NonNull AppCompatTextView favouriteTitleView) {
    this.rootView = rootView;
    this.emptyFavouriteView = emptyFavouriteView;
    this.favouriteBackView = favouriteBackView;
    this.favouriteRecyclerview = favouriteRecyclerview;
    this.favouriteSearchView = favouriteSearchView;
    this.favouriteTitleView = favouriteTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params; attaching is done separately, so
    // the inflated root is known before it joins parent.
    View root = inflater.inflate(R.layout.activity_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and id keeps the last ID tried. If empty_favourite_view and
    // favourite_back_view resolve but favourite_recyclerview does not, the break leaves id at
    // R.id.favourite_recyclerview, and the thrown message names it. Views later in the order are
    // not checked.
    missingId: {
      id = R.id.empty_favourite_view;
      TextView emptyFavouriteView = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavouriteView == null) {
        break missingId;
      }

      id = R.id.favourite_back_view;
      AppCompatImageView favouriteBackView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteBackView == null) {
        break missingId;
      }

      id = R.id.favourite_recyclerview;
      RecyclerView favouriteRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (favouriteRecyclerview == null) {
        break missingId;
      }

      id = R.id.favourite_search_view;
      AppCompatImageView favouriteSearchView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteSearchView == null) {
        break missingId;
      }

      id = R.id.favourite_title_view;
      AppCompatTextView favouriteTitleView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteTitleView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; otherwise
      // ClassCastException is thrown.
      return new ActivityFavouriteBinding((LinearLayout) rootView, emptyFavouriteView,
          favouriteBackView, favouriteRecyclerview, favouriteSearchView, favouriteTitleView);
    }
    // The local String missingId does not clash with the label of the same name, because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
