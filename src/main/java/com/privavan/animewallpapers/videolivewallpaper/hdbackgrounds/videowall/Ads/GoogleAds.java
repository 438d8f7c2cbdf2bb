/*
 * Static helpers that load interstitial and rewarded ads into static fields for other code to
 * read, and that build banner views. Each banner is requested and then placed as the only child of
 * a given LinearLayout. Banner widths come from the screen width in density-independent pixels, so
 * the context passed must be an Activity.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class GoogleAds {
    /**
     * True whenever no interstitial request is pending. It is cleared before a load and restored
     * in both callbacks, so it guards against overlapping requests rather than reporting that an
     * ad exists.
     */
    public static Boolean isLoaded = true;
    public static RewardedAd mRewardedAd = null;
    /**
     * Calls made while a request is pending return immediately. A success replaces
     * mInterstitialAd, and a failure sets it to null.
     */
    public static void LoadInterstitial(Context context) {
        if (!isLoaded) {
            return;
        }
        isLoaded = false;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, ApplicationClass.AdmobIntersterial, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("ContentValues", loadAdError.getMessage());
                mInterstitialAd = null;
                isLoaded = true;
                Log.d("ContentValues", "Inters Ad was failed to load.");
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                isLoaded = true;
                Log.d("ContentValues", "Inters Ad was loaded.");
            }
        });
    }

    public static InterstitialAd mInterstitialAd = null;


    /**
     * Returns null until a load succeeds, and again after a failed load.
     */
    public static InterstitialAd GetInterstitial() {
        return mInterstitialAd;
    }

    /**
     * Clearing the container first leaves this banner as its only child; the returned view lets
     * the caller pause or destroy it.
     */
    public static AdView ShowBanner(Context context, LinearLayout rvMain) {
        AdView adView = new AdView(context);
        adView.setAdSize(getAdSize(context));
        adView.setAdUnitId(ApplicationClass.AdmobBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        rvMain.removeAllViews();
        rvMain.addView(adView);
        return adView;
    }

    public static AdView ShowCollpesiableBanner(Context context, LinearLayout rvMain) {
        AdView adView = new AdView(context);
        adView.setAdSize(getAdSize(context));
        adView.setAdUnitId(ApplicationClass.AdmobBanner);
        Bundle extras = new Bundle();
        // These extras, sent through the AdMob adapter, ask for the collapsible banner format with
        // bottom placement.
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adView.loadAd(adRequest);
        rvMain.removeAllViews();
        rvMain.addView(adView);
        return adView;
    }


    public static AdView ShowInlineBanner(Context context, LinearLayout rvMain) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixel width is converted to dp and truncated. For example, 1080 px at density 2.75 gives
        // 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);
        // Determine the adSize.
        AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, 320);

        AdView adView = new AdView(context);
        adView.setAdUnitId(ApplicationClass.AdmobBanner);
        adView.setAdSize(adSize);
        // Load the adView.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        rvMain.removeAllViews();
        rvMain.addView(adView);
        return adView;
    }

    /**
     * The width comes from the same truncated dp calculation, and the anchored adaptive size is
     * chosen for the current orientation.
     */
    private static AdSize getAdSize(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // Determine the adSize.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Unlike LoadInterstitial, there is no pending-request guard: each call sends a new request,
     * and whichever callback arrives last sets mRewardedAd, or sets it to null on failure.
     */
    public static void loadRewardedAd(Context context) {

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, ApplicationClass.AdmobRewardedAds,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        mRewardedAd = ad;
                        Log.d("myTag", "Ad was loaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mRewardedAd = null;
                        Log.d("myTag", "Ad failed to load.");
                    }
                });
    }

}
