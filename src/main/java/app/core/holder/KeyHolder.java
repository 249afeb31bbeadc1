/*
 * Keeps the HeldKey once the Deferred supplies it; holder reads null until then, and
 * AtomicReference makes the stored value visible across threads.
 */
package app.core.holder;

import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import key.HeldKey;

public class KeyHolder {
    public final AtomicReference<HeldKey> holder = new AtomicReference<>();

    public KeyHolder(Deferred<HeldKey> resultTask) {
        resultTask.whenAvailable(result -> storeResult(result));
    }

    private void storeResult(Provider result) {
        holder.set((HeldKey) result.get());
    }
}
