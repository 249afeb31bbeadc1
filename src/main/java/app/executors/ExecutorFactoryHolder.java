/*
 * Holds a replaceable volatile ExecutorFactory that defaults to DefaultExecutorFactory.
 */
package app.executors;

public final class ExecutorFactoryHolder {
    public static volatile ExecutorFactory factory = new DefaultExecutorFactory();

    public static ExecutorFactory getFactory() {
        return factory;
    }
}
