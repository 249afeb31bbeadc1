/*
 * Parcelable creator for zzee: it walks the fields between the header and end, keeps the last
 * status code and zzdd it sees, and leaves 0 or null for any it doesn't find.
 */
package wearable.internal.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.zzdd;
import com.google.android.gms.wearable.internal.zzee;

/**
 * Reads a zzee from a parcel. Field 2 is the status code and field 3 is a zzdd. Any other field id
 * goes to skipUnknownField.
 */
public final class ResultWithPayloadCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position just past this object's data, which bounds the
        // loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzdd payload = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                statusCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // The zzdd is rebuilt by zzdd.CREATOR within this field's bounds.
                payload = SafeParcelReader.createParcelable(parcel, header, zzdd.CREATOR);
            }
        }
        // ensureAtEnd throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzee(statusCode, payload);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzee[size];
    }
}
