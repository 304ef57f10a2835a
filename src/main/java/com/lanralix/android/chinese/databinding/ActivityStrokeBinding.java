/*
 * Maps the activity_stroke layout onto typed fields for seven required views: back and search
 * image views, a title text view, a TabLayout, a ViewPager, a FrameLayout and a LinearLayoutCompat
 * named topbar. Both inflate overloads build the tree and pass it to bind. bind resolves each id
 * in a fixed order and throws on the first miss, so a returned instance has no null field.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanralix.android.chinese.R;

public final class ActivityStrokeBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, not a plain LinearLayout, so the layout's top element must
   * be that androidx class for the cast in bind to pass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView strokeBackView;

  @NonNull
  public final FrameLayout strokeContainerView;

  @NonNull
  public final AppCompatImageView strokeSearchView;

  @NonNull
  public final TabLayout strokeTabsView;

  @NonNull
  public final AppCompatTextView strokeTitleView;

  @NonNull
  public final ViewPager strokeViewpagerView;

  @NonNull
  public final LinearLayoutCompat topbar;

  private ActivityStrokeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView strokeBackView, @NonNull FrameLayout strokeContainerView,
      @NonNull AppCompatImageView strokeSearchView, @NonNull TabLayout strokeTabsView,
      @NonNull AppCompatTextView strokeTitleView, @NonNull ViewPager strokeViewpagerView,
      @NonNull LinearLayoutCompat topbar) {
    this.rootView = rootView;
    this.strokeBackView = strokeBackView;
    this.strokeContainerView = strokeContainerView;
    this.strokeSearchView = strokeSearchView;
    this.strokeTabsView = strokeTabsView;
    this.strokeTitleView = strokeTitleView;
    this.strokeViewpagerView = strokeViewpagerView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root is left detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from adding the view, so the addView below is the
    // single attach point. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrokeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw, carrying the current id. Falling
    // through to the return means all seven lookups succeeded.
    missingId: {
      id = R.id.stroke_back_view;
      AppCompatImageView strokeBackView = ViewBindings.findChildViewById(rootView, id);
      if (strokeBackView == null) {
        break missingId;
      }

      id = R.id.stroke_container_view;
      FrameLayout strokeContainerView = ViewBindings.findChildViewById(rootView, id);
      if (strokeContainerView == null) {
        break missingId;
      }

      id = R.id.stroke_search_view;
      AppCompatImageView strokeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (strokeSearchView == null) {
        break missingId;
      }

      id = R.id.stroke_tabs_view;
      TabLayout strokeTabsView = ViewBindings.findChildViewById(rootView, id);
      if (strokeTabsView == null) {
        break missingId;
      }

      id = R.id.stroke_title_view;
      AppCompatTextView strokeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (strokeTitleView == null) {
        break missingId;
      }

      id = R.id.stroke_viewpager_view;
      ViewPager strokeViewpagerView = ViewBindings.findChildViewById(rootView, id);
      if (strokeViewpagerView == null) {
        break missingId;
      }

      // topbar is searched for among the root's children like the other views, so it is a child
      // container and not the root, even though both are LinearLayoutCompat.
      id = R.id.topbar;
      LinearLayoutCompat topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws ClassCastException if the root is some other view
      // type.
      return new ActivityStrokeBinding((LinearLayoutCompat) rootView, strokeBackView,
          strokeContainerView, strokeSearchView, strokeTabsView, strokeTitleView, strokeViewpagerView,
          topbar);
    }
    // For example, if stroke_tabs_view is absent, the first three lookups pass and id is left at
    // R.id.stroke_tabs_view. The message then names that entry in package:id/stroke_tabs_view
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
