/*
 * Binds the activity_splash layout, a RelativeLayout root holding an ImageView, a ProgressBar and
 * two TextViews, to public fields. inflate builds the tree and passes its root to bind. bind looks
 * up the four children in order and throws if any is absent, so every instance holds all of them.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

public final class ActivitySplashBinding implements ViewBinding {
    public final ImageView ivSplash;
    public final ProgressBar progressBar;
    private final RelativeLayout rootView;
    public final TextView timer;
    public final TextView tvCategoryName;

    private ActivitySplashBinding(RelativeLayout rootView, ImageView ivSplash,
            ProgressBar progressBar, TextView timer, TextView tvCategoryName) {
        this.rootView = rootView;
        this.ivSplash = ivSplash;
        this.progressBar = progressBar;
        this.timer = timer;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root is neither attached nor given parent layout params.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the layout's root is returned; parent, when given, only
        // shapes its layout params until addView below. parent must be non-null if attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // i follows each lookup, so a failure reports the first absent view. Example: if ivSplash
        // and progressBar are found but timer is not, i is R.id.timer and tvCategoryName is never
        // checked.
        int i = R.id.ivSplash;
        ImageView ivSplash = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivSplash != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
            if (progressBar != null) {
                i = R.id.timer;
                TextView timer = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (timer != null) {
                    i = R.id.tvCategoryName;
                    TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvCategoryName != null) {
                        // The root is cast without a check; a non-RelativeLayout root throws
                        // ClassCastException here.
                        return new ActivitySplashBinding((RelativeLayout) rootView, ivSplash, progressBar, timer, tvCategoryName);
                    }
                }
            }
        }
        // Builds the message from the full resource name, such as one ending in :id/timer.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
