/*
 * Mutable holder for a saved wallpaper's link, name, selection flag and video flag. The
 * no-argument constructor leaves these null and false.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels;

public class SavedWallData {

    public String link;
    public String name;
    public boolean selected;
    public boolean isVideo;

    public SavedWallData(String link, String name, boolean selected, boolean isVideo) {
        this.link = link;
        this.name = name;
        this.selected = selected;
        this.isVideo = isVideo;
    }

    public SavedWallData() {
    }
}
