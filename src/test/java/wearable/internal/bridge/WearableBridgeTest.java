/*
 * Tests the bridge classes that serve the Wearable API's parcelables, data rows, listener
 * notifiers and result callbacks under Robolectric. Each parcel creator is checked by writing a
 * parcelable, reading it back through the creator and writing the copy again, then comparing the
 * two byte arrays. Any field read in a different order, or skipped, shows up as a mismatch.
 * Notifiers are checked by collecting what each one passes to a listener in one list, whose order
 * follows the calls. The callback test shows that a result holder receives only the first answer.
 */
package wearable.internal.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.CapabilityApi;
import com.google.android.gms.wearable.ChannelApi;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.WearableStatusCodes;
import com.google.android.gms.wearable.internal.zzag;
import com.google.android.gms.wearable.internal.zzax;
import com.google.android.gms.wearable.internal.zzbi;
import com.google.android.gms.wearable.internal.zzbo;
import com.google.android.gms.wearable.internal.zzbq;
import com.google.android.gms.wearable.internal.zzbu;
import com.google.android.gms.wearable.internal.zzee;
import com.google.android.gms.wearable.internal.zzeg;
import com.google.android.gms.wearable.internal.zzei;
import com.google.android.gms.wearable.internal.zzek;
import com.google.android.gms.wearable.internal.zzfj;
import com.google.android.gms.wearable.internal.zzfw;
import com.google.android.gms.wearable.internal.zzgm;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WearableBridgeTest {

  /** Each creator reads back, field for field, what the served parcelable writes. */
  @Test
  public void creatorsReadBackWhatTheirParcelablesWrite() {
    // The same channel value is reused below as the nested field of the zzax.
    zzbi channel = new zzbi("token", "node-1", "/remote");
    assertRoundTrip(new ThreeStringCreator(), channel);
    assertRoundTrip(new ChannelStateCreator(), new zzax(channel, 2, 1, 8));
    assertRoundTrip(new MessageCreator(), new zzfj(7, "/key", new byte[] {1, 2}, "node-2"));
    assertRoundTrip(new IntAndChannelCreator(), new zzek(0, new zzfw("node-3", "Watch", 1, true)));
    assertRoundTrip(new StringResultCreator(), new zzeg(4000, "text"));
    assertRoundTrip(new ResultWithPayloadCreator(), new zzee(4005, null));
    assertRoundTrip(new FileDescriptorResultCreator(), new zzei(8, null));
    assertRoundTrip(new SingleIntCreator(), new zzbo(3));
    assertRoundTrip(new SingleIntHolderCreator(), new zzbu(4));
    assertRoundTrip(new SingleIntResultCreator(), new zzbq(5));
  }

  private static void assertRoundTrip(Parcelable.Creator<?> creator, Parcelable original) {
    Parcel written = Parcel.obtain();
    original.writeToParcel(written, 0);
    // Rewinding to the start is needed before reading; without it the creator would read from the
    // end of the written data.
    written.setDataPosition(0);
    Parcelable read = (Parcelable) creator.createFromParcel(written);
    Parcel rewritten = Parcel.obtain();
    read.writeToParcel(rewritten, 0);
    // Comparing marshalled bytes avoids relying on equals in the parcelable classes, and the
    // creator's simple name labels which one failed.
    assertArrayEquals(creator.getClass().getSimpleName(), written.marshall(), rewritten.marshall());
  }

  @Test
  public void assetRowReadsItsColumnsAndFreezesACopy() {
    ContentValues row = new ContentValues();
    row.put("asset_id", "a1");
    row.put("asset_key", "icon");
    DataHolder holder = DataHolder.builder(new String[] {"asset_id", "asset_key"}).withRow(row).build(0);
    // Freezing copies the row's values out, so they stay readable after the holder is closed on
    // the next line.
    DataItemAsset frozen = new AssetDataRow(holder, 0).freeze();
    holder.close();
    assertEquals("a1", frozen.getId());
    assertEquals("icon", frozen.getDataItemKey());
  }

  @Test
  public void notifiersHandTheirPayloadToTheListener() {
    List<Object> seen = new ArrayList<>();
    zzfj message = new zzfj(1, "/key", null, "node");
    // Casting the method reference to each listener type makes it implement that listener's single
    // callback, which just records the argument.
    new MessageDispatcher(message).notifyListener((MessageApi.MessageListener) seen::add);
    zzag capability = new zzag("remote", Collections.emptyList());
    new ChannelCommandRunner(capability).notifyListener((CapabilityApi.CapabilityListener) seen::add);
    assertEquals(List.of(message, capability), seen);

    zzbi channel = new zzbi("token", "node", "/remote");
    // ChannelListener has more than one callback, so a dynamic proxy records the method name with
    // the first argument; the onChannelOpened entry is expected at index 2, after the message and
    // the capability.
    new RequestDispatcher(new zzax(channel, 1, 0, 0)).notifyListener(Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {ChannelApi.ChannelListener.class},
        (proxy, method, args) -> seen.add(method.getName() + ":" + args[0])));
    assertEquals("onChannelOpened:" + channel, seen.get(2));

    DataHolder holder = DataHolder.builder(new String[] {"path"}).build(0);
    new DataHolderConsumer(holder).notifyListener((DataApi.DataListener) seen::add);
    // The consumer must close the data holder once the listener has been notified.
    assertTrue(holder.isClosed());
  }

  /** The service's answer reaches the caller once, as a result; a second answer is dropped. */
  @Test
  public void channelCallbackDeliversOnceAndDropsALaterAnswer() {
    List<MessageApi.SendMessageResult> delivered = new ArrayList<>();
    ChannelDataCallback callback = new ChannelDataCallback(
        new BaseImplementation.ResultHolder<MessageApi.SendMessageResult>() {
          @Override
          public void setResult(MessageApi.SendMessageResult result) {
            delivered.add(result);
          }

          @Override
          public void setFailedResult(Status status) {
            throw new AssertionError(status);
          }
        });
    // The first answer carries a success status and request id 7; the second, not-connected answer
    // with id 9 must be dropped, and setFailedResult throws to prove that no failure path runs.
    callback.zzk(new zzgm(WearableStatusCodes.SUCCESS, 7));
    callback.zzk(new zzgm(WearableStatusCodes.TARGET_NODE_NOT_CONNECTED, 9));
    assertEquals(1, delivered.size());
    assertTrue(delivered.get(0).getStatus().isSuccess());
    assertEquals(7, delivered.get(0).getRequestId());
  }
}
