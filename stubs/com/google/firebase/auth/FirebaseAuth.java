// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry
// here serves: anonymous sign-in on the device only, no server.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null)
            instance = new FirebaseAuth();
        return instance;
    }

    /**
     * Signs in at once as a new anonymous user, unless a user is signed in already.
     */
    public synchronized void signInAnonymously() {
        // Returns no Task, unlike the real call.
        if (currentUser == null)
            currentUser = new FirebaseUser();
    }

    /**
     * The signed-in user, or null before sign-in.
     */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
