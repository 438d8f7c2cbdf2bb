/*
 * Checks the exit screen, the privacy policy screen and the GoogleAds helpers under Robolectric,
 * each test building a fresh activity with setup() so it has run through create, start and resume.
 * The exit test reads the intents handed back by nextStarted and the finishing flag. The ad tests
 * read the static fields of GoogleAds and the log lines written under the "ContentValues" tag.
 * Those statics carry over from one load call to the next within a test, so the order of calls
 * matters.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.ApplicationClass;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.GoogleAds;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.AnimPrivacyActivity;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.ExitActivity;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class ExitPrivacyAdsTest extends AppTestBase {

    /**
     * Builds a new ExitActivity on each call; the OK path needs its own instance because the first
     * one is already finishing after back.
     */
    private ExitActivity exit() {
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    @Test
    public void exitScreenClosesTheAppOnOkAndGoesHomeOnNoOrBack() {
        ExitActivity exit = exit();
        // The exit screen adds a banner as the first child of ads_layout during setup.
        assertTrue(((LinearLayout) exit.findViewById(R.id.ads_layout)).getChildAt(0) instanceof AdView);

        // No starts HomeActivity but leaves the exit screen alive, whereas back below both starts
        // HomeActivity and finishes.
        exit.findViewById(R.id.btn_No).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(exit).getComponent().getClassName());
        assertFalse(exit.isFinishing());

        exit.onBackPressed();
        assertEquals(HomeActivity.class.getName(), nextStarted(exit).getComponent().getClassName());
        assertTrue(exit.isFinishing());

        ExitActivity closing = exit();
        closing.findViewById(R.id.btn_okay).performClick();
        assertTrue(closing.isFinishing());
        // OK only finishes, so no activity start is recorded for this instance.
        assertNull(nextStarted(closing));
    }

    @Test
    public void privacyScreenLoadsThePolicyWithJavaScriptUnderItsTitle() {
        AnimPrivacyActivity privacy = Robolectric.buildActivity(AnimPrivacyActivity.class).setup().get();
        WebView webView = privacy.findViewById(R.id.webView);
        // Compared against the constant itself, so the test follows any change to PRIVACY_URL.
        assertEquals(AnimPrivacyActivity.PRIVACY_URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("Privacy Policy", ((Toolbar) privacy.findViewById(R.id.toolbar)).getTitle().toString());
        // The same title on the toolbar and the support action bar shows the toolbar was installed
        // as the action bar.
        assertEquals("Privacy Policy", privacy.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void eachBannerHelperLeavesOneAdViewSizedToTheScreen() {
        // Set before the helpers read it, so every banner must carry this unit id.
        ApplicationClass.AdmobBanner = "banner-unit";
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Screen width in dp is pixels over density, truncated; for example 480 px at density 1.5
        // gives 320.
        int screenWidthDp = (int) (activity.getResources().getDisplayMetrics().widthPixels / activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        // Kind 0 uses ShowBanner, 1 ShowCollpesiableBanner, 2 ShowInlineBanner. Two plain views
        // are added each round, so a single child afterwards proves the helper cleared the old
        // children, including the previous round's banner.
        for (int kind = 0; kind < 3; kind++) {
            layout.addView(new View(activity));
            layout.addView(new View(activity));
            AdView banner = kind == 0 ? GoogleAds.ShowBanner(activity, layout)
                    : kind == 1 ? GoogleAds.ShowCollpesiableBanner(activity, layout) : GoogleAds.ShowInlineBanner(activity, layout);
            assertEquals(1, layout.getChildCount());
            assertEquals(banner, layout.getChildAt(0));
            assertEquals("banner-unit", banner.getAdUnitId());
            assertEquals(screenWidthDp, banner.getAdSize().getWidth());
            // anchored banners are 50 to 90 dp high; an inline banner leaves its height to the ad
            int height = banner.getAdSize().getHeight();
            assertTrue(kind == 2 ? height == 0 : height >= 50 && height <= 90);
        }
    }

    @Test
    public void interstitialLoadsOneAtATimeAndANoFillClearsTheAds() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GoogleAds.LoadInterstitial(activity);
        // The first call only starts a load, so isLoaded is still false right after it.
        assertFalse(GoogleAds.isLoaded);
        // A second call while the first load is pending must not start another one; the single
        // failure counted below shows this.
        GoogleAds.LoadInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the failed load is processed on the main looper, isLoaded reads true while
        // mInterstitialAd stays null.
        assertTrue(GoogleAds.isLoaded);
        assertNull(GoogleAds.mInterstitialAd);
        assertEquals(1, failedInterstitialLoads());

        GoogleAds.LoadInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // After the failure, a new call loads again, so the failure count rises from 1 to 2.
        assertEquals(2, failedInterstitialLoads());

        // A do-nothing RewardedAd is planted in mRewardedAd so the test can see loadRewardedAd
        // clear it when its load fails.
        GoogleAds.mRewardedAd = new RewardedAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
            }
        };
        GoogleAds.loadRewardedAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(GoogleAds.mRewardedAd);
    }

    /**
     * Counts all failure lines logged so far in the test, so the value is cumulative rather than
     * per call.
     */
    private static long failedInterstitialLoads() {
        return ShadowLog.getLogsForTag("ContentValues").stream().filter(log -> log.msg.equals("Inters Ad was failed to load.")).count();
    }
}
