/*
 * Binds R.layout.fragment_video_wallpaper, with a RelativeLayout root, to two ProgressBars, a
 * Lottie animation view and a RecyclerView. inflate creates the view tree and calls bind; bind
 * looks up the four children by id in field order and throws a NullPointerException naming the
 * first missing one. The ids it needs are loading_wallpaper, lottie_no_internet, progress_bar and
 * recycler_view.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

public final class FragmentVideoWallpaperBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ProgressBar found under R.id.loading_wallpaper, separate from progressBar.
     */
    @NonNull
    public final ProgressBar loadingWallpaper;

    /**
     * LottieAnimationView found under R.id.lottie_no_internet.
     */
    @NonNull
    public final LottieAnimationView lottieNoInternet;

    /**
     * ProgressBar found under R.id.progress_bar.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentVideoWallpaperBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar loadingWallpaper,
            @NonNull LottieAnimationView lottieNoInternet,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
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
    public static FragmentVideoWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root with no parent layout params.
        return FragmentVideoWallpaperBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params; when attachToParent is true, the addView
        // that follows needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentVideoWallpaperBinding.bind(root);
    }

    @NonNull
    public static FragmentVideoWallpaperBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // For example, if lottie_no_internet is absent, id is R.id.lottie_no_internet when the
        // break leaves the block, and the error names it.
        missingId: {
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

            // All four lookups succeeded; the root cast throws ClassCastException if the root is
            // not a RelativeLayout.
            return new FragmentVideoWallpaperBinding((RelativeLayout) rootView, loadingWallpaper,
                    lottieNoInternet, progressBar, recyclerView);
        }
        // Converts the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
