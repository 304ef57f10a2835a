/*
 * Wraps the activity_piyin_result layout, whose root is a LinearLayoutCompat, and holds typed
 * references to its toolbar, back and file image views, title and a RecyclerView. Both inflate
 * overloads funnel into bind, which looks up the five children by id in a fixed order. It returns
 * a binding only when all are found; otherwise it throws, naming the first id that is missing. The
 * fields are final and fixed once built.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanralix.android.chinese.R;

public final class ActivityPiyinResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; not exposed as a public field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView mainFileView;

  @NonNull
  public final RecyclerView mainPinyinRecyclerView;

  @NonNull
  public final AppCompatImageView pinyinBackView;

  @NonNull
  public final AppCompatTextView pinyinTitleView;

  @NonNull
  public final MaterialToolbar sentenceTopBarView;

  /**
   * Private, so every instance comes from bind with all five children already checked against
   * null.
   */
  private ActivityPiyinResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView mainFileView, @NonNull RecyclerView mainPinyinRecyclerView,
      @NonNull AppCompatImageView pinyinBackView, @NonNull AppCompatTextView pinyinTitleView,
      @NonNull MaterialToolbar sentenceTopBarView) {
    this.rootView = rootView;
    this.mainFileView = mainFileView;
    this.mainPinyinRecyclerView = mainPinyinRecyclerView;
    this.pinyinBackView = pinyinBackView;
    this.pinyinTitleView = pinyinTitleView;
    this.sentenceTopBarView = sentenceTopBarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiyinResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiyinResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so this returns the layout root and
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_piyin_result, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiyinResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each null lookup breaks here, with id still holding the id that failed, and flow goes to the
    // throw after the block.
    missingId: {
      id = R.id.main_file_view;
      // A view of the wrong class under this id would fail at this typed assignment with
      // ClassCastException rather than breaking.
      AppCompatImageView mainFileView = ViewBindings.findChildViewById(rootView, id);
      if (mainFileView == null) {
        break missingId;
      }

      id = R.id.main_pinyin_recycler_view;
      RecyclerView mainPinyinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainPinyinRecyclerView == null) {
        break missingId;
      }

      id = R.id.pinyin_back_view;
      AppCompatImageView pinyinBackView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinBackView == null) {
        break missingId;
      }

      id = R.id.pinyin_title_view;
      AppCompatTextView pinyinTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinTitleView == null) {
        break missingId;
      }

      // Checked last, so if this toolbar and pinyin_back_view are both missing, the error names
      // pinyin_back_view, whose check fails first.
      id = R.id.sentence_top_bar_view;
      MaterialToolbar sentenceTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (sentenceTopBarView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only now, after every child lookup has succeeded.
      return new ActivityPiyinResultBinding((LinearLayoutCompat) rootView, mainFileView,
          mainPinyinRecyclerView, pinyinBackView, pinyinTitleView, sentenceTopBarView);
    }
    // Turns the numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
