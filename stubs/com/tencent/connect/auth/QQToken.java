// Stand-in for the QQ sign-in SDK, which no registry serves: it signs in one local test account.
package com.tencent.connect.auth;

public class QQToken {
  private String accessToken;
  private String expiresIn;
  private String openId;

  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken, String expiresIn) {
    this.accessToken = accessToken;
    this.expiresIn = expiresIn;
  }

  public String getOpenId() {
    return openId;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }
}
