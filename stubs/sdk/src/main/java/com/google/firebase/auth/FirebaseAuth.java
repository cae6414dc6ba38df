// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): only the members the app calls.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * No sign-in service is reachable: nobody is signed in and every sign-in fails with
 * "ERROR_INTERNAL_ERROR", so the app shows its sign-in error, unless a test's own call
 * (setSignInAccount) names the account a sign-in gives.
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    private String accountIdToken;
    private FirebaseUser currentUser;

    /** A test's own call: the ID token of the account the next sign-ins give, or null for none. */
    public void setSignInAccount(String idToken) {
        accountIdToken = idToken;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (accountIdToken == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INTERNAL_ERROR", "Sign-in service unavailable"));
        }
        return Tasks.forResult(signIn());
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        if (accountIdToken == null) {
            return Tasks.forException(new FirebaseAuthWebException("ERROR_INTERNAL_ERROR", "Sign-in service unavailable"));
        }
        return Tasks.forResult(signIn());
    }

    private AuthResult signIn() {
        String token = accountIdToken;
        FirebaseUser user = new FirebaseUser() {
            @Override
            public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
                return Tasks.forResult(new GetTokenResult(token));
            }
        };
        currentUser = user;
        return () -> user;
    }

    public void signOut() {
        currentUser = null;
    }
}
