/*
 * Gives typed access to the views of the activity_about layout, so callers don't repeat view
 * lookups. Either inflate overload builds the view tree from that layout and passes its root to
 * bind. bind looks up each required child by ID and hands the views to the private constructor, or
 * throws if any is absent. getRoot returns the LinearLayout that a caller sets as content or adds
 * to a container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView aboutBackView;

  @NonNull
  public final TextView aboutCopyrightView;

  @NonNull
  public final TextView aboutDescriptionTitleView;

  @NonNull
  public final AppCompatTextView aboutTitleView;

  /**
   * Only bind calls this, after every lookup has returned a view, so each public field is non-null
   * once an instance exists.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aboutBackView, @NonNull TextView aboutCopyrightView,
      @NonNull TextView aboutDescriptionTitleView, @NonNull AppCompatTextView aboutTitleView) {
    this.rootView = rootView;
    this.aboutBackView = aboutBackView;
    this.aboutCopyrightView = aboutCopyrightView;
    this.aboutDescriptionTitleView = aboutDescriptionTitleView;
    this.aboutTitleView = aboutTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params for the root from, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // For example, if about_back_view is found but about_copyright_view is not, id equals
    // R.id.about_copyright_view at the break, and the exception names that view.
    missingId: {
      id = R.id.about_back_view;
      AppCompatImageView aboutBackView = ViewBindings.findChildViewById(rootView, id);
      if (aboutBackView == null) {
        break missingId;
      }

      id = R.id.about_copyright_view;
      TextView aboutCopyrightView = ViewBindings.findChildViewById(rootView, id);
      if (aboutCopyrightView == null) {
        break missingId;
      }

      id = R.id.about_description_title_view;
      TextView aboutDescriptionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (aboutDescriptionTitleView == null) {
        break missingId;
      }

      id = R.id.about_title_view;
      AppCompatTextView aboutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutBackView, aboutCopyrightView,
          aboutDescriptionTitleView, aboutTitleView);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
