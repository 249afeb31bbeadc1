/*
 * Drives an on-screen TV remote that sends infrared codes through the phone's emitter. On first
 * view creation, initViews binds the buttons, turns each button's hex code into a comma-separated
 * frequency-and-durations string with buildIrPattern, and stores it in irCodes under that button's
 * view id. It registers this fragment as the listener for every button. A tap goes from onClick to
 * onKeyPressed, which calls sendIrCode to look the string up by view id, split it back into a
 * frequency and an int array, and transmit it, then vibrates. Without an emitter, sendIrCode opens
 * the showNoIrDialog dialog instead, and the numpad button only swaps the arrow pad and the digit
 * pad.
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
import java.util.List;

/**
 * Acts as its own click listener, so every registered button lands in onClick and is told apart
 * there by its view id.
 */
public class IrRemoteFragment22 extends Fragment implements View.OnClickListener {

    /**
     * Every ImageView field is filled by initViews from rootView, and each one gets this fragment
     * as its click listener.
     */
    public ImageView btnPower;
    public ImageView btnVolDown;
    public ImageView btnMute;
    public ImageView btnVolUp;
    public ImageView btnChannelDown;
    public ImageView btnChannelUp;
    public ImageView btnIndex;
    public ImageView btnUp;
    public ImageView btnLeft;
    public ImageView btnNumpad;
    public ImageView btnOk;

    public ImageView btnRight;
    public ImageView btnDown;
    public ImageView btnMenu;
    public ImageView btnAv;
    public ImageView btnChannelList;
    public ImageView btnR;
    public ImageView btnG;
    public ImageView btnY;
    public ImageView btnB;

    public ImageView btnOne;
    public ImageView btnTwo;
    public ImageView btnThree;
    public ImageView btnFour;
    public ImageView btnFive;
    public ImageView btnSix;
    public ImageView btnSeven;
    public ImageView btnEight;
    public ImageView btnNine;
    public ImageView btnZero;


    /**
     * Arrow pad and digit pad; the numpad button swaps which of the two is visible.
     */
    public RelativeLayout buttonsLayoutUpDown;
    public RelativeLayout numbersLayout;

    /**
     * Captured on each onCreateView call and used later for the toast, the vibrator, the dialog
     * and the local broadcast.
     */
    public Context context;
    /**
     * Kept across onCreateView calls, so the layout is inflated, and irCodes built, only once per
     * fragment instance.
     */
    public View rootView;
    /**
     * Raw map from a button's view id to the string built by buildIrPattern; because it is raw,
     * get returns Object, and sendIrCode turns it into text with String.valueOf.
     */
    public SparseArray irCodes;
    /**
     * Obtained in onCreateView; sendIrCode asks it for an emitter on every press before
     * transmitting.
     */
    public ConsumerIrManager irManager;
    /**
     * Hidden by initViews right after it is found.
     */
    public LinearLayout topLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed even when rootView is reused, so context follows the current attachment.
        context = getContext();

        // Only the first call inflates and wires views; later calls skip straight to returning the
        // cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // initViews searches rootView, so it must run after the inflate above.
            initViews();
            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // initViews does not use irManager, so this order only matters for sendIrCode, which
            // needs the field set before the first tap.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Check whether the device has an IR emitter
            try {
                // The emitter probe sits in a try with an empty catch, so any failure here still
                // lets the method return the inflated view.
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

        // Later calls return the same view, still carrying the listeners and codes set up on the
        // first call.
        return rootView;
    }

    // IR formatting functions //

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    public String buildIrPattern(String pronto) {
        // Returns the frequency followed by the durations, each followed by a comma, or the input
        // itself when parsing fails; sendIrCode splits this back on commas.
        List<String> pattern;
        int freq = 0;
        double duration = 0;

        try {

            // Words must be separated by single spaces: a double space yields an empty word, and
            // if that word is parsed below the hex parse throws and the input comes back
            // unchanged.
            pattern = new ArrayList<>(Arrays.asList(pronto.split(" ")));
            // The first word is dropped without being read.
            pattern.remove(0); // the first word is not needed

            // The second word, read as hex, sets the frequency: "006C" gives 108.
            freq = Integer.parseInt(pattern.remove(0), 16);
            // The third and fourth words are dropped unread, so the loop below converts every
            // remaining word whatever counts those two held.
            pattern.remove(0);
            pattern.remove(0);

            // Each remaining hex word becomes a decimal string multiplied by 26: "015B" is 347 and
            // becomes 9022, "0016" is 22 and becomes 572, and "0041" is 65 and becomes 1690.
            for (int i = 0; i < pattern.size(); i++) {
                pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i), 16) * 26));
            }
            // For freq 108 this is 1000000 / 26.054568, about 38380.99, which the int cast below
            // truncates to 38380; "006D" (109) gives 38028. The factor 26 above stays the same
            // whatever this result is. A second word of 0000 divides by 0.0, giving infinity,
            // which the cast turns into Integer.MAX_VALUE instead of throwing.
            double v = 1000000 / (freq * 0.241246);
            duration = v;

            String irString = "";

            // The frequency goes first because sendIrCode reads piece 0 as the carrier frequency
            // and the rest as the pattern.
            pattern.add(0, Integer.toString((int) duration));
            // Every item, the last included, is followed by a comma; String.split drops the
            // trailing empty piece later, so the extra comma adds no element.
            for (String s1 : pattern) {
                irString = irString + s1 + ",";
            }

            return irString;
        } catch (Exception e) {
        }

        // Reached on any failure, such as fewer than four words or a word that is not hex. A
        // spaced string returned as is fails sendIrCode's integer parse and ends in its toast.
        return pronto;
    }

    /**
     * Binds every view, hides topLayout, builds irCodes and registers listeners. It runs once per
     * fragment instance because onCreateView calls it only while rootView is still null.
     */
    public final void initViews() {
        btnPower = rootView.findViewById(R.id.power);
        btnVolDown = rootView.findViewById(R.id.voldown);
        btnVolUp = rootView.findViewById(R.id.volup);
        btnChannelUp = rootView.findViewById(R.id.chanel_up);
        btnChannelDown = rootView.findViewById(R.id.chanel_down);
        btnMute = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        btnChannelList = rootView.findViewById(R.id.chanel_list);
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
        topLayout=rootView.findViewById(R.id.top_layout);
        //layouts
        buttonsLayoutUpDown=rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout=rootView.findViewById(R.id.numbers_layout);

        btnUp = rootView.findViewById(R.id.button_up);
        btnLeft = rootView.findViewById(R.id.button_left);
        btnRight = rootView.findViewById(R.id.button_right);
        btnDown = rootView.findViewById(R.id.button_down);
        btnOk = rootView.findViewById(R.id.button_ok);
        btnMenu = rootView.findViewById(R.id.menu);
        btnR = rootView.findViewById(R.id.r_buttton);
        btnG = rootView.findViewById(R.id.g_buttton);
        btnNumpad = rootView.findViewById(R.id.numpad_buttton);
        btnY = rootView.findViewById(R.id.y_buttton);
        btnB = rootView.findViewById(R.id.b_buttton);


        // Only the top layout is hidden; the rest of the inflated layout keeps its declared
        // visibility.
        topLayout.setVisibility(View.GONE);

        // A fresh map is created on each call, so running initViews again replaces every code at
        // once.
        irCodes = new SparseArray();

        // Each key is the view id that the same button reports in onClick, so the id passed
        // through onKeyPressed finds its code. Codes are converted once here rather than on every
        // press.
        irCodes.put(R.id.voldown, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.volup, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        // This code's second word is 006D rather than 006C, so its stored frequency is 38028
        // instead of the 38380 shared by the other keys.
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irCodes.put(R.id.index, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_one, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.power, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.menu, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.r_buttton, buildIrPattern(""));
        irCodes.put(R.id.g_buttton, buildIrPattern(""));
        irCodes.put(R.id.y_buttton, buildIrPattern(""));
        irCodes.put(R.id.b_buttton, buildIrPattern(""));
        irCodes.put(R.id.button_up, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 064D 015B 0057 0016 0E6C"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 064D 015B 0057 0016 0E6C"));

        // Numpad registers here too, but onClick swaps layouts for it instead of sending a code.
        btnPower.setOnClickListener(this);
        btnVolDown.setOnClickListener(this);
        btnVolUp.setOnClickListener(this);
        btnChannelUp.setOnClickListener(this);
        btnChannelDown.setOnClickListener(this);
        btnMute.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        btnChannelList.setOnClickListener(this);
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
        btnUp.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnDown.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        btnMenu.setOnClickListener(this);
        btnR.setOnClickListener(this);
        btnG.setOnClickListener(this);
        btnNumpad.setOnClickListener(this);
        btnY.setOnClickListener(this);
        btnB.setOnClickListener(this);

    }


    /**
     * Looks up the string stored for the view id, splits it on commas, and sends piece 0 as the
     * frequency and the remaining pieces as the pattern. For "38380,9022,4498,572," the frequency
     * is 38380 and the pattern is {9022, 4498, 572}.
     */
    public final void sendIrCode(int pos) {
        try {
            // Checked on each press, so a missing emitter opens the dialog instead of
            // transmitting.
            if (irManager.hasIrEmitter()) {
                // An id with no entry yields null, which String.valueOf turns into the text
                // "null"; parsing that below throws and ends in the generic catch with the toast.
                String s = String.valueOf(irCodes.get(pos));
                String[] stringArray = s.split(",");
                // One slot fewer than the pieces, since piece 0 is the frequency; a string with no
                // comma gives an empty array.
                int[] irCode = new int[stringArray.length - 1];
                for (int j = 0; j < irCode.length; j++)
                    irCode[j] = Integer.parseInt(stringArray[j + 1]);
                // The frequency is parsed only after the pattern loop, so a bad duration fails
                // before anything is sent.
                irManager.transmit(Integer.parseInt(stringArray[0]), irCode);

            } else {

                // Runs when the manager reports no emitter; nothing is transmitted.
                showNoIrDialog();
            }
        } catch (NullPointerException e) {

            // A null irManager, for example if this runs before onCreateView, ends here; both
            // catches show the same message.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();


        } catch (Exception e) {

            // Number-format errors from a stored string that is not a comma list of integers end
            // here, as do errors thrown by transmit.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Entry point for every IR key from onClick. Below KitKat, when the platform infrared API did
     * not yet exist, nothing happens at all, not even vibration.
     */
    public void onKeyPressed(int pos) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {

                // sendIrCode catches its own exceptions; this outer catch keeps anything left over
                // from skipping the vibration.
                sendIrCode(pos);
            } catch (Exception e) {
            }

            // Vibration follows every press on these API levels, whether the code was sent, the
            // dialog opened or the toast shown.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O the one-shot VibrationEffect form is used, at the device's
                // default strength.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older levels use the plain duration overload, also 100 milliseconds.
                v.vibrate(100);
            }

        }

    }


    /**
     * Builds a new dialog on each call, telling the user no emitter was found and offering cancel
     * and home actions.
     */
    public final void showNoIrDialog() {


        final Dialog dialog = new Dialog(context);
        try {

            // A transparent window background lets only the inflated layout draw; a failure is
            // ignored and the dialog still opens.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        } catch (Exception e) {
        }

        // Must come before setContentView, because Android refuses window features once content
        // has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Sized after setContentView so the window fills the screen; errors are ignored and
            // the default size remains.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }
        LinearLayout loading_layout = dialog.findViewById(R.id.loading_layout);


        // The cancel image only closes the dialog.
        ImageView imageView = dialog.findViewById(R.id.cancel);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                dialog.dismiss();
            }

        });


        LinearLayout homeLayout = dialog.findViewById(R.id.home_layout);

        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action string comes from a resource. Any receiver registered for it with
                // LocalBroadcastManager in the same process handles the move home, and the dialog
                // is closed after the send.
                Intent intent = new Intent(getResources().getString(R.string.go_to_home_frag_pref));
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                dialog.dismiss();
            }
        });
        // Shown only after all listeners are attached.
        dialog.show();


    }


    @Override
    public void onClick(View view) {
        // Each IR button forwards its own view id, which is also its key in irCodes; an id not
        // listed here does nothing.
        switch (view.getId()){
            case R.id.r_buttton:
                onKeyPressed(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                onKeyPressed(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                onKeyPressed(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                onKeyPressed(R.id.b_buttton);
                break;
            case R.id.index:
                onKeyPressed(R.id.index);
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
                // Case order has no effect in a switch, so this out-of-sequence case behaves like
                // the others.
                case R.id.btn_one:
                    onKeyPressed(R.id.btn_one);
                    break;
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
            case R.id.button_up:
                onKeyPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onKeyPressed(R.id.button_left);
                break;
            case R.id.button_ok:
                onKeyPressed(R.id.button_ok);
                break;
            case R.id.button_right:
                onKeyPressed(R.id.button_right);
                break;
            case R.id.button_down:
                onKeyPressed(R.id.button_down);
                break;
            case R.id.menu:
                onKeyPressed(R.id.menu);
                break;
            case R.id.numpad_buttton:{
                // isShown is true only when the arrow pad and all its ancestors are visible. If it
                // is on screen, the digits replace it; otherwise the arrows come back and the
                // digits hide.
                if(buttonsLayoutUpDown.isShown()){

                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of SelectTvBrandActivity. Any
                        // exception from them is ignored, and the visibility changes still apply
                        // because they sit outside the try.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                }else {
                    // Both visibility changes happen before the animations, so the swap completes
                    // even if animating fails.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
            }



        }

    }

}
