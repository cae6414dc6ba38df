// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): only the members the app calls.
package com.google.firebase.auth;

public class FacebookAuthProvider {

    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(PROVIDER_ID);
    }
}
