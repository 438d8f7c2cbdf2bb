/*
 * Covers the category screen opened from HomeActivity's drawer and the SelectedCategoryActivity it
 * leads to, with every node written as a JSON file by node. categories builds the starting point
 * shared by the first two tests; the others set up their own nodes and screens. The checks cover
 * counts per category, name search, a broken node, paging from 21 to 30, and recovery after the
 * network returns.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters.WallAnimAdapter;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.CategoryFragment;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.HomeActivity;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.SelectedCategoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class CategoriesTest extends AppTestBase {

    /**
     * Bleach gets no node file at all, and its count is expected to read as 0 wallpapers.
     */
    private HomeActivity categories() throws Exception {
        node("CategoryAnim", "{\"c1\": {\"name\": \"Naruto\", \"link\": \"file:///naruto.jpg\"},"
                + " \"c2\": {\"name\": \"One Piece\", \"link\": \"file:///one-piece.jpg\"},"
                + " \"c3\": {\"name\": \"Bleach\", \"link\": \"file:///bleach.jpg\"}}");
        // the first category's node is the largest, so it is the slowest read
        node("Naruto", wallpapers(5000, ".jpg"));
        node("One Piece", wallpapers(30, ".jpg"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Menu drawer = ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu();
        // Goes through the menu to HomeActivity's item listener, as a tap would; the following
        // idle runs the queued fragment transaction.
        drawer.performIdentifierAction(R.id.navCategory, 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = home.findViewById(R.id.rvCategory);
        // Waits for all three rows, then idles once more so their views are bound before row reads
        // them.
        waitFor(() -> itemCount(grid) == 3);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String row(RecyclerView grid, int position, int textId) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    @Test
    public void categoriesShowTheirCountsInTheDatabaseOrderAndATapOpensOne() throws Exception {
        HomeActivity home = categories();
        RecyclerView grid = home.findViewById(R.id.rvCategory);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            rows.add(row(grid, i, R.id.tvCategoryName) + ": " + row(grid, i, R.id.tvCategoryCount));
        }
        // Naruto, the slowest read, still comes first, so the order follows the database rather
        // than which count arrived first.
        assertEquals(List.of("Naruto: 5000 Wallpaper", "One Piece: 30 Wallpaper", "Bleach: 0 Wallpaper"), rows);

        String name = row(grid, 0, R.id.tvCategoryName);
        // The tapped row's name, read before the click, must arrive as the name extra.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = nextStarted(home);
        assertEquals(SelectedCategoryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(name, opened.getStringExtra("name"));
    }

    @Test
    public void searchMatchesPartOfTheNameAndAnEmptyQueryRestoresAll() throws Exception {
        HomeActivity home = categories();
        RecyclerView grid = home.findViewById(R.id.rvCategory);
        SearchView search = (SearchView) ((Toolbar) home.findViewById(R.id.toolBar)).getMenu().findItem(R.id.actionSearch).getActionView();
        View noWallpaper = home.findViewById(R.id.no_wallpaper);

        // Lowercase piece still matches One Piece, so matching ignores case and needs only part of
        // the name.
        search.setQuery("piece", false);
        assertEquals(1, itemCount(grid));
        assertEquals(View.GONE, noWallpaper.getVisibility());
        search.setQuery("One P", false);
        assertEquals(1, itemCount(grid));
        // No match leaves an empty grid and brings up no_wallpaper.
        search.setQuery("xyz", false);
        assertEquals(0, itemCount(grid));
        assertEquals(View.VISIBLE, noWallpaper.getVisibility());
        search.setQuery("", false);
        assertEquals(3, itemCount(grid));
        assertEquals(View.GONE, noWallpaper.getVisibility());
    }

    @Test
    public void anUnreadableCategoryNodeStillEndsTheSpinner() throws Exception {
        node("CategoryAnim", "{\"c1\": {\"name\": \"Naruto\", \"link\": \"file:///naruto.jpg\"}}");
        // Cut-off JSON makes the count read fail. The test waits for an adapter rather than a
        // count, since the grid must show 0 rows.
        node("Naruto", "{\"w01\": ");
        // Hosted alone, without HomeActivity, so only the fragment's own loading runs.
        CategoryFragment fragment = host(new CategoryFragment());
        RecyclerView grid = fragment.requireView().findViewById(R.id.rvCategory);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(0, itemCount(grid));
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void aCategoryShowsItsWallpapersNewestFirstAndLoadsMoreOnDrag() throws Exception {
        node("One Piece", wallpapers(30, ".jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectedCategoryActivity.class).putExtra("name", "One Piece");
        SelectedCategoryActivity category = Robolectric.buildActivity(SelectedCategoryActivity.class, intent).setup().get();
        assertEquals("One Piece", ((TextView) category.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView grid = category.findViewById(R.id.recycler_view);
        // Moves the looper clock 1 s before polling for the first 21 of 30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> itemCount(grid) == 21);
        // wall-30 is the last key written, so a reversed list puts it first.
        assertEquals("wall-30", ((WallAnimAdapter) grid.getAdapter()).wallAnimModel.get(0).name);

        dragToEnd(grid);
        // After the 1500 ms idle all 30 show: 21 + 9.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(30, itemCount(grid));

        category.findViewById(R.id.ibBack).performClick();
        assertTrue(category.isFinishing());
    }

    @Test
    public void aCategoryOpenedOfflineLoadsOnceTheNetworkIsBack() throws Exception {
        node("Naruto", wallpapers(2, ".jpg"));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be put back later; a null active network is the
        // offline case.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectedCategoryActivity.class).putExtra("name", "Naruto");
        SelectedCategoryActivity category = Robolectric.buildActivity(SelectedCategoryActivity.class, intent).setup().get();
        // 2 s of looper time while offline; the no-internet animation must be up by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, category.findViewById(R.id.lottie_no_internet).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Once the network is back, 1 s of looper time lets a retry start the read, and waitFor
        // lets it finish with 2 rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> itemCount(category.findViewById(R.id.recycler_view)) == 2);
        assertEquals(View.GONE, category.findViewById(R.id.lottie_no_internet).getVisibility());
    }
}
