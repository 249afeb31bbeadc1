/*
 * Caches one m2_2 schema per message class, creating it through MessageSchemaFactory on the first
 * request and sharing it through the static INSTANCE afterward. Concurrent first requests may each
 * build a schema, but putIfAbsent stores only the first, and every caller then returns that stored
 * one.
 */
package analytics.config;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final SchemaFactory factory;
    public final ConcurrentMap<Class<?>, com.google.android.gms.internal.measurement.m2_2<?>> schemaCache =
            new ConcurrentHashMap<>();

    public SchemaRegistry() {
        this.factory = new MessageSchemaFactory();
    }

    /**
     * Example: threads A and B both miss for class X and each builds a schema. A's putIfAbsent
     * stores its schema and returns null, so A returns its own. B's putIfAbsent returns A's schema
     * as existing, so B returns that and discards its own.
     */
    public final <T> com.google.android.gms.internal.measurement.m2_2<T> getSchema(Class<T> c) {
        // The class is checked before the lookup because ConcurrentHashMap rejects null keys.
        Checks.checkNotNull(c, "messageType");
        com.google.android.gms.internal.measurement.m2_2<T> schema =
                (com.google.android.gms.internal.measurement.m2_2<T>) this.schemaCache.get(c);
        com.google.android.gms.internal.measurement.m2_2<T> schema2 = schema;
        if (schema == null) {
            schema2 = this.factory.createSchema(c);
            Checks.checkNotNull(c, "messageType");
            Checks.checkNotNull(schema2, "schema");
            com.google.android.gms.internal.measurement.m2_2<?> existing =
                    this.schemaCache.putIfAbsent(c, schema2);
            if (existing != null) {
                return (com.google.android.gms.internal.measurement.m2_2<T>) existing;
            }
        }
        return schema2;
    }

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }
}
