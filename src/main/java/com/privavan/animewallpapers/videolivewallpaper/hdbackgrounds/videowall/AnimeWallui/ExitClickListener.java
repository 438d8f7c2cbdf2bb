/*
 * Routes a click to one of two static ExitActivity actions, chosen by the id given at
 * construction, so one listener class can serve several buttons.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public final int id;
    public final ExitActivity activity;

    public ExitClickListener(ExitActivity exitActivity, int id) {
        this.id = id;
        this.activity = exitActivity;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 calls closeApp; every other id, negatives included, calls goHome.
        switch (this.id) {
            case 0:
                ExitActivity.closeApp(this.activity, view);
                return;
            default:
                ExitActivity.goHome(this.activity, view);
                return;
        }
    }
}
