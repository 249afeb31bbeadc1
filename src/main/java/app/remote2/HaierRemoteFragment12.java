/*
 * Shows a TV remote layout and turns each key press into an infrared transmission. When the view
 * is first created, bindViews looks up the buttons and converts each key's hex code once through
 * buildPattern into a "frequency,duration,..." string. It stores that string in irCodes under the
 * button's view id and registers the fragment as click listener. onClick hands a key's view id to
 * pressKey, which calls sendIrCode to parse the string back into a carrier frequency and int array
 * for irManager.transmit, then vibrates. With no emitter a dialog appears instead, and the numpad
 * key swaps the direction pad for the number pad.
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
import android.widget.FrameLayout;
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

public class HaierRemoteFragment12 extends Fragment implements View.OnClickListener {

    /**
     * Refreshed from getContext on every onCreateView and used later for the vibrator, toasts and
     * dialog, so those calls rely on the fragment having created its view.
     */
    public Context context;
    /**
     * Kept across onCreateView calls; once set, later calls return the same view without inflating
     * or binding again, so buttons, listeners and irCodes are built once per fragment instance.
     */
    public View rootView;
    /**
     * Keyed by button view id, holding the text produced by buildPattern; filled in bindViews and
     * read by sendIrCode.
     */
    public SparseArray<String> irCodes;
    /**
     * Set once in onCreateView from the app's wrapper and shared by sendIrCode for the emitter
     * check and the transmission.
     */
    public ConsumerIrManager irManager;

    public HaierRemoteFragment12() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getContext();

        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // bindViews needs rootView assigned first, since every lookup goes through it, and it
            // fills irCodes before any click can arrive.
            bindViews();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Assigned after bindViews, but clicks only arrive once the returned view is on
            // screen, so sendIrCode sees it set.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);


            try {
                irManager.hasIrEmitter();
            } catch (Exception e) {
            }

            try {
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs;
                    freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            }catch (Exception e)
            {
            }
        }

        return rootView;
    }

    // Converts a hex IR code into "frequency,duration,duration,..." form.
    public String buildPattern(String raw) {
        String irPattern = "";

        // Splits on single spaces, so words must be separated by exactly one space. Fewer than
        // four words makes the removes below throw IndexOutOfBoundsException outside any try, and
        // a non-hex word throws NumberFormatException; both reach bindViews.
        ArrayList<String> rawPattern = new ArrayList<>(Arrays.asList(raw.split(" ")));
        // The first word is dropped unread.
        rawPattern.remove(0);

        // The second word is the frequency word, kept as its raw value (0x0073 = 115) because the
        // loop below needs it in that form.
        int frequency = Integer.parseInt(rawPattern.remove(0), 16);

        // The third and fourth words are dropped too, so the number of durations comes only from
        // how many words remain.
        rawPattern.remove(0);
        rawPattern.remove(0);

        for (int i = 0; i < rawPattern.size(); i++) {
            // Each duration word is multiplied by the carrier period, the frequency word times
            // 0.241246 µs. For example, with "0073" (115), "0010" (16) becomes 444.
            rawPattern.set(i, Integer.toString((int) Math.round(Integer.parseInt(rawPattern.get(i), 16) * frequency * 0.241246)));
        }

        // Runs after the loop on purpose: durations must be scaled by the raw word, and only then
        // is frequency replaced by the carrier in Hz. With 115, 1000000 / 27.74329 is about
        // 36044.7, truncated by the cast to 36044; chanel_list's 006C (108) gives 38380. A word of
        // 0000 divides by zero in double arithmetic, and the cast yields Integer.MAX_VALUE.
        frequency = (int) (1000000 / (frequency * 0.241246));
        try {
            // The frequency goes in front, so the result reads carrier first; the volume-down code
            // becomes "36044,888,888,888,888,1776,..." and ends "89888," (0CA8 is 3240, times
            // 27.74329).
            rawPattern.add(0, Integer.toString(frequency));

            // Every element, the last included, gets a trailing comma; sendIrCode's split drops
            // the trailing empty string, so the extra comma does not reach the pattern.
            for (String newPattern : rawPattern) {
                irPattern += newPattern + ",";
            }
        } catch (Exception e) {
        }

        return irPattern;
    }

    /**
     * Bound from rootView in bindViews; numpadButton has no IR code and only toggles the two
     * layouts below.
     */
    public ImageView powerButton, volDown, volUp, chanelUp, chanelDown, mute, btnAv, chanelList, index,
            btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero,
            menu, rButton, gButton, numpadButton, yButton, bButton, buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk;
    public LinearLayout topLayout;
    /**
     * Alternated by the numpad case in onClick, which shows one and hides the other on each press.
     */
    public RelativeLayout buttonsLayoutUpDown, numbersLayout;

    /**
     * Must run after rootView is inflated. Each findViewById result is used unchecked, so the
     * layout has to contain every id looked up here or a setOnClickListener call below throws
     * NullPointerException.
     */
    public final void bindViews() {
        powerButton = rootView.findViewById(R.id.power);
        volDown = rootView.findViewById(R.id.voldown);
        volUp = rootView.findViewById(R.id.volup);
        chanelUp = rootView.findViewById(R.id.chanel_up);
        chanelDown = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        chanelList = rootView.findViewById(R.id.chanel_list);
        index = rootView.findViewById(R.id.index);

        btnOne = rootView.findViewById(R.id.btn_one);
        btnTwo = rootView.findViewById(R.id.btn_two);
        btnThree = rootView.findViewById(R.id.btn_three);
        btnFour = rootView.findViewById(R.id.btn_four);
        btnFive = rootView.findViewById(R.id.btn_five);
        btnSix = rootView.findViewById(R.id.btn_six);
        btnSeven = rootView.findViewById(R.id.btn_seven);
        btnEight = rootView.findViewById(R.id.btn_eight);
        btnNine = rootView.findViewById(R.id.btn_nine);
        btnZero = rootView.findViewById(R.id.btn_zero);

        topLayout = rootView. findViewById(R.id.top_layout);

        buttonsLayoutUpDown = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk =rootView. findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);

        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // top_layout is hidden for this remote.
        topLayout.setVisibility(View.GONE);

        // Recreated on each call, so codes from an earlier call do not carry over.
        irCodes = new SparseArray<>();


        // Each entry is converted once here rather than on every press; a malformed string stops
        // bindViews at this point, before any listener is attached.
        irCodes.put(R.id.voldown, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.volup, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));


        irCodes.put(R.id.chanel_up, buildPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.chanel_down, buildPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));

        irCodes.put(R.id.mute, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        irCodes.put(R.id.btn_av, buildPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        // This code uses frequency word 006C and a longer duration list than the others, so its
        // carrier comes out near 38 kHz instead of 36 kHz.
        irCodes.put(R.id.chanel_list, buildPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildPattern("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0CC8"));


        irCodes.put(R.id.btn_one, buildPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.btn_two, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.btn_three, buildPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.btn_four, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));

        irCodes.put(R.id.btn_five, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.btn_six, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.btn_seven, buildPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.btn_eight, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));

        irCodes.put(R.id.btn_nine, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.btn_zero, buildPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));


        irCodes.put(R.id.power, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        // Same string as btn_av, so these two keys send an identical pattern.
        irCodes.put(R.id.menu, buildPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0CC8"));


        irCodes.put(R.id.r_buttton, buildPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.g_buttton, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.y_buttton, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.b_buttton, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0CC8"));

        irCodes.put(R.id.button_up, buildPattern("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.button_left, buildPattern("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.button_right, buildPattern("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.button_down, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button_ok, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0CA8"));


        // Listeners are registered after irCodes is complete, so any press finds its code; every
        // listener is this fragment, and onClick tells keys apart by view id.
        powerButton.setOnClickListener(this);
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
        // numpadButton shares the listener though it has no irCodes entry; onClick handles it in
        // its own case.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Looks up the stored string for btnId and sends it, or shows the no-infrared dialog when the
     * wrapper reports no emitter.
     */
    public final void sendIrCode(int btnId) {
        try {
            if (irManager.hasIrEmitter()) {

                // String.valueOf turns an absent entry into the text "null". That yields a
                // one-element array, an empty duration array and a NumberFormatException at
                // parseInt below, which ends in the toast.
                String[] buttonPress = String.valueOf(irCodes.get(btnId)).split(",");
                // Element 0 is the carrier frequency and the rest are durations, so the array is
                // one shorter than the split result.
                int[] irFreqPattern = new int[buttonPress.length - 1];
                for (int i = 0; i < irFreqPattern.length; i++) {
                    irFreqPattern[i] = Integer.parseInt(buttonPress[i + 1]);
                }

                // Any exception while parsing or transmitting ends in the same toast from either
                // catch block; nothing is retried.
                irManager.transmit(Integer.parseInt(buttonPress[0]), irFreqPattern);
            } else
                showNoInfraredDialog();
        }
        catch (NullPointerException ignored)
        {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only on KitKat or later does anything happen; on older versions a press sends nothing and
     * does not vibrate.
     */
    public void pressKey(int buttonId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sendIrCode(buttonId);

            // Vibration follows sendIrCode whatever its outcome, so the user feels 100 ms even
            // when the dialog or toast appears.
            Vibrator mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // Oreo and later take a VibrationEffect; earlier versions use the millisecond
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mVibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                mVibrator.vibrate(100);
            }
        }
    }

    /**
     * Builds a new full-screen dialog on each call, so repeated presses without an emitter each
     * open another dialog.
     */
    public final void showNoInfraredDialog() {
        Dialog dialog = new Dialog(context);

        try {
            // A transparent window background lets the layout's own drawing show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }

        // Android requires this before setContentView; putting it after the content view throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);

        try {
            // Set after the content view so the window fills the screen.
            dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }

        LinearLayout loadingLayout = dialog.findViewById(R.id.loading_layout);

        ImageView cancelDialog = dialog.findViewById(R.id.cancel);
        // Closing only dismisses the dialog; nothing else changes.
        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout homeLayout = dialog.findViewById(R.id.home_layout);
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a local broadcast whose action is the go_to_home_frag_pref string,
                // reaching only receivers in this process registered for that action, then closes
                // the dialog.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Every IR key passes its own id to pressKey, so a key's view id must match its irCodes
        // key; ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.power: {
                pressKey(R.id.power);
                break;
            }
            case R.id.voldown: {
                pressKey(R.id.voldown);
                break;
            }
            case R.id.volup: {
                pressKey(R.id.volup);
                break;
            }
            case R.id.chanel_up: {
                pressKey(R.id.chanel_up);
                break;
            }
            case R.id.button_up: {
                pressKey(R.id.button_up);
                break;
            }
            case R.id.chanel_down: {
                pressKey(R.id.chanel_down);
                break;
            }
            case R.id.button_left: {
                pressKey(R.id.button_left);
                break;
            }
            case R.id.button_right: {
                pressKey(R.id.button_right);
                break;
            }
            case R.id.button_down: {
                pressKey(R.id.button_down);
                break;
            }
            case R.id.button_ok: {
                pressKey(R.id.button_ok);
                break;
            }
            case R.id.mute: {
                pressKey(R.id.mute);
                break;
            }
            case R.id.btn_av: {
                pressKey(R.id.btn_av);
                break;
            }
            case R.id.chanel_list: {
                pressKey(R.id.chanel_list);
                break;
            }
            case R.id.index: {
                pressKey(R.id.index);
                break;
            }
            case R.id.btn_one: {
                pressKey(R.id.btn_one);
                break;
            }
            case R.id.btn_two: {
                pressKey(R.id.btn_two);
                break;
            }
            case R.id.btn_three: {
                pressKey(R.id.btn_three);
                break;
            }
            case R.id.btn_four: {
                pressKey(R.id.btn_four);
                break;
            }
            case R.id.btn_five: {
                pressKey(R.id.btn_five);
                break;
            }
            case R.id.btn_six: {
                pressKey(R.id.btn_six);
                break;
            }
            case R.id.btn_seven: {
                pressKey(R.id.btn_seven);
                break;
            }
            case R.id.btn_eight: {
                pressKey(R.id.btn_eight);
                break;
            }
            case R.id.btn_nine: {
                pressKey(R.id.btn_nine);
                break;
            }
            case R.id.btn_zero: {
                pressKey(R.id.btn_zero);
                break;
            }

            case R.id.menu: {
                pressKey(R.id.menu);
                break;
            }

            case R.id.r_buttton: {
                pressKey(R.id.r_buttton);
                break;
            }

            case R.id.g_buttton: {
                pressKey(R.id.g_buttton);
                break;
            }

            case R.id.y_buttton: {
                pressKey(R.id.y_buttton);
                break;
            }

            case R.id.b_buttton: {
                pressKey(R.id.b_buttton);
                break;
            }

            // Chooses by isShown, which is false if the direction pad or any ancestor is hidden,
            // then swaps which layout is visible.
            case R.id.numpad_buttton:
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // Fade animations come from static fields on SelectTvBrandActivity; any
                        // exception from them is swallowed, so the visibility swap still
                        // completes.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse swap brings the direction pad back and hides the number pad.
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
