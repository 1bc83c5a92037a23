// Stand-in for Firebase's Firestore client, which can't be had here. ChatActivity only declares a
// field of this type, so the type alone is given.
package com.google.firebase.firestore;

public class FirebaseFirestore {
}
