/*
 * Binds the activity_word layout to a RecyclerView, back and search image views and a title text
 * view under a LinearLayout root. Both inflate overloads end in bind, which looks up each id among
 * the root's children in a fixed order and throws on the first absent one. Only a full set of four
 * views reaches the private constructor, so no public field is null.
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

public final class ActivityWordBinding implements ViewBinding {
  /**
   * Set once from bind's cast of the inflated root and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView wordBackView;

  @NonNull
  public final RecyclerView wordRecyclerView;

  @NonNull
  public final AppCompatImageView wordSearchView;

  @NonNull
  public final AppCompatTextView wordTitleView;

  private ActivityWordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView wordBackView, @NonNull RecyclerView wordRecyclerView,
      @NonNull AppCompatImageView wordSearchView, @NonNull AppCompatTextView wordTitleView) {
    this.rootView = rootView;
    this.wordBackView = wordBackView;
    this.wordRecyclerView = wordRecyclerView;
    this.wordSearchView = wordSearchView;
    this.wordTitleView = wordTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view manually keeps a single attach path.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so on a break it still identifies the failed view for the
    // message below.
    missingId: {
      id = R.id.word_back_view;
      AppCompatImageView wordBackView = ViewBindings.findChildViewById(rootView, id);
      if (wordBackView == null) {
        break missingId;
      }

      // If word_recycler_view is missing, word_back_view has already been found and the block is
      // left here. The reported name then ends in ":id/word_recycler_view".
      id = R.id.word_recycler_view;
      RecyclerView wordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wordRecyclerView == null) {
        break missingId;
      }

      id = R.id.word_search_view;
      AppCompatImageView wordSearchView = ViewBindings.findChildViewById(rootView, id);
      if (wordSearchView == null) {
        break missingId;
      }

      id = R.id.word_title_view;
      AppCompatTextView wordTitleView = ViewBindings.findChildViewById(rootView, id);
      if (wordTitleView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. A different root type throws ClassCastException
      // after all lookups pass.
      return new ActivityWordBinding((LinearLayout) rootView, wordBackView, wordRecyclerView,
          wordSearchView, wordTitleView);
    }
    // The failure surfaces as a NullPointerException carrying the full resource name, instead of
    // as a null field on a partly built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
