/*
 * Binds the quit screen's layout to typed fields. inflate builds R.layout.activity_quit and passes
 * the root to bind, which looks up four required children by ID and throws on the first one that
 * is missing. getRoot returns the RelativeLayout root.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

public final class ActivityQuitBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button btnOkay;

    /**
     * Typed as LinearLayout, so the view with ID linear_layout in activity_quit must be a
     * LinearLayout, or the typed lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView txtFilePath;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityQuitBinding(@NonNull final RelativeLayout rootView, @NonNull final ImageView imageView, @NonNull final Button btnOkay, @NonNull final LinearLayout linearLayout, @NonNull final TextView txtFilePath) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.btnOkay = btnOkay;
        this.linearLayout = linearLayout;
        this.txtFilePath = txtFilePath;
    }

    @NonNull
    public static ActivityQuitBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent and no attach, so this overload never touches a parent view.
        return ActivityQuitBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuitBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because the root is added with
        // addView rather than by the inflater.
        final View root = inflater.inflate(R.layout.activity_quit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityQuitBinding.bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuitBinding bind(@NonNull final View rootView) {
        // id holds the last ID tried, so the exception names the first missing view. For example,
        // if btn_okay is absent, imageView is found, id becomes R.id.btn_okay, and the throw
        // reports it without searching further.
        int id = R.id.a;
        final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.btn_okay;
            final Button btnOkay = ViewBindings.findChildViewById(rootView, id);
            if (btnOkay != null) {
                id = R.id.linear_layout;
                final LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.txt_file_path;
                    final TextView txtFilePath = ViewBindings.findChildViewById(rootView, id);
                    if (txtFilePath != null) {
                        // The root must be a RelativeLayout; otherwise this cast throws
                        // ClassCastException.
                        return new ActivityQuitBinding((RelativeLayout) rootView, imageView, btnOkay, linearLayout, txtFilePath);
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
