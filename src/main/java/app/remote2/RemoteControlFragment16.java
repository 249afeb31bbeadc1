/*
 * A fragment that works as a TV remote screen: on its first view creation it inflates a layout,
 * finds the buttons, fills a table from each button's view id to a comma-separated timing string
 * built from a hex code, and registers itself as the click listener for every button. A click
 * flows from onClick through pressKey to sendIrCode, which parses the string back into a carrier
 * frequency and an int pattern for the IR manager, or opens a dialog when no emitter is reported.
 * The numpad button instead swaps two button layouts. rootView, irCodes, consumerIrManager and
 * context are shared state set up in onCreateView, and initViews must run after the inflate and
 * before any click.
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
import java.util.List;

/**
 * Implements View.OnClickListener so one onClick method can dispatch the clicks of all buttons by
 * their view id.
 */
public class RemoteControlFragment16 extends Fragment implements View.OnClickListener {
    /**
     * Cached inflated view; once set, later onCreateView calls return it without inflating again
     * or rebuilding irCodes.
     */
    public View rootView;
    /**
     * Project IR wrapper used by sendIrCode for the emitter check and for transmit; it is assigned
     * in onCreateView, so sendIrCode relies on onCreateView having run first.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray keyed by button view id, holding the String produced by toIrTiming for that
     * button; the raw type makes get return Object, which sendIrCode turns into text with
     * String.valueOf.
     */
    public SparseArray irCodes;
     /**
      * The two layouts that the numpad button shows and hides in turn, so only one of them is
      * visible at a time.
      */
     public RelativeLayout buttonsLayoutUpDown,numbersLayout;
     public ImageView voldown,volup,chanelup,chanelDown,mute,power,menu,rButton,gButton,yButton,bButton,numpadButton;
     public ImageView buttonOk,buttonUp,buttonDown,buttonLeft,btnAv,btnZero,btnOne,btnTwo,btnThree,btnFour,btnFive,btnSix,btnSeven,btnEight,btnNine;
     public ImageView buttonRight,chanelList,index;
     public LinearLayout topLayout;
     /**
      * Set on each onCreateView call and used later for system services, toasts, the dialog and
      * the local broadcast.
      */
     public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed even when rootView is reused, so the click handlers always use the context of
        // the current attachment.
        context = getContext();
        // Inflation, view lookup, code table and IR manager setup all happen only on the first
        // call; later calls skip this whole block and reuse the same view and table.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must come after the inflate, because initViews looks up every button through
            // rootView.
            initViews();
            android.hardware.ConsumerIrManager consumerIrManager1 = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Exceptions from the IR manager calls in the two try blocks below are swallowed, so
            // view creation still reaches the return even if those calls throw.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            try {
                consumerIrManager.hasIrEmitter();
            } catch (Exception e) {
            }
            try {
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange freq : consumerIrManager.getCarrierFrequencies()) {
                        int minFreq = freq.getMinFrequency();
                        int maxFreq = freq.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }


        }
        // Returns the same cached instance on every call after the first.
        return rootView;
    }

    // Converts a hex IR code into a comma-separated list: carrier frequency first, then pulse durations.
    public String toIrTiming(String ir) {
        // Accumulates the output; each value is followed by a comma, so the result always ends
        // with a trailing comma.
        String s = "";
        // Splits on single spaces into a mutable list, so the input must use exactly one space
        // between words; a double space would give an empty word that fails parseInt.
        List<String> words = new ArrayList<>(Arrays.asList(ir.split(" ")));
        // Word 1 is dropped unread; at least four words are needed, or one of the remove(0) calls
        // here throws IndexOutOfBoundsException, which is outside the try and leaves the method.
        words.remove(0);
        // Word 2 is the only header word used; it is parsed as hex, e.g. "006D" gives 109, and a
        // non-hex word throws NumberFormatException out of the method.
        int frequencyWord = Integer.parseInt(words.remove(0), 16);
        double hz = frequencyWord;
        // Words 3 and 4 are dropped unread, so every word after them is converted whatever those
        // two say; codes with "0000 0024" and with "0022 0002" here are handled the same way.
        words.remove(0);
        words.remove(0);
        // Each remaining hex word becomes its decimal value times 26: "0015" is 21 giving 546,
        // "0040" is 64 giving 1664, "003F" is 63 giving 1638, "0156" is 342 giving 8892.
        for (int i = 0; i < words.size(); i++)
            words.set(i, Integer.toString(Integer.parseInt(words.get(i), 16) * 26));
        // Derives the leading value from the parsed word: for 109, 109 × 0.241246 is about
        // 26.2958, and 1000000 divided by that is about 38028.9. A word of zero makes the double
        // division Infinity rather than throwing.
        double m = ((double) 1000000 / (hz * 0.241246));
        try {
            // Truncates toward zero and puts the value at the front, so 38028.9 becomes "38028";
            // Infinity would cast to Integer.MAX_VALUE.
            words.add(0, Integer.toString((int)m));
            // Builds the result by string concatenation; for the volume-down code it starts
            // "38028,8892,4446,546,546,...", with one value per remaining input word.
            for (String word:words) s+=(word+",");
        }
        catch (Exception e) {
        }
        // Returns "" only if the try block fails; parse errors earlier in the method are thrown,
        // not turned into an empty result.
        return s;
    }

    /**
     * Runs once per cached rootView: it binds every ImageView and layout, fills irCodes, then
     * attaches listeners. If a layout id is missing, findViewById returns null and the
     * setOnClickListener calls below throw.
     */
    public final void initViews() {
         power = rootView.findViewById(R.id.power);
         voldown = rootView.findViewById(R.id.voldown);
         volup = rootView.findViewById(R.id.volup);
         chanelup = rootView.findViewById(R.id.chanel_up);
         chanelDown = rootView.findViewById(R.id.chanel_down);
         mute = rootView.findViewById(R.id.mute);
         btnAv = rootView.findViewById(R.id.btn_av);
         chanelList = rootView.findViewById(R.id.chanel_list);
         index = rootView.findViewById(R.id.index);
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

         menu = rootView.findViewById(R.id.menu);
         rButton = rootView.findViewById(R.id.r_buttton);
         gButton = rootView.findViewById(R.id.g_buttton);
         numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
         bButton = rootView.findViewById(R.id.b_buttton);

        // The top section of the shared layout is hidden on this screen.
        topLayout.setVisibility(View.GONE);

        // Built before any listener is attached, so every click handled by pressKey finds the
        // table already filled.
        irCodes = new SparseArray();

        // Each entry is converted once, when the view is first set up, and stored as the comma
        // string; sendIrCode parses it again on every press.
        irCodes.put(R.id.voldown, toIrTiming("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 04D8"));
        // Uses "0157" and "003F" where volume-down uses "0156" and "0040", which gives 8918 and
        // 1638 in place of 8892 and 1664.
        irCodes.put(R.id.volup, toIrTiming("0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0157 0055 0015 04D8"));
        // Header words 3 and 4 differ from the entries above, but toIrTiming drops them, so only
        // the later words change the output.
        irCodes.put(R.id.chanel_up, toIrTiming("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_down, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.mute, toIrTiming("0000 006D 0000 0024 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 04D8"));
        irCodes.put(R.id.btn_av, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4A"));
        // A shorter code: after the four header words there are 22 words, so sendIrCode builds a
        // pattern of 22 values; "0044" gives 1768, "0022" gives 884 and the final "0A40" gives
        // 68224.
        irCodes.put(R.id.chanel_list, toIrTiming("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));


        // SparseArray.put replaces any earlier entry with the same key; each id in this table is
        // put only once.
        irCodes.put(R.id.index, toIrTiming("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));

        irCodes.put(R.id.btn_one, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_two, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_three, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_four, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_five, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_six, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_seven, toIrTiming("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_eight, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_nine, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_zero, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        irCodes.put(R.id.power, toIrTiming("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.menu, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        irCodes.put(R.id.r_buttton, toIrTiming("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.g_buttton, toIrTiming("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.y_buttton, toIrTiming("0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0157 0055 0015 04D8"));
        irCodes.put(R.id.b_buttton, toIrTiming("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));

        irCodes.put(R.id.button_up, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        irCodes.put(R.id.button_left, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button_right, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button_down, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button_ok, toIrTiming("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));

        // Every listener points to this fragment, so all clicks end up in onClick below.
        power.setOnClickListener(this);
        voldown.setOnClickListener(this);
        volup.setOnClickListener(this);
        chanelup.setOnClickListener(this);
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

        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);

        menu.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // The numpad button has a listener but no irCodes entry; onClick handles it by swapping
        // layouts rather than calling pressKey.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Sends the stored code for one view id, or shows the no-emitter dialog. Every exception is
     * caught here and shown as a toast, so a failed send never reaches pressKey or onClick.
     */
    public final void sendIrCode(int id) {
        try {
            // When the manager reports no emitter, nothing is parsed and the dialog is shown
            // instead.
            if (consumerIrManager.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf turns it into the
                // text "null", so the parseInt below throws NumberFormatException and the toast is
                // shown.
                String PATTERN = String.valueOf(irCodes.get(id));
                // String.split drops trailing empty strings, so the trailing comma from toIrTiming
                // adds no empty element.
                String[] elements = PATTERN.split(",");
                // The first element is the value toIrTiming put at the front, e.g. 38028.
                int carrierFrequency = Integer.parseInt(elements[0]);
                // One pattern slot for each element after the first; for the channel-list code
                // that is 22.
                int[] pattern = new int[elements.length - 1];
                for (int indx = 0; indx < pattern.length; indx++) {
                    pattern[indx] = Integer.parseInt(elements[indx + 1]);

                }
                // Hands the frequency and the parsed duration values to the project IR manager.
                consumerIrManager.transmit(carrierFrequency, pattern);
            } else
                showNoIrDialog();
        } catch (NullPointerException e) {
            // A NullPointerException, for example from a null consumerIrManager, gets the same
            // long toast as any other exception.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code and then vibrates for 100 ms. The vibration also happens when sendIrCode
     * showed the dialog or a toast, because sendIrCode catches its own exceptions.
     */
    public void pressKey(int id) {

        // Below KitKat (API 19) a key press does nothing at all: no IR call and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sendIrCode(id);
            final Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From Android O the one-shot VibrationEffect with default amplitude is used; older
            // versions use the plain duration call.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                v.vibrate(VibrationEffect.createOneShot(100,VibrationEffect.DEFAULT_AMPLITUDE));
            else
                v.vibrate(100);
        }
    }

    /**
     * Builds a full-screen, title-less dialog with a transparent background, offering a close
     * button and a button that asks for the home fragment by local broadcast.
     */
    public final void showNoIrDialog() {
        // A new Dialog is created on each call, so repeated presses without an emitter each build
        // a fresh dialog.
        final Dialog dialog = new Dialog(context);
        try {
            // Any exception from the window setup here is ignored, so the dialog is still built
            // without the transparent background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // Must come before setContentView; Android rejects requesting a window feature after
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Stretches the dialog window to fill the screen; as above, any exception here is
            // ignored.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }
        LinearLayout loading_layout = dialog.findViewById(R.id.loading_layout);
        final ImageView cancel_button = dialog.findViewById(R.id.cancel);
        // The close button only dismisses the dialog; it sends nothing.
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout search_button = dialog.findViewById(R.id.home_layout);
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Broadcasts, inside the app, an Intent whose action is the text of the
                // go_to_home_frag_pref string resource, then dismisses; whatever handles the
                // navigation must be registered for that same action.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Every case except the numpad passes its own view id to pressKey, so a button's id must match
     * its irCodes key. Ids with no case are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.voldown:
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

            case R.id.index:
                pressKey(R.id.index);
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

            case R.id.menu:
                pressKey(R.id.menu);
                break;

            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            // Swaps the arrow-key layout and the numbers layout instead of sending a code.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all of its ancestors are visible, so the
                // arrow layout counts as hidden if a parent is hidden.
                if(buttonsLayoutUpDown.isShown()){
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try{
                    // The fade animations are static fields of SelectTvBrandActivity; failures
                    // here are ignored, so the visibility swap still happens without animation.
                    buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                }catch (Exception e) {
                }
                    numbersLayout.setVisibility(View.VISIBLE);

                }else {
                    // Reverse case: arrows return and numbers are hidden, with the fade directions
                    // swapped.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;

        }
    }
}
