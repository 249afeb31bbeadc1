/*
 * Has a single abstract method, so it can be given as a lambda.
 */
package app.versions;

/**
 * Reports the library versions in use as one user-agent string.
 */
public interface VersionReporter {
    String getVersionString();
}
