// Stand-in for Google's User Messaging Platform (not served by Maven Central): a user who has
// already consented. The info update succeeds, ads may be requested, privacy options are REQUIRED,
// and every form closes at once.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
