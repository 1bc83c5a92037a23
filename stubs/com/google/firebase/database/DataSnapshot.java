// Stand-in for Firebase's Realtime Database client (see FirebaseDatabase): an immutable copy of
// one node of the database tree.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class DataSnapshot {
    private static final Gson GSON = new Gson();
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** The child nodes, in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JsonObject) {
            JsonObject object = (JsonObject) value;
            for (String key : new TreeSet<>(object.keySet())) {
                children.add(new DataSnapshot(object.get(key)));
            }
        }
        return children;
    }

    /** The plain value: a String, Number or Boolean, a Map for a node with children, or null. */
    public Object getValue() {
        return GSON.fromJson(value, Object.class);
    }

    /** Maps the node back to a model class, property by property. */
    public <T> T getValue(Class<T> type) {
        return GSON.fromJson(value, type);
    }
}
