/*
 * Drives an on-screen TV remote that sends infrared codes through the device's IR emitter.
 * onCreateView inflates the layout once and calls initViews, which finds the buttons, converts
 * each hard-coded hex code string with parseIrPattern into a comma-separated
 * "frequency,duration,duration,…" string stored in irCodes under that button's view id, and
 * registers the fragment as every button's click listener. A press reaches onClick, which passes
 * the view id to sendIrWithVibration; that calls sendIr to turn the stored string back into a
 * frequency and an int array for transmit, then vibrates briefly. The numpad key sends nothing and
 * instead switches between the arrow-key and number-key layouts. View ids are the shared key that
 * ties the listeners, irCodes and the onClick switch together.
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
 * One onClick method serves every button because the fragment registers itself as each button's
 * listener and then branches on the clicked view's id.
 */
public class IrRemoteFragment50 extends Fragment implements View.OnClickListener {

    /**
     * Button views are looked up in initViews and stay null until it has run, so nothing may touch
     * them before onCreateView.
     */
    public ImageView menu, power, index, mute, volDown, volUp, chanelUp, chanelDown, btnAv, chanelList;

    public ImageView btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero;
    public ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk;
    /**
     * Only one of these two layouts is meant to be visible at a time; the numpad case in onClick
     * switches between them.
     */
    public RelativeLayout upDownLayout, numbersLayout;
    public LinearLayout topLayout;

    /**
     * Set again on every onCreateView call; sendIr uses it for its toasts and sendIrWithVibration
     * uses it for the vibrator service.
     */
    public Context context;
    /**
     * Raw SparseArray keyed by view id whose values are the strings built by parseIrPattern, so
     * get returns Object and sendIr converts the result with String.valueOf.
     */
    public SparseArray irCodes;

    /**
     * Kept across onCreateView calls so the layout is inflated, and irCodes built, only on the
     * first call.
     */
    public View rootView;

    /**
     * Wrapper obtained in onCreateView after initViews; sendIr relies on it for hasIrEmitter and
     * transmit.
     */
    public ConsumerIrManager irManager;

    /**
     * numpadButton gets a click listener but no irCodes entry, because its click only switches
     * layouts.
     */
    public ImageView rButton, gButton, numpadButton, yButton, bButton;

    /**
     * Returns the cached rootView when it already exists, so the listeners and IR codes set up on
     * the first call carry over to later calls.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Refreshed even when the view is reused, so toasts and vibration use the current host
        // context.
        context = getContext();
        // The view is inflated only once and reused afterwards
        if (rootView == null) {
            // attachToRoot is false because the fragment host attaches the returned view itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must come after inflation because initViews looks up every view on rootView.
            initViews();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Assigned after initViews, but before the view is returned, so irManager is set
            // before any button can be clicked.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            try {

                boolean hasIrEmitter = this.irManager.hasIrEmitter();


                if (this.irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFreq[] = this.irManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange c : carrierFreq) {
                        int min1 = c.getMinFrequency();
                        int max1 = c.getMaxFrequency();

                    }
                }
            } catch (Exception e) {
            }

        }


        return rootView;
    }


    // Converts a hex IR code into a comma-separated list: carrier frequency first, then the pulse durations
    public String parseIrPattern(String pattern) {

        // Tokens are split on a single space, so a double space would yield an empty token, and
        // Integer.parseInt would throw on it.
        ArrayList<String> str = new ArrayList<>(Arrays.asList(pattern.split(" ")));

        // The first token is discarded without being read.
        str.remove(0);

        // The second token, parsed as base 16, is the only header value used; it feeds the
        // frequency formula below. A token that is not valid hex throws NumberFormatException,
        // which this method does not catch, so it reaches initViews.
        int infrared_AccurateRateHex = Integer.parseInt(str.remove(0), 16);
        // The third and fourth tokens are dropped without being read, so every token after the
        // fourth is treated as a duration, whatever those two header tokens contain.
        str.remove(0);
        str.remove(0);


        // The list is rewritten in place: each remaining hex token becomes its decimal value times
        // 26, for example "0010" becomes 16 and then "416".
        for (int i = 0; i < str.size(); i++) {

            int i1 = Integer.parseInt(str.get(i), 16);
            str.set(i, Integer.toString(i1 * 26));
        }

        // Inversely proportional to the hex rate: a second token of 0064 (100) gives 1000000 /
        // (100 × 0.241246) ≈ 41451.46.
        double carrierFrequency = 1000000.00 / (infrared_AccurateRateHex * 0.241246);
        try {
            // The cast truncates toward zero (41451.46 becomes 41451), and inserting at index 0
            // puts the frequency first, which is where sendIr looks for it.
            str.add(0, Integer.toString((int) carrierFrequency));


            StringBuilder pattren = new StringBuilder();

            // Every value, including the last, is followed by a comma, so the result looks like
            // "41451,416,…,"; sendIr's split drops the trailing empty piece.
            for (String s : str) {
                pattren.append(s).append(",");
            }
            pattern = pattren.toString();

        } catch (Exception e) {
        }

        // Returns the rebuilt string, or the unchanged input string if the block above throws
        // before the assignment.
        return pattern;
    }


    /**
     * Must run only after rootView is inflated, since every lookup goes through
     * rootView.findViewById; a view id missing from the layout would leave its field null and make
     * its setOnClickListener call throw.
     */
    public final void initViews() {


        power = (ImageView) rootView.findViewById(R.id.power);
        volDown = (ImageView) rootView.findViewById(R.id.voldown);
        volUp = (ImageView) rootView.findViewById(R.id.volup);
        chanelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute = (ImageView) rootView.findViewById(R.id.mute);
        btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        index = (ImageView) rootView.findViewById(R.id.index);

        btnOne = (ImageView) rootView.findViewById(R.id.btn_one);
        btnTwo = (ImageView) rootView.findViewById(R.id.btn_two);
        btnThree = (ImageView) rootView.findViewById(R.id.btn_three);
        btnFour = (ImageView) rootView.findViewById(R.id.btn_four);
        btnFive = (ImageView) rootView.findViewById(R.id.btn_five);
        btnSix = (ImageView) rootView.findViewById(R.id.btn_six);
        btnSeven = (ImageView) rootView.findViewById(R.id.btn_seven);
        btnEight = (ImageView) rootView.findViewById(R.id.btn_eight);
        btnNine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero = (ImageView) rootView.findViewById(R.id.btn_zero);

        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        upDownLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);


        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);

        menu = (ImageView) rootView.findViewById(R.id.menu);

        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);



        // The top bar is hidden for this remote layout.
        topLayout.setVisibility(View.GONE);

        String patternString;


        // A fresh map on each call, so calling initViews again would replace all earlier codes
        // instead of adding to them.
        irCodes = new SparseArray<>();

        // One local string is reused for every key; each code is parsed right away and stored, so
        // overwriting the string later does not affect stored entries.
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 050D";

        // Each code is stored under the same R.id that onClick passes on to sendIr, so the map
        // key, the view id and the switch case must stay identical for a key to transmit.
        irCodes.put(R.id.power, parseIrPattern(patternString));

        // VOL+
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 050C";
        irCodes.put(R.id.volup, parseIrPattern(patternString));

        // VOL-
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 050C";
        irCodes.put(R.id.voldown, parseIrPattern(patternString));

        // CH+

        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 050C";
        irCodes.put(R.id.chanel_up, parseIrPattern(patternString));


        // CH-
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 050C";
        irCodes.put(R.id.chanel_down, parseIrPattern(patternString));


        //Mute

        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 050C";
        irCodes.put(R.id.mute, parseIrPattern(patternString));

        // AV

        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 050D";
        irCodes.put(R.id.btn_av, parseIrPattern(patternString));

        // Chanel List

        patternString = "0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48";
        // This code has different third and fourth header tokens than most others, but
        // parseIrPattern discards those two tokens, so it is converted the same way.
        irCodes.put(R.id.chanel_list, parseIrPattern(patternString));


        //List

        patternString = "0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369";
        // Stored under R.id.index, which onClick handles in its index case.
        irCodes.put(R.id.index, parseIrPattern(patternString));


        // 1
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 050D";
        irCodes.put(R.id.btn_one, parseIrPattern(patternString));


        // 2
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 050D";
        irCodes.put(R.id.btn_two, parseIrPattern(patternString));


        // 3
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 050D";
        irCodes.put(R.id.btn_three, parseIrPattern(patternString));


        // 4

        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 050D";
        irCodes.put(R.id.btn_four, parseIrPattern(patternString));


        // 5
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 050D";
        irCodes.put(R.id.btn_five, parseIrPattern(patternString));


        // 6
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 050D";
        irCodes.put(R.id.btn_six, parseIrPattern(patternString));


        //7
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 050D";
        irCodes.put(R.id.btn_seven, parseIrPattern(patternString));


        // 8
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 050D";
        irCodes.put(R.id.btn_eight, parseIrPattern(patternString));


        // 9
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 050D";
        irCodes.put(R.id.btn_nine, parseIrPattern(patternString));

        // 0
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 050D";
        irCodes.put(R.id.btn_zero, parseIrPattern(patternString));


        // RED

        patternString = "0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358";
        // The four colour keys use one shared code layout and differ only in a few duration
        // tokens.
        irCodes.put(R.id.r_buttton, parseIrPattern(patternString));


        //Green

        patternString = "0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358";
        irCodes.put(R.id.g_buttton, parseIrPattern(patternString));


        //Yellow

        patternString = "0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358";
        irCodes.put(R.id.y_buttton, parseIrPattern(patternString));


        //Blue

        patternString = "0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358";
        irCodes.put(R.id.b_buttton, parseIrPattern(patternString));

        // UP

        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050C";
        // The arrow and OK codes are stored under the ids of views inside upDownLayout, so they
        // are reachable only while that layout is shown.
        irCodes.put(R.id.button_up, parseIrPattern(patternString));

        // LEFT
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050D";
        irCodes.put(R.id.button_left, parseIrPattern(patternString));


        // RIGHT
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050C";
        irCodes.put(R.id.button_right, parseIrPattern(patternString));




        // DOWN

        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050C";
        irCodes.put(R.id.button_down, parseIrPattern(patternString));


        // OK

        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 050C";
        irCodes.put(R.id.button_ok, parseIrPattern(patternString));


        // MENU
        patternString = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 050C";
        irCodes.put(R.id.menu, parseIrPattern(patternString));





        // Registration must follow the irCodes setup above in initViews; every listed view
        // forwards its click to onClick.
        power.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        chanelList.setOnClickListener(this);
        index.setOnClickListener(this);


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

        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);

        menu.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // numpadButton is the only registered view with no irCodes entry; onClick handles it in a
        // separate case.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }


    /**
     * The id must be a view id used as an irCodes key. Any failure, including an id with no code, ends
     * in the same error toast instead of propagating.
     */
    public final void sendIr(int id) {

        // Both catch blocks show the same toast, so any failure while building or sending the
        // pattern ends the call without an exception reaching the caller.
        try {
            // No emitter means nothing is parsed or transmitted; only the unsupported-device toast
            // is shown.
            if (irManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null", which splits into a
                // single piece; parsing that piece as the frequency then throws and reaches the
                // catch blocks below.
                String str = String.valueOf(irCodes.get(id));
                // Java's split drops trailing empty strings, so the final comma from
                // parseIrPattern leaves no empty last element; "41451,416,520," becomes three
                // pieces.
                String[] array = str.split(",");
                // One slot fewer than the pieces, because piece 0 is the frequency and the rest
                // are the pattern; "41451,416,520," yields a two-element pattern {416, 520}.
                int[] pattern = new int[array.length - 1];

                for (int i2 = 0; i2 < array.length - 1; i2++) {


                    // Shifted by one so that pattern[0] takes piece 1, skipping the frequency in
                    // piece 0.
                    pattern[i2] = Integer.parseInt(array[i2 + 1]);

                }


                // The frequency piece is parsed only here, after the pattern loop, so a bad
                // pattern piece fails before anything is transmitted.
                irManager.transmit(Integer.parseInt(array[0]), pattern);

            } else {
                // The resource string is read from the fragment's resources, so this path needs
                // the fragment to be attached.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {

            // Any failure while building or sending the pattern, including an id with no stored
            // code, ends here with the generic error toast.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }


    }


    /**
     * The send and the vibration happen only when the API level check passes; below KitKat a press
     * neither transmits nor vibrates.
     */
    public void sendIrWithVibration(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIr already handles its own failures, so the vibration below runs after every
                // press, whether or not the code was sent.
                sendIr(id);
            } catch (Exception e) {
            }

            // The vibrator service is fetched on every press from the context set in onCreateView.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A single 100 ms pulse at the default strength, using the VibrationEffect API
                // that exists from API 26 onward.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }
        }
    }


    /**
     * Each IR case passes the id it matched on to sendIrWithVibration, so adding a key means
     * adding its view lookup and listener, an irCodes entry under the same id, and a case here.
     */
    @Override
    public void onClick(View v) {

        // Switching on R.id constants in case labels requires them to be compile-time constants,
        // as they are in an application module.
        switch (v.getId()) {

            case R.id.power: {
                sendIrWithVibration(R.id.power);
                break;
            }
            case R.id.voldown: {
                sendIrWithVibration(R.id.voldown);
                break;
            }
            case R.id.volup: {
                sendIrWithVibration(R.id.volup);

                break;
            }
            case R.id.chanel_up: {
                sendIrWithVibration(R.id.chanel_up);

                break;
            }
            case R.id.chanel_down: {
                sendIrWithVibration(R.id.chanel_down);
                break;
            }
            case R.id.mute: {
                sendIrWithVibration(R.id.mute);
                break;
            }
            case R.id.btn_av: {
                sendIrWithVibration(R.id.btn_av);
                break;
            }
            case R.id.chanel_list: {
                sendIrWithVibration(R.id.chanel_list);
                break;
            }
            case R.id.index: {
                sendIrWithVibration(R.id.index);
                break;
            }

            case R.id.btn_one: {
                sendIrWithVibration(R.id.btn_one);
                break;
            }
            case R.id.btn_two: {
                sendIrWithVibration(R.id.btn_two);
                break;
            }
            case R.id.btn_three: {
                sendIrWithVibration(R.id.btn_three);
                break;
            }
            case R.id.btn_four: {
                sendIrWithVibration(R.id.btn_four);
                break;
            }
            case R.id.btn_five: {
                sendIrWithVibration(R.id.btn_five);
                break;
            }
            case R.id.btn_six: {
                sendIrWithVibration(R.id.btn_six);
                break;
            }
            case R.id.btn_seven: {
                sendIrWithVibration(R.id.btn_seven);
                break;
            }
            case R.id.btn_eight: {
                sendIrWithVibration(R.id.btn_eight);
                break;
            }
            case R.id.btn_nine: {
                sendIrWithVibration(R.id.btn_nine);
                break;
            }
            case R.id.btn_zero: {
                sendIrWithVibration(R.id.btn_zero);
                break;
            }

            //Numpad and Up down
            case R.id.numpad_buttton: {


                // isShown also checks ancestor visibility, so it is true only when the arrow
                // layout and all its parents are visible; otherwise the else branch shows the
                // arrow layout.
                if (upDownLayout.isShown()) {
                    // The arrow layout is hidden before its fade-out starts, and the number layout
                    // is shown afterwards.
                    upDownLayout.setVisibility(View.GONE);

                    try {
                        // The fade animations are static fields on SelectTvBrandActivity; any
                        // exception thrown while applying them is ignored so that the visibility
                        // change below still happens.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation only attaches the animation to the number layout; it plays
                        // once that layout becomes visible on the next line.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Shown after the animation calls, so the number layout appears even when
                    // those calls fail.
                    numbersLayout.setVisibility(View.VISIBLE);


                } else {
                    // The reverse switch changes visibility before animating, so the layouts swap
                    // right away even if the animation calls below throw.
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
            // The arrow and OK cases follow the same pattern as the other IR keys, looking up the
            // code stored under the matching view id.
            case R.id.button_up: {
                sendIrWithVibration(R.id.button_up);
                break;
            }
            case R.id.button_left: {
                sendIrWithVibration(R.id.button_left);
                break;
            }
            case R.id.button_right: {
                sendIrWithVibration(R.id.button_right);
                break;
            }
            case R.id.button_down: {
                sendIrWithVibration(R.id.button_down);
                break;
            }
            case R.id.button_ok: {
                sendIrWithVibration(R.id.button_ok);
                break;
            }
            // The colour keys each send the code stored under their own id in initViews.
            case R.id.r_buttton: {
                sendIrWithVibration(R.id.r_buttton);
                break;
            }
            case R.id.g_buttton: {
                sendIrWithVibration(R.id.g_buttton);
                break;
            }
            case R.id.y_buttton: {
                sendIrWithVibration(R.id.y_buttton);
                break;
            }
            case R.id.b_buttton: {
                sendIrWithVibration(R.id.b_buttton);
                break;
            }
            // The menu key sends its stored code like the other IR keys; any id without a case,
            // including one that is never registered, falls through the switch and does nothing.
            case R.id.menu: {
                sendIrWithVibration(R.id.menu);
                break;
            }


        }


    }
}
