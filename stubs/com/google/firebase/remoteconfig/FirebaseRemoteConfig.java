// Stand-in for Firebase Remote Config (not served by Maven Central): a small working replacement
// that fetches a JSON object of parameters from the system property firebase.remoteconfig.url
// (default http://127.0.0.1:9000/remote_config.json).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Held in memory only, so each process starts with nothing activated, while Firebase keeps
     * activated values on disk across restarts.
     */
    private volatile Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Every fetch here goes to the server, so the minimum fetch interval has nothing to limit. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fetches the parameters on a background thread and activates them; a failure keeps the old ones. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            String url = System.getProperty("firebase.remoteconfig.url", "http://127.0.0.1:9000/remote_config.json");
            JSONObject parameters;
            try (InputStream in = new URL(url).openStream()) {
                parameters = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            Map<String, String> fetched = new HashMap<>();
            for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, String.valueOf(parameters.get(key)));
            }
            boolean changed = !fetched.equals(activated);
            activated = fetched;
            return changed;
        });
    }

    /** The activated value, or "" when the key has none. */
    public String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }

    /** True for the values Remote Config reads as true (1, true, t, yes, y, on); false otherwise. */
    public boolean getBoolean(String key) {
        return getString(key).toLowerCase().matches("1|true|t|yes|y|on");
    }
}
