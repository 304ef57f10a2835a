// Stand-in for the QQ sign-in SDK, which no registry serves: it signs in one local test account.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * login() answers on the main thread with the test account of this stand-in, as QQ does after the
 * user agrees; no QQ app or network is involved.
 */
public class Tencent {
  /** The open id of the one account this stand-in signs in. */
  public static final String TEST_OPEN_ID = "LOCALTESTOPENID0000000000000001";

  private final QQToken token;

  private Tencent() {
    token = new QQToken();
  }

  public static Tencent createInstance(String appId, Context context, String authorities) {
    return new Tencent();
  }

  public static void setIsPermissionGranted(boolean granted) {
  }

  public int login(Activity activity, String scope, IUiListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      try {
        JSONObject response = new JSONObject();
        response.put("ret", 0);
        response.put("openid", TEST_OPEN_ID);
        response.put("access_token", "local-test-token-" + System.currentTimeMillis());
        response.put("expires_in", "7776000");
        listener.onComplete(response);
      } catch (JSONException e) {
        listener.onError(new UiError(-1, e.getMessage(), null));
      }
    });
    return 0;
  }

  public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
    return false;
  }

  public void setAccessToken(String accessToken, String expiresIn) {
    token.setAccessToken(accessToken, expiresIn);
  }

  public String getOpenId() {
    return token.getOpenId();
  }

  public void setOpenId(String openId) {
    token.setOpenId(openId);
  }

  public QQToken getQQToken() {
    return token;
  }
}
