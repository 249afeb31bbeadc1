/*
 * Runs a TV remote screen that inflates one layout, maps button view ids to comma-separated
 * infrared patterns, and sends the matching pattern when a button is tapped. On the first
 * onCreateView, initViews finds the views, fills irCodes by passing each hex code string through
 * buildPulseString, and registers the fragment as the click listener of every button. onClick
 * sends a tap to sendIrWithVibration, which calls transmitIrCode and then vibrates. transmitIrCode
 * splits the stored string back into integers and hands them to the ConsumerIrManager wrapper, or
 * opens showNoIrDialog when the wrapper reports no emitter. The numpad button instead swaps which
 * of two button panels is visible.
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

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class IrRemoteFragment14 extends Fragment implements View.OnClickListener {

    /**
     * Refreshed from getContext() on every onCreateView; used for the system services, the toasts
     * and the dialog.
     */
    public Context context;
    /**
     * Wrapper set in onCreateView and read by transmitIrCode on every tap; a tap before it is set
     * ends in the NullPointerException branch there.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Cached inflated view, so onCreateView inflates, finds views and builds the code table only
     * once per fragment instance.
     */
    public View rootView;

    // Push Buttons
    public ImageView powerButton, volUpButton, volDownButton, muteButton, channelUpButton, channelDownButton,
            channelListButton, indexButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton,
            sevenButton, eightButton, nineButton, zeroButton, avButton, upButton, leftButton, rightButton, downButton,
            okButton, menuButton, redButton, greenButton, yellowButton, blueButton, numpadButton;
    /**
     * Hidden at the end of view lookup and never shown again by this class.
     */
    public LinearLayout topLayout;
    /**
     * The two panels that the numpad button toggles between: while one is VISIBLE the other is
     * GONE.
     */
    public RelativeLayout upDownButtonsLayout, numbersLayout;

    /**
     * Raw map from button view id to the String returned by buildPulseString; rebuilt only when
     * initViews runs, and read by transmitIrCode.
     */
    public SparseArray irCodes;

    /**
     * Builds the view on the first call and then returns the same cached view on later calls, so
     * the button state and the listeners survive view recreation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();

        // A second call skips inflation and initViews, so the field values set on the first pass
        // stay in use.
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must follow inflation, because every lookup in initViews searches rootView.
            initViews();

            //check if device has IR emitter
            android.hardware.ConsumerIrManager hardwareIr = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after initViews has registered the listeners; clicks are dispatched on the
            // main thread only after this method returns, so taps see this value.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            try {
                consumerIrManager.hasIrEmitter();
            } catch (Exception e) {
            }

            //list available IR carrier frequencies infrared frequency ranges.
            try {
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }

        }
        return rootView;
    }

    /**
     * Turns a space-separated hex code into a comma-separated list of decimal integers whose first
     * value is derived from the second token. For example, "0000 0064 0000 0001 000A 0014" drops
     * "0000", reads 0x64 = 100, drops "0000" and "0001", and turns 0x0A and 0x14 into 10*26 = 260
     * and 20*26 = 520. The leading value is (int)(1000000 / (100 * 0.241246)) = 41451, so the
     * result is "41451,260,520,".
     */
    public String buildPulseString(String input) {
        // Splits on single spaces only, so two spaces in a row yield an empty token that makes
        // parseInt throw.
        ArrayList listIn = new ArrayList<String>(Arrays.asList(input.split(" ")));
        // Four header tokens are removed, and only the second is kept as freq; input with fewer
        // than four tokens throws IndexOutOfBoundsException to the caller, since this part runs
        // outside the try.
        listIn.remove(0);
        int freq = Integer.parseInt((String) listIn.remove(0), 16); // Converts and removes the frequency
        listIn.remove(0);
        listIn.remove(0);

        for (int p = 0; p < listIn.size(); p++) {
            // Each remaining token is read as hex and multiplied by 26, for example 0x40 = 64
            // gives 1664; a token that is not hex throws NumberFormatException to the caller.
            listIn.set(p, Integer.toString(Integer.parseInt((String) listIn.get(p), 16) * 26)); // Converts the rest of the pulses in the list
        }

        // Computed in double; if freq is 0 the division gives Infinity, and the int cast below
        // turns that into Integer.MAX_VALUE rather than throwing.
        double period = 1000000 / (freq * 0.241246);

        // Starts as the raw input so that, if the rebuild below throws, the caller gets the
        // original text back.
        String pulseString = input;
        try {
            // Put at index 0 so that transmitIrCode can split off the first value apart from the
            // pulses.
            listIn.add(0, Integer.toString((int) period));
            pulseString = "";
            Iterator itr = listIn.iterator();

            while (itr.hasNext()) {
                // Leaves a trailing comma; String.split in transmitIrCode drops the trailing empty
                // field, so it adds no element.
                pulseString += itr.next() + ",";
            }
        } catch (Exception e) {
        }
        // Returns only digits and commas, the format transmitIrCode parses.
        return pulseString;
    }

    /**
     * Looks up every view in rootView, builds the irCodes table and registers this fragment as the
     * click listener for each button. rootView must already be inflated. If the layout lacks one
     * of these ids, findViewById returns null and the setOnClickListener call below throws.
     */
    public final void initViews() {

        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);
        oneButton = (ImageView) rootView.findViewById(R.id.btn_one);
        twoButton = (ImageView) rootView.findViewById(R.id.btn_two);
        threeButton = (ImageView) rootView.findViewById(R.id.btn_three);
        fourButton = (ImageView) rootView.findViewById(R.id.btn_four);
        fiveButton = (ImageView) rootView.findViewById(R.id.btn_five);
        sixButton = (ImageView) rootView.findViewById(R.id.btn_six);
        sevenButton = (ImageView) rootView.findViewById(R.id.btn_seven);
        eightButton = (ImageView) rootView.findViewById(R.id.btn_eight);
        nineButton = (ImageView) rootView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView) rootView.findViewById(R.id.btn_zero);

        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        upDownButtonsLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);

        menuButton = (ImageView) rootView.findViewById(R.id.menu);

        redButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        greenButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yellowButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        blueButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // Hidden before the table is built, so it stays gone even if a later step throws.
        topLayout.setVisibility(View.GONE);

        // IR pulse strings keyed by button id

        irCodes = new SparseArray();

        // Each key is the id of the button whose tap sends that code. Every string passes through
        // buildPulseString here, so a malformed entry throws and stops initViews before any
        // listener is registered.
        irCodes.put(R.id.voldown, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.volup, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.chanel_up, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.chanel_down, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.mute, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.btn_av, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0702"));
        irCodes.put(R.id.chanel_list, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.btn_one, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.btn_two, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.btn_three, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.btn_four, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.btn_five, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.btn_six, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.btn_seven, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.btn_eight, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.btn_nine, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.btn_zero, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.power, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0712"));
        irCodes.put(R.id.menu, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0712"));
        // These four entries differ from the rest in their header tokens, so buildPulseString
        // gives them a different leading value.
        irCodes.put(R.id.r_buttton, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_up, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.button_left, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.button_right, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.button_down, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.button_ok, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));

        // Every button shares this single listener; onClick tells them apart by view id.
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
        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        // This button has no entry in irCodes; onClick handles its id by toggling panels instead
        // of sending a code.
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }

    /**
     * Sends the pattern stored under a view id, or shows the no-emitter dialog. The stored string
     * is split on commas: its first integer becomes the first argument of transmit and the rest
     * become the pattern array. Every failure here ends in a long toast and is not rethrown.
     */
    public final void transmitIrCode(int code) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // A missing key makes get return null, and String.valueOf then gives "null", which
                // fails parseInt below and lands in the toast branch.
                String initialCode = String.valueOf(irCodes.get(code));
                String irCode[] = initialCode.split(",");

                // One shorter than the split array, because element 0 is passed on its own; for
                // "41451,260,520," the split gives three strings and arr = {260, 520}.
                int arr[] = new int[irCode.length - 1];
                for (int i = 0; i < arr.length; i++) {
                    arr[i] = Integer.parseInt(irCode[i + 1]);
                }
                // Runs only after every pulse has parsed, so a bad element sends nothing.
                consumerIrManager.transmit(Integer.parseInt(irCode[0]), arr);
            } else {
                // Reached when the wrapper reports no emitter; no parsing happens in this case.
                showNoIrDialog();
            }
        } catch (NullPointerException ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs the transmit, then a short vibration, for one tap. The vibration happens whether the
     * transmit succeeded, failed with a toast, or opened the dialog.
     */
    public void sendIrWithVibration(int code) {
        // Below API 19 the method does nothing: no transmit and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //transmit IR code
            try {
                // transmitIrCode already catches its own exceptions; this outer catch keeps
                // anything else from skipping the vibration.
                transmitIrCode(code);
            } catch (Exception e) {
            }

            // vibrate
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later take a VibrationEffect: a 100 ms one-shot at the default amplitude.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older devices use the millisecond overload with the same 100 ms length.
                v.vibrate(100);
            }
        }
    }

    /**
     * Shows a full-screen dialog that has no title and a transparent background, with a cancel
     * button and a home entry. It is built on each call, so repeated calls can stack dialogs.
     */
    public final void showNoIrDialog() {
        final Dialog dialog = new Dialog(context);
        try {
            // getWindow can return null, so each window call is wrapped and a failure only loses
            // the styling.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // Must come before setContentView, because Android rejects window feature requests after
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Makes the dialog fill the screen instead of wrapping its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }

        LinearLayout mainLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);

        ImageView cancelButton = (ImageView) dialog.findViewById(R.id.cancel);
        // Only dismisses; nothing else changes.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout homeLayout = (LinearLayout) dialog.findViewById(R.id.home_layout);
        // Sends a local broadcast whose action is the resource string, then dismisses. Only
        // receivers registered with LocalBroadcastManager for that action in this process get it.
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });

        // Shown last, after all content and listeners are in place.
        dialog.show();
    }

    /**
     * Maps the tapped view id to an action. For each remote key the id is passed unchanged,
     * because irCodes uses the same ids as keys. An id with no matching case does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.power:
                // Example of the pattern every remote-key case follows: the view id is the lookup
                // key, so a new button needs an irCodes entry under the same id plus a case here.
                sendIrWithVibration(R.id.power);
                break;
            case R.id.voldown:
                sendIrWithVibration(R.id.voldown);
                break;
            case R.id.volup:
                sendIrWithVibration(R.id.volup);
                break;
            case R.id.mute:
                sendIrWithVibration(R.id.mute);
                break;
            case R.id.chanel_up:
                sendIrWithVibration(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendIrWithVibration(R.id.chanel_down);
                break;
            case R.id.btn_av:
                sendIrWithVibration(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendIrWithVibration(R.id.chanel_list);
                break;
            case R.id.index:
                sendIrWithVibration(R.id.index);
                break;
            case R.id.btn_one:
                sendIrWithVibration(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendIrWithVibration(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendIrWithVibration(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendIrWithVibration(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendIrWithVibration(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendIrWithVibration(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendIrWithVibration(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendIrWithVibration(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendIrWithVibration(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendIrWithVibration(R.id.btn_zero);
                break;
            case R.id.menu:
                sendIrWithVibration(R.id.menu);
                break;

            case R.id.button_up:
                sendIrWithVibration(R.id.button_up);
                break;

            case R.id.button_left:
                sendIrWithVibration(R.id.button_left);
                break;
            case R.id.button_right:
                sendIrWithVibration(R.id.button_right);
                break;
            case R.id.button_down:
                sendIrWithVibration(R.id.button_down);
                break;
            case R.id.button_ok:
                sendIrWithVibration(R.id.button_ok);
                break;
            case R.id.r_buttton:
                sendIrWithVibration(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendIrWithVibration(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendIrWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendIrWithVibration(R.id.b_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is false if this panel or any ancestor is not visible, so a hidden
                // parent sends control to the else branch and the button panel is shown.
                if (upDownButtonsLayout.isShown()) {
                    upDownButtonsLayout.setVisibility(View.GONE);
                    try {
                        // The animations are shared fields read from another class; if using them
                        // throws, the error is swallowed so the visibility switch below still
                        // happens.
                        upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Set after the animation block, so the number panel appears even when the
                    // animation fails.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Both visibilities change before the animations start, so the panels are
                    // already switched if the animation block throws.
                    upDownButtonsLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        // Fades the returning panel in and sets the fade-out animation on the
                        // number panel, which is already GONE.
                        upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }
}
