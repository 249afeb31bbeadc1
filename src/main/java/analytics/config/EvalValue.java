package analytics.config;

/**
 * A value that an evaluation reads, passes or returns.
 */
public interface EvalValue {
}
