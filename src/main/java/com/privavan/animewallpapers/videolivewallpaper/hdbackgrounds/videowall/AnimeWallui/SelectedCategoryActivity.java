/*
 * Shows the wallpapers of one category in a three-column grid. The category is named by the "name"
 * intent extra, and the data comes from the Firebase Realtime Database node with that name.
 * onCreate sets up the grid and posts a runnable that checks connectivity every second until the
 * device is online; then loadData attaches a value listener. Each data change rebuilds the full
 * list in reversed child order and gives the adapter only the first 21 items. When a user drag
 * reaches the end of the grid, the scroll listener appends further 21-item batches through
 * LoadMoreAnimeWallpaper.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters.WallAnimAdapter;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.SavedWallData;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.WallAnimModel;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.databinding.ActivitySelectedCategoryBinding;

import java.util.ArrayList;
import java.util.Collections;

public class SelectedCategoryActivity extends AppCompatActivity {
    private ActivitySelectedCategoryBinding binding;
    private GridLayoutManager gridLayoutManager;
    private WallAnimAdapter wallAnimAdapter;
    /**
     * Set when the user starts a drag and cleared once the end of the list is reached, so each
     * drag starts at most one batch load.
     */
    private Boolean isScrolling = false;
    private DatabaseReference databaseReference;
    private ValueEventListener valueEventListener;
    /**
     * Main-thread handler for the connectivity check, kept as a field so onDestroy can remove the
     * pending runnable.
     */
    private final Handler handler = new Handler();
    /**
     * Raw entries read from the database, rebuilt on every data change; wallAnimModels holds the
     * full converted list, and the adapter shows a growing prefix of it.
     */
    private ArrayList<SavedWallData> savedWallData;
    private ArrayList<WallAnimModel> wallAnimModels;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectedCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // loadData reads the same extra again as the database path, so the title and the loaded
        // node come from one value.
        String name = getIntent().getStringExtra("name");
        binding.tvTitle.setText(name);

        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The end-of-list check in the scroll listener reads positions from this same manager.
        gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        savedWallData = new ArrayList<>();
        wallAnimModels = new ArrayList<>();

        // The spinner shows at once when online, but loading still waits for the first check one
        // second later.
        if (isInternetAvailable()) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        // The first connectivity check runs after one second, not immediately.
        handler.postDelayed(runnable, 1000);

    }

    /**
     * While offline this re-posts itself every 1000 ms and keeps the no-internet animation
     * visible. Once online it loads once and stops re-posting; onDestroy cancels it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isInternetAvailable()) {
                loadData();
                binding.lottieNoInternet.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                handler.postDelayed(this, 1000);
                binding.lottieNoInternet.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * After a 1500 ms delay, appends the next batch of up to 21 items from wallAnimModels to the
     * adapter's list, starting where that list ends. Example: with 50 items and 42 shown, end is
     * min(63, 50) = 50, so 8 items are inserted at positions 42 to 49. The loading indicator is
     * hidden even when nothing was left to add.
     */
    private void LoadMoreAnimeWallpaper() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int size = wallAnimAdapter.wallAnimModel.size();
                if (size < wallAnimModels.size()) {
                    int end = Math.min(size + 21, wallAnimModels.size());
                    // subList is a view of the full list, so it is copied before being added to
                    // the adapter's list.
                    ArrayList<WallAnimModel> newWallpapers = new ArrayList<>(wallAnimModels.subList(size, end));
                    wallAnimAdapter.wallAnimModel.addAll(newWallpapers);
                    // Notifying only the inserted range keeps the items already bound in place
                    // instead of rebinding the whole grid.
                    wallAnimAdapter.notifyItemRangeInserted(size, newWallpapers.size());
                }
                binding.loadingWallpaper.setVisibility(View.GONE);
            }
        }, 1500);
    }

    /**
     * The listener is persistent, so onDataChange runs on the first read and again on each later
     * change to the category node, each time building a new adapter from the fresh list.
     */
    private void loadData() {
        binding.progressBar.setVisibility(View.VISIBLE);

        String name = getIntent().getStringExtra("name");

        // The category name is used directly as the database path.
        databaseReference = FirebaseDatabase.getInstance().getReference(name);
        valueEventListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.d("myTag", "unable to fetch value from firebase");
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Both lists are cleared before refilling, so repeated data changes do not append
                // the same entries twice.
                savedWallData.clear();

                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    SavedWallData savedData = dataSnapshot.getValue(SavedWallData.class);
                    savedWallData.add(savedData);
                }

                wallAnimModels.clear();

                for (int i = 0; i <= savedWallData.size() - 1; i++) {
                    // Each item takes its link and name from the stored entry and is tagged
                    // "recent".
                    wallAnimModels.add(new WallAnimModel(savedWallData.get(i).link, savedWallData.get(i).name, "recent"));
                }

                // Reversing puts the last database child first in the grid.
                Collections.reverse(wallAnimModels);

                int batchSize = 21; // Number of items to include in the initial load
                int end = Math.min(wallAnimModels.size(), batchSize);

                // The adapter gets a copy of the first batch, which it grows, plus the full list
                // to page from; with 50 items it starts with 21.
                ArrayList<WallAnimModel> initialBatch = new ArrayList<>(wallAnimModels.subList(0, end));

                wallAnimAdapter = new WallAnimAdapter(SelectedCategoryActivity.this, initialBatch, wallAnimModels, false);
                binding.recyclerView.setAdapter(wallAnimAdapter);
                binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        // Loading more waits for a user drag, so programmatic layout changes
                        // alone do not trigger it.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            isScrolling = true;
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // The end is reached when the first visible position plus the visible
                        // child count equals the total; for example, first visible 12 with 9
                        // children of 21 items.
                        int visibleItemCount = gridLayoutManager.getChildCount();
                        int itemCount = gridLayoutManager.getItemCount();
                        int pastItemsCount = gridLayoutManager.findFirstVisibleItemPosition();
                        if (isScrolling && visibleItemCount + pastItemsCount == itemCount) {
                            isScrolling = false;
                            // Once the adapter holds every item, no indicator is shown and no load
                            // starts.
                            if (wallAnimAdapter.wallAnimModel.size() < wallAnimModels.size()) {
                                binding.loadingWallpaper.setVisibility(View.VISIBLE);
                                LoadMoreAnimeWallpaper();
                            }
                        }
                    }
                });
                // The spinner is hidden only after the new adapter is attached.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * True only when there is an active network that reports itself connected; no active network
     * counts as offline.
     */
    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    @Override
    public void onDestroy() {
        // A closed screen stops waiting for the network and stops listening to its category.
        handler.removeCallbacks(runnable);
        // valueEventListener is set only after loadData has run, so a screen closed before it came
        // online skips the removal.
        if (valueEventListener != null) {
            databaseReference.removeEventListener(valueEventListener);
        }
        super.onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
