package wearable.internal.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.zzbi;

/**
 * Reads a zzbi, the channel type cast to elsewhere. Field 2 is the token, 3 the node id and 4 the
 * path.
 */
public final class ThreeStringCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.K(parcel);
        String token = null;
        String nodeId = null;
        String path = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.D(parcel);
            int fieldId = SafeParcelReader.v(header);
            // Any of the three strings that is absent stays null. Other field ids go to J, and
            // repeated ids keep the last value.
            if (fieldId == 2) {
                token = SafeParcelReader.p(parcel, header);
            } else if (fieldId == 3) {
                nodeId = SafeParcelReader.p(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.J(parcel, header);
            } else {
                path = SafeParcelReader.p(parcel, header);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new zzbi(token, nodeId, path);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzbi[size];
    }
}
