/*
 * Supplies the tab pager with its pages: each position from 0 to 2 gets a newly created fragment
 * of a different class, and the page count is whatever tab count the caller passed in.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimAdapters;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.FavouriteWallFragment;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.LiveVideoFragment;
import com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallfragments.WallAnimFragment;

public class TabLayoutAdapter extends FragmentPagerAdapter {


    private Context mContext;
    /**
     * Returned unchanged by getCount, while getItem only builds fragments for positions 0, 1 and
     * 2.
     */
    private int mTotalTabs;

    public TabLayoutAdapter(Context mContext, FragmentManager fm, int mTotalTabs) {
        super(fm);
        this.mContext = mContext;
        this.mTotalTabs = mTotalTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
        // position, so each page's fragment is usually built once and then reattached; any
        // position other than 0, 1 or 2 returns null.
        Log.d("getid", position + "");
        switch (position) {
            case 0:
                return new WallAnimFragment();
            case 1:
                return new LiveVideoFragment();

            case 2:
                return new FavouriteWallFragment();

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mTotalTabs;
    }

}
