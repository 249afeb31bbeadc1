/*
 * Keeps named values in a public HashMap that put writes to and that callers may also read or
 * change directly.
 */
package analytics.config;

import java.util.HashMap;
import java.util.Map;

/**
 * The named values an evaluation runs with; putting a name again replaces its value.
 */
public final class EvalContext {
    public final Map<String, EvalValue> values = new HashMap<>();

    public final void put(String name, EvalValue value) {
        this.values.put(name, value);
    }
}
