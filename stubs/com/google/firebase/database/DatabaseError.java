// Stand-in for the Firebase Realtime Database (not served by Maven Central): a small working
// replacement that reads the database's REST shape, <base>/<path>.json, where <base> is the system
// property firebase.database.url (default http://127.0.0.1:9000).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(String.valueOf(e.getMessage()));
    }

    public String getMessage() {
        return message;
    }
}
