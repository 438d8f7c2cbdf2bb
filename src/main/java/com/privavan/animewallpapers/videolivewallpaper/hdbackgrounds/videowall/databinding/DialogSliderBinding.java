/*
 * Gives typed access to the SeekBar and TextView of R.layout.dialog_slider, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind; bind finds both children by id and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

public final class DialogSliderBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.dialog_slider_seek.
     */
    @NonNull
    public final SeekBar dialogSliderSeek;

    /**
     * Found under R.id.dialog_slider_text.
     */
    @NonNull
    public final TextView dialogSliderText;

    private DialogSliderBinding(@NonNull LinearLayout rootView, @NonNull SeekBar dialogSliderSeek,
            @NonNull TextView dialogSliderText) {
        this.rootView = rootView;
        this.dialogSliderSeek = dialogSliderSeek;
        this.dialogSliderText = dialogSliderText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate with a null parent and attachToParent false, so the root comes back
     * unattached.
     */
    @NonNull
    public static DialogSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogSliderBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; when attachToParent is true, parent must be
        // non-null for the addView that follows.
        View root = inflater.inflate(R.layout.dialog_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogSliderBinding.bind(root);
    }

    @NonNull
    public static DialogSliderBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // The seek bar is checked before the text, so if both are absent the error names
        // dialog_slider_seek.
        missingId: {
            id = R.id.dialog_slider_seek;
            SeekBar dialogSliderSeek = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (dialogSliderSeek == null) {
                break missingId;
            }

            id = R.id.dialog_slider_text;
            TextView dialogSliderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogSliderText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type throws ClassCastException
            // here.
            return new DialogSliderBinding((LinearLayout) rootView, dialogSliderSeek,
                    dialogSliderText);
        }
        // id still holds the missing view's id and is resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
