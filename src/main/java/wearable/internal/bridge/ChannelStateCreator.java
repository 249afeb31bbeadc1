/*
 * Rebuilds a zzax from a safe-parcel in which fields 2 to 5 hold a zzbi channel, an event type, a
 * close reason and an error code, in that order. Unknown ids are skipped, and absent fields stay
 * null or 0.
 */
package wearable.internal.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.zzax;
import com.google.android.gms.wearable.internal.zzbi;

public final class ChannelStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int eventType = 0;
        int closeReason = 0;
        int errorCode = 0;
        zzbi channel = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 2) {
                channel = SafeParcelReader.createParcelable(parcel, header, zzbi.CREATOR);
            } else if (fieldId == 3) {
                eventType = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                closeReason = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                errorCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // ensureAtEnd throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzax(channel, eventType, closeReason, errorCode);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzax[size];
    }
}
