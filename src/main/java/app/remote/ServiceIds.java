/*
 * Holds one fixed UUID, serviceUuid, parsed once when the class loads.
 */
package app.remote;

import java.util.UUID;

public class ServiceIds {

    public static final UUID serviceUuid = UUID.fromString("CBBFE0E1-F7F3-4206-84E0-84CBB3D09DFC");
}
