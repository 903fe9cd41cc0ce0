// Stand-in for the Facebook Audience Network SDK: there is no ad network here, see AdError.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: a plain label with its placement id, for the app to put in a container. */
public class AdView extends TextView implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setText("Facebook banner " + placementId);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.answer(this, listener);
    }
}
