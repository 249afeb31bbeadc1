/*
 * Turns a fixed set of TV remote codes, written as space-separated hex words, into infrared
 * transmissions fired from on-screen buttons. onCreateView inflates the layout once and calls
 * bindViews. bindViews looks up every button, converts each hex code with toIrPattern into a
 * comma-separated "frequency,duration,..." string, stores it in irCodes keyed by the button's view
 * id, and registers the fragment as the click listener. A click goes through onClick to
 * vibrateAndSend and then sendIrCode, which splits the stored string back into integers and hands
 * them to the ConsumerIrManager wrapper. One button carries no code and instead toggles between
 * upDownLayout and numbersLayout.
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
 * Acts as the single click listener for every remote button, so onClick tells buttons apart only
 * by view id.
 */
public class IrRemoteFragment24 extends Fragment  implements View.OnClickListener{
    /**
     * Refreshed from getContext() on every onCreateView call and used for system services and
     * toasts.
     */
    public Context context;
    public View rootView;
    /**
     * Set in onCreateView after bindViews and null before that; sendIrCode turns a null here into
     * an error toast through its NullPointerException branch.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray from view id to the String built by toIrPattern; an id with no entry, such
     * as the numpad toggle, returns null from get.
     */
    public SparseArray irCodes;

    public LinearLayout topLayout;
    /**
     * Its visibility decides which way the numpad button toggles, and each toggle gives
     * numbersLayout the opposite state.
     */
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;
    public ImageView powerButton;
    public ImageView volDownButton;
    public ImageView volUpButton;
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
    public ImageView upButton;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView downButton;
    public ImageView okButton;
    public ImageView menuButton;


    public ImageView redButton;
    public ImageView greenButton;
    public ImageView yellowButton;
    public ImageView blueButton;
    public ImageView numpadButton;

    /**
     * Inflates and wires the view only on the first call; later calls reuse the same rootView, so
     * bindViews and the code table are built once per fragment instance.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        context = getContext();

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container,
                    false);
            // Must follow the inflate, since bindViews reads every view from rootView.
            bindViews();
            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Queries emitter support and carrier ranges; any exception thrown inside this block
            // is swallowed, so the view is still returned.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : freqs) {
                        r.getMinFrequency();
                        r.getMaxFrequency();
                    }
                }
            } catch (Exception ex) {
            }


        }
        return rootView;

    }

    /**
     * Converts a Pronto-style hex string into "frequency,d1,d2,...," form. It drops the leading
     * word, reads the carrier word, drops the two sequence-length words and scales every remaining
     * hex word by 26. For example, "0000 006D 000B 0000 0022 0044 ..." gives frequency 38028 and
     * durations 884 and 1768, so the output starts "38028,884,1768,". Input with fewer than four
     * words makes remove(0) throw, and a non-hex word makes parseInt throw; neither is caught
     * here.
     */
    public String toIrPattern(String pattern) {
        List<String> temp = new ArrayList<String>(
                Arrays.asList(pattern.split(" ")));
        // Let's remove the '0000' from the beginning
        temp.remove(0);
        // Carrier word, e.g. 0x006D = 109, kept as an int for the frequency formula below.
        int fc = Integer.parseInt(temp.remove(0), 16);
        // Remove the first sequence length
        temp.remove(0);
        // Remove the repeat sequence length
        temp.remove(0);
        // Replaces each hex word in place with its decimal value times 26, e.g. "0044" = 68
        // becomes 1768; the list then holds only burst durations.
        for (int i = 0; i < temp.size(); i++) {
            int val = ((Integer.parseInt(temp.get(i), 16)) * 26);
            String v = Integer.toString(val);
            temp.set(i, v);
        }
        // 109 * 0.241246 = 26.2958, and 1000000 / 26.2958 truncates to 38028. A carrier word of
        // zero divides by 0.0, and the cast turns the resulting infinity into Integer.MAX_VALUE.
        int frequency = (int) (1000000 / (fc * 0.241246));
        // Holds the raw input as the return value if building the list below throws.
        String irOutput = pattern;
        try {
            // The frequency goes first so sendIrCode can read it from index 0 and the durations
            // from index 1 onward.
            temp.add(0, Integer.toString(frequency));
            irOutput = "";
            // Each entry is followed by a comma, including the last; String.split later drops the
            // trailing empty string, so sendIrCode sees no extra element.
            for (String s : temp) {
                irOutput = irOutput + s + ",";
            }
        } catch (Exception ex) {
        }
        return irOutput;
    }

    /**
     * Looks up all views from rootView, fills irCodes and registers listeners. It dereferences
     * every view it finds, so an id missing from the inflated layout throws a NullPointerException
     * out of onCreateView.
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

        redButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        greenButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yellowButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        blueButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // The top layout is hidden as soon as the views are bound.
        topLayout.setVisibility(View.GONE);


        // Built from scratch each time bindViews runs, which onCreateView limits to once per
        // instance.
        irCodes = new SparseArray();
        String temp;

        // Every entry is converted once here, so a click only splits and parses the stored string.
        // Most codes share the 006D carrier word and end in the 0A40 word, which toIrPattern turns
        // into a final duration of 68224.
        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0044 0022 0A40";
        irCodes.put(R.id.voldown, toIrPattern(temp));

        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0022 0022 0A40";
        irCodes.put(R.id.volup, toIrPattern(temp));

        temp = "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40";
        irCodes.put(R.id.chanel_up, toIrPattern(temp));

        temp = "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40";
        irCodes.put(R.id.chanel_down, toIrPattern(temp));

        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0044 0022 0A40";
        irCodes.put(R.id.mute, toIrPattern(temp));

        temp = "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40";
        irCodes.put(R.id.btn_av, toIrPattern(temp));

        // This header has a zero first-sequence count and a nonzero repeat count. toIrPattern
        // discards both counts without reading them, so every word after the header is sent as one
        // burst list. Its carrier word also differs, giving a different frequency.
        temp = "0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03C1";
        irCodes.put(R.id.chanel_list, toIrPattern(temp));

        temp = "0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0044 0044 0A40";
        irCodes.put(R.id.index, toIrPattern(temp));

        temp = "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40";
        irCodes.put(R.id.btn_one, toIrPattern(temp));

        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0044 0A40";
        irCodes.put(R.id.btn_two, toIrPattern(temp));

        temp = "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40";
        irCodes.put(R.id.btn_three, toIrPattern(temp));

        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0022 0022 0A40";
        irCodes.put(R.id.btn_four, toIrPattern(temp));

        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0044 0022 0A40";
        irCodes.put(R.id.btn_five, toIrPattern(temp));

        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0022 0044 0A40";
        irCodes.put(R.id.btn_six, toIrPattern(temp));

        temp = "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40";
        irCodes.put(R.id.btn_seven, toIrPattern(temp));

        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0022 0022 0022 0022 0A40";
        irCodes.put(R.id.btn_eight, toIrPattern(temp));

        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0022 0022 0044 0022 0A40";
        irCodes.put(R.id.btn_nine, toIrPattern(temp));

        temp = "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40";
        irCodes.put(R.id.btn_zero, toIrPattern(temp));

        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0022 0022 0A40";
        irCodes.put(R.id.power, toIrPattern(temp));

        temp = "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40";
        irCodes.put(R.id.menu, toIrPattern(temp));

        temp = "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40";
        irCodes.put(R.id.r_buttton, toIrPattern(temp));

        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0044 0A40";
        irCodes.put(R.id.g_buttton, toIrPattern(temp));

        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0044 0044 0A40";
        irCodes.put(R.id.y_buttton, toIrPattern(temp));

        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0022 0022 0A40";
        irCodes.put(R.id.b_buttton, toIrPattern(temp));


        temp = "0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0022 0022 0A40";
        irCodes.put(R.id.button_up, toIrPattern(temp));


        temp = "0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0044 0022 0A40";
        irCodes.put(R.id.button_left, toIrPattern(temp));

        temp = "0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0022 0044 0A40";
        irCodes.put(R.id.button_right, toIrPattern(temp));


        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0044 0022 0022 0022 0A40";
        irCodes.put(R.id.button_down, toIrPattern(temp));


        temp = "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0044 0022 0A40";
        irCodes.put(R.id.button_ok, toIrPattern(temp));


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
        // The numpad toggle is registered like the others but has no irCodes entry; onClick
        // handles it separately.
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);


    }

    /**
     * Reads the pattern stored for id, splits it at commas, and sends element 0 as the carrier
     * frequency and the rest as the duration array. Failures in the lookup, parsing or transmit
     * are caught and reported with a toast instead of propagating.
     */
    public final void sendIrCode(int id) {
        try {
            if (irManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null", which then fails the
                // integer parse and lands in the generic catch.
                String[] transmitPattern = String.valueOf(irCodes.get(id)).split(",");
                // One slot shorter than the split result because index 0 holds the frequency; for
                // "38028,884,1768," the array is {884, 1768}.
                int[] transmitIntPattern = new int[transmitPattern.length - 1];
                for (int i = 0; i < transmitIntPattern.length; i++) {
                    transmitIntPattern[i] = Integer.parseInt(transmitPattern[i + 1]);
                }
                irManager.transmit(Integer.parseInt(transmitPattern[0]), transmitIntPattern);
            } else {
                // Reached when the wrapper reports no emitter, in which case nothing is
                // transmitted.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // Both catch blocks show the same message; this branch covers an irManager that was
            // never set.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code and then gives a 100 ms vibration; on devices below API 19 neither happens,
     * so the button does nothing.
     */
    public void vibrateAndSend(int id) {
        // If the device supports KitKat (API 19)
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIrCode already handles its own errors; this extra catch lets the vibration
                // below still run if anything escapes.
                sendIrCode(id);
            } catch (Exception ex) {
            }
            // The vibration follows the send attempt whether or not the transmit succeeded.
            Vibrator mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (SDK_INT >= Build.VERSION_CODES.O) {
                // Здесь нужно использовать новый метод, представленный в API 26
                mVibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Сдесь нужно использовать устаревший метод,
                // он вызывается только в версии до 26
                mVibrator.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Each IR button passes its own view id to vibrateAndSend, and that id is the key into
        // irCodes. A new button therefore needs a matching irCodes entry, a listener in bindViews
        // and a case here.
        switch (view.getId()) {
            case R.id.power:
                vibrateAndSend(R.id.power);
                break;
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
            case R.id.chanel_list:
                vibrateAndSend(R.id.chanel_list);
                break;
            case R.id.index:
                vibrateAndSend(R.id.index);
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
            // Transmits nothing; it swaps which of the two pads is visible.
            case R.id.numpad_buttton:
                // isShown also requires every ancestor to be visible, so if a parent is hidden
                // this takes the else branch.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The animations are static fields of SelectTvBrandActivity; the try keeps
                        // a failure there from stopping numbersLayout from being shown on the next
                        // line.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception ex) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Visibility is set before the animations, so the pads still switch if the
                    // animation calls throw.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception ex) {
                    }
                }
                break;
            // Ids without a case, such as a view that has a listener but no matching case, are
            // ignored.
            default:
                break;
        }
    }
}
