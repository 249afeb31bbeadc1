package api.internal.client;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Every overridden operation, including dump, throws UnsupportedOperationException with the given
 * message, so no connection or listener is ever set up.
 */
public class UnsupportedClient extends GoogleApiClient {
    public final String message;

    public UnsupportedClient(String message) {
        this.message = message;
    }

    @Override
    public void c() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void e() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public boolean k() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void n(GoogleApiClient.c_3 listener) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void p(GoogleApiClient.c_3 listener) {
        throw new UnsupportedOperationException(this.message);
    }
}
