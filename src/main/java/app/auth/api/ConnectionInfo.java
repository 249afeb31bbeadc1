/*
 * Read-only view of a client connection, declared here without an implementation.
 */
package app.auth.api;

import android.os.Bundle;

/**
 * A client's connection as its callers see it: whether it is connected, and the hint it connected
 * with (null when there is none).
 */
public interface ConnectionInfo {
    boolean isConnected();

    Bundle getConnectionHint();
}
