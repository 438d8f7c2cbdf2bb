// Host support for the tests, not part of the app: Robolectric 4.18.1's WallpaperManager shadow
// names this SDK 36 class, which SDK 35's android-all lacks, so WallpaperManager could not load.
package android.app.wallpaper;

/**
 * It has no members; the shadow only needs the class to exist.
 */
public final class WallpaperDescription {
}
