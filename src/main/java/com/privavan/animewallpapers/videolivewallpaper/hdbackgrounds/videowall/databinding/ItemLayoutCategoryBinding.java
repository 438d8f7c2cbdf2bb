/*
 * Binds one R.layout.item_layout_category tree, rooted in a RelativeLayout, to a RoundedImageView
 * and two TextViews for a category's image, count and name. inflate creates the tree and calls
 * bind, which finds the three children by id in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLayoutCategoryBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * RoundedImageView found under R.id.ivCategoryImage; bind casts to this library type, so the
     * layout must declare that class.
     */
    @NonNull
    public final RoundedImageView ivCategoryImage;

    /**
     * TextView found under R.id.tvCategoryCount.
     */
    @NonNull
    public final TextView tvCategoryCount;

    /**
     * TextView found under R.id.tvCategoryName.
     */
    @NonNull
    public final TextView tvCategoryName;

    private ItemLayoutCategoryBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView ivCategoryImage, @NonNull TextView tvCategoryCount,
            @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.ivCategoryImage = ivCategoryImage;
        this.tvCategoryCount = tvCategoryCount;
        this.tvCategoryName = tvCategoryName;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params.
        return ItemLayoutCategoryBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent and attachToParent false, the root gets the parent's layout
        // params but is left for the caller to attach.
        View root = inflater.inflate(R.layout.item_layout_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemLayoutCategoryBinding.bind(root);
    }

    @NonNull
    public static ItemLayoutCategoryBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // The image is checked first, then the count, then the name; if the count and name are
        // both missing, id ends at R.id.tvCategoryCount.
        missingId: {
            id = R.id.ivCategoryImage;
            RoundedImageView ivCategoryImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCategoryImage == null) {
                break missingId;
            }

            id = R.id.tvCategoryCount;
            TextView tvCategoryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryCount == null) {
                break missingId;
            }

            id = R.id.tvCategoryName;
            TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName == null) {
                break missingId;
            }

            // Built only when all three children were found; a root that is not a RelativeLayout
            // throws ClassCastException at this cast.
            return new ItemLayoutCategoryBinding((RelativeLayout) rootView, ivCategoryImage,
                    tvCategoryCount, tvCategoryName);
        }
        // Resolves the missing view's id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
