/*
 * Checks the wallpaper and live tabs. Each fragment is hosted, its grid is filled from a database
 * node that the test writes as JSON, and its WallAnimAdapter's list is read back. The grid shows
 * 21 items at a time, newest first, and dragging to the end appends the rest. A tap opens
 * SlidingUpActivity with the whole list, the tapped position and resultType. With no network, a
 * no-internet animation shows until the network returns.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters.WallAnimAdapter;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.LiveVideoFragment;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.WallAnimFragment;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.WallAnimModel;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.SlidingUpActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

public class WallpaperTabsTest extends AppTestBase {

    /**
     * Casts the grid's adapter, so any other adapter type fails here with ClassCastException.
     */
    private static WallAnimAdapter adapter(RecyclerView grid) {
        return (WallAnimAdapter) grid.getAdapter();
    }

    /**
     * Clicks image1 in the holder at that position, which is null unless the row is laid out. It
     * then returns the start that the click caused on the grid's hosting activity.
     */
    private static Intent tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image1).performClick();
        return nextStarted((android.app.Activity) grid.getContext());
    }

    @Test
    public void wallpapersTabShowsTheNewest21AndATapOpensTheViewer() throws Exception {
        // 25 items is more than one page of 21.
        node("AnimeWallpapers", wallpapers(25, ".jpg"));
        RecyclerView grid = host(new WallAnimFragment()).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> itemCount(grid) == 21);
        // The first item shown is wall-25, the last one written, and this tab types its items as
        // recent.
        assertEquals("wall-25", adapter(grid).wallAnimModel.get(0).name);
        assertEquals("recent", adapter(grid).wallAnimModel.get(0).getType());

        Intent viewer = tap(grid, 1);
        assertEquals(SlidingUpActivity.class.getName(), viewer.getComponent().getClassName());
        // positionn is the tapped index in the shown order. The list sent holds all 25 items, not
        // just the 21 on screen, and index 1 is wall-24, matching the grid.
        assertEquals(1, viewer.getIntExtra("positionn", -1));
        assertFalse(viewer.getBooleanExtra("resultType", true));
        ArrayList<WallAnimModel> all = (ArrayList<WallAnimModel>) viewer.getSerializableExtra("wallpaperList");
        assertEquals(25, all.size());
        assertEquals("wall-24", all.get(1).name);
    }

    @Test
    public void liveTabShowsVideosWithTheirIconAndOpensThemAsPremium() throws Exception {
        node("LiveWallpapers", wallpapers(2, ".mp4"));
        RecyclerView grid = host(new LiveVideoFragment()).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> itemCount(grid) == 2);
        // Lets posted main-looper work run before the holder's video icon is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("premium", adapter(grid).wallAnimModel.get(0).getType());
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_icon).getVisibility());

        Intent viewer = tap(grid, 0);
        assertTrue(viewer.getBooleanExtra("resultType", false));
    }

    @Test
    public void aDragToTheEndLoadsTheNext21() throws Exception {
        node("AnimeWallpapers", wallpapers(25, ".jpg"));
        View tab = host(new WallAnimFragment()).requireView();
        RecyclerView grid = tab.findViewById(R.id.recycler_view);
        waitFor(() -> itemCount(grid) == 21);

        // The drag shows the loading view. After 1.5 seconds of looper time, the remaining 4 items
        // are appended (21 + 4 = 25), ending with wall-01, the oldest, and the loading view is
        // hidden again.
        dragToEnd(grid);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.loading_wallpaper).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(25, itemCount(grid));
        assertEquals("wall-01", adapter(grid).wallAnimModel.get(24).name);
        assertEquals(View.GONE, tab.findViewById(R.id.loading_wallpaper).getVisibility());
    }

    @Test
    public void childrenComeInTheDatabasesKeyOrderAndFillTheModel() throws Exception {
        node("AnimeWallpapers", "{\"b\": {\"name\": \"B\", \"link\": \"file:///b.jpg\", \"extra\": 1},"
                + " \"10\": {\"name\": \"Ten\", \"link\": \"file:///10.jpg\"}, \"9\": {\"name\": \"Nine\", \"link\": \"file:///9.jpg\"},"
                + " \"a\": {\"name\": \"A\", \"link\": \"file:///a.jpg\"}}");
        RecyclerView grid = host(new WallAnimFragment()).requireView().findViewById(R.id.recycler_view);
        waitFor(() -> itemCount(grid) == 4);
        // database order 9, 10, a, b, shown newest first
        String[] names = {"B", "A", "Ten", "Nine"};
        // The database order 9, 10, a, b is reversed to B, A, Ten, Nine. The extra field on b is
        // ignored rather than failing the read.
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], adapter(grid).wallAnimModel.get(i).name);
        }
        // link is taken from each child's own link field; index 2 is Ten.
        assertEquals("file:///10.jpg", adapter(grid).wallAnimModel.get(2).link);

        // a node that holds nothing, and one the database cannot read, leave the list empty
        node("LiveWallpapers", "null");
        RecyclerView empty = host(new LiveVideoFragment()).requireView().findViewById(R.id.recycler_view);
        // Waits for the adapter to be set rather than for a count, since an empty list has a count
        // of 0 before loading ends too.
        waitFor(() -> empty.getAdapter() != null);
        assertEquals(0, itemCount(empty));
        node("AnimeWallpapers", "{not json");
        View broken = host(new WallAnimFragment()).requireView();
        // For unreadable JSON, the signal that loading has ended is the progress bar being hidden.
        waitFor(() -> broken.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(0, itemCount(broken.findViewById(R.id.recycler_view)));
    }

    @Test
    public void offlineShowsTheAnimationAndLoadsOnceOnline() throws Exception {
        node("AnimeWallpapers", wallpapers(3, ".jpg"));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the offline part.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        View tab = host(new WallAnimFragment()).requireView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lottie_no_internet).getVisibility());
        assertEquals(0, itemCount(tab.findViewById(R.id.recycler_view)));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // After the network returns, the same tab is expected to load on its own, without being
        // hosted again, and to hide the animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> itemCount(tab.findViewById(R.id.recycler_view)) == 3);
        assertEquals(View.GONE, tab.findViewById(R.id.lottie_no_internet).getVisibility());
    }
}
