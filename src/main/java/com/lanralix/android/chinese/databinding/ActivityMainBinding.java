/*
 * Wraps the activity_main layout, whose root is a DrawerLayout, and holds typed references to the
 * root and to twenty-one child views. Callers use either inflate, which inflates
 * R.layout.activity_main and passes the new root to bind, or bind directly on an existing view
 * tree. bind looks up every child by id in a fixed order. It either builds the binding through the
 * private constructor or throws on the first id it cannot find, so a returned binding never holds
 * a null field. All fields are final and keep the same references for the binding's lifetime.
 */
package com.lanralix.android.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same object as the public drawer field.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not found by id: bind casts the root view itself to DrawerLayout, so drawer and getRoot()
   * always refer to one object.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final AppCompatTextView feedBackView;

  @NonNull
  public final AppCompatTextView kefuView;

  @NonNull
  public final AppCompatImageView mainFunctionView;

  @NonNull
  public final AppCompatTextView mainLogoutView;

  @NonNull
  public final AppCompatImageView mainMenuView;

  @NonNull
  public final AppCompatTextView mainOffView;

  @NonNull
  public final AppCompatTextView mainQqView;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final AppCompatImageView mainSearchView;

  @NonNull
  public final AppCompatTextView mainTitleView;

  @NonNull
  public final AppCompatTextView myFavouriteView;

  @NonNull
  public final AppCompatTextView privacyView;

  @NonNull
  public final AppCompatTextView settingVersionView;

  @NonNull
  public final LinearLayoutCompat topbar;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final TextView userStatusView;

  @NonNull
  public final AppCompatTextView userTermView;

  @NonNull
  public final AppCompatTextView vipView;

  @NonNull
  public final AppCompatTextView wechatGongzhonghaoView;

  /**
   * Private, so bind is the only way to create an instance, and bind has already rejected every
   * null child before it calls this.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull AppCompatTextView feedBackView, @NonNull AppCompatTextView kefuView,
      @NonNull AppCompatImageView mainFunctionView, @NonNull AppCompatTextView mainLogoutView,
      @NonNull AppCompatImageView mainMenuView, @NonNull AppCompatTextView mainOffView,
      @NonNull AppCompatTextView mainQqView, @NonNull RecyclerView mainRecyclerView,
      @NonNull AppCompatImageView mainSearchView, @NonNull AppCompatTextView mainTitleView,
      @NonNull AppCompatTextView myFavouriteView, @NonNull AppCompatTextView privacyView,
      @NonNull AppCompatTextView settingVersionView, @NonNull LinearLayoutCompat topbar,
      @NonNull ImageView userAvatar, @NonNull RelativeLayout userLayout,
      @NonNull TextView userNickName, @NonNull TextView userStatusView,
      @NonNull AppCompatTextView userTermView, @NonNull AppCompatTextView vipView,
      @NonNull AppCompatTextView wechatGongzhonghaoView) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.feedBackView = feedBackView;
    this.kefuView = kefuView;
    this.mainFunctionView = mainFunctionView;
    this.mainLogoutView = mainLogoutView;
    this.mainMenuView = mainMenuView;
    this.mainOffView = mainOffView;
    this.mainQqView = mainQqView;
    this.mainRecyclerView = mainRecyclerView;
    this.mainSearchView = mainSearchView;
    this.mainTitleView = mainTitleView;
    this.myFavouriteView = myFavouriteView;
    this.privacyView = privacyView;
    this.settingVersionView = settingVersionView;
    this.topbar = topbar;
    this.userAvatar = userAvatar;
    this.userLayout = userLayout;
    this.userNickName = userNickName;
    this.userStatusView = userStatusView;
    this.userTermView = userTermView;
    this.vipView = vipView;
    this.wechatGongzhonghaoView = wechatGongzhonghaoView;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to DrawerLayout, so callers can use drawer methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params suited to its type. Attaching is done by hand
   * afterwards because LayoutInflater.inflate returns the parent, not the layout root, when asked
   * to attach.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Checks the freshly inflated tree at once, so a layout without a required id fails here
    // rather than at a later field access.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a DrawerLayout that contains every id looked up below.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this block past the return, with id still holding the id
    // that failed, so a single throw after the block covers every case.
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException,
      // not with the missing-view error.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.feed_back_view;
      // findChildViewById returns null when no view under the root has the id. The result is
      // assigned straight to the typed local, so a view of the wrong class with that id raises
      // ClassCastException instead.
      AppCompatTextView feedBackView = ViewBindings.findChildViewById(rootView, id);
      if (feedBackView == null) {
        break missingId;
      }

      id = R.id.kefu_view;
      AppCompatTextView kefuView = ViewBindings.findChildViewById(rootView, id);
      if (kefuView == null) {
        break missingId;
      }

      id = R.id.main_function_view;
      AppCompatImageView mainFunctionView = ViewBindings.findChildViewById(rootView, id);
      if (mainFunctionView == null) {
        break missingId;
      }

      id = R.id.main_logout_view;
      AppCompatTextView mainLogoutView = ViewBindings.findChildViewById(rootView, id);
      if (mainLogoutView == null) {
        break missingId;
      }

      id = R.id.main_menu_view;
      AppCompatImageView mainMenuView = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuView == null) {
        break missingId;
      }

      id = R.id.main_off_view;
      AppCompatTextView mainOffView = ViewBindings.findChildViewById(rootView, id);
      if (mainOffView == null) {
        break missingId;
      }

      id = R.id.main_qq_view;
      AppCompatTextView mainQqView = ViewBindings.findChildViewById(rootView, id);
      if (mainQqView == null) {
        break missingId;
      }

      id = R.id.main_recycler_view;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_search_view;
      AppCompatImageView mainSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchView == null) {
        break missingId;
      }

      id = R.id.main_title_view;
      AppCompatTextView mainTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleView == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported. For example, if both kefu_view and
      // my_favourite_view are missing, the kefu_view check breaks first and my_favourite_view is
      // never looked up.
      id = R.id.my_favourite_view;
      AppCompatTextView myFavouriteView = ViewBindings.findChildViewById(rootView, id);
      if (myFavouriteView == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      AppCompatTextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.setting_version_view;
      AppCompatTextView settingVersionView = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionView == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayoutCompat topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.user_status_view;
      TextView userStatusView = ViewBindings.findChildViewById(rootView, id);
      if (userStatusView == null) {
        break missingId;
      }

      id = R.id.user_term_view;
      AppCompatTextView userTermView = ViewBindings.findChildViewById(rootView, id);
      if (userTermView == null) {
        break missingId;
      }

      id = R.id.vip_view;
      AppCompatTextView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      id = R.id.wechat_gongzhonghao_view;
      AppCompatTextView wechatGongzhonghaoView = ViewBindings.findChildViewById(rootView, id);
      if (wechatGongzhonghaoView == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root returned by getRoot and once as the
      // public drawer field.
      return new ActivityMainBinding((DrawerLayout) rootView, drawer, feedBackView, kefuView,
          mainFunctionView, mainLogoutView, mainMenuView, mainOffView, mainQqView, mainRecyclerView,
          mainSearchView, mainTitleView, myFavouriteView, privacyView, settingVersionView, topbar,
          userAvatar, userLayout, userNickName, userStatusView, userTermView, vipView,
          wechatGongzhonghaoView);
    }
    // Turns the int id left by the failed check into its full resource name for the message. For
    // example, a missing vip_view is reported by its entry name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException with the missing view's name in its message, so that
    // is the type to catch when probing a layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
