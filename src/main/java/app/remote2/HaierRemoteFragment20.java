/*
 * Shows an on-screen TV remote and sends its key codes through the device's infrared emitter. On
 * the first view creation it inflates the layout, finds the buttons, converts each key's hex pulse
 * code into a "frequency,duration,..." string stored under the button's view id, and registers the
 * fragment as the click listener for every button. A click on a key looks up that string by the
 * clicked view's id, splits it into carrier frequency and pulse pattern, transmits it and then
 * vibrates briefly. A missing emitter or any failure while sending shows a toast instead. The
 * numpad button sends nothing and swaps the arrow pad for the number pad, or back.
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

public class HaierRemoteFragment20 extends Fragment implements View.OnClickListener {

    /**
     * Inflated layout, kept for the life of the fragment instance so that later onCreateView calls
     * return the same view tree without rebuilding the buttons or the code table.
     */
    public View rootView;

    public Context context;
    /**
     * Set on the first onCreateView and used both to probe the emitter there and to transmit in
     * sendIrCode, so no key can send anything before the view has been created.
     */
    public ConsumerIrManager consumerIrManager;

    public ImageView power;
    public ImageView volDown;
    public ImageView volUp;
    public ImageView chanelUp;
    public ImageView chanelDown;
    public ImageView mute;
    public ImageView btnAv;
    public ImageView chanelList;
    public ImageView index;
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
    public LinearLayout topLayout;
    public RelativeLayout buttonsLayoutUpDown;
    public RelativeLayout numbersLayout;
    public ImageView buttonUp;
    public ImageView buttonLeft;
    public ImageView buttonRight;
    public ImageView buttonDown;
    public ImageView buttonOk;
    public ImageView menu;
    public ImageView rButton;
    public ImageView gButton;
    public ImageView numpadButton;
    public ImageView yButton;
    public ImageView bButton;
    /**
     * Maps a button's view id to the string built by parseIrCode, with the carrier frequency in Hz
     * first and then the pulse durations. The numpad button has no entry because onClick handles
     * it without sending.
     */
    public SparseArray<String> irCodes;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, unlike the view, so toasts and the vibrator service use the
        // fragment's current context.
        context = getContext();

        // Inflation, view lookup, code conversion and emitter probing run only while rootView is
        // still null, so they happen once per instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after the inflate above, because initViews looks every button up in
            // rootView.
            initViews();
            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // The whole probe sits in a try block, so an error from the IR manager cannot stop the
            // view from being returned.
            try {
                consumerIrManager.hasIrEmitter();
                if (consumerIrManager.hasIrEmitter()) {
                    int min = Integer.MAX_VALUE;
                    int max = Integer.MIN_VALUE;

                    // Walks the emitter's supported carrier ranges, keeping the lowest minimum and
                    // the highest maximum frequency across all of them.
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : consumerIrManager.getCarrierFrequencies()) {
                        min = Math.min(min, range.getMinFrequency());
                        max = Math.max(max, range.getMaxFrequency());
                    }
                }
            } catch (Exception e) {
                // failures while probing the emitter are ignored
            }
        }

        return rootView;
    }

    /**
     * Converts a Pronto hex code into "frequency,duration,duration,..." for transmitting.
     */
    public String parseIrCode(String irCode) {

        // Precondition: the code is hex words separated by single spaces, at least four of them.
        // With fewer, one of the removes below throws IndexOutOfBoundsException, and a non-hex
        // word throws NumberFormatException. Both happen outside the try block, so they reach the
        // caller.
        ArrayList<String> arrayList = new ArrayList(Arrays.asList(irCode.split(" ")));
        // The first word is dropped unread. The second word becomes freq, the unit that both the
        // carrier frequency and every duration below are computed from.
        arrayList.remove(0);
        int freq = Integer.parseInt(arrayList.remove(0), 16);
        // The next two words are dropped without being used as counts, so every remaining word is
        // converted, whatever those words say. For the btn_av code, both the first and the repeat
        // sequence end up in one pattern.
        arrayList.remove(0);
        arrayList.remove(0);
        for (int i = 0; i < arrayList.size(); i++) {
            // Every duration word is multiplied by the carrier period, freq × 0.241246 µs. For
            // example, with 0073, 0020 (32) becomes 888, 0040 (64) becomes 1776 and 09B7 (2487)
            // becomes 68998.
            arrayList.set(i, Integer.toString((int) Math.round(Integer.valueOf(Integer.parseInt(arrayList.get(i), 16)).intValue() * freq * 0.241246)));
        }
        double d = (double) freq;
        // Carrier frequency in Hz, truncated toward zero. For 0073 (115): 0.241246 × 115 =
        // 27.74329 and 1000000 / 27.74329 ≈ 36044.7, giving 36044. For 006C (108) the result is
        // 38380.
        int sum = (int) ((1000000.0d / (0.241246d * d)));
        irCode = "";
        try {
            // The frequency is inserted at index 0, after the durations have been converted, so it
            // is the first field that sendIrCode reads as pattern[0].
            arrayList.add(0, Integer.toString(sum));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Every value is followed by a comma, the last one too, so a result looks like
                // "36044,888,888,...,68998,". String.split drops the trailing empty field when
                // sendIrCode reads the string back.
                irCode = irCode + ((String) it.next()) + ",";
            }


        } catch (Exception e) {
            return irCode;
        }
        return irCode;
    }

    /**
     * Needs rootView already inflated; every findViewById below searches it. A button missing from
     * the layout would give a null field and make its setOnClickListener call throw.
     */
    public final void initViews() {


        power = (ImageView) rootView.findViewById(R.id.power);
        volDown = (ImageView) rootView.findViewById(R.id.voldown);
        volUp = (ImageView) rootView.findViewById(R.id.volup);
        chanelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute = (ImageView) rootView.findViewById(R.id.mute);
        btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        index = (ImageView) rootView.findViewById(R.id.index);
        btnOne = (ImageView) rootView.findViewById(R.id.btn_one);
        btnTwo = (ImageView) rootView.findViewById(R.id.btn_two);
        btnThree = (ImageView) rootView.findViewById(R.id.btn_three);
        btnFour = (ImageView) rootView.findViewById(R.id.btn_four);
        btnFive = (ImageView) rootView.findViewById(R.id.btn_five);
        btnSix = (ImageView) rootView.findViewById(R.id.btn_six);
        btnSeven = (ImageView) rootView.findViewById(R.id.btn_seven);
        btnEight = (ImageView) rootView.findViewById(R.id.btn_eight);
        btnNine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero = (ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);
        menu = (ImageView) rootView.findViewById(R.id.menu);
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);


        // The top row of the layout stays hidden for this remote.
        topLayout.setVisibility(View.GONE);
        // The table is rebuilt on every initViews call. The keys are the same R.id values that
        // onClick passes on, so a button's id is all that is needed to find its pattern.
        irCodes = new SparseArray();

        // Each code is converted once here, so a click only has to split and parse plain decimal
        // numbers. Most codes share the 0073 word and so become 36044 Hz; btn_av uses 006C and
        // becomes 38380 Hz.
        irCodes.put(R.id.voldown, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 09B7"));
        irCodes.put(R.id.volup, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.chanel_up, parseIrCode("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.chanel_down, parseIrCode("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 09B7"));
        irCodes.put(R.id.mute, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 09B7"));
        irCodes.put(R.id.btn_av, parseIrCode("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.chanel_list, parseIrCode("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.index, parseIrCode("0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 09B7"));
        irCodes.put(R.id.btn_one, parseIrCode("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 09B7"));
        irCodes.put(R.id.btn_two, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 09B7"));
        irCodes.put(R.id.btn_three, parseIrCode("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 09B7"));
        irCodes.put(R.id.btn_four, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 09B7"));
        irCodes.put(R.id.btn_five, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 09B7"));
        irCodes.put(R.id.btn_six, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 09B7"));
        irCodes.put(R.id.btn_seven, parseIrCode("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.btn_eight, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.btn_nine, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 09B7"));
        irCodes.put(R.id.btn_zero, parseIrCode("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.power, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 09B7"));
        irCodes.put(R.id.menu, parseIrCode("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.r_buttton, parseIrCode("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.g_buttton, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 09B7"));
        irCodes.put(R.id.y_buttton, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 09B7"));
        irCodes.put(R.id.b_buttton, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 09B7"));
        irCodes.put(R.id.button_up, parseIrCode("0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 09B7"));
        irCodes.put(R.id.button_left, parseIrCode("0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 09B7"));
        irCodes.put(R.id.button_right, parseIrCode("0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 09B7"));
        irCodes.put(R.id.button_down, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 09B7"));
        irCodes.put(R.id.button_ok, parseIrCode("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 09B7"));


        // The same listener serves every button, including numpad, and onClick tells the buttons
        // apart by view id.
        power.setOnClickListener(this);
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
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Turns the stored string for viewID back into numbers and transmits them. For
     * "36044,888,888,...," pattern[0] gives the frequency 36044, and the remaining fields fill
     * irPattern, which is one element shorter than pattern.
     */
    public final void sendIrCode(int viewID) {
        try {
            if (consumerIrManager.hasIrEmitter()) {

                // String.valueOf turns a missing table entry into "null". Parsing that then throws
                // NumberFormatException, which the last catch turns into the error toast.
                String irCode = String.valueOf(irCodes.get(viewID));
                String[] pattern = irCode.split(",");
                int[] irPattern = new int[pattern.length - 1];
                for (int i = 0; i < irPattern.length; i++) {
                    irPattern[i] = Integer.parseInt(pattern[i + 1]);

                }
                // The carrier frequency and the durations go to the IR manager as separate
                // arguments, in the order parseIrCode wrote them.
                consumerIrManager.transmit(Integer.parseInt(pattern[0]), irPattern);

            } else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the IR code for the given view id and then vibrates for 100 ms. Below API 19 (KitKat)
     * it does neither and returns at once.
     */
    public void sendKeyWithVibration(int radioId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // The vibration below runs after this call whether or not the transmit worked, so
                // the user gets the same feedback either way.
                sendIrCode(radioId);
            } catch (Exception e) {
                // transmit failures are ignored; the vibration still happens
            }
            Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and above take a VibrationEffect, here a single 100 ms pulse at the device's
            // default strength. Older versions use the plain duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vib.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                return;
            } else {
                vib.vibrate(100);
            }
            return;
        }
        return;
    }


    @Override
    public void onClick(View v) {
        // Each IR key passes its own view id on unchanged, so the table entry it sends is the one
        // stored under that same R.id in initViews.
        switch (v.getId()) {
            case R.id.power:
                sendKeyWithVibration(R.id.power);
                break;
            case R.id.voldown:
                sendKeyWithVibration(R.id.voldown);
                break;
            case R.id.volup:
                sendKeyWithVibration(R.id.volup);
                break;
            case R.id.chanel_up:
                sendKeyWithVibration(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                sendKeyWithVibration(R.id.chanel_down);
                break;
            case R.id.mute:
                sendKeyWithVibration(R.id.mute);
                break;
            case R.id.btn_av:
                sendKeyWithVibration(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendKeyWithVibration(R.id.chanel_list);
                break;
            case R.id.index:
                sendKeyWithVibration(R.id.index);
                break;
            case R.id.btn_one:
                sendKeyWithVibration(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendKeyWithVibration(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendKeyWithVibration(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendKeyWithVibration(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendKeyWithVibration(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendKeyWithVibration(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendKeyWithVibration(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendKeyWithVibration(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendKeyWithVibration(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendKeyWithVibration(R.id.btn_zero);
                break;
            case R.id.button_up:
                sendKeyWithVibration(R.id.button_up);
                break;
            case R.id.button_left:
                sendKeyWithVibration(R.id.button_left);
                break;
            case R.id.button_right:
                sendKeyWithVibration(R.id.button_right);
                break;
            case R.id.button_down:
                sendKeyWithVibration(R.id.button_down);
                break;
            case R.id.button_ok:
                sendKeyWithVibration(R.id.button_ok);
                break;
            case R.id.menu:
                sendKeyWithVibration(R.id.menu);
                break;
            case R.id.r_buttton:
                sendKeyWithVibration(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendKeyWithVibration(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendKeyWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendKeyWithVibration(R.id.b_buttton);
                break;

            // Toggles between the arrow pad and the number pad. isShown also checks the parent
            // views, so an arrow pad hidden by a hidden parent takes the first branch.
            case R.id.numpad_buttton:
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    // The fade animations come from static fields of SelectTvBrandActivity. Any
                    // failure while attaching them is caught, so the visibility change on either
                    // side of this block still takes effect.
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                        // animation failures are ignored
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse switch: the arrow pad comes back and the number pad is hidden. Here
                    // both visibility changes are made before the animations are attached.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
        }
    }

}
