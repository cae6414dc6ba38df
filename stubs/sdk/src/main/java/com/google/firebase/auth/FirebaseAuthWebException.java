// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): only the members the app calls.
package com.google.firebase.auth;

public class FirebaseAuthWebException extends FirebaseAuthException {

    public FirebaseAuthWebException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
