/*
 * Parcelable creator for zzbo: it reads a single int, which stays 0 when field 2 is absent; if
 * field 2 repeats, the last value wins.
 */
package wearable.internal.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.zzbo;

/**
 * Reads a zzbo holding one int from field 2. Every other field id goes to skipUnknownField.
 */
public final class SingleIntCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end limits the loop to this object's data.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                value = SafeParcelReader.readInt(parcel, header);
            }
        }
        // ensureAtEnd throws if reading stopped anywhere but end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbo(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The array is sized by the caller and holds only nulls.
        return new zzbo[size];
    }
}
