/*
 * onCreate wires the drawer toggle, builds the tab pager and its titles, optionally adds a banner,
 * and asks the consent manager whether the privacy item shows. Every drawer item goes through
 * onNavigationItemSelected. Tab items call showTab, which removes any drawer screen first.
 * Category and gallery call showDrawerScreen, which puts the fragment in fragment_container and
 * hides the tabs. drawerScreen holds this together: it is non-null exactly while the container is
 * shown, and onBackPressed reads it to decide what back does.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.FormError;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.ApplicationClass;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.ConsentFormDispatcher;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.GoogleAds;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.GoogleMobileAdsConsentManager;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters.TabLayoutAdapter;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.CategoryFragment;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.GalleryWallpaper;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding.ActivityNavigationDrawerBinding;

/**
 * The main screen: three tabs (wallpapers, live videos, favourites) under a toolbar, and a drawer
 * that selects a tab or shows the category or gallery screen over the tabs.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Its length sets the pager's page count, and its order matches the positions showTab uses.
     */
    private static final String[] TAB_TITLES = {"Wallpapers", "Live", "Favourite"};
    private ActivityNavigationDrawerBinding binding;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * The category or gallery screen shown over the tabs, or null while the tabs show.
     */
    private Fragment drawerScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNavigationDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolBar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // Calling syncState after adding the listener makes the toolbar icon match the drawer's
        // current state.
        toggle.syncState();

        binding.viewPager.setAdapter(new TabLayoutAdapter(this, getSupportFragmentManager(), TAB_TITLES.length));
        // setupWithViewPager rebuilds the tabs from the pager, so the titles are set after it; set
        // before, they would be replaced.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            binding.tabLayout.getTabAt(i).setText(TAB_TITLES[i]);
        }

        // Read once here; a later change to the flag does not add or remove the banner.
        if (ApplicationClass.IsAdmobBanner) {
            GoogleAds.ShowBanner(this, binding.adsLayout);
        }

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // Hidden unless the consent manager says privacy options are required, and checked only at
        // creation.
        binding.navigationView.getMenu().findItem(R.id.privacy_settings).setVisible(googleMobileAdsConsentManager.isPrivacyOptionsRequired());
        binding.navigationView.setNavigationItemSelectedListener(this);

        // A category or gallery screen restored after recreation is shown over the tabs again.
        drawerScreen = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (drawerScreen != null) {
            setDrawerScreenShown(true);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navPopular) {
            showTab(0);
        } else if (id == R.id.navLive) {
            showTab(1);
        } else if (id == R.id.navFavorite) {
            showTab(2);
        } else if (id == R.id.navCategory) {
            showDrawerScreen(new CategoryFragment());
        } else if (id == R.id.navGallery) {
            showDrawerScreen(new GalleryWallpaper());
        } else if (id == R.id.nav_privacy_policy) {
            startActivity(new Intent(this, AnimPrivacyActivity.class));
        } else if (id == R.id.privacy_settings) {
            googleMobileAdsConsentManager.showPrivacyOptionsForm(this, new ConsentFormDispatcher(1, this));
        }
        // Every item closes the drawer, including ids that match no branch; returning true marks
        // the item selected.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    private void showTab(int position) {
        // Closing first makes the pager visible again before it switches page.
        closeDrawerScreen();
        binding.viewPager.setCurrentItem(position);
    }

    private void showDrawerScreen(Fragment fragment) {
        drawerScreen = fragment;
        // replace drops any previous drawer screen, so the container holds at most one. No
        // back-stack entry is added, so back is handled by onBackPressed rather than by the
        // fragment manager.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        setDrawerScreenShown(true);
    }

    private void closeDrawerScreen() {
        if (drawerScreen != null) {
            // Removed directly, since none of these transactions is on the back stack.
            getSupportFragmentManager().beginTransaction().remove(drawerScreen).commit();
            drawerScreen = null;
            setDrawerScreenShown(false);
        }
    }

    private void setDrawerScreenShown(boolean shown) {
        // The tabs and pager always take the opposite visibility to the container, so only one of
        // them shows.
        binding.tabLayout.setVisibility(shown ? View.GONE : View.VISIBLE);
        binding.viewPager.setVisibility(shown ? View.GONE : View.VISIBLE);
        findViewById(R.id.fragment_container).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * Called when the privacy options form closes; an error is shown to the user.
     */
    public static void onConsentFormDismissed(HomeActivity activity, FormError formError) {
        // A null error means the form closed without a problem, and nothing is shown.
        if (formError != null) {
            Toast.makeText(activity, formError.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first, then the screen shown over the tabs, and only then asks
        // to exit.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (drawerScreen != null) {
            closeDrawerScreen();
        } else {
            // Only starts ExitActivity; this activity itself is not finished here.
            startActivity(new Intent(this, ExitActivity.class));
        }
    }
}
