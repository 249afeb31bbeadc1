/*
 * Parcelable creator that rebuilds a DataItemAssetParcelable from the two strings it reads. Either
 * string stays null if its field is absent, and a repeated id keeps the last value read.
 */
package wearable.internal.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.DataItemAssetParcelable;

/**
 * Reads a DataItemAssetParcelable. Field 2 is the id and field 3 is the key. Other field ids go to
 * skipUnknownField.
 */
public final class DataItemAssetCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the position where this
        // object's data ends, which bounds the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String id = null;
        String key = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                id = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                key = SafeParcelReader.createString(parcel, header);
            }
        }
        // ensureAtEnd fails the read if the loop stopped at any position other than end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DataItemAssetParcelable(id, key);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DataItemAssetParcelable[size];
    }
}
