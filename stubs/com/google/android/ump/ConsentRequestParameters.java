// Stand-in for Google's User Messaging Platform (not served by Maven Central): a user who has
// already consented. The info update succeeds, ads may be requested, privacy options are REQUIRED,
// and every form closes at once.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
