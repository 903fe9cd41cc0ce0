// Stand-in for the Google Mobile Ads SDK: there is no ad network here, see AdRequest.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/** A banner from a layout: a plain label once its request fills, answered later on the main thread. */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(final AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request.fills()) {
                setText("Google banner");
            }
        });
    }
}
