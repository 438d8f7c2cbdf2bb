/*
 * Binds the exit screen's layout to typed fields. inflate builds R.layout.activity_exit and hands
 * the root to bind, which looks up six required child views by ID and throws as soon as one is
 * missing. The root itself is kept apart from the fields and returned by getRoot.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityExitBinding {
    @NonNull
    public final RoundedImageView roundedImage;
    @NonNull
    public final LinearLayout adsLayout;

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnOkay;

    @NonNull
    public final RelativeLayout linearLayout;

    @NonNull
    public final TextView txtFilePath;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so every instance comes through bind and holds views that were found.
     */
    private ActivityExitBinding(@NonNull final RelativeLayout rootView, @NonNull final RoundedImageView roundedImage, @NonNull final LinearLayout adsLayout, @NonNull final Button btnNo, @NonNull final Button btnOkay, @NonNull final RelativeLayout linearLayout, @NonNull final TextView txtFilePath) {
        this.rootView = rootView;
        this.roundedImage = roundedImage;
        this.adsLayout = adsLayout;
        this.btnNo = btnNo;
        this.btnOkay = btnOkay;
        this.linearLayout = linearLayout;
        this.txtFilePath = txtFilePath;
    }

    @NonNull
    public static ActivityExitBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent and no attach, so this overload never touches a parent view.
        return ActivityExitBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExitBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true, parent must be
        // non-null, and the root is added with addView instead.
        final View root = inflater.inflate(R.layout.activity_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityExitBinding.bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExitBinding bind(@NonNull final View rootView) {
        // id always holds the last ID tried, so the first failed lookup falls straight to the
        // throw with that ID. For example, if ads_layout is absent, roundedImage is found, id
        // becomes R.id.ads_layout, its null check fails, and the message names ads_layout.
        int id = R.id.a;
        final RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
        if (roundedImage != null) {
            id = R.id.ads_layout;
            final LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
            if (adsLayout != null) {
                id = R.id.btn_No;
                final Button btnNo = ViewBindings.findChildViewById(rootView, id);
                if (btnNo != null) {
                    id = R.id.btn_okay;
                    final Button btnOkay = ViewBindings.findChildViewById(rootView, id);
                    if (btnOkay != null) {
                        id = R.id.linear_layout;
                        final RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout != null) {
                            id = R.id.txt_file_path;
                            final TextView txtFilePath = ViewBindings.findChildViewById(rootView, id);
                            if (txtFilePath != null) {
                                // The root must itself be a RelativeLayout; otherwise this cast
                                // throws ClassCastException.
                                return new ActivityExitBinding((RelativeLayout) rootView, roundedImage, adsLayout, btnNo, btnOkay, linearLayout, txtFilePath);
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
