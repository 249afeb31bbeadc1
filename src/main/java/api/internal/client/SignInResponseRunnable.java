/*
 * A Runnable form of AuthClient.handleSignInResponse, bound at construction to one AuthClient and
 * one zak response so that the call can run later.
 */
package api.internal.client;

import com.google.android.gms.signin.internal.zak;

public final class SignInResponseRunnable implements Runnable {
    public final zak response;
    // outer class variable
    public final AuthClient authClient;

    public SignInResponseRunnable(AuthClient authClient, zak response) {
        this.authClient = authClient;
        this.response = response;
    }

    @Override
    public final void run() {
        AuthClient.handleSignInResponse(this.authClient, this.response);
    }
}
