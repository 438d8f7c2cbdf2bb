/*
 * onCreateView binds the views, then onViewCreated sets up the grid and its scroll listener and
 * posts loadWhenOnline to the main-thread handler. That runnable reposts itself while offline and
 * otherwise calls loadData. loadData reads the node once, fills wallAnimModels with the full list,
 * and gives the adapter a first batch plus that list. Later batches come from loadMore, which the
 * scroll listener posts and which appends to the adapter's own wallAnimModel. All posts share one
 * handler, so onDestroyView can cancel every pending retry or batch at once.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters.WallAnimAdapter;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.WallAnimModel;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding.FragmentThreedWallpaperBinding;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The wallpapers tab: the "AnimeWallpapers" node, newest first, in a 3-column grid that shows 21
 * at first and 21 more each time a drag reaches the end. Offline it shows the no-internet
 * animation and tries again every second.
 */
public class WallAnimFragment extends Fragment {
    // What the tab reads, the type its wallpapers get and whether they are videos
    String node = "AnimeWallpapers";
    /**
     * type is stamped on every model built in loadData, and isPremium is passed on to the adapter.
     */
    String type = "recent";
    boolean isPremium = false;

    /**
     * Package-private so that a subclass can bind them from its own layout; all but ibUpButton
     * must be set before onViewCreated runs.
     */
    RecyclerView recyclerView;
    ProgressBar progressBar, loadingWallpaper;
    LottieAnimationView lottieNoInternet;
    ImageButton ibUpButton;
    private GridLayoutManager gridLayoutManager;
    private WallAnimAdapter wallAnimAdapter;
    /**
     * The whole list read from the node; the adapter's wallAnimModel holds only the shown prefix
     * of it.
     */
    private final ArrayList<WallAnimModel> wallAnimModels = new ArrayList<>();
    /**
     * Set only by a user drag; programmatic scrolls, such as the up button's, never set it.
     */
    private boolean isScrolling = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentThreedWallpaperBinding binding = FragmentThreedWallpaperBinding.inflate(inflater, container, false);
        recyclerView = binding.recyclerView;
        progressBar = binding.progressBar;
        loadingWallpaper = binding.loadingWallpaper;
        lottieNoInternet = binding.lottieNoInternet;
        ibUpButton = binding.ibUpButton;
        ibUpButton.setOnClickListener(v -> {
            recyclerView.smoothScrollToPosition(0);
            ibUpButton.setVisibility(View.GONE);
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true;
                }
                // The up button shows once the grid rests past its first rows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && ibUpButton != null) {
                    // With 3 columns, resting at position 6 (the third row) shows the button,
                    // while 0 or 3 hides it.
                    ibUpButton.setVisibility(gridLayoutManager.findFirstVisibleItemPosition() > 3 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = gridLayoutManager.getChildCount();
                int itemCount = gridLayoutManager.getItemCount();
                int pastItemsCount = gridLayoutManager.findFirstVisibleItemPosition();
                // One drag that reaches the end loads at most one more batch.
                if (isScrolling && visibleItemCount + pastItemsCount == itemCount) {
                    isScrolling = false;
                    // When every item is already shown nothing is posted, but isScrolling is still
                    // cleared.
                    if (wallAnimAdapter.wallAnimModel.size() < wallAnimModels.size()) {
                        loadingWallpaper.setVisibility(View.VISIBLE);
                        // The spinner stays up for the 1.5 s delay. Two quick drags can post
                        // twice, but each run starts from the size shown at that moment, so
                        // batches never repeat.
                        handler.postDelayed(loadMore, 1500);
                    }
                }
            }
        });
        // Posted rather than called, so the first connectivity check runs on a later pass of the
        // main looper.
        handler.post(loadWhenOnline);
    }

    @Override
    public void onDestroyView() {
        // A null token clears both the offline retry and any pending loadMore, which would
        // otherwise touch views that no longer exist.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private final Runnable loadWhenOnline = new Runnable() {
        @Override
        public void run() {
            if (isInternetAvailable()) {
                lottieNoInternet.setVisibility(View.GONE);
                loadData();
            } else {
                lottieNoInternet.setVisibility(View.VISIBLE);
                handler.postDelayed(this, 1000);
            }
        }
    };

    private final Runnable loadMore = new Runnable() {
        @Override
        public void run() {
            int size = wallAnimAdapter.wallAnimModel.size();
            // With 21 shown of 30, end = min(42, 30) = 30, so 9 are added and the insert is
            // announced at 21 for 9 items.
            int end = Math.min(size + 21, wallAnimModels.size());
            // subList is a view of wallAnimModels; copying it detaches the batch from later
            // changes to that list.
            wallAnimAdapter.wallAnimModel.addAll(new ArrayList<>(wallAnimModels.subList(size, end)));
            wallAnimAdapter.notifyItemRangeInserted(size, end - size);
            loadingWallpaper.setVisibility(View.GONE);
        }
    };

    private void loadData() {
        progressBar.setVisibility(View.VISIBLE);
        // A single read: later database changes appear only when loadData runs again.
        FirebaseDatabase.getInstance().getReference(node).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The answer can arrive after the view is gone; getView() is then null and nothing
                // is touched.
                if (getView() == null) {
                    return;
                }
                // Cleared so that a second load does not append duplicates.
                wallAnimModels.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    WallAnimModel wallpaper = dataSnapshot.getValue(WallAnimModel.class);
                    // Only link and name come from the database; the tab's own type replaces
                    // whatever the node holds.
                    wallAnimModels.add(new WallAnimModel(wallpaper.link, wallpaper.name, type));
                }
                // The newest wallpaper is the last child, so it is shown first.
                Collections.reverse(wallAnimModels);
                // At most 21 for the first batch, fewer if the node is small; an empty node still
                // gets an empty adapter.
                ArrayList<WallAnimModel> firstBatch = new ArrayList<>(wallAnimModels.subList(0, Math.min(wallAnimModels.size(), 21)));
                // The adapter gets both lists; loadMore later grows the first one in place.
                wallAnimAdapter = new WallAnimAdapter(getContext(), firstBatch, wallAnimModels, isPremium);
                recyclerView.setAdapter(wallAnimAdapter);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.d("myTag", "unable to fetch " + node + ": " + error.getMessage());
                if (getView() != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means there is no default network, so the retry loop keeps
        // running.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
