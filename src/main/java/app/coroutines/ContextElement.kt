/*
 * Base class for context elements that take their key in the constructor.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

internal abstract class ContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
