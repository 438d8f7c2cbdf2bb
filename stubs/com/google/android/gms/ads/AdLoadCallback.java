// Stand-in for the Google Mobile Ads SDK (not served by Maven Central; an ad service is not rebuilt).
// Every load answers "no fill" on the main thread, so the app takes its no-ad paths.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** What the stand-in service answers to every load. */
    public static void answerNoFill(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
