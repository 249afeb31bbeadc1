/*
 * A TV remote screen that inflates a keypad layout, binds each key view, and turns each key into
 * an infrared pattern for the device's IR emitter to transmit. Codes are written as
 * space-separated hex words and converted once, when the view is first built, into comma-separated
 * strings of a carrier frequency followed by durations, stored in a SparseArray keyed by view id.
 * A click passes the view id to vibrateAndSend, which sends the stored pattern through sendIr and
 * then vibrates for 100 ms; the numpad key instead swaps the navigation panel and the number
 * panel. onCreateView calls bindViews right after inflating, because bindViews reads every view
 * from rootView, and sendIr relies on irManager having been set in onCreateView.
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
import android.view.animation.Animation;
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
 * Keeps every key view in a public field and acts as the single click listener for all of them, so
 * onClick receives every key press.
 */
public class HaierRemoteFragment16 extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and kept; later onCreateView calls return this same view without rebinding
     * views or rebuilding the code table.
     */
    public View rootView;
    /**
     * Set in onCreateView; if sendIr runs while it is still null, the call ends in the
     * NullPointerException branch with an error toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Refreshed from getContext on every onCreateView call; used for toasts and for the vibrator
     * service.
     */
    public Context context;

    // Number Buttons.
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

    // Navigation buttons.
    public ImageView buttonUp;
    public ImageView buttonLeft;
    public ImageView buttonRight;
    public ImageView buttonDown;
    public ImageView buttonOk;

    // Channel Buttons
    public ImageView chanelUp;
    public ImageView chanelDown;
    public ImageView chanelList;

    // Volume Buttons.
    public ImageView volUp;
    public ImageView volDown;
    public ImageView mute;

    public ImageView btnAv;
    public ImageView power;
    public ImageView index;
    public ImageView menu;
    public ImageView buttonR;
    public ImageView buttonG;
    public ImageView buttonY;
    public ImageView buttonB;

    /**
     * Has no IR code; onClick uses it to swap the navigation and number panels.
     */
    public ImageView numpadButton;
    /**
     * Raw SparseArray from view id to the comma string made by buildIrTiming; sendIr reads it back
     * through String.valueOf.
     */
    public SparseArray irCodes;

    /**
     * Shown and hidden opposite numbersLayout each time the numpad key is pressed.
     */
    public RelativeLayout buttonsLayoutUpDown;
    public RelativeLayout numbersLayout;
    public LinearLayout topLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getContext();

        // The null check keeps a second call from inflating again, so the listeners and the code
        // table are set up only once per instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow the inflate, since bindViews looks every view up in rootView.
            bindViews();

            android.hardware.ConsumerIrManager cf;
            cf = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from the emitter queries is swallowed here, so the view is still
            // returned; a missing emitter only shows up later, when sendIr checks hasIrEmitter and
            // shows a toast.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter())
                    {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for(android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs)
                    {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }

            } catch (Exception e){
            }
        }

        return rootView;
    }

    // ir code data //
    public String buildIrTiming(String ir)
    {
        // Trimming matters for the AV code, which begins with a space: without it the first word
        // would be empty and the frequency would be read from the format word instead. Words must
        // be separated by single spaces, since two spaces make an empty word that Integer.parseInt
        // rejects, and fewer than four words make remove(0) throw; neither exception is caught
        // here, so it reaches bindViews.
        String noSpaceStr = ir.trim();
        List<String> aList = new ArrayList<String>(Arrays.asList(noSpaceStr.split(" ")));

        // Drop the leading format word
        aList.remove(0);

        // Remove Frequency
        String FreqStr = aList.remove(0);
        // The carrier word is read as hex: 0073 gives 115, 006C gives 108 and 006D gives 109.
        int iFreq = Integer.parseInt(FreqStr, 16);

        // Drop the two sequence lengths
        aList.remove(0);
        // Both lengths are discarded, so every remaining word becomes a duration and the whole
        // list is sent once, in order.
        aList.remove(0);

        // Convert to decimals and scale each duration by the carrier period
        for(int i = 0; i<aList.size(); i++)
        {
            String newStr = aList.get(i);
            // Each hex duration is multiplied by iFreq × 0.241246 µs. For example, with 0073,
            // 0020 is 32 and gives 888, and 09B7 is 2487 and gives 68998.
            int duration = (int) Math.round(Integer.parseInt(newStr, 16) * iFreq * 0.241246);
            String DecStr = Integer.toString(duration);
            aList.set(i,DecStr);
        }

        // Calculate Frequency
        double pulseTime = 1000000 / ((double) iFreq * 0.241246);
        // The cast truncates rather than rounds, so 36044.7 becomes 36044 and the 38380.98 of 006C
        // becomes 38380. A carrier word of 0000 would make the double division infinite, and the
        // cast turns that into Integer.MAX_VALUE.
        int iPluseTime = (int)pulseTime;

        // Add PluseTime Back in to String and seperate by ","
        String irSignal = "";
        try {

            // Placing the frequency at index 0 gives the layout sendIr relies on: bits[0] is read
            // as the frequency and the remaining values as the pattern.
            aList.add(0, Integer.toString(iPluseTime));
            for (String val : aList) {
                irSignal += (val+",");
            }
        } catch (Exception e){
        }
        // The result ends with a trailing comma, for example "36044,888,888,...,68998,".
        // String.split drops the trailing empty piece, so sendIr does not see an extra value.
        return irSignal;
    }

    /**
     * Looks up every key in rootView, builds the code table and registers this fragment as the
     * listener for each key. findViewById returns null for an id the layout lacks, and the later
     * setOnClickListener call on that field would then throw, so the layout must hold every id
     * used here.
     */
    public final void bindViews() {
        power =  rootView.findViewById(R.id.power);
        volDown = rootView.findViewById(R.id.voldown);
        volUp = rootView.findViewById(R.id.volup);
        chanelUp = rootView.findViewById(R.id.chanel_up);
        chanelDown = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        chanelList = rootView.findViewById(R.id.chanel_list);
        index = rootView.findViewById(R.id.index);


        // Number Buttons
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

        topLayout = rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);


        // Color Buttons

        buttonR = rootView.findViewById(R.id.r_buttton);
        buttonG = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        buttonY = rootView.findViewById(R.id.y_buttton);
        buttonB = rootView.findViewById(R.id.b_buttton);
        // Hidden as soon as it is found; nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);


        // ir code data list //
        irCodes = new SparseArray<>();
        // Each entry runs buildIrTiming once, at bind time; this one yields a string that starts
        // with 36044 and then holds the 22 durations that follow the four header words.
        irCodes.put(R.id.voldown, buildIrTiming("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 09B7"));//Volume Down
        irCodes.put(R.id.volup, buildIrTiming("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 09B7"));// Vol Up
        irCodes.put(R.id.chanel_up, buildIrTiming("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 09B7")); // Channel Up
        irCodes.put(R.id.chanel_down, buildIrTiming("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 09B7"));  // Channel down
        irCodes.put(R.id.mute, buildIrTiming("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 09B7"));// Mute
        // The leading space in this code is removed by the trim in buildIrTiming before splitting.
        irCodes.put(R.id.btn_av, buildIrTiming(" 0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 09B7")); // AV
        // This code uses carrier word 006C, so its string starts with 38380 instead of 36044, and
        // each count is scaled by 108 × 0.241246 = 26.054568 µs.
        irCodes.put(R.id.chanel_list, buildIrTiming("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712")); // Chanel list
        irCodes.put(R.id.index, buildIrTiming("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 09B7")); // index

        // Number Buttons.

        irCodes.put(R.id.btn_one, buildIrTiming("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 09B7"));
        irCodes.put(R.id.btn_two, buildIrTiming("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 09B7"));
        irCodes.put(R.id.btn_three, buildIrTiming("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 09B7"));
        irCodes.put(R.id.btn_four, buildIrTiming("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 09B7"));
        irCodes.put(R.id.btn_five, buildIrTiming("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 09B7"));
        irCodes.put(R.id.btn_six, buildIrTiming("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 09B7"));
        irCodes.put(R.id.btn_seven, buildIrTiming("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.btn_eight, buildIrTiming("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.btn_nine, buildIrTiming("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 09B7"));
        irCodes.put(R.id.btn_zero, buildIrTiming("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 09B7"));

        // Push Button
        irCodes.put(R.id.power, buildIrTiming("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.menu, buildIrTiming("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 09B7"));


        // Color Buttons
        irCodes.put(R.id.r_buttton, buildIrTiming("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 09B7"));
        // Carrier word 006D gives a leading frequency of 38028 and a scale of 109 × 0.241246 =
        // 26.295814 µs per count.
        irCodes.put(R.id.y_buttton, buildIrTiming("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 05C4"));
        irCodes.put(R.id.g_buttton, buildIrTiming("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 09B7"));
        irCodes.put(R.id.b_buttton, buildIrTiming("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 09B7"));


        // Navigation Buttons
        irCodes.put(R.id.button_up, buildIrTiming("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 09B7"));
        irCodes.put(R.id.button_left, buildIrTiming("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 09B7"));
        irCodes.put(R.id.button_right, buildIrTiming("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 09B7"));
        irCodes.put(R.id.button_down, buildIrTiming("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 09B7"));
        irCodes.put(R.id.button_ok, buildIrTiming("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 09B7"));


        // Click Event for Push Button
        power.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        chanelList.setOnClickListener(this);
        index.setOnClickListener(this);

        // Click Event for Number Button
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

        // Click Event Navigation Buttons
        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        menu.setOnClickListener(this);

        // Click Event for Color Buttons
        buttonR.setOnClickListener(this);
        buttonG.setOnClickListener(this);
        // Registered like the IR keys, but it has no entry in irCodes; onClick toggles the panels
        // for it instead of sending.
        numpadButton.setOnClickListener(this);
        buttonY.setOnClickListener(this);
        buttonB.setOnClickListener(this);

    }

    /**
     * Sends the stored pattern for a view id, or shows a toast when the device reports no emitter
     * or when any step fails.
     */
    public final void sendIr(int id) {
        try{
            if (irManager.hasIrEmitter()) {
                // An id with no entry makes irCodes.get return null, String.valueOf turns that
                // into the text "null", and parseInt throws NumberFormatException, which lands in
                // the general catch and shows the error toast.
                String[] bits = String.valueOf(irCodes.get(id)).split(",");
                int frequency = Integer.parseInt(bits[0]);
                // The pattern is one shorter than the value list: for volume down, 23 values give
                // a frequency of 36044 and 22 durations.
                int[] pattern = new int[bits.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(bits[i + 1]);
                }
                irManager.transmit(frequency, pattern);
            } else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        }
        catch (NullPointerException e)
        {
            // Reached, for example, when irManager is still null; both catch branches show the
            // same message.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
        catch (Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }}

    /**
     * Sends first, then vibrates for 100 ms. Because sendIr catches its own exceptions, the
     * vibration happens whether or not the send worked; below KitKat neither the send nor the
     * vibration happens.
     */
    public void vibrateAndSend(int id) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                sendIr(id);

            } catch (Exception e) {
            }
            Vibrator vibrator;
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // VibrationEffect is only available from Oreo on; older versions use the plain
            // duration overload with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Each IR key passes its own view id on, so that id must also be its key in irCodes; a view id
     * with no case here does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.voldown:
                vibrateAndSend(R.id.voldown);
                break;

            case R.id.volup:
                vibrateAndSend(R.id.volup);
                break;

            case R.id.chanel_up:
                vibrateAndSend(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                vibrateAndSend(R.id.chanel_down);
                break;
            case R.id.mute:
                vibrateAndSend(R.id.mute);
                break;
            case R.id.btn_av:
                vibrateAndSend(R.id.btn_av);
                break;

            case R.id.index:
                vibrateAndSend(R.id.index);
                break;

            case R.id.chanel_list:
                vibrateAndSend(R.id.chanel_list);
                break;

            case R.id.btn_one:
                vibrateAndSend(R.id.btn_one);
                break;

            case R.id.btn_two:
                vibrateAndSend(R.id.btn_two);
                break;
            case R.id.btn_three:
                vibrateAndSend(R.id.btn_three);
                break;

            case R.id.btn_four:
                vibrateAndSend(R.id.btn_four);
                break;
            case R.id.btn_five:
                vibrateAndSend(R.id.btn_five);
                break;

            case R.id.btn_six:
                vibrateAndSend(R.id.btn_six);
                break;
            case R.id.btn_seven:
                vibrateAndSend(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                vibrateAndSend(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                vibrateAndSend(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                vibrateAndSend(R.id.btn_zero);
                break;
            case R.id.numpad_buttton:

                // isShown decides the direction of the swap: a visible navigation panel means
                // switching to numbers, and anything else means switching back.
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    // The two visibility changes sit before and after this try, so the panels
                    // still swap if reading or applying the shared animations throws.
                    try {
                        // Animations are read from static fields of SelectTvBrandActivity rather
                        // than loaded here.
                        Animation fadeOut = SelectTvBrandActivity.fadeOutAnimation;
                        Animation fadeIn = SelectTvBrandActivity.fadeInAnimation;
                        buttonsLayoutUpDown.startAnimation(fadeOut);
                        numbersLayout.setAnimation(fadeIn);
                    }
                    catch (Exception e){
                    }
                    numbersLayout.setVisibility(View.VISIBLE);


                } else {
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    // Both visibility changes come before this try, so a failure in the animation
                    // step leaves the panels already swapped.
                    try {
                        Animation fadeOut = SelectTvBrandActivity.fadeOutAnimation;
                        Animation fadeIn = SelectTvBrandActivity.fadeInAnimation;
                        buttonsLayoutUpDown.startAnimation(fadeIn);
                        numbersLayout.setAnimation(fadeOut);
                    }
                    catch (Exception e) {
                    }
                }
                break;

            case R.id.button_up:
                vibrateAndSend(R.id.button_up);
                break;

            case R.id.button_left:
                vibrateAndSend(R.id.button_left);
                break;

            case R.id.button_right:
                vibrateAndSend(R.id.button_right);
                break;

            case R.id.button_down:
                vibrateAndSend(R.id.button_down);
                break;
            case R.id.button_ok:
                vibrateAndSend(R.id.button_ok);
                break;

            // Power follows the same path as the other IR keys: vibrateAndSend looks up the string
            // stored under this id at bind time.
            case R.id.power:
                vibrateAndSend(R.id.power);
                break;

            case R.id.menu:
                vibrateAndSend(R.id.menu);
                break;

            case R.id.r_buttton:
                vibrateAndSend(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                vibrateAndSend(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                vibrateAndSend(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                vibrateAndSend(R.id.b_buttton);
                break;


        }

    }
}
