package app.core.holder;

import java.util.concurrent.atomic.AtomicReference;

import deferred.DeferredValue;
import deferred.ValueProvider;
import key.HeldKey;

public class KeyHolder {
    /**
     * Stays null until the deferred value arrives. The atomic makes the callback thread's write
     * visible to readers.
     */
    public final AtomicReference<HeldKey> holder = new AtomicReference<>();

    public KeyHolder(DeferredValue<HeldKey> resultTask) {
        resultTask.whenAvailable(result -> storeResult(result));
    }

    private void storeResult(ValueProvider result) {
        holder.set((HeldKey) result.get());
    }
}
