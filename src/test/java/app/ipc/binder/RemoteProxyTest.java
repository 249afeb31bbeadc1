/*
 * Runs RemoteProxy against an in-process RemoteStub, so a call's Parcel goes from proxy to stub
 * without another process. The anonymous stub records each call as "code:text". When a reply
 * parcel is present, it writes no exception, or an IllegalStateException for the text "fail". The
 * tests then check the recorded calls and what the caller sees.
 */
package app.ipc.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyTest {
    private static final String DESCRIPTOR = "app.ipc.binder.ITest";

    private final List<String> calls = new ArrayList<>();
    private final RemoteStub stub = new RemoteStub(DESCRIPTOR) {
        @Override
        public boolean dispatchTransaction(int method, Parcel request, Parcel reply, int flags) {
            String text = request.readString();
            calls.add(method + ":" + text);
            // Only a call that supplies a reply parcel gets an exception status written back.
            if (reply != null) {
                if ("fail".equals(text)) {
                    reply.writeException(new IllegalStateException(text));
                } else {
                    reply.writeNoException();
                }
            }
            return true;
        }
    };
    private final RemoteProxy proxy = new RemoteProxy(stub, DESCRIPTOR);

    private Parcel request(String text) {
        // The text is the first thing dispatchTransaction reads, so the stub must already have
        // consumed the parcel's interface header.
        Parcel data = proxy.obtainRequestParcel();
        data.writeString(text);
        return data;
    }

    @Test
    public void callsThroughTheProxyReachTheStubWithTheirParcel() throws Exception {
        proxy.transactAndRead(7, request("ping"));
        proxy.transactOneway(9, request("note"));

        assertEquals(List.of("7:ping", "9:note"), calls);
        assertEquals(stub, stub.queryLocalInterface(DESCRIPTOR));
    }

    @Test
    public void stubRefusesAForeignTokenAndItsExceptionReachesTheCaller() {
        Parcel foreign = Parcel.obtain();
        foreign.writeInterfaceToken("other.Interface");
        foreign.writeString("ping");
        // The stub rejects the mismatched token before dispatching, which is why only "7:fail" is
        // recorded in the next test's calls.
        assertThrows(SecurityException.class, () -> proxy.transactAndRead(7, foreign));

        assertThrows(IllegalStateException.class, () -> proxy.transactAndRead(7, request("fail")));
        assertEquals(List.of("7:fail"), calls);
    }
}
