/*
 * One-method interface, so a lambda can turn an EvalValue into an Object.
 */
package analytics.config;

/**
 * Maps one value to what its implementation makes of it.
 */
public interface ValueMapper {
    Object apply(EvalValue value);
}
