package app.remote;

import android.content.res.Resources;
import android.os.Handler;

import com.ixsavo.control.universal.forall.smarttv.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the licence page (res/raw/licenses.html) on its own thread and hands it to the handler:
 * what 0 with the HTML in obj, what 1 when the page cannot be read.
 */
public class LicenseLoader implements Runnable {

    public final Handler handler;
    public final Resources resources;

    public LicenseLoader(Handler handler, Resources resources) {
        this.handler = handler;
        this.resources = resources;
    }

    @Override
    public void run() {
        try (InputStream in = resources.openRawResource(R.raw.licenses)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            handler.obtainMessage(0, out.toString("UTF-8")).sendToTarget();
        } catch (IOException | Resources.NotFoundException e) {
            handler.sendEmptyMessage(1);
        }
    }
}
