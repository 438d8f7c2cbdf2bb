/*
 * Lists the files in the app's private files directory as a three-column grid, with each .jpg as
 * an image entry and each .mp4 other than file.mp4 as a video entry, and the listing order
 * reversed. The list and a new FavouriteWallpaperAdapter are rebuilt when the view is created and
 * again on every resume. Selection works with the adapter: StartActionMode opens a support action
 * mode once items are selected, retitles it with the count and finishes it when none remain, and
 * setNullToActionMode clears the static long-click flag and the mode reference.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters.FavouriteWallpaperAdapter;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.SavedWallData;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui.ActionModeCallback;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class FavouriteWallFragment extends Fragment {

    /**
     * Being static, the flag is shared by every instance and outlives the fragment; only
     * setNullToActionMode resets it here.
     */
    public static boolean isLongClicked = false;
    public ArrayList<SavedWallData> savedWallData;
    public RecyclerView recyclerView;
    private RelativeLayout layout_no_wallpaper;
    private FavouriteWallpaperAdapter favouriteWallpaperAdapter;
    public Context mContext;
    public ActionMode mActionMode;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so mContext is already set when the grid and file
        // scan use it.
        mContext = context;
    }


    public void StartActionMode() {
        boolean hasCheckedItems = favouriteWallpaperAdapter != null && favouriteWallpaperAdapter.getSelectedWallpaperCount() > 0;

        // A mode starts only when none is open, so further selection changes retitle the current
        // mode instead of opening another.
        if (hasCheckedItems && mActionMode == null) {
            // there are some selected items, start the actionMode

            mActionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(new ActionModeCallback(mContext, favouriteWallpaperAdapter, savedWallData, this));
        } else if (!hasCheckedItems && mActionMode != null) {
            // there are no selected items
            mActionMode.finish();
            // Clearing the reference after finish lets the next selection open a fresh mode.
            setNullToActionMode();
        }
        // e.g. three selected items give the title "3 selected".
        if (mActionMode != null)
            mActionMode.setTitle(String.valueOf(favouriteWallpaperAdapter.getSelectedWallpaperCount()) + " selected");
    }

    public void setNullToActionMode() {
        isLongClicked = false;
        if (mActionMode != null)
            mActionMode = null;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_saved_wall, container, false);
        recyclerView = view.findViewById(R.id.recycler_view_saved_wallpaper_main);
        layout_no_wallpaper = view.findViewById(R.id.no_wallpaper);
        // onResume also calls loadData, so on first display the directory is scanned twice, once
        // here and once on resume.
        savedWallData = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        loadData();
        return view;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void loadData() {


        // The reload rebuilds every entry unselected and replaces the adapter, so a selection mode
        // still open ends here rather than acting on the old adapter.
        if (mActionMode != null) {
            mActionMode.finish();
        }
        savedWallData.clear();


        File pictureFile = mContext.getFilesDir();

        if (pictureFile != null) {
            if (pictureFile.isDirectory()) {
                File[] listFile = pictureFile.listFiles();
                if (listFile != null) {
                    for (int i = 0; i < listFile.length; i++) {
                        // Names are matched by substring, and the .jpg test runs first, so a name
                        // containing both is taken as an image.
                        if (listFile[i].getName().contains(".jpg")) {
                            // Every entry starts unselected; the last flag is false for images and
                            // true for videos.
                            savedWallData.add(new SavedWallData(listFile[i].getAbsolutePath(), listFile[i].getName(), false, false));
                        } else if (listFile[i].getName().contains(".mp4")) {
                            // Only the exact name file.mp4 is left out.
                            if (!listFile[i].getName().equals("file.mp4")) {
                                savedWallData.add(new SavedWallData(listFile[i].getAbsolutePath(), listFile[i].getName(), false, true));
                            }
                        }
                    }
                }
                // This flips whatever order listFiles returned, which the File API does not
                // define.
                Collections.reverse(savedWallData);

                // The adapter receives the current mActionMode reference and this fragment,
                // through which it can call StartActionMode.
                favouriteWallpaperAdapter = new FavouriteWallpaperAdapter(mContext, savedWallData, mActionMode, this);
                recyclerView.setAdapter(favouriteWallpaperAdapter);
                favouriteWallpaperAdapter.notifyDataSetChanged();

                // Shows the placeholder layout when no file matched, including when the directory
                // is empty.
                if (savedWallData.size() <= 0) {
                    layout_no_wallpaper.setVisibility(View.VISIBLE);
                } else {
                    layout_no_wallpaper.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescanning on each resume picks up files that were written while this fragment was not
        // in the foreground.
        loadData();

    }
}
