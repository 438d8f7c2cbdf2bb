// Stand-in for the Firebase Realtime Database (not served by Maven Central): a small working
// replacement that reads the database's REST shape, <base>/<path>.json, where <base> is the system
// property firebase.database.url (default http://127.0.0.1:9000).
// Each listener gets one read of the node: reads are fetched and parsed one at a time, in the order
// they were asked, on one background thread (as one client's reads share one connection), and the
// snapshot (or the failure) is delivered on the main thread. A node that holds nothing (the
// database answers null, or the file is missing) is an empty snapshot. A listener removed before
// its read is delivered is not called.
package com.google.firebase.database;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DatabaseReference {
    private static final ExecutorService READER = Executors.newSingleThreadExecutor();
    private final String baseUrl;
    private final String path;
    /**
     * Removals are kept per reference object, and getReference gives a new one on each call, so
     * removing a listener through another reference to the same path does not stop its delivery,
     * unlike Firebase.
     */
    private final Set<ValueEventListener> removed = ConcurrentHashMap.newKeySet();

    DatabaseReference(String baseUrl, String path) {
        this.baseUrl = baseUrl;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        READER.execute(() -> read(listener));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        READER.execute(() -> read(listener));
    }

    public void removeEventListener(ValueEventListener listener) {
        // A listener is never taken out of this set, so adding it to this reference again after
        // removal gets no callback, where Firebase would call it again.
        removed.add(listener);
    }

    private void read(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String key = path.substring(path.lastIndexOf('/') + 1);
        try {
            Object value = parse(new URL(baseUrl + "/" + Uri.encode(path, "/") + ".json"));
            main.post(() -> {
                if (!removed.contains(listener)) {
                    listener.onDataChange(new DataSnapshot(key, value));
                }
            });
        } catch (Exception e) {
            main.post(() -> {
                if (!removed.contains(listener)) {
                    listener.onCancelled(DatabaseError.fromException(e));
                }
            });
        }
    }

    private static Object parse(URL url) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = url.openStream()) {
            in.transferTo(bytes);
        } catch (FileNotFoundException e) {
            return null;
        }
        Object value = new JSONTokener(bytes.toString("UTF-8")).nextValue();
        return value == JSONObject.NULL ? null : value;
    }
}
