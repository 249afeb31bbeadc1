/*
 * Shows a TV remote layout and sends an infrared code for each button press. On the first view
 * creation it inflates the layout, binds the views, converts each button's hex pulse text into a
 * "frequency,pulse,..." string, and stores it in a SparseArray keyed by the button's view id. It
 * then registers itself as the click listener of every bound button. A click looks up the string
 * by the clicked view's id, sendIrCode parses it back into a carrier frequency and an int array
 * for irManager.transmit, and a 100 ms vibration follows, except for the numpad button, which
 * swaps which of two button panels is visible. The inflated view, the code map and irManager are
 * kept across onCreateView calls, and initViews must run after inflation and before any click can
 * reach sendIrCode.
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
 * Each IR button is keyed by its own view id: the same id is the map key in codes, the case label
 * in onClick and the argument to sendIrCodeWithVibration, so adding a button means touching all
 * three places plus a listener in initViews.
 */
public class RemoteControlFragment19 extends Fragment implements View.OnClickListener {
    /**
     * Set from getActivity() on every onCreateView call and used for Toasts and the vibrator
     * service, so it is null until the first view creation.
     */
    public Context context;

    /**
     * Kept across onCreateView calls so the layout is inflated and wired only once; later calls
     * return this same view.
     */
    public View rootView;

    /**
     * Obtained in onCreateView; sendIrCode calls it first, and if it is still null the resulting
     * NullPointerException is caught there and shown as an error Toast.
     */
    public ConsumerIrManager irManager;
    /**
     * The ImageView fields below are bound in initViews and all share this fragment as their click
     * listener.
     */
    public ImageView powerButton;
    public ImageView volDown;
    public ImageView volUp;
    public ImageView chanelUp;
    public ImageView chanelDown;
    public ImageView muteButton;
    public ImageView btnAv;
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
    /**
     * Hidden in initViews right after binding and never shown again by this class.
     */
    public LinearLayout topLayout;
    /**
     * buttonsLayoutUpDown and numbersLayout are shown one at a time; the numpad button swaps them
     * in onClick.
     */
    public RelativeLayout buttonsLayoutUpDown;
    public RelativeLayout numbersLayout;
    public ImageView buttonUp;
    public ImageView buttonLeft;
    public ImageView buttonRight;
    public ImageView buttonDown;
    public ImageView buttonOk;
    public ImageView menuButton;
    public ImageView rButton;
    public ImageView gButton;
    public ImageView numpadButton;
    public ImageView yButton;
    public ImageView bButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on each call, before the null check, so context follows the current host
        // activity even when the cached view is reused.
        context = getActivity();
        // Only the first call inflates and initialises, so the code map and listeners are never
        // rebuilt for the cached view.
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after inflation, since initViews looks up every view in rootView.
            initViews();

            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);


            // Created after initViews, so codes is filled before the emitter exists; both are
            // needed before a click can send a code.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from querying the emitter is swallowed, so the layout is still
            // returned on devices where these calls fail.
            try {
                irManager.hasIrEmitter();

                if (irManager.hasIrEmitter()) {
                    for (
                            android.hardware.ConsumerIrManager.CarrierFrequencyRange ranges : irManager.getCarrierFrequencies())
                    {

                        ranges.getMinFrequency();
                        ranges.getMaxFrequency();
                    }
                }



            } catch (Exception error) {
            }
        }
        return rootView;
    }


    // Converts a Pronto hex code into "frequency,pulse,pulse,..." for transmitting
    public String buildIrPattern(String data) {

        // Splits on single spaces, so words must be separated by exactly one space; the list is
        // copied into an ArrayList because Arrays.asList is fixed size and supports neither remove
        // nor add.
        ArrayList<String> pulses = new ArrayList<String>(Arrays.asList(data.split(" ")));
        // Drops the first header word without reading it.
        pulses.remove(0);
        // The second word, read as hex, is the value the carrier frequency is computed from below;
        // for an input starting "0000 0064" it is 100.
        int freq = Integer.parseInt(pulses.remove(0), 16);
        // The next two header words are removed unread, so every word after the fourth is treated
        // as a pulse whatever those counts say; fewer than four words makes remove throw
        // IndexOutOfBoundsException, which is not caught here.
        pulses.remove(0);
        pulses.remove(0);

        // Each remaining hex word is replaced in place by its value times 26, e.g. 0010 becomes
        // 416 and 0020 becomes 832; a non-hex word throws NumberFormatException out of this
        // method.
        for (int i = 0; i < pulses.size(); i++) {
            pulses.set(i, Integer.toString(((Integer.parseInt(pulses.get(i), 16) * 26))));
        }
        double frequency = (double) freq;
        // The carrier frequency is 1000000 / (value * 0.241246); for value 100 that is 1000000 /
        // 24.1246, about 41451.46. A value of 0 gives infinity, which the int cast below turns
        // into Integer.MAX_VALUE.
        frequency = 1000000 / (frequency * 0.241246);

        try {
            // The truncated frequency goes first, so the list reads frequency then pulses; with
            // the example it is 41451, 416, 832.
            pulses.add(0, Integer.toString((int) frequency));
            // The input string is reused as the output buffer and every element is followed by a
            // comma, giving "41451,416,832,"; the trailing comma does no harm because String.split
            // drops trailing empty strings when sendIrCode parses it back.
            data = "";
            for (String pulse : pulses)
                data += pulse + ",";
        } catch (Exception error) {
        }

        return data;
    }

    /**
     * Raw SparseArray from view id to the pattern string built by buildIrPattern, filled once in
     * initViews; the numpad button has no entry since it never sends a code.
     */
    public SparseArray codes;

    /**
     * Requires rootView to be inflated already. Binds every view, hides the top layout, fills
     * codes, then attaches listeners; each lookup result is dereferenced when its listener is set,
     * so the layout must contain every id used here.
     */
    public final void initViews() {
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDown = (ImageView) rootView.findViewById(R.id.voldown);
        volUp = (ImageView) rootView.findViewById(R.id.volup);
        chanelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);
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
        buttonsLayoutUpDown = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);
        topLayout.setVisibility(View.GONE);

        // Every pattern is converted once here rather than on each press; a malformed string would
        // throw from buildIrPattern and abort initViews before any listener is attached.
        codes = new SparseArray();
        //VOL-
        codes.put(R.id.voldown, buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));

        // VOL PLUS
        codes.put(R.id.volup, buildIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0343"));

        //CH+
        codes.put(R.id.chanel_up, buildIrPattern("0000 006D 0000 0013 0130 0099 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0099 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 031F"));

        //CH-
        codes.put(R.id.chanel_down, buildIrPattern("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));

        //MUTE
        codes.put(R.id.mute, buildIrPattern("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));

        // btn_av
        codes.put(R.id.btn_av, buildIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));

        // chanel_list
        codes.put(R.id.chanel_list, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));

        //INDEX
        codes.put(R.id.index, buildIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));

        //BTN 1
        codes.put(R.id.btn_one, buildIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));

        // btn_two
        codes.put(R.id.btn_two, buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));

        //btn_three
        codes.put(R.id.btn_three, buildIrPattern("0000 006D 0000 0013 0131 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));

        // btn_four
        codes.put(R.id.btn_four, buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 038F"));

        //btn_five
        codes.put(R.id.btn_five, buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));

        //btn_six
        codes.put(R.id.btn_six, buildIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));

        //btn_seven
        codes.put(R.id.btn_seven, buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0344"));

        //btn_eight
        codes.put(R.id.btn_eight, buildIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 038E"));

        //btn_nine
        codes.put(R.id.btn_nine, buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0012 0012 0369"));

        //btn_zero
        codes.put(R.id.btn_zero, buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 0012 03B4"));

        //power
        codes.put(R.id.power, buildIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));

        // MENU
        codes.put(R.id.menu, buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0369"));

        //R
        codes.put(R.id.r_buttton, buildIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));

        // G
        codes.put(R.id.g_buttton, buildIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));

        // Y
        codes.put(R.id.y_buttton, buildIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));

        // B
        codes.put(R.id.b_buttton, buildIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));

        // NAVIGATION UP
        codes.put(R.id.button_up, buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0012 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0344"));

        // NAVIGATION LEFT
        codes.put(R.id.button_left, buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 02F8"));

        // NAVIGATION RIGHT
        codes.put(R.id.button_right, buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 031F"));

        // NAVIGATION DOWN
        codes.put(R.id.button_down, buildIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 031E"));

        // NAVIGATION OK
        codes.put(R.id.button_ok, buildIrPattern("0000 006D 0000 0013 0130 0099 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0099 0012 0039 0012 0039 0012 0039 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 031F"));

        // All IR buttons and the numpad button route to onClick through this fragment.
        powerButton.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        btnAv.setOnClickListener(this);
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
        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }


    /**
     * Turns the stored "frequency,pulse,..." string back into numbers and hands them to
     * irManager.transmit; failures are reported with a Toast instead of being thrown.
     */
    public final void sendIrCode(int constantCode) {
        try {
            // Without an emitter the pattern is not parsed at all and a not-supported Toast is
            // shown.
            if (irManager.hasIrEmitter()) {
                // codes is raw, so get returns Object and String.valueOf maps a missing key to the
                // text "null"; parsing that below throws NumberFormatException, which the generic
                // catch turns into the error Toast.
                String pattern = String.valueOf(codes.get(constantCode));
                String[] pieces = pattern.split(",");

                // The array is one shorter than the pieces because piece 0 is the frequency; for
                // "41451,416,832," it holds 416 and 832.
                int[] intArray = new int[pieces.length - 1];
                for (int i = 0; i < intArray.length; i++)
                    intArray[i] = Integer.parseInt(pieces[i + 1]);

                // Sends with the frequency parsed from piece 0, 41451 in the example.
                irManager.transmit(Integer.parseInt(pieces[0]), intArray);

            } else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code for the given view id, then vibrates for 100 ms; below KitKat, the API level
     * that added consumer infrared support to Android, nothing happens at all, neither
     * transmission nor vibration.
     */
    public void sendIrCodeWithVibration(int res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Anything escaping sendIrCode is ignored so the vibration still runs.
                sendIrCode(res);
            } catch (Exception e) {
            }
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // VibrationEffect exists only from API 26; older devices use the long-only vibrate
            // overload with the same 100 ms duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. Every case except the numpad passes that same id on as
     * the key into codes, and ids not listed do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.power:
                sendIrCodeWithVibration(R.id.power);
                break;

            case R.id.voldown:
                sendIrCodeWithVibration(R.id.voldown);
                break;


            case R.id.volup:
                sendIrCodeWithVibration(R.id.volup);
                break;

            case R.id.chanel_up:
                sendIrCodeWithVibration(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                sendIrCodeWithVibration(R.id.chanel_down);
                break;

            case R.id.mute:
                sendIrCodeWithVibration(R.id.mute);
                break;

            case R.id.btn_av:
                sendIrCodeWithVibration(R.id.btn_av);
                break;

            case R.id.chanel_list:
                sendIrCodeWithVibration(R.id.chanel_list);
                break;

            case R.id.index:
                sendIrCodeWithVibration(R.id.index);
                break;

            case R.id.btn_one:
                sendIrCodeWithVibration(R.id.btn_one);
                break;

            case R.id.btn_two:
                sendIrCodeWithVibration(R.id.btn_two);
                break;

            case R.id.btn_three:
                sendIrCodeWithVibration(R.id.btn_three);
                break;

            case R.id.btn_four:
                sendIrCodeWithVibration(R.id.btn_four);
                break;

            case R.id.btn_five:
                sendIrCodeWithVibration(R.id.btn_five);
                break;

            case R.id.btn_six:
                sendIrCodeWithVibration(R.id.btn_six);
                break;

            case R.id.btn_seven:
                sendIrCodeWithVibration(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                sendIrCodeWithVibration(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                sendIrCodeWithVibration(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                sendIrCodeWithVibration(R.id.btn_zero);
                break;

            case R.id.button_up:
                sendIrCodeWithVibration(R.id.button_up);
                break;

            case R.id.button_left:
                sendIrCodeWithVibration(R.id.button_left);
                break;

            case R.id.button_right:
                sendIrCodeWithVibration(R.id.button_right);
                break;

            case R.id.button_down:
                sendIrCodeWithVibration(R.id.button_down);
                break;

            case R.id.button_ok:
                sendIrCodeWithVibration(R.id.button_ok);
                break;

            case R.id.menu:
                sendIrCodeWithVibration(R.id.menu);
                break;

            case R.id.r_buttton:
                sendIrCodeWithVibration(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendIrCodeWithVibration(R.id.g_buttton);
                break;
            // The numpad button sends nothing; it toggles which of the two button panels is
            // visible.
            case R.id.numpad_buttton:
                // isShown also checks ancestors, so if the panel or a parent is hidden this takes
                // the else branch and makes the arrow panel visible.
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);

                    // The fade animations are static fields of SelectTvBrandActivity; any
                    // exception while applying them is ignored so the visibility change itself
                    // still completes.
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse swap: arrow panel back, number panel hidden, with the fade
                    // directions exchanged.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);

                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.y_buttton:
                sendIrCodeWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendIrCodeWithVibration(R.id.b_buttton);
                break;

        }

    }


}
