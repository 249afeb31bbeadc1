package app.remote;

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
     * Produces a human-readable report.
     */
    @Override
    public String toString() {
        // Null strings print as "null", and buildId is labeled id in the output.
        return "BuildInfo{" +
                "fingerprint='" + fingerprint + '\'' +
                ", id='" + buildId + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", model='" + model + '\'' +
                ", sdk=" + sdk +
                '}';
    }
}
