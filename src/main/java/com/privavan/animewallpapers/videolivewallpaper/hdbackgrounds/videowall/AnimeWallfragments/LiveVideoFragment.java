/*
 * Reuses WallAnimFragment's offline retry, loading and paging for another node. The constructor
 * sets the inherited node, type and isPremium, and onCreateView binds this layout's views into the
 * inherited fields that the parent's onViewCreated relies on. ibUpButton is never assigned, which
 * the parent's scroll listener allows for by checking it for null.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding.FragmentVideoWallpaperBinding;

/**
 * The live tab: the wallpapers tab's grid over the "LiveWallpapers" node, whose videos are
 * "premium" and show the video icon.
 */
public class LiveVideoFragment extends WallAnimFragment {

    /**
     * Runs before any lifecycle callback, so loadData already reads these values.
     */
    public LiveVideoFragment() {
        node = "LiveWallpapers";
        type = "premium";
        isPremium = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentVideoWallpaperBinding binding = FragmentVideoWallpaperBinding.inflate(inflater, container, false);
        recyclerView = binding.recyclerView;
        progressBar = binding.progressBar;
        loadingWallpaper = binding.loadingWallpaper;
        lottieNoInternet = binding.lottieNoInternet;
        return binding.getRoot();
    }
}
