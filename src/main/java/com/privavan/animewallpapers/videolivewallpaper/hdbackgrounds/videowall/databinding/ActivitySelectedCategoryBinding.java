/*
 * Wraps the views of the activity_selected_category layout in one object, so callers reach each
 * required child through a typed public field instead of repeated lookups. Both inflate overloads
 * end in bind. bind resolves every child under the root and checks that each is present before it
 * calls the private constructor. As a result, any instance holds non-null references to the root
 * and all seven children.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

public final class ActivitySelectedCategoryBinding implements ViewBinding {
    public final RelativeLayout appBar;
    public final ImageButton ibBack;
    public final ProgressBar loadingWallpaper;
    public final LottieAnimationView lottieNoInternet;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Private and reachable only through getRoot, whose RelativeLayout return type lets callers
     * use the root without a cast.
     */
    private final RelativeLayout rootView;
    public final TextView tvTitle;

    private ActivitySelectedCategoryBinding(RelativeLayout rootView, RelativeLayout appBar,
            ImageButton ibBack, ProgressBar loadingWallpaper,
            LottieAnimationView lottieNoInternet, ProgressBar progressBar,
            RecyclerView recyclerView, TextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ibBack = ibBack;
        this.loadingWallpaper = loadingWallpaper;
        this.lottieNoInternet = lottieNoInternet;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must place it, for example with setContentView(getRoot()).
     */
    public static ActivitySelectedCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySelectedCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the call returns the layout's own root rather than
        // parent, and attaching happens separately below. Passing parent still lets the inflater
        // build layout params that match that container.
        View root = inflater.inflate(R.layout.activity_selected_category, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySelectedCategoryBinding bind(View rootView) {
        // i always holds the ID of the view being looked up, so when the nesting falls through, it
        // names the first missing view. Example: if appBar and ibBack are found but
        // loading_wallpaper is not, i is R.id.loading_wallpaper at the throw, and no later IDs are
        // checked.
        int i = R.id.appBar;
        RelativeLayout appBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
        if (appBar != null) {
            i = R.id.ibBack;
            ImageButton ibBack = (ImageButton) ViewBindings.findChildViewById(rootView, i);
            if (ibBack != null) {
                i = R.id.loading_wallpaper;
                ProgressBar loadingWallpaper = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                if (loadingWallpaper != null) {
                    i = R.id.lottie_no_internet;
                    LottieAnimationView lottieNoInternet = (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
                    if (lottieNoInternet != null) {
                        i = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                        if (progressBar != null) {
                            i = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                            if (recyclerView != null) {
                                i = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvTitle != null) {
                                    // The root is cast, not checked, so a root that is not a
                                    // RelativeLayout fails here with ClassCastException rather
                                    // than the missing-view error. A child of the wrong type fails
                                    // the same way at its own cast.
                                    return new ActivitySelectedCategoryBinding((RelativeLayout) rootView, appBar, ibBack, loadingWallpaper, lottieNoInternet, progressBar, recyclerView, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message ends in something
        // like :id/loading_wallpaper.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
