/*
 * Shows a TV remote screen whose buttons send infrared patterns. On first view creation, initViews
 * binds the buttons and runs each hex code string through buildIrTimings. It stores each resulting
 * comma-separated timing string in codeMap under the button's view id, and makes this fragment the
 * click listener. A click goes from onClick to pressIrButton, which calls transmitIr to look up
 * the string for that id, split it into a leading value and a pulse array, and pass them to the IR
 * manager, then vibrates briefly. The numpad button instead swaps which of two button layouts is
 * visible. codeMap and the view fields are shared state filled once by initViews, so every click
 * lookup depends on onCreateView having run first.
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
 * Acts as the single click listener for every button it binds, routing each one through onClick by
 * view id.
 */
public class RemoteControlFragment27 extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and kept, so a later onCreateView returns the same tree with its listeners and
     * codeMap intact instead of rebuilding them.
     */
    public View rootView;
    /**
     * Set in onCreateView only on first inflation; transmitIr asks it for an emitter and sends
     * through it on every press.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Refreshed from getContext() on each onCreateView call; used for toasts, resources and the
     * vibrator service.
     */
    public Context context;
    public ImageView power, volUp, volDown, chanelUp, chanelDown, mute, btnAv, chanelList, index, btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero, powerOff;
    /**
     * Raw SparseArray keyed by button view id; each value is a comma-joined timing string from
     * buildIrTimings, which transmitIr turns back into ints with String.valueOf and split.
     */
    public SparseArray codeMap;
    public ImageView buttonUp, buttonLeft, buttonDown, buttonRight, buttonOk;
    public ImageView menu, rButton, gButton, yButton, bButton, numpadButton;
    /**
     * The two containers the numpad button swaps between in onClick; exactly one of them is left
     * visible after each toggle.
     */
    public RelativeLayout numbersLayout, buttonsLayoutUpDown;
    public LinearLayout topLayout;


    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getContext();
        // Guard so inflation, view binding and code building run only once per fragment instance;
        // later calls skip straight to returning the cached view.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow the inflate call, because every findViewById in initViews goes through
            // rootView.
            initViews();


            android.hardware.ConsumerIrManager irConsumer = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);


            // This wrapper is the one transmitIr uses later; if it is null there, transmitIr's
            // NullPointerException branch shows the error toast.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);


            // Any exception while probing the emitter is swallowed here, so the view is still
            // returned; transmitIr checks hasIrEmitter again on each press.
            try {
                consumerIrManager.hasIrEmitter();

                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : consumerIrManager
                            .getCarrierFrequencies()) {
                        carrierFrequencyRange.getMinFrequency();
                        carrierFrequencyRange.getMaxFrequency();


                    }
                }
            } catch (Exception e) {

            }
        }

        return this.rootView;

    }


    // Turns a Pronto hex code into a comma-separated list: carrier frequency first, then the pulse durations.
    public String buildIrTimings(String ir_code) {

        // Stays empty if the joining step below throws, so a caller would receive an empty string
        // rather than an exception.
        String timings = "";

        int frequency;
        // Words are split on single spaces, so a double space yields an empty word that fails
        // parseInt with a NumberFormatException, which is not caught in this method.
        ArrayList<String> irCodeArray = new ArrayList<>(Arrays.asList(ir_code.split(" ")));
        // Input needs at least four words, or one of these remove(0) calls throws
        // IndexOutOfBoundsException; the first word is dropped unread.
        irCodeArray.remove(0);
        // The second word, read as hex, is the only header value kept; it feeds the divisor
        // computed below.
        frequency = Integer.parseInt(irCodeArray.remove(0), 16);
        // The third and fourth words are thrown away, so their values never affect the output;
        // every word after them is treated as a duration.
        irCodeArray.remove(0);
        irCodeArray.remove(0);
        for (int i = 0; i < irCodeArray.size(); i++) {
            // Each remaining hex word is replaced in place by its value times 26, e.g. "0002"
            // becomes "52" and "0003" becomes "78".
            irCodeArray.set(i, Integer.toString(Integer.parseInt(irCodeArray.get(i), 16) * 26));
        }
        // Worked example: a second word of "0064" is 100, so 100 × 0.241246 = 24.1246 and 1000000
        // / 24.1246 ≈ 41451.46, which the int cast below truncates to 41451. A second word of
        // "0000" makes the divisor zero, the double division gives Infinity, and the cast turns
        // that into Integer.MAX_VALUE.
        double wavelength = 1000000 / (frequency * 0.241246);
        try {
            // Inserted at index 0 so it comes first in the joined string, which is the element
            // transmitIr passes as transmit's first argument.
            irCodeArray.add(0, Integer.toString((int) wavelength));
            StringBuilder combinedIrData = new StringBuilder();
            // Every element, the last included, is followed by a comma, so "0000 0064 0001 0001
            // 0002 0003" yields "41451,52,78,"; the trailing comma does no harm because
            // String.split drops trailing empty strings.
            for (String arrayElement : irCodeArray)
                combinedIrData.append(arrayElement).append(",");
            timings = combinedIrData.toString();
        } catch (Exception e) {

        }
        return timings;
    }


    /**
     * Needs rootView already inflated. It binds the views, fills codeMap and registers this
     * fragment as listener, so it should run once per inflated tree, as onCreateView ensures.
     */
    public final void initViews() {

        // Each id here must exist in activity_haier_1, and the same ids key codeMap and the
        // onClick switch, so renaming one means changing all three places.
        this.power = (ImageView) rootView.findViewById(R.id.power);
        this.powerOff = (ImageView) rootView.findViewById(R.id.power_off);

        this.volDown = (ImageView) rootView.findViewById(R.id.voldown);
        this.volUp = (ImageView) rootView.findViewById(R.id.volup);
        this.chanelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        this.chanelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        this.mute = (ImageView) rootView.findViewById(R.id.mute);
        this.btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        this.chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        this.index = (ImageView) rootView.findViewById(R.id.index);

        this.btnOne = (ImageView) rootView.findViewById(R.id.btn_one);
        this.btnTwo = (ImageView) rootView.findViewById(R.id.btn_two);
        this.btnThree = (ImageView) rootView.findViewById(R.id.btn_three);
        this.btnFour = (ImageView) rootView.findViewById(R.id.btn_four);
        this.btnFive = (ImageView) rootView.findViewById(R.id.btn_five);
        this.btnSix = (ImageView) rootView.findViewById(R.id.btn_six);
        this.btnSeven = (ImageView) rootView.findViewById(R.id.btn_seven);
        this.btnEight = (ImageView) rootView.findViewById(R.id.btn_eight);
        this.btnNine = (ImageView) rootView.findViewById(R.id.btn_nine);
        this.btnZero = (ImageView) rootView.findViewById(R.id.btn_zero);

        // These containers are used only for visibility changes, here and in the numpad case of
        // onClick.
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        this.buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        this.buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        this.buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        this.buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        this.buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);

        this.menu = (ImageView) rootView.findViewById(R.id.menu);
        this.rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        this.gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        this.yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        this.bButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // The top layout is hidden unconditionally, whatever the layout file sets.
        topLayout.setVisibility(View.GONE);

        // Keys are R.id values, the same ints v.getId() returns in onClick, which is how a click
        // finds its code. All strings are converted here at setup, so a press only splits and
        // parses.
        codeMap = new SparseArray();
        codeMap.put(R.id.voldown,
                buildIrTimings("0000 006c 0022 0002 0156 00ac 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0015 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0040 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 05ef 0157 0056 0015 0e4d"));


        codeMap.put(R.id.volup,
                buildIrTimings("0000 006c 0022 0002 0156 00ac 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0015 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 0016 0016 0041 0015 0016 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0016 0015 0041 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 05ef 0157 0056 0015 0e4d"));


        this.codeMap.put(R.id.chanel_up, buildIrTimings("0000 006c 0022 0002 0156 00ac 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0015 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 0016 0016 0015 0015 0016 0015 0041 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0041 0015 0016 0016 0041 0015 05ef 0157 0056 0015 0e4d"));


        this.codeMap.put(R.id.chanel_down, buildIrTimings("0000 006c 0022 0002 0157 00ab 0015 0016 0015 0016 0016 0041 0015 0016 0016 0015 0015 0016 0015 0016 0016 0015 0015 0040 0016 0041 0015 0016 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0016 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0041 0015 0016 0015 0041 0015 0040 0016 0041 0015 0016 0016 0041 0015 0041 0015 0016 0015 0041 0015 05ef 0156 0056 0016 0e4c"));


        this.codeMap.put(R.id.mute, buildIrTimings("0000 006c 0022 0002 0157 00ab 0015 0016 0015 0016 0016 0041 0015 0016 0016 0015 0015 0016 0015 0016 0016 0015 0015 0040 0016 0041 0015 0016 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0040 0016 0041 0015 0041 0015 05ef 0156 0056 0016 0e4c"));


        this.codeMap.put(R.id.btn_av, buildIrTimings("0000 006C 0022 0002 014A 00A9 0013 0018 0013 0018 0013 0041 0013 0018 0013 0018 0013 0018 0013 0018 0013 0018 0013 0041 0013 0041 0013 0018 0013 0041 0013 0041 0013 0041 0013 0041 0013 0041 0013 0041 0013 0018 0013 0018 0013 0041 0013 0018 0013 0018 0013 0018 0013 0018 0013 0018 0013 0041 0013 0041 0013 0018 0013 0041 0013 0041 0013 0041 0013 0041 0013 05C9 014A 0056 0013 0DDE"));


        // Its third and fourth words differ from the other entries, but buildIrTimings discards
        // both, so only the second word and the durations shape the result.
        this.codeMap.put(R.id.chanel_list, buildIrTimings("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));


        // Entries whose second word is 006D get a different leading value from those with 006c,
        // because that word alone sets the first number in the output.
        this.codeMap.put(R.id.index, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));


        this.codeMap.put(R.id.btn_one, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));


        this.codeMap.put(R.id.btn_two, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));


        this.codeMap.put(R.id.btn_three, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));


        this.codeMap.put(R.id.btn_four, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));


        this.codeMap.put(R.id.btn_five, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));


        this.codeMap.put(R.id.btn_six, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));


        this.codeMap.put(R.id.btn_seven, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));


        this.codeMap.put(R.id.btn_eight, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));


        this.codeMap.put(R.id.btn_nine, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));


        this.codeMap.put(R.id.btn_zero, buildIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F3 0156 0055 0015 0E4C"));


        this.codeMap.put(R.id.power, buildIrTimings("0000 006c 0022 0002 0156 00ac 0015 0016 0015 0015 0015 0041 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0041 0015 0016 0015 0015 0015 0041 0015 0041 0015 0041 0015 0040 0016 0041 0015 0016 0015 0041 0015 05ef 0157 0056 0015 0e4d"));

        this.codeMap.put(R.id.power_off, buildIrTimings("0000 006c 0022 0002 0157 00ab 0015 0016 0015 0016 0015 0041 0015 0016 0016 0015 0015 0016 0015 0016 0016 0015 0015 0040 0016 0041 0015 0016 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0040 0016 0041 0015 0041 0015 0016 0015 0041 0015 05ef 0156 0056 0016 0e4c"));


        this.codeMap.put(R.id.menu, buildIrTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F7 0155 0055 0015 0E40"));


        this.codeMap.put(R.id.r_buttton, buildIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));


        this.codeMap.put(R.id.g_buttton, buildIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));


        this.codeMap.put(R.id.y_buttton, buildIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));


        this.codeMap.put(R.id.b_buttton, buildIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));


        this.codeMap.put(R.id.button_up, buildIrTimings("0000 006c 0022 0002 0156 00ac 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0015 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 0016 0016 0015 0015 0016 0015 0041 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0041 0015 0016 0016 0041 0015 05ef 0157 0056 0015 0e4d"));


        this.codeMap.put(R.id.button_left, buildIrTimings("0000 006c 0022 0002 0157 00ab 0015 0016 0015 0016 0016 0041 0015 0016 0016 0015 0015 0016 0015 0016 0016 0015 0015 0040 0016 0041 0015 0016 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0016 0015 0041 0015 0040 0016 0015 0015 0016 0015 0016 0016 0041 0015 0016 0016 0041 0015 0016 0016 0015 0015 0040 0016 0041 0015 0041 0015 0016 0015 0041 0015 05ef 0156 0056 0016 0e4c"));


        this.codeMap.put(R.id.button_right, buildIrTimings("0000 006c 0022 0002 0156 00ac 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0016 0016 0015 0015 0016 0015 0041 0015 0040 0016 0015 0015 0040 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0041 0015 0016 0015 0041 0015 0040 0016 0041 0015 0016 0016 0041 0015 05ef 0157 0056 0015 0e4d"));


        this.codeMap.put(R.id.button_down, buildIrTimings("0000 006c 0022 0002 0157 00ab 0015 0016 0015 0016 0016 0041 0015 0016 0016 0015 0015 0016 0015 0016 0016 0015 0015 0040 0016 0041 0015 0016 0016 0041 0015 0041 0015 0040 0016 0041 0015 0041 0015 0016 0015 0016 0016 0015 0015 0040 0016 0015 0015 0016 0015 0041 0015 0016 0015 0041 0015 0040 0016 0041 0015 0016 0016 0041 0015 0041 0015 0016 0015 0041 0015 05ef 0156 0056 0016 0e4c"));


        this.codeMap.put(R.id.button_ok, buildIrTimings("0000 006c 0022 0002 0157 00ab 0016 0015 0015 0016 0015 0041 0015 0016 0015 0016 0016 0015 0015 0016 0015 0016 0016 0041 0015 0041 0015 0016 0015 0041 0015 0040 0016 0041 0015 0041 0015 0040 0016 0015 0015 0040 0016 0041 0015 0041 0015 0040 0016 0015 0015 0016 0015 0041 0015 0040 0016 0015 0015 0016 0015 0016 0016 0015 0015 0040 0016 0041 0015 0016 0016 05ef 0157 0056 0015 0e4d"));


        // Forces the power-off button visible regardless of its default in the layout.
        this.powerOff.setVisibility(View.VISIBLE);

        // Every view that has a codeMap entry gets this fragment as listener here; numpadButton
        // below has no entry and is handled separately in onClick.
        this.power.setOnClickListener(this);
        this.powerOff.setOnClickListener(this);
        this.volDown.setOnClickListener(this);
        this.volUp.setOnClickListener(this);
        this.chanelUp.setOnClickListener(this);
        this.chanelDown.setOnClickListener(this);
        this.mute.setOnClickListener(this);
        this.btnAv.setOnClickListener(this);
        this.chanelList.setOnClickListener(this);
        this.index.setOnClickListener(this);

        this.btnOne.setOnClickListener(this);
        this.btnTwo.setOnClickListener(this);
        this.btnThree.setOnClickListener(this);
        this.btnFour.setOnClickListener(this);
        this.btnFive.setOnClickListener(this);
        this.btnSix.setOnClickListener(this);
        this.btnSeven.setOnClickListener(this);
        this.btnEight.setOnClickListener(this);
        this.btnNine.setOnClickListener(this);
        this.btnZero.setOnClickListener(this);

        this.buttonUp.setOnClickListener(this);
        this.buttonLeft.setOnClickListener(this);
        this.buttonRight.setOnClickListener(this);
        this.buttonDown.setOnClickListener(this);
        this.buttonOk.setOnClickListener(this);

        this.menu.setOnClickListener(this);
        this.rButton.setOnClickListener(this);
        this.gButton.setOnClickListener(this);
        // No code is stored for this button; its click toggles layouts instead of transmitting.
        this.numpadButton.setOnClickListener(this);
        this.yButton.setOnClickListener(this);
        this.bButton.setOnClickListener(this);


    }

    /**
     * Turns the stored string for buttonId back into a leading int and a pulse array and sends
     * them, reporting problems by toast instead of throwing in the cases its catches cover.
     */
    public final void transmitIr(int buttonId) {
        try {
            // The emitter is checked on every press, not only at setup, so a device without one
            // always gets the unsupported toast.
            if (this.consumerIrManager.hasIrEmitter()) {
                // codeMap.get returns Object; for an id with no entry, String.valueOf yields the
                // text "null", whose parse throws NumberFormatException and ends in the generic
                // catch toast.
                String[] irData = String.valueOf(this.codeMap.get(buttonId)).split(",");
                // One slot shorter than the split because index 0 holds the leading value; for
                // "41451,52,78" this array becomes [52, 78].
                int[] patternData = new int[irData.length - 1];
                for (int i = 0; i < patternData.length; i++) {
                    patternData[i] = Integer.parseInt(irData[i + 1]);
                }
                // The first split element goes in as the frequency argument and the shifted array
                // as the pattern.
                this.consumerIrManager.transmit(Integer.parseInt(irData[0]), patternData);
            } else {
                Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // Reached, for example, when consumerIrManager is null; it shows the same message as
            // the generic catch below.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Covers parse failures and anything transmit throws; an exception raised by the toast
            // call itself is not caught here.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Entry point from onClick for every IR button: send first, then vibrate.
     */
    public void pressIrButton(int buttonId) {
        // Below KitKat the whole method does nothing, with no transmission and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIr already catches its own exceptions; this extra catch means a throw
                // from it cannot skip the vibration below.
                this.transmitIr(buttonId);
            } catch (Exception e) {

            }
            // Vibration runs after the send attempt whether it succeeded, failed or showed a
            // toast.
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The one-shot form exists only from API
                // 26, so older devices take the vibrate(long) branch with the same 100 ms.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Dispatches each click by view id, sending IR for code buttons and toggling layouts for the
     * numpad button.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Every IR case passes its own id on, so what is sent is whatever codeMap holds for the
        // clicked view; ids without a case fall to default and do nothing.
        switch (v.getId()) {
            case R.id.b_buttton:
                this.pressIrButton(R.id.b_buttton);
                return;
            case R.id.btn_av:
                this.pressIrButton(R.id.btn_av);
                return;
            case R.id.btn_eight:
                this.pressIrButton(R.id.btn_eight);
                return;
            case R.id.btn_five:
                this.pressIrButton(R.id.btn_five);
                return;
            case R.id.btn_four:
                this.pressIrButton(R.id.btn_four);
                return;
            case R.id.btn_nine:
                this.pressIrButton(R.id.btn_nine);
                return;
            case R.id.btn_one:
                this.pressIrButton(R.id.btn_one);
                return;
            case R.id.btn_seven:
                this.pressIrButton(R.id.btn_seven);
                return;
            case R.id.btn_six:
                this.pressIrButton(R.id.btn_six);
                return;
            case R.id.btn_three:
                this.pressIrButton(R.id.btn_three);
                return;
            case R.id.btn_two:
                this.pressIrButton(R.id.btn_two);
                return;
            case R.id.btn_zero:
                this.pressIrButton(R.id.btn_zero);
                return;
            case R.id.button_down:
                this.pressIrButton(R.id.button_down);
                return;
            case R.id.button_left:
                this.pressIrButton(R.id.button_left);
                return;
            case R.id.button_ok:
                this.pressIrButton(R.id.button_ok);
                return;
            case R.id.button_right:
                this.pressIrButton(R.id.button_right);
                return;
            case R.id.button_up:
                this.pressIrButton(R.id.button_up);
                return;
            case R.id.chanel_down:
                this.pressIrButton(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                this.pressIrButton(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                this.pressIrButton(R.id.chanel_up);
                return;
            case R.id.g_buttton:
                this.pressIrButton(R.id.g_buttton);
                return;
            case R.id.index:
                this.pressIrButton(R.id.index);
                return;
            case R.id.menu:
                this.pressIrButton(R.id.menu);
                return;
            case R.id.mute:
                this.pressIrButton(R.id.mute);
                return;
            // Toggles between the arrow-key and number layouts. isShown is false if an ancestor is
            // hidden as well, in which case the else path runs.
            case R.id.numpad_buttton:
                if (buttonsLayoutUpDown.isShown()) {
                    // Visibility is switched before the animation calls, so a failure in them
                    // still leaves the arrow layout hidden.
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {

                        // The animations are static fields on SelectTvBrandActivity; the try keeps
                        // a failure there from stopping the toggle.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);

                    } catch (Exception e) {

                    }
                    // In this branch the number layout is shown after the try, so it appears even
                    // if the animation lines throw.
                    numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Reverse branch: both visibilities are set before the try, so the toggle
                // completes even if no animation runs.
                buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    // Both this return and the one in the catch end the case, so control never
                    // falls through into the power case.
                    return;
                } catch (Exception e) {
                    return;
                }
            case R.id.power:
                this.pressIrButton(R.id.power);
                return;
            case R.id.power_off:
                this.pressIrButton(R.id.power_off);
                return;
            case R.id.r_buttton:
                this.pressIrButton(R.id.r_buttton);
                return;
            case R.id.voldown:
                this.pressIrButton(R.id.voldown);
                return;
            case R.id.volup:
                this.pressIrButton(R.id.volup);
                return;
            case R.id.y_buttton:
                this.pressIrButton(R.id.y_buttton);
                return;
            default:
                // Clicks from any id not listed above end here without sending anything or
                // vibrating.
                return;
        }
    }
}
