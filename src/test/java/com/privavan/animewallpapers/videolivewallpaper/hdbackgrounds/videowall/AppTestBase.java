/*
 * Every test class extends this. The @Before method restores static state that the app keeps
 * between tests in one JVM and aims the database at a fresh temporary folder. node writes JSON
 * files into that folder. The static helpers pump Robolectric's paused main looper, host fragments
 * and synthesize touch input. waitFor ties these together: background reads finish on their own
 * threads, and their callbacks run only when the main looper is idled.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.ApplicationClass;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.GoogleAds;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.FavouriteWallFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Resets the app's static ad settings to the first commit's defaults, points the database
 * replacement at a folder of the test's own, and waits for background reads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * A new folder per test, deleted afterwards, so nodes written by one test never reach another.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    protected File db;

    @Before
    public void resetAppState() throws IOException {
        // Static fields keep their values across tests run in the same JVM, so each one is set
        // back before every test.
        ApplicationClass.AdmobBanner = "";
        ApplicationClass.IsAdmobBanner = true;
        ApplicationClass.AdmobIntersterial = "";
        ApplicationClass.IsAdmobIntersterial = true;
        ApplicationClass.AdmobAppOpen = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        ApplicationClass.IsAdmobAppOpen = true;
        ApplicationClass.IsAdmobSplashAppOpen = true;
        ApplicationClass.AdmobRewardedAds = "";
        ApplicationClass.IsAdmobRewardedAds = true;
        ApplicationClass.IsCheckAdmobAppOpen = true;
        ApplicationClass.countInterstitial = 0;
        GoogleAds.isLoaded = true;
        GoogleAds.mInterstitialAd = null;
        GoogleAds.mRewardedAd = null;
        FavouriteWallFragment.isLongClicked = false;
        db = temp.newFolder("db");
        // toURI ends a folder's URI with a slash, which the regex strips: file:/tmp/junit1/db/
        // becomes file:/tmp/junit1/db.
        System.setProperty("firebase.database.url", db.toURI().toString().replaceAll("/$", ""));
    }

    /** Writes one database node, as the database's REST API would answer it. */
    protected void node(String path, String json) throws IOException {
        // A node named One Piece becomes db/One Piece.json; a path with slashes creates the
        // folders it needs.
        File file = new File(db, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds, while background reads finish. */
    protected static void waitFor(BooleanSupplier condition) {
        // A 10 s wall-clock limit. The condition is checked after each idle, so callbacks posted
        // by a finished read have already run.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of letting the wait continue unnoticed.
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call consumes one started intent; it returns null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static int itemCount(RecyclerView recyclerView) {
        // No adapter yet counts as 0, so waitFor can poll before a load sets one.
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    /** Shows the fragment in an activity of its own, as a screen of the app would. */
    protected static <T extends Fragment> T host(T fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow returns only after the fragment's view exists, so callers can look up views at
        // once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** A finger drag from the middle of the list far up, past its end. */
    protected static void dragToEnd(RecyclerView recyclerView) {
        long time = SystemClock.uptimeMillis();
        float x = recyclerView.getWidth() / 2f;
        float y = recyclerView.getHeight() / 2f;
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // 100 moves of 60 px carry the finger 6000 px up, well past the touch slop, so
        // RecyclerView reports a drag.
        for (int step = 1; step <= 100; step++) {
            recyclerView.dispatchTouchEvent(MotionEvent.obtain(time, time + step, MotionEvent.ACTION_MOVE, x, y - step * 60, 0));
        }
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(time, time + 101, MotionEvent.ACTION_UP, x, y - 6000, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host draws no frames here, so a view's settling animation is stepped by hand. */
    protected static void settle(View view) {
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            // 60 frames of 16 ms cover about 1 s; computeScroll advances the scroller each frame.
            view.computeScroll();
        }
    }

    /** A database node of wallpapers w01..wNN, named wall-01.. and linking to images or videos. */
    protected static String wallpapers(int count, String extension) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 1; i <= count; i++) {
            String number = String.format("%02d", i);
            json.append(i > 1 ? "," : "").append("\"w").append(number).append("\": {\"link\": \"file:///wall-")
                    .append(number).append(extension).append("\", \"name\": \"wall-").append(number).append("\"}");
        }
        return json.append("}").toString();
    }
}
