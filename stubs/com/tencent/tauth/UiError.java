// Stand-in for the QQ sign-in SDK, which no registry serves: it signs in one local test account.
package com.tencent.tauth;

public class UiError {
  public final int errorCode;
  public final String errorMessage;
  public final String errorDetail;

  public UiError(int errorCode, String errorMessage, String errorDetail) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.errorDetail = errorDetail;
  }
}
