/*
 * Plays a looping video from the app's files directory as a live wallpaper and lets the app switch
 * its sound on or off. setVideoWall records the sound choice in two places: a broadcast that a
 * running engine's receiver turns into a volume change, and an "unmute" marker file that each new
 * surface checks when playback starts. It then opens the system live wallpaper picker for this
 * service. Each VideoEngine holds one MediaPlayer, rebuilt whenever its surface is created,
 * released when the surface or engine goes away, and paused or resumed as visibility changes.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Service;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

public class ServiceVideo extends WallpaperService {

    /**
     * Action shared by the two static senders and the engine receiver's filter, so broadcasts with
     * any other action never reach the engine.
     */
    public static final String VIDEO_CONTROL_ACTION = "com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall";
    /**
     * In the "music" extra, true means mute: the receiver maps true to volume 0 and false to
     * volume 1, and these constants name those two values.
     */
    public static final boolean is_Sound_Mute = true;
    public static final String Key_Action_Sound = "music";
    public static  final boolean Is_Sound_Unmute = false;

    /**
     * Sends true, which a registered engine turns into volume 0 on both channels.
     */
    public static void muteVideoSound(Context context){
        Intent intent = new Intent(VIDEO_CONTROL_ACTION);
        intent.putExtra(Key_Action_Sound, true);
        context.sendBroadcast(intent);
    }

    /**
     * Sends false, which a registered engine turns into full volume 1 on both channels.
     */
    public static void unMuteVideoSound(Context context){
        Intent intent = new Intent(VIDEO_CONTROL_ACTION);
        intent.putExtra(Key_Action_Sound, false);
        context.sendBroadcast(intent);
    }

    /**
     * The play_video_with_sound preference defaults to true when it has never been set, so the
     * unmute branch runs on a fresh install.
     */
    public static void setVideoWall(Context context) {
        // The "unmute" marker file tells the engine whether playback starts with sound
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("play_video_with_sound", true)) {
            unMuteVideoSound(context);
            try {
                // API 26 and up builds the path from getFilesDir(), and older releases use a fixed
                // path. Runtime.exec only starts the command and does not wait for it, so the
                // catch sees only a failure to start it, not a failed touch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    Runtime.getRuntime().exec("touch " + context.getFilesDir().toPath() + "/unmute");
                else
                    Runtime.getRuntime().exec("touch /data/data/com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall/files/unmute");
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Removing the marker makes the next surface start at volume 0, even if no receiver
            // hears the mute broadcast.
            muteVideoSound(context);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    Runtime.getRuntime().exec("rm " + context.getFilesDir().toPath() + "/unmute");
                else
                    Runtime.getRuntime().exec("rm /data/data/com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall/files/unmute");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The intent names this service as the wallpaper to preview. It is started only if some
        // activity can handle it; otherwise this step is skipped without any error.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, ServiceVideo.class));
        if (intent.resolveActivity(context.getPackageManager()) != null){
            context.startActivity(intent);
        }
        // Runs after the picker is started. On API 28 and up clearWallpaper is called as well, and
        // an IOException from either call is ignored.
        try {
            WallpaperManager.getInstance(context).clear();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WallpaperManager.getInstance(context).clearWallpaper();
            }
        } catch (IOException e) {
        }
    }


    @Override
    public Engine onCreateEngine() {
        // Each call builds a separate engine, so every wallpaper instance the system creates has
        // its own player and receiver.
        return new VideoEngine();
    }

    /**
     * mediaPlayer is shared by the lifecycle callbacks below and by the receiver, and each of them
     * checks it for null before use.
     */
    public class VideoEngine extends WallpaperService.Engine {

        private MediaPlayer mediaPlayer;
        private BroadcastReceiver broadcastReceiver;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            IntentFilter intentFilter = new IntentFilter(VIDEO_CONTROL_ACTION);
            // This first player gets no surface or data source; onSurfaceCreated releases it and
            // builds the one that plays.
            mediaPlayer = new MediaPlayer();
            // The receiver is registered only on API 26 and up. Below that, broadcastReceiver
            // stays null, so sound there is set only from the marker file when a surface is
            // created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                broadcastReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        boolean sound = intent.getBooleanExtra(Key_Action_Sound, false);
                        if (mediaPlayer != null) {
                            // A broadcast that lacks the extra reads false and therefore unmutes.
                            mediaPlayer.setVolume(sound ? 0 : 1, sound ? 0 : 1);
                        }else {
                            Log.d("myTag", "media player null");
                        }
                    }
                };
                // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
                registerReceiver(broadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // After onSurfaceDestroyed has already released and cleared the player, this check
            // makes the release a no-op.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // broadcastReceiver is null only when nothing was registered, so unregisterReceiver is
            // called only for a receiver that exists.
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            try {
                // The engine's earlier player is released before it is replaced.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setSurface(holder.getSurface());
                // reset puts the player in the idle state that setDataSource requires.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(getFilesDir() + "/file.mp4");
                mediaPlayer.setLooping(true);
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                // prepare blocks until file.mp4 is ready. A missing or unreadable file throws
                // IOException, which the catch below handles.
                mediaPlayer.prepare();
                mediaPlayer.start();
                // Volume is applied after start: if the marker file exists the player uses full
                // volume, and if not it stays silent until a broadcast changes it.
                File soundFile =new File(getFilesDir() + "/unmute");
                if (soundFile.exists()){
                    mediaPlayer.setVolume(1, 1);
                }else {
                    mediaPlayer.setVolume(0, 0);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                // An unprepared player cannot start or pause, so visibility changes skip it.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                try {
                    // stop is called only while playing. Any IllegalStateException from stop,
                    // reset or release is caught, and the finally still clears the field.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.reset();
                    mediaPlayer.release();
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } finally {
                    // With the field null, onVisibilityChanged leaves this engine alone until the
                    // next onSurfaceCreated builds a new player.
                    mediaPlayer = null;
                }
            }
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // The player is null after the surface is destroyed or its video failed to load. A
            // hidden wallpaper pauses and a visible one resumes.
            if (mediaPlayer != null) {
                if (visible) {
                    mediaPlayer.start();
                } else {
                    mediaPlayer.pause();
                }
            }
        }
    }
}
