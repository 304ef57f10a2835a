// Stand-in for the XPopup library (not served by Maven Central): a spinner with its message.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {

  /**
   * The message is fixed here, unlike XPopup, whose LoadingPopupView can change it later through
   * setTitle.
   */
  public LoadingPopupView(Context context, CharSequence title) {
    super(context);
    int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
    LinearLayout root = new LinearLayout(context);
    root.setGravity(Gravity.CENTER_VERTICAL);
    root.setBackgroundColor(Color.WHITE);
    root.setPadding(padding, padding, padding, padding);
    root.addView(new ProgressBar(context));
    TextView message = new TextView(context);
    message.setText(title);
    message.setPadding(padding, 0, 0, 0);
    root.addView(message);
    setContentView(root);
  }
}
