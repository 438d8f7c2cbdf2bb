/*
 * Plain data holder read from the database with DataSnapshot.getValue, which fills the public link
 * and name through the no-argument constructor; the three-argument constructor is how a tab copies
 * an item with its own type.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall.AnimeWallmodels;

import java.io.Serializable;

/**
 * One wallpaper or category as the database holds it (link and name). type tells a "premium"
 * video from a "recent" image, and subcategoryCount is a category's number of wallpapers. It is
 * Serializable so that whole lists travel to SlidingUpActivity in an intent.
 */
public class WallAnimModel implements Serializable {

    public String link;
    public String name;
    private String type;
    private int subcategoryCount;

    /**
     * Needed by the database mapping; type stays null and subcategoryCount stays 0.
     */
    public WallAnimModel() {
    }

    public WallAnimModel(String link, String name, String type) {
        this.link = link;
        this.name = name;
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getSubcategoryCount() {
        return subcategoryCount;
    }

    public void setSubcategoryCount(int subcategoryCount) {
        this.subcategoryCount = subcategoryCount;
    }
}
