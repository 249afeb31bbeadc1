/*
 * Receives a signed-in user and its zzwq credential, null-checks both, attaches the credential
 * with m1, then hands user and credential to the FirebaseAuth instance's k.
 */
package auth.bridge;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import k9.SignInListener;

public class SignInHandler implements SignInListener {
  public final FirebaseAuth auth;

  public SignInHandler(FirebaseAuth auth) {
    this.auth = auth;
  }

  @Override
  public final void onSignedIn(zzwq credential, FirebaseUser user) {
    // A null credential or user throws here, before the user or auth is changed.
    Preconditions.checkNotNull(credential);
    Preconditions.checkNotNull(user);
    user.m1(credential);
    this.auth.k(user, credential, true);
  }
}
