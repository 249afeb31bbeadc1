/*
 * Builds a TV remote screen as a fragment that sends infrared codes when its keys are tapped. On
 * first view creation, initViews looks up the buttons and converts each key's Pronto hex string
 * with toIrPattern into a comma-separated "carrier,duration,..." string. Each string is stored in
 * irCodes under that key's view id, and the fragment registers itself as the click listener.
 * onClick routes a key's id to pressWithVibration, which calls transmitIr to parse the stored
 * string back into a frequency and an int array for the emitter, then vibrates briefly. The numpad
 * key instead swaps the arrow layout and the number layout.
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
import java.util.List;

/**
 * Acts as its own click listener, so one onClick handles every key, told apart by view id.
 */
public class HaierRemoteFragment6 extends Fragment implements View.OnClickListener {

    /**
     * Set from getActivity() on each onCreateView call and used for system services and toasts; it
     * stays null until the first call.
     */
    public Context context;
    /**
     * Raw SparseArray keyed by view id; each value is the String from toIrPattern, such as
     * "35428,452,1722,...," with the carrier frequency first and a trailing comma. Of the buttons
     * looked up in initViews, only numpadButton has no entry.
     */
    public SparseArray irCodes;
    /**
     * Assigned in onCreateView; if it is still null when a key is pressed, transmitIr ends in its
     * NullPointerException branch and shows a toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Inflated once and kept, so a later onCreateView on the same instance returns the same view
     * without rebuilding codes or listeners.
     */
    public View rootView;
    /**
     * Each of these is wired to this fragment in initViews, and each except numpadButton has a
     * code in irCodes.
     */
    public ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton,
            muteButton, avButton, channelListButton, indexButton, oneButton, twoButton,
            threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton,
            nineButton, zeroButton, upButton, downButton, leftButton, rightButton, okButton,
            menuButton, rButton, gButton, yButton, bButton, numpadButton;

    /**
     * Toggled against each other by the numpad key, so only one of the two is visible after each
     * toggle.
     */
    public RelativeLayout upDownLayout, numbersLayout;
    public LinearLayout topLayout;

    /**
     * Inflates the layout and builds the code table only while rootView is null, then obtains the
     * IR manager; because rootView is cached, the inflater and container of later calls are
     * ignored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();

             android.hardware.ConsumerIrManager irService = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any exception from querying the emitter or its carrier ranges is swallowed here, so
            // a device without IR support still gets the view back.
            try {

                boolean isIRPortAvailable = irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {


                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] carrierFrequencies = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range: carrierFrequencies) {
                        int minFreq = range.getMinFrequency();
                        int maxFreq = range.getMaxFrequency();

                    }
                }
            } catch (Exception e) {
            }

        }

        return rootView;
    }


    /**
     * Converts a Pronto hex string of space-separated words into the comma-joined format
     * transmitIr reads: the carrier frequency in Hz first, then each burst word as microseconds.
     * An extra space between words yields an empty word, and parsing it throws
     * NumberFormatException; fewer than four words makes remove(0) throw
     * IndexOutOfBoundsException, and neither is caught here.
     */
    public String toIrPattern(String pronto) {
        // Arrays.asList is fixed-size, so it is copied into an ArrayList to allow the remove and
        // add calls below.
        List<String> array = new ArrayList<String>(Arrays.asList(pronto.split(" ")));

        // Remove the first item in the array.
        array.remove(0);

        // The second word is the frequency divisor in hex; for "0075" this is 117, and every
        // duration and the carrier below are computed from it.
        int frequency = Integer.parseInt(array.remove(0), 16);

        // Remove the sequence1 length in pulse pairs.
        array.remove(0);

        // Remove the sequence2 length in pulse pairs.
        array.remove(0);

        // Both sequence lengths are dropped without checking them, so every remaining word ends up
        // in the pattern in its original order, whichever sequence it belongs to.
        String irPattern = "";
        // Each hex count is turned into a duration by the carrier period, frequency × 0.241246 µs.
        for (int i = 0; i < array.size(); i++) {
            // Example with 0x0075: 0x0010 (16) becomes 452 and 0x003D (61) becomes 1722. This
            // parsing is outside the try, so a non-hex word throws NumberFormatException to the
            // caller.
            int a = Integer.parseInt(array.get(i), 16);
            // a * frequency is evaluated as int before the double multiply; the largest pair in
            // this file, 0x0A40 (2624) with 0x006D (109), gives 286,016 and rounds to 69,000 µs,
            // far from overflow, while two words near 0xFFFF would overflow.
            int s = (int) Math.round(a * frequency * 0.241246);
            // Writes the duration back in place as decimal text, so after the loop the list holds
            // microsecond values instead of hex words.
            array.set(i, Integer.toString(s));
        }

        try {
            // Carrier in Hz is one million divided by the period in microseconds; for 0x0075 that
            // is 1,000,000 / 28.2258 ≈ 35428 after the cast truncates. A frequency word of 0
            // divides by 0.0, giving Infinity, which the int cast turns into Integer.MAX_VALUE
            // without throwing.
            int result = (int) (1000 * 1000 / (frequency * 0.241246));
            // Added only after the conversion loop, so the frequency is not itself converted as a
            // duration.
            array.add(0, Integer.toString(result));
            irPattern = "";
            // Every value, the last included, is followed by a comma; String.split in transmitIr
            // drops the trailing empty piece this leaves.
            for (String i : array) {
                irPattern += i + ",";
            }
            return irPattern;
        } catch (Exception e) {
            return irPattern;
        }
    }


    /**
     * Must run after rootView is inflated: it looks up every view, builds irCodes and registers
     * listeners. findViewById returns null for an id missing from the layout, and the later
     * setVisibility or setOnClickListener call on it would then throw.
     */
    public final void initViews() {
        powerButton = rootView.findViewById(R.id.power);
        volDownButton = rootView.findViewById(R.id.voldown);
        volUpButton = rootView.findViewById(R.id.volup);
        channelUpButton = rootView.findViewById(R.id.chanel_up);
        channelDownButton = rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);
        avButton = rootView.findViewById(R.id.btn_av);
        channelListButton = rootView.findViewById(R.id.chanel_list);
        indexButton = rootView.findViewById(R.id.index);
        oneButton = rootView.findViewById(R.id.btn_one);
        twoButton = rootView.findViewById(R.id.btn_two);
        threeButton = rootView.findViewById(R.id.btn_three);
        fourButton = rootView.findViewById(R.id.btn_four);
        fiveButton = rootView.findViewById(R.id.btn_five);
        sixButton = rootView.findViewById(R.id.btn_six);
        sevenButton = rootView.findViewById(R.id.btn_seven);
        eightButton = rootView.findViewById(R.id.btn_eight);
        nineButton = rootView.findViewById(R.id.btn_nine);
        zeroButton = rootView.findViewById(R.id.btn_zero);
        topLayout = rootView.findViewById(R.id.top_layout);
        upDownLayout = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        upButton = rootView.findViewById(R.id.button_up);
        leftButton = rootView.findViewById(R.id.button_left);
        rightButton = rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // GONE, not INVISIBLE, so the top row takes no space in the layout.
        topLayout.setVisibility(View.GONE);

        String temp;
        // A new table on each call; toIrPattern runs once per key here, at view creation, rather
        // than on every press.
        irCodes = new SparseArray();

        // Each entry is stored under the same view id that onClick later passes to
        // pressWithVibration; a key whose id has no entry here cannot transmit.
        temp = "0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0016 0010 0015 0010 003D 0010 0016 0010 0015 0010 003D 0010 0016 0010 003D 0010 0016 0010 003D 0010 0015 0010 0016 0014 032B";
        irCodes.put(R.id.voldown, toIrPattern(temp));


        temp = "0000 0075 0000 0011 0010 003C 0010 003D 0010 003C 0010 0015 0010 0015 0010 0015 0010 003D 0010 0016 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0014 032B";
        irCodes.put(R.id.volup, toIrPattern(temp));


        temp = "0000 0075 0000 0011 0010 003C 0010 003D 0010 003C 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 003D 0010 0015 0010 003C 0010 0015 0010 0015 0010 0015 0010 0015 0014 032B";
        irCodes.put(R.id.chanel_up, toIrPattern(temp));


        temp = "0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0014 032A";
        irCodes.put(R.id.chanel_down, toIrPattern(temp));


        temp = "0000 0075 0000 0011 0010 003C 0010 003C 0010 003C 0010 0015 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 003C 0010 003C 0010 0015 0010 0015 0014 0329";
        irCodes.put(R.id.mute, toIrPattern(temp));


        temp = "0000 0075 0000 0011 0010 003D 0011 003D 0010 003D 0010 0016 0010 0015 0010 0016 0010 003D 0011 0016 0010 0016 0010 003D 0010 0015 0010 003D 0010 003D 0011 003D 0010 0016 0010 0016 0014 032B";
        irCodes.put(R.id.btn_av, toIrPattern(temp));

        // Codes need not share a carrier: this entry's frequency word differs from the 0x0075 used
        // by most keys, and toIrPattern computes the carrier separately for each string.
        temp = "0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712";
        irCodes.put(R.id.chanel_list, toIrPattern(temp));


        temp = "0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0015 0010 0015 0010 003D 0010 0016 0010 003D 0010 003D 0010 0016 0010 003D 0010 003D 0010 0015 0010 0015 0010 0016 0014 032B";
        irCodes.put(R.id.index, toIrPattern(temp));



        temp = "0000 0075 0000 0011 0010 003C 0010 003C 0010 003C 0010 0015 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0014 032A";
        irCodes.put(R.id.btn_one, toIrPattern(temp));


        temp = "0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 0016 0010 003C 0010 0015 0010 0015 0010 0016 0010 0015 0014 032B";
        irCodes.put(R.id.btn_two, toIrPattern(temp));

        temp = "0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0015 0010 0015 0010 003D 0010 0015 0010 0016 0010 0015 0010 0016 0010 0015 0010 003D 0010 0015 0010 0016 0010 0016 0014 032C";
        irCodes.put(R.id.btn_three, toIrPattern(temp));

        // With frequency word 0x0074 (116) the carrier becomes 1,000,000 / (116 × 0.241246) ≈
        // 35734 Hz, slightly above the 35428 of the neighbouring keys.
        temp = "0000 0074 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 0015 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0014 032C";
        irCodes.put(R.id.btn_four, toIrPattern(temp));

        temp = "0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0015 0010 0015 0010 003D 0010 0015 0010 0016 0010 0015 0010 0016 0010 0015 0010 0015 0010 003D 0010 0015 0010 0016 0014 032B";
        irCodes.put(R.id.btn_five, toIrPattern(temp));

        temp = "0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0016 0010 0016 0010 003D 0010 0015 0010 0015 0010 0016 0010 0016 0010 003D 0010 0015 0010 003D 0010 0016 0010 0016 0014 032C";
        irCodes.put(R.id.btn_six, toIrPattern(temp));

        temp = "0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0016 0010 0016 0010 0016 0010 003D 0010 003D 0010 0016 0010 0015 0014 032B";
        irCodes.put(R.id.btn_seven, toIrPattern(temp));

        temp = "0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0016 0010 0015 0010 003D 0010 0016 0010 0015 0010 0016 0010 0016 0010 003D 0010 003D 0010 003D 0010 0015 0010 0016 0014 032C";
        irCodes.put(R.id.btn_eight, toIrPattern(temp));

        temp = "0000 0075 0000 0011 0010 003D 0010 003C 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0010 0015 0014 032A";
        irCodes.put(R.id.btn_nine, toIrPattern(temp));

        temp = "0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0016 0010 0015 0010 003D 0010 0015 0010 003D 0010 0015 0010 0015 0010 003D 0010 0016 0010 0016 0010 0016 0010 0015 0014 032C";
        irCodes.put(R.id.btn_zero, toIrPattern(temp));


        temp = "0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0011 0015 0011 0016 0010 0015 0010 003D 0010 0015 0010 0016 0010 003D 0011 0016 0010 0016 0010 0016 0010 0016 0010 0016 0010 0016 0014 032B";
        irCodes.put(R.id.power, toIrPattern(temp));


        temp = "0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 003D 0010 003D 0010 0015 0010 0015 0014 032A";
        irCodes.put(R.id.menu, toIrPattern(temp));


        // These four strings hold their bursts in the first sequence (third header word non-zero,
        // fourth zero); since toIrPattern drops both length words, they are sent the same way as
        // the others.
        temp = "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40";
        irCodes.put(R.id.r_buttton, toIrPattern(temp));


        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40";
        irCodes.put(R.id.g_buttton, toIrPattern(temp));


        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40";
        irCodes.put(R.id.y_buttton, toIrPattern(temp));


        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40";
        irCodes.put(R.id.b_buttton, toIrPattern(temp));


        temp = "0000 0075 0000 0011 0010 003C 0010 003D 0010 003C 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 003D 0010 0015 0010 003C 0010 0015 0010 0015 0010 0015 0010 0015 0014 032B";
        irCodes.put(R.id.button_up, toIrPattern(temp));


        temp = "0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0016 0010 0015 0010 003D 0010 0016 0010 0015 0010 003D 0010 0016 0010 003D 0010 0016 0010 003D 0010 0015 0010 0016 0014 032B";
        irCodes.put(R.id.button_left, toIrPattern(temp));


        temp = "0000 0075 0000 0011 0010 003C 0010 003D 0010 003C 0010 0015 0010 0015 0010 0015 0010 003D 0010 0016 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0014 032B";
        irCodes.put(R.id.button_right, toIrPattern(temp));


        temp = "0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0015 0010 0015 0010 0015 0010 003C 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 003D 0010 0015 0010 0015 0010 0015 0014 032A";
        irCodes.put(R.id.button_down, toIrPattern(temp));


        temp = "0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0061 0013 0061 0013 0098 0013 036D";
        irCodes.put(R.id.button_ok, toIrPattern(temp));



        // Every looked-up ImageView, numpadButton included, reports to this fragment's onClick.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);
        oneButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        threeButton.setOnClickListener(this);
        fourButton.setOnClickListener(this);
        fiveButton.setOnClickListener(this);
        sixButton.setOnClickListener(this);
        sevenButton.setOnClickListener(this);
        eightButton.setOnClickListener(this);
        nineButton.setOnClickListener(this);
        zeroButton.setOnClickListener(this);
        upButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Reverses toIrPattern's format: raw[0] becomes the carrier frequency and the rest become the
     * int pattern. For "35428,452,1722," split gives three pieces, so data is {452, 1722} and
     * transmit gets 35428. An id with no entry makes String.valueOf turn the null into "null",
     * which fails Integer.parseInt and lands in the generic catch.
     */
    public final void transmitIr(int id) {


        try {
            // Checked on every press, so a device without an emitter gets a toast instead of a
            // transmit call.
            if (irManager.hasIrEmitter()) {

                String content = String.valueOf(irCodes.get(id));
                String[] raw = content.split(",");

                // One slot fewer than the pieces because raw[0] is the frequency, not a duration.
                int[] data = new int[raw.length - 1];
                for (int i = 0; i < data.length; i++)
                    data[i] = Integer.parseInt(raw[i + 1]);
                irManager.transmit(Integer.parseInt(raw[0]), data);


            } else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException exception) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing at all below API 19 (KITKAT), the level where Android added ConsumerIrManager;
     * otherwise it sends the code first and then vibrates for 100 ms.
     */
    public void pressWithVibration(int keyId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // transmitIr already catches its own exceptions, so this outer catch only matters if
            // showing its toast throws; either way the vibration below still runs.
            try {
                transmitIr(keyId);
            } catch (Exception e) {
            }
            Vibrator vibe = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26; older levels fall back to the millisecond
            // overload with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibe.vibrate(VibrationEffect.createOneShot(100 /*vibrate time*/, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                vibe.vibrate(100);
            }
        }

    }

    /**
     * Each key case passes its own view id, which is also its irCodes key, so adding a key needs a
     * put and a listener in initViews plus a case here. An id with no case falls through the
     * switch and does nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.voldown:
                pressWithVibration(R.id.voldown);
                break;

            case R.id.volup:
                pressWithVibration(R.id.volup);
                break;

            case R.id.chanel_up:
                pressWithVibration(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                pressWithVibration(R.id.chanel_down);
                break;

            case R.id.mute:
                pressWithVibration(R.id.mute);
                break;

            case R.id.btn_av:
                pressWithVibration(R.id.btn_av);
                break;

            case R.id.chanel_list:
                pressWithVibration(R.id.chanel_list);
                break;

            case R.id.index:
                pressWithVibration(R.id.index);
                break;

            case R.id.btn_one:
                pressWithVibration(R.id.btn_one);
                break;

            case R.id.btn_two:
                pressWithVibration(R.id.btn_two);
                break;

            case R.id.btn_three:
                pressWithVibration(R.id.btn_three);
                break;

            case R.id.btn_four:
                pressWithVibration(R.id.btn_four);
                break;

            case R.id.btn_five:
                pressWithVibration(R.id.btn_five);
                break;

            case R.id.btn_six:
                pressWithVibration(R.id.btn_six);
                break;

            case R.id.btn_seven:
                pressWithVibration(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                pressWithVibration(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                pressWithVibration(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                pressWithVibration(R.id.btn_zero);
                break;

            case R.id.power:
                pressWithVibration(R.id.power);
                break;

            case R.id.menu:
                pressWithVibration(R.id.menu);
                break;

            case R.id.r_buttton:
                pressWithVibration(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                pressWithVibration(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                pressWithVibration(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                pressWithVibration(R.id.b_buttton);
                break;

            case R.id.button_up:
                pressWithVibration(R.id.button_up);
                break;

            case R.id.button_left:
                pressWithVibration(R.id.button_left);
                break;

            case R.id.button_right:
                pressWithVibration(R.id.button_right);
                break;

            case R.id.button_down:
                pressWithVibration(R.id.button_down);
                break;

            case R.id.button_ok:
                pressWithVibration(R.id.button_ok);
                break;


            // The numpad key sends no IR code; it only swaps which of the two button layouts is
            // shown.
            case R.id.numpad_buttton:

                // isShown is true only when the view and all its ancestors are visible and it is
                // attached to a window, so a hidden parent sends the toggle to the else branch.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    // The fades come from static fields of SelectTvBrandActivity; any exception
                    // while starting them is swallowed, so the visibility swap still completes.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation only attaches the fade, which then plays when numbersLayout
                        // is next drawn after being made VISIBLE below.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // In this branch visibility is swapped before the animations start, the
                    // reverse of the order in the branch above.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);

                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
        }


    }

}
