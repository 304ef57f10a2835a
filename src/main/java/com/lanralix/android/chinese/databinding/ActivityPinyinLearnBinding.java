/*
 * Wraps the activity_pinyin_learn layout, whose root is a LinearLayout, and holds typed references
 * to a back button, a TabLayout, a title and a ViewPager. inflate inflates
 * R.layout.activity_pinyin_learn and delegates to bind. bind finds the four children by id in
 * order and either returns a fully populated binding or throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanralix.android.chinese.R;

public final class ActivityPinyinLearnBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView pinyinLearnBackView;

  @NonNull
  public final TabLayout pinyinLearnTabLayoutView;

  @NonNull
  public final AppCompatTextView pinyinLearnTitleView;

  @NonNull
  public final ViewPager pinyinLearnViewPager;

  /**
   * Private. bind calls it only after all four children were found, so no field is null.
   */
  private ActivityPinyinLearnBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView pinyinLearnBackView,
      @NonNull TabLayout pinyinLearnTabLayoutView, @NonNull AppCompatTextView pinyinLearnTitleView,
      @NonNull ViewPager pinyinLearnViewPager) {
    this.rootView = rootView;
    this.pinyinLearnBackView = pinyinLearnBackView;
    this.pinyinLearnTabLayoutView = pinyinLearnTabLayoutView;
    this.pinyinLearnTitleView = pinyinLearnTitleView;
    this.pinyinLearnViewPager = pinyinLearnViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinyinLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinyinLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_pinyin_learn, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinyinLearnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this block skips the return, with id holding the id whose lookup came back
    // null.
    missingId: {
      id = R.id.pinyin_learn_back_view;
      // findChildViewById gives null when nothing under the root has the id, and that null
      // triggers the break.
      AppCompatImageView pinyinLearnBackView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinLearnBackView == null) {
        break missingId;
      }

      id = R.id.pinyin_learn_tab_layout_view;
      TabLayout pinyinLearnTabLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinLearnTabLayoutView == null) {
        break missingId;
      }

      id = R.id.pinyin_learn_title_view;
      AppCompatTextView pinyinLearnTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pinyinLearnTitleView == null) {
        break missingId;
      }

      id = R.id.pinyin_learn_view_pager;
      ViewPager pinyinLearnViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pinyinLearnViewPager == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another class fails with ClassCastException only
      // after all lookups succeed.
      return new ActivityPinyinLearnBinding((LinearLayout) rootView, pinyinLearnBackView,
          pinyinLearnTabLayoutView, pinyinLearnTitleView, pinyinLearnViewPager);
    }
    // For example, if pinyin_learn_tab_layout_view is absent, id still holds it here and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
