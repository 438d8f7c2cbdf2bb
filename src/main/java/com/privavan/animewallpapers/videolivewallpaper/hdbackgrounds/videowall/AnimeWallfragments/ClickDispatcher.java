/*
 * Routes a view click to one of two static handlers on GalleryWallpaper, chosen by the integer
 * kind fixed at construction, and passes along the host fragment and the clicked view.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Fragment host;

    public ClickDispatcher(Fragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 go to GalleryWallpaper; any other value does nothing.
        switch (kind) {
            case 0:
                // The host is cast on every click of kind 0 or 1, so a host that is not a
                // GalleryWallpaper throws ClassCastException at that point.
                GalleryWallpaper.onChooseVideoClick((GalleryWallpaper) this.host, view);
                break;
            case 1:
                GalleryWallpaper.onVideoSettingsClick((GalleryWallpaper) this.host, view);
                break;
        }
    }
}
