// Stand-in for the Firebase Realtime Database (not served by Maven Central): a small working
// replacement that reads the database's REST shape, <base>/<path>.json, where <base> is the system
// property firebase.database.url (default http://127.0.0.1:9000).
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(System.getProperty("firebase.database.url", "http://127.0.0.1:9000"), path);
    }
}
