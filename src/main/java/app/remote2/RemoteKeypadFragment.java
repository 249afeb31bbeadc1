/*
 * Shows a TV remote keypad and sends an infrared command when one of its buttons is tapped. The
 * first time the view is created, bindViews finds the buttons and hides the top bar. It then
 * converts each button's Pronto hex code into a comma-separated string with toIrPattern, stores it
 * in irCodes under the button's view id, and registers this fragment as the click listener.
 * onClick passes the tapped id to pressKey, which on KitKat and later calls transmitCode and then
 * vibrates; transmitCode splits the stored string into a carrier frequency and a pattern for the
 * IR manager. The numpad button sends nothing and instead swaps which of two button panels is
 * visible.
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

/**
 * Implements the click listener itself, so one onClick method serves every button and tells them
 * apart by view id.
 */
public class RemoteKeypadFragment extends Fragment implements View.OnClickListener {

    /**
     * Kept for the life of the fragment instance, so onCreateView inflates and binds the views
     * only once even if it is called again.
     */
    public View rootView;

    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by view id, whose values are the strings made by toIrPattern (for
     * example "41451,260,520,"). transmitCode reads them back and parses them.
     */
    public SparseArray irCodes;

    /**
     * The two panels the numpad button swaps between; after each toggle one is VISIBLE and the
     * other GONE.
     */
    public RelativeLayout upDownLayout, numbersLayout;

    //Images

    public ImageView
            powerButton,
            volDownButton, volUpButton,
            channelUpButton, channelDownButton,
            muteButton,
            numpadButton, avButton,
            channelListButton,
            indexButton,
            oneButton, twoButton, threeButton, fourButton,
            fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton,
            menuButton,
            redButton, greenButton, yellowButton, blueButton;
    public LinearLayout topLayout;

    /**
     * D-PAD buttons
     */
    public ImageView
            upButton,
            leftButton, rightButton,
            downButton;

    /**
     * OK button
     */
    public ImageView okButton;
    /**
     * Set from getContext() at the start of onCreateView and used for system services and Toasts.
     * pressKey and transmitCode depend on onCreateView having run first.
     */
    public Context context;

    /**
     * Access to view components.
     */
    public final void bindViews() {

        // rootView must already be inflated. Each id must exist in the layout, because the
        // setVisibility and setOnClickListener calls below dereference the views they find and
        // would throw NullPointerException on a missing one.
        powerButton = (ImageView) rootView.findViewById(R.id.power);

        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);

        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);

        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);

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
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);

        menuButton = (ImageView) rootView.findViewById(R.id.menu);

        redButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        greenButton = (ImageView) rootView.findViewById(R.id.g_buttton);

        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);

        yellowButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        blueButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // The top bar is hidden whenever the views are bound, and nothing in this class makes it
        // visible again.
        topLayout.setVisibility(View.GONE);
        // Assign codes:
        irCodes = new SparseArray();
        // The keys reuse the buttons' view ids, so onClick can pass v.getId() straight to
        // pressKey. If a code string is malformed, toIrPattern throws from here out of bindViews
        // and onCreateView. The numpad button has no entry because it toggles panels instead of
        // sending.
        irCodes.put(R.id.voldown,toIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0403"));
        irCodes.put(R.id.volup,toIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irCodes.put(R.id.chanel_up,toIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irCodes.put(R.id.chanel_down,toIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irCodes.put(R.id.mute,toIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irCodes.put(R.id.btn_av,toIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0431"));
        irCodes.put(R.id.chanel_list,toIrPattern("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03C1"));
        irCodes.put(R.id.index,toIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 002F 0018 0018 0018 002F 0018 002F 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));
        irCodes.put(R.id.btn_one,toIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0449"));
        irCodes.put(R.id.btn_two,toIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irCodes.put(R.id.btn_three,toIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irCodes.put(R.id.btn_four,toIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irCodes.put(R.id.btn_five,toIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irCodes.put(R.id.btn_six,toIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irCodes.put(R.id.btn_seven,toIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irCodes.put(R.id.btn_eight,toIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0404"));
        irCodes.put(R.id.btn_nine,toIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0432"));
        irCodes.put(R.id.btn_zero,toIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irCodes.put(R.id.power,toIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0404"));
        irCodes.put(R.id.menu,toIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 041B"));
        irCodes.put(R.id.r_buttton,toIrPattern("0000 0068 0000 000D 005F 0017 0017 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));
        irCodes.put(R.id.g_buttton,toIrPattern("0000 0068 0000 000D 005F 0017 0030 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));
        irCodes.put(R.id.y_buttton,toIrPattern("0000 0068 0000 000D 005F 0017 0030 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));
        irCodes.put(R.id.b_buttton,toIrPattern("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));
        irCodes.put(R.id.button_up,toIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 002F 0018 0018 0018 002F 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));
        irCodes.put(R.id.button_left,toIrPattern("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 002F 0018 0018 0018 002F 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0404"));
        irCodes.put(R.id.button_right,toIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 002F 0018 0018 0018 0018 0018 002F 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));
        irCodes.put(R.id.button_down,toIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 002F 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03D6"));
        irCodes.put(R.id.button_ok,toIrPattern("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));

        // Register click listeners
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
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        context = getContext();

        // Inflation, binding and IR manager setup happen only on the first call; later calls
        // return the same view with its codes and listeners already in place.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // irManager must be assigned before any key press, since transmitCode calls
            // hasIrEmitter and transmit on it.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception raised while querying the emitter is swallowed, so the view is still
            // returned.
            try {
                irManager.hasIrEmitter();

                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : freqs) {
                        r.getMinFrequency();
                        r.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return rootView;
    }

    /***
     * Convert IR code from pronto format
     */
    public String toIrPattern(String pattern) {

        // result starts as the input string, so a failure inside the try below returns the
        // original text unchanged. Parse errors in the steps before the try are not caught here
        // and reach the caller.
        String result = pattern;

        // Words must be separated by single spaces. The expected layout is a leading word, the
        // frequency word, two more words, then the durations; the extra words are dropped without
        // being checked.
        String[] items = pattern.split(" ");

        ArrayList<String> target = new ArrayList<String>(Arrays.asList(items));

        // Remove first item, IR pronto code starter
        target.remove(0);

        // Get IR carrier frequency
        String frequencyHex = target.remove(0);
        // The frequency word is read as hex, for example "0064" → 100.
        int frequency = Integer.parseInt(frequencyHex, 16);

        // Remove 2 items
        target.remove(0);
        target.remove(0);

        // Convert Pronto code in decimal and multiply it by Pronto's unit
        for (int i = 0; i < target.size(); i++) {
            int decimalItem = Integer.parseInt(target.get(i), 16);
            // Each duration is converted from hex to decimal and multiplied by 26, for example
            // "000A" → 10 → 260 and "0014" → 20 → 520.
            target.set(i, Integer.toString(decimalItem * 26));
        }

        // Calculate carrier frequency
        double multiplier = 0.241246;
        // With frequency 100: 1000000 / (100 × 0.241246) ≈ 41451.46, which becomes 41451 when cast
        // to int below. A frequency word of 0000 divides by zero in double arithmetic, giving
        // Infinity, which the int cast turns into Integer.MAX_VALUE.
        double proFrequency = 1000000 / (frequency * multiplier);

        // The frequency is placed first, so transmitCode can treat the first field as the carrier
        // and the rest as the pattern.
        try {
            // Add calculated frequency to beginning of ArrayList
            target.add(0, Integer.toString((int) proFrequency));

            // Build string pattern for transmitter
            result = "";
            for (String s : target) {
                // Every value, including the last, is followed by a comma. Input "0000 0064 0000
                // 0001 000A 0014" therefore gives "41451,260,520,".
                result += s + ",";
            }

        } catch (Exception e) {
            String message = e.getMessage();
        }
        return result;
    }

    /***
     * Starts IR emitter.
     */
    public final void transmitCode(int command) {

        try {
            if (irManager.hasIrEmitter()) {
                // An id with no entry makes get return null, which String.valueOf turns into
                // "null". parseInt then throws NumberFormatException, and the general catch below
                // shows the error toast.
                String toSend = String.valueOf(irCodes.get(command));

                // String.split drops the trailing empty field left by the final comma, so
                // "41451,260,520," yields three items.
                String[] pattern = toSend.split(",");

                // The array is one shorter than the fields because field 0 is the carrier. In the
                // example this gives transmit(41451, [260, 520]).
                int[] pattern2 = new int[pattern.length - 1];
                for (int i = 0; i < pattern.length - 1; i++) {
                    pattern2[i] = Integer.parseInt(pattern[i + 1]);
                }
                irManager.transmit(Integer.parseInt(pattern[0]), pattern2);
            } else
                Toast.makeText(context, getResources().getString( R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException n) {
            // Both catch blocks show the same message, so a null reference and a parse or transmit
            // failure look identical to the user.
            Toast.makeText(context, getResources().getString( R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
       catch (Exception e) {
            Toast.makeText(context, getResources().getString( R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /***
     * Transmit the IR command, then vibrate
     */
    public void pressKey(int command) {

        //Check Android version, must be at least v.4.4 (KitKat)
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Below API 19 a press does nothing at all: no transmission and no vibration.
        if (currentapiVersion >= android.os.Build.VERSION_CODES.KITKAT) {
            // transmitCode catches its own exceptions and reports them with a Toast, so execution
            // always reaches the vibration. The phone vibrates even when nothing was sent or the
            // device has no emitter.
            try {
                // Start emitter with the desired command
                transmitCode(command);
            } catch (Exception e) {
                e.getMessage();
            }

            //Vibrate on finish emitter
            Vibrator vibrator;
            // Uses the context saved in onCreateView, so this line needs that method to have run.
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26; older versions use vibrate(long). Both
            // branches vibrate for 100 ms.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View v) {

        //Get ID of the calling button
        int buttonId = v.getId();

        // Each IR case passes its own id on to pressKey, which looks up the code under that same
        // key. An id with no case does nothing.
        switch (buttonId) {

            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            case R.id.numpad_buttton:

                // isShown is true only when the view and all of its ancestors are visible, so a
                // hidden parent also sends control to the else branch, which shows the arrow
                // panel.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    // Animation failures are swallowed; the visibility switch happens either way.
                    // In this branch numbersLayout becomes visible after its animation is
                    // attached, while the else branch sets both visibilities before starting the
                    // animations.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.index:
                pressKey(R.id.index);
                break;
            case R.id.btn_one:
                pressKey(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressKey(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressKey(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressKey(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressKey(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressKey(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressKey(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressKey(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressKey(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressKey(R.id.btn_zero);
                break;
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
        }
    }
}
