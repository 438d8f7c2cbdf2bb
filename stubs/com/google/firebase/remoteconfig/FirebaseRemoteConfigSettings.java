// Stand-in for Firebase Remote Config (not served by Maven Central): a small working replacement
// that fetches a JSON object of parameters from the system property firebase.remoteconfig.url
// (default http://127.0.0.1:9000/remote_config.json).
// The replacement fetches on every call, so the minimum fetch interval is taken and not kept.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
