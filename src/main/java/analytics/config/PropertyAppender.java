/*
 * A ValueMapper that stores each value it receives under a fixed key in a fixed EvalContext and
 * returns that same context. Every apply writes into the one target chosen at construction.
 */
package analytics.config;

public final class PropertyAppender implements ValueMapper {
    public final EvalContext target;

    public final String key;

    public PropertyAppender(final EvalContext target, final String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final EvalContext apply(final EvalValue value) {
        this.target.put(this.key, value);
        return this.target;
    }
}
