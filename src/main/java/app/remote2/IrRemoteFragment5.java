/*
 * Shows an infrared TV remote whose buttons send IR signals. On the first view creation it
 * inflates the layout, binds the buttons, builds a table from button view id to a timing string,
 * and gets an IR manager. A key click goes through onClick, then pressKey, then transmitCode,
 * which splits the stored string into a carrier frequency and a pulse pattern and transmits it.
 * When no emitter is found it shows a dialog instead. The numpad button does not transmit; it
 * swaps which of two button layouts is visible. The code table is always filled before any click
 * can arrive, because bindViews attaches the listeners only after building it.
 */
package app.remote2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as the click listener for every bound button itself, so one onClick dispatches on the
 * clicked view's id.
 */
public class IrRemoteFragment5 extends Fragment implements View.OnClickListener{

    /**
     * Taken from getContext() in onCreateView and reused by the dialog, toast and vibrator code,
     * so those run only while the fragment is attached.
     */
    public Context context;
    /**
     * Cached across onCreateView calls; a non-null value means the buttons and irCodes are already
     * set up.
     */
    public View rootView;
    public ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton;
    public ImageView channelListButton, indexButton, oneButton, twoButton, threeButton, fourButton, fiveButton;
    public ImageView sixButton, sevenButton, eightButton, nineButton, zeroButton, upButton, leftButton, rightButton;
    public ImageView downButton, okButton, menuButton, redButton, greenButton, numpadButton, yellowButton, blueButton;

    public RelativeLayout upDownLayout, numbersLayout;
    public LinearLayout topLayout;

    /**
     * Set once in onCreateView; transmitCode asks it for an emitter on every press rather than
     * relying on an earlier check.
     */
    public ConsumerIrManager irManager;
    /**
     * Maps a button view id to the comma-separated string made by toIrTimings; the same ids are
     * later passed in by onClick, so keys and click ids must match exactly.
     */
    public SparseArray irCodes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        context = getContext();

        // Inflation and setup run only for the first call on this fragment instance; later calls
        // return the same view, so the buttons are not bound twice and toIrTimings is not rerun.
        if (rootView == null) {

            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow inflation, since bindViews looks every button up inside rootView.
            bindViews();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // The resulting manager is what transmitCode uses for both the emitter check and the
            // transmit call.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Each IR probe sits in its own try, so an exception from the IR service cannot abort
            // view creation; nothing the probes return is stored.
            try {

                irManager.hasIrEmitter();
            }
            catch(Exception e){
            }

            // The carrier ranges are only read here; transmitCode computes its frequency from the
            // code string, not from these ranges.
            try {
                if (irManager.hasIrEmitter()) {
                    int i = 0;
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] frequencyRanges = irManager.getCarrierFrequencies();
                    int l = frequencyRanges.length;
                    while (i < l) {
                        android.hardware.ConsumerIrManager.CarrierFrequencyRange range = frequencyRanges[i];
                        range.getMinFrequency();
                        range.getMaxFrequency();
                        i++;
                    }
                }
            } catch (Exception e) {
            }
        }

        return rootView;
    }

    /**
     * Turns a space-separated string of four-digit hex words into
     * "frequency,duration,duration,..." for transmitCode. Example input "0000 0064 0022 0002 0015
     * 0040": the first word is dropped, 0064 (100) becomes the frequency source, the next two
     * words are dropped, and 0015 (21) and 0040 (64) become 546 and 1664. The result is
     * "41451,546,1664," as traced below.
     */
    public String toIrTimings(String irString) {

        // Wrapped in a new ArrayList because the list from Arrays.asList has a fixed size and its
        // remove calls would throw.
        ArrayList<String> irStringList = new ArrayList<>(Arrays.asList(irString.split(" ")));

        // Each remove(0) shifts the rest down, so the four removals here take the first four
        // tokens in order; fewer than four tokens throws IndexOutOfBoundsException.
        irStringList.remove(0);

        String preamble = irStringList.remove(0);
        // The second token is read as hex; with "0064" this gives 100.
        int preambleF = Integer.parseInt(preamble, 16);

        // The third and fourth tokens are discarded, so only the words after them are turned into
        // durations.
        irStringList.remove(0);
        irStringList.remove(0);

        for(int i=0; i<irStringList.size(); i++) {

            String IrString = irStringList.get(i);

            // Hex parse of one word; a non-hex token throws NumberFormatException here, outside
            // the try below, so it propagates up to bindViews.
            int IrInt = Integer.parseInt(IrString, 16);

            // Each word is scaled by 26, e.g. 0015 gives 21 * 26 = 546 and 0040 gives 64 * 26 =
            // 1664.
            IrInt *= 26;

            IrString = Integer.toString(IrInt);

            irStringList.set(i, IrString);

        }

        double cr = preambleF;

        // With preambleF 100: 100 * 0.241246 = 24.1246, and 1000000 / 24.1246 ≈ 41451.5. A
        // preamble word of 0000 divides by zero into Infinity, and the int cast below turns that
        // into Integer.MAX_VALUE.
        double outClock = 1000000/(cr * 0.241246);

        try {

            // The int cast truncates, so 41451.5 becomes 41451; it is inserted at index 0 because
            // transmitCode reads the first field as the frequency.
            irStringList.add(0, Integer.toString((int) outClock));

            String ir = "";

            for (String i : irStringList){
                // Every element, including the last, gets a trailing comma, e.g.
                // "41451,546,1664,"; String.split in transmitCode drops that trailing empty field.
                ir = ir + i + ",";
            }

            return ir;
        }
        catch(Exception e){
        }

        // Reached only if building the joined string throws; the raw hex input is then returned
        // unchanged.
        return irString;
    }

    /**
     * Looks up every control inside rootView, builds irCodes and attaches this fragment as the
     * listener of all 30 image buttons. Any id missing from the inflated layout leaves its field
     * null, and the setOnClickListener calls below then throw.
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
        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);

        // The top layout is hidden as soon as the views are bound.
        topLayout.setVisibility(View.GONE);

        // Rebuilt only when rootView is first inflated. Each put below converts its hex string
        // once at setup, so a press only has to split and parse decimals.
        irCodes = new SparseArray();

        // Twenty-nine entries follow, one for each bound button except numpad_buttton. A malformed
        // string here throws out of bindViews and so out of onCreateView.
        irCodes.put(R.id.voldown, toIrTimings("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0056 0015 0E3F"));
        irCodes.put(R.id.volup, toIrTimings("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irCodes.put(R.id.chanel_up, toIrTimings("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.chanel_down, toIrTimings("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0056 0015 0E3F"));
        irCodes.put(R.id.mute, toIrTimings("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irCodes.put(R.id.btn_av, toIrTimings("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irCodes.put(R.id.chanel_list, toIrTimings("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_one, toIrTimings("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irCodes.put(R.id.btn_two, toIrTimings("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0056 0015 0E3F"));
        irCodes.put(R.id.btn_three, toIrTimings("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.btn_four, toIrTimings("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.btn_five, toIrTimings("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        irCodes.put(R.id.btn_six, toIrTimings("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irCodes.put(R.id.btn_seven, toIrTimings("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0055 0015 0E3F"));
        irCodes.put(R.id.btn_eight, toIrTimings("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        irCodes.put(R.id.btn_nine, toIrTimings("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.btn_zero, toIrTimings("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        irCodes.put(R.id.power, toIrTimings("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0056 0015 0E3F"));
        irCodes.put(R.id.menu, toIrTimings("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.r_buttton, toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton, toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton, toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton, toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_up, toIrTimings("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        irCodes.put(R.id.button_left, toIrTimings("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.button_right, toIrTimings("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.button_down, toIrTimings("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        irCodes.put(R.id.button_ok, toIrTimings("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));

        // Listeners are attached only after irCodes is complete, so no click can reach
        // transmitCode before its code exists.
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
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }

    /**
     * Sends the stored code for a view id, or shows the no-emitter dialog when the manager reports
     * no emitter. Any failure, such as a missing or unparsable code, is turned into a toast
     * instead of a crash.
     */
    public final void transmitCode(int codeNumber){

        try{

            if (irManager.hasIrEmitter()) {

                // irCodes is a raw SparseArray, so get returns Object and String.valueOf gives
                // "null" for an unmapped id. Split then yields ["null"], parseInt("null") throws,
                // and the generic catch shows the toast.
                String irCode = String.valueOf(irCodes.get(codeNumber));
                String[] pattern0 = irCode.split(",");
                // One element shorter than the split result, because index 0 holds the frequency
                // and not a duration; "41451,546,1664," gives a pattern of length 2.
                int[] pattern1 = new int[pattern0.length - 1];
                for (int j = 0; j < pattern1.length; j++) {
                    // Offset by one so pattern1[0] is the first duration, e.g. 546, then 1664.
                    pattern1[j] = Integer.parseInt(pattern0[j + 1]);
                }
                // The frequency is parsed from field 0 here, at the time of sending, rather than
                // stored as an int.
                irManager.transmit(Integer.parseInt(pattern0[0]), pattern1);
            } else {
                // Shown on every press while no emitter is reported, since nothing remembers that
                // the dialog was already shown.
                showNoIrDialog();
            }
        }
        catch(NullPointerException e){
            // Both catch blocks show the same string-resource toast, so a null reference and any
            // other exception look the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch(Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Tries to send the code, then vibrates for 100 ms as press feedback. The vibration happens
     * whether the transmit succeeded, failed with a toast or opened the dialog.
     */
    public void pressKey(int codeNumber){

        // On releases older than KitKat the method does nothing at all, with no transmit and no
        // vibration.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            try {
                // transmitCode catches its own exceptions, so this outer try only matters for
                // anything thrown outside them.
                transmitCode(codeNumber);
            }
            catch (Exception e){
            }


            // The vibrator is fetched from the stored context on each press.
            Vibrator vv = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // On API 26 and later a one-shot effect at the default amplitude is used for the
                // same 100 ms.
                vv.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Deprecated in API 26
                vv.vibrate(100);
            }
        }
    }


    /**
     * Builds and shows a full-screen dialog with a transparent window and no title. Its cancel
     * view simply dismisses it, and its home view broadcasts a local navigation intent and then
     * dismisses it.
     */
    public final void showNoIrDialog(){

        final Dialog noIrDialog = new Dialog(context);

        try {
            // getWindow() can return null; the try keeps the dialog going without the transparent
            // background in that case.
            noIrDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        catch(Exception e){
        }

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        noIrDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        noIrDialog.setContentView(R.layout.no_infrared_found_dialoug);

        try {

            // Set after setContentView so the full-screen size applies to the window that now
            // holds the dialog layout.
            noIrDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        catch (Exception e){
        }

        LinearLayout loadingLayout = noIrDialog.findViewById(R.id.loading_layout);

        ImageView cancel = noIrDialog.findViewById(R.id.cancel);

        // The listener captures the final noIrDialog, so it closes this dialog instance.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noIrDialog.dismiss();
            }
        });

        LinearLayout homeLayout = noIrDialog.findViewById(R.id.home_layout);

        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The action string comes from a string resource, so only a receiver registered
                // with LocalBroadcastManager for that same action reacts. The dialog is dismissed
                // after sending.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                noIrDialog.dismiss();
            }
        });

        noIrDialog.show();
    }

    /**
     * Every key case passes its own view id to pressKey, so the id doubles as the irCodes key.
     * numpad_buttton instead toggles between the arrow layout and the number layout.
     */
    @Override
    public void onClick(View v) {

        // Each case label must be a compile-time constant, which resource ids in an app module
        // are.
        switch (v.getId()){

            case R.id.voldown:
                // The same id is used for the switch case and the irCodes lookup; renaming one
                // without the other makes that button fall through to the "null" path in
                // transmitCode.
                pressKey(R.id.voldown);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.index:
                pressKey(R.id.index);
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
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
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

            // The only bound button with no irCodes entry; it switches which layout is visible
            // rather than transmitting.
            case R.id.numpad_buttton:

                // isShown is true only when upDownLayout and all of its ancestors are visible. If
                // a parent is hidden, this branch is skipped even when upDownLayout itself is
                // visible.
                if(upDownLayout.isShown()) {
                    // Visibility is changed before the animation calls, so a failure inside the
                    // try cannot undo the swap; the user still sees the number pad.
                    upDownLayout.setVisibility(View.GONE);
                    numbersLayout.setVisibility(View.VISIBLE);

                    try {
                        // The fades come from static fields on SelectTvBrandActivity. Any
                        // exception from them is swallowed, and the swap simply happens without
                        // animation.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }
                    catch(Exception e){
                    }
                }
                else{
                    // Mirror of the branch above: the arrow layout is shown again and the number
                    // layout is hidden.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);

                    try {
                        // The animation roles are reversed here, so the arrow layout fades in and
                        // the number layout fades out.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }
                    catch(Exception e){
                    }

                }
                break;
            // Clicks from any view not listed above are ignored.
            default:
                break;

        }

    }
}
