/*
 * Ignores its tag and holds no state, so instances are interchangeable.
 */
package app.ipc.binder;

/**
 * The default {@link Logger}: it does nothing.
 */
public final class NullLogger implements Logger {
    public NullLogger(String tag) {
    }
}
