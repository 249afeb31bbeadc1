/*
 * Writes a safe-parcel object by hand, with an unrelated int field 2 before string field 1, and
 * checks that GithubAuthCredentialCreator takes the token from field 1 and skips field 2.
 * Resetting the data position to 0 lets the creator read from the start.
 */
package auth.bridge;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.GithubAuthCredential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GithubAuthCredentialCreatorTest {

  @Test
  public void readsTheTokenFromFieldOneAndSkipsOthers() {
    Parcel parcel = Parcel.obtain();
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 2, 9);
    SafeParcelWriter.writeString(parcel, 1, "gh-token", false);
    SafeParcelWriter.finishObjectHeader(parcel, header);
    parcel.setDataPosition(0);
    GithubAuthCredential credential = (GithubAuthCredential) new GithubAuthCredentialCreator().createFromParcel(parcel);
    assertEquals("gh-token", credential.accessToken);
  }
}
