/*
 * Shows a TV remote-control screen and sends an infrared signal when one of its buttons is tapped.
 * onCreateView inflates the layout once and calls bindViews. bindViews looks up the buttons, fills
 * codeMap with one timing string per button id and registers this fragment as the click listener.
 * A tap reaches onClick, which passes the view id to pressRemoteButton; that calls transmitIrCode,
 * which looks up the stored string, splits it into a carrier frequency and a pulse pattern and
 * hands both to irManager, then vibrates briefly. When irManager reports no emitter,
 * showNoIrDialog opens instead, and the number-pad button swaps two layouts rather than
 * transmitting.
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
 * Acts as the one click listener for all the buttons, so every tap is routed through onClick by
 * view id.
 */
public class IrRemoteFragment extends Fragment implements View.OnClickListener {

    /**
     * Captured in onCreateView and used later by the toast, vibrator, dialog and broadcast code,
     * so those paths assume onCreateView has already run.
     */
    public Context context;
    /**
     * Kept across onCreateView calls so the layout is inflated and wired only once per fragment
     * instance; later calls return this same view.
     */
    public View rootView;
    /**
     * Bound once in bindViews; each button is only used to attach this fragment as its listener,
     * because presses are dispatched by view id rather than by these references.
     */
    public ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton;
    public ImageView channelListButton, indexButton, r_Button, g_Button, numpadButton, y_Button, b_Button;
    public ImageView oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;
    public ImageView upButton, leftButton, rightButton, downButton, okButton,menuButton;
    public LinearLayout topLayout;
    /**
     * Two alternate panels swapped by the number-pad button; bindViews does not set their starting
     * visibility, so the layout file decides which one shows first.
     */
    public RelativeLayout upDownButtonsLayout, numbersLayout;

    /**
     * Set in onCreateView and read on every press by transmitIrCode; if it is still null there,
     * the resulting NullPointerException is caught and reported with a toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Maps a view id to the comma-separated string built by toIrTimings, whose first element is
     * the carrier frequency and the rest the pulse durations. Filled once in bindViews; an id with
     * no entry, such as the number-pad button, gets null from get.
     */
    public SparseArray<String> codeMap;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached rootView is returned unchanged.
        context = getContext();
        // Only the first call inflates and binds; bindViews needs rootView already set, because
        // every lookup it makes goes through it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();

            android.hardware.ConsumerIrManager irManager1 = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Stored in the field so each later press reuses the same instance.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any exception from querying the emitter is swallowed here, so view creation still
            // returns the inflated layout.
            try {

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
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for transmit().
    public String toIrTimings(String s) {
        // Words are split on single spaces, so the input must have exactly one space between hex
        // words; a double space yields an empty word and makes parseInt throw
        // NumberFormatException.
        ArrayList<String> sl = new ArrayList<>(Arrays.asList(s.split(" ")));
        // The first header word is dropped unread. The second is kept as CF, and the third and
        // fourth are dropped unread, so only the words after the fourth become durations.
        sl.remove(0);
        // Parsed as hexadecimal. An input with fewer than four words makes one of these remove
        // calls throw IndexOutOfBoundsException, and nothing here catches it.
        int CF = Integer.parseInt(sl.remove(0), 16);
        sl.remove(0);
        sl.remove(0);
        // Each remaining hex word is replaced in place by its decimal value times 26; for example
        // "000A" is 10 and becomes "260", and "0020" is 32 and becomes "832".
        for (int i = 0; i < sl.size(); i++) {
            sl.set(i, Integer.toString(Integer.parseInt(sl.get(i), 16) * 26));
        }

        // Worked example: CF = 0x64 = 100 gives 100 * 0.241246 = 24.1246, and 1000000 / 24.1246 ≈
        // 41451.5, which the cast below truncates to 41451. A CF of 0 divides by 0.0, giving
        // Infinity, which the int cast turns into Integer.MAX_VALUE.
        double code = 1000000 / (CF * .241246);
        try {
            // Inserted at index 0 so the frequency comes first, the position transmitIrCode reads
            // it from.
            sl.add(0, Integer.toString((int) code));
            StringBuilder temp = new StringBuilder();
            // Every element, the last included, is followed by a comma. For input "0000 0064 0000
            // 0001 000A 0020" the result is "41451,260,832,", and the later split on commas
            // discards the trailing empty piece.
            for (String sl1 : sl) {
                temp.append(sl1).append(",");
            }

            s = temp.toString();
        } catch (Exception e) {
        }

        return s;
    }

    /**
     * Must run after rootView is inflated. It looks up every control, hides topLayout, builds
     * codeMap and attaches the listeners last. A view id missing from the layout yields null here,
     * and the matching setOnClickListener call below then throws.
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


        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        upDownButtonsLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);


        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView)rootView.findViewById(R.id.menu);
        r_Button = (ImageView) rootView.findViewById(R.id.r_buttton);
        g_Button = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);

        y_Button = (ImageView) rootView.findViewById(R.id.y_buttton);
        b_Button = (ImageView) rootView.findViewById(R.id.b_buttton);

        // Hidden on every bind; no code in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Each key is the same R.id constant that onClick switches on, so a button and its code
        // are linked only through that id. numpad_buttton gets no entry because onClick handles it
        // without transmitting.
        codeMap = new SparseArray<>();
        // All strings are converted once here rather than on each press. A malformed string would
        // throw from toIrTimings during binding, and since bindViews runs outside any try,
        // onCreateView would fail with it.
        codeMap.put(R.id.voldown, toIrTimings("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.volup, toIrTimings("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.chanel_up, toIrTimings("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.chanel_down, toIrTimings("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.mute, toIrTimings("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.btn_av, toIrTimings("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.chanel_list, toIrTimings("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        codeMap.put(R.id.index, toIrTimings("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.btn_one, toIrTimings("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.btn_two, toIrTimings("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.btn_three, toIrTimings("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.btn_four, toIrTimings("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.btn_five, toIrTimings("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.btn_six, toIrTimings("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.btn_seven, toIrTimings("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.btn_eight, toIrTimings("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.btn_nine, toIrTimings("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.btn_zero, toIrTimings("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.power, toIrTimings("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0665"));
        codeMap.put(R.id.menu, toIrTimings("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0664"));

        // toIrTimings drops the third and fourth header words unread, so entries that differ there
        // are converted exactly like the others: every word after the fourth becomes one duration.
        codeMap.put(R.id.r_buttton, toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        codeMap.put(R.id.g_buttton, toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        codeMap.put(R.id.y_buttton, toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        codeMap.put(R.id.b_buttton, toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        codeMap.put(R.id.button_up, toIrTimings("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.button_left, toIrTimings("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.button_right, toIrTimings("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.button_down, toIrTimings("0000 006D 0000 0022 0156 00AC 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0664"));
        codeMap.put(R.id.button_ok, toIrTimings("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));

        // Listeners are attached only after codeMap is complete.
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
        r_Button.setOnClickListener(this);
        g_Button.setOnClickListener(this);
        // The number-pad toggle shares the same listener but is handled by its own branch in
        // onClick.
        numpadButton.setOnClickListener(this);
        y_Button.setOnClickListener(this);
        b_Button.setOnClickListener(this);

    }

    /**
     * Sends the stored string for buttonId if irManager reports an emitter, and otherwise opens
     * showNoIrDialog. Every failure, including a null irManager or a missing codeMap entry, ends
     * in the same toast instead of propagating.
     */
    public final void transmitIrCode(int buttonId) {
        try {
            if (irManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null". That splits to one
                // element, so pattern gets length 0, and parsing "null" as the frequency throws
                // NumberFormatException, which leads to the toast.
                String data = String.valueOf(codeMap.get(buttonId));
                String[] arr = data.split(",");
                // Element 0 is the frequency, so the pattern is one shorter than the split result;
                // "41451,260,832," splits to three elements and gives frequency 41451 with pattern
                // {260, 832}.
                int[] pattern = new int[arr.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(arr[i + 1]);
                }
                int carrerFre = Integer.parseInt(arr[0]);
                irManager.transmit(carrerFre, pattern);
            } else {
                showNoIrDialog();
            }
        } catch (NullPointerException e) {
            // Both catch blocks show the same message. getResources needs the fragment to be
            // attached to a host.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing below API 19 (KitKat), the level where the platform infrared API first
     * appeared. Otherwise it attempts the transmission and then vibrates for 100 ms whether or not
     * sending succeeded.
     */
    public void pressRemoteButton(int buttonId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitIrCode(buttonId);
            } catch (Exception e) {
            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 (O) and later take a VibrationEffect; older levels use the overload that
            // takes a duration in milliseconds, which newer SDKs mark deprecated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Builds a new full-screen dialog on each call, so every press without an emitter opens
     * another one. Its cancel control just dismisses it; its home control broadcasts an app-local
     * intent whose action string comes from resources, then dismisses.
     */
    public final void showNoIrDialog() {
        final Dialog dialog = new Dialog(context);
        try {
            // A transparent window background lets the layout's own drawing show; any failure from
            // getWindow is swallowed so the dialog still appears.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // requestWindowFeature has to come before setContentView, because requesting a window
        // feature after content is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Applied after setContentView so the dialog window fills the full screen width and
            // height.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }

        LinearLayout loadingLayout = dialog.findViewById(R.id.loading_layout);
        // The dialog layout must contain the cancel and home_layout ids; findViewById returns null
        // for a missing one.
        ImageView cancelButton = dialog.findViewById(R.id.cancel);
        LinearLayout goToHomeLayout = dialog.findViewById(R.id.home_layout);
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        goToHomeLayout.setOnClickListener(v -> {
            // Sent through LocalBroadcastManager, so only receivers registered in this app process
            // for that action string see it.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
            dialog.dismiss();
        });


        dialog.show();
    }

    /**
     * Each remote button forwards its own view id to pressRemoteButton, so adding a button needs a
     * case here, a codeMap entry and a listener in bindViews. Ids without a case are ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.power:
                pressRemoteButton(R.id.power);
                break;
            case R.id.voldown:
                pressRemoteButton(R.id.voldown);
                break;
            case R.id.volup:
                pressRemoteButton(R.id.volup);
                break;
            case R.id.chanel_up:
                pressRemoteButton(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressRemoteButton(R.id.chanel_down);
                break;
            case R.id.mute:
                pressRemoteButton(R.id.mute);
                break;
            case R.id.btn_av:
                pressRemoteButton(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressRemoteButton(R.id.chanel_list);
                break;
            case R.id.index:
                pressRemoteButton(R.id.index);
                break;
            case R.id.btn_one:
                pressRemoteButton(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressRemoteButton(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressRemoteButton(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressRemoteButton(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressRemoteButton(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressRemoteButton(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressRemoteButton(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressRemoteButton(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressRemoteButton(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressRemoteButton(R.id.btn_zero);
                break;
            case R.id.button_up:
                pressRemoteButton(R.id.button_up);
                break;
            case R.id.button_left:
                pressRemoteButton(R.id.button_left);
                break;
            case R.id.button_right:
                pressRemoteButton(R.id.button_right);
                break;
            case R.id.button_down:
                pressRemoteButton(R.id.button_down);
                break;
            case R.id.button_ok:
                pressRemoteButton(R.id.button_ok);
                break;
            case R.id.r_buttton:
                pressRemoteButton(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressRemoteButton(R.id.g_buttton);
                break;
            case R.id.menu:
                pressRemoteButton(R.id.menu);
                break;
            case R.id.y_buttton:
                pressRemoteButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressRemoteButton(R.id.b_buttton);
                break;
            case R.id.numpad_buttton:
                // Toggles between the arrow pad and the number pad instead of transmitting.
                // isShown is true only when the view and all its ancestors are visible, so a
                // hidden parent sends control to the else branch.
                if (upDownButtonsLayout.isShown()) {
                    upDownButtonsLayout.setVisibility(View.GONE);
                    try {
                        // The animations come from static fields on SelectTvBrandActivity; any
                        // exception from them is swallowed so the visibility switch still takes
                        // effect.
                        upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation attaches the animation without starting it, unlike the
                        // startAnimation call on the line above.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse order from the branch above: both visibilities are set first, then
                    // the animations are attached.
                    upDownButtonsLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }
}
