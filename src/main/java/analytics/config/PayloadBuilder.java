/*
 * Builder over a j1_2 value that both constructors obtain from j1_2.s(). setPayload runs the
 * inherited I0 guard, calling i() and clearing I0 when it is set, then passes the PayloadSource's
 * f() result to j1_2.t and returns this. EventBuilder.setConfig accepts a builder of this type.
 */
package analytics.config;

public final class PayloadBuilder extends com.google.android.gms.internal.measurement.g2_2<com.google.android.gms.internal.measurement.j1_2, PayloadBuilder> implements ProtoMessage {

    public PayloadBuilder() {
        super(com.google.android.gms.internal.measurement.j1_2.s());
    }

    public final PayloadBuilder setPayload(PayloadSource ps) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.j1_2.t((com.google.android.gms.internal.measurement.j1_2) super.y, ps.f());
        return this;
    }

    public PayloadBuilder(final FlagBuilder fb) {
        super(com.google.android.gms.internal.measurement.j1_2.s());
    }
}
