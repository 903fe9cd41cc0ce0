// Stand-in for the Facebook Audience Network SDK: there is no ad network here, see AdError.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** A banner: a plain label with its placement id, for the app to put in a container. */
public class AdView extends TextView implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    /**
     * adSize is ignored here, while the SDK sizes the banner by it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setText("Facebook banner " + placementId);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.answer(handler, this, listener);
    }

    /** Drops an answer not yet given, and the listener with it. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
