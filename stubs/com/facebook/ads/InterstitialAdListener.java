// Stand-in for the Facebook Audience Network SDK: there is no ad network here, see AdError.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
