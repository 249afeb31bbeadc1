/*
 * Base for function values: each keeps the name given at construction, and subclasses implement
 * call with the context and arguments.
 */
package analytics.config;

import java.util.List;

/**
 * A function value known by its name; a call evaluates it in a context with its arguments.
 */
public abstract class NamedFunction implements EvalValue {
    public final String name;

    public NamedFunction(String name) {
        this.name = name;
    }

    public abstract EvalValue call(EvalContext context, List<EvalValue> args);
}
