// Stand-in for Firebase Realtime Database's snapshot (com.google.firebase:firebase-database):
// the value read at one path.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /**
     * The value as the given type, or null when the path holds none.
     */
    public <T> T getValue(Class<T> valueType) {
        // Uses Gson here, not Firebase's own mapper.
        return value == null ? null : new Gson().fromJson(value, valueType);
    }
}
