// Stand-in for the XPopup library (not served by Maven Central): a popup is an Android Dialog
// around the content view that a subclass builds.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public abstract class BasePopupView {
  protected final Context context;
  protected final Dialog dialog;

  protected BasePopupView(Context context) {
    this.context = context;
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  protected void setContentView(View view) {
    dialog.setContentView(view);
  }

  public void setDismissOn(boolean backPressed, boolean touchOutside) {
    dialog.setCancelable(backPressed);
    dialog.setCanceledOnTouchOutside(touchOutside);
  }

  public BasePopupView show() {
    dialog.show();
    return this;
  }

  public void dismiss() {
    dialog.dismiss();
  }
}
