package app.ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
  public RemoteStub(String descriptor) {
    // Registering the descriptor lets queryLocalInterface return this object to callers in the
    // same process.
    attachInterface(this, descriptor);
  }

  /**
   * Dispatch one transaction; subclasses override this.
   * @return true if the dispatch handled the transaction.
   */
  public boolean dispatchTransaction(int method, Parcel request, Parcel reply, int flags)
      throws RemoteException {
    throw null;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int method, Parcel request, Parcel reply, int flags)
      throws RemoteException {
    // Codes above the last user call code are offered to Binder first.
    if (method > 0xffffff) {
      if (super.onTransact(method, request, reply, flags)) {
        return true;
      }
    } else {
      // Lower codes must carry the matching interface token, or enforceInterface throws
      // SecurityException.
      request.enforceInterface(getInterfaceDescriptor());
    }

    // Higher codes that Binder did not handle reach dispatchTransaction without the token check.
    return dispatchTransaction(method, request, reply, flags);
  }
}
