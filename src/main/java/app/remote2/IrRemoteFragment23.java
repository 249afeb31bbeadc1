/*
 * Runs an on-screen TV remote that sends infrared codes through the device's IR emitter. On the
 * first onCreateView, initViews binds the buttons, converts one hex code string per button with
 * toPulseTiming into a comma-separated "frequency,timing,timing,..." string, and stores it in
 * commandCodes keyed by the button's view id. Every tap arrives in onClick, which either swaps the
 * arrow pad and the number pad or calls sendAndVibrate. That method calls sendCode, which looks up
 * the stored string, splits it back into a frequency and a timing array and hands both to
 * irManager.transmit, and then vibrates for 100 ms. The code table and irManager are built once
 * per fragment instance and shared by every later tap.
 */
package app.remote2;

import android.content.Context;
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
 * The fragment is itself the click listener for every button registered in initViews, so all taps
 * funnel into onClick and are told apart there by view id.
 */
public class IrRemoteFragment23 extends Fragment implements View.OnClickListener {

    /**
     * Set to GONE in initViews; nothing else in this class shows it again.
     */
    public LinearLayout topLayout;
    /**
     * The arrow-pad and number-pad containers; the numpad case in onClick swaps which of the two
     * is visible.
     */
    public RelativeLayout upDownLayout, numbersLayout;
    public ImageView powerButton,
            volUpButton, volDownButton,
            channelDownButton, channelUpButton,
            muteButton,
            upButton, menuButton, downButton, leftButton, rightButton, okButton,
            rButton, gButton, numpadButton, yButton, bButton,
             avButton,
             indexButton,
            oneButton, twoButton, threeButton, fourButton, fiveButton,
            sixButton, sevenButton, eightButton, nineButton, zeroButton, channelListButton;
    /**
     * Refreshed from getContext() on each onCreateView call, and used for the IR service, the
     * toasts and the vibrator service.
     */
    public Context context;
    /**
     * Cached across onCreateView calls: once it is set, later calls return this same view without
     * inflating again or re-running initViews.
     */
    public View rootView;
    /**
     * Created once in onCreateView, right after initViews; sendCode asks it for an emitter before
     * each transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray from button view id to the string built by toPulseTiming. It is filled in
     * initViews and read only in sendCode, where the value comes back as Object and is turned into
     * a String before splitting.
     */
    public SparseArray commandCodes;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        context = getContext();
        // The null check makes setup run once per fragment instance; if the framework asks for the
        // view again, the earlier view tree, its listeners and its code table are reused as they
        // are.
        if (rootView == null) {

            // Passing false for attachToRoot leaves attaching the view to container to the
            // fragment framework. initViews looks every view up in rootView, so it must run after
            // this line.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            android.hardware.ConsumerIrManager irManagerTest = (android.hardware.ConsumerIrManager)
                    context.getSystemService(android.content.Context.CONSUMER_IR_SERVICE);

            //Receives the IR remote control service
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from the emitter queries is caught here, so onCreateView still returns
            // the view when the queries fail.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range
                            : irManager.getCarrierFrequencies()) {
                        int minFrequency = range.getMinFrequency();
                        int maxFrequency = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {

            }
        }

        // Returned the same way whether the view was just inflated or reused from an earlier call.
        return rootView;
    }

    /**
     * The first four words are a header: only the second is read, as the frequency word, and the
     * other three are dropped unread. Each remaining word is parsed as hex and multiplied by 26,
     * and the frequency is 1000000 / (word two * 0.241246), truncated to int. Example: "0000 0064
     * 0000 0001 0010 0020" gives frequency word 100, then 1000000 / 24.1246 ≈ 41451.5 → 41451,
     * timings 16*26 = 416 and 32*26 = 832, and the result "41451,416,832,". Fewer than four words,
     * or a word that isn't hex, throws before the try block.
     */
    public String toPulseTiming(String frequency) {
        String freq;
        String finalTiming = "";
        double unit = 0;
        double frequencyDecimal = 0;
        ArrayList<String> convertedIRData1;

        int timingsGap;
        // The copy into an ArrayList is needed because Arrays.asList is fixed-size, so the remove
        // and add calls below would throw UnsupportedOperationException on it. split(" ") turns
        // doubled spaces into empty words, which parseInt rejects.
        convertedIRData1 = new ArrayList<>(Arrays.asList(frequency.split(" ")));
        convertedIRData1.remove(0);//1st word is 0000
        freq = convertedIRData1.remove(0);//2nd word is the frequency
        // Parsed base 16, so a word such as 0064 becomes 100; the value is kept as a double for
        // the division further down.
        frequencyDecimal = Integer.parseInt(freq, 16);
        convertedIRData1.remove(0);//3rd and 4th words are skipped
        convertedIRData1.remove(0);
        // remaining words are scaled timings
        for (int i = 0; i < convertedIRData1.size(); i++) {
            // Each timing is replaced in place by its hex value times 26, written as a decimal
            // string; for example 0010 → 16 → "416". The largest four-digit word, FFFF, gives
            // 65535 * 26 = 1703910, well inside int range.
            timingsGap = Integer.parseInt(convertedIRData1.get(i), 16) * 26;
            convertedIRData1.set(i, Integer.toString(timingsGap));
        }

        // carrier frequency derived from the frequency word
        unit = 1000000 / (frequencyDecimal * 0.241246);
        try {

            // The frequency is truncated, not rounded, and inserted at index 0 so sendCode can
            // read it as the first field. A frequency word of 0 makes unit infinite, and the cast
            // turns that into Integer.MAX_VALUE.
            convertedIRData1.add(0, Integer.toString((int) (unit)));
            for (String data : convertedIRData1) {

                // Every value, the last one included, is followed by a comma; String.split in
                // sendCode drops the trailing empty field, so the final comma adds no element.
                finalTiming = finalTiming + data + ",";
            }
        } catch (Exception ex) {
        }

        return finalTiming;
    }


    /**
     * Needs rootView to be inflated already. It binds each view field, hides the top bar, fills
     * the whole code table, then registers the listeners. Every id that onClick forwards to
     * sendAndVibrate gets an entry here.
     */
    public final void initViews() {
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

        // Layout containers; upDownLayout and numbersLayout are the two panes that the numpad
        // button toggles.
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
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


        // Hides the top bar for this remote layout before any buttons are wired.
        topLayout.setVisibility(View.GONE);

        // Each code is converted once here at setup, so a tap only has to split and parse the
        // stored string. All the strings below start with the same four header words, so every
        // button ends up with the same computed frequency.
        commandCodes = new SparseArray();
        // Each key must be the same view id that onClick passes to sendAndVibrate; a put under an
        // id that is already present replaces the earlier code.
        commandCodes.put(R.id.voldown , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 065D 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.volup , toPulseTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 065D 0155 0055 0015 0E4F"));
        commandCodes.put(R.id.chanel_up , toPulseTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 065E 0155 0055 0015 0E50"));
        commandCodes.put(R.id.chanel_down , toPulseTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 065E 0155 0055 0015 0E50"));
        commandCodes.put(R.id.mute , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 065E 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.btn_av , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 065D 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.chanel_list , toPulseTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E47"));
        commandCodes.put(R.id.index , toPulseTiming("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 064B 0156 0055 0015 0E41"));
        commandCodes.put(R.id.btn_one , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 065D 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.btn_two , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 065D 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.btn_three , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 065E 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.btn_four , toPulseTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 065D 0155 0055 0015 0E4F"));
        commandCodes.put(R.id.btn_five , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 065D 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.btn_six , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 065D 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.btn_seven , toPulseTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 065D 0155 0055 0015 0E4F"));
        commandCodes.put(R.id.btn_eight , toPulseTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 065D 0155 0055 0015 0E4F"));
        commandCodes.put(R.id.btn_nine , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 065D 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.btn_zero , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 065D 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.power , toPulseTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 065D 0155 0055 0015 0E4F"));
        commandCodes.put(R.id.menu , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 065D 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.r_buttton , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.g_buttton , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.y_buttton , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.b_buttton , toPulseTiming("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        commandCodes.put(R.id.button_up , toPulseTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 065D 0155 0055 0015 0E4F"));
        commandCodes.put(R.id.button_left , toPulseTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 065E 0155 0055 0015 0E50"));
        commandCodes.put(R.id.button_right , toPulseTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 065E 0155 0055 0015 0E50"));
        commandCodes.put(R.id.button_down , toPulseTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 065E 0155 0055 0015 0E50"));
        commandCodes.put(R.id.button_ok , toPulseTiming("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 065E 0155 0055 0015 0E50"));


        // The fragment is registered as the listener on every bound button, so onClick sees each
        // tap.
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
        // The numpad button is registered like the rest but has no entry in commandCodes; onClick
        // handles it without calling sendCode.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }

    /**
     * Splits the stored string on commas and sends field 0 as the frequency and the remaining
     * fields as the pattern. With "41451,416,832," the split gives three fields, so ir_data is
     * {416, 832} and transmit gets 41451. An id with no entry yields null, which String.valueOf
     * turns into "null"; parseInt then throws and the generic catch shows the error toast.
     */
    public final void sendCode(int buttonId) {

        //check if device has IR Support
        try {
            // Checked on every send, so a device without an emitter gets the unsupported-device
            // toast and no transmit is attempted.
            if (irManager.hasIrEmitter()) {

                // The raw SparseArray returns Object, so String.valueOf is what turns the stored
                // value back into a String for splitting.
                String[] getIrCodeData = String.valueOf(commandCodes.get(buttonId)).split(",");
                // Length minus one because field 0 holds the frequency, not part of the pattern.
                int[] ir_data = new int[getIrCodeData.length - 1];


                for (int l = 0; l < ir_data.length; l++) {

                    // Offset by one so that pattern index l reads field l+1, skipping the
                    // frequency.
                    ir_data[l] = Integer.parseInt(getIrCodeData[l + 1]);
                }
                // Reached only after every pattern field has parsed, so one bad field stops the
                // send before anything is transmitted.
                irManager.transmit(Integer.parseInt(getIrCodeData[0]), ir_data);

            } else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared),
                        Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException n) {
            // A null reference anywhere in the send, such as irManager before onCreateView has
            // run, ends here with the same message as any other failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        } catch (Exception ex) {

            // Every other exception, including a NumberFormatException from a bad or missing code,
            // is reported by toast and not propagated to the caller.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Below API 19 (KITKAT) this does nothing: no transmit and no vibration. At or above it,
     * sendCode runs first and the 100 ms vibration follows whether or not the send worked, because
     * sendCode reports its failures by toast rather than by throwing.
     */
    public void sendAndVibrate(int id) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                sendCode(id);
            } catch (Exception ex) {
            }
            // Uses the context captured in onCreateView; calling vibrate requires the VIBRATE
            // permission.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and up take a VibrationEffect; the one-shot of 100 ms at default amplitude
            // matches the 100 ms passed to the older overload below.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // The older millisecond overload, used on API levels 19 to 25.
                v.vibrate(100);
            }
        }
    }

    /**
     * Each case except numpad forwards its own id to sendAndVibrate. Ids not listed in the switch
     * are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.power:
                sendAndVibrate(R.id.power);
                break;

            // Switches between panes and sends nothing, which is why this id has no entry in
            // commandCodes.
            case R.id.numpad_buttton:
                // isShown is true only when upDownLayout and all its ancestors are visible, so if
                // a parent is hidden the else branch runs and shows the arrow pad.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields on SelectTvBrandActivity. The try
                        // keeps the visibility swap in effect even if starting them throws.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception ex) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse direction: the arrow pad is shown and the numbers are hidden
                    // before the animations are set, the mirror of the branch above.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception ex) {
                    }
                }
                break;

            // Arrow and OK keys, each sending the code stored under its own id.
            case R.id.button_up:
                sendAndVibrate(R.id.button_up);
                break;
            case R.id.button_left:
                sendAndVibrate(R.id.button_left);
                break;
            case R.id.button_down:
                sendAndVibrate(R.id.button_down);
                break;
            case R.id.button_right:
                sendAndVibrate(R.id.button_right);
                break;
            case R.id.button_ok:
                sendAndVibrate(R.id.button_ok);
                break;

            // Volume, channel and mute keys follow the same pattern: the case id is the key into
            // commandCodes.
            case R.id.voldown:
                sendAndVibrate(R.id.voldown);
                break;

            case R.id.volup:
                sendAndVibrate(R.id.volup);
                break;

            case R.id.chanel_up:
                sendAndVibrate(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                sendAndVibrate(R.id.chanel_down);
                break;

            case R.id.mute:
                sendAndVibrate(R.id.mute);
                break;

            case R.id.btn_av:
                sendAndVibrate(R.id.btn_av);
                break;

            case R.id.chanel_list:
                sendAndVibrate(R.id.chanel_list);
                break;

            case R.id.index:
                sendAndVibrate(R.id.index);
                break;

            // Digit keys, each with its own entry put in initViews.
            case R.id.btn_one:
                sendAndVibrate(R.id.btn_one);
                break;

            case R.id.btn_two:
                sendAndVibrate(R.id.btn_two);
                break;

            case R.id.btn_three:
                sendAndVibrate(R.id.btn_three);
                break;

            case R.id.btn_four:
                sendAndVibrate(R.id.btn_four);
                break;

            case R.id.btn_five:
                sendAndVibrate(R.id.btn_five);
                break;

            case R.id.btn_six:
                sendAndVibrate(R.id.btn_six);
                break;

            case R.id.btn_seven:
                sendAndVibrate(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                sendAndVibrate(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                sendAndVibrate(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                sendAndVibrate(R.id.btn_zero);
                break;

            case R.id.menu:
                sendAndVibrate(R.id.menu);
                break;

            // Colour keys, with ids spelled as in R.id; each one relies on an entry put under that
            // same id in initViews.
            case R.id.r_buttton:
                sendAndVibrate(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                sendAndVibrate(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                sendAndVibrate(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                sendAndVibrate(R.id.b_buttton);
                break;
        }
    }


}
