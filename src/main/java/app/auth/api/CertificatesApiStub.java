package app.auth.api;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.t_2;
import com.google.android.gms.common.internal.u_2;

import ipc.InterfaceStub;

/**
 * Stub base for the IGoogleCertificatesApi binder interface.
 */
public abstract class CertificatesApiStub extends InterfaceStub implements u_2 {
  /**
   * Creates an interface based on the {@code IBinder} returned by the Google Play services process.
   *
   * @param binder The {@link IBinder} returned by the Google Play services.
   * @return The interface which can be used to apply all calls supported by the Google Play services process,
   *     or null if the binder is null.
   */
  public static u_2 asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }

    // In the same process the binder returns its own local object, which is used directly. A
    // remote binder returns null here and is wrapped in a t_2.
    IInterface localIInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");

    if ((localIInterface instanceof u_2)) {
      return (u_2) localIInterface;
    }

    return new t_2(binder);
  }

  protected CertificatesApiStub() {
    super(null);
  }
}
