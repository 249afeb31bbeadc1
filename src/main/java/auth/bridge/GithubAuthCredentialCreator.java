/*
 * Rebuilds a GithubAuthCredential from a SafeParcel-format Parcel, reading only field 1 as the
 * access token, and makes typed arrays for the Parcelable machinery.
 */
package auth.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.GithubAuthCredential;

public final class GithubAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String accessToken = null;
        // Reads fields up to the end offset taken from the object header. Field 1 sets the token,
        // so the last copy wins if it repeats; all other fields are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                accessToken = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if the reads stopped anywhere other than the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GithubAuthCredential(accessToken);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GithubAuthCredential[size];
    }
}
