// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
// registry here serves. The database is the JSON object in database.json of the store: the
// directory named by the system property "stubs.store", default "stubs/store".
package com.google.firebase.database;

import java.io.File;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null)
            instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new File(System.getProperty("stubs.store", "stubs/store"), "database.json"), "");
    }
}
