/*
 * Binds R.layout.fragment_saved_wall, with its RelativeLayout root, to an animation view, a
 * no-wallpaper container and a RecyclerView. inflate builds the tree and passes it to bind; bind
 * finds the three children by id in order and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

public final class FragmentSavedWallBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * LottieAnimationView found under R.id.animationView.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * RelativeLayout found under R.id.no_wallpaper.
     */
    @NonNull
    public final RelativeLayout noWallpaper;

    /**
     * RecyclerView found under R.id.recycler_view_saved_wallpaper_main.
     */
    @NonNull
    public final RecyclerView recyclerViewSavedWallpaperMain;

    private FragmentSavedWallBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull RelativeLayout noWallpaper,
            @NonNull RecyclerView recyclerViewSavedWallpaperMain) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.noWallpaper = noWallpaper;
        this.recyclerViewSavedWallpaperMain = recyclerViewSavedWallpaperMain;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSavedWallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params.
        return FragmentSavedWallBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavedWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; when attachToParent is true, addView below needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_saved_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentSavedWallBinding.bind(root);
    }

    @NonNull
    public static FragmentSavedWallBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // Order is animationView, no_wallpaper, then the RecyclerView; for example, with only the
        // RecyclerView missing, id ends at R.id.recycler_view_saved_wallpaper_main.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.no_wallpaper;
            RelativeLayout noWallpaper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (noWallpaper == null) {
                break missingId;
            }

            id = R.id.recycler_view_saved_wallpaper_main;
            RecyclerView recyclerViewSavedWallpaperMain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSavedWallpaperMain == null) {
                break missingId;
            }

            // Built only after all three lookups succeed; the root cast fails with
            // ClassCastException for a non-RelativeLayout root.
            return new FragmentSavedWallBinding((RelativeLayout) rootView, animationView,
                    noWallpaper, recyclerViewSavedWallpaperMain);
        }
        // Resolves the missing id into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
