/*
 * Shows a TV remote layout and sends an infrared pattern when one of its buttons is tapped. On the
 * first view creation it inflates the layout, binds every button and turns each hex code string
 * into a "carrier,duration,duration,..." text, stored in a SparseArray keyed by the button's view
 * id. A tap runs onClick, then onIrKeyPressed, then transmitCode, which splits that text into a
 * carrier frequency and an int array for the IR manager; a short vibration follows. If the manager
 * reports no emitter, a full-screen dialog offers to close or to broadcast a local intent toward
 * the home screen. The numpad button sends nothing and swaps the arrow pad for the digit pad.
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
import java.util.List;

/**
 * Acts as its own click listener, so a single onClick handles every button and tells them apart by
 * view id.
 */
public class IrRemoteFragment35 extends Fragment implements View.OnClickListener {

    /**
     * Looked up in bindViews and hidden there at once; nothing in this class shows it again.
     */
    public LinearLayout topLayout;
    /**
     * The numpad button switches between these two, so after each tap exactly one of them is set
     * VISIBLE and the other GONE.
     */
    public RelativeLayout upDownLayout, numbersLayout;
    /**
     * Null until onCreateView assigns it. transmitCode reads it, and a null here ends as a
     * NullPointerException that transmitCode turns into a toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Reassigned from getActivity() on every onCreateView call, and used for system services,
     * toasts and the dialog.
     */
    public Context context;
    /**
     * Caches the inflated layout, so the buttons are bound and the codes converted only on the
     * first onCreateView call.
     */
    public View rootView;
    /**
     * Raw SparseArray from view id to the String that toTransmitPattern returns. Ids with no
     * entry, such as the numpad button, give null from get.
     */
    public SparseArray irCodes;

    /**
     * Filled by bindViews from the inflated layout; each one except numpadButton has a matching
     * entry in irCodes under its own view id.
     */
    public ImageView powerButton, volDownButton, volUpButton, channelUpButton,
            channelDownButton, muteButton, avButton, channelListButton, indexButton, oneButton, twoButton, threeButton,
            fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton,
            upButton, menuButton, leftButton, rightButton,downButton,okButton,redButton,greenButton,yellowButton,blueButton,numpadButton;

    /**
     * Inflates and binds only when no view is cached yet, then returns the same rootView on every
     * call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        // Guards against inflating a second time, so listeners and irCodes are never built twice
        // for one fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after bindViews has run, but touch events reach the buttons only after this
            // method returns, so irManager is set before any transmitCode call.
            irManager = irManager.getSupportConsumerIrManager(context);
            try {
                boolean i = irManager.hasIrEmitter();
            }  catch (Exception e) {
            }
            // Any exception from the emitter and carrier-frequency queries is swallowed, so view
            // creation still returns the inflated layout on devices without IR support.
            try {
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] ranges = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : ranges) {
                        int x = range.getMinFrequency();
                        int y = range.getMaxFrequency();
                    }
                }
            }
            catch (Exception e){
            }
        }
        // On a later call the cached view comes back unchanged, along with the irCodes and
        // listeners it already has.
        return rootView;
    }

    // converts a hex IR code into "frequency,duration,duration,..."
    public String toTransmitPattern(String microSecondsPattern) {
        // Splitting on a single space means that a double space yields an empty token, which
        // Integer.parseInt rejects. An input with fewer than four tokens makes one of the
        // remove(0) calls below throw IndexOutOfBoundsException.
        List<String> pattern = new ArrayList<>(Arrays.asList(microSecondsPattern.split(" ")));
        // The first token is dropped without being read.
        pattern.remove(0);

        // Parsed as base 16, so "006D" gives 109. A token that is not hex throws
        // NumberFormatException out of this method, because the try block below covers only the
        // final join.
        int frequency = Integer.parseInt(pattern.remove(0), 16);
        // With 109 this is 1000000 / 26.295814, about 38028.9, which later becomes 38028 through
        // the int cast. A frequency of 0 divides by 0.0, gives Infinity, and the cast turns it
        // into Integer.MAX_VALUE.
        double pulseTime = (1000000 / (frequency * 0.241246));

        // skip the two burst pair counts
        pattern.remove(0);

        pattern.remove(0);

        // Each remaining token is changed in place from hex to decimal and scaled by 26. For
        // example "0015" is 21 and becomes "546", and "0155" is 341 and becomes "8866".
        for (int i = 0; i < pattern.size(); i++) {
            int s = Integer.parseInt(pattern.get(i), 16);
            pattern.set((i), Integer.toString(s * 26));
        }

        // If the join below throws, the method returns the original hex string unchanged.
        // transmitCode would then fail on its parseInt and show its toast.
        String string_final = microSecondsPattern;
        try {
            // Puts the carrier value at index 0, which is where transmitCode reads the frequency.
            pattern.add(0, Integer.toString((int) (pulseTime)));

            string_final = "";
            // Every value gets a trailing comma, the last one included. String.split drops
            // trailing empty strings, so transmitCode does not see an extra empty field.
            for (String aPattern : pattern) {
                string_final += aPattern + ",";
            }
        } catch (Exception e) {
        }
        return string_final;
    }

    /**
     * Must run after rootView is inflated, because every lookup goes through it. It also builds
     * irCodes, so the codes exist before any listener is attached.
     */
    public final void bindViews() {
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton= (ImageView) rootView.findViewById(R.id.index);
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
        upDownLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton= (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        redButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        greenButton= (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton= (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yellowButton= (ImageView) rootView.findViewById(R.id.y_buttton);
        blueButton= (ImageView) rootView.findViewById(R.id.b_buttton);
        // Hides the top row as soon as the layout is bound.
        topLayout.setVisibility(View.GONE);


        // A new map on each call. Because onCreateView calls this only while rootView is null, it
        // is filled once per fragment instance.
        irCodes = new SparseArray<>();
        // Each key is the view id of the button that sends the code, so onClick can pass its own
        // view id straight to transmitCode. Each value is already converted here, which means a
        // badly formed string fails now, while the view is being created, not when the button is
        // tapped.
        irCodes.put(R.id.voldown,toTransmitPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
        irCodes.put(R.id.volup, toTransmitPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
        irCodes.put(R.id.chanel_up, toTransmitPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
        irCodes.put(R.id.chanel_down, toTransmitPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EF 0155 0055 0015 0E3B"));
        irCodes.put(R.id.mute,toTransmitPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
        irCodes.put(R.id.btn_av, toTransmitPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.chanel_list, toTransmitPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E42"));
        irCodes.put(R.id.index, toTransmitPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_one,toTransmitPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
        irCodes.put(R.id.btn_two,toTransmitPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
        irCodes.put(R.id.btn_three,toTransmitPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
        irCodes.put(R.id.btn_four,toTransmitPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
        irCodes.put(R.id.btn_five,toTransmitPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E3"));
        irCodes.put(R.id.btn_six,toTransmitPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
        irCodes.put(R.id.btn_seven,toTransmitPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
        irCodes.put(R.id.btn_eight,toTransmitPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
        irCodes.put(R.id.btn_nine,toTransmitPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
        irCodes.put(R.id.btn_zero,toTransmitPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
        irCodes.put(R.id.power,toTransmitPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
        irCodes.put(R.id.menu, toTransmitPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E39"));
        irCodes.put(R.id.r_buttton, toTransmitPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0611 0154 0056 0015 0E52"));
        irCodes.put(R.id.g_buttton, toTransmitPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0611 0154 0056 0015 0E52"));
        irCodes.put(R.id. y_buttton, toTransmitPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0611 0154 0056 0015 0E52"));
        irCodes.put(R.id.b_buttton, toTransmitPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0611 0154 0056 0015 0E52"));
        irCodes.put(R.id.button_up, toTransmitPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
        irCodes.put(R.id.button_left, toTransmitPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 05ED 0154 0055 0014 0E39"));
        irCodes.put(R.id.button_right, toTransmitPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 05ED 0154 0055 0014 0E39"));
        irCodes.put(R.id.button_down, toTransmitPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
        irCodes.put(R.id.button_ok, toTransmitPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E39"));

        // Every button, numpadButton included, routes to this fragment's onClick.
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
        // numpadButton has no irCodes entry; onClick handles it apart from the IR keys.
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }

    /**
     * Looks up the converted pattern for a view id, splits it into a carrier frequency and an int
     * array of durations, and sends them. Any failure ends in the same toast.
     */
    public final void transmitCode(int id) {
        try {
            // When no emitter is reported, the no-infrared dialog is shown and nothing is parsed.
            if (irManager.hasIrEmitter()) {
                // String.valueOf(Object) is used because the raw SparseArray returns Object. An id
                // with no entry gives the text "null", and parsing it below throws
                // NumberFormatException.
                String transmitPattern = String.valueOf(irCodes.get(id));

                // For "38028,8866,4420,546," this gives four fields, because the trailing empty
                // field is dropped.
                List<String> stringList = Arrays.asList(transmitPattern.split(","));

                // One slot fewer than the field count, because field 0 is the carrier. The four
                // fields above give an array of length 3 holding 8866, 4420 and 546.
                int[] patternArray = new int[stringList.size() - 1];
                for (int i = 0; i < patternArray.length; i++) {
                    patternArray[i] = Integer.parseInt(stringList.get(i + 1));
                }
                // The carrier goes in as the first argument and the durations as the second, in
                // the same order toTransmitPattern wrote them.
                irManager.transmit(Integer.parseInt(stringList.get(0)), patternArray);

            } else {
                showNoInfraredDialog();
            }
        } catch (NullPointerException e1) {
            // Both catch blocks show the same message, so a missing manager and a parse or
            // transmit error look the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Attempts the transmission and then vibrates for 100 ms, whether or not the send worked. On
     * devices below KitKat neither happens.
     */
    public void onIrKeyPressed(int id) {
        // The IR send and the vibration both sit inside this version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitCode already catches its own exceptions; this outer try also keeps any
                // remaining throw from skipping the vibration.
                transmitCode(id);
            }catch (Exception e){
            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From Android O the one-shot VibrationEffect form is used with the default amplitude.
            // Older releases use vibrate(long) with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Builds and shows a new full-screen dialog on each call, with a cancel icon and a home area.
     * Each of the two dismisses the dialog.
     */
    public final void showNoInfraredDialog() {
        final Dialog dialog = new Dialog(context);
        try {
            // Makes the window background transparent so only the inflated layout is drawn. An
            // exception, for example from a null window, is ignored.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }catch (Exception e){
        }

        // Android requires window features to be requested before content is set, so this call has
        // to stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Widens the window to fill the screen. This follows setContentView, and a failure is
            // ignored so the dialog still appears.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        }catch (Exception e){
        }
        LinearLayout homeLayout, loadingLayout;
        homeLayout = (LinearLayout) dialog.findViewById(R.id.home_layout);
        loadingLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        ImageView cancelDialog = (ImageView) dialog.findViewById(R.id.cancel);
        // Closing only dismisses the dialog; no broadcast is sent.
        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Tapping the home area sends a local broadcast and then closes the dialog.
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent action is a string resource, so a receiver registered with
                // LocalBroadcastManager must use the same resource value.
                Intent toHomeFragment = new Intent(getResources().getString(R.string.go_to_home_frag_pref));

                // The broadcast stays inside this app's process through LocalBroadcastManager and
                // reaches only receivers registered with it.
                LocalBroadcastManager.getInstance(context).sendBroadcast(toHomeFragment);

                dialog.dismiss();
            }
        });

        // Nothing shows until this call; each call to this method creates a separate dialog.
        dialog.show();

    }

    /**
     * Every IR button passes its own view id to onIrKeyPressed, and that id is also its key in
     * irCodes. The numpad button toggles the two pads instead.
     */
    @Override
    public void onClick(View view) {
        // An id that matches no case is ignored.
        switch (view.getId()) {
            case R.id.power:
                onIrKeyPressed(R.id.power);
                break;
            case R.id.voldown:
                onIrKeyPressed(R.id.voldown);
                break;
            case R.id.volup:
                onIrKeyPressed(R.id.volup);
                break;
            case R.id.chanel_up:
                onIrKeyPressed(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                onIrKeyPressed(R.id.chanel_down);
                break;
            case R.id.mute:
                onIrKeyPressed(R.id.mute);
                break;
            case R.id.btn_av:
                onIrKeyPressed(R.id.btn_av);
                break;
            case R.id.chanel_list:
                onIrKeyPressed(R.id.chanel_list);
                break;
            case R.id.index:
                onIrKeyPressed(R.id.index);
                break;
            case R.id.btn_one:
                onIrKeyPressed(R.id.btn_one);
                break;
            case R.id.btn_two:
                onIrKeyPressed(R.id.btn_two);
                break;
            case R.id.btn_three:
                onIrKeyPressed(R.id.btn_three);
                break;
            case R.id.btn_four:
                onIrKeyPressed(R.id.btn_four);
                break;
            case R.id.btn_five:
                onIrKeyPressed(R.id.btn_five);
                break;
            case R.id.btn_six:
                onIrKeyPressed(R.id.btn_six);
                break;
            case R.id.btn_seven:
                onIrKeyPressed(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                onIrKeyPressed(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                onIrKeyPressed(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                onIrKeyPressed(R.id.btn_zero);
                break;
            case R.id.button_up:
                onIrKeyPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onIrKeyPressed(R.id.button_left);
                break;
            case R.id.button_right:
                onIrKeyPressed(R.id.button_right);
                break;
            case R.id.button_down:
                onIrKeyPressed(R.id.button_down);
                break;
            case R.id.button_ok:
                onIrKeyPressed(R.id.button_ok);
                break;
            case R.id.menu:
                onIrKeyPressed(R.id.menu);
                break;
            case R.id.r_buttton:
                onIrKeyPressed(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                onIrKeyPressed(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                onIrKeyPressed( R.id.y_buttton);
                break;
            case R.id.b_buttton:
                onIrKeyPressed(R.id.b_buttton);
                break;
            // Sends no IR signal and only switches which pad is visible.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible and
                // attached; otherwise the else branch runs and shows the arrow pad.
                if (upDownLayout.isShown()){
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields on SelectTvBrandActivity. If they
                        // cannot be applied, the exception is swallowed and the visibility change
                        // still happens.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);

                        // setAttaches the animation without starting it right away, unlike the
                        // startAnimation call just above.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }catch (Exception e){
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                }else {
                    // Shows the arrow pad and hides the digit pad, which restores the layout that
                    // bindViews leaves in place.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);

                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }catch (Exception e){
                    }
                }
                break;
        }
    }
}
