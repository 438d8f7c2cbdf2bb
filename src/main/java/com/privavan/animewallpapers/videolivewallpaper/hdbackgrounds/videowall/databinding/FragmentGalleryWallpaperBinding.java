/*
 * Binds R.layout.fragment_gallery_wallpaper, whose root is a RelativeLayout, to typed fields for a
 * choose-video container, a CardView, a main layout, a note text and a video-settings container.
 * Either inflate overload builds the tree and then calls bind. bind looks up the five children by
 * id in field order and builds the binding only if all are found; otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

public final class FragmentGalleryWallpaperBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RelativeLayout found under R.id.btn_choose_video; its type comes from the cast in bind,
     * not from a button class.
     */
    @NonNull
    public final RelativeLayout btnChooseVideo;

    /**
     * AndroidX CardView found under R.id.card_view.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Found by an id search under rootView, separately from the root field.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView noteTxt;

    /**
     * RelativeLayout found under R.id.video_settings.
     */
    @NonNull
    public final RelativeLayout videoSettings;

    private FragmentGalleryWallpaperBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout btnChooseVideo, @NonNull CardView cardView,
            @NonNull RelativeLayout mainLayout, @NonNull TextView noteTxt,
            @NonNull RelativeLayout videoSettings) {
        this.rootView = rootView;
        this.btnChooseVideo = btnChooseVideo;
        this.cardView = cardView;
        this.mainLayout = mainLayout;
        this.noteTxt = noteTxt;
        this.videoSettings = videoSettings;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false).
        return FragmentGalleryWallpaperBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent the root gets the parent's layout params but is not added;
        // attaching is left to the optional addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_gallery_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentGalleryWallpaperBinding.bind(root);
    }

    @NonNull
    public static FragmentGalleryWallpaperBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // If card_view and note_txt are both absent, the message names card_view, because it is
        // checked first.
        missingId: {
            id = R.id.btn_choose_video;
            RelativeLayout btnChooseVideo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnChooseVideo == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.main_layout;
            RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.note_txt;
            TextView noteTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteTxt == null) {
                break missingId;
            }

            id = R.id.video_settings;
            RelativeLayout videoSettings = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoSettings == null) {
                break missingId;
            }

            // Every child is non-null here; a root that is not a RelativeLayout would throw
            // ClassCastException at this cast.
            return new FragmentGalleryWallpaperBinding((RelativeLayout) rootView, btnChooseVideo,
                    cardView, mainLayout, noteTxt, videoSettings);
        }
        // id is left at the missing view's id by the break and is resolved to a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
