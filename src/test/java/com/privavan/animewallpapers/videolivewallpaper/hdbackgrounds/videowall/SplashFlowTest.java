package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.ApplicationClass;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.HomeActivity;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

public class SplashFlowTest extends AppTestBase {

    @Test
    public void remoteConfigFillsTheAdSettingsAndTheTimerOpensHome() throws Exception {
        File config = temp.newFile("remote_config.json");
        Files.writeString(config.toPath(), "{\"IsBanner\": false, \"Banneranime\": \"unit-1\", \"IsIntersitital\": \"true\", \"OpenSplash\": true}");
        System.setProperty("firebase.remoteconfig.url", config.toURI().toString());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> "unit-1".equals(ApplicationClass.AdmobBanner));
        assertFalse(ApplicationClass.IsAdmobBanner);
        assertTrue(ApplicationClass.IsAdmobIntersterial);
        assertTrue(ApplicationClass.IsAdmobSplashAppOpen);
        // a key the config lacks reads as off
        assertFalse(ApplicationClass.IsAdmobRewardedAds);

        assertEquals(null, nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aFailedFetchKeepsTheDefaultsAndHomeStillOpens() throws Exception {
        System.setProperty("firebase.remoteconfig.url", new File(temp.getRoot(), "missing.json").toURI().toString());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        try {
            // runs after the splash's own fetch on the same executor
            Tasks.await(FirebaseRemoteConfig.getInstance().fetchAndActivate());
        } catch (Exception expected) {
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));

        assertEquals("", ApplicationClass.AdmobBanner);
        assertTrue(ApplicationClass.IsAdmobBanner);
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
