/*
 * Forwards a zak sign-in response to an i_2 owner held only weakly. If the owner is still
 * reachable, a SignInResponseTask carrying the response is passed to j on i_2.q(owner); otherwise
 * the response is dropped.
 */
package api.internal.client;

import com.google.android.gms.common.api.internal.i_2;
import com.google.android.gms.signin.internal.a_2;
import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

public final class SignInResponseCallbacks extends a_2 {
    public final WeakReference<i_2> owner;

    public SignInResponseCallbacks(i_2 owner) {
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public final void H1(zak resolveAccountResponse) {
        i_2 owner = this.owner.get();
        if (owner == null) {
            return;
        }
        i_2.q(owner).j(new SignInResponseTask(this, owner, owner, resolveAccountResponse));
    }
}
