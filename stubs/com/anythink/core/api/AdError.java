// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it never has an ad to show.
package com.anythink.core.api;

public class AdError {
  private final String code;
  private final String desc;

  public AdError(String code, String desc) {
    this.code = code;
    this.desc = desc;
  }

  public String getFullErrorInfo() {
    return "code[ " + code + " ],desc[ " + desc + " ]";
  }

  /** What every load answers: there is no ad. */
  public static AdError noFill() {
    return new AdError("4001", "no fill");
  }
}
