package app.core.holder;

import deferred.DeferredValue;
import deferred.ValueProvider;
import service.HeldService;

import java.util.concurrent.atomic.AtomicReference;

public class ProviderHolder {

  /**
   * Stays null until the deferred value arrives. The atomic makes the callback thread's write
   * visible to readers.
   */
  public final AtomicReference<HeldService> holder = new AtomicReference<>();

  public ProviderHolder(DeferredValue<HeldService> providerTask) {
    providerTask.whenAvailable(result -> storeResult(result));
  }

  private void storeResult(ValueProvider result) {
    holder.set((HeldService) result.get());
  }

}
