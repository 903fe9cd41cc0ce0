// Stand-in for the Facebook Audience Network SDK: there is no ad network here, see AdError.
package com.facebook.ads;

import android.os.Handler;

import java.util.Arrays;

/** A failed load: every load fails unless the system property ads.fill names facebook. */
public class AdError {
    /** Answers a load later on the main thread, never inside loadAd, as the SDK does. */
    static void answer(Handler handler, final Ad ad, final AdListener listener) {
        handler.post(() -> {
            if (Arrays.asList(System.getProperty("ads.fill", "").split(",")).contains("facebook")) {
                listener.onAdLoaded(ad);
            } else {
                // This stub's error carries no code or message, unlike the SDK's.
                listener.onError(ad, new AdError());
            }
        });
    }
}
