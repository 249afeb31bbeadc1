package analytics.config;

/**
 * The app an evaluation runs for, handed to the functions it builds.
 */
public interface AppContext {
}
