/*
 * Drives the splash screen under Robolectric and checks what it leaves behind. The first result is
 * the ad switches and unit ids in ApplicationClass statics, filled from remote config. The second
 * is exactly one start of HomeActivity after about nine seconds of main-looper time. Each test
 * picks its config source by pointing the firebase.remoteconfig.url property at a temp JSON file
 * or at a missing one. Some tests also replace the consent manager's consentInformation by
 * reflection, which fixes whether ads may be requested and when that answer arrives. The @After
 * puts the platform's consent state back.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.ApplicationClass;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.GoogleMobileAdsConsentManager;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.HomeActivity;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

public class SplashFlowTest extends AppTestBase {

    @Test
    public void remoteConfigFillsTheAdSettingsAndTheTimerOpensHome() throws Exception {
        File config = temp.newFile("remote_config.json");
        // IsIntersitital is given as the string "true" and still reads as true below. IsBanner
        // false shows that config overrides the banner default, which the failed-fetch test finds
        // to be true.
        Files.writeString(config.toPath(), "{\"IsBanner\": false, \"Banneranime\": \"unit-1\", \"IsIntersitital\": \"true\", \"OpenSplash\": true}");
        System.setProperty("firebase.remoteconfig.url", config.toURI().toString());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The fetch completes on another executor, so the test waits for the banner id to arrive
        // instead of reading the statics right after setup.
        waitFor(() -> "unit-1".equals(ApplicationClass.AdmobBanner));
        assertFalse(ApplicationClass.IsAdmobBanner);
        assertTrue(ApplicationClass.IsAdmobIntersterial);
        assertTrue(ApplicationClass.IsAdmobSplashAppOpen);
        // a key the config lacks reads as off
        assertFalse(ApplicationClass.IsAdmobRewardedAds);

        // Nothing is started while the timer runs; nine seconds of looper time let it finish.
        assertEquals(null, nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aFailedFetchKeepsTheDefaultsAndHomeStillOpens() throws Exception {
        // The URL names a file that is never created, so every fetch from it fails.
        System.setProperty("firebase.remoteconfig.url", new File(temp.getRoot(), "missing.json").toURI().toString());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The second fetchAndActivate is awaited only as a barrier behind the splash's fetch; its
        // failure is expected and ignored.
        try {
            // runs after the splash's own fetch on the same executor
            Tasks.await(FirebaseRemoteConfig.getInstance().fetchAndActivate());
        } catch (Exception expected) {
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));

        // After a failed fetch the defaults hold: an empty banner id with banners on.
        assertEquals("", ApplicationClass.AdmobBanner);
        assertTrue(ApplicationClass.IsAdmobBanner);
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** Puts the consent manager on a user's consent state of the test's own. */
    private static void consent(ConsentInformation information) throws Exception {
        // Sets the private consentInformation field on the manager returned by getInstance for the
        // application. The field stays replaced until the @After writes the platform's value back.
        Field field = GoogleMobileAdsConsentManager.class.getDeclaredField("consentInformation");
        field.setAccessible(true);
        field.set(GoogleMobileAdsConsentManager.getInstance(RuntimeEnvironment.getApplication()), information);
    }

    @After
    public void consentedUser() throws Exception {
        // Restores the platform's consent information after every test, so a fake state from one
        // test never reaches the next.
        consent(UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication()));
    }

    /** A user's consent state, answered at once (during the splash's onCreate) or on the next loop. */
    private static ConsentInformation consentState(boolean canRequestAds, boolean atOnce) {
        // requestConsentInfoUpdate always reports success and never calls onFailure. atOnce
        // decides whether success runs inside the call, during onCreate, or is posted and runs
        // only when the main looper is idled.
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                if (atOnce) {
                    onSuccess.onConsentInfoUpdateSuccess();
                } else {
                    new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
                }
            }

            @Override
            public boolean canRequestAds() {
                return canRequestAds;
            }

            @Override
            public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                // Privacy options are always reported as not required.
                return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
            }
        };
    }

    @Test
    public void consentBeforeTheFirstTickStillWaitsForTheTimerAndOpensHomeOnce() throws Exception {
        // Consent is granted before the timer's first tick, yet Home must not start until the
        // timer ends. The final null shows Home was started once, not once for consent and again
        // for the timer.
        consent(consentState(true, true));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertNull(nextStarted(splash));
    }

    @Test
    public void withoutAdConsentHomeOpensAfterTheAppOpenStep() throws Exception {
        File config = temp.newFile("remote_config.json");
        // This config sets only the banner id; waiting on it ensures the fetch has ended before
        // the looper is advanced.
        Files.writeString(config.toPath(), "{\"Banneranime\": \"unit-2\"}");
        System.setProperty("firebase.remoteconfig.url", config.toURI().toString());
        // Ads are refused, and the answer is posted, so it lands after setup returns.
        consent(consentState(false, false));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> "unit-2".equals(ApplicationClass.AdmobBanner));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void offlineWithoutTheSplashAdHomeStillOpensWhenTheTimerEnds() {
        // The splash app-open ad is switched off and no network is active, leaving the timer as
        // the only way on to Home.
        ApplicationClass.IsAdmobSplashAppOpen = false;
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to getActiveNetworkInfo.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
