/*
 * Turns this fragment into an infrared TV remote: it maps each key button's view id to a transmit
 * pattern and, on a tap, sends that pattern through the ConsumerIrManager wrapper and vibrates the
 * device. onCreateView stores the context, inflates the layout only once and calls bindViews,
 * which looks up the views, hides the top bar, fills codeMap through toIrPattern and registers the
 * fragment as the click listener for every button. A tap then flows through onClick to sendKey and
 * on to transmitCode, which splits the stored string back into a carrier frequency and an int
 * array of durations. If the device has no IR emitter, showNoIrDialog is shown instead, and it can
 * send a local broadcast to go home. The numpad button sends nothing and only swaps the direction
 * pad with the number pad.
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

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Serves as its own click listener, so onClick handles every button registered in bindViews and
 * sorts them by view id.
 */
public class IrRemoteFragment10 extends Fragment implements View.OnClickListener {


    /**
     * Key buttons that each have a pattern in codeMap and go through sendKey when tapped.
     */
    public ImageView powerButton,volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton, indexButton, oneButton, twoButton,
            threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton, menuButton;

    public ImageView upButton, leftButton, rightButton, downButton, okButton;

    /**
     * numpadButton is the only button here with no codeMap entry, because onClick uses it to
     * switch pads instead of transmitting.
     */
    public ImageView numpadButton, rButton, gButton, yButton, bButton;

    /**
     * topLayout is hidden in bindViews, and numbersLayout and upDownLayout are the two pads that
     * the numpad button shows in turn.
     */
    public LinearLayout topLayout;
    public RelativeLayout numbersLayout, upDownLayout;

    /**
     * Set only in onCreateView; transmitCode reaches it there and relies on its catch to handle
     * any failure.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by view id, holding the comma-joined strings made by toIrPattern;
     * since it is raw, get returns Object, and transmitCode turns that into a String with
     * String.valueOf.
     */
    public SparseArray codeMap;
    /**
     * Captured in onCreateView, so transmitCode, sendKey and showNoIrDialog can only work once the
     * view has been created.
     */
    public Context context;
    /**
     * Cached inflated view; while it stays non-null, later onCreateView calls reuse it instead of
     * inflating again and binding a second time.
     */
    public View rootView;
    /**
     * Returns the cached root view, inflating and binding it only on the first call, while context
     * is refreshed on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This runs before the rootView check, so context is updated even when the cached view is
        // returned.
        context = getContext();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Queries the emitter and its carrier ranges but discards the results; any exception
            // is swallowed so that creating the view still completes.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : irManager.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }

        }
        // On later calls this is the same View object as before, with its listeners and codeMap
        // already in place.
        return rootView;
    }

    // Converts a Pronto hex code into a "frequency,duration,duration,..." string.
    public String toIrPattern(String input) {
        // Becomes the return value only if the join step below throws, in which case the raw input
        // comes back unchanged.
        String irCode = input;
        // Splits on single spaces, so the input must use exactly one space between its hex words,
        // or empty tokens will make parseInt throw.
        ArrayList<String> xs = new ArrayList<String>(Arrays.asList(input.split(" ")));
        // Removes the first word, then reads the second as the hex frequency word f; the third and
        // fourth words are then removed unread, so only f and the words after them affect the
        // output.
        xs.remove(0);
        // Parsed in base 16, so "0064" gives f = 100; a token that is not hex throws
        // NumberFormatException, which is outside the try below and reaches the caller.
        int f = Integer.parseInt(xs.remove(0), 16);
        xs.remove(0);
        xs.remove(0);
        // Every remaining word is parsed as hex and multiplied by 26 in place, so "0010" becomes
        // "416" and "0020" becomes "832".
        for (int i = 0; i < xs.size(); i++) {
            xs.set(i, Integer.toString(Integer.parseInt(xs.get(i), 16) * 26));
        }
        // Worked example: with f = 100 the divisor is 24.1246 and t is about 41451.5; f = 0 gives
        // Infinity, and the int cast below then yields Integer.MAX_VALUE.
        double t = 1000000 / (f * 0.241246);
        try {
            // Placing the truncated frequency first is what lets transmitCode read pattern[0] as
            // the carrier and everything after it as durations.
            xs.add(0, Integer.toString((int) t));
            // Every value gets a comma after it, so "0000 0064 0000 0001 0010 0020" produces
            // "41451,416,832,"; String.split in transmitCode drops the empty trailing piece.
            irCode = "";
            Iterator iterator = xs.iterator();
            while (iterator.hasNext()) {
                String x = (String) iterator.next();
                irCode += x + ",";
            }
        } catch (Exception e) {
        }
        // Always ends with a comma unless the join failed and the original input was kept.
        return irCode;
    }

    /**
     * Must run after rootView is inflated, because every lookup reads from it; onCreateView calls
     * it only once per cached view.
     */
    public final void bindViews(){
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

        // The top bar is hidden on this remote and nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);

        // Created fresh on each bindViews call and then filled with one entry per key button; the
        // numpad button gets no entry.
        codeMap = new SparseArray();

        // Voldown
        codeMap.put(R.id.voldown,
                toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // Volup
        codeMap.put(R.id.volup,
                toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // ChUp
        codeMap.put(R.id.chanel_up,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // ChDown
        codeMap.put(R.id.chanel_down,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // Mute
        codeMap.put(R.id.mute,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // AV
        codeMap.put(R.id.btn_av,
                toIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0615 0154 0055 0015 0E3F"));

        // Channel list
        codeMap.put(R.id.chanel_list,
                toIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));

        // Index
        codeMap.put(R.id.index,
                toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // 1
        codeMap.put(R.id.btn_one,
                toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // 2
        codeMap.put(R.id.btn_two,
                toIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));

        // 3
        codeMap.put(R.id.btn_three,
                toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0155 0055 0015 0E50"));

        // 4
        codeMap.put(R.id.btn_four,
                toIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));

        // 5
        codeMap.put(R.id.btn_five,
                toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // 6
        codeMap.put(R.id.btn_six,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // 7
        codeMap.put(R.id.btn_seven,
                toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // 8
        codeMap.put(R.id.btn_eight,
                toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // 9
        codeMap.put(R.id.btn_nine,
                toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // 0
        codeMap.put(R.id.btn_zero,
                toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // Power
        codeMap.put(R.id.power,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // Menu
        codeMap.put(R.id.menu,
                toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        //R
        codeMap.put(R.id.r_buttton,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));

        //G
        codeMap.put(R.id.g_buttton,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));

        //Y
        codeMap.put(R.id.y_buttton,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));

        //B
        codeMap.put(R.id.b_buttton,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));

        //Up
        codeMap.put(R.id.button_up,
                toIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));

        //Left
        codeMap.put(R.id.button_left,
                toIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"));

        // Right
        codeMap.put(R.id.button_right,
                toIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"));

        // Down
        codeMap.put(R.id.button_down,
                toIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E51"));

        // OK
        codeMap.put(R.id.button_ok,
                toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // Listeners are registered only after codeMap has been filled, so a tap can never find the
        // map still unbuilt.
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
        // Registered like the others, but onClick routes this id to the pad toggle rather than to
        // sendKey.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }

    /**
     * Looks up the pattern for buttonId and sends it, or shows the no-IR dialog when the device
     * has no emitter; both catch blocks show the same toast, so no exception reaches sendKey.
     */
    public final void transmitCode(int buttonId) {
        try {
            // The emitter is checked again on each press rather than once at setup.
            if(!irManager.hasIrEmitter()){
                 showNoIrDialog();

            } else {
                // A missing id makes codeMap.get return null, String.valueOf turns that into
                // "null", and parseInt later throws, which leads to the error toast.
                String irStr = String.valueOf(codeMap.get(buttonId));
                // For "41451,416,832," this gives three pieces, because split discards the
                // trailing empty string.
                String[] pattern = irStr.split(",");
                // One slot fewer than the pieces, since the first piece is the carrier frequency
                // and not a duration.
                int[] patternI = new int[pattern.length - 1];

                for (int i = 0; i < patternI.length; i++) {
                    // Offset by one so that durations start after the frequency; with the example,
                    // patternI becomes {416, 832}.
                    patternI[i] = Integer.parseInt(pattern[i + 1]);
                }
                // The frequency and the durations go to the wrapper in one call; any failure here
                // falls into the catches below.
                irManager.transmit(Integer.parseInt(pattern[0]), patternI);
            }
        } catch (NullPointerException e){
            // Needs context and an attached fragment for getResources; the general catch below
            // shows the same message.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }  catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Sends and then vibrates only on API 19 and above; on older versions a tap does nothing at
     * all.
     */
    public void sendKey(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitCode already catches everything itself, so this outer try only guards
                // the call.
                transmitCode(id); 
            }
            catch (Exception e) {
            }
            // Vibrates for 100 ms after every press, whether the transmit worked, failed or opened
            // the no-IR dialog.
            Vibrator v = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26, so older devices use the deprecated
            // vibrate(long) overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Builds a full-screen dialog with no title that offers two choices: close it, or send a
     * broadcast asking to go home.
     */
    public final void showNoIrDialog() {
        final Dialog dialog = new Dialog(context);
        try {
            // A transparent window background lets the dialog layout's own background show; a
            // failure here only changes how it looks, so it is swallowed.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.no_infrared_found_dialoug);

        try {
            // Stretches the window to fill the screen after the content is set; any failure is
            // ignored and the default size is kept.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }


        LinearLayout loadingLayout = dialog.findViewById(R.id.loading_layout);

        ImageView cancel = dialog.findViewById(R.id.cancel);
        // The cancel image only closes the dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout homeLayout = dialog.findViewById(R.id.home_layout);
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The broadcast action is read from a string resource, so the receiver must
                // register for that same resource value.
                Intent intent = new Intent(getResources().getString(R.string.go_to_home_frag_pref));
                // Sent through LocalBroadcastManager, so only receivers inside this app see it;
                // the dialog closes after sending.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                dialog.dismiss();
            }
        });


        // Shown on every press made without an emitter, so repeated taps can stack more than one
        // dialog.
        dialog.show();
    }

    /**
     * Each key case passes its own id to sendKey, which means the case ids must match the codeMap
     * keys set in bindViews.
     */
    @Override
    public void onClick(View v) {
        // Ids not listed here, such as the cancel and home views in the dialog, have their own
        // listeners and never arrive at this method.
        switch (v.getId()) {
            case R.id.power:
                sendKey(R.id.power);
                break;

            case R.id.voldown:
                sendKey(R.id.voldown);
                break;
            case R.id.volup:
                sendKey(R.id.volup);
                break;
            case R.id.chanel_up:
                sendKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendKey(R.id.chanel_down);
                break;
            case R.id.mute:
                sendKey(R.id.mute);
                break;
            case R.id.btn_av:
                sendKey(R.id.btn_av);
                break;

            case R.id.chanel_list:
                sendKey(R.id.chanel_list);
                break;
            case R.id.index:
                sendKey(R.id.index);
                break;

            case R.id.btn_one:
                sendKey(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendKey(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendKey(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendKey(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendKey(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendKey(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendKey(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendKey(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendKey(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendKey(R.id.btn_zero);
                break;

            case R.id.menu:
                sendKey(R.id.menu);
                break;

            case R.id.button_up:
                sendKey(R.id.button_up);
                break;
            case R.id.button_left:
                sendKey(R.id.button_left);
                break;
            case R.id.button_right:
                sendKey(R.id.button_right);
                break;
            case R.id.button_down:
                sendKey(R.id.button_down);
                break;
            case R.id.button_ok:
                sendKey(R.id.button_ok);
                break;

            case R.id.r_buttton:
                sendKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendKey(R.id.g_buttton);
                break;
            // Toggles between the direction pad and the number pad, with fades from
            // SelectTvBrandActivity, and transmits nothing.
            case R.id.numpad_buttton:

                // isShown is also false when a parent is hidden or the view is detached, and in
                // that case the else branch shows the direction pad.
                if(upDownLayout.isShown()){
                    upDownLayout.setVisibility(View.GONE);
                    // A failed animation is ignored, so the visibility swap still finishes and one
                    // of the two pads stays visible.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                }
                else {
                    // This branch reverses the swap, and both layouts get their visibility set
                    // before the animations start.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.y_buttton:
                sendKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendKey(R.id.b_buttton);
                break;

        }
    }
}
