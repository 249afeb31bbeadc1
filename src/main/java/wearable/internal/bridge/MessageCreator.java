/*
 * Rebuilds a zzfj from a safe-parcel with four fields: an int request id (2), a path string (3), a
 * byte array (4) and a source node id string (5). The fields may come in any order, because each
 * header is dispatched by its id.
 */
package wearable.internal.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.zzfj;

public final class MessageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is where this object's data stops; reading goes on header by header until the parcel
        // position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int requestId = 0;
        String path = null;
        byte[] data = null;
        String sourceNodeId = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Absent fields stay 0 or null. Other ids go to skipUnknownField, and repeated ids keep the last
            // value read.
            if (fieldId == 2) {
                requestId = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                path = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                data = SafeParcelReader.createByteArray(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                sourceNodeId = SafeParcelReader.createString(parcel, header);
            }
        }
        // ensureAtEnd throws if the loop ended anywhere but end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzfj(requestId, path, data, sourceNodeId);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzfj[size];
    }
}
