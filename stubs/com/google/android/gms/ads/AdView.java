// Stand-in for the Google Mobile Ads SDK: there is no ad network here, see AdRequest.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/** A banner from a layout: a plain label once its request fills, answered later on the main thread. */
public class AdView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Unlike the SDK, the ad size and unit are not read from attrs.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(final AdRequest request) {
        handler.post(() -> {
            if (request.fills()) {
                setText("Google banner");
            }
        });
    }

    /** Drops an answer not yet given. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
