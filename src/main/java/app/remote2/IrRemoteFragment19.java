/*
 * Builds a fixed-layout IR remote screen whose buttons send prebuilt infrared patterns through the
 * app's ConsumerIrManager wrapper. When the view is first inflated, initViews binds every button,
 * converts each hard-coded space-separated hex code string into a comma-separated number string
 * with parseIrSignal, and stores it in irCodes under the button's view id. A tap reaches onClick,
 * which passes that same view id to sendIrCodeWithVibration; sendIrCode then looks the string up,
 * splits it into a leading integer plus an int array, and hands both to transmit. The numpad
 * button sends nothing and instead swaps which of two button panels is visible.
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
 * The fragment is its own click listener for every button, so all taps funnel through onClick and
 * then through the shared irCodes map, whose keys must match the clicked view ids exactly.
 */
public class IrRemoteFragment19 extends Fragment
        implements View.OnClickListener {

    /**
     * Reassigned from getContext() on each onCreateView call and used for system services and
     * toasts; it stays null until onCreateView has run.
     */
    public Context context;
    /**
     * Assigned only inside onCreateView; if a send happens before that, sendIrCode hits a
     * NullPointerException and shows the generic error toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by button view id, holding the comma-separated strings produced by
     * parseIrSignal; get returns Object, which sendIrCode turns back into a String.
     */
    public SparseArray irCodes;

    /**
     * Cached so that a second onCreateView on the same instance returns the existing view instead
     * of inflating and rebuilding irCodes again.
     */
    public View rootView;

    /**
     * Only the first call inflates, binds views and queries the emitter; later calls just refresh
     * context and return the cached rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getContext();

        if (rootView == null) {
            // attachToRoot is false because the fragment framework attaches the returned view
            // itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // initViews must run after inflation since every lookup goes through rootView; it runs
            // outside the try below, so a bad code string or missing view id throws straight out
            // of onCreateView.
            initViews();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // irManager has to be set here before any click, because sendIrCode reads it with no
            // null check of its own.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from the emitter queries is swallowed, so the view is still returned
            // on devices where these calls fail.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {


                    //get the supported ir transmitter frequencies
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();

                    }
                }
            } catch (Exception e) {
            }
        }
        // The same instance is returned on every call once it exists.
        return rootView;

    }

    //Converts a Pronto hex code into a comma-separated frequency and pattern string
    public String parseIrSignal(String signal) {

        //Seperate the signal into an array
        ArrayList<String> dataset = new ArrayList<>(Arrays.asList(signal.split(" ")));

        //Remove the first value
        dataset.remove(0);

        //get the frequency value
        int frequency = Integer.parseInt(dataset.remove(0), 16);
        // The division is done in double arithmetic because of the 0.241246 factor; for a second
        // token of 0064, frequency is 100 and period is 1000000 / 24.1246 ≈ 41451.46. A frequency
        // token of 0000 gives division by 0.0, so period becomes Infinity and the cast further
        // down turns it into 2147483647.
        double period = 1000000 / (frequency * 0.241246);

        //Remove the next two values
        dataset.remove(0);
        // After these two removals all four header tokens are gone; the two that were dropped here
        // are never checked, so every remaining token is converted whatever count the header
        // states. An input with fewer than four tokens throws IndexOutOfBoundsException out of
        // this method, since only the joining step is inside a try.
        dataset.remove(0);

        //multiply each value by 26
        for (int i = 0; i < dataset.size(); ++i) {
            // Tokens are parsed as base 16, so "0014" becomes 20; a token that is not hex throws
            // NumberFormatException to the caller.
            int x = Integer.parseInt(dataset.get(i), 16);
            // For example 20 becomes 520; even the largest four-digit token, FFFF (65535), gives
            // 1703910, well within int range.
            x *= 26;

            // Values are stored back as decimal strings so the list can be joined directly.
            dataset.set(i, Integer.toString(x));


        }


        //put the frequency in front and join the values
        try {
            // The cast truncates toward zero, so 41451.46 becomes 41451. Tracing the input "0000
            // 0064 0000 0001 000A 0014": the header leaves 000A and 0014, which become 260 and
            // 520, and the result is "41451,260,520,".
            dataset.add(0, Integer.toString((int) period));

            // The parameter is reused as the output buffer; if the join throws part way, the
            // method returns whatever has been built by then.
            signal = "";
            for (String value : dataset) {
                // Every value, including the last, gets a trailing comma; sendIrCode relies on
                // String.split discarding the trailing empty entry this leaves.
                signal += value + ",";
            }


        } catch (Exception e) {
        }

        //Return the full signal
        return signal;
    }

    /**
     * All of these view fields are null until initViews runs and are bound once per inflated
     * rootView.
     */
    public ImageView avButton, channelListButton, indexButton, oneButton,
            twoButton, threeButton;
    public ImageView fourButton, fiveButton, sixButton, sevenButton,
            eightButton, nineButton;
    public ImageView zeroButton, channelUpButton, channelDownButton,
            volDownButton, volUpButton, powerButton;
    public ImageView menuButton, redButton, greenButton, yellowButton,
            blueButton;
    public ImageView numpadButton, upButton, downButton, leftButton,
            rightButton, okButton, muteButton;
    /**
     * Hidden unconditionally in initViews, so this layout is never shown by this fragment.
     */
    public LinearLayout topLayout;
    /**
     * These two panels are shown one at a time, swapped by the numpad button in onClick.
     */
    public RelativeLayout upDownLayout, numbersLayout;

    /**
     * Precondition: rootView is already inflated. If the layout lacks any of these ids,
     * findViewById returns null and the NullPointerException surfaces at the matching
     * setOnClickListener call further down.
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

        menuButton = rootView.findViewById(R.id.menu);
        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);

        // Done right after the lookup because topLayout has no other use here.
        topLayout.setVisibility(View.GONE);
        upButton = rootView.findViewById(R.id.button_up);
        leftButton = rootView.findViewById(R.id.button_left);
        rightButton = rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);


        // A fresh map is created each time this runs, so entries never pile up across calls.
        irCodes = new SparseArray();
        // Each code is a single-space-separated string of four-digit hex tokens in the layout
        // parseIrSignal expects; since the parser discards the first and third-fourth tokens,
        // differences limited to those positions do not change the output.
        String code1 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94";
        String code2 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F5 00AD 00AD 0016 0040 0016 0E94";
        String code3 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94";
        String code4 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94";
        String code5 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F5 00AD 00AD 0016 0040 0016 0E94";
        String code6 = "0000 006D 0000 0025 00AE 00AE 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0041 0015 05F7 00AE 00AE 0015 0041 0015 04D9";
        String code7 = "0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712";
        String code8 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94";
        String code9 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94";
        String code10 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94";
        String code11 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94";
        String code12 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94";
        String code13 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94";
        String code14 = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4B";
        String code15 = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4B";
        String code16 = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4C";
        String code17 = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FC 0156 0055 0015 0E4C";

        String code18 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94";
        String code19 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94";
        String code20 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F5 00AD 00AD 0016 0040 0016 0E94";
        String code21 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94";
        String code22 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94";
        String code23 = "0000 006D 0000 0025 00AE 00AE 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 05F7 00AE 00AE 0015 0041 0015 04D9";
        String code24 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94";
        String code25 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94";
        String code26 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94";
        String code27 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F6 00AD 00AD 0016 0040 0016 0E94";
        String code28 = "0000 006D 0022 0003 00AD 00AD 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05F7 00AD 00AD 0016 0040 0016 0E94";
        String code29 = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F";

        // The key is the button's view id, not the variable number: code14 through code17 go to
        // the coloured buttons and code18 through code22 to the six through zero digits, so check
        // this table rather than the names when editing a button.
        irCodes.put(R.id.voldown, parseIrSignal(code1));
        irCodes.put(R.id.volup, parseIrSignal(code2));
        irCodes.put(R.id.chanel_up, parseIrSignal(code3));
        irCodes.put(R.id.chanel_down, parseIrSignal(code4));
        irCodes.put(R.id.mute, parseIrSignal(code5));
        irCodes.put(R.id.btn_av, parseIrSignal(code6));
        irCodes.put(R.id.chanel_list, parseIrSignal(code7));
        irCodes.put(R.id.index, parseIrSignal(code8));
        irCodes.put(R.id.btn_one, parseIrSignal(code9));
        irCodes.put(R.id.btn_two, parseIrSignal(code10));
        irCodes.put(R.id.btn_three, parseIrSignal(code11));
        irCodes.put(R.id.btn_four, parseIrSignal(code12));
        irCodes.put(R.id.btn_five, parseIrSignal(code13));
        irCodes.put(R.id.btn_six, parseIrSignal(code18));
        irCodes.put(R.id.btn_seven, parseIrSignal(code19));
        irCodes.put(R.id.btn_eight, parseIrSignal(code20));
        irCodes.put(R.id.btn_nine, parseIrSignal(code21));
        irCodes.put(R.id.btn_zero, parseIrSignal(code22));
        // power is keyed here even though its button was the first one looked up; order of puts
        // has no effect because SparseArray orders by key.
        irCodes.put(R.id.power, parseIrSignal(code23));
        irCodes.put(R.id.menu, parseIrSignal(code24));
        irCodes.put(R.id.r_buttton, parseIrSignal(code14));
        irCodes.put(R.id.g_buttton, parseIrSignal(code15));
        irCodes.put(R.id.y_buttton, parseIrSignal(code16));
        irCodes.put(R.id.b_buttton, parseIrSignal(code17));
        irCodes.put(R.id.button_up, parseIrSignal(code25));
        irCodes.put(R.id.button_left, parseIrSignal(code26));
        irCodes.put(R.id.button_right, parseIrSignal(code27));
        irCodes.put(R.id.button_down, parseIrSignal(code28));
        irCodes.put(R.id.button_ok, parseIrSignal(code29));

        // Every button registered below has a matching irCodes entry except numpad_buttton, which
        // onClick handles without sending anything.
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
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }

    /**
     * Sends the stored pattern for a view id, or shows a toast; every failure is caught here, so
     * callers never see an exception.
     */
    public final void sendIrCode(int id) {
        try {
            // If irManager was never assigned, this throws NullPointerException, which lands in
            // the first catch below.
            if (irManager.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf yields "null";
                // splitting gives one element, intPat becomes empty and parseInt("null") throws
                // NumberFormatException, which the generic catch turns into the error toast.
                String pattern = String.valueOf(irCodes.get(id));
                String[] patternList = pattern.split(",");
                // The first element is held out as the separate leading argument, so the array
                // holds everything after it; "41451,260,520" gives intPat {260, 520}.
                int[] intPat = new int[patternList.length - 1];
                for (int i = 0; i < intPat.length; i++) {
                    // Index i + 1 skips the leading value consumed separately below.
                    intPat[i] = Integer.parseInt(patternList[i + 1]);
                }
                // The leading value goes as the first argument and the remaining durations as the
                // int array; a parse failure in either aborts the send with the error toast.
                irManager.transmit(Integer.parseInt(patternList[0]), intPat);
            } else {
                // Reached when the wrapper reports no emitter; the message comes from a string
                // resource rather than the exception path.
                Toast.makeText(this.context,  getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // Both catch blocks show the same message, so a null reference and any other failure
            // look identical to the user.
            Toast.makeText(this.context,  getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this.context,  getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    //Send IR code with feedback
    public void sendIrCodeWithVibration(int id) {
        // Below API 19 this method does nothing at all: no send and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {
                // sendIrCode already catches its own exceptions, so this try is only an extra
                // guard; in either case the vibration below still runs, even when the send failed
                // or a toast was shown.
                sendIrCode(id);
            } catch (Exception e) {
            }
            // Uses the context saved in onCreateView, so this also depends on the view having been
            // created first.
            Vibrator v = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A 100 ms one-shot vibration. The
                // VibrationEffect overload needs API 26, which is why this branch exists.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else
                v.vibrate(100);

        }
    }

    @Override
    public void onClick(View v) {
        // Each case forwards the clicked view's own id, which is also its irCodes key; an id with
        // no case here is ignored silently.
        switch (v.getId()) {
            case R.id.power:
                sendIrCodeWithVibration(R.id.power);
                break;
            case R.id.button_left:
                sendIrCodeWithVibration(R.id.button_left);
                break;
            case R.id.index:
                sendIrCodeWithVibration(R.id.index);
                break;
            case R.id.menu:
                sendIrCodeWithVibration(R.id.menu);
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
            case R.id.chanel_list:
                sendIrCodeWithVibration(R.id.chanel_list);
                break;
            case R.id.btn_av:
                sendIrCodeWithVibration(R.id.btn_av);
                break;
            case R.id.r_buttton:
                sendIrCodeWithVibration(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendIrCodeWithVibration(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendIrCodeWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendIrCodeWithVibration(R.id.b_buttton);
                break;
            // This button toggles panels instead of transmitting, which is why it has no irCodes
            // entry.
            case R.id.numpad_buttton:
                // isShown is true only when upDownLayout and all of its ancestors are visible, so
                // if a parent is hidden this branch is skipped and the else branch runs.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // startAnimation runs the fade on upDownLayout at once, while setAnimation
                        // only attaches the other fade to numbersLayout; both rely on static
                        // animation fields, and any exception there is swallowed so the visibility
                        // swap still takes place.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Visibility is changed outside the try so the swap happens even when the
                    // animations are unavailable.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse of the branch above: the direction panel comes back and the digits
                    // panel is hidden before the fades are attached.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);

                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.btn_one:
                sendIrCodeWithVibration(R.id.btn_one);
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
            case R.id.btn_two:
                sendIrCodeWithVibration(R.id.btn_two);
                break;
            case R.id.btn_zero:
                sendIrCodeWithVibration(R.id.btn_zero);
                break;
            case R.id.button_up:
                sendIrCodeWithVibration(R.id.button_up);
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
        }
    }

}
