/*
 * Binds a list of wallpaper models to a grid of image cells, loads each link with Glide and scales
 * each cell in the first time its position appears. Every tap bumps the static counter in
 * ApplicationClass, and every second tap tries to show the interstitial held in GoogleAds. The
 * wallpaper screen then opens after the ad is dismissed, after it fails to show, or at once when
 * no ad is available. The isPremium flag decides whether images load as still bitmaps and whether
 * the video icon shows, and it is passed on to the opened screen.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.ApplicationClass;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.GoogleAds;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.PreferenceUtil;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.WallAnimModel;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.SlidingUpActivity;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class WallAnimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * wallAnimModel supplies the rows and the tapped item, while wallAnimModelFull is only handed
     * on to the opened screen.
     */
    public ArrayList<WallAnimModel> wallAnimModel, wallAnimModelFull;
    private PreferenceUtil preferenceUtil;
    private AdView adView;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;

    private boolean isPremium;


    public WallAnimAdapter(Context context, ArrayList<WallAnimModel> wallAnimModel, ArrayList<WallAnimModel> listWallpaperList, boolean isPremium) {
        this.context = context;
        this.wallAnimModel = wallAnimModel;
        this.wallAnimModelFull = listWallpaperList;
        this.isPremium = isPremium;
    }



    private void setAnimation(View viewToAnimate, int position) {
        // Only positions past lastPosition animate, so cells rebound while scrolling back up
        // appear without the effect; e.g. after positions 0 to 5 have shown, rebinding 3 is
        // skipped.
        if (position > lastPosition) {
            // Grows from zero to full size on both axes, pivoting on the view's own centre.
            ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // nextInt(501) yields 0 to 500 ms, so neighbouring cells pop in at staggered speeds.
            anim.setDuration(new Random().nextInt(501));
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid instead of a NullPointerException.
        if (wallAnimModel != null) {
            return wallAnimModel.size();
        } else {
            return 0;
        }

    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image1, video_icon;


        public MyViewHolder(View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image1);
            video_icon = itemView.findViewById(R.id.video_icon);

            // The icon is only ever switched to visible here, so for non-premium lists its state
            // is whatever the inflated layout sets.
            if (isPremium) {
                video_icon.setVisibility(View.VISIBLE);
            }


        }
    }


    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        preferenceUtil = new PreferenceUtil(parent.getContext());
        View view = LayoutInflater.from(context).inflate(R.layout.wallpaper_3d_model, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof MyViewHolder) {
            setAnimation(holder.itemView, position);

            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            RequestBuilder<?> requestBuilder;

            // asBitmap makes Glide decode a single still image, so animated sources show only one
            // frame for premium lists; the other branch lets Glide pick the drawable type, so
            // animated images can play.
            if (isPremium) {
                requestBuilder = Glide.with(context).asBitmap().load(wallAnimModel.get(position).link);
            } else {
                requestBuilder = Glide.with(context).load(wallAnimModel.get(position).link);
            }

            // DiskCacheStrategy.ALL keeps both the source data and the resized result on disk, so
            // a rebound cell can load without fetching the link again.
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_image).into(myViewHolder.image1);


            myViewHolder.image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The counter is static, so its value carries over between adapter instances;
                    // e.g. counts 1 and 3 open directly, while counts 2 and 4 try an ad first.
                    ApplicationClass.countInterstitial++;
                    if (ApplicationClass.countInterstitial % 2 == 0) {
                        GoogleAds.mInterstitialAd = GoogleAds.GetInterstitial();
                        // When no ad is available, the else branch opens the wallpaper straight
                        // away and may queue a new load.
                        if (GoogleAds.mInterstitialAd != null) {
                            GoogleAds.mInterstitialAd.show((Activity) context);
                            GoogleAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Dropping the shown ad and requesting a new one before
                                    // opening the screen prepares an ad for the next even-numbered
                                    // tap.
                                    GoogleAds.mInterstitialAd = null;
                                    GoogleAds.LoadInterstitial(context);
                                    openWallpaper(position, wallAnimModel.get(position).name);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    GoogleAds.mInterstitialAd = null;
                                    GoogleAds.LoadInterstitial(context);
                                    openWallpaper(position, wallAnimModel.get(position).name);

                                }
                            });
                        } else {
                            // A missing ad triggers a new load only while IsAdmobIntersterial is
                            // set; the wallpaper opens either way.
                            if (ApplicationClass.IsAdmobIntersterial) {
                                if (GoogleAds.mInterstitialAd == null) {
                                    GoogleAds.LoadInterstitial(context);
                                }
                            }
                            openWallpaper(position, wallAnimModel.get(position).name);
                        }
                    } else {
                        openWallpaper(position, wallAnimModel.get(position).name);

                    }

                }
            });
        }
    }


    /**
     * Returns the absolute path of the first non-empty .mp4 in the files directory whose name
     * contains fileName. Returns an empty path when nothing matches or the directory cannot be
     * listed.
     */
    private String CheckVideoAlreadyDownloaded(String fileName) {
        String path = "";
        File folder = context.getFilesDir();
        File[] listOfFiles = folder.listFiles();
        if (listOfFiles != null) {
            if (listOfFiles.length > 0) {
                for (int i = 0; i <= listOfFiles.length - 1; i++) {
                    // Empty files are skipped. When several names match, the result depends on
                    // listFiles order, which the File API does not define.
                    if (listOfFiles[i].length() > 0 && listOfFiles[i].getAbsolutePath().endsWith(".mp4")) {
                        if (listOfFiles[i].getName().contains(fileName)) {
                            path = listOfFiles[i].getAbsolutePath();
                            break;
                        }
                    }
                }
            }
        }
        return path;
    }

    private void openWallpaper(int position, String filename_wallpaper) {
        Intent intent = new Intent(context, SlidingUpActivity.class);
        Bundle args = new Bundle();
        // putSerializable requires the list and its WallAnimModel elements to be Serializable to
        // travel in the intent extras.
        args.putSerializable("wallpaperList", wallAnimModelFull);
        intent.putExtras(args);
        // The receiving activity reads these values by key, so "positionn" and "resultType" must
        // match its keys exactly.
        intent.putExtra("positionn", position);
        intent.putExtra("resultType", isPremium);
        // context is used both to start the activity here and, cast to Activity, to show the ad,
        // so it has to be an Activity context.
        context.startActivity(intent);
    }


}
