/*
 * Exercises each coroutine start function in starters with the same kinds of block: one that
 * returns, one that throws, and one that really suspends. That last case includes
 * ScopeCoroutine.undispatchedResult called from inside a suspending block. Each starter must
 * deliver the block's value or its exception to the completion. After a suspension it must deliver
 * nothing until the parked continuation is resumed. The Suppress annotation allows calls to
 * internal library members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import app.coroutines.startCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StartersTest {
    private class Failure : Exception("failed")

    /**
     * Runs starter with a completion that stores the first result and fails its check if resumed
     * twice; the returned function reads the stored result, which stays null while the coroutine
     * is suspended.
     */
    private fun start(context: CoroutineContext, starter: (Continuation<String>) -> Unit): () -> Result<String>? {
        var result: Result<String>? = null
        starter(Continuation(context) { check(result == null); result = it })
        return { result }
    }

    /**
     * Each entry starts block b on receiver "x" with completion c through a different start path.
     */
    private val starters: List<(suspend String.() -> String, Continuation<String>) -> Unit> = listOf(
        { b, c -> suspend { "x".b() }.startCoroutineCancellable(c) },
        { b, c -> b.startCoroutineCancellableWithReceiver("x", c) },
        { b, c -> suspend { "x".b() }.createCoroutineUnintercepted(c).resumeCancellably(c) },
        { b, c -> suspend { "x".b() }.startCoroutineUndispatched(c) },
        { b, c -> b.startCoroutineUndispatchedWithReceiver("x", c) },
        { b, c -> suspend { "x".b() }.startCoroutine(c) },
        { b, c -> b.startCoroutine("x", c) },
        { b, c ->
            suspend {
                // Whatever undispatchedResult returns, the block's value or the suspension marker,
                // becomes the outer block's immediate result.
                suspendCoroutineUninterceptedOrReturn<String> { u -> ScopeCoroutine(u.context, u).undispatchedResult("x", b) }
            }.startCoroutine(c)
        },
    )

    @Test
    fun eachStarterResumesWithTheBlocksValueOrException() {
        starters.forEachIndexed { i, starter ->
            assertEquals("starter $i", "x!", start(EmptyCoroutineContext) { starter({ "$this!" }, it) }()!!.getOrThrow())

            val failed = start(EmptyCoroutineContext) { starter({ throw Failure() }, it) }()!!.exceptionOrNull()
            assertTrue("starter $i: $failed", failed is Failure)

            var pending: Continuation<Unit>? = null
            // The block parks its continuation in pending and suspends, so no result may appear
            // until pending is resumed.
            val later = start(EmptyCoroutineContext) {
                starter({ suspendCoroutineUninterceptedOrReturn<Unit> { c -> pending = c; COROUTINE_SUSPENDED }; "$this?" }, it)
            }
            assertNull("starter $i", later())
            pending!!.resume(Unit)
            assertEquals("starter $i", "x?", later()!!.getOrThrow())
        }
    }

    @Test
    fun cancellableStartIntoACancelledJobNeverRunsTheBlock() {
        var ran = false
        // The Job is cancelled before the start, and Unconfined dispatches on the calling thread,
        // so the result is there as soon as start returns.
        val context = Job().apply { cancel() } + Dispatchers.Unconfined
        val result = start(context) { suspend { ran = true; "x" }.startCoroutineCancellable(it) }()
        assertTrue(result!!.exceptionOrNull() is CancellationException)
        assertFalse(ran)
    }
}
