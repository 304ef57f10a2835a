// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: it never has an ad to show.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
