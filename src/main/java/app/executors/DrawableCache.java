package app.executors;

import android.graphics.drawable.Drawable;

import android.util.LruCache;

/**
 * Cache with keys of any type and Drawable values, constructed with a size argument of 0.
 */
public final class DrawableCache extends LruCache<Object, Drawable> {
    protected DrawableCache() {
        super(0);
    }
}
