/*
 * Shows one saved wallpaper whose local file path comes in the wallpaper_img_link extra. It
 * appears as a Glide image or, when the isVideo extra is true, as a looping video. Three buttons
 * act on that path. Set decodes the file to a bitmap, inserts it into MediaStore and offers a "Set
 * as" chooser. Share sends the file through an ACTION_SEND intent. The video button copies the
 * file into private storage and then calls ServiceVideo.setVideoWall. An AdMob banner is added
 * only when the app-wide flag is on.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.ApplicationClass;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.BuildConfig;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.GoogleAds;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Service.ServiceVideo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class SavedViewWallpaperActivity extends AppCompatActivity {
    private ImageButton btnBack;
    private ImageView iv_wallpaper;
    private Button btn_set, btn_set_video_wallpaper, btn_share;
    private RelativeLayout layout_main;
    private RelativeLayout iv_layout;
    private RelativeLayout vv_layout;
    private RelativeLayout relativeLayout;
    private VideoView videoView;
    /**
     * isVideo defaults to false, so without extras the image layout is the one shown.
     */
    private boolean isVideo;
    /**
     * Set once per onCreate, so every tap of the set button in this screen inserts its image under
     * the same title.
     */
    private String title;
    private String wallpaper;
    /**
     * Holds the most recently decoded image and is overwritten on each tap of the set button.
     */
    private Bitmap bitmap;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_view_saved_wallpaper);
        btnBack = findViewById(R.id.back);
        videoView = findViewById(R.id.video_view);
        vv_layout = findViewById(R.id.video_view_layout);
        iv_layout = findViewById(R.id.image_view_layout);
        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The extras are read before any view uses wallpaper. Without them, wallpaper stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            wallpaper = extras.getString("wallpaper_img_link");
            isVideo = extras.getBoolean("isVideo");
        }
        // Only the video case changes visibility. For images, the visibilities from the layout are
        // left as they are.
        if (isVideo){
            iv_layout.setVisibility(View.GONE);
            vv_layout.setVisibility(View.VISIBLE);
        }
        // This runs for images as well, while the video layout stays hidden in that case.
        Uri uri = Uri.parse(wallpaper);
        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Looping is set inside onPrepared because the MediaPlayer is only handed over
                // once VideoView has prepared it.
                mediaPlayer.setLooping(true);
                videoView.start();
            }
        });

        relativeLayout = findViewById(R.id.relative_layout);
        layout_main = findViewById(R.id.relative_layout_main);
        iv_wallpaper = findViewById(R.id.image_view_wallpaper);
        btn_share = findViewById(R.id.share_wallpaper);
        btn_set = findViewById(R.id.set_wallpaper);
        btn_set_video_wallpaper = findViewById(R.id.set_video_wallpaper);

        if (ApplicationClass.IsAdmobBanner) {
            GoogleAds.ShowBanner(this, (LinearLayout) findViewById(R.id.adsLayout));
        }

        // The path is loaded into the image view whether or not the wallpaper is a video.
        Glide.with(this).load(wallpaper).into(iv_wallpaper);
        // The title is a millisecond count, for example a 13-digit number such as 1700000000000.
        this.title = String.valueOf(System.currentTimeMillis());
        btn_set.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // A null path gives a null File, and FileInputStream then throws
                    // NullPointerException, which the outer catch logs.
                    File file = wallpaper != null ? new File(wallpaper) : null;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // ARGB_8888 decodes at 32 bits per pixel, keeping full colour and alpha.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // try-with-resources closes the stream after decoding. A missing file is only
                    // printed, so bitmap keeps its earlier value, or null on a first tap, which
                    // then fails at compress and ends in the outer catch.
                    try (FileInputStream stream = new FileInputStream(file)) {
                        bitmap = BitmapFactory.decodeStream(stream, null, options);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    // insertImage stores the bitmap in the shared image collection under title and
                    // returns a content URI string for it. Each tap adds another entry.
                    Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, title, null));
                    if (imageUri != null) {
                        intent.setDataAndType(imageUri, "image/*");
                        intent.putExtra("mimeType", "image/*");
                        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        // The chooser lists the apps that accept ACTION_ATTACH_DATA for an image,
                        // with "Set as:" as its title.
                        startActivity(Intent.createChooser(intent, "Set as:"));
                    } else {
                        Log.d("mytag", "uri is null");
                    }
                } catch (Exception e) {
                    Log.d("mytag", "exception error");
                }
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Uri fileUri = null;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // From API 23 the file goes out through FileProvider as a content URI; older
                    // versions send a file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The authority must match the FileProvider authority declared for this
                        // app, and the file must lie in a directory that provider exposes.
                        // Otherwise getUriForFile throws IllegalArgumentException, which the catch
                        // below logs.
                        fileUri = FileProvider.getUriForFile(SavedViewWallpaperActivity.this, BuildConfig.APPLICATION_ID + ".provider", new File(wallpaper));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        fileUri = Uri.fromFile(new File(wallpaper));
                    }
                    intent.setType("image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    // Sends only if some app can handle it; otherwise nothing happens, and an
                    // exception is logged.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    Log.d("mytag", "share error", e);
                }


            }
        });

        btn_set_video_wallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The video is copied to a fixed name in the private files folder, replacing
                    // any earlier copy. The copy finishes before ServiceVideo.setVideoWall is
                    // called, which a failed copy skips.
                    copyVideoFile(new File(wallpaper), (new File(getFilesDir() + "/file.mp4")));
                    // Runs only after copyVideoFile returns normally. A throw from the copy jumps
                    // straight to the catch.
                    ServiceVideo.setVideoWall(SavedViewWallpaperActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies with one transferTo call. The output file is created or truncated when opened.
     * IOExceptions are printed and rethrown, so a failed copy is not set as the wallpaper.
     */
    public void copyVideoFile(File in, File out) throws IOException {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(in);
            fos = new FileOutputStream(out);
            inChannel = fis.getChannel();
            outChannel = fos.getChannel();
            // Copies from position 0 for the source's full size, as measured when the call is
            // made.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Each stream is closed before its channel. Closing either one also closes the other,
            // so the second close has no effect.
            try {
                if (fis != null)
                    fis.close();
                if (inChannel != null)
                    inChannel.close();
                if (fos != null)
                    fos.close();
                if (outChannel != null)
                    outChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
