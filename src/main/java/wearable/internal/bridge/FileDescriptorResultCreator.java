/*
 * Rebuilds a zzei from a safe-parcel, pairing an int status code with a ParcelFileDescriptor read
 * by its own creator; a missing field leaves 0 or null.
 */
package wearable.internal.bridge;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.zzei;

/**
 * Reads a zzei from a parcel. Field 2 is the status code and field 3 is a ParcelFileDescriptor.
 * Other ids go to skipUnknownField.
 */
public final class FileDescriptorResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's fields stop; the loop reads one header at a time until the
        // parcel position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                statusCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            }
        }
        // ensureAtEnd throws if the loop didn't stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzei(statusCode, parcelFileDescriptor);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested size, typed as zzei[].
        return new zzei[size];
    }
}
