/*
 * Stand-in for Firebase Auth, which is not served here: a plain sign-in service whose signOut
 * only logs that the user was signed out.
 */
package com.google.firebase.auth;

import android.util.Log;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
        Log.i("FirebaseAuth", "signOut");
    }
}
