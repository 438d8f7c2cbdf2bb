/*
 * Exercises HomeActivity's tabs, navigation drawer, back handling and consent hooks. Drawer items
 * either switch the ViewPager page or place a fragment in fragment_container and hide the pager.
 * Back unwinds in order: the open drawer first, then the container fragment, and only then does it
 * start ExitActivity. select() fires a drawer menu item and then idles, so fragment transactions
 * and page changes have run before assertions.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.ump.FormError;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.CategoryFragment;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.FavouriteWallFragment;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.GalleryWallpaper;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.LiveVideoFragment;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.WallAnimFragment;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.AnimPrivacyActivity;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.ExitActivity;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends AppTestBase {

    private HomeActivity open() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void select(HomeActivity home, int itemId) {
        Menu menu = ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu();
        // Fires the item through the navigation view's own menu, then idles so queued transactions
        // commit.
        menu.performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithThreeTitledTabsAndABanner() {
        HomeActivity home = open();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Wallpapers", tabs.getTabAt(0).getText().toString());
        assertEquals("Live", tabs.getTabAt(1).getText().toString());
        assertEquals("Favourite", tabs.getTabAt(2).getText().toString());
        // Pages 0 to 2 must hold the fragments whose titles the tabs show in the same order.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter();
        assertTrue(pages.getItem(0) instanceof WallAnimFragment);
        assertTrue(pages.getItem(1) instanceof LiveVideoFragment);
        assertTrue(pages.getItem(2) instanceof FavouriteWallFragment);
        LinearLayout ads = home.findViewById(R.id.adsLayout);
        // Exactly one child: the banner, with nothing left over in adsLayout.
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
    }

    @Test
    public void drawerItemsReachTheirScreens() {
        HomeActivity home = open();
        ViewPager pager = home.findViewById(R.id.viewPager);
        // navLive and navFavorite map to pager pages 1 and 2.
        select(home, R.id.navLive);
        assertEquals(1, pager.getCurrentItem());
        select(home, R.id.navFavorite);
        assertEquals(2, pager.getCurrentItem());

        // navCategory shows CategoryFragment in the container, hides the pager and adds the search
        // action to the toolbar menu.
        select(home, R.id.navCategory);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CategoryFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_container).getVisibility());
        assertEquals(View.GONE, pager.getVisibility());
        assertNotNull(((Toolbar) home.findViewById(R.id.toolBar)).getMenu().findItem(R.id.actionSearch));

        select(home, R.id.navGallery);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof GalleryWallpaper);

        // navPopular goes back to page 0, shows the pager again and removes the container
        // fragment.
        select(home, R.id.navPopular);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));

        select(home, R.id.nav_privacy_policy);
        assertEquals(AnimPrivacyActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        // the consent stand-in requires privacy options, so they are offered; its form closes at once
        Menu menu = ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu();
        assertTrue(menu.findItem(R.id.privacy_settings).isVisible());
        select(home, R.id.privacy_settings);
        // Closing the form without an error shows no toast.
        assertNull(ShadowToast.getLatestToast());
        // A dismissal carrying a FormError toasts that error's message.
        HomeActivity.onConsentFormDismissed(home, new FormError(1, "form failed"));
        assertEquals("form failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheDrawerThenTheDrawerScreenThenAsksToExit() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer counts as open at once.
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        // Closing animates, so the drawer is settled before its state is checked.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Back with the drawer open only closes it and starts nothing.
        assertNull(nextStarted(home));

        select(home, R.id.navCategory);
        // recreated (as on rotation), home still shows the restored category screen over the tabs
        home = controller.recreate().get();
        assertEquals(View.GONE, home.findViewById(R.id.viewPager).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_container).getVisibility());
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back with a container fragment removes it and shows the pager again without starting any
        // activity.
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertEquals(View.VISIBLE, home.findViewById(R.id.viewPager).getVisibility());
        assertNull(nextStarted(home));

        home.onBackPressed();
        // With nothing left to unwind, back starts ExitActivity.
        assertEquals(ExitActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}
