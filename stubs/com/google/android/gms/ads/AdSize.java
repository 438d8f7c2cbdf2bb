// Stand-in for the Google Mobile Ads SDK (not served by Maven Central; an ad service is not rebuilt).
// Banner sizes in dp, with the adaptive sizes worked out from the width the app gives.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * An anchored banner as wide as adWidth. Its height is kept between 50 and 90 dp: width 411
     * and screen height 866 give round(411/320×50) = 64; width 700 gives round(700/728×90) = 87.
     * Without a screen height to read, the size is 0×0.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int adWidth) {
        int heightInDp = -1;
        Resources resources = context == null ? null : context.getApplicationContext().getResources();
        if (resources != null && resources.getConfiguration() != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            heightInDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        }
        if (heightInDp == -1) {
            return new AdSize(0, 0);
        }
        int max = Math.max(Math.min(adWidth > 655 ? Math.round((adWidth / 728.0f) * 90.0f) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round((adWidth / 468.0f) * 60.0f) : adWidth > 432 ? 68 : Math.round((adWidth / 320.0f) * 50.0f), Math.min(90, Math.round(heightInDp * 0.15f))), 50);
        return new AdSize(adWidth, max);
    }

    /** An inline banner as wide as adWidth; height 0 leaves its height to the ad, up to maxHeight. */
    public static AdSize getInlineAdaptiveBannerAdSize(int adWidth, int maxHeight) {
        return new AdSize(adWidth, 0);
    }
}
