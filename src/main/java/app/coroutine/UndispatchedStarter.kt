@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs this suspending function right away in the calling thread, with the thread context of
 * [completion] set for the call, and resumes [completion] directly if it finished without suspending.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    // Every later resume goes through the continuation returned here, not through completion
    // itself.
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The completion's thread context is installed only for the synchronous part. The finally
        // block restores the old value even when the block throws.
        val oldValue = updateThreadContext(context, null)
        val result = try {
            startCoroutineUninterceptedOrReturn(actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
        result
    } catch (e: Throwable) {
        // An exception from the synchronous part completes the coroutine instead of reaching the
        // caller. The return keeps the resume below from running as well.
        actualCompletion.resumeWithException(e)
        return
    }
    // The coroutine completed synchronously
    if (result != COROUTINE_SUSPENDED) {
        // A suspended coroutine resumes completion on its own later, so this runs only when it
        // finished without suspending.
        actualCompletion.resume(result as T)
    }
}

/**
 * The same as above, only with receiver.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatchedWithReceiver(
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        val result = try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
        result
    } catch (e: Throwable) {
        actualCompletion.resumeWithException(e)
        return
    }
    // The coroutine completed synchronously
    if (result != COROUTINE_SUSPENDED) {
        actualCompletion.resume(result as T)
    }
}

/**
 * Runs [block] with [receiver] right away on this scope coroutine. Returns the unboxed result,
 * [COROUTINE_SUSPENDED] if the block suspended or the coroutine still waits for its children,
 * or throws the failure the coroutine completed with.
 */
internal fun <T, R> ScopeCoroutine<T>.undispatchedResult(
        receiver: R,
        block: suspend R.() -> T
): Any? {
    // The parent job was attached when this ScopeCoroutine was built, before the block runs.
    return try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A thrown exception is wrapped so it goes through makeCompletingOnce like a normal
        // result.
        CompletedExceptionally(e)
    }.let { result ->
        if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else {
            // Complete the coroutine with the result unless it still waits for its children
            val state = makeCompletingOnce(result)
            // Children are still running, so this reports suspended; the coroutine completes when
            // they finish.
            if (state === COMPLETING_WAITING_CHILDREN) {
                COROUTINE_SUSPENDED
            } else {
                // Check for errors
                if (state is CompletedExceptionally) {
                    // The failure is rethrown with its stack trace recovered against uCont.
                    throw recoverStackTrace(state.cause, uCont)
                } else {
                    state.unboxState()
                }
            }
        }
    }
}
