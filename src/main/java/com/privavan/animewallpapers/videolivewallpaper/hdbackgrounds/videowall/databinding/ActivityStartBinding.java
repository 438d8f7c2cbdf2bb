/*
 * Binds the activity_start layout, a RelativeLayout root with an ImageView, a TextView, a
 * LinearLayout and a ProgressBar, to public fields. The inflate overloads build the tree and hand
 * its root to bind. bind checks each required child in order and constructs the binding only when
 * all are found, otherwise it throws with the first missing ID.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

public final class ActivityStartBinding implements ViewBinding {
    public final ImageView appName;
    private final RelativeLayout rootView;
    /**
     * The same view as rootView under a second name, since bind assigns both from the root.
     */
    public final RelativeLayout home;
    public final TextView loadingWallpaperText;
    public final LinearLayout progress;
    public final ProgressBar progressBar;

    private ActivityStartBinding(RelativeLayout rootView, ImageView appName,
            RelativeLayout home, TextView loadingWallpaperText,
            LinearLayout progress, ProgressBar progressBar) {
        this.rootView = rootView;
        this.appName = appName;
        this.home = home;
        this.loadingWallpaperText = loadingWallpaperText;
        this.progress = progress;
        this.progressBar = progressBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root stays unattached and gets no parent layout params.
     */
    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the layout's root is returned; it is attached below,
        // and that step requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityStartBinding bind(View rootView) {
        // i names the view being looked up at each step, so the exception reports the first
        // missing one. Example: if app_name and loading_wallpaper_text exist but progress does
        // not, i is R.id.progress at the throw.
        int i = R.id.app_name;
        ImageView appName = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (appName != null) {
            // home is cast from the root rather than looked up, so i keeps R.id.app_name and no
            // null check is needed. A root of another type throws ClassCastException here.
            RelativeLayout home = (RelativeLayout) rootView;
            i = R.id.loading_wallpaper_text;
            TextView loadingWallpaperText = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (loadingWallpaperText != null) {
                i = R.id.progress;
                LinearLayout progress = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (progress != null) {
                    i = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                    if (progressBar != null) {
                        // The constructor takes five views plus the root; keep the argument order
                        // matched to its parameters.
                        return new ActivityStartBinding((RelativeLayout) rootView, appName, home, loadingWallpaperText, progress, progressBar);
                    }
                }
            }
        }
        // The message carries the full package:type/entry name of the missing ID.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
