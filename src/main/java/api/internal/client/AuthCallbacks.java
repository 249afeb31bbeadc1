/*
 * Callback pair for an auth outcome: onResolved receives an IAccountAccessor and a set of scopes,
 * and onError receives a ConnectionResult.
 */
package api.internal.client;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface AuthCallbacks {
    void onResolved(IAccountAccessor iAccountAccessor, Set<Scope> set);

    void onError(ConnectionResult connectionResult);
}
