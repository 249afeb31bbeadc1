/*
 * A fragment that shows a TV remote keypad and sends an infrared code when a key is tapped. On
 * first creation, onCreateView inflates the layout and calls findViews. findViews binds every
 * button, converts each button's hex code string through parseIrSignal into a
 * "frequency,pulse,pulse,..." string, stores it in irCodes under that button's view id, and
 * registers the fragment as the click listener. A tap goes from onClick to pressKey, which checks
 * the API level, calls transmitCode and then vibrates. transmitCode splits the stored string back
 * into a carrier frequency and an int pattern for irManager. The numpad key sends nothing and
 * instead swaps which of two button panels is visible.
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
 * The fragment is its own click listener for every bound button. onClick passes the clicked view's
 * id unchanged to pressKey, so the layout ids double as the keys of irCodes.
 */
public class HaierRemoteFragment3 extends Fragment implements View.OnClickListener {

    public ImageView  powerButton, volUpButton, volDownButton, muteButton, avButton, menuButton;
    public ImageView channelUpButton, channelDownButton, channelListButton, indexButton;
    public ImageView oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;
    public ImageView upButton, leftButton, rightButton, downButton, okButton, redButton, greenButton, yellowButton, blueButton, numpadButton;

    public LinearLayout topLayout;
    /**
     * Only one of these two panels is meant to be visible at a time; the numpad key toggles
     * between them in onClick.
     */
    public RelativeLayout upDownLayout , numbersLayout;
    /**
     * Reassigned on every onCreateView call, even when the cached rootView is returned, so toasts
     * and the vibrator service use the fragment's current context.
     */
    public Context context;

    /**
     * Kept after the first inflation and returned as-is by later onCreateView calls, so findViews
     * and the code table are built only once per fragment instance.
     */
    public View rootView;

    /**
     * Raw SparseArray mapping a view id to the comma-separated string that parseIrSignal produced
     * for it. Reads go through String.valueOf in transmitCode, because the raw type returns
     * Object.
     */
    public SparseArray irCodes;

    /**
     * Set in onCreateView after findViews has run. transmitCode reads it on every key press and
     * shows a "something went wrong" toast if it is null.
     */
    public ConsumerIrManager irManager;

    /**
     * Runs each time the view is needed. The early return reuses the first inflated view instead
     * of inflating and binding a second time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getContext();

        if (rootView != null) {
            return rootView;
        }

        // Inflated with attachToRoot false, as a fragment must, because the fragment manager
        // attaches the returned view itself.
        rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

        // findViews needs rootView to be set already, because it looks up every button inside it.
        findViews();

        android.hardware.ConsumerIrManager irManager_latest = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

        // This helper holds the emitter used for every transmission. It is acquired after
        // findViews, so parsing the codes at setup does not depend on it.
        irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

        // An exception here is only printed. onCreateView still returns the view, and a missing
        // emitter is reported later, on each key press, by transmitCode.
        try {
            irManager.hasIrEmitter();
            if (irManager.hasIrEmitter())
            {
                android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                    range.getMinFrequency();
                    range.getMaxFrequency();
                }
            }
        } catch (Exception e) {
            System.out.println("Error at : " + e.getMessage());
        }

        // On first creation the result is the newly inflated and bound view; on later calls it is
        // the same cached object.
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,pulse,pulse,..." for transmitting.
    public String parseIrSignal(String irSignal){
        // Declared outside the try so it is still in scope for the assignment inside it; signal
        // starts empty and grows one "value," at a time.
        String frequency;
        String signal = "";

        // The input must be space-separated hex words. The list copy is needed because
        // Arrays.asList is fixed-size and the next lines remove elements. Fewer than four words
        // makes a remove throw IndexOutOfBoundsException, which is not caught in this method.
        ArrayList list = new ArrayList(Arrays.asList(irSignal.split(" ")));
        // Drops the first word without reading it.
        list.remove(0);
        // After the previous removal, index 0 holds the second word, which sets the frequency. For
        // a made-up word "0064": 100 × 0.241246 = 24.1246, and 1000000 / 24.1246 ≈ 41451.46. A
        // word that is not hex throws NumberFormatException to the caller, which here is
        // findViews.
        double frequencyTemp = 1000000.0 / ((double) (Integer.parseInt((String) list
                .remove(0), 16) * 0.241246));
        // The third and fourth words are also dropped unread, so the pulse count the caller gets
        // depends only on how many words follow them.
        list.remove(0);
        list.remove(0);

        // Each remaining hex word is turned into a decimal string of 26 times its value. For
        // example "000A" (10) becomes "260" and "0014" (20) becomes "520". The order is kept, so
        // the list becomes the pulse pattern.
        for (int i = 0; i < list.size(); i++) {
            list.set(i, Integer.toString(26 * Integer.parseInt((String) list
                    .get(i), 16)));
        }

        // Only the formatting below is inside this try. Parse errors in the steps above have
        // already left the method before reaching it.
        try
        {
            // The int cast truncates toward zero, so 41451.46 becomes "41451". The frequency is
            // then put back at index 0, ahead of the pulses.
            frequency = Integer.toString((int) frequencyTemp);
            list.add(0, frequency);

            // Every element, including the last, is followed by a comma. The made-up example above
            // yields "41451,260,520,". transmitCode's split drops the trailing empty piece, so the
            // comma adds no entry.
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                String temp = (String) iterator.next();
                signal += temp + ",";
            }
        }
        catch(Exception e)
        {
            System.out.println("Error at : " + e.getMessage());
        }

        // Returned even if the formatting step failed, in which case it holds whatever was
        // appended before the failure.
        return signal;
    }

    /**
     * Requires rootView to be inflated. Any id missing from the layout leaves a field null, and
     * the setOnClickListener calls at the end then throw NullPointerException.
     */
    public final void findViews() {
        powerButton          =  rootView.findViewById(R.id.power);
        volDownButton        =  rootView.findViewById(R.id.voldown);
        volUpButton          =  rootView.findViewById(R.id.volup);
        channelUpButton      =  rootView.findViewById(R.id.chanel_up);
        channelDownButton    =  rootView.findViewById(R.id.chanel_down);
        muteButton           =  rootView.findViewById(R.id.mute);

        avButton             =  rootView.findViewById(R.id.btn_av);
        channelListButton    =  rootView.findViewById(R.id.chanel_list);
        indexButton          =  rootView.findViewById(R.id.index);
        oneButton            =  rootView.findViewById(R.id.btn_one);
        twoButton            =  rootView.findViewById(R.id.btn_two);
        threeButton          =  rootView.findViewById(R.id.btn_three);
        fourButton           =  rootView.findViewById(R.id.btn_four);
        fiveButton           =  rootView.findViewById(R.id.btn_five);
        sixButton            =  rootView.findViewById(R.id.btn_six);
        sevenButton          =  rootView.findViewById(R.id.btn_seven);
        eightButton          =  rootView.findViewById(R.id.btn_eight);
        nineButton           =  rootView.findViewById(R.id.btn_nine);
        zeroButton           =  rootView.findViewById(R.id.btn_zero);

        topLayout                    =  rootView.findViewById(R.id.top_layout);
        upDownLayout                 =   rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout                 =   rootView.findViewById(R.id.numbers_layout);

        upButton             =  rootView.findViewById(R.id.button_up);
        leftButton           =  rootView.findViewById(R.id.button_left);
        rightButton          =  rootView.findViewById(R.id.button_right);
        downButton           =  rootView.findViewById(R.id.button_down);
        okButton             =  rootView.findViewById(R.id.button_ok);
        menuButton           =  rootView.findViewById(R.id.menu);
        redButton            =  rootView.findViewById(R.id.r_buttton);
        greenButton          =  rootView.findViewById(R.id.g_buttton);
        numpadButton         =  rootView.findViewById(R.id.numpad_buttton);
        yellowButton         =  rootView.findViewById(R.id.y_buttton);
        blueButton           =  rootView.findViewById(R.id.b_buttton);

        // The top bar is hidden whenever the views are bound; nothing in this fragment shows it
        // again.
        topLayout.setVisibility(View.GONE);

        // IR codes (Pronto hex) per button id
        irCodes = new SparseArray();

        // One variable is reused for every entry. Each put stores the parsed string right away, so
        // overwriting data afterwards does not change entries already stored.
        String data = "";

        // Every code is parsed once here rather than on each tap, so transmitCode only splits and
        // parses decimal integers. The 29 entries use distinct ids. numpad_buttton is the only
        // bound button with no entry, because onClick handles it without sending.
        data  = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E3E";
        irCodes.put(R.id.voldown, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0154 0055 0015 0E3E";
        irCodes.put(R.id.volup, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.chanel_up, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.chanel_down, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.mute, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.btn_av, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E46";
        irCodes.put(R.id.chanel_list, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D";
        irCodes.put(R.id.index, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.btn_one, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E3E";
        irCodes.put(R.id.btn_two, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.btn_three, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E3E";
        irCodes.put(R.id.btn_four, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.btn_five, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.btn_six, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.btn_seven, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.btn_eight, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.btn_nine, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.btn_zero, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0154 0055 0015 0E3E";
        irCodes.put(R.id.power, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3F";
        irCodes.put(R.id.menu, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E47";
        irCodes.put(R.id.r_buttton, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47";
        irCodes.put(R.id.g_buttton, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E46";
        irCodes.put(R.id.y_buttton, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47";
        irCodes.put(R.id.b_buttton, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.button_up, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.button_left, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.button_right, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.button_down, parseIrSignal(data));
        data  = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EA 0155 0055 0015 0E3E";
        irCodes.put(R.id.button_ok, parseIrSignal(data));

        // All 30 bound buttons route to this fragment's onClick, including numpad_buttton, which
        // has no IR code and is handled separately there.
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
     * Turns the stored "frequency,pulse,..." string for resId back into numbers and sends it. Any
     * failure, such as a null irManager or a missing or malformed entry, is caught here and shown
     * as a toast rather than passed on to pressKey.
     */
    public final void transmitCode(int resId) {
        try {
            // Checked on every press, so a device without an emitter gets the "not supported"
            // toast instead of an attempt to transmit.
            if(irManager.hasIrEmitter())
            {
                // For an id with no entry, the raw get returns null and String.valueOf turns it
                // into "null". That makes a one-element array, an empty pattern and a
                // NumberFormatException on parsing index 0, which the generic catch turns into a
                // toast.
                String transmit = String.valueOf(this.irCodes.get(resId));
                String[] pattern_string_array = transmit.split(",");
                // One shorter than the split result, because element 0 is the carrier frequency
                // and not part of the pattern. "41451,260,520," splits into 3 pieces and gives a
                // 2-element pattern.
                int[] pattern_int = new int[pattern_string_array.length - 1];

                for (int i = 0; i < pattern_int.length; i++)
                {
                    // Shifted by one to skip the frequency: pattern_int[0] takes piece 1, so "260"
                    // goes to index 0 and "520" to index 1.
                    pattern_int[i] = Integer.parseInt(pattern_string_array[i + 1]);
                }

                // The frequency is parsed from piece 0 only now, so a bad value there is also
                // caught below.
                irManager.transmit(Integer.parseInt(pattern_string_array[0]), pattern_int);
            }
            else
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        }
        catch (NullPointerException e)
        {
            // A null irManager, which is the case if this runs before onCreateView has set it,
            // lands here. It shows the same message as any other failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e)
        {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code for resId and then vibrates for 100 ms. The vibration runs whether or not the
     * transmit worked, because transmitCode reports its own failures. Below KitKat, a tap does
     * nothing at all.
     */
    public void pressKey(int resId)
    {
        // The platform ConsumerIrManager API was added in KitKat (API 19), so older versions skip
        // both sending and vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            try
            {
                // transmitCode already catches Exception internally. This catch only prints
                // whatever escapes it, so the vibration below still runs.
                transmitCode(resId);
            }
            catch (Exception e)
            {
                System.out.println("Error at : " + e.getMessage());
            }

            // Looked up on every press from the context refreshed in onCreateView.
            Vibrator vibrator = (Vibrator) this.context.getSystemService(
                    Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from Android O. Older versions use the deprecated
            // duration overload with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100L);
            }
        }
    }

    /**
     * Dispatches by view id. Ids with no case fall through the switch and do nothing.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();

        switch (id) {

            // Each case passes the same constant it matched, so the clicked button's id selects
            // its entry in irCodes.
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

            // The numpad key sends no signal. It swaps the arrow panel and the number panel,
            // whichever is visible at the moment.
            case R.id.numpad_buttton:

                // isShown is true only if the panel and all of its ancestors are visible, not just
                // when its own visibility is VISIBLE.
                if(upDownLayout.isShown())
                {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The animations are static fields of another activity. If using them
                        // throws, the error is only printed and the panels still switch, without
                        // animation.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }
                    catch (Exception e) {
                        System.out.println("Error at : " +  e.getMessage());
                    }

                    // Set after the try, so the number panel appears even when the animation calls
                    // failed.
                    numbersLayout.setVisibility(View.VISIBLE);
                }else {

                    // The else branch runs when the arrow panel is not shown. It restores the
                    // arrows and hides the numbers, then animates in the reverse direction.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                        try {
                            upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                            numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        }
                        catch (Exception e) {
                            System.out.println("Error at : " +  e.getMessage());
                        }
                }
                break;

            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;

            // Like every other code key, the blue key goes through pressKey with its own id as the
            // lookup key.
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
        }

    }
}
