/*
 * Holds a process-wide Logger, a NullLogger until reassigned; volatile makes reassignment visible
 * across threads.
 */
package app.ipc.binder;

public final class FactoryHolder {
    public static final Logger defaultLogger = new NullLogger(null);
    public static volatile Logger logger = defaultLogger;

    public static Logger getLogger() {
        return logger;
    }
}
