/*
 * Listens for authentication results on a FirebaseAuth instance. On success it attaches the zzwq
 * credential to the user and passes both to FirebaseAuth.n. On error it calls g for certain status
 * codes.
 */
package auth.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import k9.AuthResultListener;

public final class ReauthHandler implements AuthResultListener {
  public final FirebaseAuth auth;

  public ReauthHandler(FirebaseAuth auth) {
    this.auth = auth;
  }

  @Override
  public final void onSignedIn(zzwq credential, FirebaseUser user) {
    // Both arguments are checked before anything is touched; a null throws here, and no state is
    // changed.
    Preconditions.checkNotNull(credential);
    Preconditions.checkNotNull(user);
    user.m1(credential);
    FirebaseAuth.n(auth, user, credential, true, true);
  }

  @Override
  public final void onError(Status status) {
    // Only the four listed status codes lead to a call to g; any other status is ignored.
    switch (status.getStatusCode()) {
      case 17011:
      case 17021:
      case 17005:
      case 17091:
        this.auth.g();
    }
  }
}
