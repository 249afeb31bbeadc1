/*
 * A mutable pair of a listener registration method and a Runnable, held in public fields with no
 * accessors.
 */
package api.internal.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;

public final class ExecutionHolder {
    public RegisterListenerMethod<Api.AnyClient, ?> method;
    public Runnable runnable;
}
