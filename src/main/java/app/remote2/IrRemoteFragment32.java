/*
 * Drives an on-screen infrared TV remote. The fragment inflates a button layout once, builds a
 * table from each button's view id to a ready-to-send pulse string, and sends that pulse through
 * the IR emitter when the button is tapped. toIrPattern turns hex code strings into pulse strings
 * inside initViews. irCodes stores them, and sendIrCode later splits each one back into a
 * frequency and an int array. Taps go from onClick to sendKeyWithVibration, which calls sendIrCode
 * and then vibrates, while the numpad button instead swaps which of two button panels is visible.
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

/**
 * Acts as its own click listener for every remote button, so one onClick dispatch handles all of
 * them by view id.
 */
public class IrRemoteFragment32 extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and kept across onCreateView calls, so the button table and listeners are
     * built only the first time the view is created.
     */
    public View rootView;
    /**
     * Keyed by button view id. Each value is a String in the form toIrPattern produces and
     * sendIrCode reads back. Because the type is raw, get returns Object.
     */
    public SparseArray irCodes;
    public ImageView powerButton, volDownButton, volUpButton, chanelUp, chanelDown, muteButton, btnAv,
            indexButton, chanelList, btnSix, btnSeven, btnEight, btnNine, btnZero,
            buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menuButton, rButton,
            gButton, numpadButton, yButton, bButton,
            btnOne, btnTwo, btnThree, btnFour, btnFive;
    /**
     * The arrow panel and the number panel are meant to show one at a time, and onClick on the
     * numpad button swaps them.
     */
    public RelativeLayout buttonsLayoutUpDown, numbersLayout;
    /**
     * Set in onCreateView. If it is null, sendIrCode hits a NullPointerException and shows an
     * error toast instead of sending.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Reassigned on every onCreateView call and used for toasts, string resources and the vibrator
     * service.
     */
    public Context context;
    public LinearLayout topLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The null check below makes view setup happen only on the first call. Later calls return
        // the same view with its code table and listeners already in place.
        context = getContext();
        if (rootView == null) {
            // Inflated without attaching to the container, because the fragment framework attaches
            // the returned view itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run right after inflation, because initViews looks up every control inside
            // rootView and would fail on a null root.
            initViews();
            android.hardware.ConsumerIrManager mIr = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            this.consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any failure while querying the emitter is swallowed so the view is still returned.
            // sendIrCode checks for an emitter again on each tap.
            try {
                this.consumerIrManager.hasIrEmitter();
                if (this.consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // On a repeat call this is the view from the first call, not a newly inflated one.
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." where each
    // duration is the hex cycle count multiplied by 26.
    public String toIrPattern(String hexCode) {
        // Splits on single spaces, so words must be separated by exactly one space. A double space
        // yields an empty token, and parseInt then throws a NumberFormatException that this method
        // does not catch.
        ArrayList arrayList = new ArrayList(Arrays.asList(hexCode.split(" ")));
        // The first word is dropped, the second is read as the frequency word, and the third and
        // fourth are dropped. Input needs at least four words, otherwise remove throws
        // IndexOutOfBoundsException outside the try block.
        arrayList.remove(0);
        int freq = Integer.parseInt((String) arrayList.remove(0), 16);
        arrayList.remove(0);
        arrayList.remove(0);
        // Each remaining hex word becomes a decimal string of its value times 26. For example,
        // 0010 becomes 16 * 26 = 416 and 0020 becomes 32 * 26 = 832.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
        }
        double d2 = (double) freq;
        // Worked example: with frequency word 0064 (100), 1000000 / (100 * 0.241246) is about
        // 41451.5. The int cast at the add below truncates it to 41451.
        double d3 = 1000000.0d / (d2 * 0.241246d);
        // b starts as the input so that, if the try block fails before b is reset, the raw hex
        // string is returned unchanged.
        String b = hexCode;

        try {
            // Putting the carrier value first makes it element 0, which is where sendIrCode reads
            // the frequency.
            arrayList.add(0, Integer.toString((int) d3));
            b = "";
            Iterator it2 = arrayList.iterator();
            // Every element, the last included, is followed by a comma, so the example gives
            // 41451,416,832, and the split in sendIrCode drops the trailing empty piece.
            while (it2.hasNext()) {
                b = b + ((String) it2.next()) + ",";
            }

        } catch (Exception e) {
        }
        // A string rather than an int array, so sendIrCode has to re-parse it on every send.
        return b;
    }

    /**
     * Looks up every control in rootView, fills irCodes, then registers this fragment as the click
     * listener. If the layout lacks one of these ids, findViewById returns null and the matching
     * setOnClickListener call throws.
     */
    public final void initViews() {

        this.powerButton = (ImageView) this.rootView.findViewById(R.id.power);
        this.volDownButton = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volUpButton = (ImageView) this.rootView.findViewById(R.id.volup);
        this.chanelUp = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.chanelDown = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.muteButton = (ImageView) this.rootView.findViewById(R.id.mute);
        this.btnAv = (ImageView) this.rootView.findViewById(R.id.btn_av);
        this.chanelList = (ImageView) this.rootView.findViewById(R.id.chanel_list);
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


        // The top bar is hidden unconditionally for this remote layout.
        this.topLayout.setVisibility(View.GONE);
        // A fresh table is made on each call. Every button registered below except numpad_buttton
        // gets an entry, and numpad taps never reach sendIrCode.
        this.irCodes = new SparseArray();


        // Each code is converted once here rather than on each tap, so a tap only splits and
        // parses decimal numbers.
        this.irCodes.put(R.id.voldown, toIrPattern("0000 006D 0000 0022 0151 00A9 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 003F 0015 0040 0015 0015 0015 0015 0015 0015 0015 003F 0015 0040 0015 0015 0015 0015 0015 0015 0015 003F 0015 0016 0015 003F 0015 0015 0015 003F 0015 0015 0015 0040 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05B8"));
        this.irCodes.put(R.id.volup, toIrPattern("0000 006D 0000 0022 0153 00AA 0015 0016 0015 0016 0015 0016 0015 0015 0015 0015 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0015 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0015 0016 0015 0040 0015 0015 0015 0040 0015 0016 0015 0016 0015 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0015 0040 0015 05BE"));
        this.irCodes.put(R.id.chanel_up, toIrPattern("0000 006D 0000 0022 0153 00AA 0015 0015 0015 0016 0015 0015 0015 0016 0015 0015 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0015 0015 0015 0040 0015 0040 0015 0016 0015 0015 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 05BD"));
        this.irCodes.put(R.id.chanel_down, toIrPattern("0000 006D 0000 0022 0152 00A9 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 003F 0015 003F 0015 0015 0015 0016 0015 0015 0015 003F 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 003F 0015 003F 0015 003F 0015 0040 0015 003F 0015 003F 0015 0015 0015 05B9"));
        this.irCodes.put(R.id.mute, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        this.irCodes.put(R.id.btn_av, toIrPattern("0000 006D 0000 0022 0153 00AA 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0015 003F 0015 0040 0015 0015 0015 0015 0015 0016 0015 003F 0015 0040 0015 0015 0015 0015 0016 003F 0015 0015 0015 0016 0015 003F 0015 0015 0016 0015 0015 0015 0015 0040 0015 0015 0015 003F 0016 003F 0015 0015 0015 0040 0015 003F 0016 003F 0015 05BE"));
        this.irCodes.put(R.id.chanel_list, toIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        this.irCodes.put(R.id.index, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05C5"));
        this.irCodes.put(R.id.btn_one, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        this.irCodes.put(R.id.btn_two, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        this.irCodes.put(R.id.btn_three, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        this.irCodes.put(R.id.btn_four, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));

        this.irCodes.put(R.id.btn_five, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));

        this.irCodes.put(R.id.btn_six, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        this.irCodes.put(R.id.btn_seven, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        this.irCodes.put(R.id.btn_eight, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        this.irCodes.put(R.id.btn_nine, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        this.irCodes.put(R.id.btn_zero, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        this.irCodes.put(R.id.power, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 05C4"));
        this.irCodes.put(R.id.menu, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 05C5"));
        this.irCodes.put(R.id.r_buttton, toIrPattern("0000 006D 0000 0022 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 05C4"));
        this.irCodes.put(R.id.g_buttton, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 05C5"));
        this.irCodes.put(R.id.y_buttton, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 05C4"));
        this.irCodes.put(R.id.b_buttton, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 05C4"));

        this.irCodes.put(R.id.button_up, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 05C5"));
        this.irCodes.put(R.id.button_left, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 05C5"));
        this.irCodes.put(R.id.button_right, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 05C5"));
        this.irCodes.put(R.id.button_down, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 05C5"));
        this.irCodes.put(R.id.button_ok, toIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 05C5"));

        // Listeners are attached only after irCodes is filled, so a tap can never look up a button
        // whose entry is still missing.
        this.powerButton.setOnClickListener(this);
        this.volDownButton.setOnClickListener(this);
        this.volUpButton.setOnClickListener(this);
        this.chanelUp.setOnClickListener(this);
        this.chanelDown.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        this.btnAv.setOnClickListener(this);
        this.chanelList.setOnClickListener(this);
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
        // Registered like the rest, but onClick treats this id as a panel toggle and sends
        // nothing.
        this.numpadButton.setOnClickListener(this);
        this.yButton.setOnClickListener(this);
        this.bButton.setOnClickListener(this);


    }

    /**
     * Takes a button view id and sends its irCodes entry. Every failure ends in a toast instead of
     * reaching the caller.
     */
    public final void sendIrCode(int pattern) {
        String ir_pattern;
        try {

            // Checked on each tap, so a device without an emitter gets a not-supported toast
            // instead of a send attempt.
            if (this.consumerIrManager.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf gives the text
                // null. The frequency parse below then throws NumberFormatException, and the
                // generic handler catches it.
                ir_pattern = String.valueOf(this.irCodes.get(pattern));
                String[] ir_pattern_array = ir_pattern.split(",");

                // Element 0 is the carrier value, so the timing array is one shorter than the
                // split result and is filled from index 1. With 41451,416,832 it becomes {416,
                // 832}.
                int IR_PATTERN[] = new int[ir_pattern_array.length - 1];
                for (int i = 0; i < IR_PATTERN.length; i++) {
                    IR_PATTERN[i] = Integer.parseInt(ir_pattern_array[i + 1]);
                }


                // A non-numeric piece here or among the timings ends up in the catch blocks below
                // rather than in a send.
                int SIRCS_FREQUENCY = Integer.parseInt(ir_pattern_array[0]);
                this.consumerIrManager.transmit(SIRCS_FREQUENCY, IR_PATTERN);
            } else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // A null consumerIrManager or a null table both lead here, and the message is the same
            // as for any other failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Below API 19 this method does nothing at all, neither sending nor vibrating.
     */
    public void sendKeyWithVibration(int pattern) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIrCode already catches its own exceptions and shows a toast, so the
                // vibration below follows every tap whether or not the code was sent.
                sendIrCode(pattern);
            } catch (Exception e) {
            }
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and above use a one-shot VibrationEffect of 100 ms at default amplitude.
            // Older versions use the plain 100 ms duration call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            else
                v.vibrate(100);

        }
    }

    /**
     * Each sending case passes the same id it matched, because that id is the key into irCodes. A
     * new button needs both a code in initViews and a case here.
     */
    public void onClick(View view) {
        switch (view.getId()) {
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
            case R.id.chanel_down:
                sendKeyWithVibration(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                sendKeyWithVibration(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                sendKeyWithVibration(R.id.chanel_up);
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
            case R.id.r_buttton:
                sendKeyWithVibration(R.id.r_buttton);
                return;
            case R.id.g_buttton:
                sendKeyWithVibration(R.id.g_buttton);
                return;
            case R.id.y_buttton:
                sendKeyWithVibration(R.id.y_buttton);
                return;
            case R.id.b_buttton:
                sendKeyWithVibration(R.id.b_buttton);
                return;
            // isShown is true only when the panel and all its ancestors are visible. If a parent
            // is hidden, the tap takes the else branch and shows the arrow panel.
            case R.id.numpad_buttton:
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    // Any exception from starting the shared animations is ignored, so the
                    // visibility swap still takes effect.
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                }


                else {
                    // Sets the arrow panel visible before animating it, while the number panel is
                    // hidden straight away.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                return;
            case R.id.power:
                sendKeyWithVibration(R.id.power);
                return;
            case R.id.voldown:
                sendKeyWithVibration(R.id.voldown);
                return;
            case R.id.volup:
                sendKeyWithVibration(R.id.volup);
                return;
            default:
                // The arrow and OK keys are matched in this second switch. Any id not listed in
                // either switch returns without doing anything.
                switch (view.getId()) {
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

                        return;

                }
        }
    }
}
