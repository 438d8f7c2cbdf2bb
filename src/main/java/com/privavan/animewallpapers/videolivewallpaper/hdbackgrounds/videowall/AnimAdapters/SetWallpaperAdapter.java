/*
 * Feeds a pager of wallpapers in which each item is either a still image or an .mp4 video, chosen
 * per item from its link. Only the item at selectedPosition plays: once its VideoView is prepared,
 * it hides the thumbnail and spinner, starts playback and is remembered in previous. Binding any
 * other video item posts a stop to the holder previous pointed at during that bind.
 * updateSelectedPosition rebinds everything so the new page starts, while PausePlayingVideo and
 * ResumePlayingVideo act on the remembered holder. Taps on a bound page go to the
 * OnItemClickListener with the holder's adapter position.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.PreferenceUtil;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.WallAnimModel;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SetWallpaperAdapter extends RecyclerView.Adapter {

    private ArrayList<WallAnimModel> wallpaperList;
    private Context context;
    int progress=0;
    private AdapterView.OnItemClickListener onItemClickListener;
    private int count;
    MediaPlayer     mediaPlayer;
    private PreferenceUtil preferenceUtil;
    /**
     * Index of the page allowed to play; it is 0 by default, so the first item plays if it is a
     * video before any selection update.
     */
    public int selectedPosition = 0;
    /**
     * Holder whose video last finished preparing; it stays null until one has, and the stop, pause
     * and resume logic all go through it.
     */
    public WallpaperImageViewHolder previous = null;
    Handler handler;
    int maxProgress=100;
    int duration = 3000;

    public SetWallpaperAdapter(Context context, ArrayList<WallAnimModel> wallpaperList, AdapterView.OnItemClickListener onItemClickListener) {
        this.context = context;
        this.wallpaperList = wallpaperList;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use this one layout, which contains the VideoView, the ImageView and the
        // progress bar.
        preferenceUtil = new PreferenceUtil(parent.getContext());
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_image_view_pager,parent,false);
        return new WallpaperImageViewHolder(v);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateSelectedPosition(int selectedPosition) {
        // Rebinds every item, not just the old and new pages, because binding is what starts the
        // selected video and stops the previously playing one.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType()==VIEW_TYPE_VIDEO) {

            WallpaperImageViewHolder viewPagerHolder = (WallpaperImageViewHolder) holder;

            Uri uri = Uri.parse(wallpaperList.get(position).link);
            viewPagerHolder.videoView.setVideoURI(uri);

            // The same link is loaded into the ImageView, which stays visible over the video until
            // it is prepared.
            Glide.with(context)
                    .load(wallpaperList.get(position).link)
                    .into(viewPagerHolder.imageView);

            // A video page that is not selected returns early from this branch, so it gets no
            // prepared listener and no click listener during this bind.
            if (position != selectedPosition) {
                // Taken at bind time, so a video that gets ready before the task runs is not stopped.
                final WallpaperImageViewHolder playing = previous;
                if (previous != null) {
                    if (previous.videoView != null) {
                        previous.videoView.post(new Runnable() {
                            @Override
                            public void run() {
                                playing.videoView.stopPlayback();
                                playing.progressBar.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
                return;
            } else {


                // Once prepared, the thumbnail and spinner are hidden, playback starts, and this
                // holder becomes previous for later stop, pause or resume calls.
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
                        // The video is paused when it reaches its end; no looping is set up here.
                        viewPagerHolder.videoView.pause();
                    }
                });

            }

            viewPagerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position is read at click time, not captured at bind time; the
                    // parent argument is null and the id is 0.
                    onItemClickListener.onItemClick(null,holder.itemView,holder.getAdapterPosition(),0);
                }
            });

        } else {
            WallpaperImageViewHolder viewpagerHolder = (WallpaperImageViewHolder)holder;
            // Image pages never show the spinner.
            viewpagerHolder.progressBar.setVisibility(View.GONE);

            // Served from the memory cache when possible, otherwise enqueued
            Picasso.get().load(wallpaperList.get(position).link).into(viewpagerHolder.imageView);

            viewpagerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(null,holder.itemView,holder.getAdapterPosition(),0);
                }
            });

        }

    }

    public void ResumePlayingVideo() {
        // If no video has been prepared, previous is null and the resulting exception is caught,
        // so the call does nothing.
        try {
            if (previous.videoView != null) {
                previous.videoView.resume();
            }
        } catch (Exception e) {
        }
    }

    public void PausePlayingVideo() {
        try {
            // Pauses only if the video is actually playing; the same catch turns a null previous
            // into a no-op.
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

        // An empty link, or any link without ".mp4" somewhere in it, is treated as an image:
        // "a/b.mp4" gives VIEW_TYPE_VIDEO and "a/b.jpg" gives VIEW_TYPE_IMAGE. A null link throws.
        if (wallpaperList.get(position).link.isEmpty() || !wallpaperList.get(position).link.contains(".mp4")) {
            return VIEW_TYPE_IMAGE;
        }else {
            return VIEW_TYPE_VIDEO;
        }
    }

    /**
     * The values only need to differ for the check in onBindViewHolder; both types still create
     * the same holder.
     */
    private static final int VIEW_TYPE_IMAGE = 2;
    private static final int VIEW_TYPE_VIDEO = 1;

    /**
     * A single holder for both kinds of page; the item's view type decides whether the video or
     * the image views are used.
     */
    public class WallpaperImageViewHolder extends RecyclerView.ViewHolder {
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
