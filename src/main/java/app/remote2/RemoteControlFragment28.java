/*
 * Shows a TV remote layout inside a Fragment and sends infrared signals when its buttons are
 * tapped. On the first view creation it inflates the layout once, binds every button, converts a
 * fixed set of Pronto hex strings into comma-separated frequency and pulse strings with
 * buildIrCode, and stores them in irCodes keyed by each button's view id. onClick passes the
 * tapped view id to sendIrAndVibrate, which calls transmitIr to look the string up, split it back
 * into a carrier frequency and an int pattern, and hand both to the IR manager, then vibrates
 * briefly. Without an emitter, a full-screen dialog offers to close or to broadcast a return to
 * home. The numpad button sends nothing and instead swaps between the arrow panel and the number
 * panel.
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
 * The fragment itself is the one click listener for every button, so onClick must have a case for
 * each bound id, and that id must also be a key in irCodes.
 */
public class RemoteControlFragment28 extends Fragment implements View.OnClickListener {


    /**
     * Button views bound in initViews; each IR button's view id doubles as its key in irCodes.
     */
    public ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton, indexButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton,channelListButton;
    /**
     * Wrapper obtained in onCreateView; transmitIr asks it for the emitter on every press and
     * sends through it.
     */
    public ConsumerIrManager irManager;
    /**
     * Maps a view id to the comma-separated string built by buildIrCode, with the frequency first
     * and the pulse values after it; it is filled once in initViews.
     */
    public SparseArray irCodes;
    /**
     * Cached inflated view; while it is non-null, later onCreateView calls reuse it instead of
     * inflating again.
     */
    public View rootView;
    public Context context;
    public LinearLayout topLayout;
    public ImageView upButton, leftButton, okButton, rightButton, downButton;
    public ImageView menuButton, rButton, gButton, numpadButton, yButton, bButton;
    public RelativeLayout upDownLayout, numbersLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is refreshed on every call, even when the cached view is returned, so
        // dialogs, toasts and the vibrator use the current host.
        context = getContext();
        // Inflation, view binding and code building run only the first time for this fragment
        // instance; after that the same view tree and listeners are returned unchanged.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception while querying the emitter is swallowed here, so the view is still
            // returned; the emitter is checked again on each press anyway.
            try {
                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : this.irManager.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,pulse,pulse,...," form
    public String buildIrCode(String pronto) {
        // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
        // size and the remove calls below would throw UnsupportedOperationException. Words must be
        // separated by single spaces, because a double space would yield an empty word that fails
        // hex parsing.
        List<String> code = new ArrayList<>(Arrays.asList(pronto.split(" ")));
        // The first word is dropped unchecked, and so are the third and fourth below. An input
        // with fewer than four words throws IndexOutOfBoundsException out of this method.
        code.remove(0);
        // The second word is the frequency word, read as hexadecimal.
        String freqHex = code.remove(0);
        int freqDigi = Integer.parseInt(freqHex, 16);
        code.remove(0);
        code.remove(0);
        // Every word left after the four header words becomes a pulse value. A word that is not
        // valid hex throws NumberFormatException outside the try below, so the exception reaches
        // initViews.
        for (int i = 0; i < code.size(); i++) {
            // Each hex word is multiplied by 26, for example "000A" gives 10 and then "260".
            code.set(i, Integer.toString(Integer.parseInt(code.get(i), 16) * 26));
        }
        // Worked example: a frequency word of 0x0064 (100) gives 1000000 / (100 × 0.241246) =
        // 1000000 / 24.1246 ≈ 41451.5. A frequency word of zero gives Infinity in double
        // arithmetic, which the int cast below turns into Integer.MAX_VALUE.
        double freq = 1000000.000 / (freqDigi * 0.241246);
        String ret = "";
        try {
            // The frequency is truncated toward zero and put in front of the pulse values, so
            // index 0 of the output is always the frequency.
            code.add(0, Integer.toString((int) freq));
            // Each value gets a trailing comma, so header 100 with one pulse word "000A" yields
            // "41451,260,"; transmitIr's split drops the final empty piece.
            for (String s : code)
                ret += s + ",";
        } catch (Exception e) {
        }
        return ret;
    }


    /**
     * Requires rootView to be inflated already; it is called only from onCreateView. Every id
     * looked up here must exist in the layout, because the setVisibility and setOnClickListener
     * calls below throw NullPointerException on a missing view.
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


        // The top layout is hidden from the start and nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);
        // The map is created fresh here, and because initViews runs once per cached view, the
        // codes are built only once.
        irCodes = new SparseArray();

        upButton = rootView.findViewById(R.id.button_up);
        leftButton = rootView.findViewById(R.id.button_left);
        rightButton = rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // Each string is stored under the same id as its button, so onClick can pass view.getId()
        // straight through as the lookup key. Every string is parsed when the view is first
        // created, so a malformed string fails at view creation rather than on a key press.
        irCodes.put(R.id.voldown, buildIrCode("0000 006C 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.volup, buildIrCode("0000 006C 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.chanel_up, buildIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06EC"));
        irCodes.put(R.id.chanel_down, buildIrCode("0000 006D 0000 0022 00AC 00AB 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.mute, buildIrCode("0000 006D 0000 0022 00AC 00AB 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.btn_av, buildIrCode("0000 006D 0000 0022 00AC 00AB 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689"));
        irCodes.put(R.id.chanel_list, buildIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EC"));
        irCodes.put(R.id.index, buildIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EC"));
        irCodes.put(R.id.btn_one, buildIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EC"));
        irCodes.put(R.id.btn_two, buildIrCode("0000 006C 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.btn_three, buildIrCode("0000 006D 0000 0022 00AC 00AB 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.btn_four, buildIrCode("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 06EA"));
        irCodes.put(R.id.btn_five, buildIrCode("0000 006D 0000 0022 00AC 00AB 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.btn_six, buildIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EC"));
        irCodes.put(R.id.btn_seven, buildIrCode("0000 006D 0000 0022 00AC 00AB 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        irCodes.put(R.id.btn_eight, buildIrCode("0000 006C 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.btn_nine, buildIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EC"));
        irCodes.put(R.id.btn_zero, buildIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06EC"));
        irCodes.put(R.id.power, buildIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EC"));
        // These strings have a different third and fourth word from most others and extra words at
        // the end. buildIrCode discards the third and fourth words whatever they hold, so every
        // word after the fourth becomes part of the pulse pattern.
        irCodes.put(R.id.menu, buildIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irCodes.put(R.id.r_buttton, buildIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EB"));
        irCodes.put(R.id.g_buttton, buildIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 06EC"));
        irCodes.put(R.id.y_buttton, buildIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EC"));
        irCodes.put(R.id.b_buttton, buildIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button_up, buildIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irCodes.put(R.id.button_left, buildIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irCodes.put(R.id.button_right, buildIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irCodes.put(R.id.button_down, buildIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irCodes.put(R.id.button_ok, buildIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));


        // All of these buttons share this fragment as their listener. numpadButton below has no
        // entry in irCodes because onClick handles it as a panel toggle.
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
     * Worked example: a stored "41451,260,546," splits into three pieces because the trailing
     * empty piece is dropped, so the carrier is 41451 and the pattern is [260, 546].
     */
    public final void transmitIr(int code) {
        try {
            // The emitter is checked on every press. Without one, a dialog is shown and nothing is
            // sent.
            if (irManager.hasIrEmitter()){
            // First entry is the carrier frequency, the rest is the pulse pattern
            String[] stringArray = String.valueOf(irCodes.get(code)).split(",");
            // The array is one shorter than the split because index 0 holds the frequency.
            int[] intArray = new int[stringArray.length - 1];
            for (int i = 0; i < intArray.length; i++) {
                intArray[i] = Integer.parseInt(stringArray[i + 1]);
            }

            // The frequency and the pattern are sent in a single call; pulse values are passed
            // exactly as buildIrCode produced them.
            irManager.transmit(Integer.parseInt(stringArray[0]), intArray);
        } else{
            showNoIrDialog();
        }
            } catch (NullPointerException e) {

            // A NullPointerException, for example from a null irManager, is reported to the user
            // as a long toast instead of crashing the click handler.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();


        } catch (Exception e) {

            // Any other failure, such as the parse error from a missing key or an error raised by
            // transmit, gets the same toast.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Called with a view id, which transmitIr uses as the irCodes key; the vibration follows the
     * transmit call whether the signal was sent, a dialog was shown or a toast appeared.
     */
    public void sendIrAndVibrate(int buttonRemote){
        // Below KitKat neither transmission nor vibration happens, and a press has no effect at
        // all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitIr(buttonRemote);
            } catch (Exception e) {
            }

            // Vibration always lasts 100 ms. Android O and later take a VibrationEffect, while
            // older releases use the plain duration call.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    public final void showNoIrDialog() {
        // A new dialog is built on each call, so repeated presses without an emitter open a new
        // dialog each time.
        final Dialog dialog = new Dialog(context);
        try {
            // The background is made transparent so the dialog layout supplies its own look. A
            // failure here is ignored so the dialog still shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // The dialog window is stretched to fill the screen in both directions; a failure
            // leaves the default size.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }
        LinearLayout loadingLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);

        ImageView closeDialog = dialog.findViewById(R.id.cancel);

        // The close icon only dismisses the dialog and leaves the fragment as it was.
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout homeScreenBtn = dialog.findViewById(R.id.home_layout);

        homeScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The broadcast action is read from a string resource and sent through
                // LocalBroadcastManager, so only receivers registered in this app process get it;
                // the dialog is dismissed afterwards.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    @Override
    public void onClick(View view) {

        // Each IR case forwards the clicked id unchanged. A view with no matching case is ignored,
        // and numpad_buttton is the only case that sends no signal.
        switch (view.getId()) {
            case R.id.power:
                sendIrAndVibrate(R.id.power);
                break;
            case R.id.voldown:
                sendIrAndVibrate(R.id.voldown);
                break;
            case R.id.volup:
                sendIrAndVibrate(R.id.volup);
                break;
            case R.id.chanel_up:
                sendIrAndVibrate(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendIrAndVibrate(R.id.chanel_down);
                break;
            case R.id.mute:
                sendIrAndVibrate(R.id.mute);
                break;
            case R.id.btn_av:
                sendIrAndVibrate(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendIrAndVibrate(R.id.chanel_list);
                break;
            case R.id.index:
                sendIrAndVibrate(R.id.index);
                break;
            case R.id.btn_one:
                sendIrAndVibrate(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendIrAndVibrate(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendIrAndVibrate(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendIrAndVibrate(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendIrAndVibrate(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendIrAndVibrate(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendIrAndVibrate(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendIrAndVibrate(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendIrAndVibrate(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendIrAndVibrate(R.id.btn_zero);
                break;

            case R.id.button_up:
                sendIrAndVibrate(R.id.button_up);
                break;
            case R.id.button_left:
                sendIrAndVibrate(R.id.button_left);
                break;
            case R.id.button_right:
                sendIrAndVibrate(R.id.button_right);
                break;
            case R.id.button_down:
                sendIrAndVibrate(R.id.button_down);
                break;
            case R.id.button_ok:
                sendIrAndVibrate(R.id.button_ok);
                break;
            case R.id.menu:
                sendIrAndVibrate(R.id.menu);
                break;
            case R.id.r_buttton:
                sendIrAndVibrate(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendIrAndVibrate(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendIrAndVibrate(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendIrAndVibrate(R.id.b_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is true only when the panel and all of its ancestors are visible, so a
                // hidden parent also sends control to the else branch and makes the arrow panel
                // visible.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields read from SelectTvBrandActivity.
                        // Any exception from them is swallowed so the visibility swap still
                        // completes.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // The arrow panel is shown and the number panel is hidden, with the fades
                    // reversed from the branch above.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }

                }
                break;
        }

    }
}
