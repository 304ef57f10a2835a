/*
 * Wraps the activity_search layout, whose root is a LinearLayoutCompat, and holds typed references
 * to a search button, an empty-state text view, a keyword edit text and a RecyclerView. inflate
 * inflates R.layout.activity_search and passes the root to bind. bind resolves the four children
 * by id in order and either returns a complete binding or throws, naming the first missing id.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Exposed only by getRoot, typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton searchButtonView;

  @NonNull
  public final AppCompatTextView searchEmptyView;

  @NonNull
  public final AppCompatEditText searchKeywordView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * Private, so bind is the only caller, and it has checked all four views against null.
   */
  private ActivitySearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton searchButtonView, @NonNull AppCompatTextView searchEmptyView,
      @NonNull AppCompatEditText searchKeywordView, @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.searchButtonView = searchButtonView;
    this.searchEmptyView = searchEmptyView;
    this.searchKeywordView = searchKeywordView;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the layout root. The parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A null lookup breaks out here with id left at the failing value, which the throw after the
    // block reports.
    missingId: {
      id = R.id.search_button_view;
      AppCompatButton searchButtonView = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonView == null) {
        break missingId;
      }

      id = R.id.search_empty_view;
      AppCompatTextView searchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyView == null) {
        break missingId;
      }

      id = R.id.search_keyword_view;
      // The edit text is looked up after the button and the empty view. If all three are missing,
      // only search_button_view is named.
      AppCompatEditText searchKeywordView = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordView == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a root of another class fails with
      // ClassCastException only when every child was found.
      return new ActivitySearchBinding((LinearLayoutCompat) rootView, searchButtonView,
          searchEmptyView, searchKeywordView, searchRecyclerView);
    }
    // Resolves the failing id to its resource name so the NullPointerException message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
