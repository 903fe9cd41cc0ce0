// Stand-in for the Google Mobile Ads SDK: there is no ad network here, see AdRequest.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad, shown as a plain dialog on the activity that made it. */
public class InterstitialAd {
    private static final int ERROR_CODE_NO_FILL = 3;
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main thread, so a listener set right after this call still hears it. */
    public void loadAd(final AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = request.fills();
            if (loaded) {
                // Throws with no listener set, while the SDK needs none.
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows even when not loaded, unlike the SDK, which then shows nothing.
     */
    public void show() {
        new AlertDialog.Builder(context).setMessage("Google interstitial " + adUnitId).show();
    }
}
