/*
 * Binds the activity_vip layout to typed fields: the alipayLayout/alipayView and
 * wechatLayout/wechatView pairs of LinearLayout and TextView, plus back and close image views.
 * inflate creates the tree, and bind resolves the six ids in order, throwing with the name of the
 * first one not found. The private constructor runs only after every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanralix.android.chinese.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final TextView alipayView;

  @NonNull
  public final AppCompatImageView vipBackView;

  @NonNull
  public final AppCompatImageView vipCloseView;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final TextView wechatView;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alipayLayout,
      @NonNull TextView alipayView, @NonNull AppCompatImageView vipBackView,
      @NonNull AppCompatImageView vipCloseView, @NonNull LinearLayout wechatLayout,
      @NonNull TextView wechatView) {
    this.rootView = rootView;
    this.alipayLayout = alipayLayout;
    this.alipayView = alipayView;
    this.vipBackView = vipBackView;
    this.vipCloseView = vipCloseView;
    this.wechatLayout = wechatLayout;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately means the view is attached at
    // most once. With attachToParent true, the parent has to be non-null.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves the failing id
    // for the message below.
    missingId: {
      // The order here decides which missing view is reported. With both alipay_layout and
      // wechat_view absent, only alipay_layout is named.
      id = R.id.alipay_layout;
      LinearLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.alipay_view;
      TextView alipayView = ViewBindings.findChildViewById(rootView, id);
      if (alipayView == null) {
        break missingId;
      }

      id = R.id.vip_back_view;
      AppCompatImageView vipBackView = ViewBindings.findChildViewById(rootView, id);
      if (vipBackView == null) {
        break missingId;
      }

      id = R.id.vip_close_view;
      AppCompatImageView vipCloseView = ViewBindings.findChildViewById(rootView, id);
      if (vipCloseView == null) {
        break missingId;
      }

      id = R.id.wechat_layout;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.wechat_view;
      TextView wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityVipBinding((LinearLayout) rootView, alipayLayout, alipayView, vipBackView,
          vipCloseView, wechatLayout, wechatView);
    }
    // Resolves the failing id to its full resource name for the exception text, such as a name
    // ending in ":id/vip_close_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
