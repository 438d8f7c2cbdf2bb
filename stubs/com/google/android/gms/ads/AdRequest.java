// Stand-in for the Google Mobile Ads SDK (not served by Maven Central; an ad service is not rebuilt).
// A request goes to no ad service, so it keeps nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
