/*
 * Maps the activity_login layout onto one binding object with typed fields for its six required
 * children and its LinearLayout root. Both inflate overloads create the tree and call bind. bind
 * looks up each ID in order and builds the instance only when all six are present. Otherwise it
 * throws a NullPointerException naming the first missing resource.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView loginBackView;

  @NonNull
  public final AppCompatImageView loginCloseView;

  @NonNull
  public final CheckBox loginTermsCheckbox;

  /**
   * Typed as LinearLayout despite the Button in its name, so only LinearLayout and View methods
   * are available on it without a cast.
   */
  @NonNull
  public final LinearLayout loginWithQqButton;

  /**
   * Like loginWithQqButton, this field is held as a LinearLayout container, not a Button subclass.
   */
  @NonNull
  public final LinearLayout loginWithWechatButton;

  @NonNull
  public final AppCompatTextView strokeTitleView;

  /**
   * Two AppCompatImageView parameters and two LinearLayout parameters sit next to each other.
   * Reordering them would still compile but bind fields to the wrong views, so the call in bind
   * must keep this order.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView loginBackView, @NonNull AppCompatImageView loginCloseView,
      @NonNull CheckBox loginTermsCheckbox, @NonNull LinearLayout loginWithQqButton,
      @NonNull LinearLayout loginWithWechatButton, @NonNull AppCompatTextView strokeTitleView) {
    this.rootView = rootView;
    this.loginBackView = loginBackView;
    this.loginCloseView = loginCloseView;
    this.loginTermsCheckbox = loginTermsCheckbox;
    this.loginWithQqButton = loginWithQqButton;
    this.loginWithWechatButton = loginWithWechatButton;
    this.strokeTitleView = strokeTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so the root receives no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params here; attachment is left to the addView call that
    // follows.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id at the ID that failed. For example, if
    // login_back_view and login_close_view resolve but login_terms_checkbox does not, id is
    // R.id.login_terms_checkbox, and the exception names it without checking the last three IDs.
    missingId: {
      id = R.id.login_back_view;
      AppCompatImageView loginBackView = ViewBindings.findChildViewById(rootView, id);
      if (loginBackView == null) {
        break missingId;
      }

      id = R.id.login_close_view;
      AppCompatImageView loginCloseView = ViewBindings.findChildViewById(rootView, id);
      if (loginCloseView == null) {
        break missingId;
      }

      id = R.id.login_terms_checkbox;
      CheckBox loginTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.login_with_qq_button;
      LinearLayout loginWithQqButton = ViewBindings.findChildViewById(rootView, id);
      if (loginWithQqButton == null) {
        break missingId;
      }

      id = R.id.login_with_wechat_button;
      LinearLayout loginWithWechatButton = ViewBindings.findChildViewById(rootView, id);
      if (loginWithWechatButton == null) {
        break missingId;
      }

      id = R.id.stroke_title_view;
      AppCompatTextView strokeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (strokeTitleView == null) {
        break missingId;
      }

      // Casting the root assumes activity_login's top element is a LinearLayout; any other type
      // throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, loginBackView, loginCloseView,
          loginTermsCheckbox, loginWithQqButton, loginWithWechatButton, strokeTitleView);
    }
    // getResourceName converts the failing integer ID into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
