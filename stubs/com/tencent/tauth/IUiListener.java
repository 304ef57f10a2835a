// Stand-in for the QQ sign-in SDK, which no registry serves: it signs in one local test account.
package com.tencent.tauth;

public interface IUiListener {
  void onComplete(Object response);

  void onError(UiError error);

  void onCancel();

  void onWarning(int code);
}
