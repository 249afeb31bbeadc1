/*
 * Holds a device build description taken from a property map, with a readable toString for
 * reports. Keys missing from the map leave the matching string field null.
 */
package app.remote;

import java.util.Map;

/**
 * Build information to report.
 */
public class BuildInfo {
    public String fingerprint;
    public String buildId;
    public String manufacturer;
    public String model;
    public int sdk;

    /**
     * The build a TV reports in its properties.
     */
    public static BuildInfo fromProperties(Map<String, String> properties) {
        BuildInfo build = new BuildInfo();
        build.fingerprint = properties.get("fingerprint");
        build.buildId = properties.get("id");
        build.manufacturer = properties.get("manufacturer");
        build.model = properties.get("model");
        // The sdk value is parsed only when its key is present, giving 0 otherwise; a present but
        // non-numeric value makes Integer.parseInt throw NumberFormatException.
        build.sdk = properties.containsKey("sdk") ? Integer.parseInt(properties.get("sdk")) : 0;
        return build;
    }

    /**
     * Produces a human-readable report.
     */
    @Override
    public String toString() {
        return "BuildInfo{" +
                "fingerprint='" + fingerprint + '\'' +
                ", id='" + buildId + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", model='" + model + '\'' +
                ", sdk=" + sdk +
                '}';
    }
}
