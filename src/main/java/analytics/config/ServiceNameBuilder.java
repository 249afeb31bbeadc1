/*
 * Fluent builder over a t0_2 value that both constructors create from t0_2.r(). setServiceName
 * runs the inherited I0 guard, calling i() and clearing I0 when it is set, then passes the string
 * unchanged to t0_2.w and returns this for chaining.
 */
package analytics.config;

public final class ServiceNameBuilder extends com.google.android.gms.internal.measurement.g2_2<com.google.android.gms.internal.measurement.t0_2, ServiceNameBuilder> implements ProtoMessage {

    public ServiceNameBuilder() {
        super(com.google.android.gms.internal.measurement.t0_2.r());
    }

    public final ServiceNameBuilder setServiceName(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.t0_2.w((com.google.android.gms.internal.measurement.t0_2) super.y, value);
        return this;
    }

    public ServiceNameBuilder(final ServiceBuilder sb) {
        super(com.google.android.gms.internal.measurement.t0_2.r());
    }
}
