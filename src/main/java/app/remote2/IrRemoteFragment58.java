/*
 * Drives an on-screen TV remote. onCreateView inflates the layout once and caches it. initViews
 * binds the buttons, decodes one hex pulse string per key into a comma-separated
 * frequency-and-duration string stored in codeMap under that key's view id, and makes this
 * fragment every button's click listener. A click goes from onClick to onKeyPressed, which on API
 * 19 and up calls transmitKey and then vibrates for 100 ms. transmitKey splits the cached string
 * back into a carrier frequency and an int pattern and hands both to the ConsumerIrManager
 * wrapper, showing a toast when there is no emitter or anything throws; the numpad key sends
 * nothing and swaps the navigation and number panels instead.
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
 * Fragment that acts as its own click listener for every remote button; its fields are filled by
 * onCreateView and initViews and read on the click path, so onClick and transmitKey rely on a view
 * having been created first.
 */
public class IrRemoteFragment58 extends Fragment implements View.OnClickListener{
    public ImageView power,volDown, volUp, yButton,index, chanelUp,  btnOne,btnTwo,btnThree,btnFour,btnFive,btnSix,btnSeven,
            btnEight,btnNine,btnZero,mute, btnAv, chanelDown, chanelList;
    public RelativeLayout numbersLayout;
    public ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk,rButton,gButton;
    public ImageView numpadButton,menu;
    public LinearLayout topLayout;
    /**
     * Navigation panel that the numpad key toggles against numbersLayout, so that after each
     * toggle exactly one of the two is visible.
     */
    public RelativeLayout buttonsLayoutUpDown;
    /**
     * Assigned in onCreateView only on first inflation; transmitKey calls hasIrEmitter and
     * transmit on it, and if it is null that call throws and ends in the NullPointerException
     * toast.
     */
    public ConsumerIrManager consumerIrManager;

    /**
     * Cached inflated view; while it is non-null, onCreateView returns it directly and skips
     * initViews, so codeMap and the listeners are built once per fragment instance.
     */
    public View rootView;
    /**
     * Maps a layout view id to the output of decodeIrSignal for that key, e.g.
     * "36044,888,916,..."; onClick passes the clicked view's id, so keys and view ids must match.
     */
    public SparseArray<String> codeMap;
    /**
     * Refreshed on every onCreateView call and used for system services, toasts and vibration, so
     * the click path assumes the fragment has been attached.
     */
    public Context context;

    public ImageView bButton;

    /**
     * Empty public constructor, required because the framework recreates fragments by reflection.
     */
    public IrRemoteFragment58() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before the cache check so a reused view still gets the current context.
        context = getContext();

        // Only the first call inflates and builds the key table; later calls reuse the same view
        // hierarchy and the same codeMap.
        if(rootView == null){
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must run after inflation because every lookup in initViews goes through rootView.
            initViews();

            /* Check existence of an IR Emitter */
            android.hardware.ConsumerIrManager mIrManager = (android.hardware.ConsumerIrManager)
                    context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Stored for transmitKey; created together with rootView, so it is not rebuilt when
            // the cached view is returned.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from the wrapper is swallowed here so the view is still returned;
            // transmitKey checks the emitter again on every key press.
            try {
                consumerIrManager.hasIrEmitter();
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        final int min = range.getMinFrequency();
                        final int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
                // Ignored
            }
        }

        // Inflated with attachToRoot false, so the framework, not this method, adds the view to
        // the container.
        return rootView;
    }


    /**
     * Turns a space-separated hex code into "frequency,d1,d2,...,": the first token is dropped,
     * the second is the carrier code, the third and fourth are dropped, and every remaining token
     * becomes a rounded duration. The fourth token's pair count is not compared with the tokens
     * that follow, so all of them are converted. Fewer than four tokens throw
     * IndexOutOfBoundsException and a non-hex token throws NumberFormatException, neither caught
     * here.
     */
    public String decodeIrSignal(String irSignal) {
        //Remove Frequency and Pulses before irSignals array
        List<String> irSignalList = new ArrayList<String>(Arrays.asList(irSignal.split(" ")));

        irSignalList.remove(0);
        // Carrier code read as hex, e.g. 0073 gives 115; it scales every duration below and also
        // sets the frequency.
        int frequencyCarrier = Integer.parseInt(irSignalList.remove(0), 16);
        // These two removals drop the third and fourth header tokens, leaving the first duration
        // at index 0.
        irSignalList.remove(0);
        irSignalList.remove(0);
        String finalIrSignal = "";
        // Encode all decimal values of signal on irSignalList
        for (int i = 0; i < irSignalList.size(); i++) {
            // Tokens are hex, e.g. 0041 is 65, which becomes round(65 × 27.743) = 1803.
            int number = Integer.parseInt(irSignalList.get(i), 16);
            // Each remaining token is a hex count scaled by the carrier period, frequencyCarrier ×
            // 0.241246 µs, so with 0073, 0020 (32) becomes 888.
            int calRestoreNum = (int) Math.round(number * frequencyCarrier * 0.241246);
            irSignalList.set(i, Integer.toString(calRestoreNum));
        }

        // Carrier period in µs; with 0073 it is 115 × 0.241246 ≈ 27.743.
        double miliDuration = (double) frequencyCarrier * 0.241246;
        // Frequency in Hz as the reciprocal of the period: 1000000 / 27.743 ≈ 36044.7, which the
        // int cast below truncates to 36044. A carrier code of 0 makes this Infinity, and the cast
        // then yields Integer.MAX_VALUE.
        double microMiliDuration = (1000000 / miliDuration);

        try {
            // The frequency goes first so transmitKey can read it from index 0 and treat
            // everything after it as the pattern.
            irSignalList.add(0, Integer.toString((int) microMiliDuration));

            for (String item : irSignalList) {
                // Every item gets a trailing comma, the last one included, e.g. "36044,888,916,".
                // String.split drops the trailing empty string, so transmitKey sees only numbers.
                finalIrSignal += (item + ",");
            }
        } catch (Exception e) {
            // Ignored
        }

        return finalIrSignal;
    }

    /**
     * Binds every view by id from rootView, then fills codeMap and makes this fragment the click
     * listener. Every id looked up must exist in the inflated layout, or the setOnClickListener
     * calls below throw NullPointerException. Calling it again rebuilds codeMap from scratch.
     */
    public final void initViews() {


        power = (ImageView)rootView.findViewById(R.id.power);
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
        topLayout = rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        //Buttons
        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);


        // The top bar stays hidden for this remote; later only buttonsLayoutUpDown and
        // numbersLayout change visibility.
        topLayout.setVisibility(View.GONE);

        // Init provided irSignals

        codeMap = new SparseArray<>();
        // Each string is decoded once per view creation and reused on every later press;
        // numpad_buttton has no entry because onClick handles it without transmitting.
        codeMap.put(R.id.voldown,
                decodeIrSignal("0000 0073 0000 000B 0020 0021 0040 0021 0020 0021 0020 0020 0020 0021 0020 0041 0040 0041 0040 0020 0020 0021 0020 0041 0020 0C9E"));
        codeMap.put(R.id.volup,
                decodeIrSignal("0000 0073 0000 000B 0020 0021 0020 0021 0040 0021 0020 0021 0020 0021 0020 0041 0040 0041 0040 0020 0020 0021 0020 0021 0020 0CC6"));
        codeMap.put(R.id.chanel_up,
                decodeIrSignal("0000 0073 0000 000C 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0020 0020 0040 0020 0020 0020 0020 0021 0020 0020 0020 0CC2"));
        codeMap.put(R.id.chanel_down,
                decodeIrSignal("0000 0073 0000 000C 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0020 0CA0"));
        codeMap.put(R.id.mute,
                decodeIrSignal("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0040 0040 0020 0020 0041 0020 0021 0040 0041 0020 0CA0"));
        codeMap.put(R.id.btn_av,
                decodeIrSignal("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        codeMap.put(R.id.chanel_list,
                decodeIrSignal("0000 0073 0000 000B 0020 0021 0040 0021 0020 0020 0020 0020 0020 0021 0020 0041 0020 0021 0020 0020 0040 0040 0040 0041 0020 0CA2"));
        codeMap.put(R.id.index,
                decodeIrSignal("0000 0073 0000 000A 001F 0021 0020 0020 0040 0020 0020 0020 0020 0021 0020 0041 0040 0041 0040 0021 0020 0041 0040 0CC2"));
        codeMap.put(R.id.btn_one,
                decodeIrSignal("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0021 0020 0021 0020 0041 0040 0020 0020 0021 0020 0020 0020 0020 0020 0041 0020 0CA2"));
        codeMap.put(R.id.btn_two,
                decodeIrSignal("0000 0073 0000 000B 001F 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0040 0040 0020 0020 0020 0020 0021 0020 0041 0040 0CC0"));
        codeMap.put(R.id.btn_three,
                decodeIrSignal("0000 0073 0000 000C 001F 0021 0020 0020 0040 0020 0020 0020 0020 0021 0020 0041 0040 0021 0020 0020 0020 0021 0020 0041 0020 0020 0020 0CA0"));
        codeMap.put(R.id.btn_four,
                decodeIrSignal("0000 0073 0000 000B 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0040 0020 0020 0021 0020 0041 0040 0021 0020 0CC1"));
        codeMap.put(R.id.btn_five,
                decodeIrSignal("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0041 0040 0020 0020 0021 0020 0041 0040 0041 0020 0CA0"));
        codeMap.put(R.id.btn_six,
                decodeIrSignal("0000 0073 0000 000B 001F 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0040 0040 0021 0020 0020 0020 0041 0020 0021 0040 0CC0"));
        codeMap.put(R.id.btn_seven,
                decodeIrSignal("0000 0073 0000 000C 0020 0020 0020 0021 0040 0021 0020 0020 0020 0021 0020 0041 0040 0021 0020 0020 0020 0041 0020 0020 0020 0021 0020 0CA3"));
        codeMap.put(R.id.btn_eight,
                decodeIrSignal("0000 0073 0000 000B 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0040 0020 0020 0041 0040 0020 0020 0021 0020 0CC3"));
        codeMap.put(R.id.btn_nine,
                decodeIrSignal("0000 0073 0000 000B 0020 0021 0020 0021 0040 0021 0020 0021 0020 0021 0020 0041 0040 0021 0020 0041 0040 0021 0020 0041 0020 0CA4"));
        codeMap.put(R.id.btn_zero,
                decodeIrSignal("0000 0073 0000 000C 0020 0021 0020 0020 0040 0020 0020 0020 0020 0021 0020 0041 0040 0021 0020 0021 0020 0020 0020 0021 0020 0020 0020 0CC3"));
        codeMap.put(R.id.power,
                decodeIrSignal("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0021 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC1"));
        codeMap.put(R.id.menu,
                decodeIrSignal("0000 0073 0000 000C 0020 0020 0040 0020 0020 0021 0020 0020 0020 0021 0020 0041 0020 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0CC3"));
        codeMap.put(R.id.r_buttton,
                decodeIrSignal("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0021 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA1"));
        codeMap.put(R.id.g_buttton,
                decodeIrSignal("0000 0073 0000 000B 0020 0020 0040 0021 0020 0020 0021 0021 0020 0020 0020 0040 0020 0020 0020 0021 0040 0040 0020 0020 0041 0CC3"));
        codeMap.put(R.id.y_buttton,
                decodeIrSignal("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0021 0020 0041 0020 0020 0020 0020 0040 0020 0020 0040 0040 0CC1"));
        codeMap.put(R.id.b_buttton,
                decodeIrSignal("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0021 0020 0020 0021 0040 0040 0040 0020 0020 0CC2"));

        //Buttons
        codeMap.put(R.id.button_up,
                decodeIrSignal("0000 0073 0000 000A 0020 0020 0040 0020 0020 0021 0020 0020 0020 0020 0020 0041 0040 0040 0040 0041 0040 0021 0020 0CC2"));
        codeMap.put(R.id.button_left,
                decodeIrSignal("0000 0073 0000 000A 001F 0021 0040 0021 0020 0020 0020 0020 0020 0021 0020 0041 0040 0041 0040 0041 0040 0040 0020 0CA1"));
        codeMap.put(R.id.button_right,
                decodeIrSignal("0000 0073 0000 000A 0020 0020 0040 0020 0020 0021 0020 0020 0020 0020 0020 0041 0040 0040 0040 0041 0020 0020 0040 0CC3"));
        codeMap.put(R.id.button_down,
                decodeIrSignal("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0021 0020 0020 0020 0040 0040 0041 0040 0021 0020 0041 0020 0020 0020 0C9F"));
        codeMap.put(R.id.button_ok,
                decodeIrSignal("0000 0073 0000 000B 0020 0021 0020 0020 0040 0020 0020 0020 0020 0021 0020 0041 0020 0020 0020 0020 0040 0040 0040 0041 0020 0CA1"));

        // Init OnCLickListener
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
        // numpadButton shares the listener, but onClick routes it to the panel toggle instead of
        // onKeyPressed.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Rebuilds the pattern from codeMap: for "36044,888,916," the split gives
     * ["36044","888","916"], so the frequency is 36044 and the pattern is {888, 916}. An id with
     * no entry makes String.valueOf return "null", whose parse throws NumberFormatException and
     * ends in the generic toast.
     */
    public final void transmitKey(int resourceId){
        try {
            // Checked on each press, so a device without an emitter gets the not-supported toast
            // instead of a transmit attempt.
            if (consumerIrManager.hasIrEmitter()) {
                String irSignal = String.valueOf(codeMap.get(resourceId));
                String[] patternString = irSignal.split(",");

                // One shorter than the split result because index 0 holds the frequency, not a
                // duration.
                int[] patternInt = new int[patternString.length - 1];

                for (int i = 0; i < patternInt.length; i++) {
                    patternInt[i] = Integer.parseInt(patternString[i + 1]);
                }
                // The frequency goes as its own argument, and only the durations form the pattern
                // array.
                consumerIrManager.transmit(Integer.parseInt(patternString[0]), patternInt);
            }else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Below API 19 the whole body is skipped, so the key neither transmits nor vibrates. Otherwise
     * the vibration follows the transmit attempt whether it succeeded or showed an error toast,
     * because transmitKey handles its own failures.
     */
    public void onKeyPressed(int keyResourceId) {
        // for Api version >=19 ( Android 4.4.+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitKey(keyResourceId);
            } catch (Exception e) {
                // Ignored
            }

            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Each transmitting case passes the clicked id straight through, so it must equal a
        // codeMap key; an id with no case does nothing.
        switch (v.getId()) {

            case R.id.power:
                onKeyPressed(R.id.power);
                break;
            case R.id.voldown:
                onKeyPressed(R.id.voldown);
                break;
            case R.id.volup:
                onKeyPressed(R.id.volup);
                break;
            case R.id.chanel_up:
                onKeyPressed(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                onKeyPressed(R.id.chanel_down);
                break;
            case R.id.mute:
                onKeyPressed(R.id.mute);
                break;
            case R.id.btn_av:
                onKeyPressed(R.id.btn_av);
                break;
            case R.id.chanel_list:
                onKeyPressed(R.id.chanel_list);
                break;
            case R.id.index:
                onKeyPressed(R.id.index);
                break;
            case R.id.btn_one:
                onKeyPressed(R.id.btn_one);
                break;
            case R.id.btn_two:
                onKeyPressed(R.id.btn_two);
                break;
            case R.id.btn_three:
                onKeyPressed(R.id.btn_three);
                break;
            case R.id.btn_four:
                onKeyPressed(R.id.btn_four);
                break;
            case R.id.btn_five:
                onKeyPressed(R.id.btn_five);
                break;
            case R.id.btn_six:
                onKeyPressed(R.id.btn_six);
                break;
            case R.id.btn_seven:
                onKeyPressed(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                onKeyPressed(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                onKeyPressed(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                onKeyPressed(R.id.btn_zero);
                break;
            case R.id.button_up:
                onKeyPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onKeyPressed(R.id.button_left);
                break;
            case R.id.button_right:
                onKeyPressed(R.id.button_right);
                break;
            case R.id.button_down:
                onKeyPressed(R.id.button_down);
                break;
            case R.id.button_ok:
                onKeyPressed(R.id.button_ok);
                break;
            case R.id.menu:
                onKeyPressed(R.id.menu);
                break;
            case R.id.r_buttton:
                onKeyPressed(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                onKeyPressed(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is true only if the view and all its ancestors are visible, so it
                // reflects whether the navigation panel is currently on screen.
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    // The fades come from static fields of SelectTvBrandActivity; exceptions from
                    // them are swallowed so the visibility swap still completes.
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                        // Ignored
                    }

                    // Set after the animation calls so the number panel appears even if those
                    // calls threw.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse direction: both visibilities change before the fades, so the swap
                    // holds even if the animations fail.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }

                }

                break;
            case R.id.y_buttton:
                onKeyPressed(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                onKeyPressed(R.id.b_buttton);
                break;

        }
    }
}
