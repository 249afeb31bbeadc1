/*
 * Drives an on-screen TV remote: it inflates a layout once, maps each button's view id to an
 * infrared pattern, and sends that pattern through the device's IR emitter when the button is
 * tapped. onCreateView inflates the view and calls bindViews. bindViews looks up every button,
 * turns each hex code string into a comma-separated "frequency,duration,..." string with
 * buildIrCode, and stores it in irCodes. A tap runs from onClick to onRemoteKeyPressed, which
 * calls sendIrCode to parse the stored string back into a frequency and an int pattern for
 * irManager, then vibrates. Without an emitter sendIrCode shows a dialog instead, and the numpad
 * button only swaps which of two button panels is visible. rootView, context, irManager and
 * irCodes are shared state that onCreateView must set before any click handler runs.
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as its own click listener, so the single onClick method below handles every button that
 * bindViews registers.
 */
public class IrRemoteFragment56 extends Fragment implements View.OnClickListener {
    /**
     * Button views filled in by bindViews from the inflated layout; they stay null until
     * onCreateView has run for the first time.
     */
    public ImageView btnPower, btnVolDown, btnVolUp, btnChannelUp, btnChannelDown, btnMute,
            btnAv, btnChannelList, btnIndex, btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix,
            btnSeven, btnEight, btnNine, btnZero;
    public ImageView btnUp, btnDown, btnLeft, btnRight, btnOk, btnMenu, btnRed, btnGreen,
            btnYellow, btnBlue, btnNumpad;
    /**
     * Two panels that the numpad button toggles between, plus a top bar that bindViews hides.
     */
    public RelativeLayout layout_up_down, layout_numbers;
    public LinearLayout layout_top;
    /**
     * Inflated once and reused, so a later onCreateView call returns the same view tree with its
     * listeners and codes already in place.
     */
    public View rootView;
    /**
     * Set in onCreateView and used by sendIrCode both for the emitter check and for the transmit
     * call.
     */
    public ConsumerIrManager irManager;
    /**
     * Taken from getContext() on each onCreateView; the dialog, the toasts, the vibrator and the
     * broadcast all use it.
     */
    public Context context;
    /**
     * Raw SparseArray keyed by button view id; each value is the comma-separated string from
     * buildIrCode, so a lookup returns Object and sendIrCode turns it into text.
     */
    public SparseArray irCodes;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {


        // Refreshed on every call, even when the cached rootView is returned, so later handlers
        // use the current host's context.
        context = getContext();

        // Inflation, view binding and code building run only on the first call; bindViews relies
        // on rootView being assigned just before it.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager)

                    context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // The support manager provides hasIrEmitter, getCarrierFrequencies and transmit, the
            // calls this class makes on it here and in sendIrCode.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from querying the emitter is swallowed, so a device without IR support
            // still gets its view; a missing emitter is reported on the first key press instead.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    // Carrier ranges are only queried after hasIrEmitter has returned true.
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] r = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange cfr : r) {
                        int min = cfr.getMinFrequency();
                        int max = cfr.getMaxFrequency();
                    }


                }
            } catch (Exception ex) {
            }

        }

        return rootView;
    }

    //method for add frequency
    public String buildIrCode(String button) {

        // Splits the space-separated hex code into a mutable list so header tokens can be removed.
        // Tokens must be separated by single spaces: a double space creates an empty token,
        // parseInt then throws, and nothing in this method catches that.
        ArrayList<String> list = new ArrayList<>(Arrays
                .asList(button.split(" ")));
        // The first token is discarded without being read.
        list.remove(0);


        // The second token, read as hex, becomes the frequency code used below; removing it also
        // shifts the third token to index 0.
        int frequencyCode = Integer.parseInt(list.remove(0), 16);

        // The third and fourth tokens are dropped too, so only the duration tokens from the fifth
        // on remain.
        list.remove(0);
        list.remove(0);

        // Each remaining hex token is converted to decimal and multiplied by 26 in place; for
        // example "000A" becomes 10 * 26 = 260 and "0014" becomes 20 * 26 = 520.
        for (int i = 0; i < list.size(); i++) {
            list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));

        }


        // Frequency is 1000000 divided by the frequency code times 0.241246; a code of "0064"
        // (100) gives 1000000 / 24.1246 ≈ 41451.46, truncated to 41451 below. A code of zero
        // divides by 0.0 and gives Infinity, which the int cast turns into Integer.MAX_VALUE.
        double frequency = (1000000 / (frequencyCode * 0.241246));
        // The raw input is kept as the result in case building the string below throws.
        String code = button;

        try {
            // The frequency is inserted at the front, so the output reads frequency then
            // durations, the order sendIrCode expects when it splits the string.
            list.add(0, Integer.toString((int) frequency));
            code = "";

            // Every value, the last one included, is followed by a comma, so the example above
            // becomes "41451,260,520,". The trailing comma does no harm because String.split drops
            // trailing empty strings.
            for (String key : list) {
                code = code + key + ",";
            }

        } catch (Exception e) {
        }

        return code;
    }

    /**
     * Must run after rootView is inflated, because every lookup goes through it; an id missing
     * from the layout leaves its field null, and the setOnClickListener call below then throws.
     */
    public final void bindViews() {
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
        layout_top = rootView.findViewById(R.id.top_layout);
        layout_up_down = rootView.findViewById(R.id.buttons_layout_up_down);
        layout_numbers = rootView.findViewById(R.id.numbers_layout);
        btnUp = rootView.findViewById(R.id.button_up);
        btnLeft = rootView.findViewById(R.id.button_left);
        btnRight = rootView.findViewById(R.id.button_right);
        btnDown = rootView.findViewById(R.id.button_down);
        btnOk = rootView.findViewById(R.id.button_ok);
        btnMenu = rootView.findViewById(R.id.menu);
        btnRed = rootView.findViewById(R.id.r_buttton);
        btnGreen = rootView.findViewById(R.id.g_buttton);
        btnNumpad = rootView.findViewById(R.id.numpad_buttton);
        btnYellow = rootView.findViewById(R.id.y_buttton);
        btnBlue = rootView.findViewById(R.id.b_buttton);

        // The top bar is hidden for this remote.
        layout_top.setVisibility(View.GONE);
        // Codes are converted once here, so each tap only parses a finished string. Only the ids
        // put below get entries; the numpad button has none because onClick handles it without
        // sending anything.
        irCodes = new SparseArray();
        // Each entry pairs a button id with its pattern. To change what a key sends, replace its
        // hex string but keep the four leading tokens that buildIrCode reads or strips.
        irCodes.put(R.id.voldown, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.volup, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.chanel_up, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.chanel_down, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.mute, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_av, buildIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06EC"));
        irCodes.put(R.id.chanel_list, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.index, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_one, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_two, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_three, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_four, buildIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_five, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_six, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_seven, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_eight, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_nine, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.btn_zero, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.power, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.menu, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.r_buttton, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.g_buttton, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.y_buttton, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.b_buttton, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_up, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_left, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_right, buildIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_down, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_ok, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4C"));

        // Listeners are attached only after irCodes is filled, so no tap can reach sendIrCode
        // before its code exists; every button, the numpad included, goes to this fragment's
        // onClick.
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
        btnRed.setOnClickListener(this);
        btnGreen.setOnClickListener(this);
        btnNumpad.setOnClickListener(this);
        btnYellow.setOnClickListener(this);
        btnBlue.setOnClickListener(this);
    }


    /**
     * Turns a stored code back into a carrier frequency and an int pattern and transmits it. An id
     * with no entry gives the text "null" from String.valueOf; parsing that fails and ends in the
     * error toast.
     */
    public final void sendIrCode(int id) {
        try {

            // The emitter is checked on every send, so a device without one gets the dialog rather
            // than a transmit attempt.
            if (irManager.hasIrEmitter()) {

                String trimmedCode1 = String.valueOf(irCodes.get(id));
                // For "41451,260,520," this yields three elements, because the trailing empty
                // string is dropped.
                String[] patternString1 = trimmedCode1.split(",");

                // Index 0 is the frequency and the rest shift down by one into pattern1, so the
                // example gives 41451 and {260, 520}.
                int frequency1 = Integer.parseInt(patternString1[0]);
                //storing pattern as integers
                int[] pattern1 = new int[patternString1.length - 1];
                for (int i = 0; i < patternString1.length - 1; i++) {
                    pattern1[i] = Integer.parseInt(patternString1[i + 1]);
                }


                // Any exception thrown by the transmit call falls through to the catch blocks
                // below.
                irManager.transmit(frequency1, pattern1);

            } else {
                showNoIrDialog();
            }

        } catch (NullPointerException e) {

            // A null irManager, which happens if onCreateView has not run, lands here; both catch
            // blocks show the same long toast, so every failure looks alike to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {


            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs only on API 19 and later; on older versions a tap neither sends nor vibrates.
     */
    public void onRemoteKeyPressed(int id) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {


            try {
                // sendIrCode already catches its own exceptions, so this try is a second guard;
                // the vibration below happens whether the send worked or the no-IR dialog
                // appeared.
                sendIrCode(id);
            } catch (Exception ex) {
            }
            Vibrator v = null;
            // The system vibrator is fetched on each press; using it needs the VIBRATE permission.
            v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and later use a one-shot effect at default amplitude; older versions fall
                // back to the deprecated millisecond overload, also for 100 ms.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * A new dialog is built on each call, so repeated taps on a device without IR open one dialog
     * per tap.
     */
    public final void showNoIrDialog() {
        final Dialog dialog = new Dialog(context);
        try {
            // A transparent window background lets the layout's own shape show; if setting it
            // fails, the error is ignored and the default background stays.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception ex) {
        }
        // The no-title feature has to be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // FILL_PARENT and MATCH_PARENT have the same value, so the dialog fills the screen in
            // both directions; any failure is ignored.
            dialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.MATCH_PARENT);
        } catch (Exception ex) {
        }
        LinearLayout ll_loading = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        ImageView cancel = dialog.findViewById(R.id.cancel);
        // Cancel only closes the dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        LinearLayout homeButton = (LinearLayout) dialog.findViewById(R.id.home_layout);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a local broadcast whose action comes from the go_to_home_frag_pref string
                // resource, then closes the dialog; this fragment registers no receiver for it.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Every id that has a stored code is passed unchanged to onRemoteKeyPressed; the numpad id
        // is the one case that changes the layout instead of sending.
        switch (view.getId()) {
            case R.id.power:
                onRemoteKeyPressed(R.id.power);
                break;
            case R.id.voldown:
                onRemoteKeyPressed(R.id.voldown);
                break;
            case R.id.volup:
                onRemoteKeyPressed(R.id.volup);
                break;
            case R.id.chanel_up:
                onRemoteKeyPressed(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                onRemoteKeyPressed(R.id.chanel_down);
                break;
            case R.id.mute:
                onRemoteKeyPressed(R.id.mute);
                break;
            case R.id.btn_av:
                onRemoteKeyPressed(R.id.btn_av);
                break;
            case R.id.chanel_list:
                onRemoteKeyPressed(R.id.chanel_list);
                break;
            case R.id.index:
                onRemoteKeyPressed(R.id.index);
                break;
            case R.id.btn_one:
                onRemoteKeyPressed(R.id.btn_one);
                break;
            case R.id.btn_two:
                onRemoteKeyPressed(R.id.btn_two);
                break;
            case R.id.btn_three:
                onRemoteKeyPressed(R.id.btn_three);
                break;
            case R.id.btn_four:
                onRemoteKeyPressed(R.id.btn_four);
                break;
            case R.id.btn_five:
                onRemoteKeyPressed(R.id.btn_five);
                break;
            case R.id.btn_six:
                onRemoteKeyPressed(R.id.btn_six);
                break;
            case R.id.btn_seven:
                onRemoteKeyPressed(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                onRemoteKeyPressed(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                onRemoteKeyPressed(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                onRemoteKeyPressed(R.id.btn_zero);
                break;
            case R.id.button_up:
                onRemoteKeyPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onRemoteKeyPressed(R.id.button_left);
                break;
            case R.id.button_right:
                onRemoteKeyPressed(R.id.button_right);
                break;
            case R.id.button_down:
                onRemoteKeyPressed(R.id.button_down);
                break;
            case R.id.button_ok:
                onRemoteKeyPressed(R.id.button_ok);
                break;
            case R.id.r_buttton:
                onRemoteKeyPressed(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                onRemoteKeyPressed(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:

                // isShown also requires every ancestor to be visible, so if the whole remote is
                // hidden the panel counts as not shown and the else branch runs.
                if (layout_up_down.isShown()) {
                    // Hides the navigation panel and shows the number panel. The fade animations
                    // come from static fields of SelectTvBrandActivity, and any failure starting
                    // them is ignored, so the swap still happens without animation.
                    layout_up_down.setVisibility(View.GONE);
                    try {
                        layout_up_down.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        layout_numbers.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    layout_numbers.setVisibility(View.VISIBLE);
                } else {
                    // Reverse swap: the navigation panel comes back and the numbers hide, with the
                    // fade directions exchanged to match.
                    layout_up_down.setVisibility(View.VISIBLE);
                    layout_numbers.setVisibility(View.GONE);
                    try {
                        layout_up_down.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        layout_numbers.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;

            // The remaining colour and menu keys send like the others; their position after the
            // numpad case does not affect the switch.
            case R.id.y_buttton:
                onRemoteKeyPressed(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                onRemoteKeyPressed(R.id.b_buttton);
                break;
            case R.id.menu:
                onRemoteKeyPressed(R.id.menu);
                break;
        }
    }
}
