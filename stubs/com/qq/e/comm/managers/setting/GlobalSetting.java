// Stand-in for the GDT (Tencent ads) SDK, which no registry serves.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public final class GlobalSetting {
  private static final Map<String, Boolean> privacyInfo = new HashMap<>();

  private GlobalSetting() {
  }

  public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
    privacyInfo.putAll(info);
  }
}
