/*
 * Shows a TV remote screen whose buttons send infrared patterns through the app's own
 * ConsumerIrManager wrapper and give a short vibration. The first time the view is created,
 * bindViews finds every button and converts each hex code string with buildPulseString into a
 * comma-separated string: a carrier value followed by pulse lengths. It stores each string in
 * irCodes under the button's view id and registers this fragment as the click listener. A click
 * passes the view id to pressKey, which calls transmitKey to look the id up, split the string back
 * into numbers and transmit it, or to show a dialog when no emitter is reported. The numpad button
 * is the only listener that sends nothing; it swaps the direction pad and the number pad.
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
import java.util.Iterator;

/**
 * A single fragment instance serves as the view owner and as the shared click listener for every
 * remote button, so all button handling goes through onClick.
 */
public class RemoteControlFragment5 extends Fragment implements View.OnClickListener {

    /**
     * Set at the start of every onCreateView call, including calls that return the cached view.
     * Used for system services, toasts, the dialog and the local broadcast.
     */
    public Context context;
    public ConsumerIrManager consumerIrManager;
    /**
     * Holds the inflated layout across onCreateView calls, so the views, listeners and irCodes are
     * built only once per fragment instance.
     */
    public View rootView;
    //raw data for remote buttons

    public SparseArray irCodes;
    public ImageView power, volDown, volUp, chanelUp, chanelDown, mute, btnAv, chanelList, index;

    public ImageView btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven,buttonRight,buttonDown,btnEight, btnNine, btnZero;
    public LinearLayout topLayout;

    /**
     * These two layouts are swapped by the numpad button in onClick; at most one of them is set
     * visible by that toggle.
     */
    public RelativeLayout buttonsLayoutUpDown,numbersLayout;
    public ImageView buttonUp;
    public ImageView buttonLeft;
    public ImageView buttonOk;
    public ImageView menu;
    public ImageView rButton, gButton, yButton, bButton;
    public ImageView numpadButton;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.context = getContext();
        // View.class.isInstance returns false for null, so the layout is inflated and bound only
        // the first time. Later calls return the cached view and skip bindViews.
        if (View.class.isInstance(this.rootView)) return this.rootView;
        View inflate = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
        this.rootView = inflate;

        // Must follow the rootView assignment, because bindViews finds every view through
        // rootView. It also converts every code string, so a malformed code throws here and view
        // creation fails.
        bindViews();
        //consumer ir manager
        android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);

        // This field holds the app's wrapper type, not the platform service fetched on the line
        // above. transmitKey uses only this field.
        this.consumerIrManager =  ConsumerIrManager.getSupportConsumerIrManager(this.context);

        try {
            this.consumerIrManager.hasIrEmitter();
        }catch (Exception e){
        }


        // Any exception from the emitter query or the carrier range listing is swallowed, so the
        // layout is still returned on devices where these calls fail.
        try {
        if (this.consumerIrManager.hasIrEmitter()) {
            for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : this.consumerIrManager.getCarrierFrequencies()) {
                carrierFrequencyRange.getMinFrequency();
                carrierFrequencyRange.getMaxFrequency();
            }
        }}catch (Exception e){


        }

        return this.rootView;
    }

    // Turns a hex IR code into "frequency,pulse,pulse,...," for transmitting.
    public String buildPulseString(String hexCode) {
        // Words are split on single spaces, so a code must use exactly one space between hex
        // words. A double space yields an empty word, and parsing it as hex throws
        // NumberFormatException.
        ArrayList arrayList = new ArrayList(Arrays.asList(hexCode.split(" ")));
        // Fixed layout: the first word is dropped, the second is parsed as hex for the divisor
        // below, and the third and fourth are dropped. Input with fewer than four words throws
        // IndexOutOfBoundsException before the try block is reached.
        arrayList.remove(0);
        int parseInt = Integer.parseInt((String) arrayList.remove(0), 16);
        arrayList.remove(0);
        arrayList.remove(0);
        // Each remaining word is read as hex and multiplied by 26 in place, so order is kept and
        // the list holds decimal pulse lengths. For example, words 0002 0003 become 52 and 78.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
        }
        double d = (double) parseInt;
        // Worked example: a second word of 0010 gives 16, and 1000000 / (16 * 0.241246) is about
        // 259071.6, which the int cast below truncates to 259071. A second word of 0000 divides by
        // zero in double arithmetic, giving Infinity, which the cast turns into Integer.MAX_VALUE.
        double d2 = 1000000.0d / (d * 0.241246d);


        String result = hexCode;

        try {
            // The carrier value is put at index 0 so that transmitKey can read it from the first
            // piece and the pulses from every piece after it.
            arrayList.add(0, Integer.toString((int) d2));
            result = "";
            Iterator it = arrayList.iterator();
            // Every entry, including the last, is followed by a comma, so the example above yields
            // 259071,52,78, and the split in transmitKey discards the empty piece after the final
            // comma.
            result = result + ((String) it.next()) + ",";

            while (it.hasNext()) {
                result = result + ((String) it.next()) + ",";
            }

        }catch (Exception e){

        }
        return result;
    }

    /**
     * Requires rootView to be set. Any id missing from the layout makes findViewById return null,
     * and the setOnClickListener calls below then throw NullPointerException.
     */
    public final void bindViews() {
        this.power = (ImageView) this.rootView.findViewById(R.id.power);
        this.volDown = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volUp = (ImageView) this.rootView.findViewById(R.id.volup);
        this.chanelUp = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.chanelDown = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.mute = (ImageView) this.rootView.findViewById(R.id.mute);
        this.btnAv = (ImageView) this.rootView.findViewById(R.id.btn_av);
        this.chanelList = (ImageView) this.rootView.findViewById(R.id.chanel_list);
        this.index = (ImageView) this.rootView.findViewById(R.id.index);
        this.btnOne = (ImageView) this.rootView.findViewById(R.id.btn_one);
        this.btnTwo = (ImageView) this.rootView.findViewById(R.id.btn_two);
        this.btnThree = (ImageView) this.rootView.findViewById(R.id.btn_three);
        this.btnFour = (ImageView) this.rootView.findViewById(R.id.btn_four);
        this.btnFive = (ImageView) this.rootView.findViewById(R.id.btn_five);
        this.btnSix = (ImageView) this.rootView.findViewById(R.id.btn_six);
        this.btnSeven = (ImageView) this.rootView.findViewById(R.id.btn_seven);
        this.btnEight = (ImageView) this.rootView.findViewById(R.id.btn_eight);
        this.btnNine = (ImageView) this.rootView.findViewById(R.id.btn_nine);
        this.btnZero = (ImageView) this.rootView.findViewById(R.id.btn_zero);

        this.topLayout = (LinearLayout) this.rootView.findViewById(R.id.top_layout);

        this.buttonsLayoutUpDown = (RelativeLayout) this.rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout = (RelativeLayout) this.rootView.findViewById(R.id.numbers_layout);
        this.buttonUp = (ImageView) this.rootView.findViewById(R.id.button_up);
        this.buttonLeft = (ImageView) this.rootView.findViewById(R.id.button_left);
        this.buttonRight = (ImageView) this.rootView.findViewById(R.id.button_right);
        this.buttonDown = (ImageView) this.rootView.findViewById(R.id.button_down);
        this.buttonOk = (ImageView) this.rootView.findViewById(R.id.button_ok);
        this.menu = (ImageView) this.rootView.findViewById(R.id.menu);

        this.rButton = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.gButton = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.yButton = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.bButton = (ImageView) this.rootView.findViewById(R.id.b_buttton);

        // The top bar is hidden for this remote, and nothing in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Each button's view id doubles as its lookup key, so onClick can pass the clicked id
        // straight through. Every button given a listener below has an entry except
        // numpad_buttton, which onClick handles without sending anything.
        this.irCodes = new SparseArray();
        this.irCodes.put(R.id.voldown, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036E"));
        this.irCodes.put(R.id.volup, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036E"));
        this.irCodes.put(R.id.chanel_up, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036D"));
        this.irCodes.put(R.id.chanel_down, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036D"));
        this.irCodes.put(R.id.mute, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 003A 0013 0098 0013 036D"));
        this.irCodes.put(R.id.btn_av, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0702"));
        this.irCodes.put(R.id.chanel_list, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        this.irCodes.put(R.id.index, buildPulseString("0000 006D 0000 0013 0071 0073 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 003A 0013 005F 0013 003A 0013 0039 0013 003A 0013 0039 0013 003A 0013 005F 0013 003A 0013 005F 0013 003A 0013 0095 0013 036C"));
        this.irCodes.put(R.id.btn_one, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036D"));
        this.irCodes.put(R.id.btn_two, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036D"));
        this.irCodes.put(R.id.btn_three, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036D"));
        this.irCodes.put(R.id.btn_four, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0098 0013 036D"));
        this.irCodes.put(R.id.btn_five, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0098 0013 036D"));
        this.irCodes.put(R.id.btn_six, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 003A 0013 0098 0013 036D"));
        this.irCodes.put(R.id.btn_seven, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 0061 0013 0098 0013 036D"));
        this.irCodes.put(R.id.btn_eight, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0098 0013 036D"));
        this.irCodes.put(R.id.btn_nine, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0098 0013 036D"));
        this.irCodes.put(R.id.btn_zero, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036D"));
        this.irCodes.put(R.id.power, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0098 0013 036E"));
        this.irCodes.put(R.id.menu, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 0061 0013 0098 0013 036D"));
        // These longer strings go through the same fixed layout in buildPulseString: the first,
        // third and fourth words are discarded whatever they contain, and every word after the
        // fourth becomes a pulse.
        this.irCodes.put(R.id.r_buttton, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.g_buttton, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        this.irCodes.put(R.id.y_buttton, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.b_buttton, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.button_up, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0098 0013 036D"));
        this.irCodes.put(R.id.button_left, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 003A 0013 0061 0013 0098 0013 036D"));
        this.irCodes.put(R.id.button_right, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0061 0013 003A 0013 0098 0013 036D"));
        this.irCodes.put(R.id.button_down, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 003A 0013 003A 0013 0098 0013 036D"));
        this.irCodes.put(R.id.button_ok, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0061 0013 0061 0013 0098 0013 036D"));


        // Listeners are attached only after irCodes is filled. Every listener is this fragment,
        // and onClick dispatches on the view id.
        this.power.setOnClickListener(this);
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
        this.numpadButton.setOnClickListener(this);
        this.yButton.setOnClickListener(this);
        this.bButton.setOnClickListener(this);

    }

    /**
     * Sends the stored pattern for one view id, or shows the no-emitter dialog when the wrapper
     * reports no emitter. Exceptions inside the try block end in a long toast instead of reaching
     * the caller.
     */
    public final void transmitKey(int key) {

        try {
        if (this.consumerIrManager.hasIrEmitter()) {
            // irCodes.get returns null for an id with no entry, and String.valueOf turns that into
            // the text null. Parsing that text below fails and ends in the toast. The split drops
            // the trailing empty piece left by buildPulseString's last comma.
            String[] split = String.valueOf(this.irCodes.get(key)).split(",");
            // The array has one slot fewer than there are pieces, because piece 0 is the carrier
            // value. For 259071,52,78 the array is {52, 78}.
            int[] iArr = new int[(split.length - 1)];
            int i = 0;
            while (i < iArr.length) {
                int i2 = i + 1;
                // Piece i + 1 goes into slot i, shifting the pulses down past the carrier value; a
                // non-numeric piece throws here.
                iArr[i] = Integer.parseInt(split[i2]);
                i = i2;
            }
            // The carrier value is parsed from piece 0 only after the pulse loop, so a bad pulse
            // piece fails before the carrier value is read.
            this.consumerIrManager.transmit(Integer.parseInt(split[0]), iArr);
        } else {
            showNoIrDialog();
        }
        } catch (NullPointerException e){
            // A null consumerIrManager or context lands here; the message is the same as in the
            // general catch below.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }catch (Exception e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();


        }

    }

    /**
     * Does nothing below KitKat. From KitKat up, it calls transmitKey and then vibrates for 100 ms
     * whether or not the transmission worked, because transmitKey reports its own failures.
     */
    public void pressKey(int key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitKey(key);
            }  catch (Exception e){
            }
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The pulse lasts 100 ms.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older devices use the duration-only call with the same 100 ms length.
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Builds and shows a full-screen, untitled dialog with a transparent background from
     * no_infrared_found_dialoug. It offers two actions, both of which dismiss it.
     */
    public final void showNoIrDialog() {
        final Dialog dialog = new Dialog(this.context);
        try {
            // Wrapped so that a failure when setting the background still lets the dialog be built
            // and shown.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e){
        }

        // Window features must be requested before setContentView,
        // so this call has to stay above the next line.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Applied after setContentView so that the window fills the screen. If this call
            // fails, the window keeps its default size.
            dialog.getWindow()
                    .setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);

        } catch (Exception e){
        }
        LinearLayout  linearLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);


        // Both findViewById lookups expect these ids in the dialog layout. A missing id returns
        // null and the listener call throws.
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.home_layout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Sends a local broadcast whose action is the go_to_home_frag_pref string, so any
                // response is up to receivers registered for that action. The dialog then closes.
                LocalBroadcastManager.getInstance(RemoteControlFragment5.this.context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });

        dialog.show();
    }



    @Override
    public void onClick(View view) {

        // Each remote key case passes its own view id straight to pressKey. A new button needs a
        // case here, an irCodes entry and a listener in bindViews.
        switch (view.getId()) {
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
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;

            // Toggles between the direction pad and the number pad. isShown is false when the pad
            // or any ancestor is not visible; in that case the else branch brings the pad back and
            // hides the numbers.
            case R.id.numpad_buttton:

                if (buttonsLayoutUpDown.isShown()){
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of SelectTvBrandActivity.
                        // startAnimation starts the fade-out on the outgoing pad at once, while
                        // setAnimation only attaches the fade-in to the incoming layout.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e){
                    }
                    // The number pad is made visible outside the try block, so the swap completes
                    // even if the animation calls throw.
                    numbersLayout.setVisibility(View.VISIBLE);

                } else {
                    // Here visibility is switched before any animation, so the pad is restored
                    // even if the animation calls throw.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {

                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);

                    } catch (Exception e){
                    }
                }

        }
    }
}
