/*
 * A TV remote screen that inflates a layout, converts a fixed set of hex IR codes into
 * comma-separated strings keyed by button view id, and sends the stored pattern whenever a button
 * is clicked. onCreateView builds the view once and calls bindViews, which runs convertHexToPulses
 * for every code and registers this fragment as the click listener. A click then flows from
 * onClick to pressIrButton to transmitIr, which parses the stored string and hands frequency and
 * pattern to the IR helper. rootView, irCodes and consumerIrManager are all set during
 * onCreateView and must exist before any click arrives. One button does not transmit; instead it
 * swaps the direction-pad layout and the number layout.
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

/**
 * Implementing View.OnClickListener lets one onClick handle every button, telling them apart by
 * view id.
 */
public class IrRemoteFragment49 extends Fragment implements View.OnClickListener {

    /**
     * Refreshed on every onCreateView call and used later for toasts and the vibrator lookup.
     */
    public Context context;
    /**
     * Inflated only once; later onCreateView calls return this same view, so bindViews and all
     * code conversion run once per fragment instance.
     */
    public View rootView;
    public LinearLayout topLayout;
    /**
     * The numpad case in onClick toggles these two, setting one GONE and the other VISIBLE.
     */
    public RelativeLayout buttonsLayoutUpDown, numbersLayout;

    /**
     * Raw SparseArray from button view id to the string built by convertHexToPulses; because the
     * type is raw, get returns Object, which is why transmitIr wraps it in String.valueOf.
     */
    public SparseArray irCodes;

    /**
     * Null until onCreateView runs; a press before that ends in the NullPointerException branch of
     * transmitIr.
     */
    public ConsumerIrManager consumerIrManager;

    /**
     * Each is filled by bindViews; every one except numpadButton has a matching entry in irCodes.
     */
    public ImageView powerButton;
    public ImageView volDown;
    public ImageView volUp;
    public ImageView chanelUp;
    public ImageView chanelDown;
    public ImageView muteButton;
    public ImageView avButton;
    public ImageView chanelList;
    public ImageView indexButton;
    public ImageView btnOne;
    public ImageView btnTwo;
    public ImageView btnThree;
    public ImageView btnFour;
    public ImageView btnFive;
    public ImageView btnSix;
    public ImageView btnSeven;
    public ImageView btnEight;
    public ImageView btnNine;
    public ImageView btnZero;
    public ImageView buttonUp;
    public ImageView buttonLeft;
    public ImageView buttonRight;
    public ImageView buttonDown;
    public ImageView buttonOk;
    public ImageView menuButton;
    public ImageView redButton;
    public ImageView greenButton;
    public ImageView numpadButton;
    public ImageView yellowButton;
    public ImageView blueButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();

        // Only the first call inflates and binds; a non-null rootView is returned unchanged.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);


            // Must follow the inflate, because bindViews looks every view up through rootView.
            bindViews();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any exception from the helper's queries is swallowed so the layout is still
            // returned; a missing emitter is reported later, on each press, by transmitIr.
            try {
                consumerIrManager.hasIrEmitter();

                if (consumerIrManager.hasIrEmitter()) {


                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] carrierFrequencies = consumerIrManager.getCarrierFrequencies();

                    int length = carrierFrequencies.length;

                    for (int i = 0; i < length; i++) {

                        android.hardware.ConsumerIrManager.CarrierFrequencyRange range = carrierFrequencies[i];

                        range.getMinFrequency();
                        range.getMaxFrequency();

                    }
                }

            } catch (Exception ex) {
            }


        }
        return rootView;
    }

    /*Conversion function*/
    public String convertHexToPulses(String string) {
        String intNumber = "";
        String base = string;
        String intnew;


        //Convertir String a Array
        ArrayList<String> array1 = new ArrayList<String>(Arrays.asList(string.split(" ")));

        //eliminar primer elemento del array
        array1.remove(0);

        //eliminar segundo elemento del array y Convertir base de código de hexadecimal a decimal
        intNumber = array1.remove(0);
        // The second word is the frequency word, e.g. "007F" gives 127; it scales every burst
        // count and sets the carrier.
        int frequencyCode = Integer.parseInt(intNumber, 16);

        //eliminar tercer y cuarto elemento del array
        array1.remove(0);
        // The third and fourth words are dropped unread, so every remaining word becomes one flat
        // pattern; the chanel_list code therefore also sends its trailing "05CB 015B 0057 0016
        // 0E6C".
        array1.remove(0);

        //repetir el clico hasta que i sea igual al tamaño del array
        //Convertir base de código de hexadecimal a decimal
        for (int i = 0; i < array1.size(); i++) {
            // After the four header words are removed, index 0 is the first burst count.
            intNumber = array1.get(i);
            int c = Integer.parseInt(intNumber, 16);
            // Every burst count is scaled by the carrier period in µs, the frequency word times
            // 0.241246. With "007F" that gives "000A" = 10 as 306, "0044" = 68 as 2083, and
            // "030E" = 782 as 23959.
            c = (int) Math.round(c * frequencyCode * .241246);
            // Each count is replaced in place, so the output keeps the input order.
            intNumber = Integer.toString(c);
            array1.set(i, intNumber);

        }

        // carrier frequency in Hz
        double freq = frequencyCode;
        // 127 × 0.241246 ≈ 30.638 µs per cycle, and one million over that gives the carrier;
        // "006C" = 108 yields 38380 and "0073" = 115 yields 36044 after the cast truncates. A
        // frequency word of 0 divides by zero in double arithmetic, giving Infinity, which the
        // cast turns into Integer.MAX_VALUE, and every burst becomes 0.
        freq *= .241246;
        freq = 1000000 / freq;

        try {

            intnew = Integer.toString((int) freq);

            // Inserted at index 0 so that transmitIr reads the frequency first and treats the rest
            // as the pattern.
            array1.add(0, intnew);


            //Convert array to String

            base = "";

            for (String element : array1) {
                // Every value, the frequency included, gets a trailing comma, e.g.
                // "32638,306,2083,...,306,23959,". transmitIr depends on String.split dropping the
                // empty entry after that last comma.
                base += element + ",";
            }
        } catch (Exception ex) {
        }

        // Input with fewer than four words throws IndexOutOfBoundsException from remove(0), and a
        // non-hex word throws NumberFormatException; both occur outside the try and reach the
        // caller.
        return base;
    }

    /*binding buttons function*/

    public final void bindViews() {

        // findViewById returns null for an id missing from activity_haier_1, and the later
        // setOnClickListener call on that view would then throw.
        powerButton = rootView.findViewById(R.id.power);
        volDown = rootView.findViewById(R.id.voldown);
        volUp = rootView.findViewById(R.id.volup);
        chanelUp = rootView.findViewById(R.id.chanel_up);
        chanelDown = rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);
        avButton = rootView.findViewById(R.id.btn_av);
        chanelList = rootView.findViewById(R.id.chanel_list);
        indexButton = rootView.findViewById(R.id.index);
        btnOne = rootView.findViewById(R.id.btn_one);
        btnTwo = rootView.findViewById(R.id.btn_two);
        btnThree = rootView.findViewById(R.id.btn_three);
        btnFour = rootView.findViewById(R.id.btn_four);
        btnFive = rootView.findViewById(R.id.btn_five);
        btnSix = rootView.findViewById(R.id.btn_six);
        btnSeven = rootView.findViewById(R.id.btn_seven);
        btnEight = rootView.findViewById(R.id.btn_eight);
        btnNine = rootView.findViewById(R.id.btn_nine);
        btnZero = rootView.findViewById(R.id.btn_zero);

        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);


        // top_layout is hidden each time the view is first built.
        topLayout.setVisibility(View.GONE);


        /**
         * Note: convertHexToPulses turns each pronto hex code into a comma separated string:
         * the carrier frequency followed by the pattern for ConsumerIrManager.
         */

        irCodes = new SparseArray();

        // Codes are converted once here, so a click only splits and parses. Most codes share
        // frequency word 007F and 17 pairs, differing only in their 0044/001D words.
        irCodes.put(R.id.voldown, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.volup, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.chanel_up, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.chanel_down, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.mute, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_av, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        // Uses frequency word 006C, so its bursts scale by 108 × 0.241246; the "015B" lead burst =
        // 347 becomes 9041 µs.
        irCodes.put(R.id.chanel_list, convertHexToPulses("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irCodes.put(R.id.index, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_one, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_two, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_three, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_four, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_five, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_six, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_seven, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_eight, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_nine, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_zero, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.power, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.menu, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.r_buttton, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.g_buttton, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.y_buttton, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 001D 000A 030E"));
        // Uses frequency word 0073 (36044 Hz); its last word "0DAB" = 3499 becomes round(3499 ×
        // 115 × 0.241246) = 97074 µs.
        irCodes.put(R.id.b_buttton, convertHexToPulses("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));
        irCodes.put(R.id.button_up, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.button_left, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.button_right, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.button_down, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.button_ok, convertHexToPulses("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));


        /*Onclick Listeners*/

        powerButton.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        chanelList.setOnClickListener(this);
        indexButton.setOnClickListener(this);
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        btnFour.setOnClickListener(this);
        btnFive.setOnClickListener(this);
        btnSix.setOnClickListener(this);
        btnSeven.setOnClickListener(this);
        btnEight.setOnClickListener(this);
        btnNine.setOnClickListener(this);
        btnZero.setOnClickListener(this);

        // directional buttons
        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);

        menuButton.setOnClickListener(this);
        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        // numpad_buttton has no IR code; onClick handles it as a layout toggle.
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }


    /*Transmit the IR pattern stored for a button*/

    public final void transmitIr(int buttonId) {

        try {

            // The emitter is checked again on each press rather than relying on the check made in
            // onCreateView.
            if (consumerIrManager.hasIrEmitter()) {

                // For an id with no entry, get returns null and String.valueOf gives "null"; the
                // split then yields one element, the pattern has length 0, and parsing "null" as
                // the frequency throws NumberFormatException, which the generic catch turns into a
                // toast.
                String irPatern = String.valueOf(irCodes.get(buttonId));
                String[] irPaternChild = irPatern.split(",");
                // One less than the split length because entry 0 is the frequency. A 007F code has
                // 34 counts, so 35 entries give a 34-value pattern.
                int[] irPaternInt = new int[irPaternChild.length - 1];

                for (int i = 0; i < irPaternInt.length; i++) {

                    irPaternInt[i] = Integer.parseInt(irPaternChild[i + 1]);

                }
                // ConsumerIrManager.transmit takes alternating on/off durations in microseconds,
                // starting with on.
                consumerIrManager.transmit(Integer.parseInt(irPaternChild[0]), irPaternInt);//first value is the carrier frequency in Hz, the rest is the pattern

            } else {
                // Shown on every press on a device without an IR emitter; nothing is transmitted.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }

        } catch (NullPointerException e) {

            // Reached for example when consumerIrManager or irCodes is still null; both catches
            // show the same message.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();


        } catch (Exception e) {

            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }

    }


    /* Send the IR code of a button and vibrate*/
    public void pressIrButton(int aInt) {

        // Below KitKat a press does nothing at all: no transmit, no vibration, no toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {
                // transmitIr already catches its own exceptions, so the vibration below follows
                // whether or not the send worked.
                transmitIr(aInt);

            } catch (Exception ex) {
            }
            // The vibrator is looked up through context on each press.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // Vibrate for milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A single 100 ms pulse at the default amplitude; the else branch gives the same
                // length through the older call.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));

            } else {
                //deprecated in API 26
                v.vibrate(100);
            }

        }
    }

    @Override
    public void onClick(View view) {
        // Each case passes its own view id, which is also its key in irCodes. Adding a button
        // needs a case here, an entry in irCodes and a listener in bindViews.
        switch (view.getId()) {
            case R.id.power:
                pressIrButton(R.id.power);
                break;
            case R.id.voldown:
                pressIrButton(R.id.voldown);
                break;
            case R.id.volup:
                pressIrButton(R.id.volup);
                break;
            case R.id.chanel_up:
                pressIrButton(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressIrButton(R.id.chanel_down);
                break;
            case R.id.mute:
                pressIrButton(R.id.mute);
                break;
            case R.id.btn_av:
                pressIrButton(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressIrButton(R.id.chanel_list);
                break;
            case R.id.index:
                pressIrButton(R.id.index);
                break;
            case R.id.btn_one:
                pressIrButton(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressIrButton(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressIrButton(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressIrButton(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressIrButton(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressIrButton(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressIrButton(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressIrButton(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressIrButton(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressIrButton(R.id.btn_zero);
                break;
            case R.id.button_up:
                pressIrButton(R.id.button_up);
                break;
            case R.id.button_left:
                pressIrButton(R.id.button_left);
                break;
            case R.id.button_right:
                pressIrButton(R.id.button_right);
                break;
            case R.id.button_down:
                pressIrButton(R.id.button_down);
                break;
            case R.id.button_ok:
                pressIrButton(R.id.button_ok);
                break;
            case R.id.menu:
                pressIrButton(R.id.menu);
                break;
            case R.id.r_buttton:
                pressIrButton(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressIrButton(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is also false when an ancestor is hidden, and in that case the else
                // branch runs and shows the direction pad.
                if (buttonsLayoutUpDown.isShown()) {

                    // Visibility is set outside the try, so the layouts still swap even when the
                    // shared fade animations from SelectTvBrandActivity throw.
                    buttonsLayoutUpDown.setVisibility(View.GONE);

                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }


                    // Set after the animation attempt, so the number pad appears even if the fade
                    // failed.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {

                    // The reverse swap: the direction pad becomes visible and the number pad GONE
                    // before the fades are attempted.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);

                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }


                }
                break;
            // Yellow and blue are listed after the numpad case but, like the other buttons, simply
            // forward their own id to pressIrButton.
            case R.id.y_buttton:
                pressIrButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressIrButton(R.id.b_buttton);
                break;
        }
    }
}
