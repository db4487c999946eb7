// Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only the members the app calls.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing, while the SDK's initialize starts its setup.
     */
    public static void initialize(Context context) {
    }
}
