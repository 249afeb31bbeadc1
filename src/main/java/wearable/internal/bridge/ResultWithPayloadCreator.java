package wearable.internal.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.internal.zzdd;
import com.google.android.gms.wearable.internal.zzee;

/**
 * Reads a zzee from a parcel. Field 2 is the status code and field 3 is a zzdd. Any other field id
 * goes to J.
 */
public final class ResultWithPayloadCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.K(parcel);
        zzdd payload = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.D(parcel);
            int fieldId = SafeParcelReader.v(header);
            // A field that is absent keeps its default: status 0 and a null payload. If an id
            // repeats, the last occurrence wins.
            if (fieldId == 2) {
                statusCode = SafeParcelReader.F(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.J(parcel, header);
            } else {
                payload = SafeParcelReader.o(parcel, header, zzdd.CREATOR);
            }
        }
        SafeParcelReader.u(parcel, end);
        return new zzee(statusCode, payload);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzee[size];
    }
}
