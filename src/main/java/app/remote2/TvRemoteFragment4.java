/*
 * Runs an on-screen TV remote that sends infrared patterns through the device emitter.
 * onCreateView inflates the layout once and calls initViews. initViews binds the buttons, turns
 * each hex code string into a comma-separated pattern with buildIrPattern, stores it in irCodes
 * under the view id, and makes the fragment the click listener. A click goes through onClick to
 * performButtonAction, which calls sendIrCode to parse the stored pattern and transmit it, then
 * vibrates. If no emitter is reported, showNoIrDialog runs instead of transmitting, and the numpad
 * key only swaps two layouts.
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

/**
 * Acts as its own click listener for every key, so all key handling goes through the single
 * onClick switch.
 */
public class TvRemoteFragment4 extends Fragment implements View.OnClickListener {

    /**
     * Kept across onCreateView calls: once inflated, the same view and its code table are returned
     * again without repeating initViews.
     */
    public View rootView;
    public RelativeLayout numbersLayout, upDownLayout;
    public LinearLayout topLayout;
    /**
     * Bound in initViews; each of these except numpadButton has an entry in irCodes under its own
     * view id.
     */
    public ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton,
            avButton, channelListButton, indexButton, oneButton, twoButton, threeButton, fourButton,
            fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton, upButton,
            downButton, rightButton, leftButton, okButton, menuButton, rButton, gButton, yButton, bButton, numpadButton;

    /**
     * Set in onCreateView; if it is missing when a key is pressed, the NullPointerException in
     * sendIrCode ends in the generic error toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw map from view id to the string built by buildIrPattern: the carrier value first, then
     * the scaled durations, each followed by a comma.
     */
    public SparseArray irCodes;
    /**
     * Reassigned on every onCreateView, even when the cached view is reused; used for system
     * services, the toast and the dialog.
     */
    public Context context;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public TvRemoteFragment4() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        context = getContext();
        // Inflating and initialising only once stops the listeners and the code table from being
        // rebuilt when the view is requested again.
        if (rootView == null) {

            rootView = inflater
                    .inflate(R.layout.activity_haier_1, container, false);

            initViews();

            android.hardware.ConsumerIrManager consumerIrService = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any failure while querying the emitter is swallowed so the layout is still returned;
            // sendIrCode checks the emitter again on every press.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {

                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] infraredFrequencyRanges = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : infraredFrequencyRanges) {
                        range.getMinFrequency();
                        range.getMaxFrequency();

                    }
                }
            } catch (Exception e) {
                // the error is ignored
            }
        }
        return rootView;
    }

    // Builds an IR pattern
    public String buildIrPattern(String irCode) {
        // Tokens are split on single spaces and each must be hex, otherwise Integer.parseInt
        // throws NumberFormatException out of this method and out of initViews.
        String[] parts = irCode.split(" ");
        ArrayList<String> code = new ArrayList<>(Arrays.asList(parts));

        // Build the pattern
        code.remove(0);
        // The first token is dropped and the second, read as hex, becomes the frequency input. The
        // third and fourth are dropped too, so the input needs at least four tokens or remove(0)
        // throws IndexOutOfBoundsException.
        double hz =  Integer.parseInt(code.remove(0), 16);   // Carrier frequency code
        code.remove(0);
        code.remove(0);

        // Convert the data codes to integers
        for (int x = 0; x < code.size(); x++) {
            // Each remaining token is read as hex and multiplied by 26 in place, e.g. 0010 becomes
            // 16 * 26 = 416.
            int next = Integer.parseInt(code.get(x), 16);
            next *= 26;
            code.set(x, Integer.toString(next));
        }

        // Set the Carrier frequency
        double onemhz = 1 / 0.000001;
        double weirdNum = 0.241246;
        // One million divided by the hex value times 0.241246, truncated toward zero; e.g. a
        // second token of 0064 (100) gives 1e6 / 24.1246 = 41451.46, stored as 41451.
        int hzCode = (int)(onemhz / (hz * weirdNum));

        // Build the comma separated pattern
        String output = "";

        try {
            // The carrier value goes in front so sendIrCode can read it as element 0. Every value,
            // the last included, is followed by a comma, e.g. 41451,416,416,.
            code.add(0, Integer.toString(hzCode));
            for (String msg : code) {
                output += (msg + ",");
            }
        }catch(Exception e){
            // the error is ignored
        }
        // The trailing comma does no harm, because String.split drops trailing empty strings when
        // sendIrCode splits this text.
        return output;
    }


    /**
     * Must run after rootView is inflated, since every lookup goes through it; an id missing from
     * the layout leaves a null field, and the setOnClickListener call for it throws.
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
        // Hidden here, so the layout's top section never shows for this remote.
        topLayout.setVisibility(View.GONE);

        // Replaced on each call, so running initViews again rebuilds the table rather than adding
        // to it.
        irCodes = new SparseArray();

        // Each string is converted at once and stored under the id of the button that sends it;
        // this key must match the id onClick passes to performButtonAction.
        String voldown = "0000 0068 0000 000D 005F 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0409";
        irCodes.put(R.id.voldown, buildIrPattern(voldown));

        String volup = "0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421";
        irCodes.put(R.id.volup, buildIrPattern(volup));

        String chanel_up = "0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439";
        irCodes.put(R.id.chanel_up, buildIrPattern(chanel_up));

        String chanel_down = "0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421";
        irCodes.put(R.id.chanel_down, buildIrPattern(chanel_down));

        String mute = "0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421";
        irCodes.put(R.id.mute, buildIrPattern(mute));

        String btn_av = "0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421";
        irCodes.put(R.id.btn_av, buildIrPattern(btn_av));

        String chanel_list = "0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1";
        irCodes.put(R.id.chanel_list, buildIrPattern(chanel_list));

        String index = "0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1";
        irCodes.put(R.id.index, buildIrPattern(index));


        String btn_one = "0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0451";
        irCodes.put(R.id.btn_one, buildIrPattern(btn_one));

        String btn_two = "0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439";
        irCodes.put(R.id.btn_two, buildIrPattern(btn_two));

        String btn_three = "0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439";
        irCodes.put(R.id.btn_three, buildIrPattern(btn_three));

        String btn_four = "0000 0068 0000 000D 005F 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421";
        irCodes.put(R.id.btn_four, buildIrPattern(btn_four));

        String btn_five = "0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439";
        irCodes.put(R.id.btn_five, buildIrPattern(btn_five));

        String btn_six = "0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421";
        irCodes.put(R.id.btn_six, buildIrPattern(btn_six));

        String btn_seven = "0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421";

        irCodes.put(R.id.btn_seven, buildIrPattern(btn_seven));

        String btn_eight = "0000 0068 0000 000D 005F 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0409";

        irCodes.put(R.id.btn_eight, buildIrPattern(btn_eight));

        String btn_nine = "0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439";
        irCodes.put(R.id.btn_nine, buildIrPattern(btn_nine));

        String btn_zero = "0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421";
        irCodes.put(R.id.btn_zero, buildIrPattern(btn_zero));

        String power = "0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0409";

        irCodes.put(R.id.power, buildIrPattern(power));


        String menu = "0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421";
        irCodes.put(R.id.menu, buildIrPattern(menu));

        // These longer strings go through the same conversion: only the second token and
        // everything after the fourth reach the output.
        String r_button = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C";
        irCodes.put(R.id.r_buttton, buildIrPattern(r_button));


        String g_button = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4C";

        irCodes.put(R.id.g_buttton, buildIrPattern(g_button));

        String y_button = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C";
        irCodes.put(R.id.y_buttton, buildIrPattern(y_button));


        String b_button = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C";

        irCodes.put(R.id.b_buttton, buildIrPattern(b_button));


        String up_button = "0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1";
        irCodes.put(R.id.button_up, buildIrPattern(up_button));

        String button_left = "0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0409";
        irCodes.put(R.id.button_left, buildIrPattern(button_left));

        String button_right = "0000 0068 0000 000D 005F 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1";
        irCodes.put(R.id.button_right, buildIrPattern(button_right));


        String button_down = "0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03D9";
        irCodes.put(R.id.button_down, buildIrPattern(button_down));



        String button_ok = "0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1";
        irCodes.put(R.id.button_ok, buildIrPattern(button_ok));


        // Every bound key, numpadButton included, reports to this fragment's onClick.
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


    // Sends the IR code stored for the given view id, or shows the no-IR dialog
    public final void sendIrCode(final int id) {
        String irCode;
        try {
            // The emitter is checked on every press, so a device without one gets the dialog
            // rather than a transmit attempt.
            if (irManager.hasIrEmitter()) {
                // irCodes is a raw SparseArray, so get returns Object. An id with no entry becomes
                // the text "null", which fails the parseInt below and ends in the toast.
                irCode = String.valueOf(irCodes.get(id));
                String irCodeValues[] = irCode.split(",");

                // Element 0 is the carrier value, so the pattern holds the rest; e.g.
                // "41451,416,416," splits into three elements and gives the two-element pattern
                // {416, 416}.
                int pattern[] = new int[irCodeValues.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(irCodeValues[i + 1]);
                }

                int frequency = Integer.parseInt(irCodeValues[0]);

                irManager.transmit(frequency, pattern);
            } else {
                showNoIrDialog();
            }
        }catch(NullPointerException npe){
            // Both handlers show the same toast, so failures in parsing or transmitting reach the
            // user only as this message.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
         }catch(Exception e){
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
         }
    }


    /**
     * Nothing happens below KitKat (API 19): no transmit and no vibration. Otherwise the code is
     * sent first, and the 100 ms vibration follows whether or not sending worked.
     */
    public void performButtonAction(final int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                sendIrCode(id);
            } catch (Exception e) {
                // the error is ignored
            }

            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from Android O (API 26); older releases use the millisecond
            // overload with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(
                        100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * A new dialog is built on each call and not kept, so every press on a device without an
     * emitter opens a fresh one.
     */
    public final void showNoIrDialog() {
        final Dialog dialog = new Dialog(context);
        try {
            // A failure here only skips the transparent background; the dialog is still shown.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            // the error is ignored
        }
        // requestWindowFeature must come before setContentView, because Android rejects feature
        // requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Stretches the dialog window to fill the screen in both directions.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            // the error is ignored
        }
        LinearLayout noThanks = dialog.findViewById(R.id.loading_layout);
        ImageView cancel = dialog.findViewById(R.id.cancel);
        // The close icon only dismisses the dialog and sends nothing.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout gotoHomeFragment = dialog.findViewById(R.id.home_layout);
        gotoHomeFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a local broadcast whose action is the go_to_home_frag_pref string
                // resource, so any receiver registered for that action handles it; the dialog then
                // closes.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onClick(View view) {
        // Each remote key passes its own id straight through, so one id serves as both click
        // source and irCodes key. numpad_buttton is the only case without a code and toggles the
        // layouts instead.
        switch (view.getId()) {
            case R.id.power:
                performButtonAction(R.id.power);
                break;
            case R.id.voldown:
                performButtonAction(R.id.voldown);
                break;
            case R.id.volup:
                performButtonAction(R.id.volup);
                break;
            case R.id.chanel_up:
                performButtonAction(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                performButtonAction(R.id.chanel_down);
                break;
            case R.id.mute:
                performButtonAction(R.id.mute);
                break;
            case R.id.btn_av:
                performButtonAction(R.id.btn_av);
                break;
            case R.id.chanel_list:
                performButtonAction(R.id.chanel_list);
                break;
            case R.id.index:
                performButtonAction(R.id.index);
                break;
            case R.id.btn_one:
                performButtonAction(R.id.btn_one);
                break;
            case R.id.btn_two:
                performButtonAction(R.id.btn_two);
                break;
            case R.id.btn_three:
                performButtonAction(R.id.btn_three);
                break;
            case R.id.btn_four:
                performButtonAction(R.id.btn_four);
                break;
            case R.id.btn_five:
                performButtonAction(R.id.btn_five);
                break;
            case R.id.btn_six:
                performButtonAction(R.id.btn_six);
                break;
            case R.id.btn_seven:
                performButtonAction(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                performButtonAction(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                performButtonAction(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                performButtonAction(R.id.btn_zero);
                break;
            case R.id.button_up:
                performButtonAction(R.id.button_up);
                break;
            case R.id.button_left:
                performButtonAction(R.id.button_left);
                break;
            case R.id.button_right:
                performButtonAction(R.id.button_right);
                break;
            case R.id.button_down:
                performButtonAction(R.id.button_down);
                break;
            case R.id.button_ok:
                performButtonAction(R.id.button_ok);
                break;
            case R.id.menu:
                performButtonAction(R.id.menu);
                break;
            case R.id.r_buttton:
                performButtonAction(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                performButtonAction(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                performButtonAction(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                performButtonAction(R.id.b_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown also needs every ancestor to be visible, so a hidden parent sends
                // control to the else branch.
                if(upDownLayout.isShown()){
                    upDownLayout.setVisibility(View.GONE);
                    try{
                        // The animations are static fields of SelectTvBrandActivity; if starting
                        // them fails, the visibility change still takes effect.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }
                    catch (Exception ex){
                        // the error is ignored
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                }
                else{
                    // Shows the arrow pad again and hides the number pad, the reverse of the first
                    // branch.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try{
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }
                    catch (Exception ex){
                    }
                }
        }
    }

}
