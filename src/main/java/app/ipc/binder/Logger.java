package app.ipc.binder;

/**
 * What {@link FactoryHolder} hands out; nothing calls a member of it yet.
 */
public interface Logger {
}
