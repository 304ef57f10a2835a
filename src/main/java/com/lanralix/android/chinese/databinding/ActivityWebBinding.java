/*
 * Binds the activity_web layout to a back image view, a title text view and a WebView under a
 * LinearLayout root. inflate produces the tree, and bind resolves the three ids in order, throwing
 * as soon as one is missing. As a result, a constructed instance always holds all three views.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and always the LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView webBackView;

  @NonNull
  public final AppCompatTextView webTitleView;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView webBackView, @NonNull AppCompatTextView webTitleView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webBackView = webBackView;
    this.webTitleView = webTitleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens below, only when
    // asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and goes to the throw, with id still naming
    // the failed lookup.
    missingId: {
      id = R.id.web_back_view;
      AppCompatImageView webBackView = ViewBindings.findChildViewById(rootView, id);
      if (webBackView == null) {
        break missingId;
      }

      id = R.id.web_title_view;
      AppCompatTextView webTitleView = ViewBindings.findChildViewById(rootView, id);
      if (webTitleView == null) {
        break missingId;
      }

      // web_view is checked last, so if web_title_view is also missing, the error reports
      // web_title_view instead.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, webBackView, webTitleView, webView);
    }
    // For a missing web_back_view, the message reads "Missing required view with ID: " followed by
    // a name in package:id/web_back_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
