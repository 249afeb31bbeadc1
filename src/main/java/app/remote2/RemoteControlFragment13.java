/*
 * Shows a TV remote-control screen and sends infrared commands when its buttons are pressed.
 * onCreateView inflates the layout once and calls initViews, which looks up the button views,
 * fills a table from view id to a converted IR string and registers the fragment as their click
 * listener. A click goes through onClick to sendAndVibrate, which calls transmitCode to split the
 * stored string into a carrier frequency and a timing pattern for the IR manager, then vibrates
 * briefly. One button swaps between two panels instead of sending anything. rootView, irCodes and
 * irManager are all set during onCreateView and must exist before any click arrives.
 */
package app.remote2;

import android.content.Context;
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
 * The fragment is its own View.OnClickListener: initViews passes this to every button, so a single
 * onClick switch dispatches all presses by view id.
 */
public class RemoteControlFragment13 extends Fragment implements View.OnClickListener {
    /**
     * Reassigned from getContext() on every onCreateView call; the toasts in transmitCode and the
     * vibrator lookup in sendAndVibrate read it, so it is null until the first onCreateView.
     */
    public Context context;
    /**
     * Assigned only in the first onCreateView, next to the inflation; if it is still null when
     * transmitCode runs, the resulting NullPointerException is caught there and shown as the
     * generic error toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Kept across onCreateView calls so the layout, the lookups, the code table and the listeners
     * are built only once per fragment instance.
     */
    public View rootView;

    public ImageView powerButton;
    public ImageView volUpButton,volDownButton,channelUpButton,channelDownButton,muteButton,channelListButton;
    public ImageView oneButton,twoButton,threeButton,fourButton,fiveButton,sixButton
            ,ssevenButton,eightButton,nineButton,zeroButton;
    /**
     * These two panels are shown one at a time; the numpad button case in onClick switches which
     * one is visible.
     */
    public RelativeLayout numbersLayout,upDownLayout;
    public LinearLayout topLayout;
    public ImageView avButton,indexButton;
    public ImageView upButton,leftButton,rightButton,downButton,okButton,menuButton;
    public ImageView redButton,greenButton,numpadButton,yellowButton,blueButton;

    /**
     * Maps a button's view id to the "frequency,duration,...," string made by convertIrCode; it is
     * a raw SparseArray, so get returns Object and transmitCode turns it back into text with
     * String.valueOf.
     */
    public SparseArray irCodes;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Refreshed on each call, even when the cached rootView is returned, so later toasts and
        // vibration use the current context.
        context = getContext();

        // Only the first call inflates and wires the views; later calls skip straight to returning
        // the cached view.
        if (rootView == null){
            // Inflated with attachToRoot false because the fragment framework attaches the
            // returned view to the container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1,container,false);
            // Has to run after rootView is assigned, because initViews looks up every view through
            // rootView.
            initViews();

            android.hardware.ConsumerIrManager mCIR =
                    (android.hardware.ConsumerIrManager) context.getSystemService(android.content.Context.CONSUMER_IR_SERVICE);
            // Built with the fragment's context; transmitCode relies on this field for both the
            // emitter check and the send.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        Integer min = range.getMinFrequency();
                        Integer max = range.getMaxFrequency();
                    }
                }
            } catch (Exception ex) {
            }
        }
        // On later calls this is the same view object that was built the first time.
        return rootView;
    }

    /**
     * Runs in three phases that depend on each other: look up every view, fill irCodes, then
     * register listeners. A button clicked before its code is stored would hit the missing-entry
     * path in transmitCode. A layout without one of these ids gives a null field and a
     * NullPointerException at setOnClickListener, which aborts view creation.
     */
    public final void initViews(){
        powerButton=(ImageView) rootView.findViewById(R.id.power);
        volDownButton=(ImageView) rootView.findViewById(R.id.voldown);
        volUpButton=(ImageView) rootView.findViewById(R.id.volup);
        channelUpButton=(ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton=(ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton=(ImageView) rootView.findViewById(R.id.mute);
        avButton=(ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton=(ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton=(ImageView) rootView.findViewById(R.id.index);
        oneButton=(ImageView) rootView.findViewById(R.id.btn_one);
        twoButton=(ImageView) rootView.findViewById(R.id.btn_two);
        threeButton=(ImageView) rootView.findViewById(R.id.btn_three);
        fourButton=(ImageView) rootView.findViewById(R.id.btn_four);
        fiveButton=(ImageView) rootView.findViewById(R.id.btn_five);
        sixButton=(ImageView) rootView.findViewById(R.id.btn_six);
        ssevenButton=(ImageView) rootView.findViewById(R.id.btn_seven);
        eightButton=(ImageView) rootView.findViewById(R.id.btn_eight);
        nineButton=(ImageView) rootView.findViewById(R.id.btn_nine);
        zeroButton=(ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout=(LinearLayout) rootView.findViewById(R.id.top_layout);
        upDownLayout=(RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout=(RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        upButton=(ImageView) rootView.findViewById(R.id.button_up);
        leftButton=(ImageView) rootView.findViewById(R.id.button_left);
        rightButton=(ImageView) rootView.findViewById(R.id.button_right);
        downButton=(ImageView) rootView.findViewById(R.id.button_down);
        okButton=(ImageView) rootView.findViewById(R.id.button_ok);

        menuButton=(ImageView) rootView.findViewById(R.id.menu);
        redButton=(ImageView) rootView.findViewById(R.id.r_buttton);
        greenButton=(ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton=(ImageView) rootView.findViewById(R.id.numpad_buttton);
        yellowButton=(ImageView) rootView.findViewById(R.id.y_buttton);
        blueButton=(ImageView) rootView.findViewById(R.id.b_buttton);
        // The top bar is hidden as soon as the views are found and nothing in this class shows it
        // again.
        topLayout.setVisibility(View.GONE);

        // Each string is converted once here instead of on every press. convertIrCode is not
        // guarded, so a string with fewer than four words or with a word that is not hex throws
        // here and stops the fragment's view from being created.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.voldown, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irCodes.put(R.id.volup, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irCodes.put(R.id.chanel_up, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));
        irCodes.put(R.id.chanel_down, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));
        irCodes.put(R.id.mute, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irCodes.put(R.id.btn_av, convertIrCode("0000 0067 0000 0011 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 1333"));
        irCodes.put(R.id.chanel_list, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.index, convertIrCode("0000 0067 0000 0011 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 00CC 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 1333"));
        irCodes.put(R.id.btn_one, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));
        irCodes.put(R.id.btn_two, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irCodes.put(R.id.btn_three, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irCodes.put(R.id.btn_four, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 12FD"));
        irCodes.put(R.id.btn_five, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));
        irCodes.put(R.id.btn_six, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irCodes.put(R.id.btn_seven, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irCodes.put(R.id.btn_eight, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 12FD"));
        irCodes.put(R.id.btn_nine, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 1325"));
        irCodes.put(R.id.btn_zero, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 12FD"));
        irCodes.put(R.id.power, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irCodes.put(R.id.menu, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irCodes.put(R.id.r_buttton, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0055 0015 0E44"));
        irCodes.put(R.id.g_buttton, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0056 0015 0E44"));
        irCodes.put(R.id.y_buttton, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0055 0015 0E44"));
        irCodes.put(R.id.b_buttton, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0056 0015 0E44"));
        irCodes.put(R.id.button_up, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 060C 0156 0055 0015 0E5B"));
        irCodes.put(R.id.button_left, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));
        irCodes.put(R.id.button_right, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 1325"));
        irCodes.put(R.id.button_down, convertIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0155 0055 0015 0E4F"));
        irCodes.put(R.id.button_ok, convertIrCode("0000 006C 0000 0011 0013 0013 0013 00A3 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 0013 0013 00A3 0013 00CB 0013 00CB 0013 0013 0013 12FD"));

        // Every button, including numpadButton, gets the same listener; numpadButton is the one
        // registered id with no irCodes entry, and onClick handles it separately.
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
        ssevenButton.setOnClickListener(this);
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
     * Turns the stored string for id back into numbers and sends it. Example: "259071,52,78,"
     * splits on commas into ["259071","52","78"], because split drops the empty piece after the
     * trailing comma; parts[0] becomes the frequency 259071 and the pattern is {52, 78}.
     */
    public final void transmitCode(int id) {
        try {
            // The emitter is checked on every press; without one, a "not supported" toast is shown
            // and nothing is parsed.
            if (irManager.hasIrEmitter()) {
                // For an id that has no entry, get returns null and String.valueOf gives the text
                // "null"; that makes a zero-length pattern and a NumberFormatException on
                // parts[0], which ends in the generic error toast.
                String[] parts = String.valueOf(irCodes.get(id)).split(",");
                // The first comma-separated value is the frequency, so the pattern is one element
                // shorter than parts.
                int[] pattern = new int[parts.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(parts[i + 1]);
                }
                // Any exception from parsing or from the transmit call falls through to the catch
                // blocks below, so a failed press shows a toast and never reaches the click
                // handler.
                irManager.transmit(Integer.parseInt(parts[0]), pattern);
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
     * Does nothing below KITKAT: no transmission and no vibration. From KITKAT on it sends first
     * and vibrates afterwards, so the haptic feedback happens whether or not sending succeeded.
     */
    public void sendAndVibrate(int id) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                // transmitCode already turns its own failures into toasts, and this outer catch
                // makes sure the vibration below still runs.
                transmitCode(id);
            } catch (Exception e) {
            }
            // Looked up from the stored context on each press and never cached.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // On O and later the one-shot effect takes the length in milliseconds and the
                // device's default strength.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Before O the same 100 ms length goes to the older vibrate(long) overload.
                vibrator.vibrate(100);
            }
        }
    }

    // Turns a space-separated hex IR code into "frequency,duration,duration,...":
    // the second word gives the carrier frequency, the first four words are dropped
    // and every remaining word is scaled by 26.
    public String convertIrCode(String irCodes) {
        // Example: "0000 0010 0000 0001 0002 0003" drops its first word, reads 0x10 = 16 as the
        // carrier word and drops the next two; 2 and 3 become 52 and 78; 1000000 / (16 * 0.241246)
        // is about 259071.7, which truncates to 259071, so the result is "259071,52,78,".
        String[] parts = irCodes.split(" ");
        // Copied into an ArrayList because the list returned by Arrays.asList has a fixed size and
        // would throw on remove.
        List<String> codeList = new ArrayList<>(Arrays.asList(parts));
        // Each remove(0) shifts the list left, so the next remove(0) reads the following word;
        // with fewer than four words this throws IndexOutOfBoundsException.
        codeList.remove(0);
        int carrierClockFreq = Integer.parseInt(codeList.remove(0), 16);
        codeList.remove(0);
        codeList.remove(0);
        // Parsing is base 16, so words may be in upper or lower case. Four-digit words stay far
        // from int overflow: 0xFFFF = 65535 times 26 is 1703910.
        for (int i = 0; i < codeList.size(); i++) {
            int code = Integer.parseInt(codeList.get(i), 16);
            code = code * 26;
            codeList.set(i, Integer.toString(code));
        }
        String newCode = "";
        // Computed in double and truncated by the cast on the next step, not rounded. A carrier
        // word of 0 divides by 0.0, which gives Infinity, and the int cast turns that into
        // Integer.MAX_VALUE.
        double carrierFreq = 1000000 / (carrierClockFreq * 0.241246);
        try {
            // The frequency goes in at index 0 so that transmitCode can read it back as parts[0].
            codeList.add(0, Integer.toString((int) carrierFreq));
            for (String str : codeList) {
                // Every value, including the last, is followed by a comma; transmitCode's split
                // removes the empty piece this leaves at the end.
                newCode += str + ",";
            }
        } catch (Exception e) {
        }
        // If there are exactly four words, the result is only the frequency and a comma, which
        // transmitCode turns into an empty pattern.
        return newCode;
    }

    /**
     * Every id that has a code sends the same id it matched, so adding a button needs three things
     * in step: a field lookup, an irCodes entry and a case here. An id with no case is ignored
     * silently.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.voldown:{
                sendAndVibrate(R.id.voldown);
            }
            break;
            case R.id.volup:{
                sendAndVibrate(R.id.volup);
            }
            break;
            case R.id.chanel_up:{
                sendAndVibrate(R.id.chanel_up);
            }
            break;
            case R.id.chanel_down:{
                sendAndVibrate(R.id.chanel_down);
            }
            break;
            case R.id.mute:{
                sendAndVibrate(R.id.mute);
            }
            break;
            case R.id.index:{
                sendAndVibrate(R.id.index);
            }
            break;
            case R.id.btn_one:{
                sendAndVibrate(R.id.btn_one);
            }
            break;
            case R.id.btn_two:{
                sendAndVibrate(R.id.btn_two);
            }
            break;
            case R.id.btn_three:{
                sendAndVibrate(R.id.btn_three);
            }
            break;
            case R.id.btn_four:{
                sendAndVibrate(R.id.btn_four);
            }
            break;
            case R.id.btn_five:{
                sendAndVibrate(R.id.btn_five);
            }
            break;
            case R.id.btn_six:{
                sendAndVibrate(R.id.btn_six);
            }
            break;
            case R.id.btn_seven:{
                sendAndVibrate(R.id.btn_seven);
            }
            break;
            case R.id.btn_eight:{
                sendAndVibrate(R.id.btn_eight);
            }
            break;
            case R.id.btn_nine:{
                sendAndVibrate(R.id.btn_nine);
            }
            break;
            case R.id.btn_zero:{
                sendAndVibrate(R.id.btn_zero);
            }
            break;
            case R.id.power:{
                sendAndVibrate(R.id.power);
            }
            break;
            case R.id.menu:{
                sendAndVibrate(R.id.menu);
            }
            break;
            case R.id.r_buttton:{
                sendAndVibrate(R.id.r_buttton);
            }
            break;
            case R.id.g_buttton:{
                sendAndVibrate(R.id.g_buttton);
            }
            break;
            // The only case that sends nothing: it swaps which of the two panels is visible.
            case R.id.numpad_buttton:{
                // isShown is true only when the view and all of its ancestors are visible, so this
                // branch depends on the whole view tree being displayed, not just on
                // upDownLayout's own visibility setting.
                if (upDownLayout.isShown()){
                    upDownLayout.setVisibility(View.GONE);
                    // Animation failures are swallowed, and the visibility changes are made
                    // outside the try, so the panels still switch even if an animation cannot be
                    // started.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                }else {
                    // Both visibilities are set before the animations here, while the other branch
                    // sets numbersLayout visible only after its animation calls; in both branches
                    // the visibility ends up swapped.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }catch (Exception e) {
                    }
                }
            }
            break;
            case R.id.y_buttton:{
                sendAndVibrate(R.id.y_buttton);
            }
            break;
            case R.id.b_buttton:{
                sendAndVibrate(R.id.b_buttton);
            }
            break;
            case R.id.button_up:{
                sendAndVibrate(R.id.button_up);
            }
            break;
            case R.id.button_left:{
                sendAndVibrate(R.id.button_left);
            }
            break;
            case R.id.button_ok:{
                sendAndVibrate(R.id.button_ok);
            }
            break;
            case R.id.button_right:{
                sendAndVibrate(R.id.button_right);
            }
            break;
            case R.id.button_down:{
                sendAndVibrate(R.id.button_down);
            }
            break;
            case R.id.btn_av:{
                sendAndVibrate(R.id.btn_av);
            }
            break;
            case R.id.chanel_list:{
                sendAndVibrate(R.id.chanel_list);
            }
            break;
        }
    }
}
