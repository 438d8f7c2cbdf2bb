/*
 * Binds the activity_sliding_up layout, whose root is a SlidingUpPanelLayout, to typed public
 * fields: ImageButtons, Buttons, an ImageView, a ProgressBar, a RecyclerView, a ViewPager2 and
 * several RelativeLayout containers. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up thirteen children in a fixed order and creates the instance only when
 * every one is found. Instances share no state; each one holds references into one inflated tree.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivitySlidingUpBinding implements ViewBinding {
    public final RelativeLayout appBar;
    public final ImageView arrowUp;
    public final ImageButton ibBack;
    public final ImageButton ibPreview;
    public final ImageButton ibUpButton;
    public final RelativeLayout imageViewLayout;
    public final Button ivDownload;
    public final Button ivSet;
    public final ProgressBar loadingWallpaper;
    public final RelativeLayout mainRelativeLayoutOnlineWallpaper;
    public final RelativeLayout rlBottomSlide;
    public final RecyclerView rvHomeCategory;
    /**
     * Private and returned by getRoot, whose SlidingUpPanelLayout return type spares callers a
     * cast.
     */
    private final SlidingUpPanelLayout rootView;
    /**
     * The same object as rootView, because bind takes both from the root, so the panel is also
     * reachable as a public field without calling getRoot.
     */
    public final SlidingUpPanelLayout slidingLayout;
    public final ViewPager2 viewPager;

    private ActivitySlidingUpBinding(SlidingUpPanelLayout rootView, RelativeLayout appBar,
            ImageView arrowUp, ImageButton ibBack, ImageButton ibPreview,
            ImageButton ibUpButton, RelativeLayout imageViewLayout, Button ivDownload,
            Button ivSet, ProgressBar loadingWallpaper,
            RelativeLayout mainRelativeLayoutOnlineWallpaper, RelativeLayout rlBottomSlide,
            RecyclerView rvHomeCategory, SlidingUpPanelLayout slidingLayout,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.arrowUp = arrowUp;
        this.ibBack = ibBack;
        this.ibPreview = ibPreview;
        this.ibUpButton = ibUpButton;
        this.imageViewLayout = imageViewLayout;
        this.ivDownload = ivDownload;
        this.ivSet = ivSet;
        this.loadingWallpaper = loadingWallpaper;
        this.mainRelativeLayoutOnlineWallpaper = mainRelativeLayoutOnlineWallpaper;
        this.rlBottomSlide = rlBottomSlide;
        this.rvHomeCategory = rvHomeCategory;
        this.slidingLayout = slidingLayout;
        this.viewPager = viewPager;
    }

    @Override
    public SlidingUpPanelLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached and gets no parent layout params;
     * the caller must add it, for example through setContentView.
     */
    public static ActivitySlidingUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySlidingUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root comes back instead of parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_sliding_up, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySlidingUpBinding bind(View rootView) {
        // i tracks the ID currently being looked up, so after any null result it names the first
        // missing view. Example: if all lookups through rlBottomSlide succeed but rvHomeCategory
        // returns null, i is R.id.rvHomeCategory at the throw and viewPager is never checked.
        int i = R.id.appBar;
        RelativeLayout appBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
        if (appBar != null) {
            i = R.id.arrowUp;
            ImageView arrowUp = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (arrowUp != null) {
                i = R.id.ibBack;
                ImageButton ibBack = (ImageButton) ViewBindings.findChildViewById(rootView, i);
                if (ibBack != null) {
                    i = R.id.ibPreview;
                    ImageButton ibPreview = (ImageButton) ViewBindings.findChildViewById(rootView, i);
                    if (ibPreview != null) {
                        i = R.id.ibUpButton;
                        ImageButton ibUpButton = (ImageButton) ViewBindings.findChildViewById(rootView, i);
                        if (ibUpButton != null) {
                            i = R.id.image_view_layout;
                            RelativeLayout imageViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                            if (imageViewLayout != null) {
                                i = R.id.ivDownload;
                                Button ivDownload = (Button) ViewBindings.findChildViewById(rootView, i);
                                if (ivDownload != null) {
                                    i = R.id.ivSet;
                                    Button ivSet = (Button) ViewBindings.findChildViewById(rootView, i);
                                    if (ivSet != null) {
                                        i = R.id.loading_wallpaper;
                                        ProgressBar loadingWallpaper = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                                        if (loadingWallpaper != null) {
                                            i = R.id.main_relative_layout_online_wallpaper;
                                            RelativeLayout mainRelativeLayoutOnlineWallpaper = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (mainRelativeLayoutOnlineWallpaper != null) {
                                                i = R.id.rlBottomSlide;
                                                RelativeLayout rlBottomSlide = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (rlBottomSlide != null) {
                                                    i = R.id.rvHomeCategory;
                                                    RecyclerView rvHomeCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                                    if (rvHomeCategory != null) {
                                                        // Taken from the root itself instead of by lookup,
                                                        // so i is not changed here and this step cannot fail
                                                        // as missing. It fails only with ClassCastException
                                                        // if the root is some other type. The next line
                                                        // moves i on to viewPager.
                                                        SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;
                                                        i = R.id.viewPager;
                                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
                                                        if (viewPager != null) {
                                                            // The constructor has many parameters of the same
                                                            // types (four RelativeLayouts, three ImageButtons,
                                                            // two Buttons), so swapping two arguments here still
                                                            // compiles but binds the wrong views. Keep this
                                                            // order in step with the constructor's parameter
                                                            // list.
                                                            return new ActivitySlidingUpBinding((SlidingUpPanelLayout) rootView, appBar, arrowUp, ibBack, ibPreview, ibUpButton, imageViewLayout, ivDownload, ivSet, loadingWallpaper, mainRelativeLayoutOnlineWallpaper, rlBottomSlide, rvHomeCategory, slidingLayout, viewPager);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name, for example ending in
        // :id/rvHomeCategory.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
