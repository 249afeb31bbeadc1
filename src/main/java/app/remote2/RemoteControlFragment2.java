/*
 * Shows an infrared remote-control screen and sends a stored IR code whenever one of its keys is
 * tapped. onCreateView inflates the layout once and calls initViews. initViews finds every view,
 * runs each hex code string through buildIrPattern into a comma-separated string stored in
 * commandCodes under the key's view id, and then registers the fragment as the click listener.
 * onClick passes each key id to handleKeyPress, which calls sendIrCommand and then vibrates.
 * sendIrCommand turns the stored string back into integers for transmit, or opens the no-emitter
 * dialog. The numpad key is the exception: it switches between the arrow layout and the digit
 * layout.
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

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One listener instance serves every key, so per-key behaviour depends only on the view id that
 * onClick receives and the matching entry in commandCodes.
 */
public class RemoteControlFragment2 extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView, after initViews has run; sendIrCommand relies on it for both the
     * emitter check and transmission.
     */
    public ConsumerIrManager irManager;
    /**
     * Refreshed on every onCreateView call and used for toasts, the vibrator service and the
     * no-emitter dialog.
     */
    public Context context;

    /**
     * Kept across view recreation so that inflation, view lookup and code building happen only
     * once per fragment instance.
     */
    public View rootView;
    public LinearLayout topLayout;
    /**
     * Only one of these two layouts is meant to be visible at a time; the numpad key in onClick
     * swaps between them.
     */
    public RelativeLayout upDownLayout, numbersLayout;
    public ImageView upButton, leftButton, rightButton, downButton, okButton, menuButton, redButton, greenButton, yellowButton, blueButton, numpadButton;
    public ImageView volUpButton, volDownButton, channelUpButton, channelDownButton, muteButton, powerButton;
    public ImageView oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;
    public ImageView avButton, indexButton, channelListButton;
    /**
     * Raw map from view id to the string produced by buildIrPattern: a leading number, then the
     * scaled durations, each followed by a comma. sendIrCommand reads it back with String.valueOf,
     * so any id without an entry comes out as the text "null".
     */
    public SparseArray commandCodes;


    /**
     * Returns the cached rootView when it already exists, so the listeners and codes set up on the
     * first call stay in place for later calls.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getContext();

        // initViews and the IR setup run only on the first call; later calls skip straight to
        // returning the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must come after inflation because initViews calls findViewById on rootView, which
            // would fail while it is still null.
            initViews();
            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The wrapper is created after initViews, so buildIrPattern and the listener setup
            // never depend on it.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);


            // Any exception thrown while probing the emitter is swallowed, so the inflated layout
            // is still returned.
            try {

                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {


                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = this.irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }

                }
            } catch (Exception e) {

            }
        }
        // When the view is reused, this is the same object as before, with its previous visibility
        // state, such as which of the two key layouts was showing.
        return rootView;
    }


    // Converts a space-separated hex IR code into "frequency,duration,duration,..." form.
    public String buildIrPattern(String pattern) {

        // Splits on single spaces into a mutable list so tokens can be removed from the front.
        // Every token must be hex text, or parseInt below throws and the exception reaches the
        // caller.
        ArrayList<String> arrayList = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
        // The first token is discarded; the second token becomes the frequency value parsed below.
        arrayList.remove(0);
        // Parsed as base 16, so for example "0010" becomes 16.
        int carrireFrequency = Integer.parseInt(arrayList.remove(0), 16);
        // The third and fourth tokens are also discarded. This means an input must have at least
        // four tokens, or remove(0) throws IndexOutOfBoundsException.
        arrayList.remove(0);
        arrayList.remove(0);

        // Replaces each remaining hex token with its decimal value times 26, in place. For example
        // "000A" becomes "260" and "0014" becomes "520".
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, Integer.toString(Integer.parseInt(arrayList.get(i), 16) * 26));
        }
        // Worked example with a frequency token of 16: 0.241246 × 16 = 3.859936, and 1,000,000 /
        // 3.859936 ≈ 259071.66.
        double irFrequency = 0.241246 * carrireFrequency;
        // A frequency token of zero makes the divisor zero, which yields Infinity as a double
        // rather than an exception.
        double onePulseTimeuS = (1000 * 1000) / irFrequency;
        String irPattern = "";
        // The cast truncates the value, so 259071.66 becomes 259071. That value is placed in front
        // of the durations, which makes it the first comma field read by sendIrCommand.
        try {
            arrayList.add(0, Integer.toString((int) onePulseTimeuS));
            for (String anArrayList : arrayList) {
                irPattern += anArrayList + ",";
            }
        } catch (Exception e) {
        }
        // Every element, including the last, ends with a comma. For "0000 0010 0000 0001 000A
        // 0014" the result is "259071,260,520,". The trailing comma does no harm because
        // String.split drops trailing empty strings.
        return irPattern;
    }


    /**
     * Runs once, from onCreateView. The code map is filled before any click listener is attached,
     * so no tap can reach sendIrCommand while its entry is still missing.
     */
    public final void initViews() {

        upDownLayout = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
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
        upButton = rootView.findViewById(R.id.button_up);
        leftButton = rootView.findViewById(R.id.button_left);
        rightButton = rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);
         // The top layout is hidden for this remote, regardless of what the XML declares.
         topLayout.setVisibility(View.GONE);


        // Rebuilt from scratch here, so each key id maps to exactly one pattern. A repeated put
        // for the same id would simply replace the earlier string.
        commandCodes = new SparseArray<>();

        // Each code string is converted once at setup time rather than on every tap. Every id in
        // the onClick switch that reaches handleKeyPress has an entry; the numpad id is the only
        // key without one.
        commandCodes.put(R.id.voldown, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.volup, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));

        commandCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.mute, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.btn_av, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.chanel_list, buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        commandCodes.put(R.id.index, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));

        commandCodes.put(R.id.btn_one, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.btn_two, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.btn_three, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.btn_four, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.btn_five, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.btn_six, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.btn_seven, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.btn_eight, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.btn_nine, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.btn_zero, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.power, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.menu, buildIrPattern("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0664"));
        commandCodes.put(R.id.r_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        commandCodes.put(R.id.g_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        commandCodes.put(R.id.y_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        commandCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        commandCodes.put(R.id.button_up, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.button_left, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.button_right, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.button_down, buildIrPattern("0000 006D 002C 0002 014E 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014E 00A7 0015 0D79"));
        commandCodes.put(R.id.button_ok, buildIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F3 0155 0055 0015 0E3B"));


        // Registering the fragment itself means every tap goes through the single onClick switch
        // below.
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
     * Expects that commandCodes holds an entry for the id. Any failure while parsing or
     * transmitting is turned into a toast, so callers never see an exception from this method.
     */
    public final void sendIrCommand(int id) {


        try {
            // When no emitter is present, the dialog is shown instead, and nothing is parsed or
            // sent.
            if (irManager.hasIrEmitter()) {

                // Splitting "259071,260,520," gives ["259071","260","520"]. A missing entry
                // becomes the text "null", whose parseInt throws and ends in the toast.
                String[] commandAttributes = String.valueOf(commandCodes.get(id)).split(",");
                // The array is one shorter than the field count because field 0 is sent separately
                // as the first argument to transmit.
                int[] pattern = new int[commandAttributes.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(commandAttributes[i + 1]);
                }
                // With the example above, this calls transmit(259071, [260, 520]).
                irManager.transmit(Integer.parseInt(commandAttributes[0]), pattern);

            } else {
                showNoIrDialog();
            }
        } catch (NullPointerException nile) {
            // A null irManager or a null entry found during the call lands here, and shows the
            // same message as every other failure.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Covers NumberFormatException from parseInt, as well as anything transmit throws.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Below KitKat the key does nothing at all, with no transmission and no vibration.
     */
    public void handleKeyPress(int id) {

        // The platform consumer-IR API exists only from KitKat (API 19) onward, hence this guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Vibration still follows even when sending failed or the no-emitter dialog was
                // shown, because sendIrCommand handles its own errors.
                sendIrCommand(id);
            } catch (Exception e) {
            }
            // Gives a 100 ms haptic pulse as feedback for every key press that reaches this point.
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26; older devices use the deprecated
            // duration-only call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }

        }


    }

    /**
     * Builds a full-screen dialog with two exits. The cancel view just closes it. The home view
     * sends a local broadcast, whose action string comes from resources, and then closes it.
     */
    public final void showNoIrDialog() {

        Dialog dialog = new Dialog(this.context);
        try {
            // The transparent background lets the custom layout define the whole visible look. A
            // failure here is ignored so the dialog can still be shown.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of the next line.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Sizing the window is done after the content is set and is guarded in the same way as
            // the background call.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }
        LinearLayout lnhome = (LinearLayout) dialog.findViewById(R.id.loading_layout);

        ImageView cancelButton;
        // The cancel and home views are looked up in the dialog's own content, not in rootView.
        cancelButton = (ImageView) dialog.findViewById(R.id.cancel);

        // dialog is captured by the listeners, so it must stay effectively final.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        LinearLayout lnhme = (LinearLayout) dialog.findViewById(R.id.home_layout);

        // Listeners at the home view can pick up the broadcast to leave this screen; the dialog is
        // dismissed after sending either way.
        lnhme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent action is the text of a string resource, so receivers have to
                // register for that same resource string.
                Intent homeIntent = new Intent((RemoteControlFragment2.this.getResources().getString(R.string.go_to_home_frag_pref)));
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(RemoteControlFragment2.this.context).sendBroadcast(homeIntent);
                dialog.dismiss();
            }
        });


        // Shown with no dismissal guard, so each call while no emitter is found opens a new
        // dialog.
        dialog.show();
    }


    /**
     * Dispatches on the tapped view's id; every case except the numpad passes that same id to
     * handleKeyPress, and ids not listed do nothing.
     */
    @Override
    public void onClick(View view) {
        // The R.id values serve as case labels, so they must be compile-time constants in this
        // module.
        switch (view.getId()) {
            case R.id.power:
                handleKeyPress(R.id.power);
                break;
            case R.id.voldown:
                handleKeyPress(R.id.voldown);

                break;
            case R.id.volup:
                handleKeyPress(R.id.volup);

                break;
            case R.id.chanel_up:
                handleKeyPress(R.id.chanel_up);

                break;
            case R.id.chanel_down:
                handleKeyPress(R.id.chanel_down);

                break;
            case R.id.mute:
                handleKeyPress(R.id.mute);

                break;
            case R.id.btn_av:
                handleKeyPress(R.id.btn_av);

                break;
            case R.id.chanel_list:
                handleKeyPress(R.id.chanel_list);

                break;
            case R.id.index:
                handleKeyPress(R.id.index);

                break;

            case R.id.btn_one:
                handleKeyPress(R.id.btn_one);

                break;
            case R.id.btn_two:
                handleKeyPress(R.id.btn_two);

                break;
            case R.id.btn_three:
                handleKeyPress(R.id.btn_three);

                break;
            case R.id.btn_four:
                handleKeyPress(R.id.btn_four);

                break;
            case R.id.btn_five:
                handleKeyPress(R.id.btn_five);

                break;
            case R.id.btn_six:
                handleKeyPress(R.id.btn_six);

                break;
            case R.id.btn_seven:
                handleKeyPress(R.id.btn_seven);

                break;
            case R.id.btn_eight:
                handleKeyPress(R.id.btn_eight);

                break;
            case R.id.btn_nine:
                handleKeyPress(R.id.btn_nine);

                break;
            case R.id.btn_zero:
                handleKeyPress(R.id.btn_zero);

                break;
            case R.id.button_ok:
                handleKeyPress(R.id.button_ok);

                break;
            case R.id.button_up:
                handleKeyPress(R.id.button_up);

                break;
            case R.id.button_left:
                handleKeyPress(R.id.button_left);

                break;
            case R.id.button_right:
                handleKeyPress(R.id.button_right);

                break;
            case R.id.button_down:
                handleKeyPress(R.id.button_down);

                break;
            case R.id.menu:
                handleKeyPress(R.id.menu);

                break;
            case R.id.r_buttton:
                handleKeyPress(R.id.r_buttton);

                break;
            case R.id.g_buttton:
                handleKeyPress(R.id.g_buttton);

                break;
            case R.id.numpad_buttton:

                // isShown also checks ancestor visibility, so the arrow layout counts as shown
                // only when it and its parents are visible. Otherwise the digit layout is brought
                // back into view.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    // Animation errors are ignored so that the visibility swap still finishes. The
                    // animations are static fields of SelectTvBrandActivity.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // This is the reverse swap: the arrows fade in and the digits are hidden.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }

                }
                break;

            case R.id.y_buttton:
                handleKeyPress(R.id.y_buttton);

                break;
            case R.id.b_buttton:
                handleKeyPress(R.id.b_buttton);

                break;

        }
    }
}
