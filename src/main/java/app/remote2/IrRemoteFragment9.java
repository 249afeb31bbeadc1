/*
 * Turns taps on an on-screen TV remote into infrared transmissions. When the fragment first builds
 * its view, bindViews looks up each button, hides the top strip, converts every stored hex pulse
 * code with parseIrSignal into a "frequency,pulse,..." string kept in irCodes under the button's
 * view id, and registers the fragment as each button's click listener. onClick then passes the
 * tapped id to sendKeyWithVibration, which calls sendIrCode to look the string up, split it into a
 * carrier frequency and a pulse array and hand both to the emitter, followed by a short vibration.
 * The numpad button is handled apart: it only swaps which of two button panels is visible.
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

/**
 * Acts as the click listener for every button, so a single onClick switch routes all taps.
 */
public class IrRemoteFragment9 extends Fragment implements View.OnClickListener {

    /**
     * Set on each onCreateView call and used for toasts and the vibrator service; it is null until
     * the first view is created.
     */
    public Context context;
    /**
     * Holds the inflated layout; onCreateView builds it once and returns the same view on later
     * calls.
     */
    public View rootView;
    /**
     * Number pad panel, shown in place of upDownLayout when the numpad button toggles.
     */
    public RelativeLayout numbersLayout;
    /**
     * Filled in onCreateView; sendIrCode queries and transmits through it.
     */
    public ConsumerIrManager irManager;
    /**
     * Maps a button's view id to its converted "frequency,pulse,..." string; filled in bindViews
     * and read by sendIrCode.
     */
    public SparseArray<String> irCodes;
    public ImageView powerButton;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView channelDownButton;
    public ImageView channelListButton;
    public ImageView channelUpButton;
    public ImageView muteButton;
    public ImageView avButton;
    public ImageView indexButton;

    public ImageView oneButton;

    public ImageView twoButton;

    public ImageView threeButton;

    public ImageView fourButton;

    public ImageView fiveButton;

    public ImageView sixButton;

    public ImageView sevenButton;

    public ImageView eightButton;

    public ImageView nineButton;

    public ImageView zeroButton;


    /**
     * Arrow and OK panel; after each numpad toggle exactly one of this and numbersLayout is
     * visible.
     */
    public RelativeLayout upDownLayout;


    public ImageView upButton;

    public ImageView leftButton;

    public ImageView okButton;

    public ImageView rightButton;

    public ImageView downButton;

    public ImageView menuButton;
    public ImageView redButton;
    public ImageView greenButton;

    /**
     * Toggles the two panels instead of sending a code, so it has no irCodes entry.
     */
    public ImageView numpadButton;
    public ImageView yellowButton;

    public ImageView blueButton;




    /**
     * Hidden in bindViews and not shown again anywhere in this class.
     */
    public LinearLayout topLayout;






    /**
     * Builds the view only on the first call; later calls, for example when the fragment comes
     * back from the back stack, return the cached rootView, so bindViews and the code table run
     * once per fragment instance. context is refreshed on every call, and it is the context later
     * used for toasts and the vibrator.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // sendIrCode relies on this being set; if it is null, the later hasIrEmitter call
            // throws NullPointerException, which sendIrCode catches and reports with a toast.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception while querying the emitter is swallowed here, so the view is still
            // returned.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] cf = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : cf) {
                        int min = carrierFrequencyRange.getMinFrequency();
                        int max = carrierFrequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        }
        return rootView;
    }

    // Turns a hex IR code into "frequency,pulse,pulse,..." for transmit().
    public String parseIrSignal(String input) {
        // Input is space-separated hex words. Of the first four header words, only the second, the
        // carrier word, is kept, and the other three are dropped. An empty or too-short string
        // makes the remove calls throw IndexOutOfBoundsException, and a non-hex word makes
        // parseInt throw NumberFormatException. Neither is caught in this method, so both reach
        // the caller.
        ArrayList<String> arList = new ArrayList<>(Arrays.asList(input.split(" ")));
        arList.remove(0);
        // The carrier word is read as hex, so "0064" gives 100. It is used only for the frequency
        // computed further down.
        int carrierFrequency = Integer.parseInt(arList.remove(0), 16);
        arList.remove(0);
        arList.remove(0);
        for (int i = 0; i < arList.size(); i++) {
            // Each remaining word becomes a decimal string of its hex value times 26, so "0010"
            // (16) becomes "416". After this loop the list holds only pulse lengths, in order.
            arList.set(i, Integer.toString(Integer.parseInt(arList.get(i), 16) * 26));
        }
        // A zero slice between two others joins its neighbours into one slice.
        for (int i = arList.size() - 2; i > 0; i--) {
            // Walks from the second-last entry down to index 1, so the first and last entries are
            // never merged away even when zero. Removing entries at or after i leaves the lower
            // indices still to be visited unchanged. Example: [416, 0, 520] checks i = 1, finds a
            // zero, sets entry 0 to 416 + 520 = 936 and leaves [936].
            if (Integer.parseInt(arList.get(i)) == 0) {
                // get(i - 1) and remove(i + 1) both run inside the sum, before set, so the
                // follower is taken out first and the later remove(i) still hits the zero entry.
                arList.set(i - 1, Integer.toString(Integer.parseInt(arList.get(i - 1)) + Integer.parseInt(arList.remove(i + 1))));
                arList.remove(i);
            }
        }
        
        // The frequency is 1000000 divided by the carrier word times 0.241246. With a carrier word
        // of 100 this is 1000000 / 24.1246 ≈ 41451.46, truncated to 41451 when prepended. A
        // carrier word of 0 yields Infinity, which the int cast turns into Integer.MAX_VALUE.
        double f = 1000000 / (carrierFrequency * 0.241246);
        // result starts as the raw input and is replaced only once assembly begins. The frequency
        // goes in at index 0 because sendIrCode reads the first field as the frequency.
        String result = input;
        try {
            arList.add(0, Integer.toString((int) f));
            result = "";
            for (String s : arList) {
                // Every entry, the last included, gets a trailing comma, for example "41451,936,".
                // String.split in sendIrCode drops the trailing empty field, so the pattern gains
                // no extra entry.
                result += s + ",";
            }
        } catch (Exception e) {
            // ignored
        }
        return result;
    }


    /**
     * Requires rootView to be inflated first, as onCreateView does before calling this. Each
     * lookup result is cast and later used directly, so every id listed here must exist in the
     * inflated layout.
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


        // The top strip is hidden every time a view is built.
        topLayout.setVisibility(View.GONE);


        // Codes are keyed by the same view ids that onClick passes to sendKeyWithVibration, so a
        // button sends only if its id is put here. Each string is converted once, at view
        // creation, rather than on every tap.
        irCodes = new SparseArray<String>();
        irCodes.put(R.id.voldown, parseIrSignal("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E51"));
        irCodes.put(R.id.volup, parseIrSignal("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E51"));
        irCodes.put(R.id.chanel_up, parseIrSignal("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irCodes.put(R.id.chanel_down, parseIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irCodes.put(R.id.mute, parseIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0155 0055 0015 0E51"));

        // Some codes contain zero words inside the pulse list, as this one does. parseIrSignal
        // folds each such zero into its neighbours before the result is stored.
        irCodes.put(R.id.btn_av, parseIrSignal("0000 006D 002C 0045 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0000 06DE 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 06DE 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0000 06DE 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015"));
        irCodes.put(R.id.chanel_list, parseIrSignal("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, parseIrSignal("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));

        irCodes.put(R.id.btn_one, parseIrSignal("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irCodes.put(R.id.btn_two, parseIrSignal("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E50"));
        irCodes.put(R.id.btn_three, parseIrSignal("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E50"));
        irCodes.put(R.id.btn_four, parseIrSignal("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E51"));
        irCodes.put(R.id.btn_five, parseIrSignal("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E51"));
        irCodes.put(R.id.btn_six, parseIrSignal("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E51"));
        irCodes.put(R.id.btn_seven, parseIrSignal("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0633 0154 0055 0015 0E50"));
        irCodes.put(R.id.btn_eight, parseIrSignal("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0633 0154 0055 0015 0E50"));
        irCodes.put(R.id.btn_nine, parseIrSignal("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irCodes.put(R.id.btn_zero, parseIrSignal("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0155 0055 0015 0E50"));


        irCodes.put(R.id.power, parseIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0155 0055 0015 0E51"));
        irCodes.put(R.id.menu, parseIrSignal("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E51"));
        irCodes.put(R.id.r_buttton, parseIrSignal("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irCodes.put(R.id.g_buttton, parseIrSignal("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irCodes.put(R.id.y_buttton, parseIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irCodes.put(R.id.b_buttton, parseIrSignal("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0633 0155 0055 0015 0E51"));


        irCodes.put(R.id.button_up, parseIrSignal("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irCodes.put(R.id.button_left, parseIrSignal("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E50"));
        irCodes.put(R.id.button_right, parseIrSignal("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E50"));
        irCodes.put(R.id.button_down, parseIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0155 0055 0015 0E50"));
        irCodes.put(R.id.button_ok, parseIrSignal("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0633 0154 0055 0015 0E50"));


        // Registering this fragment on each button is what routes taps to onClick. The numpad
        // button is registered too, but onClick only toggles panels for it.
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


    // The stored code is "frequency,pulse,pulse,..."; the first entry is the carrier frequency.
    public final void sendIrCode(int buttonId) {
        try {
            // Checked on every send, so a device without an emitter only gets a toast. If
            // irManager is null, this call throws NullPointerException, which is caught below.
            if (irManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null", which splits into one
                // field. The pulse array is then empty, and parsing "null" as the frequency throws
                // NumberFormatException, which ends in the generic toast.
                String[] irSignal = String.valueOf(irCodes.get(buttonId)).split(",");
                // Has one slot fewer than the fields because field 0 is the frequency:
                // "41451,936,416," gives frequency 41451 and pattern [936, 416].
                int[] irSignalInt = new int[irSignal.length - 1];
                for (int i = 0; i < irSignalInt.length; i++) {
                    irSignalInt[i] = Integer.parseInt(irSignal[i + 1]);
                }
                // Frequency and pattern come from the same stored string, so a malformed entry
                // fails in parseInt before anything is transmitted.
                irManager.transmit(Integer.parseInt(irSignal[0]), irSignalInt);
            } else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // Both handlers show the same generic message, so a missing emitter service, a missing
            // code and a bad number all look alike to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends and vibrates only on API 19 (KitKat) or later; on older devices a tap does nothing.
     * The vibration follows the send whether or not it worked, because sendIrCode reports its own
     * failures by toast and anything else it throws is swallowed here.
     */
    public void sendKeyWithVibration(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                sendIrCode(id);
            } catch (Exception e) {
                // ignored
            }
            // Uses the context saved in onCreateView.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later take a VibrationEffect; older releases use the overload that takes
            // milliseconds. Both paths vibrate for 100 ms.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    


    /**
     * Each sending case passes its own view id on as the irCodes key. Adding a button therefore
     * needs a matching irCodes entry, a listener in bindViews and a case here. Ids without a case
     * match nothing in the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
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

            case R.id.numpad_buttton:

                // isShown is true only when the panel and all its ancestors are visible. A tap
                // while the arrow panel is on screen hides it and shows the number pad; otherwise
                // the arrows come back and the numbers are hidden.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The animations come from static fields on SelectTvBrandActivity. If
                        // starting one throws, the exception is ignored and the visibility change
                        // made just before still stands.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                        // ignored
                    }

                    // This runs after the try, so the number pad appears even when the animations
                    // throw.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Visibility is switched before the animations for the same reason: the panels
                    // still swap if animating fails.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                        // ignored
                    }

                }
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
            case R.id.button_ok:
                sendKeyWithVibration(R.id.button_ok);
                break;
            case R.id.button_right:
                sendKeyWithVibration(R.id.button_right);
                break;
            case R.id.button_down:
                sendKeyWithVibration(R.id.button_down);
                break;
            case R.id.menu:
                sendKeyWithVibration(R.id.menu);
                break;

            // The colour keys send like any other key; each depends on its entry stored in
            // bindViews.
            case R.id.r_buttton:
                sendKeyWithVibration(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendKeyWithVibration(R.id.g_buttton);
                break;

            // Yellow and blue follow the same pattern as red and green. Each id must also be in
            // irCodes, or the tap ends in the generic error toast.
            case R.id.y_buttton:
                sendKeyWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendKeyWithVibration(R.id.b_buttton);
                break;

        }
    }


}
