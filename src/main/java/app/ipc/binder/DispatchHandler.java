/*
 * Routes every message through handleDispatchedMessage, which subclasses can override; its default
 * performs the normal Handler dispatch.
 */
package app.ipc.binder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DispatchHandler extends Handler {
  public DispatchHandler(Looper looper) {
    super(looper);
  }

  public void handleDispatchedMessage(Message msg) {
    super.dispatchMessage(msg);
  }

  @Override
  public final void dispatchMessage(Message msg) {
    handleDispatchedMessage(msg);
  }
}
