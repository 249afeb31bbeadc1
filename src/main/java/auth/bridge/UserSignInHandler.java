/*
 * Forwards a successful sign-in straight to FirebaseAuth.n and, on error, calls g for a short list
 * of status codes.
 */
package auth.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import k9.AuthResultListener;

public final class UserSignInHandler implements AuthResultListener {
  public final FirebaseAuth auth;

  public UserSignInHandler(FirebaseAuth auth) {
    this.auth = auth;
  }

  @Override
  public final void onSignedIn(zzwq credential, FirebaseUser user) {
    // Unlike ReauthHandler and SignInHandler, this passes credential and user on with no null
    // checks and no m1 call.
    FirebaseAuth.n(auth, user, credential, true, true);
  }

  @Override
  public final void onError(Status status) {
    // Only these three codes lead to g, one fewer than ReauthHandler's list; other statuses are
    // ignored.
    switch (status.getStatusCode()) {
      case 17011:
      case 17021:
      case 17005:
        this.auth.g();
    }
  }
}
