/*
 * Rebuilds a zzbi from a safe-parcel holding three strings: the token in field 2, the node id in
 * field 3 and the path in field 4, passed to the constructor in that order.
 */
package wearable.internal.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.zzbi;

public final class ThreeStringCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end of this object's data, and the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        String nodeId = null;
        String path = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Any of the three strings that is absent stays null. Other field ids go to skipUnknownField, and
            // repeated ids keep the last value.
            if (fieldId == 2) {
                token = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                nodeId = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                path = SafeParcelReader.createString(parcel, header);
            }
        }
        // ensureAtEnd throws if reading didn't stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbi(token, nodeId, path);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzbi[size];
    }
}
