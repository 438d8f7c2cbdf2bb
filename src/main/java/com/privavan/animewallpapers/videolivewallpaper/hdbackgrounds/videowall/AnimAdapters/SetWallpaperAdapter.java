package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.f1_2;

import com.bumptech.glide.b_2;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.PreferenceUtil;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.WallAnimModel;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

import java.util.ArrayList;

import r4.c0_2;
import r4.d0_2;
import r4.j0_2;
import r4.k_2;
import r4.u_2;
import r4.w_2;
import r4.x_2;

/**
 * Pager adapter mixing video and image pages. Only the page at selectedPosition plays, and
 * previous holds the holder whose video last prepared and started.
 */
public class SetWallpaperAdapter extends e0_2 {

    private ArrayList<WallAnimModel> wallpaperList;
    private Context requireContext;
    int progress=0;
    private AdapterView.OnItemClickListener onItemClickListener;
    private int count;
    MediaPlayer     mediaPlayer = new MediaPlayer();
    private PreferenceUtil preferenceUtil;
    /**
     * The default of 0 makes the first page the one that plays on the first bind.
     */
    public int selectedPosition = 0;
    public WallpaperImageViewHolder previous = null;
    Handler handler;
    int maxProgress=100;
    int duration = 3000;

    public SetWallpaperAdapter(Context requireContext, ArrayList<WallAnimModel> wallpaperList, AdapterView.OnItemClickListener onItemClickListener) {
        this.requireContext = requireContext;
        this.wallpaperList = wallpaperList;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public f1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        preferenceUtil = new PreferenceUtil(parent.getContext());
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_image_view_pager,parent,false);
        return new WallpaperImageViewHolder(v);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(f1_2 holder, int position) {

        if (holder.getItemViewType()==VIEW_TYPE_VIDEO) {

            WallpaperImageViewHolder viewPagerHolder = (WallpaperImageViewHolder) holder;

            // The URI is set on every video bind, but only the selected page gets the listeners
            // that hide the thumbnail and start playback.
            Uri uri = Uri.parse(wallpaperList.get(position).link);
            viewPagerHolder.videoView.setVideoURI(uri);

            b_2.e(requireContext)
                    .k(wallpaperList.get(position).link)
                    .z(viewPagerHolder.imageView);

            // For a non-selected page, the last playing holder is stopped on its own view's queue
            // and its spinner is shown again for the next time it is selected. The early return
            // skips the click listener below, so a video page gets its click handler only when
            // bound as the selected page.
            if (position != selectedPosition) {
                if (previous != null) {
                    if (previous.videoView != null) {
                        previous.videoView.post(new Runnable() {
                            @Override
                            public void run() {
                                previous.videoView.stopPlayback();
                                previous.progressBar.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
                return;
            } else {


                // previous is updated only once preparation succeeds, so a video that never
                // prepares is never the one stopped later.
                viewPagerHolder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        viewPagerHolder.imageView.setVisibility(View.GONE);
                        viewPagerHolder.progressBar.setVisibility(View.GONE);
                        viewPagerHolder.videoView.start();
                        previous = viewPagerHolder;
                    }
                });
                viewPagerHolder.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Pausing on completion keeps the last frame on screen, and playback does
                        // not restart by itself.
                        viewPagerHolder.videoView.pause();
                    }
                });

            }

            viewPagerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not captured at bind time.
                    onItemClickListener.onItemClick(null,holder.itemView,holder.getAdapterPosition(),0);
                }
            });

        } else {
            WallpaperImageViewHolder viewpagerHolder = (WallpaperImageViewHolder)holder;
            // Image pages never show the spinner.
            viewpagerHolder.progressBar.setVisibility(View.GONE);

            final r4.e0_2 requestCreator = w_2.d().e(wallpaperList.get(position).link);

            ImageView imageView = viewpagerHolder.imageView;

                // Image load into the view: served from the memory cache when possible, otherwise enqueued
                long nanoTime = System.nanoTime();
                StringBuilder stringBuilder = j0_2.a;
                c0_2 requestData = requestCreator.b;
                if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                    throw new IllegalStateException("Method call should happen from the main thread.");
                } else if (imageView == null) {
                    throw new IllegalArgumentException("Target must not be null.");
                } else if (requestData.a == null && requestData.b == 0) {
                    requestCreator.a.a(imageView);
                    Paint paint = x_2.h;
                    imageView.setImageDrawable(null);
                    if (imageView.getDrawable() instanceof Animatable) {
                        ((Animatable) imageView.getDrawable()).start();
                    }
                } else {
                    final d0_2 request = requestCreator.a(nanoTime);
                    StringBuilder stringBuilder2 = j0_2.a;
                    String requestKey = j0_2.a(request, stringBuilder2);
                    // The shared builder is reset right after use, so the next key starts empty.
                    stringBuilder2.setLength(0);
                    Bitmap bitmap = requestCreator.a.f(requestKey);
                    if (bitmap != null) {
                        requestCreator.a.a(imageView);
                        w_2 wFinal = requestCreator.a;
                        Context context = wFinal.c;
                        u_2 loadedFrom = u_2.MEMORY;
                        x_2.a(imageView, context, bitmap, loadedFrom, false, wFinal.j);
                        if (requestCreator.a.k) {
                            j0_2.e("Main", "completed", request.d(), "from " + loadedFrom);
                        }
                    } else {
                        Paint paint = x_2.h;
                        imageView.setImageDrawable(null);
                        if (imageView.getDrawable() instanceof Animatable) {
                            ((Animatable) imageView.getDrawable()).start();
                        }
                        k_2 action = new k_2(requestCreator.a, imageView, request, requestKey);
                        requestCreator.a.c(action);
                    }
                }
            viewpagerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(null,holder.itemView,holder.getAdapterPosition(),0);
                }
            });

        }

    }

    /**
     * previous is null until a video has prepared, and the resulting exception is swallowed.
     * Calling this before any playback does nothing.
     */
    public void ResumePlayingVideo() {
        try {
            if (previous.videoView != null) {
                previous.videoView.resume();
            }
        } catch (Exception e) {
        }
    }

    /**
     * This pauses only a video that is playing and, like ResumePlayingVideo, does nothing before
     * any video has prepared.
     */
    public void PausePlayingVideo() {
        try {
            if (previous.videoView != null && previous.videoView.isPlaying()) {
                previous.videoView.pause();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        if (wallpaperList != null){
            return wallpaperList.size();
        }else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // A link counts as video if it contains ".mp4" anywhere, so "clip.mp4?x=1" is a video.
        // Empty links are treated as images.
        if (wallpaperList.get(position).link.isEmpty() || !wallpaperList.get(position).link.contains(".mp4")) {
            return VIEW_TYPE_IMAGE;
        }else {
            return VIEW_TYPE_VIDEO;
        }
    }

    /**
     * These values are what getItemViewType returns, and the image/video split in onBindViewHolder
     * depends on them.
     */
    private static final int VIEW_TYPE_IMAGE = 2;
    private static final int VIEW_TYPE_VIDEO = 1;

    public class WallpaperImageViewHolder extends f1_2 {
        VideoView videoView;
        ImageView imageView;
        ProgressBar progressBar;

        public WallpaperImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.setImageVP);
            videoView = itemView.findViewById(R.id.setVideoVP);
            progressBar = itemView.findViewById(R.id.progress);
        }
    }
}
