// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it never has an ad to show.
package com.anythink.network.gdt;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

public class GDTDownloadFirmInfo extends ATNetworkConfirmInfo {
  public String appInfoUrl;
  public DownloadConfirmCallBack confirmCallBack;
}
