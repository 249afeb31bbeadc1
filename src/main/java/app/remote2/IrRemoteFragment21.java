/*
 * Drives an on-screen infrared remote: a fragment whose image buttons mostly send a stored IR
 * pattern through the device emitter. When the view is first created, initViews binds the buttons,
 * turns a hex code string for each button into a comma-separated timing string with
 * convertToIrTimings, and stores it in irCodes under that button's view id. A click goes onClick →
 * onIrButtonPressed → sendIrCode, which looks up the id, parses the string into a carrier
 * frequency and a duration array and hands them to the ConsumerIrManager wrapper; without an
 * emitter it opens a dialog instead. The numpad button sends nothing and instead swaps the
 * arrow-key panel with the number panel. The view, irCodes and the manager are built once and
 * reused on later onCreateView calls.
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
 * Acts as the single click listener for every bound button, so all dispatch runs through onClick
 * by view id.
 */
public class IrRemoteFragment21 extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and kept; a non-null value makes onCreateView skip inflation, view binding and
     * code conversion on later calls.
     */
    public View rootView;
    /**
     * Refreshed on every onCreateView and used for the dialog, toasts, vibrator and local
     * broadcast; it is null until onCreateView has run.
     */
    public Context context;
    public ImageView btn_av;
    public ImageView button_down;
    public ImageView button_left;
    public ImageView button_ok;
    public ImageView button_right;
    public ImageView button_up;
    public ImageView chanel_down;
    public ImageView chanel_list;
    public ImageView chanel_up;
    public ImageView g_buttton;
    public ImageView index;
    public ImageView b_buttton;
    public ImageView btn_eight;
    public ImageView btn_five;
    public ImageView btn_four;
    public ImageView btn_nine;
    public ImageView btn_one;
    public ImageView btn_seven;
    public ImageView btn_six;
    public ImageView btn_three;
    public ImageView btn_two;
    public ImageView btn_zero;
    /**
     * Set in onCreateView; sendIrCode reads it, and a null here ends in the NullPointerException
     * catch and its error toast.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Raw map from button view id to the comma-separated string built by convertToIrTimings;
     * filled only in initViews, and numpad_buttton has no entry.
     */
    public SparseArray irCodes;
    /**
     * layout_number and layout_updown are shown one at a time; onClick for numpad_buttton swaps
     * them.
     */
    public RelativeLayout layout_number;
    public LinearLayout layout_top;
    public RelativeLayout layout_updown;
    public ImageView menu;
    public ImageView mute;
    public ImageView numpad_buttton;
    public ImageView power;
    public ImageView r_buttton;
    public ImageView voldown;
    public ImageView volup;
    public ImageView y_buttton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.context = getContext();
        // Only the first call builds the view, so when the fragment's view is recreated, the
        // existing hierarchy, listeners and irCodes are kept and initViews runs once per instance.
        if (this.rootView == null) {
            // attachToRoot is false because the fragment framework attaches the returned view
            // itself.
            this.rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // initViews needs rootView already set, since it looks up every control inside it.
            initViews();
            android.hardware.ConsumerIrManager systemService = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The wrapper stored here is what sendIrCode asks about an emitter and transmits
            // through.
            this.consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            try {
                this.consumerIrManager.hasIrEmitter();
            } catch (Exception e) {
            }
            try {
                if (this.consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : this.consumerIrManager.getCarrierFrequencies()) {
                        carrierFrequencyRange.getMinFrequency();
                        carrierFrequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception e2) {
            }
        }
        // Returns the cached view, so after the first call the same views, listeners and codes
        // stay in effect.
        return this.rootView;
    }

    /**
     * Turns a space-separated hex string into a decimal, comma-separated string: first a carrier
     * value computed from the second token, then each duration token times 26. Example: "0000 0064
     * 0001 0000 0010 0020" drops the first, third and fourth tokens, reads 0064 as 100 and turns
     * 0010 and 0020 into 416 and 832; 1000000 / (100 × 0.241246) ≈ 41451.46, truncated to 41451,
     * so the result is "41451,416,832,".
     */
    public String convertToIrTimings(String inputHex) {
        String convertedIr = inputHex;
        // Splits on single spaces, so two spaces in a row give an empty token that parseInt
        // rejects with NumberFormatException; the ArrayList copy is needed because the
        // Arrays.asList view is fixed-size and cannot shrink.
        ArrayList<String> pulseTimings = new ArrayList(Arrays.asList(inputHex.split(" ")));
        // These removals run outside any try, so input with fewer than four tokens throws
        // IndexOutOfBoundsException to the caller.
        pulseTimings.remove(0);
        // After the first remove, index 0 holds what was the second token; it is read as hex, so
        // "0064" gives 100.
        int frequency = Integer.parseInt(pulseTimings.remove(0), 16);
        // The next two tokens are discarded unread, so the durations start at the fifth original
        // token.
        pulseTimings.remove(0);
        pulseTimings.remove(0);
        // Rewrites the list in place: each remaining token is parsed as hex and multiplied by 26,
        // e.g. 0010 → 16 → 416. With no tokens left the loop does nothing and the result holds
        // only the carrier value and a comma.
        for (int pulseLength = 0; pulseLength < pulseTimings.size(); pulseLength++) {
            pulseTimings.set(pulseLength, Integer.toString(Integer.parseInt(pulseTimings.get(pulseLength), 16) * 26));
        }
        double freq = (double) frequency;
        // A frequency of 0 makes the divisor 0 and d positive infinity, which the int cast below
        // turns into Integer.MAX_VALUE.
        double d = 1000000.0d / (freq * 0.241246d);
        try {
            // The carrier goes first and is truncated toward zero; sendIrCode reads element 0 as
            // the frequency and parses it as an int, which this truncation allows.
            pulseTimings.add(0, Integer.toString((int) d));
            convertedIr = "";
            // Every value, the last one too, gets a trailing comma; String.split in sendIrCode
            // drops the empty tail, so no empty element reaches parseInt there.
            for (String pulseLength2 : pulseTimings) {
                convertedIr = convertedIr + pulseLength2 + ",";
            }
        } catch (Exception e) {
        }
        return convertedIr;
    }

    /**
     * Must run after rootView is inflated; it binds every control, builds all stored codes and
     * registers this fragment as listener, so a button's id has to match both a key put here and a
     * case in onClick.
     */
    public final void initViews() {
        this.power = (ImageView) rootView.findViewById(R.id.power);
        this.voldown = (ImageView) rootView.findViewById(R.id.voldown);
        this.volup = (ImageView) rootView.findViewById(R.id.volup);
        this.chanel_up = (ImageView) rootView.findViewById(R.id.chanel_up);
        this.chanel_down = (ImageView) rootView.findViewById(R.id.chanel_down);
        this.mute = (ImageView) rootView.findViewById(R.id.mute);
        this.btn_av = (ImageView) rootView.findViewById(R.id.btn_av);
        this.chanel_list = (ImageView) rootView.findViewById(R.id.chanel_list);
        this.index = (ImageView) rootView.findViewById(R.id.index);
        this.btn_one = (ImageView) rootView.findViewById(R.id.btn_one);
        this.btn_two = (ImageView) rootView.findViewById(R.id.btn_two);
        this.btn_three = (ImageView) rootView.findViewById(R.id.btn_three);
        this.btn_four = (ImageView) rootView.findViewById(R.id.btn_four);
        this.btn_five = (ImageView) rootView.findViewById(R.id.btn_five);
        this.btn_six = (ImageView) rootView.findViewById(R.id.btn_six);
        this.btn_seven = (ImageView) rootView.findViewById(R.id.btn_seven);
        this.btn_eight = (ImageView) rootView.findViewById(R.id.btn_eight);
        this.btn_nine = (ImageView) rootView.findViewById(R.id.btn_nine);
        this.btn_zero = (ImageView) rootView.findViewById(R.id.btn_zero);
        // top_layout is looked up only to be hidden; it gets no listener.
        this.layout_top = (LinearLayout) rootView.findViewById(R.id.top_layout);
        this.layout_updown = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        this.layout_number = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        this.button_up = (ImageView) rootView.findViewById(R.id.button_up);
        this.button_left = (ImageView) rootView.findViewById(R.id.button_left);
        this.button_right = (ImageView) rootView.findViewById(R.id.button_right);
        this.button_down = (ImageView) rootView.findViewById(R.id.button_down);
        this.button_ok = (ImageView) rootView.findViewById(R.id.button_ok);
        this.menu = (ImageView) rootView.findViewById(R.id.menu);
        this.r_buttton = (ImageView) rootView.findViewById(R.id.r_buttton);
        this.g_buttton = (ImageView) rootView.findViewById(R.id.g_buttton);
        this.numpad_buttton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        this.y_buttton = (ImageView) rootView.findViewById(R.id.y_buttton);
        this.b_buttton = (ImageView) rootView.findViewById(R.id.b_buttton);
        //  hide layout on start
        layout_top.setVisibility(View.GONE);
        // Each entry is keyed by the same view id the button reports in onClick, and conversion
        // happens here once instead of on each press; a malformed string would throw out of
        // initViews and stop view creation.
        this.irCodes = new SparseArray();
        // Insertion order is irrelevant because SparseArray is keyed by id; putting the same id
        // twice would keep only the later string.
        this.irCodes.put(R.id.voldown, convertToIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E5E"));
        this.irCodes.put(R.id.volup, convertToIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E5E"));
        this.irCodes.put(R.id.chanel_up, convertToIrTimings("0000 006D 002F 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0003 0001 0055 0015 0E60 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.chanel_down, convertToIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0660 0155 0055 0015 0E57"));
        this.irCodes.put(R.id.mute, convertToIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.btn_av, convertToIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0640 0155 0055 0015 0E41"));
        this.irCodes.put(R.id.chanel_list, convertToIrTimings("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        this.irCodes.put(R.id.index, convertToIrTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 064B 0156 0055 0016 0E41"));
        this.irCodes.put(R.id.btn_one, convertToIrTimings("0000 006D 0023 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0003 0001 0011 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.btn_two, convertToIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0011 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.btn_three, convertToIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.btn_four, convertToIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.btn_five, convertToIrTimings("0000 006D 0022 0010 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.btn_six, convertToIrTimings("0000 006D 0022 0010 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F"));
        this.irCodes.put(R.id.btn_seven, convertToIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.btn_eight, convertToIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.btn_nine, convertToIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.btn_zero, convertToIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.power, convertToIrTimings("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        this.irCodes.put(R.id.menu, convertToIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 064C 0156 0055 0015 0E45"));
        this.irCodes.put(R.id.r_buttton, convertToIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0651 0156 0055 0015 0E4C"));
        this.irCodes.put(R.id.g_buttton, convertToIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0651 0156 0055 0015 0E4C"));
        this.irCodes.put(R.id.y_buttton, convertToIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0651 0156 0055 0015 0E4C"));
        this.irCodes.put(R.id.b_buttton, convertToIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0651 0156 0055 0015 0E4C"));
        this.irCodes.put(R.id.button_up, convertToIrTimings("0000 006D 0030 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0660 0155 0055 0015 0E57 0155 0055 0015 0E57 0155 0055 0015 0E57 0155 0003 0000 0055 0015 0E57 0155 0055 0015 0E57 0155 0003 0000 0055 0015 0E57 0155 0055 0015 0E57"));
        this.irCodes.put(R.id.button_left, convertToIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0660 0155 0055 0015 0E57"));
        this.irCodes.put(R.id.button_right, convertToIrTimings("0000 006D 0024 0015 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0660 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0E56 0155 0055 0015 0003 0000 0E56"));
        this.irCodes.put(R.id.button_down, convertToIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0660 0155 0055 0015 0E57"));
        this.irCodes.put(R.id.button_ok, convertToIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0660 0155 0055 0015 0E57"));
        // Registration covers every bound ImageView; numpad_buttton is the only one without an
        // irCodes entry, and onClick treats it separately.
        this.power.setOnClickListener(this);
        this.voldown.setOnClickListener(this);
        this.volup.setOnClickListener(this);
        this.chanel_up.setOnClickListener(this);
        this.chanel_down.setOnClickListener(this);
        this.mute.setOnClickListener(this);
        this.btn_av.setOnClickListener(this);
        this.chanel_list.setOnClickListener(this);
        this.index.setOnClickListener(this);
        this.btn_one.setOnClickListener(this);
        this.btn_two.setOnClickListener(this);
        this.btn_three.setOnClickListener(this);
        this.btn_four.setOnClickListener(this);
        this.btn_five.setOnClickListener(this);
        this.btn_six.setOnClickListener(this);
        this.btn_seven.setOnClickListener(this);
        this.btn_eight.setOnClickListener(this);
        this.btn_nine.setOnClickListener(this);
        this.btn_zero.setOnClickListener(this);
        this.button_up.setOnClickListener(this);
        this.button_left.setOnClickListener(this);
        this.button_right.setOnClickListener(this);
        this.button_down.setOnClickListener(this);
        this.button_ok.setOnClickListener(this);
        this.menu.setOnClickListener(this);
        this.r_buttton.setOnClickListener(this);
        this.g_buttton.setOnClickListener(this);
        this.numpad_buttton.setOnClickListener(this);
        this.y_buttton.setOnClickListener(this);
        this.b_buttton.setOnClickListener(this);
    }

    /**
     * Looks up the stored string for the given view id, splits it into the carrier frequency and
     * the duration array, and transmits; any exception ends in a long toast instead of
     * propagating.
     */
    public final void sendIrCode(int currentIrButtonID) {
        try {
            // Without an emitter nothing is parsed; the user gets the dialog from
            // showNoInfraredDialog instead.
            if (this.consumerIrManager.hasIrEmitter()) {
                // irCodes is raw, so get returns Object and String.valueOf(Object) is used: a
                // missing id becomes the text "null", which parseInt below rejects, ending in the
                // generic catch.
                String irCode = String.valueOf(this.irCodes.get(currentIrButtonID));
                String[] regexStringArray = irCode.split(",");
                // Element 0 is the carrier, so the pattern has one fewer entry than the split
                // array; e.g. "41451,416,832," splits into three parts and gives the two-entry
                // pattern {416, 832}.
                int actualPatternLength = regexStringArray.length - 1;
                int[] numberOfPulse = new int[actualPatternLength];
                // parseInt works on the carrier because convertToIrTimings already truncated it to
                // an int string.
                int carrierFrequency = Integer.parseInt(regexStringArray[0]);
                for (int i = 0; i < numberOfPulse.length; i++) {
                    numberOfPulse[i] = Integer.parseInt(regexStringArray[i + 1]);
                }
                // The wrapper receives the frequency and durations as stored; this method does not
                // rescale them, so their units are set by convertToIrTimings.
                this.consumerIrManager.transmit(carrierFrequency, numberOfPulse);
            } else {
                showNoInfraredDialog();
            }
        } catch (NullPointerException npe) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception localException2) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Entry point for every transmitting button: sends the code, then vibrates for 100 ms whether
     * or not the send succeeded.
     */
    public void onIrButtonPressed(int currentIrButtonID) {
        // Below API 19 (KitKat) a press does nothing at all, neither sending nor vibrating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIrCode handles its own failures, so the vibration that follows runs even
                // after an error toast or the no-emitter dialog.
                sendIrCode(currentIrButtonID);
            } catch (Exception e) {
            }
            Vibrator vibr = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Vibrates once for 100 ms. The else
                // branch uses the older vibrate(long) for versions before O.
                vibr.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibr.vibrate(100);
            }
        }
    }

    /**
     * Builds and shows a full-screen, title-less dialog from no_infrared_found_dialoug with two
     * actions: cancel closes it, and home_layout broadcasts a go-home request and then closes it.
     */
    public final void showNoInfraredDialog() {
        final Dialog dialog = new Dialog(this.context);
        try {
            // A transparent window background lets the layout's own drawing show in place of the
            // default dialog frame; a failure here is ignored so the dialog still appears.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // The platform requires this request before setContentView
        // and throws if it comes later.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Sizing the window after setContentView stretches the dialog over the whole screen;
            // failures are ignored.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e2) {
        }
        final LinearLayout loading_layout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ((LinearLayout) dialog.findViewById(R.id.home_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through LocalBroadcastManager, so only receivers registered with it in this
                // process see the intent; the action is the text of the go_to_home_frag_pref
                // string resource, and the dialog closes right after sending.
                LocalBroadcastManager.getInstance(IrRemoteFragment21.this.context).sendBroadcast(new Intent(IrRemoteFragment21.this.getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Dispatches on the clicked view's id: each transmitting button passes its own id, which is
     * also its irCodes key, and numpad_buttton toggles the two lower panels.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each case repeats the id it matched, so a new button needs a case here, a listener
            // in initViews and an irCodes entry, or its press is lost or ends in the error toast.
            case R.id.btn_av:
                onIrButtonPressed(R.id.btn_av);
                return;
            case R.id.btn_eight:
                onIrButtonPressed(R.id.btn_eight);
                return;
            case R.id.btn_five:
                onIrButtonPressed(R.id.btn_five);
                return;
            case R.id.btn_four:
                onIrButtonPressed(R.id.btn_four);
                return;
            case R.id.btn_nine:
                onIrButtonPressed(R.id.btn_nine);
                return;
            case R.id.btn_one:
                onIrButtonPressed(R.id.btn_one);
                return;
            case R.id.btn_seven:
                onIrButtonPressed(R.id.btn_seven);
                return;
            case R.id.btn_six:
                onIrButtonPressed(R.id.btn_six);
                return;
            case R.id.btn_three:
                onIrButtonPressed(R.id.btn_three);
                return;
            case R.id.btn_two:
                onIrButtonPressed(R.id.btn_two);
                return;
            case R.id.btn_zero:
                onIrButtonPressed(R.id.btn_zero);
                return;
            case R.id.button_down:

                onIrButtonPressed(R.id.button_down);
                return;
            case R.id.button_left:

                onIrButtonPressed(R.id.button_left);
                return;
            case R.id.button_ok:

                onIrButtonPressed(R.id.button_ok);
                return;
            case R.id.button_right:

                onIrButtonPressed(R.id.button_right);
                return;
            case R.id.button_up:
                onIrButtonPressed(R.id.button_up);
                return;
            case R.id.chanel_down:
                onIrButtonPressed(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                onIrButtonPressed(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                onIrButtonPressed(R.id.chanel_up);
                return;
            case R.id.index:
                onIrButtonPressed(R.id.index);
                return;
            case R.id.menu:
                onIrButtonPressed(R.id.menu);
                return;
            case R.id.mute:
                onIrButtonPressed(R.id.mute);
                return;
            case R.id.power:
                onIrButtonPressed(R.id.power);
                return;
            case R.id.voldown:
                onIrButtonPressed(R.id.voldown);
                return;
            case R.id.volup:
                onIrButtonPressed(R.id.volup);
                return;
            case R.id.b_buttton:
                onIrButtonPressed(R.id.b_buttton);
                return;
            case R.id.g_buttton:
                onIrButtonPressed(R.id.g_buttton);
                return;
            case R.id.r_buttton:
                onIrButtonPressed(R.id.r_buttton);
                return;
            case R.id.y_buttton:
                onIrButtonPressed(R.id.y_buttton);
                return;
            case R.id.numpad_buttton:
                // isShown is true only if the view and all its ancestors are visible, so this
                // picks the direction of the swap; both branches leave exactly one of the two
                // panels visible.
                if (this.layout_updown.isShown()) {
                    this.layout_updown.setVisibility(View.GONE);
                    try {
                        // The fade animations come from static fields on SelectTvBrandActivity; if
                        // using them fails, the catch swallows it and the visibility change still
                        // applies without animation.
                        this.layout_updown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation only attaches the fade-in; it plays when layout_number next
                        // draws after it becomes visible just below.
                        this.layout_number.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    this.layout_number.setVisibility(View.VISIBLE);
                    return;
                }
                // In this direction the panels are switched first and animated afterwards, so a
                // failure in the animation step cannot leave both panels hidden.
                this.layout_updown.setVisibility(View.VISIBLE);
                this.layout_number.setVisibility(View.GONE);
                try {
                    this.layout_updown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    this.layout_number.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e1) {
                    return;
                }
            // Any other id, including views with no case here, is ignored.
            default:
                return;
        }
    }
}
