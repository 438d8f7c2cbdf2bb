/*
 * Binds the privacy screen's layout, a toolbar and a WebView under a RelativeLayout root, to typed
 * fields. inflate builds R.layout.activity_privacy and passes the root to bind, which throws if
 * either view is missing.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

public final class ActivityPrivacyBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityPrivacyBinding(@NonNull final RelativeLayout rootView, @NonNull final Toolbar toolbar, @NonNull final WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent and no attach, so this overload never touches a parent view.
        return ActivityPrivacyBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because the root is added with
        // addView rather than by the inflater.
        final View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityPrivacyBinding.bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull final View rootView) {
        // If toolbar is missing, id is still R.id.toolbar at the throw and webView is never
        // searched; if only webView is missing, the throw names webView.
        int id = R.id.toolbar;
        final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.webView;
            final WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                // The root must be a RelativeLayout; otherwise this cast throws
                // ClassCastException.
                return new ActivityPrivacyBinding((RelativeLayout) rootView, toolbar, webView);
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
