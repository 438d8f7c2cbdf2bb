package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments;

import android.view.View;

import androidx.fragment.app.y_2;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

/**
 * One listener class serves several buttons. kind picks the action and host is cast to the type
 * that action expects, so a mismatched pair throws ClassCastException on click rather than at
 * construction.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final y_2 host;

    public ClickDispatcher(y_2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 go to GalleryWallpaper; every other value takes the date picker branch.
        switch (kind) {
            case 0:
                GalleryWallpaper.onFirstButtonClick((GalleryWallpaper) this.host, view);
                break;
            case 1:
                GalleryWallpaper.onSecondButtonClick((GalleryWallpaper) this.host, view);
                break;
            default:
                // Toggles the date picker between its two input modes
                final MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.host;
                materialDatePicker.o0.setEnabled(materialDatePicker.l().S());
                materialDatePicker.m0.toggle();
                // b0 flips between 0 and 1: a current 1 becomes 0, and any other value becomes 1.
                int inputMode = materialDatePicker.b0 == 1 ? 0 : 1;
                materialDatePicker.b0 = inputMode;
                materialDatePicker.m0.setContentDescription(materialDatePicker.m0.getContext().getString(inputMode == 1 ? R.string.mtrl_picker_toggle_to_calendar_input_mode : R.string.mtrl_picker_toggle_to_text_input_mode));
                materialDatePicker.p();
                break;
        }
    }
}
