package app.executors;

import android.graphics.drawable.Drawable;

import android.util.LruCache;

/**
 * Cache with keys of any type and Drawable values, holding at most 10 of them.
 */
public final class DrawableCache extends LruCache<Object, Drawable> {
    protected DrawableCache() {
        super(10);
    }
}
