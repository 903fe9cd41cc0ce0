// Stand-in for the Google Mobile Ads SDK: there is no ad network here, see AdRequest.
package com.google.android.gms.ads;

import java.util.Arrays;

/** A request fills only when the system property ads.fill names google. */
public class AdRequest {
    boolean fills() {
        return Arrays.asList(System.getProperty("ads.fill", "").split(",")).contains("google");
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
