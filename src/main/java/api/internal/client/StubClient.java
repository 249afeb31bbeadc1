/*
 * A ClientBase subclass whose protected constructor passes null to its superclass.
 */
package api.internal.client;

public class StubClient extends ClientBase {
    protected StubClient() {
        super(null);
    }
}
