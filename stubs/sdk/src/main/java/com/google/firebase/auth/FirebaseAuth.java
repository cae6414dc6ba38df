// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): only the members the app calls.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * No sign-in service is reachable: nobody is ever signed in and every sign-in fails with
 * "ERROR_INTERNAL_ERROR", so the app shows its sign-in error.
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthException("ERROR_INTERNAL_ERROR", "Sign-in service unavailable"));
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        return Tasks.forException(new FirebaseAuthWebException("ERROR_INTERNAL_ERROR", "Sign-in service unavailable"));
    }

    public void signOut() {
    }
}
