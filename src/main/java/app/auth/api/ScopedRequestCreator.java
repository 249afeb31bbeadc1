/*
 * Rebuilds a zaw from a Parcel by reading tagged fields until the parcel position reaches the end
 * bound obtained first. It stores three ints and a Scope array in locals, then passes them to the
 * zaw constructor. The order of fields in the parcel does not matter, since each header's tag
 * picks the local it fills. newArray gives the typed array that Parcelable.Creator requires.
 */
package app.auth.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zaw;

/**
 *
 * Creates an instance of the zaw class from a Parcel
 *
 */
public final class ScopedRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.K(parcel);
        // Fields absent from the parcel leave these at 0 and null, so zaw receives those defaults.
        int first = 0;
        int second = 0;
        int third = 0;
        Scope[] scopeArr = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.D(parcel);
            int v = SafeParcelReader.v(header);
            if (v != 1) {
                switch (v) {
                    case 2:
                        second = SafeParcelReader.F(parcel, header);
                        break;
                    case 3:
                        third = SafeParcelReader.F(parcel, header);
                        break;
                    case 4:
                        scopeArr = SafeParcelReader.s(parcel, header, Scope.CREATOR);
                        break;
                    // Tags other than 1 to 4 land here instead of ending the loop, so extra fields
                    // in the parcel do not stop the read.
                    default:
                        SafeParcelReader.J(parcel, header);
                        break;
                }
            } else {
                first = SafeParcelReader.F(parcel, header);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new zaw(first, second, third, scopeArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zaw[i];
    }
}
