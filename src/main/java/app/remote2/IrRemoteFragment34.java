/*
 * Turns taps on on-screen remote buttons into infrared transmissions, with a short vibration after
 * each send. onCreateView inflates the layout once, and initViews binds the views and fills
 * irCodes, converting every hex code string through convertIrCode into a comma-separated pattern
 * keyed by view id. Each click goes through onClick to sendKeyWithVibration, which calls
 * transmitIrCode and then vibrates. transmitIrCode splits the stored pattern back into a frequency
 * and an int array and passes them to the IR manager, showing a toast when there is no emitter or
 * something fails. One button does not transmit and instead swaps which of two button panels is
 * visible. The code table and manager are set up in onCreateView, so clicks depend on it having
 * run first.
 */
package app.remote2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class IrRemoteFragment34 extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and then reused, so later onCreateView calls skip inflation, initViews and the
     * code table and return this same view.
     */
    public View rootView;
    /**
     * Refreshed from getContext on every onCreateView call and used for system services, toasts
     * and resource strings.
     */
    public Context context;

    /**
     * Bound in initViews and set to GONE there right away; nothing in this fragment makes it
     * visible again.
     */
    public LinearLayout topLayout;

    /**
     * Assigned in onCreateView; transmitIrCode checks hasIrEmitter on it before every send, and if
     * it were still null that call would land in transmitIrCode's NullPointerException handler.
     */
    public ConsumerIrManager consumerIrManager;

    /**
     * Raw map from a button's view id to the pattern string produced by convertIrCode; filled once
     * in initViews and read only by transmitIrCode.
     */
    public SparseArray irCodes;
    public ImageView btnAv;
    public ImageView buttonDown;
    public ImageView btnZero;

    public ImageView btnOne;

    public ImageView btnTwo;
    public ImageView indexButton;
    public ImageView btnThree;
    public ImageView btnFour;
    public ImageView btnFive;
    public ImageView channelUp;
    public ImageView volDown;

    public ImageView btnSix;
    public ImageView btnSeven;
    public ImageView buttonLeft;
    public ImageView powerButton;
    public ImageView channelDown;
    public ImageView volUp;
    public ImageView gButton;

    public ImageView btnEight;
    public ImageView btnNine;
    public ImageView channelList;
    public ImageView buttonRight;

    public ImageView rButton;

    public ImageView muteButton;

    public ImageView bButton;
    public ImageView menuButton;
    /**
     * The only listened view with no entry in irCodes; onClick uses it to swap numbersLayout and
     * buttonsLayoutUpDown instead of transmitting.
     */
    public ImageView numpadButton;
    public ImageView yButton;
    public ImageView buttonOk;
    /**
     * One of the two panels swapped by the numpad_buttton toggle; after each toggle, onClick
     * leaves exactly one of the pair VISIBLE and the other GONE.
     */
    public RelativeLayout numbersLayout;

    /**
     * onClick tests this panel with isShown, which is also false when an ancestor is hidden, to
     * decide which panel to show next.
     */
    public RelativeLayout buttonsLayoutUpDown;
    public ImageView buttonUp;

    /**
     * Builds the view on the first call, binds the buttons and the code table, and probes the IR
     * hardware; every call returns the cached root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getContext();
        // Guarding on the cached view stops initViews from registering listeners and rebuilding
        // irCodes a second time when the fragment's view is recreated.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // initViews must come after rootView is assigned, because every findViewById call in
            // it goes through rootView.
            initViews();
            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper, not the platform manager fetched on the line above, is the object that
            // transmitIrCode later uses.
            this.consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            // Any exception raised while probing the emitter is swallowed, so view creation still
            // returns the root view; the carrier ranges are read but their values are not kept.
            try {
                this.consumerIrManager.hasIrEmitter();
                if (this.consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange freqRange : this.consumerIrManager.getCarrierFrequencies()) {
                        freqRange.getMinFrequency();
                        freqRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return this.rootView;
    }

    // Converts a space-separated hex IR code into "frequency,pulse,pulse,..." form.
    public String convertIrCode(String code) {
        // Works on a list of tokens. For example, "0000 0064 0000 0001 000A 0014" becomes
        // frequency 100 and durations 260 and 520, and the result is "41451,260,520,".
        ArrayList<String> irs = new ArrayList<>(Arrays.asList(code.split(" ")));
        // Drops the first token; removing index 0 each time means the next call sees the following
        // token.
        irs.remove(0);
        // The second token, read as hex, becomes frequencyHz. An input with fewer than four tokens
        // throws IndexOutOfBoundsException here or in the next two removals, before the try block
        // is reached.
        int frequencyHz = Integer.parseInt(irs.remove(0), 16);
        // The third and fourth tokens are discarded, so every token left in the list is a
        // duration.
        irs.remove(0);
        irs.remove(0);
        // Each duration is parsed as hex and multiplied by 26, so "000A" (10) becomes "260". A
        // token that is not hex throws NumberFormatException, which is not caught here.
        for (int i = 0; i < irs.size(); i++) {
            irs.set(i, Integer.toString(Integer.parseInt(irs.get(i), 16) * 26));
        }
        double period = (double) frequencyHz;
        // With frequencyHz 100 this is 1000000 / 24.1246 ≈ 41451.46. A zero frequency gives
        // Infinity in double arithmetic, which the int cast below turns into Integer.MAX_VALUE.
        double durationHz = 1000000.0d / (period * 0.241246d);
        // The raw input is kept as the fallback, so if building the string fails, the caller gets
        // the original space-separated code back.
        String transmitPattern = code;
        try {
            // The derived value is truncated to int and placed first, which is the position
            // transmitIrCode reads as ints[0].
            irs.add(0, Integer.toString((int) durationHz));
            transmitPattern = "";
            Iterator iterator = irs.iterator();
            while (iterator.hasNext()) {
                // Every element, including the last, is followed by a comma; String.split in
                // transmitIrCode discards the trailing empty field, so the extra comma is
                // harmless.
                transmitPattern = transmitPattern + iterator.next() + ",";
            }
        } catch (Exception e) {
        }
        return transmitPattern;
    }

    /**
     * Binds every view from rootView, hides the top layout, builds the id-to-pattern table and
     * registers this fragment as the click listener; it expects rootView to be already inflated.
     */
    public final void initViews() {
        this.powerButton = (ImageView) this.rootView.findViewById(R.id.power);
        this.volDown = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volUp = (ImageView) this.rootView.findViewById(R.id.volup);
        this.channelUp = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.channelDown = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.muteButton = (ImageView) this.rootView.findViewById(R.id.mute);
        this.btnAv = (ImageView) this.rootView.findViewById(R.id.btn_av);
        this.channelList = (ImageView) this.rootView.findViewById(R.id.chanel_list);
        this.indexButton = (ImageView) this.rootView.findViewById(R.id.index);
        this.btnOne = (ImageView) this.rootView.findViewById(R.id.btn_one);
        this.btnTwo = (ImageView) this.rootView.findViewById(R.id.btn_two);
        this.btnThree = (ImageView) this.rootView.findViewById(R.id.btn_three);
        this.btnFour = (ImageView) this.rootView.findViewById(R.id.btn_four);
        this.btnFive = (ImageView) this.rootView.findViewById(R.id.btn_five);
        this.btnSix = (ImageView) this.rootView.findViewById(R.id.btn_six);
        this.btnSeven = (ImageView) this.rootView.findViewById(R.id.btn_seven);
        this.btnEight = (ImageView) this.rootView.findViewById(R.id.btn_eight);
        this.btnNine = (ImageView) this.rootView.findViewById(R.id.btn_nine);
        this.btnZero = (ImageView) this.rootView.findViewById(R.id.btn_zero);
        this.topLayout = (LinearLayout) this.rootView.findViewById(R.id.top_layout);
        this.buttonsLayoutUpDown = (RelativeLayout) this.rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout = (RelativeLayout) this.rootView.findViewById(R.id.numbers_layout);
        this.buttonUp = (ImageView) this.rootView.findViewById(R.id.button_up);
        this.buttonLeft = (ImageView) this.rootView.findViewById(R.id.button_left);
        this.buttonRight = (ImageView) this.rootView.findViewById(R.id.button_right);
        this.buttonDown = (ImageView) this.rootView.findViewById(R.id.button_down);
        this.buttonOk = (ImageView) this.rootView.findViewById(R.id.button_ok);
        this.menuButton = (ImageView) this.rootView.findViewById(R.id.menu);
        this.rButton = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.gButton = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.yButton = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.bButton = (ImageView) this.rootView.findViewById(R.id.b_buttton);
        this.topLayout.setVisibility(View.GONE);
        // Each put below calls convertIrCode once, so every code is converted during setup rather
        // than on each tap. A malformed string would throw here and stop initViews before any
        // listener is attached.
        this.irCodes = new SparseArray();
        // The keys must be the same view ids that onClick passes to sendKeyWithVibration; an id
        // with no entry reaches transmitIrCode as a null lookup.
        this.irCodes.put(R.id.voldown, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        this.irCodes.put(R.id.volup, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AB 00AB 0015 0040 0015 0E44"));
        this.irCodes.put(R.id.chanel_up, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AB 00AB 0015 0040 0015 0E44"));
        this.irCodes.put(R.id.chanel_down, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        this.irCodes.put(R.id.mute, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        this.irCodes.put(R.id.btn_av, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        this.irCodes.put(R.id.chanel_list, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        this.irCodes.put(R.id.index, convertIrCode("0000 0067 0000 0011 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 00CC 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 1333"));
        this.irCodes.put(R.id.btn_one, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AB 00AB 0015 0040 0015 0E43"));
        this.irCodes.put(R.id.btn_two, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        this.irCodes.put(R.id.btn_three, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        this.irCodes.put(R.id.btn_four, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        this.irCodes.put(R.id.btn_five, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        this.irCodes.put(R.id.btn_six, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AB 00AB 0015 0040 0015 0E44"));
        this.irCodes.put(R.id.btn_seven, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AB 00AB 0015 0040 0015 0E44"));
        this.irCodes.put(R.id.btn_eight, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        this.irCodes.put(R.id.btn_nine, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AB 00AB 0015 0040 0015 0E43"));
        this.irCodes.put(R.id.btn_zero, convertIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AA 00AA 0015 0040 0015 0E44"));
        this.irCodes.put(R.id.power, convertIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0742 00AB 00AB 0015 0040 0015 0E44"));
        this.irCodes.put(R.id.menu, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        this.irCodes.put(R.id.r_buttton, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0055 0015 0E44"));
        this.irCodes.put(R.id.g_buttton, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0056 0015 0E44"));
        this.irCodes.put(R.id.y_buttton, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0055 0015 0E44"));
        this.irCodes.put(R.id.b_buttton, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0056 0015 0E44"));
        this.irCodes.put(R.id.button_up, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 060C 0156 0055 0015 0E5B"));
        this.irCodes.put(R.id.button_left, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        this.irCodes.put(R.id.button_right, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        this.irCodes.put(R.id.button_down, convertIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0155 0055 0015 0E4F"));
        this.irCodes.put(R.id.button_ok, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        // Listeners are attached only after the table is complete. Checked one by one, every view
        // registered below except numpad_buttton has an entry in irCodes.
        this.powerButton.setOnClickListener(this);
        this.volDown.setOnClickListener(this);
        this.volUp.setOnClickListener(this);
        this.channelUp.setOnClickListener(this);
        this.channelDown.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        this.btnAv.setOnClickListener(this);
        this.channelList.setOnClickListener(this);
        this.indexButton.setOnClickListener(this);
        this.btnOne.setOnClickListener(this);
        this.btnTwo.setOnClickListener(this);
        this.btnThree.setOnClickListener(this);
        this.btnFour.setOnClickListener(this);
        this.btnFive.setOnClickListener(this);
        this.btnSix.setOnClickListener(this);
        this.btnSeven.setOnClickListener(this);
        this.btnEight.setOnClickListener(this);
        this.btnNine.setOnClickListener(this);
        this.btnZero.setOnClickListener(this);
        this.buttonUp.setOnClickListener(this);
        this.buttonLeft.setOnClickListener(this);
        this.buttonRight.setOnClickListener(this);
        this.buttonDown.setOnClickListener(this);
        this.buttonOk.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.rButton.setOnClickListener(this);
        this.gButton.setOnClickListener(this);
        this.numpadButton.setOnClickListener(this);
        this.yButton.setOnClickListener(this);
        this.bButton.setOnClickListener(this);
    }

    /**
     * Looks up the stored pattern for a view id, rebuilds the frequency and duration array from it
     * and sends them; any failure is reported to the user as a toast instead of being thrown.
     */
    public final void transmitIrCode(int id) {
        try {
            // The emitter check runs on every send, so a device without one gets only the toast
            // below and the pattern is never parsed.
            if (this.consumerIrManager.hasIrEmitter()) {
                // SparseArray.get returns null for an unknown id, and String.valueOf turns that
                // into the text "null". It splits to one field, and parsing it below throws
                // NumberFormatException, which the generic handler turns into a toast.
                String[] ints = String.valueOf(this.irCodes.get(id)).split(",");
                // One slot shorter than the split result, because the first field is the frequency
                // and not a duration.
                int[] codes = new int[(ints.length - 1)];
                for (int i = 0; i < codes.length; i++) {
                    // Offset by one to skip the frequency. For "41451,260,520," this gives codes
                    // {260, 520}.
                    codes[i] = Integer.parseInt(ints[i + 1]);
                }
                // Sends ints[0] as the carrier frequency, 41451 in the example, together with the
                // duration array.
                this.consumerIrManager.transmit(Integer.parseInt(ints[0]), codes);
                // Returning here is what keeps the no-emitter toast below from showing after a
                // successful send.
                return;
            }
            // This toast is shown only when the device
            // reports no emitter.
            Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            // Reached, for example, when consumerIrManager or context is null; it shows the same
            // message as the generic case.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Covers parse failures from a missing or malformed pattern and anything else thrown
            // by the manager.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs a button press: sends the code and then gives 100 ms of haptic feedback. Every
     * transmitting branch of onClick goes through here.
     */
    public void sendKeyWithVibration(int id) {
        // Below API 19 a tap does nothing at all: no transmission and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIrCode already handles its own exceptions, so the vibration below
                // follows whether or not the send succeeded.
                transmitIrCode(id);
            } catch (Exception e) {
            }
            // The Vibrator is fetched on every tap, using context, which onCreateView set.
            Vibrator vib = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The pulse lasts 100 ms. Before API 26
                // only the duration overload exists.
                vib.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Used on API levels 19 through 25, where VibrationEffect is not available.
                vib.vibrate(100);
            }
        }
    }

    /**
     * Sends the code for the tapped view through sendKeyWithVibration, or toggles the two panels
     * for numpad_buttton; any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        // Ids with no match fall to a default branch that switches on the same id again. Together
        // the nested switches act as one lookup, and each case passes its own id through
        // unchanged.
        switch (v.getId()) {
            case R.id.b_buttton:
                sendKeyWithVibration(R.id.b_buttton);
                return;
            case R.id.g_buttton:
                sendKeyWithVibration(R.id.g_buttton);
                return;
            case R.id.index:
                sendKeyWithVibration(R.id.index);
                return;
            case R.id.menu:
                sendKeyWithVibration(R.id.menu);
                return;
            case R.id.mute:
                sendKeyWithVibration(R.id.mute);
                return;
            case R.id.numpad_buttton:
                // If the arrow panel is showing, the number panel replaces it; otherwise the arrow
                // panel comes back.
                if (this.buttonsLayoutUpDown.isShown()) {
                    this.buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // Both animations are static fields read from SelectTvBrandActivity. Any
                        // exception while starting them is swallowed so the panel swap still
                        // happens.
                        this.buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation only attaches the animation, and it runs when the view is
                        // next drawn. Making the panel VISIBLE after this try block is what makes
                        // the fade-in play.
                        this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Placed after the try block so the number panel is shown even if the
                    // animation setup throws.
                    this.numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Reverse swap: visibility changes first, then the animations are attached, so
                // neither visibility change depends on the animations.
                this.buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                this.numbersLayout.setVisibility(View.GONE);
                try {
                    this.buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e) {
                    // Returns in both outcomes so control never falls through into the power case
                    // below.
                    return;
                }
            case R.id.power:
                sendKeyWithVibration(R.id.power);
                return;
            case R.id.r_buttton:
                sendKeyWithVibration(R.id.r_buttton);
                return;
            case R.id.y_buttton:
                sendKeyWithVibration(R.id.y_buttton);
                return;
            default:
                switch (v.getId()) {
                    case R.id.btn_av:
                        sendKeyWithVibration(R.id.btn_av);
                        return;
                    case R.id.btn_eight:
                        sendKeyWithVibration(R.id.btn_eight);
                        return;
                    case R.id.btn_five:
                        sendKeyWithVibration(R.id.btn_five);
                        return;
                    case R.id.btn_four:
                        sendKeyWithVibration(R.id.btn_four);
                        return;
                    case R.id.btn_nine:
                        sendKeyWithVibration(R.id.btn_nine);
                        return;
                    case R.id.btn_one:
                        sendKeyWithVibration(R.id.btn_one);
                        return;
                    case R.id.btn_seven:
                        sendKeyWithVibration(R.id.btn_seven);
                        return;
                    case R.id.btn_six:
                        sendKeyWithVibration(R.id.btn_six);
                        return;
                    case R.id.btn_three:
                        sendKeyWithVibration(R.id.btn_three);
                        return;
                    case R.id.btn_two:
                        sendKeyWithVibration(R.id.btn_two);
                        return;
                    case R.id.btn_zero:
                        sendKeyWithVibration(R.id.btn_zero);
                        return;
                    default:
                        switch (v.getId()) {
                            case R.id.button_down:
                                sendKeyWithVibration(R.id.button_down);
                                return;
                            case R.id.button_left:
                                sendKeyWithVibration(R.id.button_left);
                                return;
                            case R.id.button_ok:
                                sendKeyWithVibration(R.id.button_ok);
                                return;
                            case R.id.button_right:
                                sendKeyWithVibration(R.id.button_right);
                                return;
                            case R.id.button_up:
                                sendKeyWithVibration(R.id.button_up);
                                return;
                            default:
                                switch (v.getId()) {
                                    case R.id.chanel_down:
                                        sendKeyWithVibration(R.id.chanel_down);
                                        return;
                                    case R.id.chanel_list:
                                        sendKeyWithVibration(R.id.chanel_list);
                                        return;
                                    case R.id.chanel_up:
                                        sendKeyWithVibration(R.id.chanel_up);
                                        return;
                                    default:
                                        switch (v.getId()) {
                                            case R.id.voldown:
                                                sendKeyWithVibration(R.id.voldown);
                                                return;
                                            case R.id.volup:
                                                sendKeyWithVibration(R.id.volup);
                                                return;
                                            default:
                                                // Ids that match no case end here with no
                                                // transmission, no vibration and no toast.
                                                return;
                                        }
                                }
                        }
                }
        }
    }
}
