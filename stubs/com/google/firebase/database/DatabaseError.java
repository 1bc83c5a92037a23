// Stand-in for Firebase's Realtime Database client (see FirebaseDatabase). The in-memory database
// never cancels a listener, so nothing here raises one; it is the type that onCancelled takes.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public Exception toException() {
        return new Exception(message);
    }
}
