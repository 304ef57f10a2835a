/*
 * Binds the two text views of R.layout.dialog_privacy to typed fields. inflate builds the tree and
 * passes its root to bind. bind looks up the agree view and then the disagree view. It throws
 * naming the first one not found, and otherwise returns a binding whose fields are all non-null.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView privacyAgreeView;

  @NonNull
  public final AppCompatTextView privacyDisagreeView;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView privacyAgreeView,
      @NonNull AppCompatTextView privacyDisagreeView) {
    this.rootView = rootView;
    this.privacyAgreeView = privacyAgreeView;
    this.privacyDisagreeView = privacyDisagreeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.privacy_agree_view;
      AppCompatTextView privacyAgreeView = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeView == null) {
        break missingId;
      }

      // Reached only after the agree view was found, so a failure here leaves id as
      // R.id.privacy_disagree_view and the error names that view.
      id = R.id.privacy_disagree_view;
      AppCompatTextView privacyDisagreeView = ViewBindings.findChildViewById(rootView, id);
      if (privacyDisagreeView == null) {
        break missingId;
      }

      // The root of the tree must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogPrivacyBinding((LinearLayout) rootView, privacyAgreeView,
          privacyDisagreeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
