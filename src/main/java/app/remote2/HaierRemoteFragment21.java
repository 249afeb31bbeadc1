/*
 * Shows a TV remote screen inside a fragment and sends an infrared code when one of its buttons is
 * pressed. onCreateView inflates the layout once and calls bindViews. bindViews looks up every
 * button and runs each hex pattern through buildIrPattern, giving a comma-separated string of
 * frequency and durations. It stores that string in irCodes under the button's view id and makes
 * the fragment the click listener. onClick passes a pressed id to sendWithVibration, which calls
 * transmitIrCode to parse the stored string back into integers for the IR manager, then vibrates;
 * without an emitter a full-screen dialog appears instead.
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
import android.view.WindowManager;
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

/**
 * Acts as the single click listener for all thirty image buttons. Its state lives in public fields
 * filled by onCreateView and bindViews, so the other methods assume both have already run.
 */
public class HaierRemoteFragment21 extends Fragment implements View.OnClickListener {
    /**
     * Refreshed on every onCreateView call, even when rootView is reused; used for toasts, the
     * vibrator and the dialog.
     */
    public Context context;
    public ImageView power, volDown, volUp, chanelUp, chanelDown, mute, btnAv, chanelList, index, btnOne, btnTwo, btnThree,
            btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero, buttonUp, buttonDown, buttonLeft, buttonRight, buttonOk,
            menu, rButton, gButton, bButton, yButton, numpadButton;
    public LinearLayout topLayout;
    /**
     * Only one of these two layouts is meant to be visible at a time; the numpad case in onClick
     * flips them.
     */
    public RelativeLayout buttonsLayoutUpDown, numbersLayout;
    /**
     * Assigned in onCreateView and used by transmitIrCode; a null value there ends in the
     * NullPointerException toast rather than a crash.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by view id; each value is the String produced by buildIrPattern, read
     * back with String.valueOf in transmitIrCode.
     */
    public SparseArray irCodes;
    /**
     * Kept across onCreateView calls so the layout, the view bindings and the IR table are built
     * only once per fragment instance.
     */
    public View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getContext();
        // On later calls the cached view is returned as is, so bindViews and the IR table are not
        // rebuilt.
        if (rootView == null) {

            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must follow the inflation, since bindViews looks up every view through rootView.
            bindViews();

            android.hardware.ConsumerIrManager irManagera = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // This wrapper from the app's utils package is the manager that transmitIrCode uses
            // for the emitter check and for transmit.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any exception from the emitter probe is swallowed, so the view is still returned on
            // devices where querying the hardware fails.
            try {

                irManager.hasIrEmitter();


                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int min = range.getMinFrequency(); //<- Minimal supported frequency by your device
                        int max = range.getMaxFrequency(); //<- Maximal supported frequency by your device
                    }
                }
            } catch (Exception e) {
            }

        }

        return rootView;
    }


    /**
     * Turns a space-separated hex string into "frequency,d1,d2,...," with a trailing comma. The
     * first token is dropped, the second is read as the frequency word, the next two are
     * discarded, and every remaining token becomes a rounded decimal duration. For "0073" the
     * multiplier is 115 × 0.241246 ≈ 27.743, so the frequency written first is 1000000 / 27.743 ≈
     * 36044.7, truncated to 36044.
     */
    public String buildIrPattern(String rawPattern) {
        // Create a stringarray so the string can be edited
        ArrayList<String> rawPatternArray = new ArrayList<String>(Arrays.asList(rawPattern.split(" ")));

        // Remove the first element
        rawPatternArray.remove(0);

        // Get the frequency and then delete the first element
        int frequency = (int) Integer.parseInt(rawPatternArray.remove(0), 16);

        // Remove element "1" and "2"
        rawPatternArray.remove(0);
        // The two count tokens are discarded unchecked, so the number of durations comes only from
        // how many tokens follow them.
        rawPatternArray.remove(0);

        // convert each hex value to a decimal duration (value * carrier period)
        for (int i = 0; i < rawPatternArray.size(); i++) {
            // Each kept token is parsed as hex and multiplied by frequency × 0.241246 µs. For
            // example, with "0073", "0020" is 32, giving 888, and "0040" is 64, giving 1776. The
            // order of the tokens is preserved.
            rawPatternArray.set(i, Integer.toString((int) Math.round(Integer.parseInt(rawPatternArray.get(i), 16) * frequency * 0.241246)));
        }

        // Calculate the carrier frequency
        double frequencyInMHz = 1000000 / (frequency * 0.241246);

        // If the final assembly throws, the untouched input string is returned. The parsing steps
        // above run outside this try, so a non-hex token or fewer than four tokens throws to the
        // caller, here bindViews.
        String out = rawPattern;
        // Add (turn into string) frequency to first element of array
        try {

            // The int cast truncates instead of rounding, unlike the durations: 36044.7 becomes
            // 36044.
            rawPatternArray.add(0, Integer.toString((int) frequencyInMHz));

            out = "";
            // Every element, the last included, is followed by a comma; String.split in
            // transmitIrCode drops the trailing empty piece, so it does not become a duration.
            for (String s : rawPatternArray)
                out += s + ",";
        } catch (Exception e) {
        }
        return out;
    }


    /**
     * Needs rootView already inflated. Each of these ids must exist in activity_haier_1, since
     * every bound view gets setOnClickListener below.
     */
    public final void bindViews() {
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
        buttonsLayoutUpDown = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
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


        // Hidden for this remote; nothing else in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Create a sparsearray and add the buttons with their ids
        irCodes = new SparseArray();

        // All patterns are converted once here, at view creation, so a press only splits and
        // parses the stored string. Keys are the same view ids that onClick passes on, which is
        // how transmitIrCode finds them; 29 buttons get a code, and the numpad toggle gets none.
        irCodes.put(R.id.voldown, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 09b7"));
        irCodes.put(R.id.volup, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 09b7"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 09b7"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 09b7"));
        irCodes.put(R.id.mute, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 09b7"));
        // This entry and the next use 006D as the second token, so their multiplier is 109 ×
        // 0.241246 ≈ 26.296. The leading frequency becomes 38028, and a 0022 token (34) becomes
        // 894.
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.index, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 09b7"));
        irCodes.put(R.id.btn_one, buildIrPattern("0000 0073 000D 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 09b7"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 09b7"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 0073 000D 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 09b7"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 09b7"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 09b7"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 09b7"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 0073 000D 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 09b7"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 09b7"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 09b7"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 0073 000D 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 09b7"));
        irCodes.put(R.id.power, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 09b7"));
        irCodes.put(R.id.menu, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 09b7"));
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 09b7"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 09b7"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 09b7"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 09b7"));
        irCodes.put(R.id.button_up, buildIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 09b7"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 09b7"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 09b7"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 09b7"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0040 0020 09b7"));


        // Every bound ImageView, the numpad toggle included, routes its presses to onClick in this
        // fragment.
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
        // numpadButton has no entry in irCodes; onClick handles it as a layout toggle instead of a
        // transmission.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Method for sending IR pulses
     *
     * @param id the id of the button that is pressed
     */
    public final void transmitIrCode(int id) {
        // Both catch branches show the same toast, so a missing manager, a missing pattern and a
        // transmit failure all look the same to the user.
        try {


            // Checked on every press, so a device without an emitter gets the dialog instead of a
            // transmit attempt.
            if (irManager.hasIrEmitter()) {
                // get the stored pattern of this button and split it into its values
                String[] irCode = String.valueOf(irCodes.get(id)).split(",");

                // make a array for the microseconds
                int[] patternArray = new int[irCode.length - 1];

                // add the microseconds to the array
                for (int i = 0; i < patternArray.length; i++) {
                    // Index 0 holds the frequency, so durations start at index 1. For an id
                    // missing from irCodes, String.valueOf yields "null", the duration array is
                    // empty, and the frequency parse below throws NumberFormatException, which the
                    // generic catch turns into the toast.
                    patternArray[i] = Integer.parseInt(irCode[i + 1]);
                }

                // send the ir command to the device
                irManager.transmit(Integer.parseInt(irCode[0]), patternArray);


            } else {
                // Shown on every press while no emitter is found; nothing is sent, and
                // sendWithVibration still vibrates afterwards.
                showNoIrDialog();

            }

        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Covers the NumberFormatException from an unparsable stored pattern as well as any
            // exception raised by transmit.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Send a ir command and Vibrate the phone
     *
     * @param id the id of the button that is pressed
     */
    public void sendWithVibration(int id) {
        // Below KitKat the whole method does nothing: there is no transmission and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIrCode already catches its own exceptions, so the vibration below runs
                // whether or not the code was sent.
                transmitIrCode(id);
            } catch (Exception e) {
            }

            // The Vibrator is fetched again on each press through the fragment's context.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O the VibrationEffect API is used; older releases fall back to the
                // plain millisecond overload, and both vibrate for 100 ms.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Builds and shows a new dialog on every call; nothing about the dialog is kept between calls.
     */
    public final void showNoIrDialog() {
        final Dialog dialog = new Dialog(context);
        try {
            // The transparent window background leaves all visible drawing to the dialog layout; a
            // failure here is ignored and the dialog still opens.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // Must come before setContentView, because Android accepts window feature requests only
        // before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Makes the dialog cover the whole screen; a failure is ignored, as with the
            // background call.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }


        LinearLayout loading_layout = (LinearLayout) dialog.findViewById(R.id.loading_layout);

        // Both views are looked up in the dialog's own layout, not in rootView, so they must exist
        // in no_infrared_found_dialoug.
        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
        LinearLayout home_layout = (LinearLayout) dialog.findViewById(R.id.home_layout);


        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });


        home_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends a local broadcast whose action is the go_to_home_frag_pref string
                // resource; whichever receiver is registered for that action handles it, and the
                // dialog closes right after.
                LocalBroadcastManager.getInstance(context).sendBroadcast(
                        new Intent(getResources().getString(R.string.go_to_home_frag_pref)));

                dialog.dismiss();

            }
        });


        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Each IR button passes its own view id straight through, so every case id must match a
        // key put into irCodes in bindViews; ids not listed do nothing.
        switch (view.getId()) {
            case R.id.power:
                sendWithVibration(R.id.power);
                break;

            case R.id.volup:
                sendWithVibration(R.id.volup);
                break;

            case R.id.voldown:
                sendWithVibration(R.id.voldown);
                break;

            case R.id.chanel_up:
                sendWithVibration(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                sendWithVibration(R.id.chanel_down);
                break;

            case R.id.mute:
                sendWithVibration(R.id.mute);
                break;

            case R.id.btn_av:
                sendWithVibration(R.id.btn_av);
                break;

            case R.id.chanel_list:
                sendWithVibration(R.id.chanel_list);
                break;

            case R.id.index:
                sendWithVibration(R.id.index);
                break;

            case R.id.btn_one:
                sendWithVibration(R.id.btn_one);
                break;

            case R.id.btn_two:
                sendWithVibration(R.id.btn_two);
                break;

            case R.id.btn_three:
                sendWithVibration(R.id.btn_three);
                break;

            case R.id.btn_four:
                sendWithVibration(R.id.btn_four);
                break;

            case R.id.btn_five:
                sendWithVibration(R.id.btn_five);
                break;

            case R.id.btn_six:
                sendWithVibration(R.id.btn_six);
                break;

            case R.id.btn_seven:
                sendWithVibration(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                sendWithVibration(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                sendWithVibration(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                sendWithVibration(R.id.btn_zero);
                break;

            case R.id.button_up:
                sendWithVibration(R.id.button_up);
                break;

            case R.id.button_left:
                sendWithVibration(R.id.button_left);
                break;

            case R.id.button_right:
                sendWithVibration(R.id.button_right);
                break;

            case R.id.button_down:
                sendWithVibration(R.id.button_down);
                break;

            case R.id.button_ok:
                sendWithVibration(R.id.button_ok);
                break;

            case R.id.menu:
                sendWithVibration(R.id.menu);
                break;

            case R.id.r_buttton:
                sendWithVibration(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                sendWithVibration(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                sendWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendWithVibration(R.id.b_buttton);
                break;

            // Toggles between the direction pad and the number pad instead of sending a code, and
            // does not vibrate.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible, so it
                // tells whether the direction pad is currently on screen.
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of SelectTvBrandActivity; if using
                        // them throws, the catch skips the animation and the visibility change
                        // still happens.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse case: the direction pad comes back and the number pad is hidden,
                    // with the fades swapped.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }

                }
                break;


        }
    }
}
