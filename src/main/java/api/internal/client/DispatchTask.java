/*
 * A LockedTask that, while holding the owner's lock, stores i_2.w(outer) in the S0.p field of
 * i_2.q(outer) and then passes that value, with i_2.y(outer), to f on each client in the list.
 */
package api.internal.client;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.internal.i_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class DispatchTask extends LockedTask {
    // outer class variable
    public final i_2 outer;
    public final ArrayList<a_2.f_2> clients;

    public DispatchTask(i_2 outer, ArrayList clients) {
        super(outer, null);
        this.outer = outer;
        this.clients = clients;
    }

    @Override
    public final void execute() {
        i_2.q(this.outer).S0.p = i_2.w(this.outer);
        Iterator<a_2.f_2> it = this.clients.iterator();
        while (it.hasNext()) {
            a_2.f_2 client = it.next();
            client.f(i_2.y(this.outer), i_2.q(this.outer).S0.p);
        }
    }
}
