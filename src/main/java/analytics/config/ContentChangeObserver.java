/*
 * Content observer that answers every change notification, whatever selfChange says, by calling
 * the static w1_2.e().
 */
package analytics.config;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {

  public ContentChangeObserver(com.google.android.gms.internal.measurement.s1_2 fc, Handler handler) {
    super(null);
  }

  @Override
  public final void onChange(boolean selfChange) {
    com.google.android.gms.internal.measurement.w1_2.e();
  }
}
