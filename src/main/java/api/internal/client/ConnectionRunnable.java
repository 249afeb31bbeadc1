/*
 * When run, passes i_2.b(owner) to the a method of the object that i_2.j(owner) returns.
 */
package api.internal.client;

import com.google.android.gms.common.api.internal.i_2;

public final class ConnectionRunnable implements Runnable {
    // outer class variable
    public final i_2 owner;

    public ConnectionRunnable(i_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        i_2.j(this.owner).a(i_2.b(this.owner));
    }
}
