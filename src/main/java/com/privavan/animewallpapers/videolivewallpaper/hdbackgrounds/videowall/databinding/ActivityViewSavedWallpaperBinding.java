/*
 * Binds the activity_view_saved_wallpaper layout to public fields. These are an ImageView and a
 * VideoView with their RelativeLayout containers, four Buttons, an ImageButton, a FrameLayout, two
 * LinearLayouts, and a NativeAdView with headline, body, attribution, icon and call-to-action
 * views. The inflate overloads build the tree and pass its root to bind. bind looks up eighteen
 * children in a fixed order and creates the instance only if every one is present. Each field
 * therefore refers to a live view in that one tree for as long as the binding is kept.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

public final class ActivityViewSavedWallpaperBinding implements ViewBinding {
    public final TextView adAttribution;
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final ImageView adIcon;
    /**
     * Found by ID anywhere under the root. The ad_* text, icon and button views are also looked up
     * from the root, not from inside this view, so the binding itself does not ensure they are its
     * descendants.
     */
    public final NativeAdView adView;
    public final LinearLayout adsLayout;
    public final ImageButton back;
    /**
     * A FrameLayout container found like every other child; bind requires it to be present even
     * when nothing has been placed in it.
     */
    public final FrameLayout flAdplaceholder;
    public final RelativeLayout imageViewLayout;
    public final ImageView imageViewWallpaper;
    public final LinearLayout laytop;
    public final RelativeLayout relativeLayout;
    /**
     * Refers to the root itself, the same object getRoot returns.
     */
    public final RelativeLayout relativeLayoutMain;
    /**
     * Private and exposed through getRoot, whose RelativeLayout return type spares callers a cast.
     */
    private final RelativeLayout rootView;
    public final Button setVideoWallpaper;
    public final Button setWallpaper;
    public final Button shareWallpaper;
    public final VideoView videoView;
    public final RelativeLayout videoViewLayout;

    /**
     * Twenty parameters, many of the same type: four Buttons, three TextViews, four
     * RelativeLayouts after the root, two ImageViews and two LinearLayouts. A swap between
     * same-typed arguments compiles but binds the wrong view, so bind's call must follow this
     * order exactly.
     */
    private ActivityViewSavedWallpaperBinding(RelativeLayout rootView, TextView adAttribution,
            TextView adBody, Button adCallToAction, TextView adHeadline,
            ImageView adIcon, NativeAdView adView, LinearLayout adsLayout,
            ImageButton back, FrameLayout flAdplaceholder,
            RelativeLayout imageViewLayout, ImageView imageViewWallpaper,
            LinearLayout laytop, RelativeLayout relativeLayout,
            RelativeLayout relativeLayoutMain, Button setVideoWallpaper,
            Button setWallpaper, Button shareWallpaper, VideoView videoView,
            RelativeLayout videoViewLayout) {
        this.rootView = rootView;
        this.adAttribution = adAttribution;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adIcon = adIcon;
        this.adView = adView;
        this.adsLayout = adsLayout;
        this.back = back;
        this.flAdplaceholder = flAdplaceholder;
        this.imageViewLayout = imageViewLayout;
        this.imageViewWallpaper = imageViewWallpaper;
        this.laytop = laytop;
        this.relativeLayout = relativeLayout;
        this.relativeLayoutMain = relativeLayoutMain;
        this.setVideoWallpaper = setVideoWallpaper;
        this.setWallpaper = setWallpaper;
        this.shareWallpaper = shareWallpaper;
        this.videoView = videoView;
        this.videoViewLayout = videoViewLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent, so the root comes back unattached and without parent layout params; the
     * caller must add it to a window or container.
     */
    public static ActivityViewSavedWallpaperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityViewSavedWallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's own root. parent, if
        // given, only supplies layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_view_saved_wallpaper, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityViewSavedWallpaperBinding bind(View rootView) {
        // i is reassigned before every lookup, so when any result is null the code falls out of
        // the nesting with i naming that view. Example: if the first five ad views are found but
        // ad_view is missing, i is R.id.ad_view at the throw, and the twelve lookups after it
        // never run.
        int i = R.id.ad_attribution;
        TextView adAttribution = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (adAttribution != null) {
            i = R.id.ad_body;
            TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (adBody != null) {
                i = R.id.ad_call_to_action;
                Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, i);
                if (adCallToAction != null) {
                    i = R.id.ad_headline;
                    TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (adHeadline != null) {
                        i = R.id.ad_icon;
                        ImageView adIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (adIcon != null) {
                            i = R.id.ad_view;
                            // A view with this ID of another class throws ClassCastException here
                            // instead of the missing-view error.
                            NativeAdView adView = (NativeAdView) ViewBindings.findChildViewById(rootView, i);
                            if (adView != null) {
                                i = R.id.adsLayout;
                                LinearLayout adsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                if (adsLayout != null) {
                                    i = R.id.back;
                                    ImageButton back = (ImageButton) ViewBindings.findChildViewById(rootView, i);
                                    if (back != null) {
                                        i = R.id.fl_adplaceholder;
                                        FrameLayout flAdplaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (flAdplaceholder != null) {
                                            i = R.id.image_view_layout;
                                            RelativeLayout imageViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (imageViewLayout != null) {
                                                i = R.id.image_view_wallpaper;
                                                ImageView imageViewWallpaper = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                if (imageViewWallpaper != null) {
                                                    i = R.id.laytop;
                                                    LinearLayout laytop = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (laytop != null) {
                                                        i = R.id.relative_layout;
                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (relativeLayout != null) {
                                                            // Taken from the root by cast, not looked up, so i
                                                            // is left at R.id.relative_layout until the next
                                                            // step sets it to set_video_wallpaper. A root of
                                                            // another type throws ClassCastException at this
                                                            // point.
                                                            RelativeLayout relativeLayoutMain = (RelativeLayout) rootView;
                                                            i = R.id.set_video_wallpaper;
                                                            Button setVideoWallpaper = (Button) ViewBindings.findChildViewById(rootView, i);
                                                            if (setVideoWallpaper != null) {
                                                                i = R.id.set_wallpaper;
                                                                Button setWallpaper = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                if (setWallpaper != null) {
                                                                    i = R.id.share_wallpaper;
                                                                    Button shareWallpaper = (Button) ViewBindings.findChildViewById(rootView, i);
                                                                    if (shareWallpaper != null) {
                                                                        i = R.id.video_view;
                                                                        VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (videoView != null) {
                                                                            i = R.id.video_view_layout;
                                                                            RelativeLayout videoViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                                                            if (videoViewLayout != null) {
                                                                                // The argument order mirrors the constructor
                                                                                // parameters one for one; any change to the field
                                                                                // set needs both updated together.
                                                                                return new ActivityViewSavedWallpaperBinding((RelativeLayout) rootView, adAttribution, adBody, adCallToAction, adHeadline, adIcon, adView, adsLayout, back, flAdplaceholder, imageViewLayout, imageViewWallpaper, laytop, relativeLayout, relativeLayoutMain, setVideoWallpaper, setWallpaper, shareWallpaper, videoView, videoViewLayout);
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
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message ends in
        // something like :id/ad_view.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
