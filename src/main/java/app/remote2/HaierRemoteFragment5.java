/*
 * Turns taps on an on-screen remote into infrared transmissions, with a short vibration for each
 * press. When the view is first built, bindViews looks up every button and converts each button's
 * space-separated hex code into a comma-joined string through convertIrHexToTimings. It stores
 * that string in irCodes under the button's view id. A tap goes from onClick to
 * sendIrCodeWithVibration and then to transmitIrCode, which splits the stored string back into a
 * frequency and an int pattern for the emitter. The numpad button sends nothing; it swaps which of
 * two button panels is visible.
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
 * Acts as the click listener for every remote button itself, so onClick must tell presses apart by
 * view id alone.
 */
public class HaierRemoteFragment5 extends Fragment implements View.OnClickListener {
    /**
     * Stays null until the first onCreateView runs; transmitIrCode catches the
     * NullPointerException a press would raise before that.
     */
    public ConsumerIrManager irManager;
    /**
     * Set again on each onCreateView call, even when the cached rootView is reused; the toasts and
     * the vibrator lookup depend on it.
     */
    public Context context;
    /**
     * Filled by bindViews from rootView; every one of these 30 views gets this fragment as its
     * click listener.
     */
    public ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton, indexButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton, upButton, leftButton, rightButton, downButton, okButton, menuButton, rButton, gButton, numpadButton, yButton, bButton;
    public LinearLayout topLayout;
    /**
     * Shown one at a time: the numpad button hides one panel and shows the other.
     */
    public RelativeLayout buttonsLayoutUpDown,numbersLayout;
    /**
     * Raw SparseArray keyed by view id, holding the converted comma-joined strings; get therefore
     * returns Object, which is why transmitIrCode passes it through String.valueOf.
     */
    public SparseArray irCodes;
    /**
     * Cached across onCreateView calls, so inflating, binding and code conversion happen only once
     * per fragment instance.
     */
    public View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // On later calls the earlier view is returned as is; bindViews is not run again, so
        // irCodes and the listeners are not rebuilt.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            bindViews();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Keeps the support wrapper in the field that transmitIrCode later reads to check for
            // and drive the emitter.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from the emitter queries is swallowed here so that the inflated view
            // is still returned.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    // Reads the carrier ranges only when an emitter is reported; the values stay
                    // local to the loop.
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : irManager.getCarrierFrequencies()) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // Returns the cached view whether it was built in this call or in an earlier one.
        return rootView;
    }

    // Converts a space separated hex IR code into the carrier frequency followed by the pulse timings, joined by commas.
    public String convertIrHexToTimings(String irHex) {
        // Built up by concatenation; it stays empty only if the catch below fires before any piece
        // is added.
        String result = "";
        double freq = 0;
        double freqtime = 0;
        // Tokens must be separated by single spaces; a double space would yield an empty token and
        // make the hex parse below throw.
        String[] pieces = irHex.split(" ");

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove calls below would throw UnsupportedOperationException on it.
        ArrayList<String> irCode = new ArrayList<String>(Arrays.asList(pieces));

        // The first token is discarded unread. Inputs with fewer than four tokens throw
        // IndexOutOfBoundsException in these removes, outside the try, so the error reaches
        // bindViews.
        irCode.remove(0);

        // The second token is read as hexadecimal and is what the frequency value is built from; a
        // non-hex token throws NumberFormatException here.
        freq = Integer.parseInt(irCode.remove(0), 16);
        // For a second token of 0064 (100): 1000000 / (100 × 0.241246) = 1000000 / 24.1246 ≈
        // 41451.46, which the int cast below truncates to 41451.
        freqtime = 1000000 / (freq * 0.241246);

        // The third and fourth tokens are dropped whatever they hold, so every token after them
        // becomes a timing value.
        irCode.remove(0);
        irCode.remove(0);

        // Rewrites the list in place, so the indices keep matching the original token order.
        for (int i = 0; i < irCode.size(); i++) {
            // Each timing token is parsed as hex and multiplied by 26; 000A (10) becomes 260. Even
            // FFFF (65535) gives 1703910, which fits in an int.
            irCode.set(i, Integer.toString(Integer.parseInt(irCode.get(i), 16) * 26));
        }

        try {
            // Inserted at index 0 because transmitIrCode treats the first comma field as the
            // frequency and everything after it as the pattern.
            irCode.add(0, Integer.toString((int) freqtime));
            for (String s : irCode) {
                // This leaves a trailing comma; String.split in transmitIrCode drops trailing
                // empty strings, so no empty field reaches parseInt.
                result += s + ",";
            }
        } catch (Exception e) {
        }

        // Example shape: "41451,260,260," for a frequency token of 0064 followed by two timing
        // tokens of 000A.
        return result;
    }


    /**
     * Must run only after rootView is inflated. A missing id makes findViewById return null, and
     * the later setOnClickListener call then throws.
     */
    public final void bindViews() {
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
        buttonsLayoutUpDown = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView)rootView.findViewById(R.id.menu);
        rButton = (ImageView)rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView)rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView)rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView)rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView)rootView.findViewById(R.id.b_buttton);


        // Hidden as soon as it is bound; nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);

        // A fresh map on each call; since bindViews runs only on the first onCreateView, the
        // conversion cost is paid once.
        irCodes = new SparseArray();


        // Each entry is keyed by the same R.id that onClick later passes to
        // sendIrCodeWithVibration, so a wrong key here means a button sends the wrong signal or
        // none.
        irCodes.put(R.id.voldown, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.volup, convertIrHexToTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.chanel_up, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.chanel_down, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.mute, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F8 0155 0055 0015 0E49"));
        // Its third and fourth tokens differ from its neighbours', but the converter discards
        // those two positions, so that difference has no effect on the result.
        irCodes.put(R.id.btn_av, convertIrHexToTimings("0000 006D 0000 0024 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.chanel_list, convertIrHexToTimings("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.index, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.btn_one, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.btn_two, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.btn_three, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.btn_four, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.btn_five, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.btn_six, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.btn_seven, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.btn_eight, convertIrHexToTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.btn_nine, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.btn_zero, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.power, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.menu, convertIrHexToTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.r_buttton, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.g_buttton, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.y_buttton, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.b_buttton, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));

        irCodes.put(R.id.button_up, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.button_left, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        // This string is much longer than the others; all its tokens after the fourth are
        // converted, so the pattern sent for this button is longer in turn.
        irCodes.put(R.id.button_right, convertIrHexToTimings("0000 006D 004A 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49 0155 0055 0015 0E49 0155 0055 0015 34E1 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.button_down, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));
        irCodes.put(R.id.button_ok, convertIrHexToTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F8 0155 0055 0015 0E49"));

        // The numpad button is registered like the others but has no irCodes entry; onClick
        // handles it with the panel toggle instead of a transmission.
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
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }

    /**
     * Splits the stored string on commas, parses field 0 as the carrier frequency and fields 1
     * onward as the pattern, then sends them. An id with no entry gives null, String.valueOf turns
     * that into "null", splitting yields ["null"], the pattern array is empty, and parsing "null"
     * throws NumberFormatException, which ends in the generic toast.
     */
    public final void transmitIrCode(int buttonId) {
        try {
            // A null irManager (onCreateView not yet run) throws here and is reported by the
            // NullPointerException branch.
            if (irManager.hasIrEmitter()) {
                // First value is the carrier frequency, the rest are the pulse timings.
                String[] codes = String.valueOf(irCodes.get(buttonId)).split(",");
                // One shorter than the field count because field 0 is the frequency; for
                // "41451,260,260," that is three fields and a two-slot pattern.
                int[] irSignal = new int[codes.length - 1];
                for (int i = 1; i < codes.length; i++) {
                    irSignal[i - 1] = Integer.parseInt(codes[i]);
                }
                // Parsed again from field 0 on every press; stored strings are never cached as int
                // arrays.
                irManager.transmit(Integer.parseInt(codes[0]), irSignal);
            } else {
                // Shown when the wrapper reports no emitter; nothing is sent and no exception is
                // raised.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same message; the NullPointerException branch comes
            // first only because it must precede its supertype.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On devices below KitKat this does nothing at all: no transmission and no vibration. On newer
     * devices the vibration follows every press, whether or not the send succeeded.
     */
    public void sendIrCodeWithVibration(int buttonid) {

        // KitKat is the API level where the platform consumer IR service appeared, so older
        // devices skip both the send and the buzz.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIrCode already catches its own exceptions and turns them into toasts;
                // this outer catch only adds a second guard.
                transmitIrCode(buttonid);
            } catch (Exception e) {
            }

            // Relies on context set in onCreateView; a null context here would throw, since this
            // lookup is not wrapped in a try.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect needs API 26; older devices fall back to the plain duration call,
            // and both paths vibrate for 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Each case forwards exactly the id it matched, so adding a button needs a case here, an
     * irCodes entry and a listener in bindViews, all with the same id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.power:
                sendIrCodeWithVibration(R.id.power);
                break;
            case R.id.voldown:
                sendIrCodeWithVibration(R.id.voldown);
                break;
            case R.id.volup:
                sendIrCodeWithVibration(R.id.volup);
                break;
            case R.id.chanel_up:
                sendIrCodeWithVibration(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendIrCodeWithVibration(R.id.chanel_down);
                break;
            case R.id.mute:
                sendIrCodeWithVibration(R.id.mute);
                break;
            case R.id.btn_av:
                sendIrCodeWithVibration(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendIrCodeWithVibration(R.id.chanel_list);
                break;
            case R.id.index:
                sendIrCodeWithVibration(R.id.index);
                break;
            case R.id.btn_one:
                sendIrCodeWithVibration(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendIrCodeWithVibration(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendIrCodeWithVibration(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendIrCodeWithVibration(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendIrCodeWithVibration(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendIrCodeWithVibration(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendIrCodeWithVibration(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendIrCodeWithVibration(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendIrCodeWithVibration(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendIrCodeWithVibration(R.id.btn_zero);
                break;
            case R.id.button_left:
                sendIrCodeWithVibration(R.id.button_left);
                break;

            case R.id.button_up:
                sendIrCodeWithVibration(R.id.button_up);
                break;
            case R.id.button_right:
                sendIrCodeWithVibration(R.id.button_right);
                break;
            case R.id.button_down:
                sendIrCodeWithVibration(R.id.button_down);
                break;
            case R.id.button_ok:
                sendIrCodeWithVibration(R.id.button_ok);
                break;
            case R.id.menu:
                sendIrCodeWithVibration(R.id.menu);
                break;
            case R.id.r_buttton:
                sendIrCodeWithVibration(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendIrCodeWithVibration(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendIrCodeWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendIrCodeWithVibration(R.id.b_buttton);
                break;
            case R.id.numpad_buttton:

                // isShown is true only when the panel and all of its ancestors are visible, so a
                // panel hidden by a parent counts as hidden and the else branch runs.
                if(buttonsLayoutUpDown.isShown()) {
                    // The panel is set to GONE before its fade-out starts.
                    buttonsLayoutUpDown.setVisibility(View.GONE);

                    try {
                        // The animations are static fields on another class; the try keeps a
                        // failure in these calls from stopping the visibility change below.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation only attaches the fade-in; it plays once the panel is
                        // drawn, which happens after the visibility change on the next line.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Set after the try, so the numbers panel appears even if the animation calls
                    // failed.
                    numbersLayout.setVisibility(View.VISIBLE);

                }else {
                    // The reverse swap: both visibilities are set first, so the panels end up
                    // correctly shown and hidden even if the animation calls that follow fail.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);


                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }

                }

                // Ends the numpad case; no IR code is sent for this button.
                break;

        }
    }



}
