/*
 * Prints rather than asserts. It builds SplashActivity and pumps the main looper in real time
 * until the remote config fills the banner unit or about 5 s pass. It then advances the looper
 * clock so the splash timer fires. The intent the splash started is used to build HomeActivity,
 * whose tab reads get another 5 s before each grid reports its counts and first wallpaper.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.ApplicationClass;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters.WallAnimAdapter;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.HomeActivity;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here, on the stand-in data server that the README
 * starts: the splash screen, its timer run out, then the home screen, printing what each shows.
 * Not part of the test suite; run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Up to 100 rounds of 50 ms: the sleep lets background work finish, and idle runs whatever
        // it posted to the main thread.
        for (int i = 0; i < 100 && ApplicationClass.AdmobBanner.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Splash: remote config banner unit \"" + ApplicationClass.AdmobBanner + "\", banners "
                + ApplicationClass.IsAdmobBanner + ", interstitials " + ApplicationClass.IsAdmobIntersterial);
        // idleFor runs every task due in the next 9 s of looper time without waiting that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash timer ended, next screen: " + next.getComponent().getShortClassName());

        // Building from next keeps any extras the splash put on the intent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Home tab " + i + ": " + tabs.getTabAt(i).getText());
        }
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            // Fragments without a view or a recycler_view, or with another adapter, are skipped.
            RecyclerView grid = tab.getView() == null ? null : tab.getView().findViewById(R.id.recycler_view);
            if (grid != null && grid.getAdapter() instanceof WallAnimAdapter) {
                WallAnimAdapter wallpapers = (WallAnimAdapter) grid.getAdapter();
                // Prints the shown count against the full list; the two differ once paging holds
                // items back.
                System.out.println(tab.getClass().getSimpleName() + " shows " + wallpapers.getItemCount() + " of "
                        + wallpapers.wallAnimModelFull.size() + ", first: " + wallpapers.wallAnimModel.get(0).name
                        + " (" + wallpapers.wallAnimModel.get(0).link + ")");
            }
        }
    }
}
