/*
 * Same shape as the rollout flag, except that a() is called on the u1_2 before e, with the
 * package-side-screen refactor key and true. getValue reads b() each time, and isSupported always
 * returns true.
 */
package analytics.config;

public final class PackageSideScreenFlag implements FlagSource {
  public static final com.google.android.gms.internal.measurement.w1_2<Boolean> REFACTOR_FLAG = new
      com.google.android.gms.internal.measurement.u1_2(FlagStore.forPackage("com.google.android.gms.measurement"
      )).a().e("measurement.service.refactor.package_side_screen", true);

  @Override
  public final boolean getValue() {
    return (boolean)REFACTOR_FLAG.b();
  }

  @Override
  public final boolean isSupported() {
    return true;
  }
}
