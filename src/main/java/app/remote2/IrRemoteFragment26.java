/*
 * Builds a TV remote screen whose buttons send infrared codes through a ConsumerIrManager wrapper.
 * When the view is first created, initViews looks up each button and passes one hex string per
 * button to buildPattern, which turns it into a "frequency,duration,..." string. initViews stores
 * that string in commandCodes under the button's view id and then registers the fragment as the
 * click listener. A click reaches onClick, which passes the view id to pressKey. pressKey calls
 * sendCode, which splits the stored string back into a carrier frequency and an int array and
 * transmits it, then vibrates. With no emitter, sendCode opens showNoInfraredDialog, and the
 * numpad button swaps two button panels instead of sending.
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
import android.view.WindowManager;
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
 * The fragment is its own View.OnClickListener, so one onClick serves every button, and the view
 * id is both the switch key there and the key into commandCodes.
 */
public class IrRemoteFragment26 extends Fragment implements View.OnClickListener {

    /**
     * Each button field is filled by initViews from rootView and registered with this fragment;
     * after setup none is read again, since onClick works from the clicked view's id.
     */
    public ImageView volUpButton;
    public ImageView volDownButton;
    public ImageView muteButton;
    public ImageView powerButton;
    public ImageView channelUpButton;
    public ImageView channelDownButton;
    public ImageView oneButton;
    public ImageView twoButton;
    public ImageView threeButton;
    public ImageView fourButton;
    public ImageView fiveButton;
    public ImageView sixButton;
    public ImageView sevenButton;
    public ImageView eightButton;
    public ImageView nineButton;
    public ImageView zeroButton;
    public ImageView avButton;
    public ImageView channelListButton;
    public ImageView indexButton;
    public ImageView upButton;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView downButton;
    public ImageView okButton;
    public ImageView menuButton;
    /**
     * Inflated once and kept; its being non-null is what stops onCreateView from looking up views
     * and rebuilding the code table on later calls.
     */
    public View rootView;
    /**
     * Hidden as soon as the views are found, and nothing in this class makes it visible again.
     */
    public LinearLayout topLayout;
    /**
     * upDownLayout and numbersLayout are meant to show one at a time; the numpad case in onClick
     * flips which one is visible.
     */
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;

    public ImageView redButton;
    public ImageView greenButton;
    public ImageView yellowButton;
    public ImageView blueButton;
    /**
     * Has no entry in commandCodes; its click only swaps panels and never transmits or vibrates.
     */
    public ImageView numpadButton;
    /**
     * Obtained in onCreateView from getSupportConsumerIrManager; a null here is swallowed by the
     * probe's catch and in sendCode turns into the error toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Reassigned from getContext on every onCreateView call, before the cached-view check, and
     * later used for the vibrator, toasts and the dialog.
     */
    public Context context;
    /**
     * Raw SparseArray keyed by view id whose values are the Strings from buildPattern, carrier
     * frequency first and ending in a comma; an id with no entry gives null from get.
     */
    public SparseArray commandCodes;

    /**
     * Runs initViews and the emitter probe only while rootView is still null, so later calls on
     * the same fragment instance return the cached view without rebuilding anything.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getContext();
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // call initViews To find All Views
            this.initViews();

            android.hardware.ConsumerIrManager service = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Every later emitter check and transmit goes through this wrapper rather than the
            // platform service fetched on the line above.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            boolean hasIrEmitter = false;
            // Any exception while probing, including a null irManager, is caught here, so the
            // inflated view is still returned.
            try {
                irManager.hasIrEmitter();
                hasIrEmitter = irManager.hasIrEmitter();
                if (hasIrEmitter) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int minFrequencyHZ = range.getMinFrequency();
                        int maxFrequencyHZ = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }

        }
        // Returns the same cached view on every call once it has been inflated.
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    public String buildPattern(String pattern) {
        // The input must have exactly one space between words; a double space makes an empty
        // token, and Integer.parseInt throws NumberFormatException on it, which is not caught in
        // this method.
        int hz = 0;
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and the
        // remove calls below would throw UnsupportedOperationException on it.
        ArrayList<String> toks = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
        // The first word is discarded unchecked; with fewer than four words one of these remove(0)
        // calls throws IndexOutOfBoundsException, which escapes because the try starts further
        // down.
        toks.remove(0);
        // The second word is read as hex: for example "0064" gives hz = 100.
        hz = Integer.parseInt(toks.remove(0), 16);
        // With hz = 100 this is 1000000 / 24.1246, about 41451.46, which the cast below truncates
        // to 41451; with hz = 0 the double division gives Infinity and the int cast gives
        // Integer.MAX_VALUE.
        double hd = 1000000 / (hz * 0.241246);
        // The third and fourth words are dropped unread, so every word after them is treated as a
        // duration whatever their values are.
        toks.remove(0);
        toks.remove(0);

        int i, l;
        // Replaces each remaining word in place with its hex value times 26, so "0010" becomes
        // "416"; the size can be read once because the loop only sets elements and never adds or
        // removes.
        for (i = 0, l = toks.size(); i < l; i++) {
            toks.set(i, Integer.toString(Integer.parseInt(toks.get(i), 16) * 26));
        }
        // Only the join is guarded; a parse failure above propagates to the caller, here
        // initViews.
        try {

            // The frequency goes in front so that sendCode reads it from field 0.
            toks.add(0, Integer.toString((int) hd));
            pattern = "";
            // Every token, the last one included, gets a comma after it; hz = 100 with durations
            // "0010" and "0020" gives "41451,416,832,", and the trailing empty field is dropped
            // when sendCode splits it.
            for (String s : toks) {
                pattern = (pattern + s) + ",";
            }
        } catch (Exception e1) {
        }
        return pattern;
    }

    /**
     * Must run after rootView is inflated, because every lookup goes through it; if the layout
     * lacks one of these ids, that field stays null and its setOnClickListener call at the end
     * throws NullPointerException.
     */
    public final void initViews() {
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

        // The top row is hidden here, right after lookup, before any listener is attached.
        topLayout.setVisibility(View.GONE);

        // A fresh table is built on each call; buildPattern runs once per button here, so a
        // malformed code string fails during view creation rather than at the first press.
        this.commandCodes = new SparseArray();


        // Each put stores the converted string under the same id that onClick later passes to
        // pressKey, so a button's code is changed only by editing its hex string here.
        this.commandCodes.put(R.id.voldown, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        this.commandCodes.put(R.id.volup, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));

        this.commandCodes.put(R.id.chanel_up, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        this.commandCodes.put(R.id.chanel_down, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));

        this.commandCodes.put(R.id.mute, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));

        // The entries do not all share one header; buildPattern handles each the same way, taking
        // the frequency from the second word, skipping the third and fourth, and scaling the rest.
        this.commandCodes.put(R.id.btn_av, this.buildPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0063 0021 04F1"));

        this.commandCodes.put(R.id.chanel_list, this.buildPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        this.commandCodes.put(R.id.index, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        this.commandCodes.put(R.id.btn_one, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        this.commandCodes.put(R.id.btn_two, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        this.commandCodes.put(R.id.btn_three, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        this.commandCodes.put(R.id.btn_four, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        this.commandCodes.put(R.id.btn_five, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
        this.commandCodes.put(R.id.btn_six, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        this.commandCodes.put(R.id.btn_seven, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        this.commandCodes.put(R.id.btn_eight, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        this.commandCodes.put(R.id.btn_nine, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        this.commandCodes.put(R.id.btn_zero, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));

        this.commandCodes.put(R.id.power, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));

        this.commandCodes.put(R.id.menu, this.buildPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0021 0021 0021 0021 0063 0021 0021 0021 04F1"));

        // buildPattern never compares the word count with the header, so every word after the
        // fourth is sent as a duration, however long the string is.
        this.commandCodes.put(R.id.r_buttton, this.buildPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        this.commandCodes.put(R.id.g_buttton, this.buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));
        this.commandCodes.put(R.id.y_buttton, this.buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));
        this.commandCodes.put(R.id.b_buttton, this.buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));

        this.commandCodes.put(R.id.button_up, this.buildPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0021 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0063 0021 0021 0021 0063 0021 04F1"));
        this.commandCodes.put(R.id.button_left, this.buildPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0063 0021 0021 0021 0021 0021 04F1"));
        this.commandCodes.put(R.id.button_right, this.buildPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0063 0021 0021 0021 0021 0021 04F1"));
        this.commandCodes.put(R.id.button_down, this.buildPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0021 0021 0063 0021 0063 0021 04F1"));
        this.commandCodes.put(R.id.button_ok, this.buildPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));

        // Registration comes last; numpadButton is registered too even though it has no code,
        // because onClick handles it with its own case.
        this.powerButton.setOnClickListener(this);
        this.volDownButton.setOnClickListener(this);
        this.volUpButton.setOnClickListener(this);
        this.channelUpButton.setOnClickListener(this);
        this.channelDownButton.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        this.avButton.setOnClickListener(this);
        this.channelListButton.setOnClickListener(this);
        this.indexButton.setOnClickListener(this);
        this.oneButton.setOnClickListener(this);
        this.twoButton.setOnClickListener(this);
        this.threeButton.setOnClickListener(this);
        this.fourButton.setOnClickListener(this);
        this.fiveButton.setOnClickListener(this);
        this.sixButton.setOnClickListener(this);
        this.sevenButton.setOnClickListener(this);
        this.eightButton.setOnClickListener(this);
        this.nineButton.setOnClickListener(this);
        this.zeroButton.setOnClickListener(this);
        this.upButton.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        this.downButton.setOnClickListener(this);
        this.okButton.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.redButton.setOnClickListener(this);
        this.greenButton.setOnClickListener(this);
        this.numpadButton.setOnClickListener(this);
        this.yellowButton.setOnClickListener(this);
        this.blueButton.setOnClickListener(this);

    }

    /**
     * Checks the emitter on every press; when there is one, the stored string is split, field 0 is
     * parsed as the carrier frequency, and the remaining fields become the timing array handed to
     * transmit.
     */
    public final void sendCode(int id) {
        try {
            if (irManager.hasIrEmitter()) {
                // String.valueOf on a missing entry yields "null", which splits into one field;
                // the loop then runs zero times and parsing "null" as the frequency throws
                // NumberFormatException, ending in the toast.
                String[] pattern = String.valueOf(commandCodes.get(id)).split(",");
                // One slot fewer than the field count because field 0 is the frequency;
                // "41451,416,832," splits into three fields and gives the array {416, 832}.
                int[] mPattern = new int[pattern.length - 1];
                for (int i = 0; i < mPattern.length; i++) {
                    mPattern[i] = Integer.parseInt(pattern[i + 1]);
                }
                int carrierFrequency = Integer.parseInt(pattern[0]);
                irManager.transmit(carrierFrequency, mPattern);
            } else {
                // Without an emitter nothing is transmitted; the dialog is opened instead.
                showNoInfraredDialog();
            }
        } catch (NullPointerException e) {
            // This and the general catch below show the same toast, so a failure in the lookup,
            // the parsing or the transmit reaches the user as one message.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing below KitKat; otherwise it sends and then vibrates for 100 ms, whether or not
     * the transmit worked, because sendCode handles its own failures and returns normally.
     */
    public void pressKey(int id) {
if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
    try {
        sendCode(id);
    } catch (Exception e) {
    }

    Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    // Vibrate for 100 milliseconds
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // VibrationEffect is only available from API 26 (O), so older versions take the plain
        // vibrate(long) call in the else branch.
        v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
    } else {
        v.vibrate(100);
    }
}
    }

    /**
     * A new Dialog is built on each call, so each press on a device without an emitter opens
     * another dialog.
     */
    public final void showNoInfraredDialog() {
        final Dialog dialog = new Dialog(context);
        try {
            // getWindow is guarded so a failure to set the transparent background does not stop
            // the dialog from being built and shown.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // Android requires requestWindowFeature before setContentView; calling it after content
        // has been set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // The size is set after the content, and inside its own guard, so the dialog fills the
            // screen when the window is available.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        } catch (Exception e) {
        }

        LinearLayout call = dialog.findViewById(R.id.loading_layout);
        // The cancel view only dismisses the dialog; it must exist in the dialog layout, or
        // setOnClickListener throws.
        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout homeFrag = dialog.findViewById(R.id.home_layout);
        // The home row broadcasts an intent whose action is the go_to_home_frag_pref string
        // through LocalBroadcastManager, then closes the dialog.
        homeFrag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent homeFragIntent = new Intent(getResources().getString(R.string.go_to_home_frag_pref));
                LocalBroadcastManager.getInstance(context).sendBroadcast(homeFragIntent);
                dialog.dismiss();
            }
        });
        // Shown only after both click handlers are attached.
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Each transmitting case passes its own id to pressKey, so a view id has to match the key
        // used in initViews; ids with no case fall out of the switch and do nothing.
        int vId = v.getId();
        switch (vId) {
            case R.id.power:
                this.pressKey(R.id.power);
                return;
            case R.id.voldown:
                this.pressKey(R.id.voldown);
                return;
            case R.id.volup:
                this.pressKey(R.id.volup);
                return;
            case R.id.chanel_up:
                this.pressKey(R.id.chanel_up);
                return;
            case R.id.chanel_down:
                this.pressKey(R.id.chanel_down);
                return;
            case R.id.mute:
                this.pressKey(R.id.mute);
                return;
            case R.id.btn_av:
                this.pressKey(R.id.btn_av);
                return;
            case R.id.chanel_list:
                this.pressKey(R.id.chanel_list);
                return;
            case R.id.index:
                this.pressKey(R.id.index);
                return;
            case R.id.btn_one:
                this.pressKey(R.id.btn_one);
                return;
            case R.id.btn_two:
                this.pressKey(R.id.btn_two);
                return;
            case R.id.btn_three:
                this.pressKey(R.id.btn_three);
                return;
            case R.id.btn_four:
                this.pressKey(R.id.btn_four);
                return;
            case R.id.btn_five:
                this.pressKey(R.id.btn_five);
                return;
            case R.id.btn_six:
                this.pressKey(R.id.btn_six);
                return;
            case R.id.btn_seven:
                this.pressKey(R.id.btn_seven);
                return;
            case R.id.btn_eight:
                this.pressKey(R.id.btn_eight);
                return;
            case R.id.btn_nine:
                this.pressKey(R.id.btn_nine);
                return;
            case R.id.btn_zero:
                this.pressKey(R.id.btn_zero);
                return;
            case R.id.numpad_buttton:
                // isShown is true only when the panel and all its ancestors are visible, so a
                // hidden ancestor sends this click to the else branch.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    // The animations are read from static fields of SelectTvBrandActivity; any
                    // exception here is caught, and numbersLayout is still made visible on the
                    // line after the catch.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // startAnimation begins right away on the outgoing panel, while
                        // setAnimation only attaches the fade to numbersLayout, which is made
                        // visible right after.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse swap sets both visibilities before the animation attempt, so the
                    // panels change even if the animations fail.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                // Returns without calling pressKey, so this button neither transmits nor vibrates.
                return;
            case R.id.menu:
                this.pressKey(R.id.menu);
                return;
            case R.id.button_up:
                this.pressKey(R.id.button_up);
                return;
            case R.id.button_left:
                this.pressKey(R.id.button_left);
                return;
            case R.id.button_ok:
                this.pressKey(R.id.button_ok);
                return;
            case R.id.button_down:
                this.pressKey(R.id.button_down);
                return;
            case R.id.button_right:
                this.pressKey(R.id.button_right);
                return;
            case R.id.r_buttton:
                this.pressKey(R.id.r_buttton);
                return;
            case R.id.g_buttton:
                this.pressKey(R.id.g_buttton);
                return;
            case R.id.y_buttton:
                this.pressKey(R.id.y_buttton);
                return;
            case R.id.b_buttton:
                this.pressKey(R.id.b_buttton);
                return;

        }
    }
}
