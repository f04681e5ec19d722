// Stand-in for Firebase Authentication's user (com.google.firebase:firebase-auth): the anonymous
// user that FirebaseAuth signs in.
package com.google.firebase.auth;

/**
 * Holds no uid or other fields, unlike the real class.
 */
public class FirebaseUser {
}
