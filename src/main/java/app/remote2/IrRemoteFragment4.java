/*
 * Drives one on-screen TV remote through the phone's infrared emitter. On the first view creation,
 * bindViews looks up the buttons, turns one fixed hex code string per button id into a
 * comma-separated frequency-and-durations string with toIrPattern, stores those strings in
 * irCodes, and registers the fragment as every button's click listener. A click reaches onClick,
 * which passes the view id to sendKeyWithVibration. That method calls transmitCode, which splits
 * the stored string back into a frequency and an int pattern and hands both to irManager, then
 * vibrates for 100 ms. One button swaps the navigation pad for the number pad instead of sending a
 * code.
 */
package app.remote2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.Iterator;

/**
 * The fragment is itself the click listener, so a single instance serves every button, and the
 * clicked view's id is both the switch key in onClick and the lookup key in irCodes.
 */
public class IrRemoteFragment4 extends Fragment implements View.OnClickListener {

    /**
     * Refreshed from getContext() on every onCreateView call. The toasts in transmitCode and the
     * vibrator lookup in sendKeyWithVibration read it, so those methods depend on onCreateView
     * having run.
     */
    public Context context;
    /**
     * Assigned only inside the first onCreateView pass and read by transmitCode on every press. If
     * it is still null there, the NullPointerException lands in the generic error toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray from view id to a string built by toIrPattern, filled once in bindViews.
     * transmitCode reads it back through String.valueOf, so an id with no entry arrives as the
     * text "null".
     */
    public SparseArray irCodes;

    public ImageView avButton, blueButton, channelDownButton, channelListButton, channelUpButton, downButton, eightButton, fiveButton;
    public ImageView fourButton, greenButton, indexButton, leftButton, menuButton, muteButton, sevenButton, sixButton, threeButton;
    public ImageView nineButton, numpadButton, oneButton, okButton, volDownButton, powerButton;
    public ImageView rightButton, twoButton, upButton, volUpButton, yellowButton, redButton, zeroButton;

    /**
     * Hidden in bindViews, and nothing in this class makes it visible again.
     */
    public LinearLayout topLayout;
    /**
     * The numpad button alternates these two, so normally one is visible while the other is gone.
     */
    public RelativeLayout upDownLayout, numbersLayout;
    /**
     * Kept across onCreateView calls. Only the first call inflates, binds and builds the codes;
     * later calls return this same view with its listeners and irCodes as first set up.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        context = getContext();
        // Skipping this block on later calls means a recreated fragment view reuses the old
        // hierarchy instead of inflating a new one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow the inflate, because every lookup in bindViews goes through rootView.
            bindViews();
            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This must happen before any click can arrive, because transmitCode calls irManager
            // directly and relies only on its catch blocks.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from querying the emitter or its carrier ranges is caught and dropped,
            // so onCreateView still returns the inflated view on a device without usable infrared.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    // The loop runs only when hasIrEmitter reports true, and it reads each range's
                    // bounds into locals.
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : irManager.getCarrierFrequencies()) {
                        int minFrequency = carrierFrequencyRange.getMinFrequency();
                        int maxFrequency = carrierFrequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form.
    public String toIrPattern(String str) {
        // Tokens are split on single spaces, so a doubled space yields an empty token that
        // parseInt rejects with NumberFormatException. That failure, and an input with fewer than
        // four words (remove on an empty list throws IndexOutOfBoundsException), happen before the
        // try and reach the caller, which is bindViews.
        ArrayList arrayList = new ArrayList(Arrays.asList(str.split(" ")));

        // The first word is dropped unread, and the second becomes the frequency word. The third
        // and fourth are dropped without being compared to how many words actually follow, so
        // every remaining word is converted.
        arrayList.remove(0);
        int frequencyWord = Integer.parseInt((String) arrayList.remove(0), 16);
        arrayList.remove(0);
        arrayList.remove(0);

        // Each remaining word is parsed as hex in either letter case, multiplied by 26, and
        // written back in place. For example, "0014" becomes 20 * 26 = 520.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
        }

        double d = frequencyWord;
        // Example: a frequency word of 0064 (100) gives 1000000 / (100 * 0.241246) = 1000000 /
        // 24.1246 ≈ 41451.46, and the int cast below truncates that to 41451. A zero word divides
        // to Infinity, which the cast turns into Integer.MAX_VALUE rather than throwing.
        double frequency = 1000000.0d / (d * 0.241246d);
        try {
            // The frequency is inserted at index 0 so it comes first in the result. transmitCode
            // depends on that order when it treats split[0] as the frequency.
            arrayList.add(0, Integer.toString((int) frequency));
            // Because str is reused, a failure inside the try after this point returns the partly
            // built string instead of the original input.
            str = "";
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Every value, including the last, gets a trailing comma. For "0000 0064 0000 0000
                // 000a 0014" the result is "41451,260,520,".
                str = str + ((String) it.next()) + ",";
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Runs once per fragment instance from onCreateView, after rootView has been inflated. Each
     * findViewById result is cast and used without a null check, so every id must exist in the
     * inflated layout for the listener calls below to succeed.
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
        upDownLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        redButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        greenButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yellowButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        blueButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        topLayout.setVisibility(View.GONE);
        // The table is created fresh here, so it holds only the entries put below. Each key is the
        // id of the button that sends the code, and toIrPattern runs once per entry at setup
        // rather than on each press. The numpad button gets no entry because its click swaps
        // layouts instead of transmitting.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.voldown, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.volup, toIrPattern("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irCodes.put(R.id.chanel_up, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.chanel_down, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.mute, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.btn_av, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        // This string and some later ones use upper-case hex. Integer.parseInt with radix 16
        // accepts either case, so mixed strings convert the same way.
        irCodes.put(R.id.chanel_list, toIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        // This string is shorter than most. toIrPattern converts however many words follow the
        // four header words, so the pattern length varies from key to key.
        irCodes.put(R.id.index, toIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.btn_one, toIrPattern("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irCodes.put(R.id.btn_two, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.btn_three, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.btn_four, toIrPattern("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irCodes.put(R.id.btn_five, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.btn_six, toIrPattern("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irCodes.put(R.id.btn_seven, toIrPattern("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irCodes.put(R.id.btn_eight, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.btn_nine, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.btn_zero, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.power, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.menu, toIrPattern("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));
        irCodes.put(R.id.r_buttton, toIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F9 0157 0055 0015 05F9"));
        irCodes.put(R.id.g_buttton, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0040 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0040 0016 05FA 0156 0055 0016 05FA"));
        irCodes.put(R.id.y_buttton, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 05F7 0155 0055 0016 05F7"));
        irCodes.put(R.id.b_buttton, toIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        irCodes.put(R.id.button_up, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.button_left, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.button_right, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.button_down, toIrPattern("0000 006d 0022 0002 0155 00ab 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 05d5 0155 0055 0016 0e55"));
        irCodes.put(R.id.button_ok, toIrPattern("0000 0067 0022 0002 0152 00ad 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0573 0152 0055 0016 0db7"));

        // Every button, including the numpad button, shares this fragment as its listener, so
        // onClick must dispatch on the view id.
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
     * Looks up the code stored under the given view id and transmits it. Every failure ends in a toast
     * rather than an exception.
     */
    public final void transmitCode(int id) {
        try {
            if (irManager.hasIrEmitter()) {
                // String.split drops trailing empty strings, so the trailing comma from
                // toIrPattern adds no element. If id has no entry, get returns null, String.valueOf
                // gives "null", and the parseInt below throws NumberFormatException, which is
                // caught further down.
                String[] split = String.valueOf(irCodes.get(id)).split(",");
                // Index 0 holds the frequency that toIrPattern placed first. The pattern therefore
                // takes the remaining split.length - 1 values, each shifted down by one index.
                int[] pattern = new int[split.length - 1];
                for (int i2 = 0; i2 < pattern.length; i2++) {
                    pattern[i2] = Integer.parseInt(split[i2 + 1]);
                }
                // The frequency is parsed only after the whole pattern has parsed, so a bad value
                // anywhere stops the call before anything is sent.
                irManager.transmit(Integer.parseInt(split[0]), pattern);
                // Returning here skips the not-supported toast, which is reached only when
                // hasIrEmitter reports false.
                return;
            }
            Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Below KitKat (API 19) this does nothing at all, not even vibrate. From API 19 up, the
     * vibration follows the transmit attempt whatever its outcome, so the user feels the 100 ms
     * pulse even when a toast reports a failure.
     */
    public void sendKeyWithVibration(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // transmitCode reports its own failures with toasts. This catch also absorbs anything
            // thrown from those toast paths, so the vibration still runs.
            try {
                transmitCode(id);
            } catch (Exception e) {
            }
            // Uses the context stored by onCreateView, so a press before the view exists would
            // fail here rather than in transmitCode.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and up take a one-shot VibrationEffect at the default amplitude, while older
            // releases use the plain duration overload. Both pulse for 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100L);
            }
        }
    }

    /**
     * Each sending case passes its own view id, which is the same key used in irCodes. Adding a
     * button therefore needs a listener, an irCodes entry and a case here with the matching id.
     * Ids without a case are ignored.
     */
    @Override
    public void onClick(View v) {
        // The case labels reference R.id fields, which must be compile-time constants for the
        // switch to build.
        switch (v.getId()) {

            case R.id.power:
                sendKeyWithVibration(R.id.power);
                break;

            case R.id.voldown:
                sendKeyWithVibration(R.id.voldown);
                break;

            case R.id.volup:
                sendKeyWithVibration(R.id.volup);
                break;

            case R.id.chanel_up:
                sendKeyWithVibration(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                sendKeyWithVibration(R.id.chanel_down);
                break;

            case R.id.mute:
                sendKeyWithVibration(R.id.mute);
                break;

            case R.id.btn_av:
                sendKeyWithVibration(R.id.btn_av);
                break;

            case R.id.chanel_list:
                sendKeyWithVibration(R.id.chanel_list);
                break;

            case R.id.index:
                sendKeyWithVibration(R.id.index);
                break;

            case R.id.btn_one:
                sendKeyWithVibration(R.id.btn_one);
                break;

            case R.id.btn_two:
                sendKeyWithVibration(R.id.btn_two);
                break;

            case R.id.btn_three:
                sendKeyWithVibration(R.id.btn_three);
                break;

            case R.id.btn_four:
                sendKeyWithVibration(R.id.btn_four);
                break;

            case R.id.btn_five:
                sendKeyWithVibration(R.id.btn_five);
                break;

            case R.id.btn_six:
                sendKeyWithVibration(R.id.btn_six);
                break;

            case R.id.btn_seven:
                sendKeyWithVibration(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                sendKeyWithVibration(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                sendKeyWithVibration(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                sendKeyWithVibration(R.id.btn_zero);
                break;

            case R.id.button_up:
                sendKeyWithVibration(R.id.button_up);
                break;

            case R.id.button_left:
                sendKeyWithVibration(R.id.button_left);
                break;

            case R.id.button_right:
                sendKeyWithVibration(R.id.button_right);
                break;

            case R.id.button_down:
                sendKeyWithVibration(R.id.button_down);
                break;

            case R.id.button_ok:
                sendKeyWithVibration(R.id.button_ok);
                break;

            case R.id.menu:
                sendKeyWithVibration(R.id.menu);
                break;

            case R.id.r_buttton:
                sendKeyWithVibration(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                sendKeyWithVibration(R.id.g_buttton);
                break;

            case R.id.numpad_buttton:
                // Toggles between the navigation pad and the number pad.
                if (upDownLayout.isShown()) {
                    // isShown also checks ancestors, so if a parent of the navigation pad is
                    // hidden, the else branch runs and shows the pad. In this branch the pad is
                    // set GONE before its fade-out starts.
                    upDownLayout.setVisibility(View.GONE);
                    // The animations come from static fields of SelectTvBrandActivity. Any
                    // exception while attaching them is swallowed, so the visibility swap still
                    // completes.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // The number pad is made visible after the animation calls, whether or not
                    // they threw.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // In this branch both visibilities change before any animation is attached.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        // startAnimation starts the fade-in on the navigation pad at once.
                        // setAnimation only attaches the fade-out to the number pad, which has
                        // just been set GONE.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e2) {
                    }
                }
                break;

            case R.id.y_buttton:
                sendKeyWithVibration(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                sendKeyWithVibration(R.id.b_buttton);
                break;
        }
    }
}
