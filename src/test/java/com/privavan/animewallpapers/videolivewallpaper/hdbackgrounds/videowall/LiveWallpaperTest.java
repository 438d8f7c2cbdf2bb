/*
 * Covers ServiceVideo, the live wallpaper engine that plays file.mp4 from the files directory,
 * together with GalleryWallpaper, which fills that file and toggles sound. Sound state travels two
 * ways. An "unmute" marker file is read when the engine starts. A VIDEO_CONTROL_ACTION broadcast
 * carrying Key_Action_Sound changes a running player's volume. The "play_video_with_sound"
 * preference decides what setVideoWall writes. Engine tests call onCreate, onSurfaceCreated,
 * visibility and onSurfaceDestroyed by hand and read the private mediaPlayer by reflection.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.GalleryWallpaper;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Service.ServiceVideo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

public class LiveWallpaperTest extends AppTestBase {
    private Application app;
    /**
     * Path of the marker file that decides whether the engine starts with sound.
     */
    private File unmute;

    @Before
    public void livePicker() {
        app = RuntimeEnvironment.getApplication();
        unmute = new File(app.getFilesDir(), "unmute");
        // Registers one activity for ACTION_CHANGE_LIVE_WALLPAPER so the picker request has a
        // match.
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "picker";
        picker.activityInfo.name = "picker.Change";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER), picker);
    }

    private Intent lastBroadcast() {
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The most recent broadcast; this throws if nothing was sent.
        return broadcasts.get(broadcasts.size() - 1);
    }

    @Test
    public void setVideoWallAppliesTheSoundPreferenceAndAsksForThePicker() {
        Activity screen = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        ServiceVideo.setVideoWall(screen);
        // Polls until the marker appears, so the test does not depend on when the file gets
        // written.
        waitFor(unmute::exists);
        assertEquals(ServiceVideo.VIDEO_CONTROL_ACTION, lastBroadcast().getAction());
        // With the default preference the marker is created and the broadcast carries
        // Key_Action_Sound false.
        assertFalse(lastBroadcast().getBooleanExtra(ServiceVideo.Key_Action_Sound, true));
        Intent request = nextStarted(screen);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, request.getAction());
        // The picker request names ServiceVideo as the live wallpaper to set.
        assertEquals(new ComponentName(app, ServiceVideo.class), request.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // commit writes the preference synchronously, so the next call already sees it off.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("play_video_with_sound", false).commit();
        ServiceVideo.setVideoWall(screen);
        waitFor(() -> !unmute.exists());
        // With the preference off, the marker is removed and the broadcast carries
        // Key_Action_Sound true.
        assertTrue(lastBroadcast().getBooleanExtra(ServiceVideo.Key_Action_Sound, false));
    }

    private static MediaPlayer player(WallpaperService.Engine engine) throws Exception {
        // Looks up mediaPlayer on the engine's runtime class; the field reads null once the player
        // is released.
        Field field = engine.getClass().getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(engine);
    }

    private WallpaperService.Engine engineOnItsSurface(SurfaceHolder holder) throws Exception {
        File video = new File(app.getFilesDir(), "file.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // Registers a 5000 ms duration with zero preparation delay for file.mp4, so the shadow
        // player can prepare and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        WallpaperService.Engine engine = Robolectric.setupService(ServiceVideo.class).onCreateEngine();
        // Create comes before surface creation, matching the order the system uses.
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        return engine;
    }

    @Test
    public void theEngineLoopsTheVideoAndFollowsSoundVisibilityAndItsSurface() throws Exception {
        // An empty marker file is enough to make the engine start at full volume.
        Files.write(unmute.toPath(), new byte[0]);
        SurfaceHolder holder = new SurfaceView(app).getHolder();
        WallpaperService.Engine engine = engineOnItsSurface(holder);
        MediaPlayer player = player(engine);
        assertTrue(player.isLooping());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);

        ServiceVideo.muteVideoSound(app);
        // The mute broadcast is handled on the main looper, so it must be idled before the volume
        // changes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);

        engine.onVisibilityChanged(false);
        // Hidden pauses the player and visible starts it again.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        engine.onVisibilityChanged(true);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        engine.onSurfaceDestroyed(holder);
        // Destroying the surface releases the player and clears the field.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(player(engine));
        engine.onDestroy();
    }

    @Test
    public void aMissingVideoPlaysNothingAndShowingOrHidingTheWallpaperGoesOn() {
        // a player used in a state it does not allow throws, as the device's does
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        File video = new File(app.getFilesDir(), "file.mp4");
        // Opening file.mp4 throws, so the engine has no playable video; the test passes as long as
        // no lifecycle call throws.
        ShadowMediaPlayer.addException(DataSource.toDataSource(video.getAbsolutePath()), new IOException("No such file"));
        SurfaceHolder holder = new SurfaceView(app).getHolder();
        WallpaperService.Engine engine = Robolectric.setupService(ServiceVideo.class).onCreateEngine();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        engine.onVisibilityChanged(false);
        engine.onSurfaceDestroyed(holder);
        engine.onDestroy();
    }

    @Test
    public void withoutTheUnmuteMarkerTheVideoStartsSilentUntilSoundIsTurnedOn() throws Exception {
        WallpaperService.Engine engine = engineOnItsSurface(new SurfaceView(app).getHolder());
        MediaPlayer player = player(engine);
        // Without the marker both channels start at 0.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(0f, shadowOf(player).getRightVolume(), 0f);

        ServiceVideo.unMuteVideoSound(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Unmute reaches the running player through the broadcast and sets the volume to 1 after
        // idling.
        assertEquals(1f, shadowOf(player).getRightVolume(), 0f);
        engine.onDestroy();
    }

    @Test
    public void galleryCopiesThePickedVideoToFileMp4AndSetsIt() throws Exception {
        GalleryWallpaper gallery = host(new GalleryWallpaper());
        Activity activity = gallery.requireActivity();
        // The note text comes from R.string.note.
        assertEquals(app.getString(R.string.note), ((TextView) gallery.requireView().findViewById(R.id.note_txt)).getText().toString());

        gallery.requireView().findViewById(R.id.btn_choose_video).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Choose video asks for any video through ACTION_GET_CONTENT, started for a result.
        assertEquals("video/*", pick.getType());

        File picked = temp.newFile("holiday.mp4");
        Files.write(picked.toPath(), new byte[]{7, 7, 7, 7});
        // Returns a file URI as the picked video; the fragment must copy it byte for byte into
        // file.mp4 and then ask for the live wallpaper picker.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(new File(app.getFilesDir(), "file.mp4").toPath()));
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, nextStarted(activity).getAction());
    }

    @Test
    public void videoSettingsTurnsTheSoundOverAndSaysWhichItIs() {
        GalleryWallpaper gallery = host(new GalleryWallpaper());
        gallery.requireView().findViewById(R.id.video_settings).performClick();
        // The first toggle turns the preference off, broadcasts Key_Action_Sound true and toasts
        // that sound is off.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("play_video_with_sound", true));
        assertTrue(lastBroadcast().getBooleanExtra(ServiceVideo.Key_Action_Sound, false));
        assertEquals("Video sound off", ShadowToast.getTextOfLatestToast());

        gallery.requireView().findViewById(R.id.video_settings).performClick();
        // The second toggle turns it back on, broadcasts false and toasts that sound is on.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("play_video_with_sound", false));
        assertFalse(lastBroadcast().getBooleanExtra(ServiceVideo.Key_Action_Sound, true));
        assertEquals("Video sound on", ShadowToast.getTextOfLatestToast());
    }
}
