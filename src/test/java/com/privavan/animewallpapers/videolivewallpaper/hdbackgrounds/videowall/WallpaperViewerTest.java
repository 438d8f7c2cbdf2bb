/*
 * Exercises the wallpaper viewer and the preview screen on local files. Setup writes two tiny PNGs
 * and a short .mp4 to a temp folder and registers Picasso's provider and MediaStoreHost under the
 * media authority. Each test then opens SlidingUpActivity with a list of WallAnimModel and a start
 * position. A wallpaper counts as downloaded when the app's files directory holds a non-empty file
 * whose name starts with the wallpaper's name and ends in .jpg or .mp4. Tests seed or read such
 * files to check which of the download and set buttons shows, what a download writes and what set
 * launches.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters.SetWallpaperAdapter;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.WallAnimModel;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.PreviewActivity;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.SlidingUpActivity;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Service.ServiceVideo;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

public class WallpaperViewerTest extends AppTestBase {
    /**
     * Source files reached through file URIs; ocean is the only one whose link ends in .mp4.
     */
    private File sakura, mount, ocean;
    /**
     * The application's files directory, where the viewer keeps downloads and where tests seed
     * them.
     */
    private File filesDir;

    @Before
    public void serveWallpapers() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Registers MediaStoreHost for the media authority, so media-store inserts and opens go to
        // its cache files.
        Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        sakura = image("sakura.png", 0xFFE91E63);
        mount = image("mount.png", 0xFF3F51B5);
        ocean = temp.newFile("ocean.mp4");
        // The bytes are only compared after copying, byte for byte, so they never need to play.
        Files.write(ocean.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
    }

    /**
     * Writes a 4 x 4 bitmap filled with one colour as a PNG, giving each image small, distinct
     * content.
     */
    private File image(String name, int color) throws Exception {
        File file = temp.newFile(name);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private SlidingUpActivity open(int position) {
        // Default list: two images typed recent at 0 and 1, then the premium video at 2.
        return open(new ArrayList<>(Arrays.asList(
                new WallAnimModel(sakura.toURI().toString(), "sakura", "recent"),
                new WallAnimModel(mount.toURI().toString(), "mount", "recent"),
                new WallAnimModel(ocean.toURI().toString(), "ocean", "premium"))), position);
    }

    private static SlidingUpActivity open(ArrayList<WallAnimModel> wallpapers, int position) {
        // The extras use the keys the tabs send, including the spelling positionn.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlidingUpActivity.class)
                .putExtra("wallpaperList", wallpapers).putExtra("positionn", position).putExtra("resultType", false);
        SlidingUpActivity viewer = Robolectric.buildActivity(SlidingUpActivity.class, intent).setup().get();
        // Runs posted main-looper work so the pager and buttons are in place before the test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    /**
     * Returns the first file in filesDir whose name has this prefix and suffix, or null. listFiles
     * gives no fixed order, so when several files match, any of them may be returned.
     */
    private File saved(String prefix, String suffix) {
        for (File file : filesDir.listFiles()) {
            if (file.getName().startsWith(prefix) && file.getName().endsWith(suffix)) {
                return file;
            }
        }
        return null;
    }

    private static int visibility(SlidingUpActivity viewer, int id) {
        return viewer.findViewById(id).getVisibility();
    }

    @Test
    public void opensOnThePositionAndTheButtonsFollowTheSwipedPage() throws Exception {
        // A one-byte mount1234.jpg makes mount count as downloaded, so at position 1 set shows and
        // download hides.
        Files.write(new File(filesDir, "mount1234.jpg").toPath(), new byte[]{1});
        SlidingUpActivity viewer = open(1);
        ViewPager2 pager = viewer.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, ((SetWallpaperAdapter) pager.getAdapter()).selectedPosition);
        // The thumbnail strip lists all three wallpapers, not only the one open.
        assertEquals(3, itemCount(viewer.findViewById(R.id.rvHomeCategory)));
        assertEquals(View.VISIBLE, visibility(viewer, R.id.ivSet));
        assertEquals(View.GONE, visibility(viewer, R.id.ivDownload));

        // a tap on the page hides the panel of thumbnails, the next brings it back
        SlidingUpPanelLayout panel = viewer.findViewById(R.id.sliding_layout);
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; the page holder is
        // looked up through it.
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        page.performClick();
        settle(panel);
        assertEquals(SlidingUpPanelLayout.PanelState.HIDDEN, panel.getPanelState());
        page.performClick();
        settle(panel);
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, panel.getPanelState());
        assertEquals(View.VISIBLE, visibility(viewer, R.id.arrowUp));
        // Expanding the panel hides the up arrow that shows while it is collapsed.
        panel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        settle(panel);
        assertEquals(View.GONE, visibility(viewer, R.id.arrowUp));

        // Sakura has no saved file, so moving to page 0 updates selectedPosition and swaps the
        // buttons back.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, ((SetWallpaperAdapter) pager.getAdapter()).selectedPosition);
        assertEquals(View.VISIBLE, visibility(viewer, R.id.ivDownload));
        assertEquals(View.GONE, visibility(viewer, R.id.ivSet));
    }

    @Test
    public void downloadingAnImageSavesItsBytesAsJpg() throws Exception {
        SlidingUpActivity viewer = open(0);
        viewer.findViewById(R.id.ivDownload).performClick();
        assertEquals("Downloading Wallpaper", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        waitFor(() -> visibility(viewer, R.id.ivSet) == View.VISIBLE);
        assertEquals(View.GONE, visibility(viewer, R.id.ivDownload));
        // The saved file ends in .jpg, yet it holds exactly the PNG's bytes: the download copies
        // the bytes as they are.
        assertArrayEquals(Files.readAllBytes(sakura.toPath()), Files.readAllBytes(saved("sakura", ".jpg").toPath()));

        // A second tap finds the saved file, so it only toasts and downloads nothing.
        viewer.findViewById(R.id.ivDownload).performClick();
        assertEquals("Wallpaper already downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedDownloadKeepsTheDownloadButtonAndSaysSo() {
        SlidingUpActivity viewer = open(0);
        // With the source gone the download fails, and the test waits for the progress dialog to
        // close before checking the buttons and the toast.
        assertTrue(sakura.delete());
        viewer.findViewById(R.id.ivDownload).performClick();
        AlertDialog downloading = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> !downloading.isShowing());
        assertEquals(View.VISIBLE, visibility(viewer, R.id.ivDownload));
        assertEquals(View.GONE, visibility(viewer, R.id.ivSet));
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadingAVideoWaitsForTheRewardedAdThenSavesItAsMp4() throws Exception {
        SlidingUpActivity viewer = open(2);
        viewer.findViewById(R.id.ivDownload).performClick();
        AlertDialog adsLoading = ShadowAlertDialog.getLatestAlertDialog();
        // A premium video first shows the ads-loading dialog. After nine seconds of looper time
        // the dialog is gone and the download goes ahead, ending in ocean*.mp4 with the source's
        // bytes.
        assertEquals("Ads is Loading", shadowOf(adsLoading).getTitle().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertFalse(adsLoading.isShowing());
        waitFor(() -> visibility(viewer, R.id.ivSet) == View.VISIBLE);
        assertArrayEquals(Files.readAllBytes(ocean.toPath()), Files.readAllBytes(saved("ocean", ".mp4").toPath()));
    }

    @Test
    public void settingAnImageOpensTheSetAsChooserWithTheImage() throws Exception {
        SlidingUpActivity viewer = open(0);
        viewer.findViewById(R.id.ivSet).performClick();
        // With no saved sakura file, set only toasts.
        assertEquals("first download wallpaper", ShadowToast.getTextOfLatestToast());

        // Any name that starts with sakura and ends in .jpg counts, so sakura99.jpg qualifies.
        Files.copy(sakura.toPath(), new File(filesDir, "sakura99.jpg").toPath());
        viewer.findViewById(R.id.ivSet).performClick();
        Intent chooser = nextStarted(viewer);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/*", attach.getType());
        // The attached image goes out as a content URI, not as the file URI of the saved copy.
        assertEquals("content", attach.getData().getScheme());
    }

    @Test
    public void settingAVideoCopiesItToFileMp4AndAsksForTheLiveWallpaperPicker() throws Exception {
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "picker";
        picker.activityInfo.name = "picker.Change";
        // Registers an activity for ACTION_CHANGE_LIVE_WALLPAPER, so that intent resolves in the
        // shadow package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER), picker);
        SlidingUpActivity viewer = open(2);
        viewer.findViewById(R.id.ivSet).performClick();
        assertEquals("first download it", ShadowToast.getTextOfLatestToast());

        Files.copy(ocean.toPath(), new File(filesDir, "ocean42.mp4").toPath());
        viewer.findViewById(R.id.ivSet).performClick();
        // Set copies the saved ocean42.mp4 to file.mp4 in filesDir, then asks for the
        // live-wallpaper picker with ServiceVideo as the component.
        assertArrayEquals(Files.readAllBytes(ocean.toPath()), Files.readAllBytes(new File(filesDir, "file.mp4").toPath()));
        // The request is read from the application's started activities, not from the viewer's.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, request.getAction());
        assertEquals(new ComponentName(viewer, ServiceVideo.class), request.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void previewShowsTheImageOrPlaysTheVideoWithTheTime() throws Exception {
        SlidingUpActivity viewer = open(2);
        viewer.findViewById(R.id.ibPreview).performClick();
        Intent preview = nextStarted(viewer);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the raw link under the extra link.
        assertEquals(ocean.toURI().toString(), preview.getStringExtra("link"));

        PreviewActivity video = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        VideoView videoView = video.findViewById(R.id.ivPreviewVideo);
        assertEquals(ocean.toURI().toString(), shadowOf(videoView).getVideoURIString());
        assertEquals(View.VISIBLE, video.findViewById(R.id.progressBar).getVisibility());
        // The prepared callback is invoked by hand with a null player. After it the placeholder
        // image is hidden and the video plays.
        shadowOf(videoView).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, video.findViewById(R.id.ivPreviewImage).getVisibility());
        assertTrue(videoView.isPlaying());
        // The time must be two digits, a colon, two digits, a space and more text, for example
        // 09:41 AM.
        assertTrue(((TextView) video.findViewById(R.id.tvCurrentTime)).getText().toString().matches("\\d\\d:\\d\\d .+"));
        assertTrue(((TextView) video.findViewById(R.id.tvCurrentDate)).getText().length() > 0);

        // The same intent with an image link gives no progress bar and no video URI. The image
        // arrives asynchronously, hence the wait for a drawable.
        preview.putExtra("link", sakura.toURI().toString());
        PreviewActivity image = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertEquals(View.GONE, image.findViewById(R.id.progressBar).getVisibility());
        assertNull(shadowOf((VideoView) image.findViewById(R.id.ivPreviewVideo)).getVideoURIString());
        waitFor(() -> ((android.widget.ImageView) image.findViewById(R.id.ivPreviewImage)).getDrawable() != null);
    }

    /**
     * Finds the VideoView in the page holder at that position, through the pager's inner
     * RecyclerView. This fails with a NullPointerException if that page is not laid out.
     */
    private static VideoView pageVideo(ViewPager2 pager, int position) {
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.setVideoVP);
    }

    @Test
    public void aVideoThatGetsReadyAsTheUserDragsBackKeepsPlaying() throws Exception {
        File lake = temp.newFile("lake.mp4");
        ArrayList<WallAnimModel> videos = new ArrayList<>(Arrays.asList(new WallAnimModel(ocean.toURI().toString(), "ocean", "premium"),
                new WallAnimModel(lake.toURI().toString(), "lake", "premium")));
        SlidingUpActivity viewer = open(videos, 0);
        ViewPager2 pager = viewer.findViewById(R.id.viewPager);
        // The first video is made ready before the pager moves to the second.
        shadowOf(pageVideo(pager, 0)).getOnPreparedListener().onPrepared(null);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // the user starts dragging back to the first video just as the second one is ready
        pager.beginFakeDrag();
        // fakeDragBy(100) leaves the pager mid-drag, so the second video's ready callback arrives
        // while scrolling, and the video must still start.
        pager.fakeDragBy(100);
        VideoView second = pageVideo(pager, 1);
        shadowOf(second).getOnPreparedListener().onPrepared(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.isPlaying());
    }

    @Test
    public void aLinkIsAVideoPageOnlyWhenItHoldsMp4() {
        // The adapter gets a null third argument. Only the last link holds .mp4, even with a query
        // after it, so it gets view type 1; the empty link and the .jpg both get 2.
        ArrayList<WallAnimModel> links = new ArrayList<>(Arrays.asList(new WallAnimModel("", "empty", "recent"),
                new WallAnimModel("https://host/a.jpg", "image", "recent"),
                new WallAnimModel("https://host/clip.mp4?x=1", "video", "premium")));
        SetWallpaperAdapter adapter = new SetWallpaperAdapter(RuntimeEnvironment.getApplication(), links, null);
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(2));
    }

    @Test
    public void onlyANonEmptySavedFileCountsAsDownloaded() throws Exception {
        // A zero-length sakura1.jpg exists, yet download stays visible because empty files do not
        // count. The file is left in place, as the final assertion shows.
        Files.write(new File(filesDir, "sakura1.jpg").toPath(), new byte[0]);
        SlidingUpActivity viewer = open(0);
        assertEquals(View.VISIBLE, visibility(viewer, R.id.ivDownload));
        assertNotNull(saved("sakura", ".jpg"));
    }
}
