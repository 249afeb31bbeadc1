/*
 * Drives a TV remote screen that sends infrared commands when its buttons are tapped. On the first
 * view creation it inflates the layout, looks up every button and registers this fragment as their
 * click listener. It also converts each button's hex code string once through buildPulseTimings
 * into a comma-separated frequency and pulse list, stored in irCodes under that button's view id.
 * A tap reaches onClick, which passes the same view id to pressKey. pressKey calls transmitIrCode,
 * which splits the stored string back into a carrier frequency and an int pattern, sends it
 * through the ConsumerIrManager wrapper, then vibrates; the numpad button instead swaps the
 * direction pad and number layouts.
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

public class IrRemoteFragment2 extends Fragment implements View.OnClickListener {

    public RelativeLayout buttonsLayoutUpDown, numbersLayout;
    public LinearLayout topLayout;
    public ImageView powerButton, volDownButton, volUpButton, chanelUp, chanelDown, muteButton, btnAv, chanelList, indexButton,
            btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero,
            buttonUp, buttonDown, buttonLeft, buttonRight, buttonOk, menuButton, rButton, gButton, numpadButton, yButton, bButton;
    public ConsumerIrManager irManager;
    public Context context;
    /**
     * Raw SparseArray keyed by button view id, whose values are the strings built by
     * buildPulseTimings; because it is raw, get returns Object, which matters for the null
     * handling in transmitIrCode.
     */
    public SparseArray irCodes;
    /**
     * Kept across calls to onCreateView so that the layout, the listeners and irCodes are built
     * only once per fragment instance.
     */
    public View rootView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        context = getContext();
        // When the view is created again, the cached view is returned as is and initViews does not
        // run, so the listeners and code table from the first call stay in place.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper is the instance that transmitIrCode uses for every tap, so it must be
            // assigned before any button can be pressed.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from querying the emitter is swallowed so that view creation still
            // completes; transmitIrCode checks hasIrEmitter again on every tap and shows a message
            // when it is missing.
            try {
                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange c : this.irManager.getCarrierFrequencies()) {
                        c.getMinFrequency();
                        c.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }

        }
        return this.rootView;
    }

    // Converts a hex IR code into a comma-separated carrier frequency followed by pulse durations.
    public String buildPulseTimings(String code) {

        // Tokens are split on single spaces. The first is dropped, the second is read as the
        // carrier word, and the third and fourth are dropped, so at least four tokens are needed
        // or remove throws IndexOutOfBoundsException. A token that is not hex throws
        // NumberFormatException; neither is caught here, so since initViews calls this for every
        // button, one bad string aborts view creation.
        ArrayList<String> parts = new ArrayList<>(Arrays.asList(code.split(" ")));
        parts.remove(0);

        int freqInt = Integer.parseInt(parts.remove(0), 16);
        parts.remove(0);
        parts.remove(0);

        // Every remaining word becomes a duration by multiplying its hex value by 26, whatever the
        // carrier word was, so 0x10 gives 416 and 0x20 gives 832.
        for (int i = 0; i < parts.size(); i++) {
            int val = Integer.parseInt(parts.get(i), 16);
            val *= 26;
            parts.set(i, Integer.toString(val));
        }

        double sum = freqInt;
        // The carrier value is derived from the second word alone. For example, a word of 0064
        // gives 1000000 / (100 * 0.241246), about 41451.46, which the int cast truncates to 41451.
        int freq = (int) (1000000L / (sum * 0.241246));

        code = "";
        try {
            // The frequency is inserted ahead of the durations, so the input "0000 0064 0000 0001
            // 0010 0020" yields "41451,416,832,". The trailing comma is harmless because
            // String.split in transmitIrCode drops trailing empty strings.
            parts.add(0, Integer.toString(freq));

            for (String s : parts) {
                code += s + ",";
            }
        } catch (Exception e) {
        }
        return code;
    }

    /**
     * Needs rootView to be inflated already, since every lookup goes through it. An id missing
     * from the layout leaves its field null, and the later setOnClickListener call on that field
     * throws NullPointerException.
     */
    public final void initViews() {
        powerButton = rootView.findViewById(R.id.power);
        volDownButton = rootView.findViewById(R.id.voldown);
        volUpButton = rootView.findViewById(R.id.volup);
        chanelUp = rootView.findViewById(R.id.chanel_up);
        chanelDown = rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        chanelList = rootView.findViewById(R.id.chanel_list);
        indexButton = rootView.findViewById(R.id.index);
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
        menuButton = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // The top bar of the shared layout is hidden for this remote.
        topLayout.setVisibility(View.GONE);

        // Keys here are the same R.id values that onClick passes to pressKey. Adding a button
        // therefore needs an entry here, a listener below and a case in onClick; a button without
        // an entry only produces the error toast in transmitIrCode.
        irCodes = new SparseArray();

        irCodes.put(R.id.voldown, buildPulseTimings("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        irCodes.put(R.id.volup, buildPulseTimings("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irCodes.put(R.id.chanel_up, buildPulseTimings("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));

        irCodes.put(R.id.chanel_down, buildPulseTimings("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irCodes.put(R.id.mute, buildPulseTimings("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irCodes.put(R.id.btn_av, buildPulseTimings("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        irCodes.put(R.id.chanel_list, buildPulseTimings("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildPulseTimings("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));
        irCodes.put(R.id.btn_one, buildPulseTimings("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 046B"));
        irCodes.put(R.id.btn_two, buildPulseTimings("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        irCodes.put(R.id.btn_three, buildPulseTimings("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        irCodes.put(R.id.btn_four, buildPulseTimings("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irCodes.put(R.id.btn_five, buildPulseTimings("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        irCodes.put(R.id.btn_six, buildPulseTimings("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));

        irCodes.put(R.id.btn_seven, buildPulseTimings("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irCodes.put(R.id.btn_eight, buildPulseTimings("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        irCodes.put(R.id.btn_nine, buildPulseTimings("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        irCodes.put(R.id.btn_zero, buildPulseTimings("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));

        irCodes.put(R.id.power, buildPulseTimings("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));//power
        irCodes.put(R.id.menu, buildPulseTimings("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043A"));
        // These four strings have a different second word from the others, so buildPulseTimings
        // gives them a different carrier frequency; their third and fourth words are still
        // discarded like every other string's.
        irCodes.put(R.id.r_buttton, buildPulseTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton, buildPulseTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton, buildPulseTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton, buildPulseTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irCodes.put(R.id.button_up, buildPulseTimings("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040B"));
        irCodes.put(R.id.button_left, buildPulseTimings("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        irCodes.put(R.id.button_right, buildPulseTimings("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));
        irCodes.put(R.id.button_down, buildPulseTimings("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F2"));
        irCodes.put(R.id.button_ok, buildPulseTimings("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040B"));

        // Every button, including numpadButton, routes clicks to this fragment's onClick.
        // numpadButton has no irCodes entry because onClick handles it separately.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        chanelList.setOnClickListener(this);
        indexButton.setOnClickListener(this);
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
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Turns a view id into an infrared transmission by reversing the string format that
     * buildPulseTimings produced. Every failure is reported to the user as a toast rather than
     * thrown to the caller.
     */
    public final void transmitIrCode(int id) {
        try {
            if (this.irManager.hasIrEmitter()) {

                // For an id with no entry, get returns null and String.valueOf gives "null". That
                // splits into a single part, so the pattern is empty and parseInt("null") throws
                // NumberFormatException, which the last catch turns into the error toast.
                String[] parts = String.valueOf(this.irCodes.get(id)).split(",");
                // One slot fewer than the parts, because the first part is the carrier frequency
                // and only the rest are pulse durations.
                int[] pattern = new int[parts.length - 1];

                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(parts[i + 1]);
                }
                // The first part is passed as the carrier frequency and the remaining parts as the
                // alternating pulse and gap durations.
                this.irManager.transmit(Integer.parseInt(parts[0]), pattern);
            } else {
                // A device without an emitter gets this message and nothing is transmitted.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException error) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception error) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Entry point from onClick: it sends the code for the given view id and then gives haptic
     * feedback.
     */
    public void pressKey(int code) {
        // Below KitKat nothing happens at all, with no transmission, no toast and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitIrCode(code);
            } catch (Exception e) {
            }

            // The vibration runs after every attempt on KitKat and above, even when transmitIrCode
            // has just shown an error toast.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From API 26 a one-shot VibrationEffect of 100 ms at default amplitude is used; older
            // versions fall back to the plain duration overload with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each remote key case forwards its own view id, so the id doubles as the irCodes key; an
        // id with no case here is ignored silently.
        switch (view.getId()) {
            case R.id.mute:
                pressKey(R.id.mute);

                break;
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.index:
                pressKey(R.id.index);
                break;
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;

            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;

            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;

            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;

            case R.id.power:
                pressKey(R.id.power);
                break;

            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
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


            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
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


            // Toggles between the direction pad and the number pad. isShown is true only when the
            // pad and all of its ancestors are visible, so a hidden pad always switches back to
            // showing the direction pad.
            case R.id.numpad_buttton:
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    // Any exception from the shared fade animations is swallowed, so the
                    // visibility change still takes effect without animation.
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAttaches the animation to the number layout without starting it at
                        // once, unlike the startAnimation call on the pad just above.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);

                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);

                } else {

                    // Restores the direction pad and hides the number layout, the reverse of the
                    // branch above, with the fade-in and fade-out animations swapped.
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
