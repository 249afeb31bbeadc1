package api.internal.client;

/**
 * Mutable pair of a method call and a runnable; both fields start null.
 */
public final class ExecutionHolder {
    public com.google.android.gms.common.api.internal.f_2<com.google.android.gms.common.api.a_2.b_2, ?> method;
    public Runnable runnable;
}
