/*
 * A base Runnable that runs the subclass's execute while holding the owner's lock, and skips it
 * when the thread was interrupted.
 */
package api.internal.client;

import com.google.android.gms.common.api.internal.i_2;

public abstract class LockedTask implements Runnable {
    // outer class variable
    public final i_2 owner;

    public LockedTask(i_2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        i_2.p(this.owner).lock();
        try {
            // Thread.interrupted also clears the interrupt flag, so a skipped run leaves the
            // thread no longer marked as interrupted.
            if (Thread.interrupted()) {
                return;
            }
            execute();
        } catch (RuntimeException e) {
            // A RuntimeException from execute goes to i on i_2.q(owner) instead of propagating,
            // and the lock is still released.
            i_2.q(this.owner).i(e);
        } finally {
            i_2.p(this.owner).unlock();
        }
    }

    public LockedTask(i_2 owner, ConnectionRunnable marker) {
        this(owner);
    }

    public abstract void execute();
}
