/*
 * Drives a TV remote screen. It inflates one layout, finds its buttons, and builds a table from
 * each button's view id to an IR pattern. convertIrCode turns each pattern from space-separated
 * hex words into a comma-separated string: a frequency value first, then microsecond durations. A
 * click goes through onClick to vibrateAndSendIrCode, which calls sendIrCode to split that string
 * back into integers and pass them to the app's ConsumerIrManager transmit, then vibrates for 100
 * ms. The view, widget fields, code table and IR manager are all created on the first
 * onCreateView, before any click can arrive. One extra button swaps the arrow-key panel and the
 * number panel instead of sending a code.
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
 * Registers itself as the click listener for every key, so one onClick handles all of them by view
 * id.
 */
public class RemoteControlFragment17 extends Fragment implements View.OnClickListener {
    /**
     * Set from getContext() on each onCreateView call. The toasts in sendIrCode and the vibrator
     * lookup read it, so both need the fragment to have been attached when its view was created.
     */
    public Context context;
    public ImageView btnSix;
    public ImageView btnOne;
    public ImageView btnFour;
    public ImageView btnSeven;
    public ImageView btnThree;
    public ImageView btnFive;
    public ImageView btnTwo;
    public ImageView channelUp;
    public ImageView volUpButton;
    public ImageView channelDown;
    public ImageView volDownButton;
    public ImageView muteButton;
    public ImageView btnEight;
    public ImageView channelList;
    public ImageView indexButton;
    public ImageView btnNine;
    public ImageView btnZero;
    public ImageView btnAv;
    public ImageView menuButton;
    public ImageView powerButton;

    /**
     * Hidden in initViews. The two layouts below are swapped by the numpad key in onClick.
     */
    public LinearLayout topLayout;
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;

    public ImageView rButton;
    public ImageView bButton;
    public ImageView gButton;
    public ImageView yButton;
    public ImageView numpadButton;
    /**
     * Kept across onCreateView calls. While it is non-null, inflation, initViews and the IR setup
     * are skipped and the same view is returned.
     */
    public View rootView;
    /**
     * Created once in onCreateView. sendIrCode reads it on every press, and a null value there
     * ends in the NullPointerException handler.
     */
    public ConsumerIrManager irManager;

    public ImageView buttonUp;
    public ImageView buttonLeft;
    public ImageView buttonRight;
    public ImageView buttonDown;
    public ImageView buttonOk;

    /**
     * Maps a view id to the string built by convertIrCode. It is raw-typed, so get returns Object,
     * and sendIrCode turns that back into text with String.valueOf.
     */
    public SparseArray irCodes;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getContext();
        // Guards the one-time setup, so the code table is built and the listeners are attached
        // only on the first call per fragment instance.
        if (rootView == null) {
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            android.hardware.ConsumerIrManager _irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from querying the emitter or its carrier ranges is caught and dropped,
            // so a device without IR still gets its view. sendIrCode checks hasIrEmitter again on
            // every press.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    /**
     * The input is space-separated hex words. The second word is the frequency word; the first,
     * third and fourth are dropped; every later word becomes a duration. The result is the
     * halfCycle value, then each duration, each followed by a comma. Fewer than four words, or a
     * word that is not hex, throws before the try block, so the error propagates out to initViews.
     */
    public String convertIrCode(String irCodeString) {
        // Arrays.asList returns a fixed-size list whose remove throws
        // UnsupportedOperationException, so it is copied into an ArrayList before the header words
        // are removed.
        List<String> rawCode = new ArrayList<String>(Arrays.asList(irCodeString.split(" ")));
        String msg = "";
        rawCode.remove(0);//first element
        // Each removal at index 0 shifts the list, so this call reads the second original word and
        // the next two removals drop the third and fourth.
        int frequency = Integer.parseInt(rawCode.remove(0), 16);
        rawCode.remove(0);//third element
        rawCode.remove(0);//fourth element
        //convert pulse/pause counts to microseconds
        for (int i = 0; i < rawCode.size(); i++) {
            // Durations are parsed as hex, so "0022" is 34. With a frequency word of 0x73 = 115,
            // the next statement gives round(34 × 115 × 0.241246) = round(943.27) = 943.
            int temp = Integer.parseInt(rawCode.get(i), 16);
            // Each remaining hex count is scaled by the carrier period, frequency × 0.241246 µs, so
            // with "0073", "0010" (16) becomes 444.
            temp = (int) Math.round(temp * frequency * 0.241246);
            rawCode.set(i, Integer.toString(temp));
        }

        // One period in microseconds is frequency × 0.241246, and 1000000 divided by it is
        // truncated toward zero. For 115 the period is about 27.743, which gives 36044. A
        // frequency word of zero divides by 0.0, giving Infinity, and the int cast turns that into
        // Integer.MAX_VALUE.
        int halfCycle = (int) (1000000 / (frequency * 0.241246));


        try {
            // Inserted at index 0 so that sendIrCode reads it as strings[0] and passes it as the
            // first argument of transmit.
            rawCode.add(0, Integer.toString(halfCycle));
            for (String s : rawCode
                    ) {
                // Every element, including the last, gets a trailing comma, e.g. "36044,943,".
                // sendIrCode relies on split to ignore the final empty piece.
                msg += s + ",";
            }
        } catch (Exception e) {
        }
        return msg;
    }

    /**
     * Must run after rootView is assigned, because every lookup goes through it. An id missing
     * from activity_haier_1 would leave its field null, and the matching setOnClickListener call
     * below would throw.
     */
    public final void initViews() {
        powerButton = rootView.findViewById(R.id.power);
        volDownButton = rootView.findViewById(R.id.voldown);
        volUpButton = rootView.findViewById(R.id.volup);
        channelUp = rootView.findViewById(R.id.chanel_up);
        channelDown = rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        channelList = rootView.findViewById(R.id.chanel_list);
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
        upDownLayout = rootView.findViewById(R.id.buttons_layout_up_down);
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

        // Hidden for this layout. Nothing else in the class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Each key is the same R.id that onClick forwards, so a button's id both finds its view
        // and selects its code. Every string is converted once here rather than on each press.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.voldown, convertIrCode("0000 0073 0000 000B 0022 0023 0021 0023 0043 0022 0022 0023 0022 0023 0021 0023 0021 0045 0043 0022 0022 0045 0044 0045 0022 0DAD"));
        irCodes.put(R.id.volup, convertIrCode("0000 0073 0000 000B 0021 0022 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0023 0021 0045 0043 0022 0022 0DCE"));
        irCodes.put(R.id.chanel_up, convertIrCode("0000 0073 0000 000C 0022 0022 0043 0023 0021 0023 0022 0023 0021 0023 0022 0023 0022 0022 0021 0045 0022 0022 0021 0023 0043 0023 0022 0DCF"));
        irCodes.put(R.id.chanel_down, convertIrCode("0000 0073 0000 000C 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0043 0045 0022 0023 0021 0DAD"));
        irCodes.put(R.id.mute, convertIrCode("0000 0073 0000 000B 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0045 0043 0045 0043 0044 0022 0022 0022 0DAD"));
        irCodes.put(R.id.btn_av, convertIrCode("0000 0073 0000 000C 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0021 0DCB"));
        // The third and fourth words are in a different order here, but convertIrCode discards
        // both, so this entry is converted exactly like the others.
        irCodes.put(R.id.chanel_list, convertIrCode("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.index, convertIrCode("0000 0073 0000 000B 0022 0022 0043 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0043 0044 0043 0DCA"));
        irCodes.put(R.id.btn_one, convertIrCode("0000 0073 0000 000C 0021 0023 0021 0023 0043 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0044 0022 0021 0023 0021 0045 0021 0DA8"));
        irCodes.put(R.id.btn_two, convertIrCode("0000 0073 0000 000B 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0043 0DCE"));
        irCodes.put(R.id.btn_three, convertIrCode("0000 0073 0000 000C 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0023 0022 0044 0043 0023 0021 0045 0021 0023 0021 0DAB"));
        irCodes.put(R.id.btn_four, convertIrCode("0000 0073 0000 000B 0021 0023 0021 0023 0043 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0044 0043 0023 0021 0DC5"));
        irCodes.put(R.id.btn_five, convertIrCode("0000 0073 0000 000B 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0045 0043 0044 0044 0044 0022 0DA7"));
        irCodes.put(R.id.btn_six, convertIrCode("0000 0073 0000 000B 0021 0022 0043 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0045 0021 0023 0043 0DC8"));
        irCodes.put(R.id.btn_seven, convertIrCode("0000 0073 0000 000C 0021 0023 0021 0023 0043 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0044 0022 0022 0022 0022 0022 0DA8"));
        irCodes.put(R.id.btn_eight, convertIrCode("0000 0073 0000 000C 0022 0022 0022 0022 0043 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0045 0021 0023 0043 0022 0022 0022 0021 0DC9"));
        irCodes.put(R.id.btn_nine, convertIrCode("0000 0073 0000 000C 0021 0023 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0022 0022 0043 0023 0021 0045 0021 0DA5"));
        irCodes.put(R.id.btn_zero, convertIrCode("0000 0073 0000 000C 0021 0023 0021 0023 0043 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0022 0022 0021 0023 0021 0DC9"));
        irCodes.put(R.id.power, convertIrCode("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0022 0022 0021 0DCE"));
        irCodes.put(R.id.menu, convertIrCode("0000 0073 0000 000B 0022 0022 0043 0022 0022 0022 0022 0023 0021 0023 0021 0023 0021 0045 0043 0044 0044 0022 0021 0045 0022 0DAA"));
        irCodes.put(R.id.r_buttton, convertIrCode("0000 0073 0000 000B 0022 0022 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0022 0022 0043 0DCE"));
        irCodes.put(R.id.g_buttton, convertIrCode("0000 0073 0000 000B 0021 0023 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0023 0043 0023 0022 0DD2"));
        irCodes.put(R.id.y_buttton, convertIrCode("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0045 0022 0023 0022 0022 0043 0DCE"));
        irCodes.put(R.id.b_buttton, convertIrCode("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));
        irCodes.put(R.id.button_up, convertIrCode("0000 0073 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0022 0023 0021 0023 0022 0023 0022 0045 0022 0023 0022 0022 0043 0022 0022 0DD0"));
        irCodes.put(R.id.button_left, convertIrCode("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0023 0021 0045 0043 0045 0021 0DAD"));
        irCodes.put(R.id.button_right, convertIrCode("0000 0073 0000 000B 0022 0023 0043 0023 0021 0022 0022 0022 0022 0023 0022 0023 0021 0045 0043 0022 0022 0045 0043 0023 0022 0DCE"));
        irCodes.put(R.id.button_down, convertIrCode("0000 0073 0000 000C 0022 0023 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0043 0045 0022 0023 0022 0DAE"));
        irCodes.put(R.id.button_ok, convertIrCode("0000 0073 0000 000B 0022 0022 0021 0023 0043 0023 0022 0023 0021 0023 0021 0023 0021 0045 0043 0045 0044 0022 0021 0023 0021 0DCE"));

        // Every key, including numpad_buttton, reports to onClick. numpad_buttton has no irCodes
        // entry and is handled by its own case there.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUp.setOnClickListener(this);
        channelDown.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        channelList.setOnClickListener(this);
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
     * Ends after transmit, or shows one of two toasts: one when the device reports no emitter, one
     * for any exception. An id absent from irCodes becomes the text "null" through String.valueOf;
     * parsing that throws NumberFormatException, which lands in the generic handler.
     */
    public final void sendIrCode(int value) {
        try {
            // Check if the device has an Ir Emitter
            if (irManager.hasIrEmitter()) {
                String irCode = String.valueOf(irCodes.get(value));
                // String.split drops trailing empty strings, so the final comma from convertIrCode
                // adds no empty element. strings holds the frequency value followed by one entry
                // per duration.
                String[] strings = irCode.split(",");

                // The value was written by convertIrCode as a decimal int, so a plain parseInt
                // reads it back.
                int freq = Integer.parseInt(strings[0]);
                // One shorter than strings because index 0 holds the frequency value, not a
                // duration; the loop shifts every later index down by one.
                int[] newArray = new int[strings.length - 1];
                for (int i = 0; i < newArray.length; i++) {
                    newArray[i] = Integer.parseInt(strings[i + 1]);
                }
                irManager.transmit(freq, newArray);
            } else
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException nPException) {
            // A null irManager or irCodes ends here instead of in the generic handler below; both
            // show the same message.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing below API 19 (KITKAT): no transmission and no vibration. On newer versions the
     * vibration follows the send attempt whether or not it succeeded, since sendIrCode reports its
     * own failures by toast.
     */
    public void vibrateAndSendIrCode(int value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                sendIrCode(value);
            } catch (Exception e) {
                String msg = "";
                msg += "\n" + e.getMessage();
            }
            Vibrator vi = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26 (O). Older versions use the millisecond
            // overload; both paths vibrate for 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vi.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                vi.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each sending case forwards the clicked view's id unchanged. Adding a key therefore needs
        // a lookup and listener in initViews, an irCodes entry under the same id, and a case here.
        // An id with no case does nothing.
        switch (view.getId()) {
            case R.id.power:
                vibrateAndSendIrCode(R.id.power);
                break;
            case R.id.voldown:
                vibrateAndSendIrCode(R.id.voldown);
                break;
            case R.id.volup:
                vibrateAndSendIrCode(R.id.volup);
                break;
            case R.id.chanel_up:
                vibrateAndSendIrCode(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                vibrateAndSendIrCode(R.id.chanel_down);
                break;
            case R.id.mute:
                vibrateAndSendIrCode(R.id.mute);
                break;
            case R.id.btn_av:
                vibrateAndSendIrCode(R.id.btn_av);
                break;
            case R.id.chanel_list:
                vibrateAndSendIrCode(R.id.chanel_list);
                break;
            case R.id.index:
                vibrateAndSendIrCode(R.id.index);
                break;
            case R.id.btn_one:
                vibrateAndSendIrCode(R.id.btn_one);
                break;
            case R.id.btn_two:
                vibrateAndSendIrCode(R.id.btn_two);
                break;
            case R.id.btn_three:
                vibrateAndSendIrCode(R.id.btn_three);
                break;
            case R.id.btn_four:
                vibrateAndSendIrCode(R.id.btn_four);
                break;
            case R.id.btn_five:
                vibrateAndSendIrCode(R.id.btn_five);
                break;
            case R.id.btn_six:
                vibrateAndSendIrCode(R.id.btn_six);
                break;
            case R.id.btn_seven:
                vibrateAndSendIrCode(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                vibrateAndSendIrCode(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                vibrateAndSendIrCode(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                vibrateAndSendIrCode(R.id.btn_zero);
                break;
            case R.id.button_up:
                vibrateAndSendIrCode(R.id.button_up);
                break;
            case R.id.button_left:
                vibrateAndSendIrCode(R.id.button_left);
                break;
            case R.id.button_right:
                vibrateAndSendIrCode(R.id.button_right);
                break;
            case R.id.button_down:
                vibrateAndSendIrCode(R.id.button_down);
                break;
            case R.id.button_ok:
                vibrateAndSendIrCode(R.id.button_ok);
                break;
            case R.id.menu:
                vibrateAndSendIrCode(R.id.menu);
                break;
            case R.id.r_buttton:
                vibrateAndSendIrCode(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                vibrateAndSendIrCode(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                vibrateAndSendIrCode(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                vibrateAndSendIrCode(R.id.b_buttton);
                break;
            // Toggles between the arrow panel and the number panel instead of transmitting, so
            // this key neither vibrates nor needs an IR code.
            case R.id.numpad_buttton:
                // isShown is also false when an ancestor view is hidden, in which case the else
                // branch runs and shows the arrow panel.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of SelectTvBrandActivity. Any
                        // exception from using them is caught, so the visibility swap still
                        // completes.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                        String msg = "";
                        msg += "\n" + e.getMessage();
                    }
                    // Placed after the try block so the number panel becomes visible even when the
                    // animation calls throw.
                    numbersLayout.setVisibility(View.VISIBLE);


                } else {
                    // Visibility is set before the animations here, so the panels swap even if the
                    // animation calls throw.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                        String msg = "";
                        msg += "\n" + e.getMessage();
                    }
                }
        }

    }
}
