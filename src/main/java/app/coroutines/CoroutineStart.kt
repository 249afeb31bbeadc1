/*
 * Start a suspend lambda immediately, with or without a receiver, and report its result to
 * completion.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Starts a coroutine without a receiver and with the result type matching this type.
 */
public fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) {
    // Creates the coroutine, applies the context's interceptor, and resumes it with Unit, which
    // runs the body up to its first suspension.
    createCoroutineUnintercepted(completion).intercepted().resumeWith(Result.success(Unit))
}

/**
 * Starts a coroutine with receiver type [R] and the result type matching this type.
 */
public fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    // Same steps, with the receiver bound.
    createCoroutineUnintercepted(receiver, completion).intercepted().resumeWith(Result.success(Unit))
}
