@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Resumes this continuation through its interceptor in a cancellable way;
 * a failure while doing so is passed on to [caller].
 */
internal fun Continuation<Unit>.resumeCancellably(caller: Continuation<*>) =
    try {
        // A failure thrown while resuming goes to caller instead of escaping to whoever called
        // this.
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        caller.resumeWithException(e)
    }

/**
 * Creates a coroutine from this suspending function and starts it through the interceptor
 * in a cancellable way; a failure while starting resumes [completion] with the exception.
 */
internal fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) =
    try {
        // The coroutine is created unintercepted and then intercepted, so its first step runs
        // through the context's interceptor rather than in the calling frame.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }

/**
 * Same as [startCoroutineCancellable] for a function with a [receiver]. [onCancellation] is not
 * used: kotlinx-coroutines 1.10's cancellable resume takes none.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineCancellableWithReceiver(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) =
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
