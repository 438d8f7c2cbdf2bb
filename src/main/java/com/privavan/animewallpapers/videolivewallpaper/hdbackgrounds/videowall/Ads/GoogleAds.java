package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.zzfru;

/**
 * Static holders shared across screens, for the interstitial and rewarded ads.
 */
public class GoogleAds {
    /**
     * true means no interstitial load is in flight. Either callback sets it back to true.
     */
    public static Boolean isLoaded = true;
    public static RewardedAd mRewardedAd = null;
    public static void LoadInterstitial(Context context) {
        if (!isLoaded) {
            return;
        }
        // Cleared before the request so repeated calls cannot start parallel loads.
        isLoaded = false;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, ApplicationClass.AdmobIntersterial, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("ContentValues", loadAdError.b);
                // A failed load also discards any interstitial loaded earlier.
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

    /**
     * Null until a load succeeds, and again after a failed load.
     */
    public static InterstitialAd mInterstitialAd = null;


    public static InterstitialAd GetInterstitial() {
        return mInterstitialAd;
    }

    /**
     * The context must be an Activity, since getAdSize casts it. Any existing children of rvMain
     * are removed first.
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
        // The request carries the "collapsible" extra set to "bottom"; otherwise it matches
        // ShowBanner.
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder().a(extras).build();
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
        // Converts pixels to dp; for example, 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (widthPixels / density);
        // Determine the adSize.
        AdSize adSize = new AdSize(adWidth, 0);
        adSize.f = 320;
        adSize.e = true;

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
     * Width comes from the Activity's display in dp. Height is derived from that width and capped
     * by the screen height.
     */
    private static AdSize getAdSize(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // Determine the adSize.

        AdSize adSize = com.google.android.gms.ads.AdSize.i;
        zzfru clientValue = zzf.b;
        int heightInDp;
        if (context == null) {
            heightInDp = -1;
        } else {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            Resources resources = context.getResources();
            if (resources == null) {
                heightInDp = -1;
            } else {
                DisplayMetrics displayMetrics2 = resources.getDisplayMetrics();
                if (displayMetrics2 == null) {
                    heightInDp = -1;
                } else if (resources.getConfiguration() == null) {
                    heightInDp = -1;
                } else {
                    heightInDp = Math.round(displayMetrics2.heightPixels / displayMetrics2.density);
                }
            }
        }
        // -1 marks that the screen height could not be read; a fixed library size is used instead.
        if (heightInDp == -1) {
            adSize = com.google.android.gms.ads.AdSize.k;
        } else {
            // The height is always kept between 50 and 90 dp. For example, width 411 and screen
            // height 866 give round(411/320×50) = 64, capped at min(90, 130) = 90, so 411×64.
            // Width 700 gives round(700/728×90) = 87.
            int max = Math.max(Math.min(adWidth > 655 ? Math.round((adWidth / 728.0f) * 90.0f) : adWidth > 632 ? 81 : adWidth > 526 ? Math.round((adWidth / 468.0f) * 60.0f) : adWidth > 432 ? 68 : Math.round((adWidth / 320.0f) * 50.0f), Math.min(90, Math.round(heightInDp * 0.15f))), 50);
            com.google.android.gms.ads.AdSize adSize2 = new com.google.android.gms.ads.AdSize(adWidth, max);
            adSize = adSize2;
        }
        adSize.d = true;
        return adSize;
    }

    /**
     * There is no in-flight guard, so each call sends a new request; a failure clears any rewarded
     * ad loaded earlier.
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
