/*
 * Keeps the HeldService once the Deferred provides it; holder reads null until then, and
 * AtomicReference makes the stored value visible across threads.
 */
package app.core.holder;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import service.HeldService;

import java.util.concurrent.atomic.AtomicReference;

public class ProviderHolder {

  public final AtomicReference<HeldService> holder = new AtomicReference<>();

  public ProviderHolder(Deferred<HeldService> providerTask) {
    providerTask.whenAvailable(result -> storeResult(result));
  }

  private void storeResult(Provider result) {
    holder.set((HeldService) result.get());
  }

}
