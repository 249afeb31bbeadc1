/*
 * Shows a TV remote layout and sends infrared codes when its buttons are tapped. On the first
 * onCreateView the layout is inflated. bindViews then finds the views, hides the top strip and
 * converts each button's Pronto hex string into a comma-separated frequency-and-durations string.
 * It stores that string in irCodes under the button's view id and registers this fragment as the
 * click listener. onClick passes a button's id to pressKey, which calls transmitCode to turn the
 * stored string back into a carrier frequency and an int pattern for the emitter, or to show a
 * full-screen dialog when no emitter is present. The numpad button instead swaps the arrow-key
 * panel and the number panel.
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
 * Serves as the one click listener for all the remote's buttons, so every tap reaches onClick and
 * is told apart only by the view's id.
 */
public class RemoteControlFragment15 extends Fragment implements View.OnClickListener {

    /**
     * Refreshed on each onCreateView call and used for system services, toasts, the dialog and the
     * local broadcast.
     */
    public Context context;
    public ImageView powerButton;
    public ImageView volumeDownButton;
    public ImageView volumeUpButton;
    public ImageView channelUpButton;
    public ImageView channelDownButton;
    public ImageView muteButton;

    public ImageView avButton;
    public ImageView channelListButton;
    public ImageView indexButton;

    public ImageView oneButton;
    public ImageView twoButton;
    public ImageView threeButton;
    public ImageView fourButton;
    public ImageView fiveButton;
    public ImageView sixButton;
    public ImageView sevenButton;
    public ImageView eightButton;
    public ImageView nineButton;
    public ImageView zeroButton;

    public LinearLayout topLayout;
    public RelativeLayout upDownLayout, numbersLayout;
    public ImageView upButton;
    public ImageView leftButton;
    public ImageView okButton;
    public ImageView rightButton;
    public ImageView downButton;

    public ImageView menuButton;

    public ImageView rButton;
    public ImageView gButton;
    public ImageView yButton;
    public ImageView bButton;

    public ImageView numpadButton;

    /**
     * Maps a view id to the string buildIrPattern returns: carrier frequency first, then the
     * durations, each followed by a comma. It is filled once in bindViews. Because it is a raw
     * SparseArray, get returns Object.
     */
    public SparseArray irCodes;

    /**
     * Assigned in onCreateView right after bindViews, before any button can be tapped, so
     * transmitCode can rely on it once the view is on screen.
     */
    public ConsumerIrManager irManager;

    /**
     * Kept between calls so a later onCreateView returns the same view tree without inflating or
     * binding again.
     */
    public View rootView ;

    public RemoteControlFragment15() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();

        // Only the first call inflates and binds. Later calls reuse rootView, whose listeners and
        // irCodes are already in place, so bindViews runs at most once per fragment instance.
        if (rootView==null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();

            android.hardware.ConsumerIrManager mConsumerIrManager = (android.hardware.ConsumerIrManager)context.getSystemService(Context.CONSUMER_IR_SERVICE);

            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception while probing the emitter or reading its carrier frequency ranges is
            // swallowed here, so the view is returned either way.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {

                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
                // the error is ignored
            }
        }
        return rootView;
    }

    /**
     * Drops the first word, keeps the second as the frequency code and drops the third and fourth,
     * so every word after the fourth becomes a duration. Input with fewer than four words throws
     * IndexOutOfBoundsException, and a non-hex word throws NumberFormatException. Neither is
     * caught here, so both propagate out of bindViews.
     */
    public  String buildIrPattern(String in) {
        ArrayList<String> pattern = new ArrayList<>(Arrays.asList(in.split(" ")));

        // Remove "0000" element.
        pattern.remove(0);

        // Get the frequency code and remove it.
        String frequencyCode = pattern.remove(0);
        int i = Integer.parseInt(frequencyCode, 16); // Convert from hex to integer.

        // Remove the next two elements
        pattern.remove(0);
        pattern.remove(0);

        // Convert all the elements to micro second values
        int v = 0;
        // Each remaining word is parsed as hex and multiplied by a fixed 26. For example, 0010
        // (16) becomes 416 and 0020 (32) becomes 832, stored back in place as decimal text.
        for (i = 0; i < pattern.size(); i++) {
            v = Integer.parseInt(pattern.get(i), 16); // Convert from hex to integer.
            v *= 26;
            pattern.set(i, Integer.toString(v)); // Convert from integer to string.
        }

        String irData = "";

        // Pronto carrier frequency in Hz
        double irFreq = 1000000 / ((double) Integer.parseInt(frequencyCode, 16) * 0.241246);

        // The frequency above is 1000000 divided by the code times 0.241246. For a code of 0064
        // (100) that is 1000000 / 24.1246 ≈ 41451.46, and the int cast below truncates it to
        // 41451.
        try {
            // Putting the frequency at index 0 lets transmitCode read it as the first element and
            // treat everything after it as the pattern.
            pattern.add(0, Integer.toString((int) irFreq));

            // Every item, the last one included, gets a trailing comma. String.split in
            // transmitCode drops the trailing empty string, so no empty element reaches parseInt
            // there.
            for (String item : pattern) {
                irData += item + ",";
            }
        } catch (Exception e) {
            // the error is ignored
        }
        return irData;
    }

    /**
     * Must run after rootView is inflated, since every lookup goes through it. If an id is missing
     * from the layout its field stays null, and the setOnClickListener calls below then throw
     * NullPointerException.
     */
    public final void bindViews() {
        powerButton = rootView.findViewById(R.id.power);
        volumeDownButton = rootView.findViewById(R.id.voldown);
        volumeUpButton = rootView.findViewById(R.id.volup);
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
        numbersLayout =  rootView.findViewById(R.id.numbers_layout);

        upButton = rootView.findViewById(R.id.button_up);
        leftButton =  rootView.findViewById(R.id.button_left);
        rightButton =  rootView.findViewById(R.id.button_right);
        downButton =  rootView.findViewById(R.id.button_down);
        okButton =  rootView.findViewById(R.id.button_ok);

        menuButton =  rootView.findViewById(R.id.menu);

        rButton =  rootView.findViewById(R.id.r_buttton);
        gButton =  rootView.findViewById(R.id.g_buttton);
        numpadButton =  rootView.findViewById(R.id.numpad_buttton);
        yButton =  rootView.findViewById(R.id.y_buttton);
        bButton =  rootView.findViewById(R.id.b_buttton);

        // GONE rather than INVISIBLE, so the strip takes no space in the layout.
        topLayout.setVisibility(View.GONE);


        // The keys are the same view ids the buttons carry, so onClick can pass v.getId() straight
        // through. Every id in onClick's transmit group has an entry here. numpad_buttton has none
        // because it only toggles panels.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.volup, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 0000 000C 0021 0021 0021 0021 0043 0021 0021 0021 0021 0021 0021 0021 0021 0043 0043 0021 0021 0021 0021 0021 0021 0021 0021 0DD6"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.index, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));

        irCodes.put(R.id.btn_one, buildIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.power, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0A40"));

        irCodes.put(R.id.menu, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0A40"));

        irCodes.put(R.id.r_buttton, buildIrPattern("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0022 0022 0A40"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0044 0022 0A40"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0022 0022 0044 0A40"));


        irCodes.put(R.id.button_up, buildIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0022 0022 0022 0A40"));


        // All buttons share this fragment as their listener, including numpad_buttton, which
        // onClick handles separately.
        powerButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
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
     * Reverses buildIrPattern: element 0 of the split string is the carrier frequency and the rest
     * become the int pattern passed to irManager.transmit. For "41451,416,832," the split gives
     * three elements, so ir_buffer is {416, 832} and the frequency is 41451.
     */
    public final void transmitCode(int keyCode) {
        try {
            if (irManager.hasIrEmitter()) {
                // With no entry for the id, get returns null and String.valueOf yields the text
                // "null". That single element leaves ir_buffer empty, and parseInt on it throws
                // NumberFormatException, which the last catch turns into the toast.
                String irCode = String.valueOf(irCodes.get(keyCode));
                String[] pattern = irCode.split(",");

                // One slot fewer than the split array, because index 0 holds the frequency rather
                // than a duration.
                final int[] ir_buffer = new int[pattern.length - 1];
                for (int i = 0; i < ir_buffer.length; ++i) {
                    ir_buffer[i] = Integer.parseInt(pattern[i + 1]);
                }
                irManager.transmit(Integer.parseInt(pattern[0]), ir_buffer);


            }else {
                // Without an emitter nothing is sent and the dialog is shown instead. pressKey
                // still vibrates afterwards because this returns normally.
                showNoInfraredDialog();
            }
        }catch (NullPointerException e){
            // A null irManager or irCodes lands here. Both catches show the same long toast, so
            // the caller never sees an exception.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception ignored){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing below API 19 (KITKAT), where the platform has no ConsumerIrManager. Otherwise
     * it transmits and then vibrates for 100 ms, whether or not a code was actually sent.
     */
    public void pressKey(int keyCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitCode(keyCode);
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26 (O). Older versions use the deprecated
            // overload that takes a duration in milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Builds a new dialog on every call, so repeated taps without an emitter can stack several
     * dialogs. Each is dismissed by its own cancel or home handler.
     */
    public final void showNoInfraredDialog() {

        final Dialog dialog = new Dialog(context);
        try {
            // The transparent window background lets the layout's own shape show. A failure here
            // is ignored so the dialog still opens.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            // the error is ignored
        }
        // Android requires requestWindowFeature to come before setContentView; calling it after
        // content is set throws an AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // MATCH_PARENT, so the dialog fills the screen in both directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            // the error is ignored
        }

        LinearLayout loading_layout = dialog.findViewById(R.id.loading_layout);


        ImageView cancel = dialog.findViewById(R.id.cancel);
        // The dialog is captured as a final local, so each listener closes the instance it belongs
        // to.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });



        LinearLayout homeLayout =  dialog.findViewById(R.id.home_layout);
        // Sends a process-local broadcast whose action is the go_to_home_frag_pref string
        // resource, so only receivers registered with LocalBroadcastManager react. The dialog is
        // then dismissed.
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();

            }
        });


        // Shown last, after the content and both listeners are set.
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // All ids in the first group fall through to a single pressKey call. numpad_buttton is the
        // only case handled differently, and any other id does nothing.
        switch (v.getId()) {
            case R.id.power:
            case R.id.voldown:
            case R.id.volup:
            case R.id.chanel_up:
            case R.id.chanel_down:
            case R.id.mute:
            case R.id.btn_av:
            case R.id.chanel_list:
            case R.id.index:
            case R.id.btn_one:
            case R.id.btn_two:
            case R.id.btn_three:
            case R.id.btn_four:
            case R.id.btn_five:
            case R.id.btn_six:
            case R.id.btn_seven:
            case R.id.btn_eight:
            case R.id.btn_nine:
            case R.id.btn_zero:

            case R.id.menu:

            case R.id.r_buttton:
            case R.id.g_buttton:
            case R.id.y_buttton:
            case R.id.b_buttton:

            case R.id.button_up:
            case R.id.button_left:
            case R.id.button_right:
            case R.id.button_down:
            case R.id.button_ok:
            {
                // The view id doubles as the irCodes key, so no id-to-code mapping is needed here.
                this.pressKey(v.getId());}
            break;

            // isShown also requires every ancestor to be visible. So if upDownLayout is hidden by
            // a parent, the else branch runs and makes it visible.
            case R.id.numpad_buttton: {
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The animations come from static fields of SelectTvBrandActivity. Any
                        // exception from starting them is swallowed, so the panels still swap,
                        // just without animation.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                        // the error is ignored
                    }
                    numbersLayout.setVisibility(View.VISIBLE);

                } else {
                    // Restores the arrow panel and hides the number pad. The visibility changes
                    // happen before the animations, so a failed animation still leaves the panels
                    // in the right state.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                        // the error is ignored
                    }
                }
            }break;

        }
    }
}
