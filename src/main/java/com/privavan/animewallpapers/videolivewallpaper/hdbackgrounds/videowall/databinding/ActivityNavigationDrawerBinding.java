/*
 * Binds the navigation drawer screen's layout to typed fields. inflate builds
 * R.layout.activity_navigation_drawer and passes the root to bind. bind looks up six required
 * children by ID and throws on the first one that is missing. The drawer field is the root itself
 * rather than a looked-up child.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

public final class ActivityNavigationDrawerBinding {
    @NonNull
    public final LinearLayout adsLayout;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Same object as rootView: bind casts the root instead of searching for this view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final DrawerLayout rootView;

    private ActivityNavigationDrawerBinding(@NonNull final DrawerLayout rootView, @NonNull final LinearLayout adsLayout, @NonNull final AppBarLayout appBar, @NonNull final DrawerLayout drawerLayout, @NonNull final NavigationView navigationView, @NonNull final TabLayout tabLayout, @NonNull final Toolbar toolBar, @NonNull final ViewPager viewPager) {
        this.rootView = rootView;
        this.adsLayout = adsLayout;
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityNavigationDrawerBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent and no attach, so this overload never touches a parent view.
        return ActivityNavigationDrawerBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNavigationDrawerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true, parent must be
        // non-null, and the root is added with addView.
        final View root = inflater.inflate(R.layout.activity_navigation_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityNavigationDrawerBinding.bind(root);
    }

    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNavigationDrawerBinding bind(@NonNull final View rootView) {
        // id tracks the last ID tried, so the exception names the first missing view. For example,
        // if tabLayout is absent, adsLayout, appBar and navigation_view are found, id becomes
        // R.id.tabLayout, and the throw names it.
        int id = R.id.adsLayout;
        final LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
        if (adsLayout != null) {
            id = R.id.appBar;
            final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                // The root is cast without a lookup. A root that is not a DrawerLayout throws
                // ClassCastException here, before navigation_view is searched.
                final DrawerLayout drawerLayout = (DrawerLayout) rootView;
                id = R.id.navigation_view;
                final NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
                if (navigationView != null) {
                    id = R.id.tabLayout;
                    final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = R.id.toolBar;
                        final Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
                        if (toolBar != null) {
                            id = R.id.viewPager;
                            final ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                // rootView goes in twice, once as the root and once as
                                // drawerLayout.
                                return new ActivityNavigationDrawerBinding((DrawerLayout) rootView, adsLayout, appBar, drawerLayout, navigationView, tabLayout, toolBar, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failing ID for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
