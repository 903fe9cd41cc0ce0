// Stand-in for the Facebook Audience Network SDK: there is no ad network here, see AdError.
package com.facebook.ads;

/** An ad that the SDK loads. */
public interface Ad {
}
