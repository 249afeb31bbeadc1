/*
 * Drives a TV remote screen that sends infrared codes through the device's IR emitter. On the
 * first view creation the layout is inflated once. initViews then looks up each button, turns a
 * hard-coded hex code for it into a decimal "frequency,duration,..." string via buildPattern,
 * stores that string in commands under the button's view id, and registers this fragment as the
 * button's click listener. A click reaches onClick, which passes the same view id to
 * sendWithVibration; that calls sendIrCommand, which splits the stored string back into a
 * frequency and an int array for irManager.transmit, then vibrates. The state shared across these
 * steps is rootView, commands and irManager, so initViews must have run before any click is
 * handled.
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
 * Acts as its own click listener for every button, so one onClick switch on view ids routes all
 * presses; the numpad button alone toggles layouts instead of transmitting.
 */
public class InfraredRemoteFragment2 extends Fragment implements View.OnClickListener {

    /**
     * Raw map from a button's view id to its converted pattern string, filled once in initViews;
     * sendIrCommand reads values back as Object and turns them into strings with String.valueOf.
     */
    public SparseArray commands;
    public Context context;
    /**
     * Set in onCreateView after initViews and used by sendIrCommand both to check for an emitter
     * and to transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Cached inflated layout; because it survives between onCreateView calls, the views, listeners
     * and commands are built only once per fragment instance.
     */
    public View rootView;
    /**
     * The direction-pad container and the number-pad container; the numpad button keeps exactly
     * one of the two visible.
     */
    public RelativeLayout buttonsLayoutUpDown, numbersLayout;
    public ImageView volUpButton, volDownButton;
    public ImageView powerButton;
    public ImageView chanelUp, chanelDown;
    public ImageView muteButton;
    public ImageView numpadButton;
    public ImageView menuButton;
    public ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk;
    public ImageView rButton, gButton, yButton, bButton;
    public ImageView btnAv;
    public ImageView indexButton, chanelList;
    public ImageView btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero;

    /**
     * Looked up only so initViews can hide it.
     */
    public LinearLayout topLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is refreshed on every onCreateView call, even when the cached rootView is
        // returned, because sendIrCommand and sendWithVibration use it for toasts and the vibrator
        // service.
        context = getContext();
        // Inflates and wires the layout only on the first call; later calls return the same view
        // tree with its listeners and commands already in place.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // initViews runs before irManager is assigned. Nothing in it touches irManager, and
            // clicks cannot reach sendIrCommand until the view has been returned.
            initViews();
            android.hardware.ConsumerIrManager platformIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from querying the emitter or its carrier frequencies is swallowed, so
            // view creation still returns rootView.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs =
                            irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception ex) {
            }
            return rootView;
        } else {
            return rootView;
        }

    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    public String buildPattern(String pattern) {
        // Tokens must be separated by single spaces; a double space yields an empty token, and
        // Integer.parseInt throws on it.
        ArrayList<String> freq = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
        // The input needs at least four tokens. With fewer, one of these remove(0) calls throws
        // IndexOutOfBoundsException, which is not caught here and would propagate out of initViews
        // and onCreateView.
        freq.remove(0);
        // Only this second token affects the frequency. It is parsed as hex, so "006D" becomes
        // 109.
        int hexValue = Integer.parseInt(freq.remove(0), 16);
        // The third and fourth tokens are discarded without being read, so every token after them
        // is treated as a duration whatever those two say.
        freq.remove(0);
        freq.remove(0);
        // Rewrites each remaining hex token in place as a decimal string of value * 26. Even
        // 0xFFFF * 26 = 1,703,910 stays well inside int range.
        for (int i = 0; i < freq.size(); i++) {
            int value = Integer.parseInt(freq.get(i), 16);
            freq.set(i, Integer.toString(value * 26));
        }
        double v = hexValue * 0.241246;
        // If hexValue is 0, v is 0.0, the division gives positive infinity, and the int cast below
        // turns that into Integer.MAX_VALUE.
        double freqD = 1000000 / (v);
        String irCommand = "";
        try {
            // The frequency is prepended so it becomes the first comma-separated field, which
            // sendIrCommand reads as raw[0]. The cast truncates toward zero rather than rounding.
            freq.add(0, Integer.toString((int) freqD));
            for (String part : freq) {
                // Every part, including the last, is followed by a comma. The trailing comma is
                // harmless because String.split drops trailing empty strings.
                irCommand = irCommand + part + ",";
            }
        } catch (Exception ex) {
        }
        // Returns an empty string only if building the string threw; a normal result always ends
        // with a comma.
        return irCommand;
    }

    /**
     * Must run after rootView is inflated, since every lookup goes through it; each R.id used here
     * must exist in that layout or the setOnClickListener calls below throw.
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

        // The top layout is hidden unconditionally whenever views are initialized.
        topLayout.setVisibility(View.GONE);
        // Recreated here, so commands only ever holds the codes for this layout. All conversion
        // happens now, once, so a click only has to parse decimal strings.
        commands = new SparseArray();

        //Haier

        commands.put(R.id.voldown, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        commands.put(R.id.volup, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        commands.put(R.id.chanel_up, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        commands.put(R.id.chanel_down, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        commands.put(R.id.mute, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        commands.put(R.id.btn_av, buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4C"));
        commands.put(R.id.chanel_list, buildPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        commands.put(R.id.index, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        // The digit buttons get their own codes here; they live inside numbersLayout, which is
        // visible only after the numpad toggle.
        commands.put(R.id.btn_one, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        commands.put(R.id.btn_two, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        commands.put(R.id.btn_three, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        commands.put(R.id.btn_four, buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4C"));
        commands.put(R.id.btn_five, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        commands.put(R.id.btn_six, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        commands.put(R.id.btn_seven, buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4C"));
        commands.put(R.id.btn_eight, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        commands.put(R.id.btn_nine, buildPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        commands.put(R.id.btn_zero, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        commands.put(R.id.power, buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4C"));
        commands.put(R.id.menu, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        commands.put(R.id.r_buttton, buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4B"));
        commands.put(R.id.g_buttton, buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4B"));
        commands.put(R.id.y_buttton, buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4C"));
        commands.put(R.id.b_buttton, buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FC 0156 0055 0015 0E4C"));
        // The direction and OK codes belong to buttons inside buttonsLayoutUpDown.
        commands.put(R.id.button_up, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        commands.put(R.id.button_left, buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4C"));
        commands.put(R.id.button_right, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        commands.put(R.id.button_down, buildPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        commands.put(R.id.button_ok, buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));


        // Every button found above is routed to this fragment's onClick.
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
        // The numpad button is registered like the others but has no entry in commands; onClick
        // handles it by switching layouts instead.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }


    /**
     * Looks up the stored pattern for id and transmits it. Every failure ends in a long toast and
     * nothing escapes to the caller.
     */
    public final void sendIrCommand(int id) {
        try {
            // Checked on each call, so a device without an emitter gets the "not supported" toast
            // instead of a transmit attempt.
            if (irManager.hasIrEmitter()) {
                // For an id missing from commands, get returns null and String.valueOf turns that
                // into "null". Parsing "null" then throws NumberFormatException, which the generic
                // catch below turns into the error toast.
                String pattern = String.valueOf(commands.get(id));
                // For "41451,416,832," this gives ["41451", "416", "832"]; the trailing empty
                // field is dropped by split.
                String[] raw = pattern.split(",");
                int frequency = Integer.parseInt(raw[0]);
                // Everything after the first field becomes the duration array, so it has one
                // element fewer than raw. With the example above it is {416, 832}.
                int[] irValue = new int[raw.length - 1];
                for (int i = 0; i < raw.length - 1; i++) {
                    irValue[i] = Integer.parseInt(raw[i + 1]);
                }
                // Sends the decimal frequency and durations exactly as buildPattern produced them,
                // with no further scaling here.
                irManager.transmit(frequency, irValue);
            } else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Transmits, then vibrates for 100 ms as feedback. The vibration happens whether or not the
     * transmit succeeded, because sendIrCommand reports its own failures by toast.
     */
    public void sendWithVibration(int value) {
        // Below KitKat the method does nothing at all: no transmit, no vibration, no toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                sendIrCommand(value);
            } catch (Exception e) {
            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From API 26 (O) a one-shot VibrationEffect at the default amplitude is used; older
            // versions fall back to the millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                vibrator.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each transmitting case passes its own view id straight through, so the switch only
        // filters which ids may transmit. An id outside these cases is ignored.
        switch (view.getId()) {
            case R.id.power:
                sendWithVibration(R.id.power);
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
            case R.id.mute:
                sendWithVibration(R.id.mute);
                break;
            case R.id.btn_av:
                sendWithVibration(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendWithVibration(R.id.chanel_list);
                break;
            case R.id.index:
                sendWithVibration(R.id.index);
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
            // Toggles between the direction pad and the number pad. isShown also takes ancestor
            // visibility into account, so if a parent is hidden, the else branch runs.
            case R.id.numpad_buttton:
                if (buttonsLayoutUpDown.isShown()) {
                    // Visibility is changed before the animations start, so the switch still takes
                    // effect if starting an animation throws.
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The animations are static objects on SelectTvBrandActivity. Any
                        // exception while applying them is ignored so the toggle still completes.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception ex) {
                    }
                    // Set outside the try so the number pad appears even when the animation calls
                    // fail.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse direction: shows the direction pad and hides the number pad before
                    // attempting the animations.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception ex) {
                    }
                }
                break;
            // The direction and OK buttons are reachable only while buttonsLayoutUpDown is
            // visible.
            case R.id.button_up:
                sendWithVibration(R.id.button_up);
                break;
            case R.id.button_left:
                sendWithVibration(R.id.button_left);
                break;
            case R.id.button_right:
                sendWithVibration(R.id.button_right);
                break;
            case R.id.button_down:
                sendWithVibration(R.id.button_down);
                break;
            case R.id.button_ok:
                sendWithVibration(R.id.button_ok);
                break;
            case R.id.menu:
                sendWithVibration(R.id.menu);
                break;
            // The four color buttons each send their own stored code.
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
        }
    }

}
