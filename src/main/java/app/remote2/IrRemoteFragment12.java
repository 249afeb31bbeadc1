/*
 * Turns taps on a TV remote layout into infrared transmissions, with a short vibration after each
 * press. onCreateView inflates the layout once and calls findViews, which looks up every button,
 * hides the top bar, converts each built-in Pronto hex code into a frequency-plus-pattern string
 * and registers this fragment as the one click listener. onClick passes the tapped button's id to
 * onButtonPressed, which calls transmitIrCode to parse the stored string and hand it to
 * ConsumerIrManager, or to showNoIrDialog when no emitter is reported. The numpad button instead
 * swaps the arrow-pad and number layouts. The fields view, context, consumerIrManager and irCodes
 * are all set during onCreateView, and click handling relies on them.
 */
package app.remote2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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
 * Remote-control screen whose buttons send infrared codes through ConsumerIrManager. Each button's
 * view id is also the key of its code in irCodes, so a new button needs a layout id, an irCodes
 * entry, a listener and a case in onClick.
 */
public class IrRemoteFragment12 extends Fragment implements View.OnClickListener {

    /**
     * Set on every onCreateView call and used later for toasts, the vibrator service and the no-IR
     * dialog, so it is null until the fragment has created its view.
     */
    public Context context;
    /**
     * The app's own wrapper, not the platform class. It is assigned after findViews in
     * onCreateView, and transmitIrCode asks it both whether an emitter exists and to send the
     * pattern.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Maps a button's view id to a string of the form "frequency,value,value,...,". It is filled
     * once in findViews and read by transmitIrCode.
     */
    public SparseArray irCodes;

    /**
     * Kept across onCreateView calls so the layout is inflated and the codes are converted only
     * once per fragment instance.
     */
    public View view;
    //    Infrared Button
    public ImageView power, volDown, volUp, chanelUp, chanelDown, mute, btnAv, chanelList, index, btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero,
            menu,buttonUp,buttonLeft,buttonRight,buttonDown,buttonOk,rButton,gButton,numpadButton,yButton,bButton;
    /**
     * Looked up only so findViews can hide it with GONE, which also removes its space from the
     * layout.
     */
    public LinearLayout topLayout;

    /**
     * Shown or hidden by the numpad button, always opposite to buttonsLayoutUpDown.
     */
    public RelativeLayout numbersLayout;

    /**
     * Holds the arrow pad. Its isShown result decides which way the numpad toggle goes.
     */
    public RelativeLayout buttonsLayoutUpDown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reassigned even when the cached view is reused, so later toasts, vibration and dialogs
        // use the context of the current host.
        context = getContext();
        // On later calls the cached view is returned as it is, so findViews and the listener setup
        // do not run again.
        if (view == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself; attaching here as well would add it twice.
            view = inflater.inflate(R.layout.activity_haier_1, container, false);
            findViews();
            final android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Created after findViews has run; findViews only fills irCodes and wires listeners
            // and does not touch the wrapper.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from the emitter checks is caught here, so the view is still returned.
            try {
                consumerIrManager.hasIrEmitter();

                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange freqRange : consumerIrManager.getCarrierFrequencies()) {
                        freqRange.getMinFrequency();
                        freqRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return view;
    }

    /**
     * Converts a space-separated Pronto hex string into the comma-separated form that
     * transmitIrCode parses. The input must use single spaces and hold at least four hex words.
     * Fewer words, or a word that is not hex, throws before the try below is reached.
     */
    public String convertProntoToRaw(String Pronto) {
        // The ArrayList copy is needed because Arrays.asList returns a fixed-size list, and the
        // remove calls below would throw UnsupportedOperationException on it.
        ArrayList<String> mRawArray = new ArrayList<String>(Arrays.asList(Pronto.split(" ")));

        // The first word is dropped unread; the second is taken as the frequency code.
        mRawArray.remove(0);

//        Get frequency
        int frequency = Integer.parseInt(mRawArray.remove(0), 16);

        // Remove the sequence lengths
        mRawArray.remove(0);
        // Both sequence lengths are discarded, and every remaining word is kept. The output
        // therefore holds the first and the repeat sequence one after the other.
        mRawArray.remove(0);

        // Convert all values to decimal and multiply by 26
        for (int i = 0; i < mRawArray.size(); i++) {
            // Every word is scaled by the same factor 26, whatever the frequency is. Example:
            // "000A" is 10, which becomes 260.
            mRawArray.set(i, Integer.toString(Integer.parseInt(mRawArray.get(i), 16) * 26));

        }
        // Convert the frequency code to hertz
        int factoredFrequency = (int) ((1000000 / (frequency * 0.241246)));

        // Append factoredFrequency to start of list
        try {
            // Inserting at index 0 shifts every pattern value one place right, so the frequency
            // becomes the first field, where transmitIrCode reads it as parts[0].
            mRawArray.add(0, Integer.toString(factoredFrequency));
            // The input parameter is reused to hold the output string.
            Pronto = "";
            // Example: the list [38028, 260, 520] becomes "38028,260,520," after three passes.
            for (String item : mRawArray) {
                // Each item is followed by a comma, so the result ends with one. String.split
                // drops that trailing empty field, so transmitIrCode sees no blank value.
                Pronto += item + ",";
            }
        } catch (Exception e) {
        }
        // Worked trace: "0000 006D 0002 0000 000A 0014" loses its first word, takes 0x6D = 109 as
        // the frequency code, drops two lengths, scales [10, 20] to [260, 520], and computes
        // 1000000 / (109 * 0.241246) ≈ 38028.8, cast to 38028. The result is "38028,260,520,". A
        // frequency code of 0 divides by 0.0, giving Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        return Pronto;

    }


    /**
     * Must run after view has been inflated. Every id looked up here has to exist in the layout,
     * or the setOnClickListener calls below throw a NullPointerException.
     */
    public final void findViews() {

        // findViewById is generic, so the result is cast to the field's type. If an id belongs to
        // a view of another class, a ClassCastException is thrown here.
        power = view.findViewById(R.id.power);
        volDown = view.findViewById(R.id.voldown);
        volUp = view.findViewById(R.id.volup);
        chanelUp = view.findViewById(R.id.chanel_up);
        chanelDown = view.findViewById(R.id.chanel_down);
        mute = view.findViewById(R.id.mute);
        btnAv = view.findViewById(R.id.btn_av);
        chanelList = view.findViewById(R.id.chanel_list);
        index = view.findViewById(R.id.index);
        btnOne = view.findViewById(R.id.btn_one);
        btnTwo = view.findViewById(R.id.btn_two);
        btnThree = view.findViewById(R.id.btn_three);
        btnFour = view.findViewById(R.id.btn_four);
        btnFive = view.findViewById(R.id.btn_five);
        btnSix = view.findViewById(R.id.btn_six);
        btnSeven = view.findViewById(R.id.btn_seven);
        btnEight = view.findViewById(R.id.btn_eight);
        btnNine = view.findViewById(R.id.btn_nine);
        btnZero = view.findViewById(R.id.btn_zero);
        // topLayout must exist in the layout, because findViews calls setVisibility on it straight
        // after these lookups.
        topLayout = view.findViewById(R.id.top_layout);

        // These two layouts are only read by the numpad case in onClick, which flips their
        // visibility.
        buttonsLayoutUpDown=view.findViewById(R.id.buttons_layout_up_down);
        numbersLayout=view.findViewById(R.id.numbers_layout);

        buttonUp=view.findViewById(R.id.button_up);
        buttonLeft=view.findViewById(R.id.button_left);
        buttonRight=view.findViewById(R.id.button_right);
        buttonDown=view.findViewById(R.id.button_down);
        buttonOk=view.findViewById(R.id.button_ok);
        menu=view.findViewById(R.id.menu);
        // These ids must match the layout's ids exactly as spelled, since both the lookup and the
        // irCodes key use them.
        rButton=view.findViewById(R.id.r_buttton);
        gButton=view.findViewById(R.id.g_buttton);
        numpadButton=view.findViewById(R.id.numpad_buttton);
        yButton=view.findViewById(R.id.y_buttton);
        bButton=view.findViewById(R.id.b_buttton);

//        Hide top layout
        topLayout.setVisibility(View.GONE);

        // All codes are converted here while the view is set up. A malformed code string would
        // throw out of findViews and so out of onCreateView.
        irCodes = new SparseArray();
        // Every code string here begins with the same four words, so convertProntoToRaw gives each
        // entry the same frequency, 38028 by the trace above. SparseArray.put replaces any value
        // already held for a key, so a repeated id would keep only its last code.
        irCodes.put(R.id.voldown, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0678 0156 0055 0015 0E46"));
        irCodes.put(R.id.volup, convertProntoToRaw("0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0676 0156 0055 0015 0E45"));
        irCodes.put(R.id.chanel_up, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0675 0156 0055 0015 0E45"));
        irCodes.put(R.id.chanel_down, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0678 0156 0055 0015 0E46"));
        irCodes.put(R.id.mute, convertProntoToRaw("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0675 0156 0055 0015 0E45"));
        irCodes.put(R.id.btn_av, convertProntoToRaw("0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0676 0157 0055 0015 0676"));
        irCodes.put(R.id.chanel_list, convertProntoToRaw("0000 006D 0022 0002 0155 00AA 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 0670 0154 0055 0016 0670"));
        irCodes.put(R.id.index, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0679 0156 0055 0015 0E48"));
        irCodes.put(R.id.btn_one, convertProntoToRaw("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0675 0156 0055 0015 0E45"));
        irCodes.put(R.id.btn_two, convertProntoToRaw("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0675 0155 0055 0015 0E44"));
        irCodes.put(R.id.btn_three, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0677 0156 0055 0015 0E44"));
        irCodes.put(R.id.btn_four, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_five, convertProntoToRaw("0000 006D 0022 0002 0155 00AA 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0670 0155 0055 0016 0E38"));
        irCodes.put(R.id.btn_six, convertProntoToRaw("0000 006D 0022 0002 0155 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0671 0155 0055 0015 0E3C"));
        irCodes.put(R.id.btn_seven, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0015 0E3E"));
        irCodes.put(R.id.btn_eight, convertProntoToRaw("0000 006D 0022 0002 0155 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0675 0156 0055 0015 0E44"));
        irCodes.put(R.id.btn_nine, convertProntoToRaw("0000 006D 0022 0002 0155 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0672 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_zero, convertProntoToRaw("0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0679 0156 0055 0015 0E48"));
        // Keyed by R.id.power, the same value onClick passes to onButtonPressed for this button,
        // which is how the tap finds its code.
        irCodes.put(R.id.power, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0678 0157 0055 0015 0678"));
        irCodes.put(R.id.menu, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0675 0156 0055 0015 0E44"));
        irCodes.put(R.id.r_buttton, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0674 0155 0055 0016 0674"));
        irCodes.put(R.id.g_buttton, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0679 0156 0055 0016 0679"));
        irCodes.put(R.id.y_buttton, convertProntoToRaw("0000 006D 0022 0002 0155 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0677 0156 0055 0016 0677"));
        irCodes.put(R.id.b_buttton, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 003F 0016 003F 0016 0676 0157 0055 0015 0676"));
        irCodes.put(R.id.button_up, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0677 0156 0055 0015 0E48"));
        irCodes.put(R.id.button_left, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0678 0156 0055 0015 0E47"));
        irCodes.put(R.id.button_right, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0678 0156 0055 0015 0E46"));
        irCodes.put(R.id.button_down, convertProntoToRaw("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0678 0156 0055 0015 0E46"));
        irCodes.put(R.id.button_ok, convertProntoToRaw("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0679 0156 0055 0015 0E48"));


        // Every button shares this fragment as its listener, and onClick tells them apart only by
        // view id.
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


        // The arrow pad buttons sit inside buttonsLayoutUpDown, so they are tappable only while
        // the numpad toggle shows that layout.
        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        menu.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // numpadButton has no entry in irCodes; onClick handles it by switching layouts, not by
        // transmitting.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }

    /**
     * Sends the code stored for idCode. Without an emitter it shows the no-IR dialog; any failure
     * ends in a toast.
     */
    public final void transmitIrCode(int idCode) {
        // The try also covers hasIrEmitter, so an exception from the wrapper itself ends in the
        // toast rather than a crash.
        try {
            // irCodes is a raw SparseArray, so get returns Object, and String.valueOf turns a
            // missing entry into the text "null" instead of throwing.
            if (consumerIrManager.hasIrEmitter()) {
                // First value is the carrier frequency, the rest is the pattern
                String[] parts = String.valueOf(irCodes.get(idCode)).split(",");
                // One slot smaller than parts because parts[0] is the frequency. Example:
                // "38000,260,520," splits into three parts, giving frequency 38000 and pattern
                // {260, 520}.
                int[] pattern = new int[parts.length - 1];

                // Each pattern value is read from parts[i + 1], one place past its pattern index,
                // to skip the frequency in parts[0].
                for (int i = 0; i < pattern.length; i++) {
                    // An empty or non-numeric field inside the string makes parseInt throw
                    // NumberFormatException, which ends in the toast below.
                    pattern[i] = Integer.parseInt(parts[i + 1]);
                }

                // For an id with no stored code, parts is ["null"], the pattern is empty, and this
                // parseInt throws, so the user sees the toast and nothing is sent.
                consumerIrManager.transmit(Integer.parseInt(parts[0]), pattern);
            } else {
                // A new Dialog is built on each call, so every press on a device without an
                // emitter opens the dialog again.
                showNoIrDialog();
            }

        }

        catch (NullPointerException e) {
            // Both catch branches show the same toast, so no failure reaches the click handler.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            // This catch must come after the NullPointerException one; Java rejects a catch for a
            // subclass that follows the catch for its superclass.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
    }


    /**
     * Transmits and then vibrates. Below API 19 nothing happens at all, because
     * ConsumerIrManager.transmit only exists from API 19.
     */
    public void onButtonPressed(int idCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // The outer try adds nothing in practice, since every exception inside transmitIrCode
            // is caught there.
            try {
                // transmitIrCode already catches its own exceptions, so vibration follows even
                // when sending failed or the no-IR dialog was shown.
                transmitIrCode(idCode);

            } catch (Exception e) {
            }


            // Uses the context field set in onCreateView, so a press can only vibrate once the
            // view has been created.
            Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

//      Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // VibrationEffect exists from API 26, so only those devices take this path;
                // DEFAULT_AMPLITUDE leaves the strength to the device.
                vib.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older devices use the long-based vibrate call, which takes the same 100 ms
                // duration.
                vib.vibrate(100);
            }

        }


    }

    /**
     * Full-screen dialog shown when the device reports no IR emitter. Cancel closes it; the home
     * button broadcasts the action named by R.string.go_to_home_frag_pref and then closes it.
     */
    public final void showNoIrDialog() {

        // Built with the fragment's current context, and final so the two anonymous listeners
        // below can capture it and dismiss it.
        final Dialog dialog = new Dialog(context);

        try {
            // The window calls are wrapped in try so that a failure to style the window does not
            // stop the dialog from being shown.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // requestWindowFeature has to come before setContentView; Android throws if a feature is
        // requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // After this call, dialog.findViewById searches the no_infrared_found_dialoug layout, so
        // the lookups below depend on it.
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Called after setContentView so the window takes the whole screen. Together with the
            // transparent background set above, the layout's own drawing fills the display.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }
        LinearLayout linearLayout = dialog.findViewById(R.id.loading_layout);


        // Both ids must exist in no_infrared_found_dialoug, or setting the listener throws a
        // NullPointerException.
        ImageView dialog_cancel_btn = dialog.findViewById(R.id.cancel);
        // Cancel only dismisses the dialog and sends nothing.
        dialog_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout go_to_apps_btn = dialog.findViewById(R.id.home_layout);
        go_to_apps_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LocalBroadcastManager delivers only inside this app's process, to receivers
                // registered for exactly this action string. The broadcast is sent before dismiss,
                // so it goes out even though the dialog closes straight after.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });

        // Shown only after both listeners are attached, so neither button can be tapped before it
        // has a handler.
        dialog.show();


    }


    @Override
    public void onClick(View v) {
        // The id alone picks the case, so two buttons sharing an id in the layout would send the
        // same code.
        int id = v.getId();
        // Each case passes its own view id, which is also the irCodes key. A button whose id has
        // no case does nothing on click.
        switch (id) {
               // Case labels must be compile-time constants, so this switch relies on the R.id
               // fields being final constants.
               case R.id.power:
                onButtonPressed(R.id.power);
                break;
            case R.id.voldown:
                onButtonPressed(R.id.voldown);
                break;
            case R.id.volup:
                onButtonPressed(R.id.volup);
                break;
            case R.id.chanel_up:
                onButtonPressed(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                onButtonPressed(R.id.chanel_down);
                break;
            case R.id.mute:
                onButtonPressed(R.id.mute);
                break;
            case R.id.btn_av:
                onButtonPressed(R.id.btn_av);
                break;
            case R.id.chanel_list:
                onButtonPressed(R.id.chanel_list);
                break;
            case R.id.index:
                onButtonPressed(R.id.index);
                break;
            case R.id.btn_one:
                onButtonPressed(R.id.btn_one);
                break;
            case R.id.btn_two:
                onButtonPressed(R.id.btn_two);
                break;
            case R.id.btn_three:
                onButtonPressed(R.id.btn_three);
                break;
            case R.id.btn_four:
                onButtonPressed(R.id.btn_four);
                break;
            case R.id.btn_five:
                onButtonPressed(R.id.btn_five);
                break;
            case R.id.btn_six:
                onButtonPressed(R.id.btn_six);
                break;
            case R.id.btn_seven:
                onButtonPressed(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                onButtonPressed(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                onButtonPressed(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                onButtonPressed(R.id.btn_zero);
                break;

            // The arrow pad and OK cases work the same way as the number cases: transmit the code
            // stored under their own id, then vibrate.
            case R.id.button_up:
                onButtonPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onButtonPressed(R.id.button_left);
                break;
            case R.id.button_right:
                onButtonPressed(R.id.button_right);
                break;
            case R.id.button_down:
                onButtonPressed(R.id.button_down);
                break;
            case R.id.button_ok:
                onButtonPressed(R.id.button_ok);
                break;
            case R.id.menu:
                onButtonPressed(R.id.menu);
                break;
            case R.id.r_buttton:
                onButtonPressed(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                onButtonPressed(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                onButtonPressed(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                onButtonPressed(R.id.b_buttton);
                // The colour buttons close the list of transmitting cases; numpad_buttton is the
                // only case below and sends nothing.
                break;








            // Toggles between the arrow-pad layout and the number layout, so exactly one of them
            // is visible after each press.
            case R.id.numpad_buttton:
                // isShown is also false when an ancestor is hidden. In that case this takes the
                // else branch and shows the arrow pad.
                if (buttonsLayoutUpDown.isShown()) {
                    // The arrow pad is hidden first, then the fade-out is started on it; the
                    // number layout is shown after the animations are attached.
                    buttonsLayoutUpDown.setVisibility(View.GONE);

                    try {
                        // The animations are static fields of SelectTvBrandActivity. The try keeps
                        // a failed animation from stopping the visibility change that follows.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation only attaches the animation, which runs when the view is
                        // next drawn, so it plays once the setVisibility call below makes the
                        // number layout visible.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }

                    // Runs even if the animation calls threw, so the layout swap always completes.
                    numbersLayout.setVisibility(View.VISIBLE);

                } else {
                    // In this branch both visibilities are set before the animations, so the swap
                    // is done even when the animation calls throw.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        // The fade-out is attached to the number layout that has just been set to
                        // GONE.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                // Without this break control would leave the switch anyway, since this is the last
                // case.
                break;



        }
    }

}
