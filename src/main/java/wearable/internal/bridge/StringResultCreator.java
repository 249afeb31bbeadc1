/*
 * Parcelable creator for zzeg that keeps the last status code and string it finds, uses 0 and null
 * for missing fields, and then checks the end.
 */
package wearable.internal.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.zzeg;

/**
 * Reads a zzeg from a parcel. Field 2 is the status code and field 3 is the text. Other field ids
 * go to skipUnknownField.
 */
public final class StringResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is where this object's fields stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                // The int and the string may arrive in either order, since each header is
                // dispatched by its id alone.
                statusCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                text = SafeParcelReader.createString(parcel, header);
            }
        }
        // ensureAtEnd throws unless the position is exactly end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzeg(statusCode, text);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzeg[size];
    }
}
