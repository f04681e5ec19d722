// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which no
// registry here serves. Files are those under storage/ in the store: the directory named by the
// system property "stubs.store", default "stubs/store".
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null)
            instance = new FirebaseStorage();
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(new File(System.getProperty("stubs.store", "stubs/store"), "storage"), "");
    }
}
