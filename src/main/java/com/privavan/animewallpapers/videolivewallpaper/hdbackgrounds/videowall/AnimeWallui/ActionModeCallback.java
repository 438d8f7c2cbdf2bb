/*
 * Runs the contextual action bar used to select favourite wallpapers. It inflates the selection
 * menu, shows both of its items on the bar and forwards taps to the FavouriteWallpaperAdapter.
 * When the mode ends, it clears the adapter's selection and calls setNullToActionMode on the
 * FavouriteWallFragment.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters.FavouriteWallpaperAdapter;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.FavouriteWallFragment;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels.SavedWallData;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.R;

import java.util.List;

public class ActionModeCallback implements ActionMode.Callback {
    private Context context;
    private FavouriteWallpaperAdapter favouriteWallpaperAdapter;
    private List<SavedWallData> savedWallData;
    private FavouriteWallFragment favouriteWallFragment;

    public ActionModeCallback(Context context, FavouriteWallpaperAdapter favouriteWallpaperAdapter, List<SavedWallData> savedWallData, FavouriteWallFragment favouriteWallFragment) {

        this.context = context;
        this.favouriteWallpaperAdapter = favouriteWallpaperAdapter;
        this.savedWallData = savedWallData;
        this.favouriteWallFragment = favouriteWallFragment;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Every item other than delete falls through to select all. A new item added to
        // menu_item_selection would therefore select all until it gets its own branch.
        if (menuItem.getItemId() == R.id.action_delete) {
            favouriteWallpaperAdapter.DeleteWallpaper();
        } else {
            favouriteWallpaperAdapter.SelectAllWallpaper();
        }
        // Returning false reports the click as unhandled. The mode stays open either way, because
        // finish is never called here.
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(R.menu.menu_item_selection, menu);
        // Returning true lets the mode be created, and false would cancel it.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        favouriteWallpaperAdapter.removeSelectionWallpapers();
        favouriteWallFragment.setNullToActionMode();
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // findItem returns null for an id that is not in the inflated menu, so both ids must stay
        // in menu_item_selection.
        menu.findItem(R.id.action_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.findItem(R.id.action_select_all).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }
}
