/*
 * Shows wallpaper categories in a RecyclerView, each row with a name, a wallpaper count and a
 * cover image, and opens SelectedCategoryActivity for the tapped category. A tap bumps a counter
 * shared through ApplicationClass and, on the taps that counter selects, first tries to show the
 * shared interstitial held by GoogleAds, opening the category only after the ad closes or fails to
 * show. filter rebuilds the visible list from a snapshot taken at construction and reports through
 * an optional FilterListener whether the result is empty.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.ApplicationClass;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.Ads.GoogleAds;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.WallAnimModel;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.SelectedCategoryActivity;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * The caller's own list, not a copy: filter clears and refills it in place, so the caller sees
     * each filtered result.
     */
    private ArrayList<WallAnimModel> dataSet;
    /**
     * Full snapshot of the list as it was at construction; each filter call rebuilds dataSet from
     * this alone.
     */
    private ArrayList<WallAnimModel> backUpDataSet;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Taken from the parent in onCreateViewHolder and used for Glide and for starting activities;
     * the ad path casts it to Activity, so the RecyclerView must sit in an Activity context.
     */
    private Context context;

    private FilterListener filterListener;


    private String query;

    public CategoryAdapter(ArrayList<WallAnimModel>dataSet, AdapterView.OnItemClickListener onItemClickListener) {
        this.dataSet=dataSet;
        this.onItemClickListener = onItemClickListener;
        // The snapshot is taken here, so it holds only the items dataSet had when the adapter was
        // created.
        backUpDataSet = new ArrayList<>(dataSet);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context =parent.getContext();
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_category,parent,false);
        return new CategoryHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the framework's untyped call to the typed overload below; the cast holds because
        // onCreateViewHolder only ever creates CategoryHolder.
        onBindViewHolder((CategoryHolder) holder, position);
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final CategoryHolder holder, int position) {
        final WallAnimModel category = dataSet.get(position);
        holder.tvCategoryName.setText(category.name);
        // The count text comes from getSubcategoryCount; for example, a count of 12 gives "12
        // Wallpaper".
        holder.tvCategoryCount.setText(category.getSubcategoryCount() +" Wallpaper");

        Glide.with(context).load(category.link).into(holder.ivCategoryImage);

        holder.itemView.setOnClickListener(view -> {
            // The counter is shared app-wide and incremented before the check; for example, a
            // value of 3 after incrementing opens the category directly, while 4 takes the ad
            // branch.
            ApplicationClass.countInterstitial++;
            Intent intent;
            // An interstitial is shown on every second tap
            if (ApplicationClass.countInterstitial%2==0) {
                // Stores whatever ad GetInterstitial returns in the shared slot; null means no ad
                // is ready.
                GoogleAds.mInterstitialAd = GoogleAds.GetInterstitial();
                if (GoogleAds.mInterstitialAd != null) {
                    GoogleAds.mInterstitialAd.show((Activity) context);
                    // Navigation waits for these callbacks, so the category opens only after the
                    // ad is dismissed or fails to show; both callbacks also clear the shared slot
                    // and start loading the next ad.
                    GoogleAds.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            GoogleAds.mInterstitialAd = null;
                            GoogleAds.LoadInterstitial(context);
                            Intent intent = new Intent(context, SelectedCategoryActivity.class);
                            // The category name is the only extra SelectedCategoryActivity
                            // receives from this adapter.
                            intent.putExtra("name", category.name);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            GoogleAds.mInterstitialAd = null;
                            GoogleAds.LoadInterstitial(context);
                            Intent intent = new Intent(context, SelectedCategoryActivity.class);
                            intent.putExtra("name", category.name);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    // No ad was ready: a new load starts only when interstitials are enabled, and
                    // the category opens at once without waiting for that load.
                    if (ApplicationClass.IsAdmobIntersterial && GoogleAds.mInterstitialAd == null) {
                        GoogleAds.LoadInterstitial(context);
                    }
                    intent = new Intent(context, SelectedCategoryActivity.class);
                    intent.putExtra("name", category.name);
                    context.startActivity(intent);
                }
            }else {
                intent = new Intent(context, SelectedCategoryActivity.class);
                intent.putExtra("name", category.name);
                context.startActivity(intent);
            }

        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    /**
     * Caches the three views of item_layout_category so binding does not look them up on every
     * bind.
     */
    public class CategoryHolder extends RecyclerView.ViewHolder {
       RoundedImageView ivCategoryImage;
       TextView         tvCategoryName,tvCategoryCount;

        public CategoryHolder(View itemView) {
            super(itemView);
            ivCategoryImage = itemView.findViewById(R.id.ivCategoryImage);
            tvCategoryName  = itemView.findViewById(R.id.tvCategoryName);
            tvCategoryCount  = itemView.findViewById(R.id.tvCategoryCount);

        }
    }

    /**
     * An empty query restores the full list. Otherwise the lowercased query is matched as a
     * substring of each lowercased name, so it matches in any case. A null query throws.
     */
    public void filter(String query){
        this.query=query;
        dataSet.clear();
        if (query.isEmpty()){
            dataSet.addAll(backUpDataSet);
        }else{
            for (int i=0;i<backUpDataSet.size();i++){
                WallAnimModel model = backUpDataSet.get(i);
                // Both sides are lowercased; for example, the query "DEM" becomes "dem" and keeps
                // a model named "Dark Demon".
                if (model.getName().toLowerCase().contains(query.toLowerCase())){
                    dataSet.add(model);
                }
            }
        }
        notifyDataSetChanged();

        // The listener is optional and is told true when nothing matched; it runs after the
        // adapter has already been refreshed.
        if (filterListener!=null){
            filterListener.onFilterResult(dataSet.isEmpty());
        }
    }

    /**
     * Callback for filter results; isListEmpty is also true when the snapshot itself holds no
     * items.
     */
    public interface FilterListener {
        public void onFilterResult(boolean isListEmpty);
    }

    public void setFilterListener(FilterListener filterListener){
        this.filterListener = filterListener;
    }
}
