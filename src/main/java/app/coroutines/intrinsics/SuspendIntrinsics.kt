/*
 * Returns the stdlib marker that a suspend function returns when it suspends.
 */
package app.coroutines.intrinsics

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public fun coroutineSuspended(): Any {
    return COROUTINE_SUSPENDED
}
