// Stand-in for Cloud Storage for Firebase's download task (com.google.firebase:firebase-storage):
// the copy is made when the task is created, and each listener added later is called on the
// main thread with the outcome.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileDownloadTask {
    private final TaskSnapshot snapshot;
    private final Exception failure;

    FileDownloadTask(File source, File destination) {
        TaskSnapshot copied = null;
        Exception error = null;
        File partial = new File(destination.getPath() + ".part");
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; )
                out.write(buffer, 0, read);
            copied = new TaskSnapshot();
        } catch (IOException e) {
            error = e;
        }
        // The destination appears only once the copy is whole, so a failed copy leaves none.
        if (copied != null && !partial.renameTo(destination)) {
            copied = null;
            error = new IOException("Cannot write " + destination);
        }
        partial.delete();
        snapshot = copied;
        failure = error;
    }

    public FileDownloadTask addOnSuccessListener(final OnSuccessListener<TaskSnapshot> listener) {
        if (snapshot != null)
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(snapshot));
        return this;
    }

    public FileDownloadTask addOnFailureListener(final OnFailureListener listener) {
        if (failure != null)
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(failure));
        return this;
    }

    /**
     * Carries no byte counts, unlike the real snapshot.
     */
    public class TaskSnapshot {
    }
}
