// Stand-in for Firebase's Realtime Database client, which the registries here do not serve, and
// for its server, which can't be reached: one in-memory JSON tree that the whole app shares. It
// starts from server-data.json beside this file, as the server's data would be at start, and
// lives as long as the app's process (its Application): a new process starts from that file again.
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class FirebaseDatabase {
    private static final String KEY_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static FirebaseDatabase instance;

    private final Application application;
    private final JsonObject root;
    private final Map<ValueEventListener, DatabaseReference> listeners = new LinkedHashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private long lastKeyTime;
    private int keySequence;

    private FirebaseDatabase(Application application) {
        this.application = application;
        root = new Gson().fromJson(new InputStreamReader(
                FirebaseDatabase.class.getResourceAsStream("server-data.json"), StandardCharsets.UTF_8), JsonObject.class);
    }

    public static synchronized FirebaseDatabase getInstance() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) {
            instance = new FirebaseDatabase(application);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    /** Time in milliseconds, then a sequence number within that millisecond, then random chars. */
    synchronized String newKey() {
        long now = System.currentTimeMillis();
        keySequence = now == lastKeyTime ? keySequence + 1 : 0;
        lastKeyTime = now;
        StringBuilder key = new StringBuilder();
        for (long rest = now, i = 0; i < 8; i++, rest /= 64) {
            key.insert(0, KEY_CHARS.charAt((int) (rest % 64)));
        }
        for (int rest = keySequence, i = 0; i < 4; i++, rest /= 64) {
            key.insert(8, KEY_CHARS.charAt(rest % 64));
        }
        for (int i = 0; i < 8; i++) {
            key.append(KEY_CHARS.charAt(random.nextInt(64)));
        }
        return key.toString();
    }

    synchronized void write(List<String> path, Object value) {
        JsonObject parent = root;
        for (String segment : path.subList(0, path.size() - 1)) {
            if (!(parent.get(segment) instanceof JsonObject)) {
                parent.add(segment, new JsonObject());
            }
            parent = parent.getAsJsonObject(segment);
        }
        JsonElement element = new Gson().toJsonTree(value);
        if (element.isJsonNull()) {
            parent.remove(path.get(path.size() - 1));
        } else {
            parent.add(path.get(path.size() - 1), element);
        }
        for (Map.Entry<ValueEventListener, DatabaseReference> entry : listeners.entrySet()) {
            List<String> listened = entry.getValue().path;
            int common = Math.min(listened.size(), path.size());
            if (listened.subList(0, common).equals(path.subList(0, common))) {
                deliver(entry.getValue(), entry.getKey());
            }
        }
    }

    synchronized void listen(DatabaseReference reference, ValueEventListener listener) {
        listeners.put(listener, reference);
        deliver(reference, listener);
    }

    synchronized void unlisten(ValueEventListener listener) {
        listeners.remove(listener);
    }

    /** Posts a copy of the node as it is now to the main thread, as the real client delivers it. */
    private void deliver(DatabaseReference reference, final ValueEventListener listener) {
        JsonElement node = root;
        for (String segment : reference.path) {
            node = node instanceof JsonObject ? ((JsonObject) node).get(segment) : null;
        }
        final DataSnapshot snapshot = new DataSnapshot(node == null ? null : node.deepCopy());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }
}
