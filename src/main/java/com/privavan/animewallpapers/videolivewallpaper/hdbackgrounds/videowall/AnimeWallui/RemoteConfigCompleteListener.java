/*
 * Forwards the completion of the remote-config task started in SplashActivity.initRemoteConfig to
 * SplashActivity.onRemoteConfigFetched for the held activity, whether or not the fetch succeeded.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RemoteConfigCompleteListener implements OnCompleteListener {
    public final SplashActivity activity;

    public RemoteConfigCompleteListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        SplashActivity.onRemoteConfigFetched(this.activity, task);
    }
}
