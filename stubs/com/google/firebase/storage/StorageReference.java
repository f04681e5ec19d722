// Stand-in for Cloud Storage for Firebase's reference (com.google.firebase:firebase-storage):
// a path under the store's storage/ folder.
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
    private final File storage;
    private final String path;

    StorageReference(File storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(storage, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * Copies the stored file to the given file; the task tells its listeners how that went.
     */
    public FileDownloadTask getFile(File destinationFile) {
        return new FileDownloadTask(new File(storage, path), destinationFile);
    }
}
