// Stand-in for the QQ sign-in SDK, which no registry serves: it signs in one local test account.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/** Answers the profile of the signed-in test account, or an error when no token was set. */
public class UserInfo {
  public static final String TEST_NICKNAME = "测试同学";

  private final Context context;
  private final QQToken token;

  public UserInfo(Context context, QQToken token) {
    this.context = context;
    this.token = token;
  }

  public void getUserInfo(IUiListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (token == null || token.getAccessToken() == null || token.getOpenId() == null) {
        listener.onError(new UiError(100030, "not signed in", null));
        return;
      }
      try {
        JSONObject response = new JSONObject();
        response.put("ret", 0);
        response.put("nickname", TEST_NICKNAME);
        response.put("figureurl_qq", "android.resource://" + context.getPackageName() + "/mipmap/icon_main");
        listener.onComplete(response);
      } catch (JSONException e) {
        listener.onError(new UiError(-1, e.getMessage(), null));
      }
    });
  }
}
