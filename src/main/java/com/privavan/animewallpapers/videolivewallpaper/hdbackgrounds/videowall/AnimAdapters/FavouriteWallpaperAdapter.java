/*
 * Displays saved wallpapers as thumbnails with a video badge and a selection tick, and handles
 * both opening and multi-select deletion. Selection mode is driven by the static
 * FavouriteWallFragment.isLongClicked flag: a long press sets it, and while it is set, taps toggle
 * items instead of opening them. Each toggle keeps the per-item selected flag and the
 * Selected_Items counter in step, retitles the action mode and calls back into the fragment's
 * StartActionMode. Deletion goes through a confirmation dialog, removes the selected files from
 * disk and calls the fragment's loadData. A normal tap opens SavedViewWallpaperActivity, after an
 * interstitial when one is ready.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.ApplicationClass;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.GoogleAds;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.FavouriteWallFragment;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.SavedWallData;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.SavedViewWallpaperActivity;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

import java.io.File;
import java.util.List;

public class FavouriteWallpaperAdapter extends RecyclerView.Adapter {

    /**
     * Supplied by the caller and used for inflation, Glide, toasts, dialogs and navigation; the ad
     * path casts it to Activity.
     */
    public Context context;
    /**
     * Action mode whose title shows the selection count; toggling skips the retitle while this is
     * null.
     */
    public ActionMode mActionMode;
    /**
     * Running count of items whose selected flag is true; the toggle, clear, select-all and delete
     * methods each set it alongside the flags.
     */
    public int Selected_Items = 0;
    /**
     * The caller's list, held by reference; it may be null, which getItemCount treats as an empty
     * list.
     */
    public List<SavedWallData> savedWallData;
    private InterstitialAd mInterstitialAd;
    /**
     * Receives the StartActionMode and loadData calls, so the adapter and the fragment move
     * through selection and reload together.
     */
    private FavouriteWallFragment favouriteWallFragment;

    public FavouriteWallpaperAdapter(
            Context context,
            List<SavedWallData> wallpaperList,
            ActionMode mActionMode,
            FavouriteWallFragment favouriteWallFragment
    ) {
        this.context = context;
        this.mActionMode = mActionMode;
        savedWallData = wallpaperList;
        this.favouriteWallFragment = favouriteWallFragment;
    }

    @Override
    public int getItemCount() {
        if (savedWallData != null) {
            return savedWallData.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // Holders of view type 1 get no binding at all.
            if (holder.getItemViewType() == 1) {
            return;
            }
        if (holder instanceof MyViewHolder) {

            final MyViewHolder myViewHolder = (MyViewHolder)holder;
            Glide.with(context)
                    .load(savedWallData.get(position).link)
                    .into(myViewHolder.image);

            // Both visibility branches are set because a recycled holder would otherwise keep the
            // tick and badge state of its previous item.
            if (savedWallData.get(position).selected) {
                myViewHolder.tick.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tick.setVisibility(View.GONE);
            }
            if (savedWallData.get(position).isVideo) {
                myViewHolder.video_icon.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.video_icon.setVisibility(View.GONE);
            }
            // Returning true consumes the long press, so the click listener below does not also
            // run for the same gesture.
            myViewHolder.image.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Sets the shared static flag, which makes later taps toggle selection instead
                    // of opening the item.
                    FavouriteWallFragment.isLongClicked = true;
                    toggleWallpaperSelection(position);
                    favouriteWallFragment.StartActionMode();
                    return true;
                }
            });
            myViewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FavouriteWallFragment.isLongClicked) {
                        toggleWallpaperSelection(position);
                        favouriteWallFragment.StartActionMode();
                    } else {
                        // Outside selection mode, a ready interstitial is shown first and the
                        // wallpaper opens only after the ad is dismissed.
                        mInterstitialAd = GoogleAds.GetInterstitial();
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show((Activity)context);
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Clears the shared ad slot and starts loading the next ad
                                    // before opening the item.
                                    GoogleAds.mInterstitialAd = null;
                                    GoogleAds.LoadInterstitial(context);
                                    if (savedWallData.get(position).isVideo) {
                                        openSavedWallpaper(savedWallData.get(position).link, savedWallData.get(position).isVideo);
                                    }else{
                                        openSavedWallpaper(savedWallData.get(position).link, savedWallData.get(position).isVideo);
                                    }
                                }
                            });
                        } else {
                            // No ad was ready: a reload starts only if interstitials are enabled,
                            // and the item opens immediately.
                            if (ApplicationClass.IsAdmobIntersterial && GoogleAds.mInterstitialAd == null) {
                                GoogleAds.LoadInterstitial(context);
                            }
                            if (savedWallData.get(position).isVideo) {
                                openSavedWallpaper(savedWallData.get(position).link, savedWallData.get(position).isVideo);

                                } else {
                                    openSavedWallpaper(savedWallData.get(position).link, savedWallData.get(position).isVideo);
                                }
                        }

                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout root's layout_ attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.saved_wall_model, null);
        return new MyViewHolder(view);
    }

    /**
     * Flips one item's selected flag and moves the counter by one to match; for example, two
     * selected items plus a newly selected one gives 3 and the title "3 selected".
     * notifyItemChanged then redraws only that row's tick. The position must be a valid index into
     * savedWallData.
     */
    public void toggleWallpaperSelection(int position) {
        if (savedWallData.get(position).selected) {
            savedWallData.get(position).selected = false;
            Selected_Items -= 1;
        } else {
            savedWallData.get(position).selected = true;
            Selected_Items += 1;
        }
        if (mActionMode != null) {
            mActionMode.setTitle(String.valueOf(getSelectedWallpaperCount()) + " selected");
        }
        notifyItemChanged(position);
    }
    @SuppressLint("NotifyDataSetChanged")
    public void removeSelectionWallpapers() {
        // Clears every flag and resets the counter to 0; when selection mode is on, the fragment's
        // StartActionMode is called again before the full redraw.
        for (int i = 0; i <= savedWallData.size() - 1; i++) {
            savedWallData.get(i).selected = false;
        }
        Selected_Items = 0;
        if (FavouriteWallFragment.isLongClicked) {
            favouriteWallFragment.StartActionMode();
        }
        notifyDataSetChanged();
    }
    /**
     * Passes the link as wallpaper_img_link and the video flag as isVideo to
     * SavedViewWallpaperActivity.
     */
    private void openSavedWallpaper(String wallpaperImageUrl, boolean isVideo) {
        Intent intent = new Intent(context, SavedViewWallpaperActivity.class);
        intent.putExtra("wallpaper_img_link", wallpaperImageUrl);
        intent.putExtra("isVideo", isVideo);
        context.startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void SelectAllWallpaper() {
        // The counter is set straight to the list size, for example 7 items gives 7, rather than
        // being counted from the flags.
        Selected_Items = savedWallData.size();
        for (int i = 0; i <= savedWallData.size() - 1; i++) {
            savedWallData.get(i).selected = true;
        }

        if (FavouriteWallFragment.isLongClicked) {
            // The adapter's action-mode reference is dropped before the fragment is asked to start
            // action mode, so later toggles skip the retitle until mActionMode is set again.
            mActionMode = null;
            favouriteWallFragment.StartActionMode();
        }
        notifyDataSetChanged();
    }

    private void DeleteSelectedWallpaper() {
        // Each selected link is treated as a local file path; a selected item whose file is
        // missing only produces a toast.
        for (int i = 0; i <= savedWallData.size() - 1; i++) {
            if (savedWallData.get(i).selected) {
                File file = new File(savedWallData.get(i).link);
                if (file.exists()) {
                    file.delete();
                } else {
                    Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // After the loop, the success toast, the loadData call, the counter reset and the
        // StartActionMode call all run whatever each file's outcome was.
        Toast.makeText(context, "Delete Successfully", Toast.LENGTH_SHORT).show();
        favouriteWallFragment.loadData();
        Selected_Items=0;
        favouriteWallFragment.StartActionMode();
    }

    public int getSelectedWallpaperCount() {
        return Selected_Items;
    }

    public void DeleteWallpaper() {
        // Asks for confirmation first; only "Yes" runs DeleteSelectedWallpaper, and both buttons
        // dismiss the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage("Do you want to delete?");
        builder.setPositiveButton("Yes", (dialog, which) -> {
            DeleteSelectedWallpaper();
            dialog.dismiss();
        });
        builder.setNegativeButton("No", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Holds the thumbnail, the video badge and the Lottie tick shown for selected items.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private ImageView video_icon;
        private LottieAnimationView tick;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tick = itemView.findViewById(R.id.animationView);
            video_icon = itemView.findViewById(R.id.video_icon);
        }
    }
}
