/*
 * Wraps an i1_2 value held in the inherited field y and offers fluent setters, clearers, adders
 * and getters over it. Each mutator first runs the shared I0 guard, then hands y, cast to i1_2,
 * together with its argument to one static i1_2 method, and returns the same builder so calls can
 * chain. Getters call instance methods on y directly and skip the guard. Some adders take another
 * builder (ItemBuilder, PayloadBuilder, ParamBuilder) and pass along whatever its f() returns.
 */
package analytics.config;

import java.util.Collections;
import java.util.List;

/**
 * The type arguments tie this builder to i1_2; every cast of y below assumes it holds an i1_2, and
 * if it did not, the cast would throw ClassCastException.
 */
public final class EventBuilder extends com.google.android.gms.internal.measurement.g2_2<com.google.android.gms.internal.measurement.i1_2, EventBuilder> implements ProtoMessage {

    /**
     * The starting value comes from i1_2.K1() and is handed to the g2_2 constructor.
     */
    public EventBuilder() {
        super(com.google.android.gms.internal.measurement.i1_2.K1());
    }

    /**
     * Worked trace of the guard that opens every mutator: with I0 true, a first call such as
     * setEventAt(0, b) runs i() and sets I0 to false before reaching i1_2.O; a following
     * setLabel(x) finds I0 false and goes straight to i1_2.l0, so within a chain i() runs at most
     * once until something sets I0 again.
     */
    public final EventBuilder setEventAt(final int index, ItemBuilder ib) {
        // The guard has to come before the i1_2 call; if it came after, the first change would
        // reach y before i() had run.
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        // ib.f() is evaluated only after the guard, so if it throws, I0 has already been cleared
        // and i() has already run.
        com.google.android.gms.internal.measurement.i1_2.O((com.google.android.gms.internal.measurement.i1_2) super.y, index, ib.f());
        return this;
    }

    /**
     * Like the other clear methods, this one passes y alone, here to i1_2.a0, and still needs the
     * guard first.
     */
    public final EventBuilder clearEvents() {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.a0((com.google.android.gms.internal.measurement.i1_2) super.y);
        return this;
    }

    /**
     * No null or empty check is made here; value reaches i1_2.l0 exactly as given.
     */
    public final EventBuilder setLabel(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.l0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * Passes y to i1_2.Q0; setOrigin, further down, goes through i1_2.X instead.
     */
    public final EventBuilder clearOrigin() {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.Q0((com.google.android.gms.internal.measurement.i1_2) super.y);
        return this;
    }

    /**
     * Same guard-then-forward shape as setLabel, with the string going to i1_2.y0.
     */
    public final EventBuilder setAppVersion(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.y0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder setAppId(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.h0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder clearTimestamp() {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.O0((com.google.android.gms.internal.measurement.i1_2) super.y);
        return this;
    }

    public final EventBuilder clearValues() {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.Y((com.google.android.gms.internal.measurement.i1_2) super.y);
        return this;
    }

    public final EventBuilder clearExtras() {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.p0((com.google.android.gms.internal.measurement.i1_2) super.y);
        return this;
    }

    /**
     * The int is forwarded to i1_2.C0 as given, with no range check, so zero and negative values
     * pass straight through.
     */
    public final EventBuilder setStatus(final int value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.C0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder setPriority(final int value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.G0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * No unit conversion happens here; the long reaches i1_2.Z0 exactly as passed.
     */
    public final EventBuilder setTimestampMicros(final long value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.Z0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * Each call forwards one string to i1_2.P; calling twice with the same value makes two calls,
     * because nothing here filters duplicates.
     */
    public final EventBuilder addTag(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.P((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder setDeviceId(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.f0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * The boolean goes to i1_2.Z; setOptedIn sends its boolean through i1_2.i0 instead.
     */
    public final EventBuilder setEnabled(final boolean value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.Z((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder setSource(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.S0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder setAndroidPlatform(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.R0((com.google.android.gms.internal.measurement.i1_2) super.y, "android");
        return this;
    }

    public final EventBuilder setSessionId(final long value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.L((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * The PayloadBuilder is reduced to its f() result before i1_2.Q sees it, so a PayloadBuilder
     * prepared with setPayload can be passed here.
     */
    public final EventBuilder setConfig(PayloadBuilder pb) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.Q((com.google.android.gms.internal.measurement.i1_2) super.y, pb.f());
        return this;
    }

    public final EventBuilder setUptime(final long value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.P0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder setDuration(final long value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.N0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * Reads s1() on y directly; like every getter here it skips the I0 guard, so reading never
     * calls i() and never changes I0.
     */
    public final int getCount() {
        return ((com.google.android.gms.internal.measurement.i1_2) super.y).s1();
    }

    public final EventBuilder setRevision(final int value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.n0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder setOrigin(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.X((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder setLevel(final int value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.N((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder setOptedIn(final boolean value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.i0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder setLatency(final long value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.I0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder setQuota(final int value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.V0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder setOffset(final long value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.H0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder setSchemaVersion(final long value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.a1((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * Unlike setEventAt, which takes an ItemBuilder, this one takes an m1_2 value itself and
     * passes it with the index to i1_2.D0.
     */
    public final EventBuilder setParamAt(final int index, com.google.android.gms.internal.measurement.m1_2 p) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.D0((com.google.android.gms.internal.measurement.i1_2) super.y, index, p);
        return this;
    }

    public final EventBuilder setNamespace(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.U0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * The index is passed to y.L1 with no check here; getParamsList gives the whole list instead.
     */
    public final com.google.android.gms.internal.measurement.m1_2 getParam(final int index) {
        return ((com.google.android.gms.internal.measurement.i1_2) super.y).L1(index);
    }

    public final String getDebugName() {
        return ((com.google.android.gms.internal.measurement.i1_2) super.y).N1();
    }

    public final String getVersionName() {
        return ((com.google.android.gms.internal.measurement.i1_2) super.y).x();
    }

    public final String getLabel() {
        return ((com.google.android.gms.internal.measurement.i1_2) super.y).y();
    }

    /**
     * Collections.unmodifiableList returns a read-only view rather than a copy, so add, remove or
     * set on the result throws UnsupportedOperationException while reads see the list that J()
     * returned.
     */
    public final List<com.google.android.gms.internal.measurement.d1_2> getEventsList() {
        return Collections.unmodifiableList(((com.google.android.gms.internal.measurement.i1_2) super.y).J());
    }

    /**
     * The same read-only view pattern, here over y.K() with m1_2 elements.
     */
    public final List<com.google.android.gms.internal.measurement.m1_2> getParamsList() {
        return Collections.unmodifiableList(((com.google.android.gms.internal.measurement.i1_2) super.y).K());
    }

    public final int getStatusCode() {
        return ((com.google.android.gms.internal.measurement.i1_2) super.y).w1();
    }

    public final long getTimestampMicros() {
        return ((com.google.android.gms.internal.measurement.i1_2) super.y).B1();
    }

    public final long getUptimeMicros() {
        return ((com.google.android.gms.internal.measurement.i1_2) super.y).F1();
    }

    public final EventBuilder setPackageName(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.X0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * Single-element read through y.I1 with the index unchanged; it returns d1_2, the same element
     * type that getEventsList returns.
     */
    public final com.google.android.gms.internal.measurement.d1_2 getEvent(final int index) {
        return ((com.google.android.gms.internal.measurement.i1_2) super.y).I1(index);
    }

    public final EventBuilder setHost(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.b0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * The whole Iterable goes to i1_2.j0 in one call after a single guard check, not one check per
     * element; the wildcard accepts an Iterable of any b1_2 subtype.
     */
    public final EventBuilder addAllEvents(Iterable<? extends com.google.android.gms.internal.measurement.b1_2> events) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.j0((com.google.android.gms.internal.measurement.i1_2) super.y, events);
        return this;
    }

    public final EventBuilder setRegion(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.W0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder setCountry(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.Y0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * Takes elements of any d1_2 subtype and hands the Iterable as a whole to i1_2.A0.
     */
    public final EventBuilder addAllParams(Iterable<? extends com.google.android.gms.internal.measurement.d1_2> params) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.A0((com.google.android.gms.internal.measurement.i1_2) super.y, params);
        return this;
    }

    public final EventBuilder setCategory(final int value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.m0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * Accepts an Iterable of Integer or its subtypes and passes it on without unboxing or checking
     * its elements.
     */
    public final EventBuilder addAllCodes(Iterable<? extends Integer> codes) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.R((com.google.android.gms.internal.measurement.i1_2) super.y, codes);
        return this;
    }

    public final EventBuilder setVersion(final int value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.e0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * Bulk counterpart to addItem and addItemDirect, taking m1_2 elements and forwarding them to
     * i1_2.F0.
     */
    public final EventBuilder addAllItems(Iterable<? extends com.google.android.gms.internal.measurement.m1_2> items) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.F0((com.google.android.gms.internal.measurement.i1_2) super.y, items);
        return this;
    }

    public final EventBuilder setStartTime(final long value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.V((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * Passes the ItemBuilder's f() result through i1_2.S with no index, whereas setEventAt places
     * such a result at a given index through i1_2.O.
     */
    public final EventBuilder addParam(ItemBuilder ib) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.S((com.google.android.gms.internal.measurement.i1_2) super.y, ib.f());
        return this;
    }

    public final EventBuilder setEndTime(final long value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.q0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * addItem and addItemDirect both end in i1_2.E0; this one first turns the ParamBuilder into a
     * value with f(), while the other takes an m1_2 that is already built.
     */
    public final EventBuilder addItem(ParamBuilder pb) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.E0((com.google.android.gms.internal.measurement.i1_2) super.y, pb.f());
        return this;
    }

    public final EventBuilder setLocale(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.z0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * Use this when an m1_2 is already at hand, since no f() call happens here.
     */
    public final EventBuilder addItemDirect(com.google.android.gms.internal.measurement.m1_2 p) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.E0((com.google.android.gms.internal.measurement.i1_2) super.y, p);
        return this;
    }

    public final EventBuilder setWindowSize(final long value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.d0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder clearRetry() {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.c0((com.google.android.gms.internal.measurement.i1_2) super.y);
        return this;
    }

    public final EventBuilder setSchema(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.T0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    /**
     * Passes y alone to i1_2.k0, following the same pattern as the other clear methods.
     */
    public final EventBuilder clearItems() {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.k0((com.google.android.gms.internal.measurement.i1_2) super.y);
        return this;
    }

    public final EventBuilder setFingerprint(final String value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2 p = (com.google.android.gms.internal.measurement.i1_2) super.y;
        int ignored = com.google.android.gms.internal.measurement.i1_2.zza;
        throw null;
    }

    public final EventBuilder clearCounts() {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.M((com.google.android.gms.internal.measurement.i1_2) super.y);
        return this;
    }

    /**
     * The long is forwarded unchanged to i1_2.T, and the method returns this so it can sit
     * mid-chain.
     */
    public final EventBuilder setReceivedAt(final long value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.T((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder clearFlags() {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.B0((com.google.android.gms.internal.measurement.i1_2) super.y);
        return this;
    }

    public final EventBuilder setBatchId(final long value) {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.M0((com.google.android.gms.internal.measurement.i1_2) super.y, value);
        return this;
    }

    public final EventBuilder clearSamples() {
        if (super.I0) {
            super.i();
            super.I0 = false;
        }
        com.google.android.gms.internal.measurement.i1_2.g0((com.google.android.gms.internal.measurement.i1_2) super.y);
        return this;
    }

    /**
     * Starts from i1_2.K1(), just as the no-argument constructor does.
     */
    public EventBuilder(final FlagBuilder fp) {
        super(com.google.android.gms.internal.measurement.i1_2.K1());
    }
}
