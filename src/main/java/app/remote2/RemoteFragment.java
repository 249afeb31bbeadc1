/*
 * Shows a TV remote layout as a fragment and sends infrared signals when its buttons are tapped.
 * onCreateView inflates the layout once and calls bindViews. bindViews looks up the views, fills a
 * table that maps every button's view id except the numpad's to a comma-separated
 * frequency-and-durations string made by buildIrPattern from a Pronto hex code, and registers the
 * fragment as click listener. onClick routes each key id to pressKey, which calls transmitCode to
 * turn the stored string back into a frequency and an int array for the IR manager, then vibrates.
 * The numpad button instead swaps which of two button panels is visible.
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
import java.util.List;

/**
 * Acts as the single click listener for all of its buttons; onClick tells them apart by view id.
 */
public class RemoteFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView from the app's support wrapper and read by transmitCode; until it is
     * set, a key press ends in the NullPointerException handler there.
     */
    public ConsumerIrManager irManager;
    /**
     * Maps a view id to the string buildIrPattern returned for that button. It is a raw type, so
     * get returns Object, and transmitCode turns it back into a String with String.valueOf.
     */
    public SparseArray codes;
    /**
     * Refreshed from getContext on every onCreateView call; pressKey uses it for the vibrator
     * service and transmitCode uses it for toasts.
     */
    public Context context;
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;
    public ImageView channelUpButton, channelDownButton, powerButton, volDownButton, numpadButton, volUpButton, channelListButton, zeroButton, upButton, muteButton, menuButton, leftButton, rightButton, downButton, twoButton, oneButton, rButton, gButton, yButton, bButton, threeButton, avButton, okButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, indexButton;
    public LinearLayout topLayout;
    /**
     * Kept across onCreateView calls, so the layout is inflated and bound only the first time and
     * later calls return the same view.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getContext();
        // Only the first call inflates. Because bindViews runs inside this branch, listeners and
        // the codes table are set up exactly once per fragment instance.
        if (rootView == null) {
            this.rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            android.hardware.ConsumerIrManager irManager2 = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The wrapper returned here is what transmitCode later uses to check for an emitter
            // and to send patterns.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            // The emitter and frequency queries run inside a try, so an exception from the IR
            // service cannot stop the view from being returned.
            try {
                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : this.irManager.getCarrierFrequencies()) {
                        r.getMinFrequency();
                        r.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }

        return this.rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."
    public String buildIrPattern(String pattern) {
        // Splits on single spaces into a mutable list, because header tokens are removed from the
        // front below. Tokens must be separated by exactly one space, or parseInt fails on an
        // empty token.
        List<String> patternList = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        // The first token is dropped without being read.
        patternList.remove(0);

        // The second token, read as hex, becomes the frequency word used below. Input with fewer
        // than four tokens throws IndexOutOfBoundsException from these removes, which sit outside
        // the try.
        int frequencyCode = Integer.parseInt(patternList.remove(0), 16);
        // The third and fourth tokens are discarded, so every token left in the list is a
        // duration.
        patternList.remove(0);
        patternList.remove(0);

        for (int i = 0; i < patternList.size(); i++) {
            // Each remaining hex token is replaced by its decimal value times 26. For example,
            // 000A becomes 10 * 26 = 260 and 0014 becomes 20 * 26 = 520. A token that is not hex
            // throws NumberFormatException to the caller.
            patternList.set(i, Integer.toString(Integer.parseInt(patternList.get(i), 16) * 26));
        }
        // Worked example: a frequency word of 0064 gives 100 * 0.241246 = 24.1246, and 1000000 /
        // 24.1246 ≈ 41451.46, which the cast below truncates to 41451. A word of 0000 divides by
        // zero in double arithmetic, giving Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        double frequency = 1000000 / (frequencyCode * 0.241246);
        try {
            patternList.add(0, Integer.toString((int) frequency));
            // The input string is reused as the result. For "0000 0064 0000 0001 000A 0014" the
            // loop builds "41451,260,520," with a trailing comma, which transmitCode tolerates
            // because String.split drops trailing empty strings.
            pattern = "";
            for (String item : patternList) {
                pattern += item + ",";
            }
        } catch (Exception e) {
        }
        return pattern;
    }

    /**
     * Must run after rootView is inflated, since every lookup goes through it. onCreateView is its
     * only caller, so it runs once per fragment instance.
     */
    public final void bindViews() {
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

        // The top bar is hidden every time this layout is bound, before any button is shown.
        topLayout.setVisibility(View.GONE);

        // Each entry is keyed by the same view id that onClick passes to pressKey, so a button's
        // press finds its code only if its id matches a key here. The numpad button has no entry
        // because onClick handles it without transmitting.
        codes = new SparseArray<>();
        codes.put(R.id.voldown, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0015 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0304"));
        codes.put(R.id.volup, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0303"));
        codes.put(R.id.chanel_up, buildIrPattern("0000 006D 0000 0011 0013 003C 0013 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0304"));
        codes.put(R.id.chanel_down, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0304"));
        codes.put(R.id.mute, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 0301"));
        codes.put(R.id.btn_av, buildIrPattern("0000 006D 0000 0011 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0304"));
        // Some codes are longer than the others, so buildIrPattern returns a longer duration list
        // for them; transmitCode sizes its array from however many values the string holds.
        codes.put(R.id.chanel_list, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E46"));
        codes.put(R.id.index, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0015 0013 003C 0014 0015 0013 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 0015 0014 0014 0014 0015 0013 0305"));
        codes.put(R.id.btn_one, buildIrPattern("0000 006D 0000 0011 0013 003C 0013 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0015 0014 0014 0014 0015 0014 0014 0014 0015 0014 0015 0013 0305"));
        codes.put(R.id.btn_two, buildIrPattern("0000 006D 0000 0011 0014 003C 0013 003C 0013 003C 0014 0015 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0015 0014 0015 0014 0015 0013 0305"));
        codes.put(R.id.btn_three, buildIrPattern("0000 006E 0000 0011 0014 003C 0014 003C 0013 003C 0014 0014 0014 0014 0014 0014 0013 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0301"));
        codes.put(R.id.btn_four, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 0304"));
        codes.put(R.id.btn_five, buildIrPattern("0000 006D 0000 0011 0014 003C 0013 003C 0013 003C 0014 0014 0014 0015 0014 0014 0013 003C 0014 0014 0014 0015 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0015 0014 0304"));
        codes.put(R.id.btn_six, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0015 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0015 0013 0304"));
        codes.put(R.id.btn_seven, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003D 0014 003C 0014 0015 0014 0014 0014 0015 0013 003C 0014 0015 0014 0014 0014 0015 0014 0015 0014 0014 0014 003C 0014 003C 0014 0015 0014 0014 0014 0306"));
        codes.put(R.id.btn_eight, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0304"));
        codes.put(R.id.btn_nine, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0014 0014 0015 0014 0015 0014 0014 0014 0305"));
        codes.put(R.id.btn_zero, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0015 0013 003C 0014 0014 0014 003C 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0015 0014 0305"));
        codes.put(R.id.power, buildIrPattern("0000 006D 0000 0011 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0014 0014 0014 0014 0014 0014 0305"));
        codes.put(R.id.menu, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 0303"));
        codes.put(R.id.r_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E47"));
        codes.put(R.id.g_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47"));
        codes.put(R.id.y_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E46"));
        codes.put(R.id.b_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47"));
        codes.put(R.id.button_up, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0015 0014 0015 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0015 0014 0014 0014 0305"));
        codes.put(R.id.button_left, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0015 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0304"));
        codes.put(R.id.button_right, buildIrPattern("0000 006D 0000 0011 0013 003C 0013 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0013 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 0304"));
        codes.put(R.id.button_down, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0015 0014 003C 0014 0015 0014 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0015 0014 0015 0014 0015 0014 0305"));
        codes.put(R.id.button_ok, buildIrPattern("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0013 003C 0014 0014 0014 0014 0014 0014 0013 003C 0014 0014 0014 0015 0014 0014 0014 0014 0014 0014 0014 0305"));


        // The fragment becomes the listener for all buttons, including the numpad, which onClick
        // treats as a panel toggle rather than a key.
        this.powerButton.setOnClickListener(this);
        this.volDownButton.setOnClickListener(this);
        this.volUpButton.setOnClickListener(this);
        this.channelUpButton.setOnClickListener(this);
        this.channelDownButton.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        this.avButton.setOnClickListener(this);
        this.channelListButton.setOnClickListener(this);
        this.indexButton.setOnClickListener(this);
        this.oneButton.setOnClickListener(this);
        this.twoButton.setOnClickListener(this);
        this.threeButton.setOnClickListener(this);
        this.fourButton.setOnClickListener(this);
        this.fiveButton.setOnClickListener(this);
        this.sixButton.setOnClickListener(this);
        this.sevenButton.setOnClickListener(this);
        this.eightButton.setOnClickListener(this);
        this.nineButton.setOnClickListener(this);
        this.zeroButton.setOnClickListener(this);

        this.upButton.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        this.downButton.setOnClickListener(this);
        this.okButton.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.rButton.setOnClickListener(this);
        this.gButton.setOnClickListener(this);
        this.numpadButton.setOnClickListener(this);
        this.yButton.setOnClickListener(this);
        this.bButton.setOnClickListener(this);

    }

    /**
     * Sends the code stored for view id j. The stored string is split on commas: element 0 is
     * parsed as the carrier frequency and the rest fill the duration array, so "41451,260,520,"
     * yields frequency 41451 and pattern {260, 520}. Any failure shows a generic error toast
     * instead of propagating.
     */
    public final void transmitCode(int j) {
        try {
            if (this.irManager.hasIrEmitter()) {
                // For an id with no entry, codes.get returns null and String.valueOf turns it into
                // "null". The pattern array is then empty, and parsing "null" below throws
                // NumberFormatException, which the last handler catches.
                String[] current = String.valueOf(codes.get(j)).split(",");
                // The array is one slot shorter than the split result because the first element is
                // the frequency, not a duration.
                int[] pattern = new int[(current.length - 1)];
                int i = 0;
                while (i < pattern.length) {
                    pattern[i] = Integer.parseInt(current[i+1]);
                    i++;
                }
                this.irManager.transmit(Integer.parseInt(current[0]), pattern);
            } else {
                // On a device without an emitter, a long toast is shown and nothing is sent.
                Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // Reached, for example, when irManager is still null because onCreateView has not run
            // yet.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing below KitKat: there a press neither transmits nor vibrates. On newer versions
     * the vibration follows the transmit attempt whether or not it succeeded, because transmitCode
     * reports its own failures by toast.
     */
    public void pressKey(int key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {
                transmitCode(key);
            } catch (Exception e) {
            }
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect is used from Oreo on, and the plain millisecond overload on older
            // versions; both vibrate for 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Every key button passes its own view id straight to pressKey, which uses it as the key into
     * codes.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.power:
                pressKey(R.id.power);
                return;
            case R.id.voldown:
                pressKey(R.id.voldown);
                return;
            case R.id.volup:
                pressKey(R.id.volup);
                return;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                return;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                return;
            case R.id.mute:
                pressKey(R.id.mute);
                return;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                return;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                return;
            case R.id.index:
                pressKey(R.id.index);
                return;
            case R.id.btn_one:
                pressKey(R.id.btn_one);
                return;
            case R.id.btn_two:
                pressKey(R.id.btn_two);
                return;
            case R.id.btn_three:
                pressKey(R.id.btn_three);
                return;
            case R.id.btn_four:
                pressKey(R.id.btn_four);
                return;
            case R.id.btn_five:
                pressKey(R.id.btn_five);
                return;
            case R.id.btn_six:
                pressKey(R.id.btn_six);
                return;
            case R.id.btn_seven:
                pressKey(R.id.btn_seven);
                return;
            case R.id.btn_eight:
                pressKey(R.id.btn_eight);
                return;
            case R.id.btn_nine:
                pressKey(R.id.btn_nine);
                return;
            case R.id.btn_zero:
                pressKey(R.id.btn_zero);
                return;

            case R.id.button_up:
                pressKey(R.id.button_up);
                return;
            case R.id.button_left:
                pressKey(R.id.button_left);
                return;
            case R.id.button_right:
                pressKey(R.id.button_right);
                return;
            case R.id.button_down:
                pressKey(R.id.button_down);
                return;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                return;
            case R.id.menu:
                pressKey(R.id.menu);
                return;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                return;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                return;
            case R.id.numpad_buttton:
                // isShown decides which panel comes next. If the arrow panel is visible, the
                // number panel replaces it; otherwise the arrow panel comes back and the number
                // panel is hidden.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    // Visibility is changed before the animations start, and animation errors are
                    // ignored, so the panel swap still happens even if starting the shared
                    // animations from SelectTvBrandActivity throws.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                upDownLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e2) {
                    return;
                }
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                return;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                // The last key case falls through into an empty default, which ends the method
                // like the returns above. Ids not listed in this switch do nothing.
                default:
        }
    }
}
