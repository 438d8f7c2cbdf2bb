/*
 * Binds the preview screen's layout to typed fields. inflate builds R.layout.activity_preview and
 * passes the root to bind. bind looks up six required children by ID, in field order, and throws
 * on the first one that is missing. getRoot returns the RelativeLayout root.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

public final class ActivityPreviewBinding {
    @NonNull
    public final ImageButton ivBack;
    @NonNull
    public final ImageView ivPreviewImage;
    @NonNull
    public final VideoView ivPreviewVideo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvCurrentDate;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so every instance comes through bind with all six views present.
     */
    private ActivityPreviewBinding(@NonNull final RelativeLayout rootView, @NonNull final ImageButton ivBack, @NonNull final ImageView ivPreviewImage, @NonNull final VideoView ivPreviewVideo, @NonNull final ProgressBar progressBar, @NonNull final TextView tvCurrentDate, @NonNull final TextView tvCurrentTime) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPreviewImage = ivPreviewImage;
        this.ivPreviewVideo = ivPreviewVideo;
        this.progressBar = progressBar;
        this.tvCurrentDate = tvCurrentDate;
        this.tvCurrentTime = tvCurrentTime;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent and no attach, so this overload never touches a parent view.
        return ActivityPreviewBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true, parent must be
        // non-null, and the root is added with addView.
        final View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityPreviewBinding.bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreviewBinding bind(@NonNull final View rootView) {
        // id holds the last ID tried, so the exception names the first missing view. For example,
        // if progressBar is absent, the three views before it are found, id becomes
        // R.id.progressBar, and the throw reports it; the date and time views are never searched.
        int id = R.id.ivBack;
        final ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.ivPreviewImage;
            final ImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviewImage != null) {
                id = R.id.ivPreviewVideo;
                final VideoView ivPreviewVideo = ViewBindings.findChildViewById(rootView, id);
                if (ivPreviewVideo != null) {
                    id = R.id.progressBar;
                    final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.tvCurrentDate;
                        final TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
                        if (tvCurrentDate != null) {
                            id = R.id.tvCurrentTime;
                            final TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
                            if (tvCurrentTime != null) {
                                // The root must be a RelativeLayout; otherwise this cast throws
                                // ClassCastException.
                                return new ActivityPreviewBinding((RelativeLayout) rootView, ivBack, ivPreviewImage, ivPreviewVideo, progressBar, tvCurrentDate, tvCurrentTime);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failing ID for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
