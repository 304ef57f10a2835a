// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it never has an ad to show.
package com.anythink.network.toutiao;

public final class TTATInitManager {
  private static final TTATInitManager INSTANCE = new TTATInitManager();
  private boolean openDirectDownload = true;

  public static TTATInitManager getInstance() {
    return INSTANCE;
  }

  public boolean isOpenDirectDownload() {
    return openDirectDownload;
  }

  public void setOpenDirectDownload(boolean open) {
    openDirectDownload = open;
  }
}
