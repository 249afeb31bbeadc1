/*
 * Interface of three boolean queries; it declares no defaults, so each implementer has to supply
 * all three.
 */
package analytics.config;

public interface FlagProvider {

    public boolean isEnabled();

    public boolean isPersistent();

    public boolean isVerbose();
}
