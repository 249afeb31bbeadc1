/*
 * Exposes one Boolean flag, built once at class load from a u1_2 over the flag store for the
 * measurement package, by calling e with its rollout key and true. getValue reads it through b()
 * on each call, and isSupported always returns true.
 */
package analytics.config;

public final class FirebaseRolloutFlag implements FlagHolder {
  public static final com.google.android.gms.internal.measurement.w1_2<Boolean> ROLLOUT_FLAG = new
      com.google.android.gms.internal.measurement.u1_2(FlagStore.forPackage("com.google.android.gms.measurement"
      )).e("measurement.client.firebase_feature_rollout.v1.enable", true);

  @Override
  public final boolean getValue() {
    return (boolean)ROLLOUT_FLAG.b();
  }

  @Override
  public final boolean isSupported() {
    return true;
  }
}
