// Stand-in for the Google Mobile Ads SDK (not served by Maven Central; an ad service is not rebuilt).
// Initialising does nothing: there is no ad service to reach.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
