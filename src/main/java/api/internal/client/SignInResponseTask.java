/*
 * A StateTask that passes its zak response to i_2.e for the owner; the SignInResponseCallbacks
 * argument is not stored, only the state, the owner and the response.
 */
package api.internal.client;

import com.google.android.gms.common.api.internal.i_2;
import com.google.android.gms.signin.internal.zak;

public final class SignInResponseTask extends StateTask {
    public final i_2 owner;
    public final zak response;

    public SignInResponseTask(SignInResponseCallbacks callbacks, ClientState clientState, i_2 owner, zak response) {
        super(clientState);
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void execute() {
        i_2.e(this.owner, this.response);
    }
}
