/*
 * Drives a TV infrared remote screen. It inflates a button layout once, converts a fixed set of
 * Pronto hex codes into comma-separated frequency-and-duration strings keyed by button view id,
 * and sends the matching code when a button is tapped. A tap reaches onClick, which passes the
 * view id to pressIrButton. That calls transmitIr, which looks the id up in irCodes, parses the
 * string back into a frequency and an int pattern, sends it through irManager, and then a short
 * vibration follows. The rootView, irCodes and irManager fields are shared state filled in
 * onCreateView and bindViews, so sending only works after the view has been created. The numpad
 * key sends nothing; it swaps the direction pad for the digit pad.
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
 * Registers itself as the click listener for every remote key, so a single onClick handles all
 * taps by view id.
 */
public class IrRemoteFragment28 extends Fragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView and null until then; transmitIr turns a null here into the generic
     * error toast through its NullPointerException handler.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray from button view id to the string built by convertRawIr. Values come out as
     * Object, which is why transmitIr passes them through String.valueOf. It is filled once in
     * bindViews, so it has entries only after the view has been inflated.
     */
    public SparseArray irCodes;
    /**
     * Used later for toasts and the vibrator service; it is null before the first onCreateView
     * call.
     */
    public Context context;
    /**
     * Cached inflated layout. Because it is kept, a later onCreateView returns the same view
     * without inflating, binding or building the code table again.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read on every call, even when the cached rootView is reused, so later toasts and
        // vibration use the current host context.
        context = getContext();
        // Inflation, binding and IR setup happen only the first time. bindViews must run after
        // inflate because every findViewById in it reads rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            android.hardware.ConsumerIrManager manager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned before the try, so irManager is set even if the emitter queries below
            // throw.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from the emitter queries is swallowed here so the fragment still
            // returns its view. A device without IR finds out only when a key is pressed and
            // transmitIr shows its toast.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : irManager.getCarrierFrequencies()) {
                        int minFreq = range.getMinFrequency();
                        int maxFreq = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    public String convertRawIr(String raw) {
        // Splits on single spaces only. Two spaces in a row give an empty word, and
        // Integer.parseInt then throws NumberFormatException out of this method, because the only
        // try below covers building the string, not parsing. An input with fewer than four words
        // makes a remove(0) throw IndexOutOfBoundsException in the same way.
        List<String> tmp = new ArrayList<>(Arrays.asList(raw.split(" ")));
        // Drops the leading format word without checking it, so every input is treated as a raw
        // code.
        tmp.remove(0);
        // The second word is the hex carrier divisor, kept as an int. The loop uses it
        // unconverted, and it is turned into hertz only afterwards; moving the line that
        // overwrites freq above the loop would multiply every duration by the hertz value instead.
        int freq = Integer.parseInt(tmp.remove(0), 16);
        // The next two words are the burst-pair counts of the once and repeat sequences in the
        // Pronto layout. They are discarded, so both sequences end up in one flat list and are
        // sent back to back on every press.
        tmp.remove(0);
        tmp.remove(0);
        // Replaces each hex word in place with its duration in microseconds, so tmp keeps its
        // length and order.
        for (int i = 0; i < tmp.size(); i++) {
            // Each word is parsed as hex, so "0040" is 64, not 40.
            int val = Integer.parseInt(tmp.get(i), 16);
            // Every duration word is multiplied by the carrier period, freq × 0.241246 µs. For
            // example, with 0x006D, 0x0015 = 21 gives 552 and 0x0040 = 64 gives 1683.
            val = (int) Math.round(val * freq * 0.241246);
            tmp.set(i, Integer.toString(val));
        }
        // Converts the divisor to hertz as one million over the period, truncating the result.
        // With 0x006D = 109: 109 × 0.241246 = 26.2958 µs, and 1000000 / 26.2958 ≈ 38028.8, which
        // the cast cuts to 38028. A zero divisor divides by 0.0 and gives Infinity, which the int
        // cast turns into Integer.MAX_VALUE.
        freq = (int) (1000000 / (freq * 0.241246d));
        try {
            // Putting the frequency in front gives the layout transmitIr expects: the first field
            // is the frequency and the remaining fields are alternating on and off durations.
            tmp.add(0, Integer.toString(freq));
            // The parameter variable is reused to build up the result.
            raw = "";
            for (String s : tmp) {
                // The result always ends with a trailing comma, for example
                // "38028,8941,4470,552,...,". String.split drops trailing empty strings, so
                // transmitIr still sees only numbers.
                raw = raw + s + ",";
            }
        } catch (Exception e) {
        }
        return raw;
    }

    /**
     * One field per remote key. Each is bound in bindViews and has this fragment as its click
     * listener.
     */
    public ImageView btnPower, btnVolUp, btnVolDown, btnMute, btnAv, chanelUp, chanelDown, chanelList, btnIndex, btnOne, btnTwo,
            btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero, buttonUp, buttonDown, buttonLeft, buttonRight, buttonOk, btnMenu,
            btnR, btnY, btnB, btnG, btnNumpad;
    /**
     * Hidden as soon as it is bound in bindViews, so it never shows on this remote.
     */
    public LinearLayout topLayout;
    /**
     * The two pads that the numpad key switches between; when onClick hides one, it makes the
     * other visible.
     */
    public RelativeLayout buttonsLayoutUpDown, numbersLayout;
    /**
     * Looks up every view from rootView, then builds irCodes, then attaches listeners. If an id is
     * missing from the inflated layout, its field stays null and the matching setOnClickListener
     * call throws NullPointerException, so the layout must contain every id used here.
     */
    public final void bindViews() {


        btnPower = rootView.findViewById(R.id.power);
        btnVolDown = rootView.findViewById(R.id.voldown);
        btnVolUp = rootView.findViewById(R.id.volup);
        chanelUp = rootView.findViewById(R.id.chanel_up);
        chanelDown = rootView.findViewById(R.id.chanel_down);
        btnMute = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        chanelList = rootView.findViewById(R.id.chanel_list);
        btnIndex = rootView.findViewById(R.id.index);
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
        btnMenu = rootView.findViewById(R.id.menu);

        btnR = rootView.findViewById(R.id.r_buttton);
        btnG = rootView.findViewById(R.id.g_buttton);
        btnNumpad = rootView.findViewById(R.id.numpad_buttton);
        btnY = rootView.findViewById(R.id.y_buttton);
        btnB = rootView.findViewById(R.id.b_buttton);
        // Replaces whatever image the layout gives the power key.
        btnPower.setImageResource(R.drawable.power_button_selectr);
        topLayout.setVisibility(View.GONE);

        // Codes are converted once here rather than on each tap, so a click only splits and parses
        // the stored string. Every key that gets a listener, except the numpad key, gets an entry.
        // A malformed string here throws from convertRawIr and aborts bindViews, and with it
        // onCreateView, before any listener is attached.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, convertRawIr("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.volup, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.chanel_up, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.chanel_down, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.mute, convertRawIr("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.btn_av, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.chanel_list, convertRawIr("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        irCodes.put(R.id.index, convertRawIr("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 064B 0156 0055 0015 0E41"));
        irCodes.put(R.id.btn_one, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.btn_two, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.btn_three, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.btn_four, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.btn_five, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.btn_six, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.btn_seven, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.btn_eight, convertRawIr("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.btn_nine, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.btn_zero, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.power, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.menu, convertRawIr("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        // These four colour keys use a different second word from the keys above, so convertRawIr
        // derives a different carrier frequency for them.
        irCodes.put(R.id.r_buttton, convertRawIr("0000 0073 0000 000B 0022 0022 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0022 0022 0043 0DCE"));
        irCodes.put(R.id.g_buttton, convertRawIr("0000 0073 0000 000B 0021 0023 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0023 0043 0023 0022 0DD2"));
        irCodes.put(R.id.y_buttton, convertRawIr("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0045 0022 0023 0022 0022 0043 0DCE"));
        irCodes.put(R.id.b_buttton, convertRawIr("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));
        irCodes.put(R.id.button_up, convertRawIr("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.button_left, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.button_right, convertRawIr("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));
        irCodes.put(R.id.button_down, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0606 0154 0055 0015 0E4D"));
        irCodes.put(R.id.button_ok, convertRawIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0606 0154 0055 0015 0E4C"));

        // Listeners are attached last, after irCodes exists, so no tap can reach transmitIr before
        // its table is built.
        btnPower.setOnClickListener(this);
        btnVolDown.setOnClickListener(this);
        btnVolUp.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        btnMute.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        chanelList.setOnClickListener(this);
        btnIndex.setOnClickListener(this);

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
        btnMenu.setOnClickListener(this);

        btnR.setOnClickListener(this);
        btnG.setOnClickListener(this);
        // The numpad key is registered like the others but has no IR code; onClick treats it as a
        // layout toggle.
        btnNumpad.setOnClickListener(this);
        btnY.setOnClickListener(this);
        btnB.setOnClickListener(this);
    }

    /**
     * Looks up the stored string for a view id, splits it on commas, parses the first field as the
     * carrier frequency and the rest as the pattern, and sends it. For a stored
     * "38028,8941,4470,552," the split drops the trailing empty field and gives four fields, so
     * freq is 38028 and pattern is {8941, 4470, 552}.
     */
    public final void transmitIr(int buttonResource) {
        try {
            // Without an emitter, control skips the send and reaches the not-supported toast.
            if (irManager.hasIrEmitter()) {
                // An id with no entry makes get return null. String.valueOf turns that into the
                // text "null", and parseInt on it throws NumberFormatException, which the generic
                // catch below reports with the error toast.
                String[] txt = String.valueOf(irCodes.get(buttonResource)).split(",");
                int freq = Integer.parseInt(txt[0]);
                // The pattern has one slot fewer than the fields because the first field is the
                // frequency; a string holding only the frequency gives an empty pattern.
                int[] pattern = new int[(txt.length - 1)];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(txt[i + 1]);
                }
                irManager.transmit(freq, pattern);
                // Returning straight after sending means the not-supported toast below is reached
                // only when hasIrEmitter is false.
                return;
            }
            Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            // A null irManager or irCodes lands here. getResources() in these handlers throws
            // IllegalStateException if the fragment is no longer attached, and that exception
            // escapes to the catch in pressIrButton.
            Context context = this.context;
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            // Catches parse errors, such as the "null" text for an id without a code, and anything
            // else the send path throws.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code for bId and then vibrates for 100 ms. Below KitKat it does neither, since the
     * platform consumer IR service was added in that release.
     */
    public void pressIrButton(int bId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Wrapped again because the error handlers in transmitIr call getResources(),
                // which can throw; without this, the vibration below would be skipped and the
                // exception would reach onClick.
                transmitIr(bId);
            } catch (Exception e) {
            }
            // The vibration runs whether sending succeeded or an error toast was shown, so every
            // tap gets the same feedback.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from Oreo; older releases use the millisecond overload
            // with the same 100 ms length.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each key case passes its own view id on, so the id is also the irCodes key. An id
        // matched by neither switch does nothing.
        switch (view.getId()) {
            case R.id.b_buttton:
                pressIrButton(R.id.b_buttton);
                return;
            case R.id.chanel_down:
                pressIrButton(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                pressIrButton(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                pressIrButton(R.id.chanel_up);
                return;
            case R.id.g_buttton:
                pressIrButton(R.id.g_buttton);
                return;
            case R.id.index:
                pressIrButton(R.id.index);
                return;
            case R.id.menu:
                pressIrButton(R.id.menu);
                return;
            case R.id.mute:
                pressIrButton(R.id.mute);
                return;
            // Toggles between the direction pad and the digit pad instead of sending IR. isShown
            // also requires every ancestor to be visible, so while the container is hidden this
            // takes the second branch and shows the direction pad.
            case R.id.numpad_buttton:
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);

                    // Animation failures are swallowed so the visibility changes around them still
                    // take effect; the shared animations are static fields of
                    // SelectTvBrandActivity.
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Set after the animation calls and outside the try, so the digit pad appears
                    // even if setting an animation threw.
                    numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Reverse case: the direction pad comes back and the digits are hidden, with the
                // fade-in and fade-out roles swapped.
                buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);

                try {
                    buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e2) {
                    return;
                }
            case R.id.r_buttton:
                pressIrButton(R.id.r_buttton);
                return;
            case R.id.y_buttton:
                pressIrButton(R.id.y_buttton);
                return;
            case R.id.volup:
                pressIrButton(R.id.volup);
                return;
            case R.id.voldown:
                pressIrButton(R.id.voldown);
                return;
            default:
                // The remaining ids are matched in a second switch reached from default. It has no
                // default of its own, so an id it does not list is ignored.
                switch (view.getId()) {
                    case R.id.power:
                        pressIrButton(R.id.power);
                        return;
                    case R.id.btn_one:
                        pressIrButton(R.id.btn_one);
                        return;
                    case R.id.btn_two:
                        pressIrButton(R.id.btn_two);
                        return;
                    case R.id.btn_three:
                        pressIrButton(R.id.btn_three);
                        return;

                    case R.id.btn_four:
                        pressIrButton(R.id.btn_four);
                        return;
                    case R.id.btn_five:
                        pressIrButton(R.id.btn_five);
                        return;
                    case R.id.btn_six:
                        pressIrButton(R.id.btn_six);
                        return;
                    case R.id.btn_seven:
                        pressIrButton(R.id.btn_seven);
                        return;
                    case R.id.btn_eight:
                        pressIrButton(R.id.btn_eight);
                        return;
                    case R.id.btn_nine:
                        pressIrButton(R.id.btn_nine);
                        return;
                    case R.id.btn_zero:
                        pressIrButton(R.id.btn_zero);
                        return;
                    case R.id.btn_av:
                        pressIrButton(R.id.btn_av);
                        return;
                    case R.id.button_up:
                        pressIrButton(R.id.button_up);
                        return;
                    case R.id.button_left:
                        pressIrButton(R.id.button_left);
                        return;
                    case R.id.button_right:
                        pressIrButton(R.id.button_right);
                        return;
                    case R.id.button_down:
                        pressIrButton(R.id.button_down);
                        return;
                    case R.id.button_ok:
                        pressIrButton(R.id.button_ok);
                        return;
                }
        }
    }
}
