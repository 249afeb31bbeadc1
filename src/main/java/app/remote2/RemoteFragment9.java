/*
 * Drives a TV infrared remote screen by mapping each button's view id to a ready-to-send infrared
 * pattern and transmitting that pattern when the button is tapped. onCreateView inflates the
 * layout once and calls bindViews. bindViews finds the buttons, fills codeMap by running every hex
 * code string through toIrPattern, and registers the fragment as each button's click listener. A
 * tap reaches onClick, which passes the view id to pressKey; pressKey calls sendIrCode and then
 * vibrates. sendIrCode splits the stored pattern back into a carrier frequency and a pulse array
 * for the emitter wrapper, or opens showNoIrDialog when no emitter is reported, while the numpad
 * button sends nothing and swaps the direction panel for the number panel.
 */
package app.remote2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
 * Serves as the click listener for all of its own buttons, so every tap goes through the single
 * onClick switch below.
 */
public class RemoteFragment9 extends Fragment implements View.OnClickListener {

    /**
     * Button views found in bindViews; each one except numpadButton has a pattern in codeMap under
     * its own view id.
     */
    public ImageView powerButton,
            volDownButton,volUpButton,channelUpButton,channelDownButton,muteButton,avButton,channelListButton,indexButton
            ,oneButton,twoButton,threeButton,fourButton,fiveButton,sixButton,sevenButton,eightButton,nineButton,zeroButton
            ,upButton,leftButton,rightButton,downButton,okButton,menuButton,redButton,greenButton,numpadButton,yellowButton,blueButton;
    /**
     * Two panels that share screen space; the numpad button shows one and hides the other.
     */
    public RelativeLayout upDownButtonsLayout, numbersLayout;
    /**
     * Hidden right after binding, so it never appears on this remote.
     */
    public LinearLayout topLayout;
    /**
     * Emitter wrapper created in onCreateView and used by sendIrCode; if it is still null there,
     * sendIrCode's catch shows a toast.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Set again on every onCreateView call and used for toasts, the vibrator service, the dialog
     * and the local broadcast.
     */
    public Context context;
    /**
     * Cached root view; while it is non-null, onCreateView returns it again without inflating or
     * rebinding.
     */
    public View rootView;
    /**
     * Maps a view id to the string built by toIrPattern, "frequency,pulse,pulse,...,"; it is
     * filled once in bindViews and read by sendIrCode.
     */
    public SparseArray<String> codeMap;



    /**
     * Inflates and binds only the first time it runs for this instance, so codeMap and the click
     * listeners are built once; later calls return the same rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the null check so that a call that reuses the cached view still updates the
        // context.
        context = getContext();
        if (rootView == null) {

            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must come after the inflate, because bindViews looks up every view in rootView.
            bindViews();

            android.hardware.ConsumerIrManager irManager=(android.hardware.ConsumerIrManager)context.getSystemService(android.content.Context.CONSUMER_IR_SERVICE);
            // This wrapper, not the local irManager, is the object that sendIrCode later queries
            // and transmits through.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // The emitter and frequency queries run inside a try with an empty catch, so any
            // exception here is ignored and the view is still returned.
            try {
                consumerIrManager.hasIrEmitter();
                if (consumerIrManager.hasIrEmitter())
                {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange f:freqs)
                    {
                        f.getMinFrequency();
                        f.getMaxFrequency();
                    }
                }

            } catch (Exception e) {
            }
        }
        return rootView;
    }


    // Converts a Pronto hex code into "frequency,pulse,pulse,..." for transmit.
    public String toIrPattern(String s) {
        // Stays empty until the loop below appends to it.
        String pattern = "";
        // Splits on single spaces, so words must be separated by exactly one space; a double space
        // yields an empty word, and parseInt throws a NumberFormatException that is not caught
        // here.
        ArrayList<String> pulses = new ArrayList<>(Arrays.asList(s.split(" ")));
        // The first word is discarded without being read.
        pulses.remove(0);
        // The second word, read as hex, is the only header value that is used; it becomes the
        // divisor in the carrier calculation below. For example, "0064" gives 100.
        int frequency = Integer.parseInt(pulses.remove(0), 16);
        // The third and fourth words are also discarded, so the list then holds only duration
        // words; input with fewer than four words makes one of these removes throw
        // IndexOutOfBoundsException.
        pulses.remove(0);
        pulses.remove(0);
        // Each remaining word is replaced in place by its hex value times 26; for example, "000A"
        // is 10 and becomes "260".
        for (int i = 0; i < pulses.size(); i++) {
            pulses.set(i, Integer.toString(Integer.parseInt(pulses.get(i), 16) * 26));
        }
        // With a frequency of 100: 1000000 / (100 × 0.241246) = 41451.46…, which the int cast
        // truncates to 41451. A frequency word of 0 divides by 0.0 in double arithmetic, giving
        // Infinity, and the cast turns that into Integer.MAX_VALUE.
        int coeff = (int) ((1000000D / (frequency * 0.241246D)));
        try {
            // Putting the carrier value first gives sendIrCode its layout: index 0 is the
            // frequency and every later entry is a pulse. For example, "0000 0064 0000 0000 000A
            // 0014" becomes "41451,260,520,".
            pulses.add(0, Integer.toString(coeff));


            // Leaves a comma after the last value; sendIrCode's split drops the trailing empty
            // string, so that comma does no harm.
            for (String s1 : pulses) {
                pattern += s1 + ",";
            }
        } catch (Exception e) {
        }
        return pattern;
    }

    /**
     * Needs rootView to be inflated; findViewById returns null for an id absent from the layout,
     * and the setOnClickListener call on that null field below would then throw.
     */
    public final void bindViews(){

        powerButton=(ImageView)rootView.findViewById(R.id.power);
        volDownButton=(ImageView)rootView.findViewById(R.id.voldown);
        volUpButton=(ImageView)rootView.findViewById(R.id.volup);
        channelUpButton=(ImageView)rootView.findViewById(R.id.chanel_up);
        channelDownButton=(ImageView)rootView.findViewById(R.id.chanel_down);
        muteButton=(ImageView)rootView.findViewById(R.id.mute);
        avButton=(ImageView)rootView.findViewById(R.id.btn_av);
        channelListButton=(ImageView)rootView.findViewById(R.id.chanel_list);
        indexButton=(ImageView)rootView.findViewById(R.id.index);
        oneButton=(ImageView)rootView.findViewById(R.id.btn_one);
        twoButton=(ImageView)rootView.findViewById(R.id.btn_two);
        threeButton=(ImageView)rootView.findViewById(R.id.btn_three);
        fourButton=(ImageView)rootView.findViewById(R.id.btn_four);
        fiveButton=(ImageView)rootView.findViewById(R.id.btn_five);
        sixButton=(ImageView)rootView.findViewById(R.id.btn_six);
        sevenButton=(ImageView)rootView.findViewById(R.id.btn_seven);
        eightButton=(ImageView)rootView.findViewById(R.id.btn_eight);
        nineButton=(ImageView)rootView.findViewById(R.id.btn_nine);
        zeroButton=(ImageView)rootView.findViewById(R.id.btn_zero);
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        upDownButtonsLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        upButton=(ImageView)rootView.findViewById(R.id.button_up);
        leftButton=(ImageView)rootView.findViewById(R.id.button_left);
        rightButton=(ImageView)rootView.findViewById(R.id.button_right);
        downButton=(ImageView)rootView.findViewById(R.id.button_down);
        okButton=(ImageView)rootView.findViewById(R.id.button_ok);
        menuButton=(ImageView)rootView.findViewById(R.id.menu);
        redButton=(ImageView)rootView.findViewById(R.id.r_buttton);
        greenButton=(ImageView)rootView.findViewById(R.id.g_buttton);
        numpadButton=(ImageView)rootView.findViewById(R.id.numpad_buttton);
        yellowButton=(ImageView)rootView.findViewById(R.id.y_buttton);
        blueButton=(ImageView)rootView.findViewById(R.id.b_buttton);



        topLayout.setVisibility(View.GONE);


        // A new map on each run; since onCreateView calls bindViews only while rootView is null,
        // this happens once per instance.
        codeMap = new SparseArray<>();




        // Every code string is converted here at bind time, so a malformed string throws from
        // bindViews, and therefore from onCreateView, rather than when a key is tapped.
        codeMap.put(R.id.voldown,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.volup,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.chanel_up,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.chanel_down,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.mute,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.btn_av,
                toIrPattern(
                        "0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06EC"));

        codeMap.put(R.id.chanel_list,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3E"));

        codeMap.put(R.id.index,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));

        codeMap.put(R.id.btn_one,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.btn_two,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.btn_three,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.btn_four,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.btn_five,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.btn_six,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.btn_seven,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.btn_eight,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.btn_nine,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.btn_zero,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.power,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.menu,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.r_buttton,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));

        codeMap.put(R.id.g_buttton,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));

        codeMap.put(R.id.y_buttton,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));

        codeMap.put(R.id.b_buttton,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F"));

        codeMap.put(R.id.button_up,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.button_left,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.button_right,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.button_down,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        codeMap.put(R.id.button_ok,
                toIrPattern(
                        "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        // Listeners are attached only after codeMap is complete, so every mapped button already
        // has its pattern before it can be tapped; numpadButton is registered too but has no entry
        // and is handled separately in onClick.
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
     * Turns a stored pattern back into numbers and sends it, or tells the user why it could not.
     */
    public final void sendIrCode(int id){
        try {
            // Calls the wrapper's transmit only when it reports an emitter; otherwise the
            // no-infrared dialog is shown instead of a toast.
            if (consumerIrManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null". An unmapped id
                // therefore reaches Integer.parseInt("null") below and ends in the toast, rather
                // than failing on split.
                String[] parts = String.valueOf(codeMap.get(id)).split(",");
                // One slot fewer than parts because parts[0] is the carrier value: for
                // "41451,260,520," parts is [41451, 260, 520], so codePattern is {260, 520}.
                int[] codePattern = new int[parts.length - 1];
                for (int i = 0; i < codePattern.length; i++) {
                    codePattern[i] = Integer.parseInt(parts[i + 1]);
                }
                consumerIrManager.transmit(Integer.parseInt(parts[0]), codePattern);
            } else {
                    showNoIrDialog();
                
            }
        }  catch (NullPointerException npe) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    
        catch(Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Single entry point for a transmitting key: it sends the code, then gives haptic feedback.
     */
    public void pressKey(int id) {
        // Below KitKat the method does nothing at all: no send and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Any exception that escapes sendIrCode is ignored, so the vibration below still
                // runs.
                sendIrCode(id);
            } catch (Exception e) {
            }
            // Vibration follows every press, whether the send succeeded, showed the error toast or
            // opened the dialog.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From Oreo the 100 ms pulse goes through VibrationEffect at the default amplitude;
            // older versions pass the duration directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Full-screen notice shown by sendIrCode when the wrapper reports no emitter; it offers a
     * close button and a way back to the home screen.
     */
    public final void showNoIrDialog() {
        // A new Dialog is built on the fragment's context on every call.
        final Dialog dialog = new Dialog(context);
        try {
            
            // Transparent window background so only the layout's own drawing shows; any exception
            // here is ignored and setup continues.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Stretches the window to fill the screen in both directions; as above, an exception
            // here is ignored.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }
        LinearLayout loadingLayout = dialog.findViewById(R.id.loading_layout);
        ImageView cancel = dialog.findViewById(R.id.cancel);
        // The cancel icon only closes the dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout homeLayout = dialog.findViewById(R.id.home_layout);
        // Tapping the home area broadcasts first and dismisses second.
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is the text of the go_to_home_frag_pref string resource, so only
                // receivers registered with LocalBroadcastManager for that exact action get this
                // intent.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Routes taps from every registered button: transmitting keys go to pressKey, and the numpad
     * key toggles panels.
     */
    @Override
    public void onClick(View v) {
        // Each transmitting case passes on the same id it matched, so the id serves as both the
        // switch key and the codeMap key; an id with no case does nothing.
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
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is true only when the view and all of its ancestors are visible. When
                // the direction panel is on screen, the tap hides it and reveals the numbers;
                // otherwise it does the reverse.
                if (upDownButtonsLayout.isShown()) {
                    upDownButtonsLayout.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of SelectTvBrandActivity; any
                        // exception while applying them is ignored, and the visibility changes
                        // around this block still take effect.
                        upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation only attaches the animation to be run when the view is next
                        // drawn, whereas startAnimation starts it at once.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // In this branch both visibility changes come before the animations, while the
                    // branch above sets the number panel visible only after its animations are
                    // applied.
                    upDownButtonsLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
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
