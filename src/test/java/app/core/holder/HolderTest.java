/*
 * Checks that KeyHolder and ProviderHolder register a handler with their Deferred when they are
 * built and hold null until that handler is called. The lambdas passed as Deferred capture each
 * handler, so the test can deliver a value later and see the same instance stored.
 */
package app.core.holder;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.firebase.inject.Deferred;

import key.HeldKey;
import org.junit.Test;
import service.HeldService;

public class HolderTest {

    @Test
    public void holdersStayEmptyUntilTheirDeferredValueArrives() {
        Deferred.DeferredHandler<?>[] pending = new Deferred.DeferredHandler<?>[2];
        KeyHolder keys = new KeyHolder(handler -> pending[0] = handler);
        ProviderHolder services = new ProviderHolder(handler -> pending[1] = handler);
        assertNull(keys.holder.get());
        assertNull(services.holder.get());

        HeldKey key = new HeldKey() { };
        HeldService service = new HeldService() { };
        ((Deferred.DeferredHandler<HeldKey>) pending[0]).handle(() -> key);
        ((Deferred.DeferredHandler<HeldService>) pending[1]).handle(() -> service);
        assertSame(key, keys.holder.get());
        assertSame(service, services.holder.get());
    }
}
