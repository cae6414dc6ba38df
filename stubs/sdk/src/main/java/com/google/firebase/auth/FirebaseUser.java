// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): only the members the app calls.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
