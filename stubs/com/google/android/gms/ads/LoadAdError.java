// Stand-in for the Google Mobile Ads SDK (not served by Maven Central; an ad service is not rebuilt).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The answer to every load here: the service has no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
