/*
 * Binds the views of R.layout.custom_notification to typed fields so callers can read them without
 * their own lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated tree straight to bind. bind looks up eight
 * children by id in a fixed order and casts each one to its field type. It builds the binding only
 * when every lookup succeeds; the first missing id ends the search with a NullPointerException
 * that names it. The root must be a LinearLayout, because bind casts it to one.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

/**
 * Instances come only from bind, so every public field holds a view that was found under its id
 * when the binding was built.
 */
public final class CustomNotificationBinding {
    /**
     * The inflated or passed-in root, kept private and handed out through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.iv_feature; like the other public fields, it is final and set once by the
     * constructor.
     */
    @NonNull
    public final ImageView ivFeature;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Found under R.id.ll_title_desc and typed RelativeLayout, because bind casts it to that type.
     */
    @NonNull
    public final RelativeLayout llTitleDesc;

    @NonNull
    public final RelativeLayout rlAppDetail;

    @NonNull
    public final TextView tvAd;

    @NonNull
    public final TextView tvLongDesc;

    @NonNull
    public final TextView tvShortDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, and bind is its only caller, so each argument has already passed its null check.
     */
    private CustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFeature,
            @NonNull ImageView ivIcon, @NonNull RelativeLayout llTitleDesc,
            @NonNull RelativeLayout rlAppDetail, @NonNull TextView tvAd,
            @NonNull TextView tvLongDesc, @NonNull TextView tvShortDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivFeature = ivFeature;
        this.ivIcon = ivIcon;
        this.llTitleDesc = llTitleDesc;
        this.rlAppDetail = rlAppDetail;
        this.tvAd = tvAd;
        this.tvLongDesc = tvLongDesc;
        this.tvShortDesc = tvShortDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is returned without a parent.
     */
    @NonNull
    public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return CustomNotificationBinding.inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView.
     */
    @NonNull
    public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater take layout params from a non-null parent without adding
        // the view; the add happens in the next step, before bind runs.
        View root = inflater.inflate(R.layout.custom_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CustomNotificationBinding.bind(root);
    }

    /**
     * rootView must be this layout's LinearLayout root; any other root type throws
     * ClassCastException at the final cast, and a child with a matching id but the wrong class
     * throws at its own cast.
     */
    @NonNull
    public static CustomNotificationBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // Each step sets id before its lookup, so a break leaves id at the view that was missing;
        // if iv_icon is absent, id holds R.id.iv_icon and the message names it. Lookups run in
        // field order, so only the first missing view is reported.
        missingId: {
            id = R.id.iv_feature;
            ImageView ivFeature = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFeature == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_title_desc;
            RelativeLayout llTitleDesc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTitleDesc == null) {
                break missingId;
            }

            id = R.id.rl_app_detail;
            RelativeLayout rlAppDetail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlAppDetail == null) {
                break missingId;
            }

            id = R.id.tv_ad;
            TextView tvAd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAd == null) {
                break missingId;
            }

            id = R.id.tv_long_desc;
            TextView tvLongDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLongDesc == null) {
                break missingId;
            }

            id = R.id.tv_short_desc;
            TextView tvShortDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShortDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views.
            return new CustomNotificationBinding((LinearLayout) rootView, ivFeature, ivIcon,
                    llTitleDesc, rlAppDetail, tvAd, tvLongDesc, tvShortDesc, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
