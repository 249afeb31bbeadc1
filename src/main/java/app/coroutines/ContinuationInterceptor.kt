/*
 * Defines the context element that wraps continuations to intercept their resumption. Its get and
 * minusKey accept either the companion Key or any ElementKey whose top key matches, so one
 * interceptor answers lookups across a whole key hierarchy.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Context element that intercepts continuations.
 */
internal interface ContinuationInterceptor : CoroutineContext.Element {
    /**
     * The key that defines *the* context interceptor.
     */
    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    /**
     * Returns a wrapper for the `continuation` that intercepts its resumption.
     */
    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Releases a continuation that was intercepted.
     */
    public fun releaseInterceptedContinuation(continuation: Continuation<*>)

    /**
     * Gets the element for the given key from the `[CoroutineContext]`
     */
    @Suppress("UNCHECKED_CAST")
    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        /**
         * For an ElementKey, a match on its own key or its top key still needs safeCast to accept
         * this element; otherwise the result is null.
         */
        if (key is ElementKey<*, *>) {
            return if (key.matches(this.key))
                key.tryCast(this) as? E
            else
                null
        }
        /**
         * Any other key matches only by identity with the companion Key.
         */
        @Suppress("UNCHECKED_CAST")
        return if (ContinuationInterceptor === key) this as E else null
    }

    /**
     * Removes the element for the given key from the `[CoroutineContext]`
     */
    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (key is ElementKey<*, *>)
            /**
             * Removal empties the context only when both the key match and the cast succeed;
             * otherwise this element stays.
             */
            if (key.matches(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
        else
            if (ContinuationInterceptor === key) EmptyCoroutineContext else this
}
