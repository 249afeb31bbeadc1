/*
 * Shows an infrared remote screen whose buttons each send a fixed IR pattern through the device
 * emitter. On the first view creation, initViews binds the button images, builds irCodes by
 * passing each hex code string through encodeIrPattern, and makes this fragment the click listener
 * of every bound button. A click goes to onClick, which forwards the view id to onKeyPressed. That
 * calls transmitIrCode, which looks the id up in irCodes, splits the stored text into a frequency
 * and durations and hands them to consumerIrManager, or opens showNoIrDialog when no emitter is
 * reported. onCreateView must run before any press, since it sets context, consumerIrManager and
 * irCodes.
 */
package app.remote2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fragment that is also the click listener for its own buttons. Views, codes and the IR wrapper
 * are created once and kept in the public fields below for as long as rootView is kept.
 */
public class IrRemoteFragment61 extends Fragment implements View.OnClickListener {
    public ImageView avButton;
    public ImageView bButton;
    public ImageView channelDownButton;
    public ImageView channelListButton;
    public ImageView channelUpButton;
    /**
     * Set in onCreateView and null before it, so a transmitIrCode call made earlier would end in
     * its NullPointerException handler and show the toast.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Reassigned on every onCreateView call, even when rootView is reused. It serves the toasts,
     * the vibrator service, the dialog and the local broadcast.
     */
    public Context context;
    public ImageView downButton;
    public ImageView eightButton;
    public ImageView fiveButton;
    public ImageView fourButton;
    public ImageView gButton;
    /**
     * Raw SparseArray keyed by view id, holding the comma-joined text built by encodeIrPattern.
     * Because the type is raw, get returns Object, which is why transmitIrCode wraps it in
     * String.valueOf. An id with no entry gives null, which becomes the text "null" and then fails
     * in parseInt.
     */
    public SparseArray irCodes;
    public ImageView indexButton;
    public ImageView leftButton;
    public ImageView menuButton;
    public ImageView muteButton;
    public ImageView nineButton;
    /**
     * Swapped with upDownLayout by the numpad button in onClick, so at most one of the two is made
     * visible by that toggle.
     */
    public RelativeLayout numbersLayout;
    public ImageView numpadButton;
    public ImageView oneButton;
    public ImageView okButton;
    public ImageView powerButton;
    public ImageView rButton;
    public ImageView rightButton;
    /**
     * Cached inflated view. Once it is set, later onCreateView calls return it without inflating
     * again, rebinding views or rebuilding irCodes.
     */
    public View rootView;
    public ImageView sevenButton;
    public ImageView sixButton;
    /**
     * Hidden during initViews and not changed anywhere else in this class.
     */
    public LinearLayout topLayout;
    public ImageView threeButton;
    public ImageView twoButton;
    public ImageView upButton;
    public RelativeLayout upDownLayout;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView yButton;
    public ImageView zeroButton;

    /**
     * Inflates and wires the screen only on the first call and returns the same view object
     * afterwards.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.context = getContext();
        // Only the first call inflates. Because the same view object comes back later, state such
        // as which of the two button layouts is showing is kept when the view is recreated.
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            // initViews must follow the inflate, since every view lookup it makes goes through
            // rootView.
            initViews();
            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The field takes the wrapper from the utils class. transmitIrCode depends on this
            // assignment for both the emitter check and the transmit call.
            this.consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            // Any exception thrown while probing the emitter is swallowed, so view creation still
            // reaches the return below.
            try {
                this.consumerIrManager.hasIrEmitter();
                if (this.consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : this.consumerIrManager.getCarrierFrequencies()) {
                        carrierFrequencyRange.getMinFrequency();
                        carrierFrequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // Returns the cached view, which may have been built by an earlier call.
        return this.rootView;
    }

    // Turns a hex code string into "frequency,duration,duration,..." for transmitting.
    public String encodeIrPattern(String pronto) {
        // The ArrayList copy is needed because Arrays.asList gives a fixed-size list whose remove
        // would throw. Input with fewer than four space-separated tokens, or a token that is not
        // hex, throws here or in the loop before the try block is reached, and the exception
        // passes to the caller.
        ArrayList arrayList = new ArrayList(Arrays.asList(pronto.split(" ")));
        // Drops the first token, so the second token moves to index 0.
        arrayList.remove(0);
        // The second token is parsed as hex. For example, "006C" gives 108.
        int parseInt = Integer.parseInt((String) arrayList.remove(0), 16);
        // The third and fourth tokens are also dropped, whatever their values. From here the list
        // holds only the values that become durations.
        arrayList.remove(0);
        arrayList.remove(0);
        // Each remaining hex value is scaled by 26 in place. For example, "0015" = 21 gives 546,
        // "0040" = 64 gives 1664 and "0156" = 342 gives 8892.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
        }
        double d = parseInt;
        // For 108: 108 × 0.241246 = 26.054568, and 1000000 / 26.054568 ≈ 38380.98. For "006D" =
        // 109 the result is about 38028.9.
        double d2 = 1000000.0d / (d * 0.241246d);
        // str2 starts as the input, so if building the joined text throws, the unconverted input
        // is what gets returned.
        String str2 = pronto;
        try {
            // The int cast truncates, so 38380.98 becomes 38380. It is inserted at index 0 so that
            // transmitIrCode finds the frequency at split[0].
            arrayList.add(0, Integer.toString((int) d2));
            // Each value is followed by a comma, so the result ends with one, for example
            // "38380,8892,4472,546,...". String.split later drops the trailing empty piece.
            str2 = "";
            for (Object item : arrayList) {
                str2 = str2 + ((String) item) + ",";
            }
        } catch (Exception e) {
        }
        return str2;
    }

    /**
     * Requires rootView to be set. It binds the views, builds irCodes and then sets the listeners,
     * in that order.
     */
    public final void initViews() {
        this.powerButton = (ImageView) this.rootView.findViewById(R.id.power);
        this.volDownButton = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volUpButton = (ImageView) this.rootView.findViewById(R.id.volup);
        this.channelUpButton = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.channelDownButton = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.muteButton = (ImageView) this.rootView.findViewById(R.id.mute);
        this.avButton = (ImageView) this.rootView.findViewById(R.id.btn_av);
        this.channelListButton = (ImageView) this.rootView.findViewById(R.id.chanel_list);
        this.indexButton = (ImageView) this.rootView.findViewById(R.id.index);
        this.oneButton = (ImageView) this.rootView.findViewById(R.id.btn_one);
        this.twoButton = (ImageView) this.rootView.findViewById(R.id.btn_two);
        this.threeButton = (ImageView) this.rootView.findViewById(R.id.btn_three);
        this.fourButton = (ImageView) this.rootView.findViewById(R.id.btn_four);
        this.fiveButton = (ImageView) this.rootView.findViewById(R.id.btn_five);
        this.sixButton = (ImageView) this.rootView.findViewById(R.id.btn_six);
        this.sevenButton = (ImageView) this.rootView.findViewById(R.id.btn_seven);
        this.eightButton = (ImageView) this.rootView.findViewById(R.id.btn_eight);
        this.nineButton = (ImageView) this.rootView.findViewById(R.id.btn_nine);
        this.zeroButton = (ImageView) this.rootView.findViewById(R.id.btn_zero);
        this.topLayout = (LinearLayout) this.rootView.findViewById(R.id.top_layout);
        this.upDownLayout = (RelativeLayout) this.rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout = (RelativeLayout) this.rootView.findViewById(R.id.numbers_layout);
        this.upButton = (ImageView) this.rootView.findViewById(R.id.button_up);
        this.leftButton = (ImageView) this.rootView.findViewById(R.id.button_left);
        this.rightButton = (ImageView) this.rootView.findViewById(R.id.button_right);
        this.downButton = (ImageView) this.rootView.findViewById(R.id.button_down);
        this.okButton = (ImageView) this.rootView.findViewById(R.id.button_ok);
        this.menuButton = (ImageView) this.rootView.findViewById(R.id.menu);
        this.rButton = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.gButton = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.yButton = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.bButton = (ImageView) this.rootView.findViewById(R.id.b_buttton);
        // Hidden with GONE, so top_layout takes up no space.
        this.topLayout.setVisibility(View.GONE);
        // A fresh map is built whenever initViews runs, which onCreateView limits to the first
        // call. Each put encodes immediately, so parsing happens once here rather than on every
        // press.
        this.irCodes = new SparseArray<>();
        this.irCodes.put(R.id.voldown, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 061C 0156 0057 0015 0E39"));
        this.irCodes.put(R.id.volup, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 061C 0156 0057 0015 0E39"));
        this.irCodes.put(R.id.chanel_up, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 061C 0156 0056 0015 0E39"));
        this.irCodes.put(R.id.chanel_down, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 061C 0156 0056 0015 0E39"));
        this.irCodes.put(R.id.mute, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 061C 0156 0057 0015 0E39"));
        // Strings with a different header go through the same parsing. Only the second token sets
        // the frequency, so "006D" here yields 38028, and the third and fourth tokens are dropped
        // even though their values differ from the other entries.
        this.irCodes.put(R.id.btn_av, encodeIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06EC"));
        this.irCodes.put(R.id.chanel_list, encodeIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        this.irCodes.put(R.id.index, encodeIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        this.irCodes.put(R.id.btn_one, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 061C 0156 0057 0015 0E39"));
        this.irCodes.put(R.id.btn_two, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 061C 0156 0056 0015 0E39"));
        this.irCodes.put(R.id.btn_three, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 061C 0156 0057 0015 0E39"));
        this.irCodes.put(R.id.btn_four, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 061C 0156 0056 0015 0E39"));
        this.irCodes.put(R.id.btn_five, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 061C 0156 0057 0015 0E39"));
        this.irCodes.put(R.id.btn_six, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 061C 0156 0056 0015 0E39"));
        this.irCodes.put(R.id.btn_seven, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 061C 0156 0056 0015 0E39"));
        this.irCodes.put(R.id.btn_eight, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 061C 0156 0057 0015 0E39"));
        this.irCodes.put(R.id.btn_nine, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 061C 0156 0057 0015 0E39"));
        this.irCodes.put(R.id.btn_zero, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 061C 0156 0056 0015 0E39"));
        this.irCodes.put(R.id.power, encodeIrPattern("0000 006C 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 061C 0156 0057 0015 0E39"));
        this.irCodes.put(R.id.menu, encodeIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        this.irCodes.put(R.id.r_buttton, encodeIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EB"));
        this.irCodes.put(R.id.g_buttton, encodeIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 06EC"));
        this.irCodes.put(R.id.y_buttton, encodeIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EC"));
        this.irCodes.put(R.id.b_buttton, encodeIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06ED"));
        this.irCodes.put(R.id.button_up, encodeIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        this.irCodes.put(R.id.button_left, encodeIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        this.irCodes.put(R.id.button_right, encodeIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        this.irCodes.put(R.id.button_down, encodeIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        this.irCodes.put(R.id.button_ok, encodeIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        // Every bound button, numpad_buttton included, reports to this fragment's onClick, which
        // dispatches by view id.
        this.powerButton.setOnClickListener(this);
        this.volDownButton.setOnClickListener(this);
        this.volUpButton.setOnClickListener(this);
        this.channelUpButton.setOnClickListener(this);
        this.channelDownButton.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        this.avButton.setOnClickListener(this);
        this.channelListButton.setOnClickListener(this);
        this.indexButton.setOnClickListener(this);
        this.oneButton.setOnClickListener(this);
        this.twoButton.setOnClickListener(this);
        this.threeButton.setOnClickListener(this);
        this.fourButton.setOnClickListener(this);
        this.fiveButton.setOnClickListener(this);
        this.sixButton.setOnClickListener(this);
        this.sevenButton.setOnClickListener(this);
        this.eightButton.setOnClickListener(this);
        this.nineButton.setOnClickListener(this);
        this.zeroButton.setOnClickListener(this);
        this.upButton.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        this.downButton.setOnClickListener(this);
        this.okButton.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.rButton.setOnClickListener(this);
        this.gButton.setOnClickListener(this);
        this.numpadButton.setOnClickListener(this);
        this.yButton.setOnClickListener(this);
        this.bButton.setOnClickListener(this);
    }

    /**
     * Looks up the pre-encoded text for a view id and sends it. When no emitter is reported, it
     * opens the dialog and sends nothing.
     */
    public final void transmitIrCode(int id) {
        try {
            if (!this.consumerIrManager.hasIrEmitter()) {
                showNoIrDialog();
                return;
            }
            // For "38380,8892,4472,..." the split gives ["38380","8892","4472",...]. The trailing
            // comma leaves no empty last element.
            String[] split = String.valueOf(this.irCodes.get(id)).split(",");
            // One shorter than split, because element 0 holds the frequency rather than a
            // duration.
            int[] iArr = new int[split.length - 1];
            for (int i2 = 0; i2 < iArr.length; i2++) {
                // The index is offset by one so the frequency is skipped: iArr[0] takes split[1],
                // iArr[1] takes split[2], and so on.
                int i3 = i2 + 1;
                iArr[i2] = Integer.parseInt(split[i3]);
            }
            // The parsed frequency is the first argument and the durations are the pattern, so the
            // wrapper receives exactly the values encodeIrPattern produced.
            this.consumerIrManager.transmit(Integer.parseInt(split[0]), iArr);
        } catch (NullPointerException e) {
            // Both handlers show the same long toast, so no
            // failure from here reaches onKeyPressed.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            // Covers the NumberFormatException raised when the id has no entry (parseInt of
            // "null") and anything thrown by transmit.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Below API 19 (KITKAT) a press does nothing at all: it neither sends a code nor vibrates.
     */
    public void onKeyPressed(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIrCode catches its own exceptions, so the vibration below follows every
                // press whether or not a code was sent.
                transmitIrCode(id);
            } catch (Exception e) {
            }
            // Runs after the transmit attempt returns, including when that attempt only opened the
            // no-emitter dialog.
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // VibrationEffect needs API 26. Both
                // branches vibrate for 100 ms.
                vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100L);
            }
        }
    }

    /**
     * Builds a new, full-screen, untitled dialog on each call. It is not kept in a field; its two
     * click handlers both dismiss it.
     */
    public final void showNoIrDialog() {
        final Dialog dialog = new Dialog(this.context);
        try {
            // A transparent background lets only the dialog layout's own background
            // shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // requestWindowFeature has to come before setContentView, because the platform rejects
        // feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // MATCH_PARENT for both width and height. It is applied after setContentView so
            // the window fills the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e2) {
        }
        // Looked up here but not used by the rest of this method.
        LinearLayout loadingLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        ((ImageView) dialog.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Dismisses the dialog without any further action.
                dialog.dismiss();
            }
        });
        ((LinearLayout) dialog.findViewById(R.id.home_layout)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // The broadcast action is the text of a string resource, sent only inside this app
                // through LocalBroadcastManager. Whatever receiver registered for that action
                // handles the navigation; the dialog is then dismissed.
                LocalBroadcastManager.getInstance(IrRemoteFragment61.this.context).sendBroadcast(new Intent(IrRemoteFragment61.this.getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Dispatch is spread across nested switches. Each case passes the same id it matched, so the
     * id given to onKeyPressed always equals view.getId().
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.b_buttton:
                onKeyPressed(R.id.b_buttton);
                return;
            case R.id.g_buttton:
                onKeyPressed(R.id.g_buttton);
                return;
            case R.id.index:
                onKeyPressed(R.id.index);
                return;
            case R.id.menu:
                onKeyPressed(R.id.menu);
                return;
            case R.id.mute:
                onKeyPressed(R.id.mute);
                return;
            // numpad_buttton has no entry in irCodes and never reaches onKeyPressed, so this case
            // neither transmits nor vibrates.
            case R.id.numpad_buttton:
                // The number pad toggle swaps which of upDownLayout and numbersLayout is showing
                // at a time. isShown() is also false when an ancestor is
                // hidden, and in that case the else path runs and brings upDownLayout back.
                if (this.upDownLayout.isShown()) {
                    this.upDownLayout.setVisibility(View.GONE);
                    // Exceptions from the shared animation fields of SelectTvBrandActivity are
                    // swallowed. The visibility changes made before and after this block still
                    // take effect, only without animation.
                    try {
                        this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    this.numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Else path: upDownLayout is shown and numbersLayout hidden first, and only then
                // are the animations attempted.
                this.upDownLayout.setVisibility(View.VISIBLE);
                this.numbersLayout.setVisibility(View.GONE);
                try {
                    this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e2) {
                    return;
                }
            case R.id.power:
                onKeyPressed(R.id.power);
                return;
            case R.id.r_buttton:
                onKeyPressed(R.id.r_buttton);
                return;
            case R.id.y_buttton:
                onKeyPressed(R.id.y_buttton);
                return;
            default:
                // Each default branch re-reads the id and tries the next group of buttons, so an
                // id falls through level by level until one matches.
                switch (view.getId()) {
                    case R.id.btn_av:
                        onKeyPressed(R.id.btn_av);
                        return;
                    case R.id.btn_eight:
                        onKeyPressed(R.id.btn_eight);
                        return;
                    case R.id.btn_five:
                        onKeyPressed(R.id.btn_five);
                        return;
                    case R.id.btn_four:
                        onKeyPressed(R.id.btn_four);
                        return;
                    case R.id.btn_nine:
                        onKeyPressed(R.id.btn_nine);
                        return;
                    case R.id.btn_one:
                        onKeyPressed(R.id.btn_one);
                        return;
                    case R.id.btn_seven:
                        onKeyPressed(R.id.btn_seven);
                        return;
                    case R.id.btn_six:
                        onKeyPressed(R.id.btn_six);
                        return;
                    case R.id.btn_three:
                        onKeyPressed(R.id.btn_three);
                        return;
                    case R.id.btn_two:
                        onKeyPressed(R.id.btn_two);
                        return;
                    case R.id.btn_zero:
                        onKeyPressed(R.id.btn_zero);
                        return;
                    default:
                        switch (view.getId()) {
                            case R.id.button_down:
                                onKeyPressed(R.id.button_down);
                                return;
                            case R.id.button_left:
                                // button_left breaks out of this switch instead of returning,
                                // which lands on the onKeyPressed call placed after the nested
                                // blocks.
                                break;
                            case R.id.button_ok:
                                onKeyPressed(R.id.button_ok);
                                return;
                            case R.id.button_right:
                                onKeyPressed(R.id.button_right);
                                return;
                            case R.id.button_up:
                                onKeyPressed(R.id.button_up);
                                return;
                            default:
                                switch (view.getId()) {
                                    case R.id.chanel_down:
                                        onKeyPressed(R.id.chanel_down);
                                        return;
                                    case R.id.chanel_list:
                                        onKeyPressed(R.id.chanel_list);
                                        return;
                                    case R.id.chanel_up:
                                        onKeyPressed(R.id.chanel_up);
                                        return;
                                    default:
                                        switch (view.getId()) {
                                            case R.id.voldown:
                                                onKeyPressed(R.id.voldown);
                                                return;
                                            case R.id.volup:
                                                onKeyPressed(R.id.volup);
                                                return;
                                            default:
                                                // Ids that match none of the listed buttons end here
                                                // with no action.
                                                return;
                                        }
                                }
                        }
                        // Reached only through the button_left break above, since every other path
                        // has already returned.
                        onKeyPressed(R.id.button_left);
                        return;
                }
        }
    }
}
