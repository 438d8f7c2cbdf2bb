/*
 * Shows a pager of wallpapers opened at the index from the intent, over a sliding panel whose grid
 * of the list grows by 21 items whenever a drag reaches its end. Before a download or apply the
 * name, link and type fields are refreshed from the current page; the downloader, file checks and
 * apply step read them, and the checks set path and localFile. A download saves the link's bytes
 * in the files directory under a temp name starting with the wallpaper name. Video downloads wait
 * behind a rewarded or interstitial ad, image downloads behind an interstitial on every second
 * tap.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.ApplicationClass;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.GoogleAds;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters.SetWallpaperAdapter;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters.WallAnimAdapter;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.PreferenceUtil;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.WallAnimModel;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Service.ServiceVideo;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding.ActivitySlidingUpBinding;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Listeners here run on the main thread, since the handlers are created there; only doInBackground
 * runs on a worker, where it reads name and type through createImageFile and writes localFile.
 */
public class SlidingUpActivity extends AppCompatActivity {

    /**
     * Three-column grid for the panel list; the scroll listener asks it for the child count and
     * first visible position to detect the end.
     */
    private GridLayoutManager gridLayoutManager;
    private ActivitySlidingUpBinding binding;
    /**
     * Feeds the pager with the full list; its item click toggles the panel, and it is paused and
     * resumed around ads.
     */
    SetWallpaperAdapter adapter;
    /**
     * Toggle for page taps: true means the next tap hides the panel, false means it collapses it
     * back.
     */
    private boolean click = true;
    /**
     * Created on the first download and reused; shown in DownloadWallpaper and dismissed in
     * onPostExecute or onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * Spinner shown for the fixed wait before a video download's ad; created once and reused
     * across taps.
     */
    private ProgressDialog rewardedLoading;
    /**
     * Index of the wallpaper to open, read from the intent; it picks the first page and the
     * initial name and link.
     */
    private int intentPosition;

    /**
     * Full list from the intent; the pager shows all of it, while the grid adapter holds a growing
     * copy of its head.
     */
    ArrayList<WallAnimModel> wallpapers;
    private RelativeLayout iv_layout, main_relative_layout;
    private WallAnimAdapter adapterCategory;
    private boolean resultType;
    private VideoView videoView;
    private ProgressBar progressBar;
    /**
     * lastDy keeps the last vertical scroll delta so the idle handler knows whether the last move
     * was downward.
     */
    private int count, lastDy;
    /**
     * name, link and type mirror the current page when a download or apply starts; path is set by
     * the file checks to the match they found.
     */
    private String type, title, name, path;
    /**
     * Written by the downloader with the new file and by isVideoDownloaded with the match, then
     * read as the copy source when applying a video.
     */
    private File localFile = null;
    private LinearLayout linearLayout;
    private Bitmap bitmap;
    private String link;
    private RelativeLayout relativeLayout, vv_layout;
    private ImageView iv_wallpaper;
    int progress = 0;
    /**
     * Armed when a drag starts and cleared when the end is reached, so one drag triggers at most
     * one load.
     */
    private Boolean isScrolling = false;
    /**
     * Apply count, loaded from preferences on create and after each finished download.
     */
    private int countApply;
    private PreferenceUtil preferenceUtil;


    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySlidingUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferenceUtil = new PreferenceUtil(this);
        countApply = preferenceUtil.getIntApplyValue();


        setUpTransformer();

        main_relative_layout = binding.mainRelativeLayoutOnlineWallpaper;
        iv_layout = binding.imageViewLayout;

        // Precondition: the starting intent carries the list under this key and a valid index
        // under the next one; if not, the calls below throw and the activity does not open.
        wallpapers = (ArrayList<WallAnimModel>) getIntent().getExtras().getSerializable("wallpaperList");

        intentPosition = getIntent().getIntExtra("positionn", 0);
        resultType = getIntent().getBooleanExtra("resultType", false);

        Log.d("myTag", resultType + "");


        // title keeps the starting wallpaper's name for the image inserted into the media store,
        // while name later follows the current page.
        title = name = wallpapers.get(intentPosition).getName();
        link = wallpapers.get(intentPosition).getLink();
        // A video link hides the bottom slide area from the start; paging later does not change
        // it.
        if (link.endsWith(".mp4")) binding.rlBottomSlide.setVisibility(View.GONE);
        gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rvHomeCategory.setLayoutManager(gridLayoutManager);
        // First batch is at most 21 items: with 50 wallpapers the grid starts with items 0 to 20,
        // with 8 it gets all 8.
        int initialSize = Math.min(wallpapers.size(), 21);
        ArrayList<WallAnimModel> initialList = new ArrayList<>(wallpapers.subList(0, initialSize));
        // The adapter receives both the copied head and the full list, plus the resultType flag,
        // whose use lies inside the adapter.
        adapterCategory = new WallAnimAdapter(SlidingUpActivity.this, initialList, wallpapers, resultType);
        binding.rvHomeCategory.setAdapter(adapterCategory);

        binding.rvHomeCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastDy = dy;


                // The end is reached when the first visible index plus the visible count equals
                // the item count: with 21 items, first visible 12 and 9 children, 12 + 9 = 21
                // triggers a load.
                int visibleItemCount = gridLayoutManager.getChildCount();
                int totalItemCount = gridLayoutManager.getItemCount();
                int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();

                if (isScrolling && (visibleItemCount + firstVisibleItemPosition == totalItemCount)) {
                    isScrolling = false;
                    // Loads only while the grid holds fewer items than the full list; the delayed
                    // load hides the spinner again.
                    if (adapterCategory.wallAnimModel.size() < wallpapers.size()) {
                        binding.loadingWallpaper.setVisibility(View.VISIBLE);
                        LoadMoreAnimeWallpaper();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only a user drag arms loading; settling and programmatic scrolls do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // After a downward scroll the up button is hidden; after an upward or zero
                    // scroll its visibility depends on the first visible position.
                    if (lastDy > 0) {
                        if (binding.ibUpButton.isShown()) {
                            binding.ibUpButton.setVisibility(View.GONE);
                        }
                    } else {
                        int firstpos = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        // At the top the button has no use and is hidden.
                        if (firstpos == 0) {
                            binding.ibUpButton.setVisibility(View.GONE);

                        }

                        // The button appears only past position 3, and stays if already shown there;
                        // positions 1 to 3 leave it as it is. Its listener is set again each time it
                        // appears.
                        if (firstpos > 3) {
                            if (!binding.ibUpButton.isShown()) {
                                binding.ibUpButton.setVisibility(View.VISIBLE);
                                binding.ibUpButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Scrolls back to the first item, then hides the button at
                                        // once rather than waiting for the idle check.
                                        recyclerView.smoothScrollToPosition(0);
                                        binding.ibUpButton.setVisibility(View.GONE);
                                    }
                                });
                            } else {
                                if (binding.ibUpButton.isShown()) {
                                    binding.ibUpButton.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        });


        // The file checks also set path, and localFile for a video, for the starting wallpaper; a
        // stored copy shows the apply button instead of download.
        if (isStaticWallpaperDownloaded(name) || isVideoDownloaded(name)) {
            binding.ivDownload.setVisibility(View.GONE);
            binding.ivSet.setVisibility(View.VISIBLE);
        } else {
            binding.ivDownload.setVisibility(View.VISIBLE);
            binding.ivSet.setVisibility(View.GONE);
        }

        SlidingUpPanelLayout slidingLayout = binding.slidingLayout;
        // Only the final state matters: the arrow hint is hidden while the panel is fully expanded
        // and shown in every other state, including hidden and collapsed.
        SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
            @Override

            public void onPanelSlide(View panel, float slideOffset) {
            }

            @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    binding.arrowUp.setVisibility(View.GONE);
                } else {
                    binding.arrowUp.setVisibility(View.VISIBLE);

                }
            }
        };
        slidingLayout.addPanelSlideListener(panelSlideListener);


        // Each page tap flips the panel: the first tap hides it, the next collapses it back, and
        // so on.
        adapter = new SetWallpaperAdapter(this, wallpapers, (parent, view, position, id) -> {
            if (click) {
                binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            } else {
                binding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
            click = !click;
        });

        binding.viewPager.setAdapter(adapter);
        // Jumps without animation so the opening page appears directly; the callback below is
        // registered after this jump and only reacts to scroll idle, so the adapter is told the
        // selection directly.
        binding.viewPager.setCurrentItem(intentPosition, false);
        adapter.updateSelectedPosition(intentPosition);
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // On settling, the fields and buttons follow the new page; name and link are
                // refreshed here, while type is refreshed only on a tap.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    adapter.updateSelectedPosition(binding.viewPager.getCurrentItem());
                    int currentPager = binding.viewPager.getCurrentItem();
                    name = wallpapers.get(currentPager).getName();
                    link = wallpapers.get(currentPager).getLink();

                    binding.ibBack.setVisibility(View.VISIBLE);
                    binding.ibPreview.setVisibility(View.VISIBLE);

                    if (isStaticWallpaperDownloaded(name) || isVideoDownloaded(name)) {
                        binding.ivDownload.setVisibility(View.GONE);
                        binding.ivSet.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivDownload.setVisibility(View.VISIBLE);
                        binding.ivSet.setVisibility(View.GONE);
                    }
                }
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        binding.ibBack.setOnClickListener(v -> finish());

        // Preview receives only the link of the current page.
        binding.ibPreview.setOnClickListener(v -> {
            int currentPager = binding.viewPager.getCurrentItem();
            String previewName = wallpapers.get(currentPager).getName();
            String previewLink = wallpapers.get(currentPager).getLink();

            Intent intent = new Intent(this, PreviewActivity.class);
            intent.putExtra("link", previewLink);
            startActivity(intent);
        });

        binding.ivDownload.setOnClickListener(v -> {

            // Asks GoogleAds for an interstitial and stores it in the shared slot when
            // interstitials are enabled; the ad branches below read that slot.
            if (ApplicationClass.IsAdmobIntersterial) {
                GoogleAds.mInterstitialAd = GoogleAds.GetInterstitial();
            }

            // Refreshed from the current page because the downloader and createImageFile read
            // link, name and type from these fields, not from parameters.
            int currentPager = binding.viewPager.getCurrentItem();
            name = wallpapers.get(currentPager).getName();
            link = wallpapers.get(currentPager).getLink();
            type = wallpapers.get(currentPager).getType();


            // A stored copy stops the download and leaves the ad flow untouched.
            if (isStaticWallpaperDownloaded(name) || isVideoDownloaded(name)) {
                Toast.makeText(SlidingUpActivity.this, "Wallpaper already downloaded", Toast.LENGTH_SHORT).show();
            } else {

                // Links containing mp4 take the rewarded path; all others go to the
                // every-second-tap interstitial in showLoadingDialogDownloadAndAd.
                if (link.contains("mp4")) {


                    if (adapter != null) {
                        // The pager's video is paused so it does not play under the ad; the
                        // branches below resume it once the ad is gone or absent.
                        adapter.PausePlayingVideo();
                    }

                    // Starts loading a rewarded ad only if none is held, giving it the fixed wait
                    // below to arrive.
                    if (ApplicationClass.IsAdmobRewardedAds && GoogleAds.mRewardedAd == null) {
                        GoogleAds.loadRewardedAd(SlidingUpActivity.this);
                    }

                    if (rewardedLoading == null) {
                        rewardedLoading = new ProgressDialog(this);
                        rewardedLoading.setMessage("Please wait...");
                        rewardedLoading.setTitle("Ads is Loading");
                        rewardedLoading.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        rewardedLoading.setCancelable(false);
                    }
                    rewardedLoading.show();

                    // After 9000 ms the flow goes on with whatever ad has loaded; if the activity
                    // was destroyed meanwhile, nothing happens and no download starts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isDestroyed()) return;

                            if (rewardedLoading != null && rewardedLoading.isShowing()) {
                                rewardedLoading.dismiss();
                            }

                            // Rewarded path: the download starts from the callback once the ad
                            // closes or fails to show, not at once.
                            if (GoogleAds.mRewardedAd != null) {
                                GoogleAds.mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        if (adapter != null) {
                                            adapter.ResumePlayingVideo();
                                        }
                                        // Set the ad reference to null so you don't show the ad a second time.
                                        GoogleAds.mRewardedAd = null;
                                        DownloadWallpaper();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        if (adapter != null) {
                                            adapter.ResumePlayingVideo();
                                        }
                                        GoogleAds.mRewardedAd = null;
                                        DownloadWallpaper();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Clearing on show as well as on dismiss and failure
                                        // leaves the slot empty, so the next tap's check starts a
                                        // new load.
                                        GoogleAds.mRewardedAd = null;
                                    }
                                });
                                // The reward callback only logs; the download does not depend on
                                // the reward being earned.
                                GoogleAds.mRewardedAd.show(SlidingUpActivity.this, rewardItem -> {
                                    Log.d("myTag", "The user earned the reward.");
                                });
                            } else {

                                // Fallback when no rewarded ad arrived in time: counts an
                                // interstitial and asks for one.
                                if (ApplicationClass.IsAdmobIntersterial) {
                                    ApplicationClass.countInterstitial++;
                                    GoogleAds.mInterstitialAd = GoogleAds.GetInterstitial();
                                    if (GoogleAds.mInterstitialAd != null) {
                                        GoogleAds.mInterstitialAd.show(SlidingUpActivity.this);
                                        GoogleAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Called when fullscreen content is dismissed.

                                                if (adapter != null) {
                                                    adapter.ResumePlayingVideo();
                                                }
                                                GoogleAds.mInterstitialAd = null;
                                                GoogleAds.LoadInterstitial(SlidingUpActivity.this);
                                                DownloadWallpaper();
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                // Called when fullscreen content failed to show.
                                                super.onAdFailedToShowFullScreenContent(adError);

                                                if (adapter != null) {
                                                    adapter.ResumePlayingVideo();
                                                }
                                                GoogleAds.mInterstitialAd = null;
                                                GoogleAds.LoadInterstitial(SlidingUpActivity.this);
                                                DownloadWallpaper();
                                            }
                                        });
                                        // The return skips the direct download below, since the
                                        // callbacks start it.
                                        return;
                                    } else {


                                        // No interstitial ready: resume the video, request a new
                                        // one if the slot is empty, and download straight away.
                                        if (adapter != null) {
                                            adapter.ResumePlayingVideo();
                                        }
                                        if (ApplicationClass.IsAdmobIntersterial && GoogleAds.mInterstitialAd == null) {
                                            GoogleAds.LoadInterstitial(SlidingUpActivity.this);
                                        }
                                    }
                                } else {

                                    if (adapter != null) {
                                        adapter.ResumePlayingVideo();
                                    }
                                }
                                // Reached when no ad was shown, whether interstitials are disabled
                                // or none was ready.
                                DownloadWallpaper();

                            }
                        }
                    }, 9000);


                } else {
                    showLoadingDialogDownloadAndAd();
                }
            }

        });

        binding.ivSet.setOnClickListener(v -> {
            // The apply count is stored on every tap; onCreate and onPostExecute load it from
            // preferences.
            countApply++;
            preferenceUtil.setIntApplyValue(countApply);
            showLoadingDialogSetAndAd();
        });
    }

    /**
     * Puts a margin of 40 between pages and shrinks pages vertically with distance from center:
     * position 0 gives 0.85 + 0.14 = 0.99, position 0.5 gives 0.92, and position 1 or -1 gives
     * 0.85.
     */
    private void setUpTransformer() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(40));
        transformer.addTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float r = 1 - Math.abs(position);
                page.setScaleY(0.85f + r * 0.14f);
            }
        });
        binding.viewPager.setPageTransformer(transformer);
    }

    /**
     * After a 1500 ms delay, appends the next batch of up to 21 items from the full list to the
     * grid adapter's list and notifies only the inserted range. With 50 wallpapers, start 21 gives
     * end 42; the next run, start 42 gives end 50 and adds 8.
     */
    private void LoadMoreAnimeWallpaper() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int loadMoreSize = 21;
                int start = adapterCategory.wallAnimModel.size();
                // Rechecked because several triggers can queue several runs; a later one may find
                // fewer or no items left.
                if (start < wallpapers.size()) {
                    int end = Math.min(start + loadMoreSize, wallpapers.size());
                    ArrayList<WallAnimModel> loadMoreItems = new ArrayList<>(wallpapers.subList(start, end));
                    adapterCategory.wallAnimModel.addAll(loadMoreItems);
                    adapterCategory.notifyItemRangeInserted(start, loadMoreItems.size());
                }
                // The spinner is hidden even when nothing was added.
                binding.loadingWallpaper.setVisibility(View.GONE);
            }
        }, 1500);
    }

    /**
     * Copies the link in strings[0] to a new file in the app's files directory on a worker thread
     * and returns its absolute path, or null on any error; onPostExecute then updates the buttons
     * on the main thread. An AsyncTask instance runs once, so DownloadWallpaper() creates a new
     * one per download.
     */
    @SuppressLint("StaticFieldLeak")
    public class DownloadWallpaper extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... strings) {
            InputStream input = null;
            OutputStream output = null;
            try {
                // The connection is opened and connected, then the data is read through a separate
                // openStream call wrapped in an 8192-byte buffer.
                URL url = new URL(strings[0]);
                URLConnection conn = url.openConnection();
                conn.connect();
                input = new BufferedInputStream(url.openStream(), 8192);

                // Needs the name and type fields set by the tap; createTempFile rejects a name
                // shorter than three characters, which lands in the catch and returns null.
                localFile = createImageFile();

                output = new FileOutputStream(localFile);
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                byte data[] = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                return localFile.getAbsolutePath();
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                // A file cut short would later count as downloaded, so it goes.
                if (output != null) {
                    localFile.delete();
                }
            } finally {
                // Closing again after a success does nothing; after a failure it frees the
                // connection and the file.
                try {
                    if (input != null) input.close();
                    if (output != null) output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // null tells onPostExecute that nothing was saved.
            return null;
        }

        @Override
        public void onPostExecute(String savedPath) {
            // Skips all UI work when the activity was destroyed while downloading.
            if (isDestroyed()) return;
            dismissProgressDialog();
            if (savedPath == null) {
                Toast.makeText(SlidingUpActivity.this, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            binding.ivDownload.setVisibility(View.GONE);
            binding.ivSet.setVisibility(View.VISIBLE);
            countApply = preferenceUtil.getIntApplyValue();
        }
    }


    /**
     * Creates an empty file whose name starts with the wallpaper name followed by digits that
     * createTempFile picks, ending in .mp4 for type premium and .jpg otherwise; the download
     * checks match on that name and extension.
     */
    private File createImageFile() throws IOException {
        File storageDir = getFilesDir();

        if (type.equals("premium")) {
            return File.createTempFile(name, ".mp4", storageDir);
        } else {
            return File.createTempFile(name, ".jpg", storageDir);
        }
    }

    /**
     * Returns the absolute path of the first non-empty .jpg in the files directory whose file name
     * contains the given name, or null when none matches or the directory cannot be listed.
     */
    private String getPath(String name) {
        File extDir = getFilesDir();
        File[] imageFiles = extDir.listFiles();
        if (imageFiles != null && imageFiles.length > 0) {
            for (int i = 0; i < imageFiles.length; i++) {
                if ((imageFiles[i].length() > 0) && imageFiles[i].getAbsolutePath().endsWith(".jpg")) {
                    if (imageFiles[i].getName().contains(name)) {
                        return imageFiles[i].getAbsolutePath();
                    }
                }
            }
        }
        return null;
    }

    /**
     * One transferTo call copies the file, and an existing destination is overwritten. Errors are
     * printed and rethrown, so a failed copy is not set as the wallpaper.
     */
    public void copyVideoFile(File sourceFile, File destFile) throws IOException {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            inputStream = new FileInputStream(sourceFile);
            outputStream = new FileOutputStream(destFile);
            inputChannel = inputStream.getChannel();
            outputChannel = outputStream.getChannel();
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                // Each stream and channel is closed in turn; a failure to close is printed, not
                // thrown.
                if (inputStream != null) inputStream.close();
                if (inputChannel != null) inputChannel.close();
                if (outputStream != null) outputStream.close();
                if (outputChannel != null) outputChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Scans the files directory for a non-empty .jpg whose file name contains the given name; on a
     * match it stores the path in the field and returns true. Empty files, such as one left by
     * createTempFile before bytes were written, do not count.
     */
    private boolean isStaticWallpaperDownloaded(String name) {
        int i;
        File extDir = getFilesDir();
        File[] imageFiles = extDir.listFiles();

        if (imageFiles != null && imageFiles.length > 0) {
            for (i = 0; i <= imageFiles.length - 1; i++) {

                if ((imageFiles[i].length() > 0) && imageFiles[i].getAbsolutePath().endsWith(".jpg")) {
                    if (imageFiles[i].getName().contains(name)) {

                        path = imageFiles[i].getAbsolutePath();
                        return true;
                    }
                }
            }
        }
        return false;

    }

    /**
     * Same scan for .mp4 files; a match also sets localFile, which the video apply step copies
     * from.
     */
    private boolean isVideoDownloaded(String name) {
        int i;
        File extDir = getFilesDir();
        File[] imageFiles = extDir.listFiles();

        if (imageFiles != null && imageFiles.length > 0) {
            for (i = 0; i <= imageFiles.length - 1; i++) {

                if ((imageFiles[i].length() > 0) && imageFiles[i].getAbsolutePath().endsWith(".mp4")) {
                    if (imageFiles[i].getName().contains(name)) {
                        localFile = imageFiles[i];
                        path = imageFiles[i].getAbsolutePath();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Counts each image download tap and tries an interstitial on even counts: the first tap
     * downloads at once, the second shows an ad if one is ready. The counter is shared in
     * ApplicationClass, so the video fallback's increments shift this parity too.
     */
    private void showLoadingDialogDownloadAndAd() {
        ApplicationClass.countInterstitial += 1;
        if (ApplicationClass.countInterstitial % 2 == 0) {
            GoogleAds.mInterstitialAd = GoogleAds.GetInterstitial();
            if (GoogleAds.mInterstitialAd != null) {

                // With an ad shown, the download starts from its dismiss or failure callback, and
                // the return skips the direct call.
                GoogleAds.mInterstitialAd.show(SlidingUpActivity.this);
                GoogleAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.

                        GoogleAds.mInterstitialAd = null;
                        GoogleAds.LoadInterstitial(SlidingUpActivity.this);
                        DownloadWallpaper();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        super.onAdFailedToShowFullScreenContent(adError);
                        GoogleAds.mInterstitialAd = null;
                        GoogleAds.LoadInterstitial(SlidingUpActivity.this);
                        DownloadWallpaper();
                    }
                });
                return;
            } else {

                // No ad ready: request one if the slot is empty, then fall through to the direct
                // download.
                if (ApplicationClass.IsAdmobIntersterial && GoogleAds.mInterstitialAd == null) {
                    GoogleAds.LoadInterstitial(SlidingUpActivity.this);
                }
            }
        }
        DownloadWallpaper();


    }

    // applies the downloaded wallpaper of the current page
    private void showLoadingDialogSetAndAd() {
        // Reads name, link and type of the current page, then applies by type: premium needs a
        // stored .mp4, all others a stored .jpg; otherwise a toast asks to download first.
        int currentPager = binding.viewPager.getCurrentItem();
        name = wallpapers.get(currentPager).getName();
        link = wallpapers.get(currentPager).getLink();
        type = wallpapers.get(currentPager).getType();


        if (type.equals("premium")) {
            if (isVideoDownloaded(name)) {
                try {
                    // The stored video is copied to the fixed name file.mp4 in the files
                    // directory, replacing the last one, before ServiceVideo.setVideoWall is
                    // called; a failed copy throws and skips that call.
                    copyVideoFile(localFile, new File(getFilesDir() + "/file.mp4"));
                    ServiceVideo.setVideoWall(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(this, "first download it", Toast.LENGTH_SHORT).show();
            }
        } else if (isStaticWallpaperDownloaded(wallpapers.get(binding.viewPager.getCurrentItem()).name)) {
            try {
                if (path != null) {
                    // path was just set by isStaticWallpaperDownloaded; the decoded image is
                    // inserted into the media store under title, and the returned content URL is
                    // offered to apps through an attach-data chooser.
                    bitmap = BitmapFactory.decodeFile(path);
                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                    String savedImageURL = MediaStore.Images.Media.insertImage(
                            getContentResolver(),
                            bitmap,
                            title,
                            null
                    );

                    Uri imageUri = Uri.parse(savedImageURL);
                    if (imageUri != null) {
                        intent.setDataAndType(imageUri, "image/*");
                        intent.putExtra("mimeType", "image/*");
                        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        startActivity(Intent.createChooser(intent, "Set as:"));
                    } else
                        Log.d("myTag", "image uri is null");
                } else Log.d("myTag", "image path is null");

            } catch (Exception e) {
                // Any failure while decoding, inserting or starting the chooser is only logged.
                Log.d("mytag", "exceptioin error");
            }
        } else {
            Toast.makeText(this, "first download wallpaper", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * True only for the exact string premium; a null type gives false, since Objects.equals
     * accepts null.
     */
    public boolean isPremium(String type) {
        if (Objects.equals(type, "premium")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
        super.onBackPressed();
    }

    /**
     * Dismisses both dialogs so neither stays attached after the window goes away.
     */
    @Override
    public void onDestroy() {
        dismissProgressDialog();
        dismissRewardingDialog();
        super.onDestroy();
    }

    /**
     * Does nothing when the dialog was never created or is already hidden; onPostExecute and
     * onDestroy both call it.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void dismissRewardingDialog() {
        if (rewardedLoading != null && rewardedLoading.isShowing()) {
            rewardedLoading.dismiss();
        }
    }

    /**
     * Shows the shared download dialog, which a tap outside cannot close, and starts a new task on
     * the current link; the dialog stays until onPostExecute or onDestroy dismisses it.
     */
    public void DownloadWallpaper() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setTitle("Downloading Wallpaper");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
        new DownloadWallpaper().execute(link);
    }

    /**
     * onPause and onResume add nothing to the base behavior.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
