/*
 * Shows an infrared TV remote screen and sends a command each time one of its buttons is tapped.
 * The first onCreateView inflates the layout and calls initViews, which binds the buttons. It then
 * turns every hex code string into a "frequency,pulse,pulse,..." string, stores it in irCodes
 * under the button's view id, and registers the fragment as the click listener. onClick hands a
 * view id to sendWithVibration, which calls sendIrCode and then vibrates. sendIrCode parses the
 * stored string back into integers for consumerIrManager. The numpad button only swaps which of
 * two button layouts is visible.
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

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as its own click listener, so every button is routed through the single onClick switch and
 * no per-button listener objects are created.
 */
public class HaierRemoteFragment10 extends Fragment implements View.OnClickListener {
    /**
     * Wrapper obtained in onCreateView; it stays null until then, and sendIrCode turns a null here
     * into an error toast rather than a crash.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Captured from getContext() on each onCreateView call and used for toasts and the vibrator
     * service, so it is only valid while the fragment is attached.
     */
    public Context context;
    /**
     * Maps a button's view id to its converted code string, as produced by convertToPulses, for
     * example "39857,2470,598,1196,...". It is filled once in initViews, and onClick and
     * sendIrCode look entries up by the same ids.
     */
    public SparseArray<String> irCodes;
    /**
     * Bound by findViewById in initViews; a missing id would leave the field null and make its
     * setOnClickListener call throw.
     */
    public ImageView powerButton, volUpButton, volDownButton,
            channelUpButton, channelDownButton, muteButton, zeroButton,
            oneButton, twoButton, threeButton, fourButton, fiveButton,
            sixButton, sevenButton, eightButton, nineButton, avButton,
            channelListButton, indexButton;
    /**
     * The two layouts the numpad button toggles between; at most one of them is meant to be
     * visible at a time.
     */
    public RelativeLayout numbersLayout, upDownButtonsLayout;
    public LinearLayout topLayout;
    /**
     * The directional, colour and menu keys, plus the numpad toggle, which is the only registered
     * button with no irCodes entry.
     */
    public ImageView upButton, leftButton, rightButton, downButton,
            okButton, menuButton, redButton, greenButton, yellowButton,
            blueButton, numpadButton;
    /**
     * Cached after the first inflation, so a later onCreateView returns the same view tree and
     * initViews, including all code conversions, runs only once.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable
                             ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Refreshed on every call, even when the cached view is reused, so toasts and vibration
        // use the current context.
        context = getContext();
        // Inflate the layout for this fragment
        if (rootView == null) {
            // Inflated with attachToRoot false because the fragment manager adds the returned view
            // to the container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container,
                    false);
            // Must come after rootView is assigned, since initViews looks up every button through
            // rootView.
            initViews();

            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager)
                    context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // The wrapper used for all sending is stored here; sendIrCode later calls hasIrEmitter
            // and transmit on it.
            this.consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any failure while probing the emitter is swallowed, so the screen still appears on
            // devices without infrared support and the user gets a toast only on pressing a key.
            try {
                this.consumerIrManager.hasIrEmitter();

                if (this.consumerIrManager.hasIrEmitter()) {

                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = this.consumerIrManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }

        }
        // Returns the cached view on later calls, keeping the buttons, listeners and irCodes from
        // the first inflation.
        return rootView;
    }

    /**
     * Converts a space-separated hex code string into a comma-joined string of decimal integers: a
     * computed frequency first, then one value per remaining word. For the voldown code, the
     * header "0000 0068 0000 000D" yields frequency 39857, and the words 005F, 0017, 002E become
     * 2470, 598 and 1196. Output always ends with a trailing comma. A string with fewer than four
     * words throws from remove, and a word that is not hex throws NumberFormatException; neither
     * is caught here, so initViews would fail.
     */
    public String convertToPulses(String code) {
        ArrayList<String> irCodeList = new ArrayList<>(Arrays.asList(code.split(" ")));
        // The first header word is discarded without being read.
        irCodeList.remove(0);

        // The second word is the divisor for the frequency formula: 0068 is 104 and 006C is 108.
        int frequencyHex = Integer.parseInt(irCodeList.remove(0), 16);
        // The third and fourth header words are discarded too, so the count of values that follow
        // comes only from the length of the string, not from these words.
        irCodeList.remove(0);
        irCodeList.remove(0);

        // Every word after the header is scaled the same way: 0017 is 23, times 26 gives 598, and
        // 040C is 1036, times 26 gives 26936.
        for (int i = 0; i < irCodeList.size(); i++) {
            int digit = Integer.parseInt(irCodeList.get(i), 16);
            irCodeList.set(i, Integer.toString(digit * 26));
        }

        // For divisor 104: 0.241246 × 104 = 25.089584, and 1000000 / 25.089584 ≈ 39857.2. For
        // divisor 108 it gives about 38380.98. The cast below truncates these to 39857 and 38380.
        // A divisor of zero gives Infinity, and the int cast turns that into Integer.MAX_VALUE.
        double frequency = 1000000 / (0.241246 * frequencyHex);

        try {
            // The frequency is inserted at index 0 so that sendIrCode can read it back as the
            // first comma-separated field.
            irCodeList.add(0, Integer.toString((int) frequency));
            StringBuilder sb = new StringBuilder();

            // A comma follows every value, including the last. sendIrCode still gets no empty
            // field, because String.split drops trailing empty strings.
            for (String s : irCodeList) {
                sb.append(s).append(",");
            }

            code = sb.toString();
        } catch (Exception e) {
        }
        // Returns the joined string, or the untouched input if building it threw.
        return code;
    }

    /**
     * Binds every view, builds the irCodes table and registers listeners; it needs rootView set
     * beforehand and is only called once per cached view.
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

        upDownButtonsLayout = rootView.findViewById(R.id.buttons_layout_up_down);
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
        // The top layout is hidden unconditionally, so none of its contents are shown on this
        // screen.
        topLayout.setVisibility(View.GONE);

        // Each put converts its string immediately, so all 29 codes are parsed once here rather
        // than on every tap.
        irCodes = new SparseArray<>();
        // Keys are the same R.id values that onClick passes on, so a button with no entry here
        // ends in sendIrCode's error toast.
        irCodes.put(R.id.voldown,
                convertToPulses("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 040C"));
        irCodes.put(R.id.volup,
                convertToPulses("0000 0068 0000 000D 005F 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041C"));
        irCodes.put(R.id.chanel_up,
                convertToPulses("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 043B"));
        irCodes.put(R.id.chanel_down,
                convertToPulses("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0421"));
        irCodes.put(R.id.mute,
                convertToPulses("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0421"));

        irCodes.put(R.id.btn_av,
                convertToPulses("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 0017 0017 0017 0017 002E 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03DB"));
        // Codes with the "006C" header convert with frequency 38380 and carry more pulse values
        // than the "0068" codes, but they go through the same conversion.
        irCodes.put(R.id.chanel_list,
                convertToPulses("0000 006C 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        irCodes.put(R.id.index,
                convertToPulses("0000 0068 0000 000D 005F 0017 0017 0017 002E 0017 0017 0017 002E 0017 002E 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03F3"));


        irCodes.put(R.id.btn_one,
                convertToPulses("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 044A"));
        irCodes.put(R.id.btn_two,
                convertToPulses("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0439"));
        irCodes.put(R.id.btn_three,
                convertToPulses("0000 0068 0000 000D 005F 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0439"));
        irCodes.put(R.id.btn_four,
                convertToPulses("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));
        irCodes.put(R.id.btn_five,
                convertToPulses("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 043B"));
        irCodes.put(R.id.btn_six,
                convertToPulses("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0423"));
        irCodes.put(R.id.btn_seven,
                convertToPulses("0000 0068 0000 000D 005F 0017 0017 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));
        irCodes.put(R.id.btn_eight,
                convertToPulses("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 040C"));
        irCodes.put(R.id.btn_nine,
                convertToPulses("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 043B"));
        irCodes.put(R.id.btn_zero,
                convertToPulses("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));

        irCodes.put(R.id.power,
                convertToPulses("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 0403"));

        irCodes.put(R.id.menu,
                convertToPulses("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));

        irCodes.put(R.id.r_buttton,
                convertToPulses("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton,
                convertToPulses("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        irCodes.put(R.id.y_buttton,
                convertToPulses("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton,
                convertToPulses("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));

        irCodes.put(R.id.button_up,
                convertToPulses("0000 0068 0000 000D 0060 0017 0017 0017 0017 0017 002E 0017 0017 0017 002E 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03F5"));
        irCodes.put(R.id.button_left,
                convertToPulses("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_right,
                convertToPulses("0000 0068 0000 000D 005F 0017 002E 0017 002E 0017 0017 0017 0017 0017 002E 0017 002E 0017 0017 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03F4"));
        irCodes.put(R.id.button_down,
                convertToPulses("0000 0068 0000 000D 005F 0017 002E 0017 0017 0017 002E 0017 0017 0017 002E 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 03DD"));
        irCodes.put(R.id.button_ok,
                convertToPulses("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 0017 002E 0017 002E 0017 002E 0017 0017 0017 0017 0017 0017 0017 0017 041D"));

        // Every bound button shares this fragment as its listener; 30 are registered, and only the
        // numpad button does something other than sending.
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

    /**
     * Rebuilds the frequency and pulse array from the stored string and transmits it. If the
     * emitter is absent, a "not supported" toast is shown instead. Any exception, including a null
     * consumerIrManager or an id missing from irCodes, ends in the generic error toast, so this
     * method does not throw to its caller.
     */
    public final void sendIrCode(@IdRes int irCodeKey) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // For an id with no entry, irCodes.get returns null, and String.valueOf turns it
                // into the text "null". Parsing that as the frequency then throws
                // NumberFormatException, which the catch below handles.
                String pattern = String.valueOf(irCodes.get(irCodeKey));

                String[] stringCodes = pattern.split(",");
                // One slot fewer than the field count, because field 0 is the frequency and not
                // part of the pattern.
                int[] pulsePattern = new int[stringCodes.length - 1];

                for (int i = 0; i < pulsePattern.length; i++) {
                    pulsePattern[i] = Integer.parseInt(stringCodes[i + 1]);
                }

                // For the voldown code this sends frequency 39857 with a 26-value pattern starting
                // 2470, 598, 1196.
                consumerIrManager.transmit(Integer.parseInt(stringCodes[0]), pulsePattern);
            } else
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            // A null wrapper, for example when this runs before onCreateView has set it, lands
            // here.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code and then gives a 100 ms vibration as tap feedback. Below API 19 the method
     * does nothing at all, so neither the code is sent nor the vibration happens.
     */
    public void sendWithVibration(@IdRes int irCode) {
        // Check for api level 19 (Kitkat) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                sendIrCode(irCode);
            } catch (Exception e) {
            }

            // The lookup uses the context stored in onCreateView, so it only works after that
            // method has run.
            Vibrator vibrator =
                    (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and above uses VibrationEffect with the default amplitude; older levels use
            // the deprecated millisecond overload below, also for 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100,
                        VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Each sending case passes its own view id straight through, so the id in the layout, the
     * irCodes key and the case label must all match.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.power:
                sendWithVibration(R.id.power);
                break;
            case R.id.mute:
                sendWithVibration(R.id.mute);
                break;
            case R.id.voldown:
                sendWithVibration(R.id.voldown);
                break;
            case R.id.volup:
                sendWithVibration(R.id.volup);
                break;
            case R.id.chanel_up:
                sendWithVibration(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendWithVibration(R.id.chanel_down);
                break;
            case R.id.button_up:
                sendWithVibration(R.id.button_up);
                break;
            case R.id.button_down:
                sendWithVibration(R.id.button_down);
                break;
            case R.id.button_left:
                sendWithVibration(R.id.button_left);
                break;
            case R.id.button_right:
                sendWithVibration(R.id.button_right);
                break;
            case R.id.button_ok:
                sendWithVibration(R.id.button_ok);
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
            case R.id.menu:
                sendWithVibration(R.id.menu);
                break;
            case R.id.btn_av:
                sendWithVibration(R.id.btn_av);
                break;
            case R.id.index:
                sendWithVibration(R.id.index);
                break;
            case R.id.chanel_list:
                sendWithVibration(R.id.chanel_list);
                break;

            case R.id.numpad_buttton:
                // isShown is false if the layout or any of its ancestors is not visible, so that
                // state also sends control to the else branch and shows the up/down buttons.
                if (upDownButtonsLayout.isShown()) {
                    upDownButtonsLayout.setVisibility(View.GONE);
                    // Animation failures are ignored, so the visibility swap still completes even
                    // if the shared animations from SelectTvBrandActivity cannot be applied.
                    try {
                        upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    upDownButtonsLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            // Ids with no case are ignored, so a click on any other view sends nothing and does
            // not vibrate.
            default:
                break;
        }

    }
}
