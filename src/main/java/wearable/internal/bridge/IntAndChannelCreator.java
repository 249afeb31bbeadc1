/*
 * Rebuilds a zzek from a safe-parcel: an int status code in field 2 and a zzfw read by
 * zzfw.CREATOR in field 3. A field that never appears stays 0 or null.
 */
package wearable.internal.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.zzek;
import com.google.android.gms.wearable.internal.zzfw;

/**
 * Reads a zzek from a parcel. Field 2 is the status code and field 3 is a zzfw payload. Other ids
 * go to skipUnknownField.
 */
public final class IntAndChannelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        zzfw payload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // getFieldId takes the id from the header, and the header is then passed on so that
            // each reader knows the field's size.
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                statusCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                payload = SafeParcelReader.createParcelable(parcel, header, zzfw.CREATOR);
            }
        }
        // ensureAtEnd throws unless the position is exactly end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzek(statusCode, payload);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The array is sized by the caller and holds only nulls.
        return new zzek[size];
    }
}
