/*
 * Binds R.layout.fragment_category, whose root is a RelativeLayout, to typed fields for an
 * animation view, a no-wallpaper container, a progress bar and a RecyclerView. inflate creates the
 * tree and calls bind, which looks up the children by id in order and throws a
 * NullPointerException naming the first one missing. categoryFragment is not looked up: it is the
 * root itself, so it and getRoot return the same object.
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

public final class FragmentCategoryBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * LottieAnimationView found under R.id.animationView.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * The same object as rootView; bind assigns the root here instead of searching for a child.
     */
    @NonNull
    public final RelativeLayout categoryFragment;

    @NonNull
    public final RelativeLayout noWallpaper;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Found under R.id.rvCategory.
     */
    @NonNull
    public final RecyclerView rvCategory;

    private FragmentCategoryBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull RelativeLayout categoryFragment,
            @NonNull RelativeLayout noWallpaper,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvCategory) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.categoryFragment = categoryFragment;
        this.noWallpaper = noWallpaper;
        this.progressBar = progressBar;
        this.rvCategory = rvCategory;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentCategoryBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentCategoryBinding.bind(root);
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // Lookups run as animationView, no_wallpaper, progress_bar, rvCategory, and the first one
        // absent decides which id is reported.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // No lookup and no null check here, because the root is cast directly; id still holds
            // R.id.animationView but is overwritten before the next break can happen.
            RelativeLayout categoryFragment = (RelativeLayout) rootView;

            id = R.id.no_wallpaper;
            RelativeLayout noWallpaper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (noWallpaper == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            // rootView is cast once more for the root field; both casts give the same
            // RelativeLayout.
            return new FragmentCategoryBinding((RelativeLayout) rootView, animationView,
                    categoryFragment, noWallpaper, progressBar, rvCategory);
        }
        // Resolves the missing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
