/*
 * Drives FavouriteWallFragment and SavedViewWallpaperActivity against files in the app's files
 * directory. Setup writes a JPEG and an mp4 there, plus a file.mp4 that the list must skip and the
 * viewer later overwrites. Tests idle the main looper after hosting and after actions, so queued
 * main-thread work has run before assertions. Selection is observed through savedWallData's
 * selected flags, the mActionMode title and the animationView visibility. Files reach the viewer
 * through the "wallpaper_img_link" and "isVideo" extras.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.FavouriteWallFragment;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.SavedViewWallpaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class FavouritesTest extends AppTestBase {
    /**
     * Shared by setup and tests; view() compares against video by reference to decide the isVideo
     * extra.
     */
    private File filesDir, image, video;

    @Before
    public void saveWallpapers() throws Exception {
        filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        image = new File(filesDir, "a.jpg");
        // A 4 by 4 bitmap compressed as JPEG at quality 90 gives a real image file to list and
        // show.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        video = new File(filesDir, "b.mp4");
        // Fixed bytes are written so the copy made in the last test can be compared byte for byte.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // file.mp4 gets one byte unlike b.mp4, so the later copy check proves an overwrite; the
        // list test expects only two rows, so this file must not be listed.
        Files.write(new File(filesDir, "file.mp4").toPath(), new byte[]{9});
        // Registers MediaStoreHost under the "media" authority, so calls reaching that authority
        // go to it.
        Robolectric.setupContentProvider(MediaStoreHost.class, "media");
    }

    private FavouriteWallFragment favourites() {
        FavouriteWallFragment fragment = host(new FavouriteWallFragment());
        // Idling lets the fragment's queued loading finish before callers read the list.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static View item(FavouriteWallFragment fragment, int position) {
        // Throws if the row at that position is not bound, so it only suits rows that are on
        // screen, as both rows here are.
        return fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsSavedImagesAndVideosInReversedOrderAndOpensOne() {
        FavouriteWallFragment fragment = favourites();
        List<String> expected = new ArrayList<>();
        for (File file : filesDir.listFiles()) {
            if (file.getName().equals("a.jpg") || file.getName().equals("b.mp4")) {
                // Inserting each match at the front reverses listFiles order; [a.jpg, b.mp4]
                // becomes [b.mp4, a.jpg], the order the fragment must show.
                expected.add(0, file.getAbsolutePath());
            }
        }
        assertEquals(2, itemCount(fragment.recyclerView));
        for (int i = 0; i < 2; i++) {
            assertEquals(expected.get(i), fragment.savedWallData.get(i).link);
            boolean isVideo = expected.get(i).endsWith(".mp4");
            assertEquals(isVideo, fragment.savedWallData.get(i).isVideo);
            // The video icon shows only on mp4 rows.
            assertEquals(isVideo ? View.VISIBLE : View.GONE, item(fragment, i).findViewById(R.id.video_icon).getVisibility());
        }
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.no_wallpaper).getVisibility());

        item(fragment, 0).findViewById(R.id.image).performClick();
        Intent opened = nextStarted(fragment.requireActivity());
        assertEquals(SavedViewWallpaperActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(expected.get(0), opened.getStringExtra("wallpaper_img_link"));
        // isVideo follows the file extension of the opened path.
        assertEquals(expected.get(0).endsWith(".mp4"), opened.getBooleanExtra("isVideo", false));
    }

    @Test
    public void aLongPressStartsSelectionAndTheTitleCountsTheSelectedItems() {
        FavouriteWallFragment fragment = favourites();
        // A long press starts the action mode and selects row 0; idling runs the queued work
        // before the title is read.
        item(fragment, 0).findViewById(R.id.image).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 selected", fragment.mActionMode.getTitle().toString());
        assertEquals(View.VISIBLE, item(fragment, 0).findViewById(R.id.animationView).getVisibility());

        // While selecting, a click toggles the row instead of opening it, so clicking row 1 twice
        // returns the count to 1.
        item(fragment, 1).findViewById(R.id.image).performClick();
        assertEquals("2 selected", fragment.mActionMode.getTitle().toString());
        item(fragment, 1).findViewById(R.id.image).performClick();
        assertEquals("1 selected", fragment.mActionMode.getTitle().toString());

        fragment.mActionMode.getMenu().performIdentifierAction(R.id.action_select_all, 0);
        assertTrue(fragment.savedWallData.get(0).selected && fragment.savedWallData.get(1).selected);
        assertEquals("2 selected", fragment.mActionMode.getTitle().toString());

        // Ending the mode clears mActionMode, every selected flag and the check animation.
        fragment.mActionMode.finish();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.mActionMode);
        assertFalse(fragment.savedWallData.get(0).selected || fragment.savedWallData.get(1).selected);
        assertEquals(View.GONE, item(fragment, 0).findViewById(R.id.animationView).getVisibility());
    }

    @Test
    public void leavingAndComingBackEndsTheSelectionThatTheReloadCleared() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FavouriteWallFragment fragment = new FavouriteWallFragment();
        // Added with commitNow instead of host so the test keeps the controller that drives pause
        // and resume.
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        item(fragment, 0).findViewById(R.id.image).performLongClick();
        // Pause and resume make the fragment reload, which drops the selection; the action mode
        // must end with it.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.mActionMode);

        // A new long press after the reload starts a fresh mode, and select all over the reloaded
        // rows must count both and show row 0's check.
        item(fragment, 1).findViewById(R.id.image).performLongClick();
        fragment.mActionMode.getMenu().performIdentifierAction(R.id.action_select_all, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 selected", fragment.mActionMode.getTitle().toString());
        assertEquals(View.VISIBLE, item(fragment, 0).findViewById(R.id.animationView).getVisibility());
    }

    @Test
    public void deleteAsksFirstAndYesDeletesTheSelectedFiles() {
        FavouriteWallFragment fragment = favourites();
        item(fragment, 0).findViewById(R.id.image).performLongClick();
        item(fragment, 1).findViewById(R.id.image).performClick();

        fragment.mActionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // No keeps both files and the selection.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(image.exists() && video.exists());
        assertEquals("2 selected", fragment.mActionMode.getTitle().toString());

        fragment.mActionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(image.exists() || video.exists());
        assertEquals("Delete Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, itemCount(fragment.recyclerView));
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.no_wallpaper).getVisibility());
        assertNull(fragment.mActionMode);
    }

    private SavedViewWallpaperActivity view(File wallpaper) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedViewWallpaperActivity.class)
                .putExtra("wallpaper_img_link", wallpaper.getAbsolutePath()).putExtra("isVideo", wallpaper == video);
        return Robolectric.buildActivity(SavedViewWallpaperActivity.class, intent).setup().get();
    }

    @Test
    public void setWallpaperOpensTheSetAsChooserWithTheImage() {
        SavedViewWallpaperActivity viewer = view(image);
        assertTrue(((LinearLayout) viewer.findViewById(R.id.adsLayout)).getChildAt(0) instanceof AdView);
        viewer.findViewById(R.id.set_wallpaper).performClick();
        Intent chooser = nextStarted(viewer);
        // Set wallpaper wraps an ACTION_ATTACH_DATA intent in a chooser and hands it a content URI
        // rather than a file path.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("content", attach.getData().getScheme());

        viewer.findViewById(R.id.back).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void shareSendsTheFileThroughTheAppsFileProvider() {
        ResolveInfo receiver = new ResolveInfo();
        receiver.activityInfo = new ActivityInfo();
        receiver.activityInfo.packageName = "receiver";
        receiver.activityInfo.name = "receiver.Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), receiver);
        SavedViewWallpaperActivity viewer = view(image);
        viewer.findViewById(R.id.share_wallpaper).performClick();
        Intent send = nextStarted(viewer);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The shared URI carries the application id plus ".provider" as authority and ends with
        // the file name.
        assertEquals(BuildConfig.APPLICATION_ID + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/a.jpg"));
    }

    @Test
    public void aVideoPlaysInALoopAndSetVideoWallpaperCopiesItToFileMp4() throws Exception {
        SavedViewWallpaperActivity viewer = view(video);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.video_view_layout).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.image_view_layout).getVisibility());
        VideoView videoView = viewer.findViewById(R.id.video_view);
        MediaPlayer player = new MediaPlayer();
        // Hands a new player to the prepared listener by hand; the listener must set looping and
        // start the view.
        shadowOf(videoView).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertTrue(videoView.isPlaying());

        viewer.findViewById(R.id.set_video_wallpaper).performClick();
        // Set video wallpaper replaces the one-byte file.mp4 from setup with an exact copy of
        // b.mp4.
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(new File(filesDir, "file.mp4").toPath()));
    }
}
