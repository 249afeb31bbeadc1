package app.auth.api;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.b_2;

/**
 *
 * Base class for tasks which turn a result code and optional extras into a
 * ConnectionResult and hand it to deliverResult.
 */
public abstract class ConnectionCallbackTask extends CallbackBase {
  public final b_2 client;
  public final int resultCode;
  public final Bundle extras;

  public ConnectionCallbackTask( b_2 c,  int resultCode,  Bundle extras) {
    super( c, true);
    this.client = c;
    this.resultCode = resultCode;
    this.extras = extras;
  }

  @Override
  public final void onPrepare() {
  }

  @Override
  public final void onResult(Object result) {
    // Code 0 becomes INTERNAL_ERROR. If isCancelled() is true, nothing is delivered and b_2.d0 is
    // not called.
    if (resultCode == 0) {
      // A zero code delivers an internal error unless the subclass reports it as handled.
      if (isCancelled()) {
        return;
      }
      b_2.d0( client, 1, null);
      deliverResult(new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null));
      return;
    }
    b_2.d0( client, 1, null);
    // Any other code passes through. The resolution intent comes from the "pendingIntent" extra
    // and stays null when there are no extras.
    PendingIntent intent = null;
    if (extras != null) {
      intent = extras.getParcelable("pendingIntent");
    }
    deliverResult(new ConnectionResult(resultCode, intent));
  }

  /**
   * Deliver the ConnectionResult.
   */
  public abstract void deliverResult(ConnectionResult result);

  public abstract boolean isCancelled();
}
