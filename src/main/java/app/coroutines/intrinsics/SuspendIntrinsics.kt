package app.coroutines.intrinsics

import kotlin.coroutines.intrinsics.CoroutineSingletons

public fun coroutineSuspended(): Any {
    return CoroutineSingletons.COROUTINE_SUSPENDED
}
