/*
 * Gathers user consent through the User Messaging Platform behind a lazily created singleton.
 * gatherConsent first refreshes the consent information. On success, requestConsent either reports
 * completion at once, when ads may already be requested, or loads and shows the consent form. A
 * dismissed form goes through ConsentFormDispatcher with selector 0 back to
 * onConsentFormDismissed. Each path ends in one call to the caller's listener, with null on
 * success or the FormError from a failed update, load or form.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class GoogleMobileAdsConsentManager {
    /**
     * Created from the first context passed to getInstance; contexts passed in later calls are
     * ignored.
     */
    private static GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;

    /**
     * Static target that ConsentFormDispatcher calls for selector 0.
     */
    public static void onConsentFormDismissed(OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, FormError formError) {
        notifyListener(onConsentGatheringCompleteListener, formError);
    }

    private GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }

    private static void notifyListener(OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, FormError formError) {
        onConsentGatheringCompleteListener.consentGatheringComplete(formError);
    }

    public void gatherConsent(Activity activity, final OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // Default parameters are used. A failed update skips the form entirely and hands its error
        // straight to the listener.
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> requestConsent(activity, onConsentGatheringCompleteListener),
                formError -> notifyConsentGatheringDone(onConsentGatheringCompleteListener, formError));
    }

    public boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        return this.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    private static void notifyConsentGatheringDone(OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, FormError formError) {
        onConsentGatheringCompleteListener.consentGatheringComplete(formError);
    }

    // Loads and shows the consent form when consent is still needed.
    private static void requestConsent(Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {

        // Selector 0 routes the dismissal back into onConsentFormDismissed in this class.
        ConsentFormDispatcher dismissedListener = new ConsentFormDispatcher(0, onConsentGatheringCompleteListener);

        // Being static, this method cannot use the instance field, so it reads the consent
        // information again from the activity; a null error then reports success without showing
        // any form.
        if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            dismissedListener.onConsentFormDismissed(null);
            return;
        }

        // A form that cannot be loaded is reported through the same dismissed listener.
        UserMessagingPlatform.loadConsentForm(activity, form -> form.show(activity, dismissedListener),
                dismissedListener::onConsentFormDismissed);
    }

    /**
     * Shows the privacy options form and hands the dismissal to the caller's listener, not to
     * ConsentFormDispatcher.
     */
    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener);
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError formError);
    }
}
