/*
 * Drives an infrared TV remote screen: it inflates a button layout once, turns a fixed set of hex
 * IR codes into carrier-and-duration strings keyed by view id, and sends the matching code when a
 * button is tapped. onCreateView inflates the view and calls bindViews, which fills irCodes
 * through encodeIrPattern and registers the fragment as click listener; the IR manager wrapper is
 * obtained afterwards. A tap goes from onClick to pressIrButton, which calls transmitIr and then
 * vibrates; transmitIr looks the id up in irCodes, splits the stored string back into a frequency
 * and an int pattern, and reports failures with a toast. The numpad button sends nothing and
 * instead swaps which of upDownLayout and numbersLayout is visible.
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
import java.util.Iterator;

public class RemoteControlFragment6 extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and kept for the fragment's lifetime; later onCreateView calls return this
     * same instance instead of inflating again.
     */
    public View rootView;
    /**
     * Refreshed from getContext() on every onCreateView and used for toasts and the vibrator
     * service.
     */
    public Context context;

    /**
     * Maps a view id to the comma-separated string built by encodeIrPattern. The raw type makes
     * get return Object, which transmitIr converts with String.valueOf.
     */
    public SparseArray irCodes;

    /**
     * Assigned in onCreateView after bindViews; while it is null, transmitIr's
     * NullPointerException handler shows the error toast.
     */
    public ConsumerIrManager irManager;

    public ImageView powerButton, muteButton, avButton, volUpButton, volDownButton, menuButton;
    public ImageView oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton, buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk;

    /**
     * onClick's numpad case shows one of these two and hides the other.
     */
    public RelativeLayout numbersLayout, upDownLayout;

    public ImageView chanelUpButton, indexButton, chanelDownButton;
    public ImageView numpadButton;

    public ImageView redButton, greenButton, blueButton, yellowButton, chanelListButton;

    /**
     * Hidden with GONE in bindViews.
     */
    public LinearLayout topLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken before the null check, so it is refreshed even when the cached view is reused.
        context = getContext();
        // Later calls skip inflation, binding and code encoding, so irCodes is built only once per
        // fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must follow inflation because every lookup goes through rootView. A malformed code
            // string throws out of here, since this call is not inside the try below.
            bindViews();
            android.hardware.ConsumerIrManager irMa = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any exception from the emitter query is swallowed, so view creation finishes even
            // without IR hardware; transmitIr checks hasIrEmitter again on every press.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }

            } catch (Exception ex) {
            }
        }
        return rootView;
    }

    // Converts a hex IR code into a comma-separated string: carrier frequency first, then the pulse durations.
    public String encodeIrPattern(String irPattern) {
        ArrayList encodedPatternList = new ArrayList();

        // Splits on single spaces, so tokens must be separated by exactly one space; a double
        // space would leave an empty token, and parseInt would throw on it.
        encodedPatternList.addAll(Arrays.asList(irPattern.split(" ")));
        encodedPatternList.remove(0);

        // The first header token was just dropped; the second is read as the frequency word t.
        // With 0048, t is 72 and the period t * 0.241246 is 17.369712. Fewer than four tokens make
        // remove throw IndexOutOfBoundsException, which is not caught here.
        double t = Integer.parseInt((String) encodedPatternList.remove(0), 16);
        // The third and fourth header tokens are dropped without being read, so every token after
        // the header goes into the pattern, whatever those two values say.
        encodedPatternList.remove(0);
        encodedPatternList.remove(0);

        // Every remaining token is scaled by the carrier period, t * 0.241246 microseconds. With
        // t = 72, "001C" is 28 and becomes 486, and "00E5" is 229 and becomes 3977. Even the
        // largest four-digit token and frequency word, both 65535, still fit in an int.
        for (int i = 0; i < encodedPatternList.size(); i++) {
            encodedPatternList.set(i, Integer.toString((int) (Integer.parseInt((String) encodedPatternList.get(i), 16) * t * 0.241246)));
        }

        // Turns the period back into a frequency in Hz. The cast truncates, so t = 72 gives
        // 57571.48 → 57571 and t = 108 gives 38380.98 → 38380. If t were 0, the double division
        // yields Infinity, which the cast turns into Integer.MAX_VALUE.
        double e = 1000000.0 / (t * 0.241246);

        // Returned unchanged only if the add below throws before finalSequence is cleared; after
        // that point an exception returns whatever has been appended so far.
        String finalSequence = irPattern;
        try {
            // The frequency goes in front, so field 0 is the carrier and fields 1 onwards are
            // durations, the layout transmitIr reads back.
            encodedPatternList.add(0, Integer.toString((int) e));
            finalSequence = "";
            for (Iterator localIterator = encodedPatternList.iterator(); localIterator.hasNext(); ) {
                String s = (String) localIterator.next();
                // Every value, including the last, is followed by a comma. transmitIr depends on
                // String.split dropping the trailing empty field. A 26-token input with the four
                // header tokens removed yields "57571,3977,3977,486,...," with 23 fields.
                finalSequence = finalSequence + s + ",";
            }
        } catch (Exception ex) {
        }
        return finalSequence;
    }

    /**
     * Must run after rootView is inflated. Besides finding views, it hides topLayout, fills
     * irCodes and registers this fragment as click listener, so no button responds until it has
     * run.
     */
    public final void bindViews() {
        powerButton = rootView.findViewById(R.id.power);
        volDownButton = rootView.findViewById(R.id.voldown);
        volUpButton = rootView.findViewById(R.id.volup);
        chanelUpButton = rootView.findViewById(R.id.chanel_up);
        chanelDownButton = rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);
        avButton = rootView.findViewById(R.id.btn_av);
        chanelListButton = rootView.findViewById(R.id.chanel_list);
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
        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);

        menuButton = rootView.findViewById(R.id.menu);

        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);

        topLayout.setVisibility(View.GONE);
        // Each key is the same view id that onClick passes to pressIrButton, so a button sends a
        // code only if its id appears both here and in onClick's switch. Every button given a
        // listener below, except numpadButton, has an entry.
        irCodes = new SparseArray();

        // Traced through encodeIrPattern, this stores 57571,3977,3977,486,1980,486,1980,… ending
        // in 486,9119, since 0072 is 114 → 1980 and 020D is 525 → 9119.
        irCodes.put(R.id.voldown, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0072 001C 020D"));
        irCodes.put(R.id.volup, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 020D"));
        irCodes.put(R.id.chanel_up, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 020D"));
        irCodes.put(R.id.chanel_down, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 020D"));
        irCodes.put(R.id.mute, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 020D"));
        // With 00E4 and 001B the lead-in and mark become 3960 and 468 instead of 3977 and 486, and
        // the closing 020B becomes 9084.
        irCodes.put(R.id.btn_av, encodeIrPattern("0000 0048 0000 001A 00E4 00E4 001B 0072 001B 0072 001B 0072 001B 0072 001B 0072 001B 0039 001B 0072 001B 0039 001B 0039 001B 0039 001B 0072 001B 0072 001B 0039 001B 0039 001B 0039 001B 0039 001B 0039 001B 0072 001B 0039 001B 0072 001B 0072 001B 0072 001B 0039 001B 0039 001B 020B"));
        // Frequency word 006C (108) gives a period of 26.054568, so the carrier field is 38380,
        // 00AB becomes 4455, 0014 becomes 521 and 0040 becomes 1667.
        irCodes.put(R.id.chanel_list, encodeIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 020D"));
        irCodes.put(R.id.btn_one, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 020D"));
        irCodes.put(R.id.btn_two, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 020D"));
        irCodes.put(R.id.btn_three, encodeIrPattern("0000 0048 0000 001A 00E4 00E4 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 020D"));
        irCodes.put(R.id.btn_four, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 020D"));
        irCodes.put(R.id.btn_five, encodeIrPattern("0000 0048 0000 001A 00E4 00E4 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 020D"));
        irCodes.put(R.id.btn_six, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 020D"));
        irCodes.put(R.id.btn_seven, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 020D"));
        irCodes.put(R.id.btn_eight, encodeIrPattern("0000 0048 0000 001A 00E4 00E4 001B 0072 001B 0072 001B 0072 001B 0072 001B 0039 001B 0039 001B 0072 001B 0072 001B 0072 001B 0039 001B 0039 001B 0039 001B 0039 001B 0039 001B 0039 001B 0039 001B 0072 001B 0072 001B 0039 001B 0039 001B 0039 001B 0072 001B 0072 001B 0072 001B 020B"));
        irCodes.put(R.id.btn_nine, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 020D"));
        irCodes.put(R.id.btn_zero, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 020D"));

        // The third header token 0022 is removed unread like the others, so the trailing 0204 0080
        // 001F 15BA group is sent in the same pattern as the rest. Here 001F becomes 538, 0061
        // becomes 1684 and 15BA becomes 96610.
        irCodes.put(R.id.power, encodeIrPattern("0000 0048 0022 0002 0204 0101 001F 0061 001F 0061 001F 0061 001F 001F 001F 0061 001F 0061 001F 0061 001F 001F 001F 001F 001F 001F 001F 001F 001F 0061 001F 001F 001F 001F 001F 001F 001F 0061 001F 0061 001F 0061 001F 0061 001F 0061 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 001F 0061 001F 0061 001F 0061 001F 0061 001F 092F 0204 0080 001F 15BA"));
        irCodes.put(R.id.menu, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 020D"));

        // Frequency word 006D (109) gives a carrier of 38028; 0015 becomes 552 and 0040 becomes
        // 1682.
        irCodes.put(R.id.r_buttton, encodeIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton, encodeIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton, encodeIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton, encodeIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irCodes.put(R.id.button_up, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 020D"));
        irCodes.put(R.id.button_left, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 020D"));
        irCodes.put(R.id.button_right, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 020D"));
        irCodes.put(R.id.button_down, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 020D"));
        irCodes.put(R.id.button_ok, encodeIrPattern("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 020D"));


        // Registered after irCodes is filled; numpadButton also gets this listener but has no
        // code.
        powerButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        chanelUpButton.setOnClickListener(this);
        chanelDownButton.setOnClickListener(this);

        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        chanelListButton.setOnClickListener(this);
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
        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);

        buttonOk.setOnClickListener(this);
        menuButton.setOnClickListener(this);

        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);

    }

    /**
     * Checks the emitter on every call, so a device without IR gets the not-supported toast
     * instead of a transmit attempt.
     */
    public final void transmitIr(int id) {
        try {
            if (irManager.hasIrEmitter()) {
                // For an id with no entry, SparseArray.get returns null and String.valueOf turns
                // it into the text "null". The split then yields one field and a zero-length
                // pattern, and the frequency parse throws NumberFormatException, so the generic
                // error toast is shown.
                String code = String.valueOf(this.irCodes.get(id));

                // One less than the field count because field 0 is the frequency; the trailing
                // comma adds no field, so volume down's 53 fields give a 52-entry pattern.
                int[] pattern = new int[code.split(",").length - 1];

                String[] split = code.split(",");
                // Pattern values start at field 1. Each one is the hex duration times the carrier
                // period, as computed by encodeIrPattern.
                for (int i = 0; i < pattern.length; i++)
                    pattern[i] = Integer.parseInt(split[(i + 1)]);

                // Field 0 is the carrier frequency, for example 57571 for most codes here, passed
                // with the duration pattern.
                this.irManager.transmit(Integer.parseInt(code.split(",")[0]), pattern);
            } else
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException ex) {
            // Reached, for example, while irManager is still null; both handlers show the same
            // message.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing below API 19 (KitKat): no transmission and no vibration. From that level on, it
     * vibrates for 100 ms after every attempt, whether transmitIr sent the code or showed an error
     * toast.
     */
    public void pressIrButton(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIr catches its own exceptions, so this catch only guards against
                // anything escaping it.
                transmitIr(id);
            } catch (Exception ex) {
            }
            Vibrator vibratorService = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26; older versions use the overload that takes a
            // duration in milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                vibratorService.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            else
                vibratorService.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // Every IR case passes the clicked view's own id, which is the key bindViews used in
        // irCodes; ids with no case are ignored.
        switch (v.getId()) {
            case R.id.power: {
                pressIrButton(R.id.power);
                break;
            }
            case R.id.mute: {
                pressIrButton(R.id.mute);
                break;
            }
            case R.id.voldown: {
                pressIrButton(R.id.voldown);
                break;
            }
            case R.id.volup: {
                pressIrButton(R.id.volup);
                break;
            }
            case R.id.chanel_up: {
                pressIrButton(R.id.chanel_up);
                break;
            }
            case R.id.chanel_down: {
                pressIrButton(R.id.chanel_down);
                break;
            }
            case R.id.btn_av: {
                pressIrButton(R.id.btn_av);
                break;
            }
            case R.id.chanel_list: {
                pressIrButton(R.id.chanel_list);
                break;
            }
            case R.id.index: {
                pressIrButton(R.id.index);
                break;
            }
            case R.id.btn_one: {
                pressIrButton(R.id.btn_one);
                break;
            }
            case R.id.btn_two: {
                pressIrButton(R.id.btn_two);
                break;
            }
            case R.id.btn_three: {
                pressIrButton(R.id.btn_three);
                break;
            }
            case R.id.btn_four: {
                pressIrButton(R.id.btn_four);
                break;
            }
            case R.id.btn_five: {
                pressIrButton(R.id.btn_five);
                break;
            }
            case R.id.btn_six: {
                pressIrButton(R.id.btn_six);
                break;
            }
            case R.id.btn_seven: {
                pressIrButton(R.id.btn_seven);
                break;
            }
            case R.id.btn_eight: {
                pressIrButton(R.id.btn_eight);
                break;
            }
            case R.id.btn_nine: {
                pressIrButton(R.id.btn_nine);
                break;
            }
            case R.id.btn_zero: {
                pressIrButton(R.id.btn_zero);
                break;
            }

            case R.id.button_up: {
                pressIrButton(R.id.button_up);
                break;
            }
            case R.id.button_left: {
                pressIrButton(R.id.button_left);
                break;
            }
            case R.id.button_right: {
                pressIrButton(R.id.button_right);
                break;
            }
            case R.id.button_down: {
                pressIrButton(R.id.button_down);
                break;
            }
            case R.id.button_ok: {
                pressIrButton(R.id.button_ok);
                break;
            }
            case R.id.menu: {
                pressIrButton(R.id.menu);
                break;
            }


            case R.id.r_buttton: {
                pressIrButton(R.id.r_buttton);
                break;
            }
            case R.id.g_buttton: {
                pressIrButton(R.id.g_buttton);
                break;
            }
            case R.id.numpad_buttton: {
                // isShown is true only when the view and all its ancestors are visible and
                // attached to a window, so while the fragment's view is off screen the else branch
                // runs and shows upDownLayout.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    // Animation errors are swallowed; the visibility changes around this block
                    // take effect either way.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Set after the try block, so the number pad appears even if the animation
                    // calls threw.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Visibility is switched before the animations, so a failure in the try block
                    // still leaves upDownLayout shown and numbersLayout hidden.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case R.id.y_buttton: {
                pressIrButton(R.id.y_buttton);
                break;
            }
            case R.id.b_buttton: {
                pressIrButton(R.id.b_buttton);
                break;
            }


        }

    }
}
