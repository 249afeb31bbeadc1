/*
 * Key for a sub-type of a context element, so that lookups by the base key can still find the
 * element through safeCast.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineContext.Key] for elements of type [E] whose type extends the element type of another key.
 * Its constructor takes the key of the parent element type; [topKey] is the outermost of these keys.
 */
internal abstract class ElementKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
    /**
     * Nested ElementKeys collapse to the first base that is not an ElementKey, so every level
     * shares one topKey.
     */
    val topKey: CoroutineContext.Key<*> = if (baseKey is ElementKey<*, *>) baseKey.topKey else baseKey

    fun matches(key: CoroutineContext.Key<*>) = key === this || topKey === key

    fun tryCast(element: CoroutineContext.Element) = safeCast(element)
}
