// Stand-in for Firebase Realtime Database's reference (com.google.firebase:firebase-database):
// a path into the JSON object of the store's database.json.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    private final File database;
    private final String path;

    DatabaseReference(File database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(database, "");
    }

    public DatabaseReference child(String pathString) {
        // The path's characters are not checked here, unlike the real child, which rejects some.
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * Reads the value at this path once and answers on the calling thread, before returning.
     * A path with no value gives a snapshot of null; an unreadable database file cancels.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        JsonElement value;
        try (Reader reader = new InputStreamReader(new FileInputStream(database), StandardCharsets.UTF_8)) {
            value = new JsonParser().parse(reader);
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError("Cannot read " + database + ": " + e.getMessage()));
            return;
        }
        for (String key : path.split("/")) {
            if (key.isEmpty())
                continue;
            value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(key) : null;
        }
        listener.onDataChange(new DataSnapshot(value == null || value.isJsonNull() ? null : value));
    }
}
