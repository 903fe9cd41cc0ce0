// Stand-in for the Facebook Audience Network SDK: there is no ad network here, see AdError.
package com.facebook.ads;

public enum AdSize {
    /**
     * The SDK has more sizes.
     */
    BANNER_HEIGHT_50
}
