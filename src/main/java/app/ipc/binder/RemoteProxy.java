/*
 * Client side of a binder interface: obtainRequestParcel starts a request with the interface
 * token, then transactAndRead or transactOneway sends it to the remote binder. Both send methods
 * recycle the request parcel, so callers must not use it afterwards.
 */
package app.ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  public RemoteProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  /**
   * Flag 0 waits for the reply, and readException rethrows a failure reported by the remote side.
   */
  public final void transactAndRead(int method, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(method, data, reply, 0);
      reply.readException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  /**
   * Flag 1 is FLAG_ONEWAY, so this returns without a reply.
   */
  public final void transactOneway(int method, Parcel data) throws RemoteException {
    try {
      remote.transact(method, data, null, 1);
    } finally {
      data.recycle();
    }
  }

  public final Parcel obtainRequestParcel() {
    Parcel p = Parcel.obtain();
    p.writeInterfaceToken(descriptor);
    return p;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }
}
