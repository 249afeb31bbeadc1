package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's GitHub sign-in credential (sign-in is not served and not rebuilt):
 * only the constructor that auth.bridge.GithubAuthCredentialCreator calls, holding its token.
 */
public final class GithubAuthCredential {
    public final String accessToken;

    public GithubAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }
}
