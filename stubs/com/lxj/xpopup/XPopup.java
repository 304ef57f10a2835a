// Stand-in for the XPopup library (not served by Maven Central): the confirm and loading popups
// that the app builds, shown as plain Android dialogs.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class XPopup {
  private static int primaryColor = 0xFF3A8FE6;

  private XPopup() {
  }

  public static void setPrimaryColor(int color) {
    primaryColor = color;
  }

  public static int getPrimaryColor() {
    return primaryColor;
  }

  /**
   * The Builder keeps only the back-press and touch-outside flags, unlike XPopup's Builder, which
   * takes many more popup options and gives them to each popup it builds.
   */
  public static class Builder {
    private final Context context;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder dismissOnBackPressed(boolean dismiss) {
      dismissOnBackPressed = dismiss;
      return this;
    }

    public Builder dismissOnTouchOutside(boolean dismiss) {
      dismissOnTouchOutside = dismiss;
      return this;
    }

    public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
        CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
        boolean isHideCancel) {
      return configure(new ConfirmPopupView(context, title, content, cancelText, confirmText,
          confirmListener, cancelListener, isHideCancel));
    }

    public LoadingPopupView asLoading(CharSequence title) {
      return configure(new LoadingPopupView(context, title));
    }

    private <T extends BasePopupView> T configure(T popup) {
      popup.setDismissOn(dismissOnBackPressed, dismissOnTouchOutside);
      return popup;
    }
  }
}
