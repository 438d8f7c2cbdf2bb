/*
 * Routes a consent form dismissal to one of two static handlers chosen by the integer selector,
 * casting the stored target to the type that handler expects.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.HomeActivity;

public final class ConsentFormDispatcher implements ConsentForm.OnConsentFormDismissedListener {
    public final int selector;
    public final Object target;

    public ConsentFormDispatcher(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // Selector 0 needs a consent-gathering listener as its target, and any other value needs a
        // HomeActivity; a mismatched target throws ClassCastException.
        switch (selector) {
            case 0:
                GoogleMobileAdsConsentManager.onConsentFormDismissed((GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) target, formError);
                return;
            default:
                HomeActivity.onConsentFormDismissed((HomeActivity) target, formError);
                return;
        }
    }
}
