/*
 * Serves the media authority for tests as a content provider that keeps no rows. insert returns
 * the given URI with a running count appended. openFile turns that last segment into a file in the
 * cache directory, so a caller inserts first and then opens the returned URI to write the item's
 * bytes. query, delete and update do no work.
 */
package com.privavan.animewallpapers.videolivewallpaper.hdbackgrounds.videowall;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Host support for the tests, not part of the app: the device's media store, which Robolectric
 * leaves out. Each inserted item is a file that the inserting app writes through openFile.
 */
public class MediaStoreHost extends ContentProvider {
    /**
     * Count of inserts on this provider instance; the first insert gets 1, so ids never repeat
     * within one instance.
     */
    private int inserted;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return Uri.withAppendedPath(uri, String.valueOf(++inserted));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            File file = new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
            file.createNewFile();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        } catch (IOException e) {
            // IOException is rewrapped because FileNotFoundException is the only checked exception
            // openFile may throw.
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports one row changed whatever the arguments, yet stores nothing.
        return 1;
    }
}
