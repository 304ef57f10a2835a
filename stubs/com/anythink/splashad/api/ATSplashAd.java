// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it never has an ad to show.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

/** Loading answers onNoAdError on the main thread, as a load that found no ad would. */
public class ATSplashAd {
  private final ATSplashExListener listener;

  public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout) {
    this.listener = listener;
  }

  public void setLocalExtra(Map<String, Object> localExtra) {
  }

  public void loadAd() {
    new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(AdError.noFill()));
  }

  public void show(Activity activity, ViewGroup container) {
  }
}
