/*
 * Shows a TV remote-control screen and sends an infrared command for each button pressed.
 * onCreateView inflates the layout once. bindViews then finds the buttons, fills codeMap with one
 * raw code per button view ID by passing Pronto hex strings through prontoToRaw, and registers the
 * fragment as the click listener of every button field. A press reaches onClick, which passes the
 * view ID to sendIrCode; that calls transmitCode to look up the stored code, split it into a
 * carrier frequency and a duration pattern and hand both to ConsumerIrManager, then vibrates. With
 * no IR emitter, transmitCode opens showNoIrDialog instead, and the numpad button swaps two
 * layouts rather than sending a code.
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

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The fragment is its own click listener, so a single onClick serves all thirty buttons and
 * chooses what to do from the clicked view's ID.
 */
public class RemoteControlFragment24 extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView from the app's utils wrapper; transmitCode calls hasIrEmitter and
     * transmit on it, so it has to be assigned before any button press is handled.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Kept across onCreateView calls: once it is non-null, later calls return this same view
     * without inflating, binding or building codeMap again.
     */
    public View rootView;
    /**
     * Reassigned on every onCreateView call and used for system services, toasts, the no-IR dialog
     * and the local broadcast.
     */
    public Context context;

    /**
     * Only hidden in bindViews; nothing else here reads it.
     */
    public LinearLayout topLayout;
    public ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton, indexButton;
    public ImageView oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;
    public ImageView upButton, leftButton, rightButton, downButton, okButton, menuButton, rButton, gButton, numpadButton, yButton, bButton;
    /**
     * Each numpad press leaves one of these VISIBLE and the other GONE, so only one of the two
     * panels is set visible at a time.
     */
    public RelativeLayout upDownLayout, numbersLayout;
    /**
     * Raw SparseArray keyed by button view ID, with values being strings from prontoToRaw shaped
     * "frequency,duration,duration,...,". Because the type is raw, get returns Object, which is
     * why transmitCode converts the value with String.valueOf.
     */
    public SparseArray codeMap;
   
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Taken before the null check, so a re-created view hierarchy still gets the current
        // context even when rootView is reused.
        context = getContext();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, parent, false);
            bindViews();
            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            this.consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            
            // Any exception raised while probing the emitter and its frequency ranges is
            // discarded, so onCreateView still returns the inflated view.
            try {
                this.consumerIrManager.hasIrEmitter();
                if (this.consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : this.consumerIrManager.getCarrierFrequencies()) {
                        carrierFrequencyRange.getMinFrequency();
                        carrierFrequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }

        return rootView;
    }

    /**
     * Converts a space-separated Pronto hex string into the comma-separated form transmitCode
     * parses. Malformed input is not caught here: a non-hex word throws NumberFormatException,
     * fewer than four words throws IndexOutOfBoundsException, and a double space yields an empty
     * word that parseInt rejects. Called from bindViews, such an exception stops the rest of the
     * binding.
     */
    public String prontoToRaw(String pronto) {
        ArrayList<String> p = new ArrayList<>(Arrays.asList(pronto.split(" ")));
        // The first header word is dropped without being read.
        p.remove(0);
        // The second header word, read as hex, becomes the divisor for the frequency below; "006D"
        // parses to 109.
        int frequency = Integer.parseInt(p.remove(0), 16);
        // The third and fourth header words are dropped unread, so every word left is a timing
        // value and nothing compares their count with the header.
        p.remove(0);
        p.remove(0);
        // Each timing word becomes its hex value times 26, written in decimal: "0015" is 21,
        // giving 546, and "0155" is 341, giving 8866.
        for (int i = 0; i < p.size(); i++) {
            p.set(i, Integer.toString(Integer.parseInt(p.get(i), 16) * 26));
        }
        // Worked with 109: 109 × 0.241246 = 26.2958, and 1000000 / 26.2958 ≈ 38028.9, which the
        // int cast on the next line truncates to 38028.
        double multiply = 1000000.0d / (((double) frequency) * 0.241246d);
        String rawFreq = Integer.toString((int) multiply);
        String rawCode = "";
        // Inserting the frequency at index 0 puts it ahead of the durations, the order
        // transmitCode expects when it reads element 0 as the frequency.
        p.add(0,  rawFreq);
        try {
            // Every element, the last one included, is followed by a comma; the trailing comma
            // does no harm because String.split in transmitCode drops trailing empty strings.
            for (String aP : p) {
                rawCode += aP+",";
            }
        } catch (Exception e) {
        }
        return rawCode;
    }

    /**
     * Requires rootView to be inflated first. The casts and setOnClickListener calls assume every
     * ID below exists in the layout with the matching view type; a missing one makes its
     * setOnClickListener call throw.
     */
    public final void bindViews() {

        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);
        oneButton = (ImageView) rootView.findViewById(R.id.btn_one);
        twoButton = (ImageView) rootView.findViewById(R.id.btn_two);
        threeButton = (ImageView) rootView.findViewById(R.id.btn_three);
        fourButton = (ImageView) rootView.findViewById(R.id.btn_four);
        fiveButton = (ImageView) rootView.findViewById(R.id.btn_five);
        sixButton = (ImageView) rootView.findViewById(R.id.btn_six);
        sevenButton = (ImageView) rootView.findViewById(R.id.btn_seven);
        eightButton = (ImageView) rootView.findViewById(R.id.btn_eight);
        nineButton = (ImageView) rootView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout=(LinearLayout) rootView.findViewById(R.id.top_layout);
        upDownLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);
      // The top bar is hidden for this remote regardless of how the layout declares it.
      topLayout.setVisibility(View.GONE);


        // Brand: Haier

          
        codeMap = new SparseArray();
        // Each code is converted once, at bind time, so a press only splits and parses the stored
        // string. The key is the button's own view ID, the same value onClick later passes to
        // sendIrCode.
        codeMap.put(R.id.voldown, prontoToRaw(
                "0000 006D 0022 0002 0155 00AA 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0015 05F2 0154 0055 0016 05F2"));
        codeMap.put(R.id.volup,prontoToRaw(
                "0000 006D 0022 0002 0155 00AA 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F0 0155 0054 0016 05F0"));
        codeMap.put(R.id.chanel_up,prontoToRaw(
                "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F1 0155 0055 0016 05F1"));
        codeMap.put(R.id.chanel_down,prontoToRaw(
                "0000 006D 0022 0002 0154 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F2 0154 0055 0016 05F2"));
        codeMap.put(R.id.mute,prontoToRaw(
                "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F8 0157 0055 0015 05F8"));
        // This entry and the channel-list one use 006C in the frequency position, so their
        // frequency comes out differently: 108 × 0.241246 = 26.0546, and 1000000 / 26.0546 ≈
        // 38381.0, truncated to 38380.
        codeMap.put(R.id.btn_av,prontoToRaw(
                "0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0702"));
        codeMap.put(R.id.chanel_list,prontoToRaw(
                "0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        codeMap.put(R.id.index,prontoToRaw(
                "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        codeMap.put(R.id.btn_one,prontoToRaw(
                "0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E44"));
        codeMap.put(R.id.btn_two,prontoToRaw(
                "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F5 0156 0055 0015 05F5"));
        codeMap.put(R.id.btn_three,prontoToRaw(
                "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E44"));
        codeMap.put(R.id.btn_four,prontoToRaw(
                "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F4 0156 0055 0015 05F4"));
        codeMap.put(R.id.btn_five,prontoToRaw(
                "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05EF 0154 0055 0016 0E30"));
        codeMap.put(R.id.btn_six,prontoToRaw(
                "0000 006D 0022 0002 0153 00AA 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0153 0055 0016 05EE"));
        codeMap.put(R.id.btn_seven,prontoToRaw(
                "0000 006D 0022 0002 0156 00AC 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0015 0016 0015 0016 0016 0016 0015 0015 0015 0016 0016 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 05FD 0156 0056 0016 05FD"));
        codeMap.put(R.id.btn_eight,prontoToRaw(
                "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F8 0156 0055 0016 0E46"));
        codeMap.put(R.id.btn_nine,prontoToRaw(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0016 0E41"));
        codeMap.put(R.id.btn_zero,prontoToRaw(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0016 05F9"));
        codeMap.put(R.id.power,prontoToRaw(
                "0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0016 05F7"));
        codeMap.put(R.id.menu,prontoToRaw(
                "0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0016 0015 0016 0015 0015 0015 0016 0016 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0040 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0041 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0040 0016 05FA 0156 0055 0015 0E4A"));
        codeMap.put(R.id.r_buttton,prontoToRaw(
                "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F9 0157 0055 0015 05F9"));
        codeMap.put(R.id.g_buttton,prontoToRaw(
                "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F8 0157 0055 0015 05F8"));
        codeMap.put(R.id.y_buttton,prontoToRaw(
                "0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));
        codeMap.put(R.id.b_buttton,prontoToRaw(
                "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F4 0156 0055 0015 05F4"));
        codeMap.put(R.id.button_up,prontoToRaw(
                "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F4 0155 0055 0016 05F4"));
        codeMap.put(R.id.button_left,prontoToRaw(
                "0000 006D 0022 0002 0155 00AA 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 05F2 0154 0055 0016 05F2"));
        codeMap.put(R.id.button_right,prontoToRaw(
                "0000 006D 0022 0002 0155 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 05F3 0154 0055 0016 05F3"));
        codeMap.put(R.id.button_down,prontoToRaw(
                "0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F4 0155 0055 0016 05F4"));
        codeMap.put(R.id.button_ok,prontoToRaw(
                "0000 006D 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F3 0154 0055 0016 05F3"));

        // Listeners are attached only after codeMap is filled. The numpad button is included here
        // even though it has no code entry, because onClick handles it separately.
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
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

   /**
    * Sends the code stored under codeID, or opens the no-emitter dialog instead. Every failure
    * inside ends in the same long toast, so nothing propagates to sendIrCode.
    */
   public final void transmitCode(int codeID) {

        try {
            // Without an emitter the dialog is shown and nothing is parsed or sent.
            if (!this.consumerIrManager.hasIrEmitter()) {
                showNoIrDialog();
                return;
            }
            // For an ID with no entry, get returns null, String.valueOf(Object) turns it into
            // "null", and parseInt on the next line throws NumberFormatException, which the
            // generic catch reports with the toast. For the volume-down entry the pieces begin
            // "38028", "8866", "4420", "546".
            String[] code_data = String.valueOf(this.codeMap.get(codeID)).split(",");
            int frequency = Integer.parseInt(code_data[0]);
            // The pattern length is the number of pieces minus the one frequency piece, so
            // "38028,8866,4420," gives frequency 38028 and pattern {8866, 4420}.
            int[] pattern = new int[(code_data.length - 1)];
            for (int i2 = 0; i2 < pattern.length; i2++) {
                pattern[i2] = Integer.parseInt(code_data[i2 + 1]);
            }
            this.consumerIrManager.transmit(frequency, pattern);
        } catch (NullPointerException e) {

            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Below KitKat this does nothing at all: no transmission and no vibration. On newer levels it
     * vibrates after transmitCode returns, whether the code was sent, the dialog was shown or the
     * toast appeared.
     */
    public void sendIrCode(int codeID) {
        Vibrator vibrator;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitCode(codeID);
            } catch (Exception e) {
            }
            // Looked up on each press from the context saved in onCreateView.
            vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A 100 ms one-shot at the default amplitude. API 26 and later use
                // VibrationEffect, and older levels use the deprecated millisecond overload below.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Builds a full-window, untitled dialog from no_infrared_found_dialoug with two actions:
     * cancel closes it, and the home area broadcasts the go-home action and then closes it. A new
     * dialog is created for every press made without an emitter.
     */
    public final void showNoIrDialog() {
        Dialog dialog = new Dialog(this.context);
        try {
            // Any exception from getWindow or setting the transparent background is discarded, and
            // the dialog is still built.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // FEATURE_NO_TITLE has to be requested before setContentView,
        // otherwise the dialog throws AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // MATCH_PARENT in both directions, so the dialog fills the window. This
            // must follow setContentView for the size to apply to the inflated content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        // Cancel only dismisses; no other state changes.
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.home_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action string is read from resources and delivered through
                // LocalBroadcastManager, so only receivers registered in this app for that action
                // get it; the dialog is dismissed only after sending.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });
        // Shown from whatever thread called transmitCode, which here is the click handler.
        dialog.show();
    }


    @Override
    public void onClick(View view) {
        // Every code button sends the code stored under its own ID. The numpad case below changes
        // only the visibility of the two panels, and IDs with no case are ignored.
        switch (view.getId()) {
            case R.id.power:
                sendIrCode(R.id.power);
                break;
            case R.id.volup:
                sendIrCode(R.id.volup);
                break;
            case R.id.voldown:
                sendIrCode(R.id.voldown);
                break;
            case R.id.chanel_list:
                sendIrCode(R.id.chanel_list);
                break;
            case R.id.chanel_up:
                sendIrCode(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendIrCode(R.id.chanel_down);
                break;
            case R.id.index:
                sendIrCode(R.id.index);
                break;
            case R.id.mute:
                sendIrCode(R.id.mute);
                break;

            case R.id.btn_one:
                sendIrCode(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendIrCode(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendIrCode(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendIrCode(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendIrCode(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendIrCode(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendIrCode(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendIrCode(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendIrCode(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendIrCode(R.id.btn_zero);
                break;
            case R.id.button_up:
                sendIrCode(R.id.button_up);
                break;
            case R.id.button_left:
                sendIrCode(R.id.button_left);
                break;
            case R.id.button_ok:
                sendIrCode(R.id.button_ok);
                break;
            case R.id.button_right:
                sendIrCode(R.id.button_right);
                break;
            case R.id.button_down:
                sendIrCode(R.id.button_down);
                break;
            case R.id.menu:
                sendIrCode(R.id.menu);
                break;
            case R.id.g_buttton:
                sendIrCode(R.id.g_buttton);
                break;
            case R.id.r_buttton:
                sendIrCode(R.id.r_buttton);
                break;
            case R.id.y_buttton:
                sendIrCode(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendIrCode(R.id.b_buttton);
                break;
            case R.id.btn_av:
                sendIrCode(R.id.btn_av);
                break;
            case R.id.numpad_buttton:
                // isShown is true only when the panel and all of its ancestors are visible, so a
                // hidden ancestor sends control to the else branch.
                if(upDownLayout.isShown()){
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of SelectTvBrandActivity. If
                        // starting them throws, the animation is skipped, but numbersLayout is
                        // still made visible on the line after the try.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                }
                else {
                    // Both visibility changes are made before the animations start, so the panel
                    // swap does not depend on the animation calls succeeding.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
            // The break sits inside the numpad case, so no other case runs after the toggle.
            break;
        }


    }


}
