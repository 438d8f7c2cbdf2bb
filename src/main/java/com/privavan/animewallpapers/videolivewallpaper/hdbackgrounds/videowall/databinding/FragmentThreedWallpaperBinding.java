/*
 * Binds R.layout.fragment_threed_wallpaper, with a RelativeLayout root, to an image button, two
 * separate progress bars, a Lottie animation view and a RecyclerView. Both inflate overloads end
 * in bind. bind looks up the five children by id in field order and throws a NullPointerException
 * naming the first one that is missing. loadingWallpaper and progressBar are distinct ProgressBar
 * views, found under R.id.loading_wallpaper and R.id.progress_bar.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

public final class FragmentThreedWallpaperBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ImageButton found under R.id.ibUpButton.
     */
    @NonNull
    public final ImageButton ibUpButton;

    /**
     * ProgressBar under R.id.loading_wallpaper, a different view from progressBar.
     */
    @NonNull
    public final ProgressBar loadingWallpaper;

    /**
     * LottieAnimationView found under R.id.lottie_no_internet.
     */
    @NonNull
    public final LottieAnimationView lottieNoInternet;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * RecyclerView found under R.id.recycler_view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentThreedWallpaperBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton ibUpButton, @NonNull ProgressBar loadingWallpaper,
            @NonNull LottieAnimationView lottieNoInternet, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ibUpButton = ibUpButton;
        this.loadingWallpaper = loadingWallpaper;
        this.lottieNoInternet = lottieNoInternet;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThreedWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false).
        return FragmentThreedWallpaperBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThreedWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout params; attachToParent true
        // then calls addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_threed_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentThreedWallpaperBinding.bind(root);
    }

    @NonNull
    public static FragmentThreedWallpaperBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // The ibUpButton lookup comes first, so a layout without it reports R.id.ibUpButton even
        // if later views are missing too.
        missingId: {
            id = R.id.ibUpButton;
            ImageButton ibUpButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibUpButton == null) {
                break missingId;
            }

            id = R.id.loading_wallpaper;
            ProgressBar loadingWallpaper = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingWallpaper == null) {
                break missingId;
            }

            id = R.id.lottie_no_internet;
            LottieAnimationView lottieNoInternet = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieNoInternet == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only with all five views non-null; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new FragmentThreedWallpaperBinding((RelativeLayout) rootView, ibUpButton,
                    loadingWallpaper, lottieNoInternet, progressBar, recyclerView);
        }
        // Turns the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
