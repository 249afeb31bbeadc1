/*
 * Drives a phone's infrared emitter as a TV remote screen. It inflates a layout of image buttons,
 * builds a table that maps each button's view id to a comma-separated pulse string, and sends that
 * pattern when the button is tapped. Hex code strings become pulse strings once, in initViews,
 * through convertIrCodeToPulses. onClick then hands the tapped view id to sendKeyWithVibration,
 * which calls transmitIrCode and gives a short vibration. The view id is the shared key across the
 * table, the click switch and the transmit lookup, and a numpad button swaps between two button
 * groups instead of sending anything.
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
 * Acts as the click listener for all of its own buttons, so one onClick dispatches every tap by
 * view id.
 */
public class InfraredRemoteFragment4 extends Fragment implements View.OnClickListener {

    /**
     * Inflated layout, cached across onCreateView calls; it stays null until the first call, and
     * every findViewById in initViews reads from it.
     */
    public View rootView;
    /**
     * Refreshed from getContext on each onCreateView and used for toasts and the vibrator service,
     * so it is null until the view has been created.
     */
    public Context context;


    /**
     * Wrapper set in onCreateView; before that it is null, and a tap that reached transmitIrCode
     * would end in the NullPointerException branch there.
     */
    public ConsumerIrManager consumerIrManager;


    public LinearLayout topLayout;
    /**
     * Shown and hidden together with numbersLayout by the numpad button, so after any numpad tap
     * exactly one of the two is visible.
     */
    public RelativeLayout upDownButtonsLayout;
    public RelativeLayout numbersLayout;
    /**
     * Raw SparseArray keyed by view id. Each value is the string returned by
     * convertIrCodeToPulses: carrier first, then durations, each followed by a comma. The numpad
     * button has no entry because onClick never transmits for it.
     */
    public SparseArray irCodes;

    /**
     * These button fields are used only in initViews to attach listeners; onClick identifies views
     * by id, not by these references.
     */
    public ImageView index, chanelList, btnAv, channelUpButton, channelDownButton;
    public ImageView volumeUpButton, volumeDownButton,
            oneButton, twoButton, threeButton, fourButton, fiveButton, muteButton, powerButton;
    public ImageView sixButton, sevenButton, eightButton, nineButton, zeroButton, menuButton,
            buttonDown, buttonOk, buttonRight;

    public ImageView buttonUp, buttonLeft;
    public ImageView redButton, greenButton, yellowButton, blueButton;

    public ImageView numpadButton;

    /**
     * Inflation, view lookup and code-table setup happen only while rootView is still null. Later
     * calls on the same fragment instance return the cached view with its listeners and table
     * intact, while context is still refreshed each time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getContext();

        if (rootView == null) {
            // Inflated without attaching to container, since the fragment framework attaches the
            // returned view itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow the inflate because it looks every button up in rootView and converts
            // all the codes. An exception from a code string that convertIrCodeToPulses cannot
            // parse is not caught here and leaves onCreateView.
            initViews();
            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            this.consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from querying the emitter or its carrier ranges is swallowed here, so
            // a device without infrared still gets its layout; transmitIrCode repeats the emitter
            // check on every tap.
            try {

                this.consumerIrManager.hasIrEmitter();

                if (this.consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : this.consumerIrManager.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception ex) {
            }
        }

        return rootView;
    }

    /**
     * Parses a space-separated hex code string. The first word is dropped, the second is read as
     * the frequency word, and the third and fourth are dropped. Every remaining word becomes a
     * decimal duration equal to its hex value times 26. For example, remaining words "000A 0015"
     * with carrier 41451 yield "41451,260,546,". Input with fewer than four words throws
     * IndexOutOfBoundsException from remove, and a non-hex word throws NumberFormatException;
     * neither is caught here.
     */
    public String convertIrCodeToPulses(String irCode) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove calls below would throw on it.
        List<String> elements = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        // Each remove(0) shifts the list left, so these four calls consume the first four words in
        // order and leave only the durations, starting at index 0.
        elements.remove(0);
        int frequency = Integer.parseInt(elements.remove(0), 16);
        elements.remove(0);
        elements.remove(0);

        for (int i = 0; i < elements.size(); i++) {
            // Rewrites each entry in place as decimal text, so "0015" (21) becomes "546". A
            // four-digit word tops out at FFFF, and 65535 * 26 = 1703910, well within int range.
            elements.set(i, Integer.toString(Integer.parseInt(elements.get(i), 16) * 26));
        }
        double T = 0.241246;
        // Worked number: a frequency word "0064" is 100, so carrier = 1000000 / (100 * 0.241246) ≈
        // 41451.5, and the cast below truncates it to 41451. A frequency of 0 divides by 0.0 and
        // gives Infinity, which the int cast turns into Integer.MAX_VALUE.
        double carrier = 1000000 / (frequency * T);
        try {
            // The carrier goes in at index 0 so transmitIrCode can read it as the first comma
            // field and treat the rest as the pattern.
            elements.add(0, Integer.toString((int) carrier));
            irCode = "";
            // Builds the output by concatenation, leaving a trailing comma; String.split in
            // transmitIrCode drops the trailing empty field, so it adds no extra entry.
            for (String element : elements) {
                irCode = irCode + element + ",";
            }
        } catch (Exception e) {
        }
        // If the block above threw before irCode was reset, the original input string is returned
        // unchanged.
        return irCode;
    }

    /**
     * Looks up every button and layout in rootView, hides topLayout, fills irCodes, then registers
     * this fragment as the click listener of every button. Each cast assumes the view with that id
     * has the given type, otherwise it throws ClassCastException. An id missing from the layout
     * gives null, and the setOnClickListener calls below would then throw.
     */
    public final void initViews() {
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volumeDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volumeUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        index = (ImageView) rootView.findViewById(R.id.index);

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
        upDownButtonsLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);

        menuButton = (ImageView) rootView.findViewById(R.id.menu);

        redButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        greenButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yellowButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        blueButton = (ImageView) rootView.findViewById(R.id.b_buttton);


        // Hidden at creation; nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);


        // Keys are the same R.id values that onClick switches on, so each sendKeyWithVibration(id)
        // call finds its code by the id of the tapped view.
        irCodes = new SparseArray();

        // Every string here goes through convertIrCodeToPulses once at setup, so a tap only splits
        // and parses the stored decimal text.
        irCodes.put(R.id.voldown, convertIrCodeToPulses("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        irCodes.put(R.id.volup, convertIrCodeToPulses("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F3 0156 0055 0015 05F3"));
        irCodes.put(R.id.chanel_up, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E44"));
        irCodes.put(R.id.chanel_down, convertIrCodeToPulses("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        irCodes.put(R.id.mute, convertIrCodeToPulses("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E47"));

        irCodes.put(R.id.btn_av, convertIrCodeToPulses("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.chanel_list, convertIrCodeToPulses("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        irCodes.put(R.id.index, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E48"));

        irCodes.put(R.id.btn_one, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E48"));
        irCodes.put(R.id.btn_two, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E47"));
        irCodes.put(R.id.btn_three, convertIrCodeToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E46"));
        irCodes.put(R.id.btn_four, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        irCodes.put(R.id.btn_five, convertIrCodeToPulses("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0016 0E44"));
        irCodes.put(R.id.btn_six, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0016 0E40"));
        irCodes.put(R.id.btn_seven, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0016 0E42"));
        irCodes.put(R.id.btn_eight, convertIrCodeToPulses("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 0E42"));
        irCodes.put(R.id.btn_nine, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E43"));
        irCodes.put(R.id.btn_zero, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0016 0E41"));

        irCodes.put(R.id.power, convertIrCodeToPulses("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0040 0016 0016 0016 0015 0015 0040 0015 0015 0016 0015 0016 0016 0016 0040 0016 0015 0015 0041 0015 0041 0015 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0015 0015 0015 0016 0016 0016 0016 0015 0016 0016 0015 0016 0015 0016 0040 0016 003F 0015 0041 0015 0040 0015 05FD 0157 0056 0015 0E4D"));
        irCodes.put(R.id.menu, convertIrCodeToPulses("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0015 0E49"));
        irCodes.put(R.id.r_buttton, convertIrCodeToPulses("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 05F7"));
        irCodes.put(R.id.g_buttton, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        irCodes.put(R.id.y_buttton, convertIrCodeToPulses("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F9 0156 0055 0016 05F9"));
        irCodes.put(R.id.b_buttton, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F8 0157 0055 0015 05F8"));

        irCodes.put(R.id.button_up, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E43"));
        irCodes.put(R.id.button_left, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E47"));

        irCodes.put(R.id.button_right, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 0E47"));
        irCodes.put(R.id.button_down, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E47"));
        irCodes.put(R.id.button_ok, convertIrCodeToPulses("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E49"));

        // Every button, including the numpad one, routes its taps to onClick below.
        powerButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);

        muteButton.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        chanelList.setOnClickListener(this);
        index.setOnClickListener(this);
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

        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        // numpadButton has no irCodes entry; its click only toggles the two button groups.
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);

    }


    /**
     * Looks up the stored pulse string for a view id, splits it on commas, and sends the first
     * field as the carrier frequency and the rest as the pattern. Failure is reported only through
     * toasts. An id with no entry makes String.valueOf return "null", whose parse throws
     * NumberFormatException and ends in the generic toast below.
     */
    public final void transmitIrCode(int id) {
        try {
            if (this.consumerIrManager.hasIrEmitter()) {
                String[] buffer = String.valueOf(irCodes.get(id)).split(",");
                // One slot shorter than buffer because field 0 is the carrier, not part of the
                // pattern. For "41451,260,546," buffer has three fields and the pattern is {260,
                // 546}.
                int[] sendBuffer = new int[buffer.length - 1];
                for (int i = 0; i < sendBuffer.length; i++) {
                    sendBuffer[i] = Integer.parseInt(buffer[i + 1]);
                }
                // The return skips the unsupported-device toast, which is reached only when
                // hasIrEmitter reports false.
                this.consumerIrManager.transmit(Integer.parseInt(buffer[0]), sendBuffer);
                return;
            }
            Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException ex) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Nothing happens below API 19: neither transmit nor vibration runs. From API 19 on, the 100
     * ms vibration follows every transmit attempt, whether it succeeded, ended in a toast or
     * threw.
     */
    public void sendKeyWithVibration(int id) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // transmitIrCode already catches its own exceptions; this outer catch only keeps the
            // vibration running if something escapes it.
            try {
                transmitIrCode(id);
            } catch (Exception e) {
            }
            // Requires context to be set, which means onCreateView must have run; otherwise this
            // line throws a NullPointerException that is not caught here.
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // createOneShot only exists from API 26,
                // so older versions fall through to the plain duration call below.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                return;
            }
            // Pre-API-26 path: the duration-only vibrate call, still 100 ms.
            vibrator.vibrate(100);
        }
    }

    /**
     * Every transmitting case passes its own label as the key, so a button's view id doubles as
     * its irCodes key. Adding a button means adding its entry in initViews, a listener there, and
     * a case here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_av:
                sendKeyWithVibration(R.id.btn_av);
                return;
            case R.id.btn_eight:
                sendKeyWithVibration(R.id.btn_eight);
                return;
            case R.id.btn_five:
                sendKeyWithVibration(R.id.btn_five);
                return;
            case R.id.btn_four:
                sendKeyWithVibration(R.id.btn_four);
                return;
            case R.id.btn_nine:
                sendKeyWithVibration(R.id.btn_nine);
                return;
            case R.id.btn_one:
                sendKeyWithVibration(R.id.btn_one);
                return;
            case R.id.btn_seven:
                sendKeyWithVibration(R.id.btn_seven);
                return;
            case R.id.btn_six:
                sendKeyWithVibration(R.id.btn_six);
                return;
            case R.id.btn_three:
                sendKeyWithVibration(R.id.btn_three);
                return;
            case R.id.btn_two:
                sendKeyWithVibration(R.id.btn_two);
                return;
            case R.id.btn_zero:
                sendKeyWithVibration(R.id.btn_zero);
                return;
            case R.id.button_down:
                sendKeyWithVibration(R.id.button_down);
                return;
            case R.id.button_left:
                sendKeyWithVibration(R.id.button_left);
                return;
            case R.id.button_ok:
                sendKeyWithVibration(R.id.button_ok);
                return;
            case R.id.button_right:
                sendKeyWithVibration(R.id.button_right);
                return;
            case R.id.button_up:
                sendKeyWithVibration(R.id.button_up);
                return;
            case R.id.chanel_down:
                sendKeyWithVibration(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                sendKeyWithVibration(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                sendKeyWithVibration(R.id.chanel_up);
                return;
            case R.id.mute:
                sendKeyWithVibration(R.id.mute);
                return;

            case R.id.power:
                sendKeyWithVibration(R.id.power);
                return;
            case R.id.voldown:
                sendKeyWithVibration(R.id.voldown);
                return;
            case R.id.volup:
                sendKeyWithVibration(R.id.volup);
                return;
            case R.id.r_buttton:
                sendKeyWithVibration(R.id.r_buttton);
                return;
            case R.id.g_buttton:
                sendKeyWithVibration(R.id.g_buttton);
                return;
            case R.id.y_buttton:
                sendKeyWithVibration(R.id.y_buttton);
                return;
            case R.id.b_buttton:
                sendKeyWithVibration(R.id.b_buttton);
                return;
            case R.id.menu:
                sendKeyWithVibration(R.id.menu);
                return;

            case R.id.index:
                sendKeyWithVibration(R.id.index);
                return;

            // Toggles between the direction group and the number group. isShown is true only if
            // the layout and all its ancestors are visible, so after the first toggle it tracks
            // which group is current.
            case R.id.numpad_buttton:
                if (upDownButtonsLayout.isShown()) {
                    upDownButtonsLayout.setVisibility(View.GONE);
                    // The animations come from static fields on SelectTvBrandActivity; any failure
                    // there is swallowed so the visibility switch still completes.
                    try {
                        upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception ex) {
                    }
                    // In this branch the visibility is set after the animation step, while the
                    // other branch sets both visibilities first; either way numbersLayout ends
                    // visible here and hidden there.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    upDownButtonsLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception ex) {
                    }
                }

                return;

            // Views without a case, such as the layouts, are ignored.
            default:
                return;
        }
    }
}
