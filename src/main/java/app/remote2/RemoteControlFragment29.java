/*
 * Builds an infrared remote screen and sends a fixed code when a key is tapped. When the view is
 * first created it is inflated and bound, and each key's hex code string is turned by
 * buildPulsePattern into a comma-separated number list stored in irCodes under that key's view id.
 * A tap runs onClick, which passes the key's id to pressWithHaptics; that calls transmitCode,
 * which parses the stored list back into a number and an int array for irManager, then vibrates.
 * The numpad key sends nothing; it swaps two button panels. Clicks depend on rootView, irCodes,
 * irManager and context, which are all set during onCreateView.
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

/**
 * Acts as its own click listener for every key, so one onClick dispatches all taps by view id
 * rather than each button having its own handler.
 */
public class RemoteControlFragment29 extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView from the support helper; transmitCode checks it for an emitter and
     * sends through it on every key press.
     */
    public ConsumerIrManager irManager;
    /**
     * Keyed by the same R.id values that onClick switches on, so a key's view id is both its
     * lookup key here and its case label there; values are the comma-terminated strings produced
     * by buildPulsePattern.
     */
    public SparseArray<String> irCodes;
    /**
     * Kept after the first inflation so later calls to onCreateView return the same tree instead
     * of inflating and rebinding again.
     */
    public View rootView;

    /**
     * Refreshed from getContext() on every onCreateView and used later for toasts and the vibrator
     * service.
     */
    public Context context;
    public ImageView volUpButton, volDownButton, powerButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton, indexButton;
    public ImageView sixButton, eightButton, twoButton, fourButton, oneButton, threeButton, fiveButton, sevenButton, nineButton, zeroButton, powerOffButton;
    /**
     * Hidden in bindViews; the layout shows it by default, but this remote does not use it.
     */
    public LinearLayout topLayout;
    public ImageView upButton, leftButton, rightButton, downButton, okButton;
    public ImageView menuButton, redButton, blueButton, numpadButton, greenButton, yellowButton;
    /**
     * Only one of these two panels is meant to be visible at a time; the numpad key in onClick
     * flips between them.
     */
    public RelativeLayout upDownLayout, numbersLayout;

    // Converts a hex pulse code into "frequency,duration,duration,..." form.
    public String buildPulsePattern(String from_txt) {
        // Splitting on a single space means the input must use exactly one space between hex
        // words; a double space yields an empty token that makes Integer.parseInt throw, and since
        // this happens outside the try block the exception reaches bindViews. Fewer than four
        // words makes one of the remove(0) calls below throw IndexOutOfBoundsException.
        ArrayList arrayList = new ArrayList(Arrays.asList(from_txt.split(" ")));
        // Drops the first word; only the second word feeds the output frequency.
        arrayList.remove(0);
        // Takes the second word, parsed as base 16, as the divisor for the first output number;
        // for a word of 0064 this is 100.0.
        double parseInt = Integer.parseInt((String) arrayList.remove(0), 16);
        // The third and fourth words are discarded without being read, so every remaining word,
        // including any trailing ones, is treated as a duration.
        arrayList.remove(0);
        arrayList.remove(0);
        // Each remaining hex word is replaced in place by its value times 26 in decimal, so 0010
        // becomes 416 and 0020 becomes 832; even FFFF gives 1703910, well within int range.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
        }
        // With a second word of 0064, 1000000 / (100 × 0.241246) is about 41451.46, and the int
        // cast truncates it to 41451. A second word of 0000 divides by 0.0, which gives Infinity
        // in double arithmetic, and the cast then yields Integer.MAX_VALUE instead of throwing.
        String num = Integer.toString((int) (1000000.0d / (parseInt * 0.241246d)));
        try {
            // Inserting at index 0 puts the frequency ahead of the durations, which is the order
            // transmitCode expects: first element frequency, the rest the pattern.
            arrayList.add(0, num);
            from_txt = "";
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                // Every element, including the last, is followed by a comma, so for the example
                // words the result is "41451,416,832,"; transmitCode relies on String.split
                // dropping that trailing empty piece.
                from_txt = from_txt + ((String) iterator.next()) + ",";
            }
        } catch (Exception e) {
        }
        // The parameter is reused as the accumulator, so the method returns the comma list rather
        // than the original hex text once the loop has run.
        return from_txt;
    }


    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup container, final Bundle bundle) {
        // Set before the null check so that the context is current even when a cached rootView is
        // returned.
        context = getContext();
        // Inflation, binding and the whole code table are built only the first time; later calls
        // on the same fragment instance skip straight to returning the cached view.
        if (rootView == null) {
            // Inflated with attachToRoot false, because the fragment framework adds the returned
            // view to the container itself.
            rootView = layoutInflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run right after inflation, since it looks up every button on rootView and
            // dereferences them when attaching listeners.
            bindViews();
            final android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This helper is what transmitCode uses, so irManager has to be assigned here before
            // any key can send a code.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            try {
                irManager.hasIrEmitter();
                // The carrier frequency ranges are read only when an emitter is reported, and any
                // exception from the query is swallowed so that view creation still returns
                // normally.
                if (irManager
                        .hasIrEmitter()) {
                    for (final android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : irManager
                            .getCarrierFrequencies()) {
                        carrierFrequencyRange.getMinFrequency();
                        carrierFrequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception ex) {
            }
        }
        // Returns the cached tree on every call, whether it was just built or built earlier.
        return rootView;
    }

    /**
     * Requires rootView to be inflated already, since every lookup goes through it. The
     * findViewById results are dereferenced further down without null checks, so each of these ids
     * must exist in the inflated layout.
     */
    public final void bindViews() {


        // Power and power off are separate keys with separate codes, stored under R.id.power and
        // R.id.power_off.
        powerButton = rootView.findViewById(R.id.power);
        powerOffButton = rootView.findViewById(R.id.power_off);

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

        // The three layout containers are looked up here so that later code can change their
        // visibility: topLayout is hidden below, and the two panels are toggled by the numpad key.
        topLayout = rootView.findViewById(R.id.top_layout);
        upDownLayout = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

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

        // Hidden before any codes are built, so the top row never appears on this remote.
        topLayout.setVisibility(View.GONE);
        // A new table is created on each bindViews call, which with the rootView cache happens
        // once per fragment instance; every entry is converted eagerly here rather than on first
        // press.
        irCodes = new SparseArray<>();
        // Each entry pairs a view id with the converted form of its hex string, so a key's code
        // can be changed by editing only its string here, as long as the format still matches what
        // buildPulsePattern expects.
        irCodes.put(R.id.voldown, buildPulsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 0E44"));
        irCodes.put(R.id.volup, buildPulsePattern("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 06F5"));
        irCodes.put(R.id.chanel_up, buildPulsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 06F5 0156 0055 0016 06F5"));
        irCodes.put(R.id.chanel_down, buildPulsePattern("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 06F5"));

        irCodes.put(R.id.mute, buildPulsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 0E44"));
        irCodes.put(R.id.btn_av, buildPulsePattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 06F7 0156 0055 0016 06F7"));
        irCodes.put(R.id.chanel_list, buildPulsePattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.index, buildPulsePattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 06F6 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_one, buildPulsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F6 0155 0055 0016 0E45"));
        irCodes.put(R.id.btn_two, buildPulsePattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 0E42"));
        irCodes.put(R.id.btn_three, buildPulsePattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F6 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_four, buildPulsePattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 06F6 0156 0055 0016 0E46"));
        irCodes.put(R.id.btn_five, buildPulsePattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 06F6 0156 0055 0016 0E45"));
        irCodes.put(R.id.btn_six, buildPulsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 0E44"));
        irCodes.put(R.id.btn_seven, buildPulsePattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F6 0156 0055 0016 0E45"));
        irCodes.put(R.id.btn_eight, buildPulsePattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F8 0156 0055 0016 06F8"));
        irCodes.put(R.id.btn_nine, buildPulsePattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0054 0016 0E43"));
        irCodes.put(R.id.btn_zero, buildPulsePattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 06F8 0156 0055 0016 0E49"));

        irCodes.put(R.id.power, buildPulsePattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 06F6 0156 0055 0016 06F6"));
        irCodes.put(R.id.power_off, buildPulsePattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 06F7 0156 0055 0016 06F7"));
        irCodes.put(R.id.menu, buildPulsePattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06F8 0156 0055 0016 0E47"));

        // The four colour keys are stored here, but onClick routes R.id.numpad_buttton to the
        // panel toggle, so that id never gets an entry and is never sent.
        irCodes.put(R.id.r_buttton, buildPulsePattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.g_buttton, buildPulsePattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.y_buttton, buildPulsePattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E40"));
        irCodes.put(R.id.b_buttton, buildPulsePattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0056 0015 0E40"));

        irCodes.put(R.id.button_up, buildPulsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 06F4 0155 0055 0016 06F4"));
        irCodes.put(R.id.button_left, buildPulsePattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F6 0157 0055 0016 06F6"));
        irCodes.put(R.id.button_right, buildPulsePattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F7 0156 0055 0016 0E47"));
        irCodes.put(R.id.button_down, buildPulsePattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F6 0156 0055 0016 0E45"));
        irCodes.put(R.id.button_ok, buildPulsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06F5 0155 0055 0016 06F5"));

        // Forced visible because the layout may hide this key by default, and this remote has a
        // separate power off code for it.
        powerOffButton.setVisibility(View.VISIBLE);

        // Every key, including the numpad key, is wired to this fragment's onClick; one missing
        // line here would leave that key silent even though its code exists in irCodes.
        powerButton.setOnClickListener(this);
        powerOffButton.setOnClickListener(this);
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
        // The numpad key gets the same listener as the others but has no irCodes entry; onClick
        // gives it its own branch.
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }

    /**
     * Looks up the stored comma string for buttonId, splits it into a frequency and a duration
     * array, and hands both to irManager. All failures are turned into a toast instead of
     * propagating, so a click never crashes the screen.
     */
    public final void transmitCode(int buttonId) {
        try {
            // Without an emitter nothing is parsed or sent; only the unsupported toast below is
            // shown.
            if (irManager
                    .hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null", so an id with no code
                // reaches parseInt and ends in the generic error toast. Trailing empty strings are
                // dropped by split, so "41451,416,832," gives three elements, not four.
                final String[] split = String.valueOf(irCodes.get(buttonId)).split(",");
                // Sized one smaller than the split because element 0 is the frequency; for the
                // example this yields a two-element array.
                final int[] array = new int[split.length - 1];
                for (int j = 0; j < array.length; j++) {
                    // Shifts by one so that split[1] lands in array[0]; for the example the array
                    // becomes {416, 832}.
                    array[j] = Integer.parseInt(split[j + 1]);
                }
                // The first number goes in as the carrier argument and the array as the pattern,
                // matching the order buildPulsePattern wrote them.
                irManager.transmit(Integer.parseInt(split[0]), array);
            } else {
                // Shown in place of sending when the device has no emitter, so the user gets
                // feedback instead of a silent tap.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (final NullPointerException ex2) {
            // A null irManager or null context ends up here; both catch blocks show the same
            // message, so the user cannot tell the failure kinds apart.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (final Exception ex22) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the key's code, then vibrates for 100 ms whether or not the send succeeded, since
     * transmitCode reports its own errors by toast and returns normally.
     */
    public void pressWithHaptics(int btnID) {
        // Below KITKAT the whole method does nothing, so on those versions a tap neither sends a
        // code nor vibrates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitCode(btnID);
            } catch (Exception e2) {
            }
            // Looked up on every press from the context stored in onCreateView.
            final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from Android O; its one-shot effect at default amplitude
            // gives the same 100 ms buzz as the older call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older path using the millisecond overload, which the branch above replaces from
                // O onward.
                vibrator.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Each send case passes the same id it matched, which is also the key in irCodes, so
        // adding a key means adding its entry in bindViews, its listener, and a case here with the
        // same id.
        switch (view.getId()) {

            case R.id.power:
                pressWithHaptics(R.id.power);
                break;
            case R.id.voldown:
                pressWithHaptics(R.id.voldown);
                break;
            case R.id.volup:
                pressWithHaptics(R.id.volup);
                break;
            case R.id.chanel_up:
                pressWithHaptics(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressWithHaptics(R.id.chanel_down);
                break;
            case R.id.mute:
                pressWithHaptics(R.id.mute);
                break;
            case R.id.btn_av:
                pressWithHaptics(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressWithHaptics(R.id.chanel_list);
                break;
            case R.id.index:
                pressWithHaptics(R.id.index);
                break;
            case R.id.btn_one:
                pressWithHaptics(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressWithHaptics(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressWithHaptics(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressWithHaptics(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressWithHaptics(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressWithHaptics(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressWithHaptics(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressWithHaptics(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressWithHaptics(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressWithHaptics(R.id.btn_zero);
                break;

            case R.id.button_up:
                pressWithHaptics(R.id.button_up);
                break;
            case R.id.button_left:
                pressWithHaptics(R.id.button_left);
                break;
            case R.id.button_right:
                pressWithHaptics(R.id.button_right);
                break;
            case R.id.button_down:
                pressWithHaptics(R.id.button_down);
                break;
            case R.id.button_ok:
                pressWithHaptics(R.id.button_ok);
                break;
            case R.id.menu:
                pressWithHaptics(R.id.menu);
                break;
            case R.id.r_buttton:
                pressWithHaptics(R.id.r_buttton);
                break;
            // The only key that changes the UI instead of sending a code; it checks which panel is
            // on screen and swaps to the other.
            case R.id.numpad_buttton:
                // isShown also requires every ancestor to be visible, so the branch depends on the
                // panel actually being on screen, not only on its own visibility flag.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    // The animations come from static fields on another activity class; any
                    // exception from them, for example if they are unset, is swallowed so that the
                    // visibility swap still finishes.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception ex) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse swap: the up/down panel comes back and the number panel is
                    // hidden before the fades are applied, so the end state does not depend on the
                    // animation calls succeeding.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception ex) {
                    }
                }
                break;
            // Green, yellow and blue follow the same path as red; they are listed after the numpad
            // case only in source order, which does not affect dispatch.
            case R.id.g_buttton:
                pressWithHaptics(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressWithHaptics(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressWithHaptics(R.id.b_buttton);
                break;
            // Sends the separate power off code that bindViews made visible and stored under this
            // id.
            case R.id.power_off:
                pressWithHaptics(R.id.power_off);
                break;
        }
    }
}
