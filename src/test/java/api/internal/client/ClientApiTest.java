/*
 * Checks three client helpers under Robolectric. TaskApiUtil completes a task with a value on
 * success and with an ApiException otherwise. StatusPendingResult delivers a forced failure status
 * as the result itself. UnsupportedClient throws on connect.
 */
package api.internal.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientApiTest {

  @Test
  public void taskApiUtilSetsResultOnSuccessAndApiExceptionOtherwise() {
    TaskCompletionSource<String> ok = new TaskCompletionSource<>();
    TaskApiUtil.setResultOrApiException(Status.RESULT_SUCCESS, "done", ok);
    assertEquals("done", ok.getTask().getResult());

    TaskCompletionSource<Void> failed = new TaskCompletionSource<>();
    TaskApiUtil.setVoidResultOrApiException(new Status(17), failed);
    // A non-success status with code 17 fails the task, and the ApiException carries that same
    // code.
    assertEquals(17, ((ApiException) failed.getTask().getException()).getStatusCode());
  }

  @Test
  public void statusPendingResultDeliversTheFailingStatusItself() {
    StatusPendingResult pending = new StatusPendingResult(null);
    Status interrupted = new Status(14, "interrupted");
    Result[] delivered = new Result[1];
    // The failure is forced before any callback is set, so the callback set afterwards must still
    // receive the Status object itself as its Result.
    pending.forceFailureUnlessReady(interrupted);
    pending.setResultCallback(result -> delivered[0] = result);
    // Idling the main looper runs any callback posted there before the check.
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(interrupted, delivered[0]);
  }

  @Test
  public void unsupportedClientRefusesWithItsMessage() {
    UnsupportedClient client = new UnsupportedClient("not here");
    assertEquals("not here", assertThrows(UnsupportedOperationException.class, client::connect).getMessage());
  }
}
