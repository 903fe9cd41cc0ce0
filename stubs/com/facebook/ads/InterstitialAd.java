// Stand-in for the Facebook Audience Network SDK: there is no ad network here, see AdError.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad, shown as a plain dialog on the activity that made it. */
public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.answer(handler, this, listener);
    }

    /**
     * Shows a dialog even if nothing loaded, unlike the SDK, which shows nothing then.
     */
    public void show() {
        new AlertDialog.Builder(context).setMessage("Facebook interstitial " + placementId).show();
    }

    /** Drops an answer not yet given, and the listener with it. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
