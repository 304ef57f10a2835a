// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it never has an ad to show.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

/** Every load answers onInterstitialAdLoadFail on the main thread; no ad is ever ready. */
public class ATInterstitial {
  private ATInterstitialExListener listener;

  public ATInterstitial(Context context, String placementId) {
  }

  public void setLocalExtra(Map<String, Object> localExtra) {
  }

  public void setAdListener(ATInterstitialExListener listener) {
    this.listener = listener;
  }

  public void load() {
    if (listener != null) {
      new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialAdLoadFail(AdError.noFill()));
    }
  }

  public void load(Context context) {
    load();
  }

  public boolean isAdReady() {
    return false;
  }

  public void show(Activity activity) {
  }
}
