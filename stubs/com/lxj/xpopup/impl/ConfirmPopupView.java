// Stand-in for the XPopup library (not served by Maven Central): title, content and the cancel
// and confirm buttons; either button closes the popup, then calls its listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
  private final TextView contentTextView;
  private final TextView cancelTextView;
  private final TextView confirmTextView;

  /**
   * The views are built in code from these arguments, unlike XPopup, whose ConfirmPopupView
   * inflates a layout resource and gets its title, texts, listeners and hide-cancel flag through
   * setters that the Builder calls.
   */
  public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
      CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
      OnCancelListener cancelListener, boolean isHideCancel) {
    super(context);
    int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(Color.WHITE);
    root.setPadding(padding, padding, padding, padding / 2);
    TextView titleTextView = text(context, title, 18);
    titleTextView.setGravity(Gravity.CENTER);
    titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    contentTextView = text(context, content, 15);
    contentTextView.setPadding(0, padding, 0, padding);
    contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
    cancelTextView = text(context, TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 16);
    cancelTextView.setTextColor(Color.GRAY);
    cancelTextView.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
    confirmTextView = text(context, TextUtils.isEmpty(confirmText) ? "确定" : confirmText, 16);
    confirmTextView.setTextColor(XPopup.getPrimaryColor());
    LinearLayout buttons = new LinearLayout(context);
    buttons.setGravity(Gravity.END);
    buttons.addView(cancelTextView);
    buttons.addView(confirmTextView);
    cancelTextView.setPadding(padding, padding / 2, padding, padding / 2);
    confirmTextView.setPadding(padding, padding / 2, padding, padding / 2);
    root.addView(titleTextView);
    root.addView(contentTextView);
    root.addView(buttons);
    setContentView(root);
    cancelTextView.setOnClickListener(v -> {
      dismiss();
      if (cancelListener != null) cancelListener.onCancel();
    });
    confirmTextView.setOnClickListener(v -> {
      dismiss();
      if (confirmListener != null) confirmListener.onConfirm();
    });
  }

  private static TextView text(Context context, CharSequence text, int sizeSp) {
    TextView view = new TextView(context);
    view.setText(text);
    view.setTextSize(sizeSp);
    view.setTextColor(Color.DKGRAY);
    return view;
  }

  public TextView getContentTextView() {
    return contentTextView;
  }

  public TextView getCancelTextView() {
    return cancelTextView;
  }

  public TextView getConfirmTextView() {
    return confirmTextView;
  }
}
