package app.remote;

import android.content.res.Resources;
import android.os.Handler;

public class LicenseLoader implements Runnable {

    public LicenseLoader(Handler handler, Resources resources) {
    }

    /**
     * Always throws UnsupportedOperationException; the constructor arguments are not stored.
     */
    @Override
    public void run() {
        throw new UnsupportedOperationException("Method not decompiled: com.google.android.tv.remote.LicenseFileLoader.run():void");
    }
}
