// Stand-in for the GDT (Tencent ads) SDK, which no registry serves.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
  void onConfirm();

  void onCancel();
}
