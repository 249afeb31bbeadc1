/*
 * Sends infrared TV remote commands when the buttons of this screen are tapped. On first view
 * creation the layout is inflated and bindViews looks up every button. It builds a table from view
 * id to a ready-to-send timing string by running each hex code string through buildIrTimings, and
 * registers the fragment as click listener. A tap reaches onClick, which hands the view id to
 * pressKey; that calls sendIrCode, which splits the stored string back into a frequency and an int
 * pattern for the IR manager, then vibrates. With no emitter, showNoIrDialog offers a way home
 * through a local broadcast, while the numpad button only swaps the direction pad for the digit
 * pad.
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
 * One listener serves every remote button, so all taps meet in onClick and are told apart only by
 * view id.
 */
public class RemoteControlFragment3 extends Fragment
        implements
        View.OnClickListener{


    /**
     * Raw SparseArray keyed by button view id; each value is the comma-joined string from
     * buildIrTimings, frequency first. It is filled once in bindViews, and an id with no entry
     * yields null, which sendIrCode turns into the text "null".
     */
    public SparseArray irCodes;
    /**
     * Reassigned on every onCreateView and used for toasts, the vibrator, the dialog and the
     * broadcast manager; it stays null until the first view creation.
     */
    public Context context;
    /**
     * Set in onCreateView from the app's ConsumerIrManager wrapper; sendIrCode asks it for an
     * emitter before every transmit, and a null value lands in that method's NullPointerException
     * branch.
     */
    public ConsumerIrManager irManager;
    /**
     * Kept across calls so the layout is inflated, bound and probed only once per fragment
     * instance; later onCreateView calls return the same view.
     */
    public View rootView;
    /**
     * Direction-pad container that the numpad button toggles against numbersLayout.
     */
    public RelativeLayout upDownLayout;

    /**
     * Digit-pad container, made visible when the numpad toggle hides upDownLayout and hidden again
     * when it comes back.
     */
    public RelativeLayout numbersLayout;
    public ImageView upButton;
    public ImageView downButton;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView okButton;
    /**
     * Hidden by bindViews as soon as it is found; nothing here shows it again.
     */
    public LinearLayout topLayout;
    public ImageView powerButton;
    public ImageView menuButton;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView channelUpButton;
    public ImageView channelDownButton;
    public ImageView avButton;
    public ImageView rButton;
    public ImageView muteButton;
    public ImageView gButton;
    public ImageView channelListButton;
    /**
     * Gets a click listener but no irCodes entry, because onClick treats it as a layout toggle
     * rather than a key.
     */
    public ImageView numpadButton;
    public ImageView yButton;
    public ImageView indexButton;
    public ImageView bButton;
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the cache check so the field follows the current host even when the cached
        // view is reused.
        context = getContext();
        // Only the first call inflates and binds; bindViews has to come after inflation because it
        // reads every view from rootView.
        if (rootView == null){
            // Inflated without attaching, since the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            android.hardware.ConsumerIrManager manager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after bindViews, so the codes already exist when the manager arrives;
            // sendIrCode needs both.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from the emitter probe is swallowed so the layout is still returned; a
            // missing emitter is only reported later, on a key press.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()){
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] carrierFrequencies = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange: carrierFrequencies){
                        carrierFrequencyRange.getMinFrequency();
                        carrierFrequencyRange.getMaxFrequency();
                    }
                }
            }catch (Exception e){
            }


        }
        return rootView;
    }

    /**
     * Turns a space-separated hex code string into the form sendIrCode reads: a carrier value,
     * then each timing times 26, every value followed by a comma. For the input "0000 0064 0001
     * 0001 0010 0020" it drops the first token, parses 0x64 = 100, computes 1000000 / (100 *
     * 0.241246) = 41451.46 truncated to 41451, drops two more tokens, turns 0x10 = 16 into 416 and
     * 0x20 = 32 into 832, and returns "41451,416,832,". Fewer than four tokens throw
     * IndexOutOfBoundsException and non-hex tokens NumberFormatException, neither caught here.
     */
    public String buildIrTimings(String data) {
        // break ir string into individual values
        List<String> timingsList = new ArrayList<String>(Arrays.asList(data.split(" ")));
        // The first token is removed unread, so its value never affects the result.
        timingsList.remove(0);

        // get carrier frequency
        int freq = Integer.parseInt(timingsList.remove(0), 16);
        timingsList.remove(0);/*  Seq 1*/
        timingsList.remove(0);/*  Seq 2*/

        // convert timings
        for (int i=0; i < timingsList.size(); i++) {
            // Tokens are parsed as hex; since the split is on single spaces, a doubled space
            // leaves an empty token that makes parseInt throw.
            int val = Integer.parseInt(timingsList.get(i), 16);
            // Every timing gets the same multiplier; a 16-bit input of at most 0xFFFF gives at
            // most 1703910, well within int range.
            int convertedVal = val * 26;
            timingsList.set(i, Integer.toString(convertedVal));
        }
        // insert frequency (in Hz) to the beginning
        int insertFreq = (int) (1000000 / (freq * 0.241246));
        String result = "";
        try {
            // Putting the frequency at index 0 is what lets sendIrCode read split[0] as the
            // carrier and the rest as the pattern; the trailing comma is harmless because
            // String.split drops trailing empty pieces.
            timingsList.add(0, Integer.toString(insertFreq));
            for (String s : timingsList) {
                result += s + ",";
            }
        }catch (Exception e){
        }
        // An empty string comes back only if the insert or the join throws.
        return result;
    }

    /**
     * Reads all views from rootView, so it must run only after inflation; an id missing from the
     * layout leaves a null field, and the matching setOnClickListener call then throws and skips
     * the rest. The irCodes keys are the same ids that onClick passes to pressKey, which is how a
     * tap finds its code. Every code is built eagerly here, once, when the view is first created.
     */
    public final void bindViews() {

        powerButton =rootView.findViewById(R.id.power);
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
        rightButton =rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);
        topLayout.setVisibility(View.GONE);

        // A fresh table replaces any earlier one, and put on a repeated key overwrites, so each id
        // keeps only its last code.
        irCodes = new SparseArray();
        // Each entry passes a literal through buildIrTimings; a malformed literal would throw here
        // and stop bindViews, leaving later codes and every listener unset.
        irCodes.put(R.id.voldown, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));// vol down
        irCodes.put(R.id.volup, buildIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));// vol up
        irCodes.put(R.id.chanel_up, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));// channel up
        irCodes.put(R.id.chanel_down, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));// channel down
        irCodes.put(R.id.mute, buildIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));// mute
        irCodes.put(R.id.btn_av, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));// av key
        irCodes.put(R.id.chanel_list, buildIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        irCodes.put(R.id.index, buildIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));//index
        irCodes.put(R.id.btn_one, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));// key 1
        irCodes.put(R.id.btn_two, buildIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0155 0055 0015 0E4F"));// key 2
        irCodes.put(R.id.btn_three, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));// key 3
        irCodes.put(R.id.btn_four, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));// key 4
        irCodes.put(R.id.btn_five, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));// key 5
        irCodes.put(R.id.btn_six, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0689 0154 0055 0015 0E4F"));// key 6
        irCodes.put(R.id.btn_seven, buildIrTimings("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0689 0155 0055 0015 0E51"));// key 7
        irCodes.put(R.id.btn_eight, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));// key 8
        irCodes.put(R.id.btn_nine, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));// key 9
        irCodes.put(R.id.btn_zero, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));// key 0
        irCodes.put(R.id.power, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));// power key
        irCodes.put(R.id.menu, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0689 0154 0055 0015 0E4F"));//menu
        irCodes.put(R.id.r_buttton, buildIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));//R
        irCodes.put(R.id.g_buttton, buildIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));//G
        irCodes.put(R.id.y_buttton, buildIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));// Y
        irCodes.put(R.id.b_buttton, buildIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));// B
        irCodes.put(R.id.button_up, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));//up
        irCodes.put(R.id.button_left, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0689 0154 0055 0015 0E4F"));//left
        irCodes.put(R.id.button_right, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0154 0055 0015 0E4F"));//right
        irCodes.put(R.id.button_down, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));//down
        irCodes.put(R.id.button_ok, buildIrTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));//ok

        // Registering this fragment on each button sends every tap to onClick, which dispatches on
        // the view id.
        powerButton.setOnClickListener(RemoteControlFragment3.this);
        volDownButton.setOnClickListener(RemoteControlFragment3.this);
        volUpButton.setOnClickListener(RemoteControlFragment3.this);
        channelUpButton.setOnClickListener(RemoteControlFragment3.this);
        channelDownButton.setOnClickListener(RemoteControlFragment3.this);
        muteButton.setOnClickListener(RemoteControlFragment3.this);
        avButton.setOnClickListener(RemoteControlFragment3.this);
        channelListButton.setOnClickListener(RemoteControlFragment3.this);
        indexButton.setOnClickListener(RemoteControlFragment3.this);
        oneButton.setOnClickListener(RemoteControlFragment3.this);
        twoButton.setOnClickListener(RemoteControlFragment3.this);
        threeButton.setOnClickListener(RemoteControlFragment3.this);
        fourButton.setOnClickListener(RemoteControlFragment3.this);
        fiveButton.setOnClickListener(RemoteControlFragment3.this);
        sixButton.setOnClickListener(RemoteControlFragment3.this);
        sevenButton.setOnClickListener(RemoteControlFragment3.this);
        eightButton.setOnClickListener(RemoteControlFragment3.this);
        nineButton.setOnClickListener(RemoteControlFragment3.this);
        zeroButton.setOnClickListener(RemoteControlFragment3.this);
        upButton.setOnClickListener(RemoteControlFragment3.this);
        leftButton.setOnClickListener(RemoteControlFragment3.this);
        rightButton.setOnClickListener(RemoteControlFragment3.this);
        downButton.setOnClickListener(RemoteControlFragment3.this);
        okButton.setOnClickListener(RemoteControlFragment3.this);
        menuButton.setOnClickListener(RemoteControlFragment3.this);

        rButton.setOnClickListener(RemoteControlFragment3.this);
        gButton.setOnClickListener(RemoteControlFragment3.this);
        // The numpad button needs the listener too, even though onClick handles it as a layout
        // toggle and not a key.
        numpadButton.setOnClickListener(RemoteControlFragment3.this);
        yButton.setOnClickListener(RemoteControlFragment3.this);
        bButton.setOnClickListener(RemoteControlFragment3.this);


    }

    /**
     * Rebuilds the transmit arguments from the stored string: split[0] becomes the carrier
     * frequency and the remaining pieces the int pattern. For a stored "41451,416,832," the split
     * gives three pieces, so irCopy is {416, 832}. For an id with no entry, String.valueOf of a
     * null Object gives "null", which splits to one piece; the pattern is empty and
     * parseInt("null") throws, so the generic catch shows the error toast. Both catch blocks show
     * the same toast, so a null manager and a bad code look alike to the user.
     */
    public final void sendIrCode(int viewSender) {
        try {
            // Checked on every press, so a device without an emitter gets the dialog instead of a
            // transmit attempt.
            if (irManager.hasIrEmitter()){
                String irTimings = (String.valueOf(irCodes.get(viewSender)));
                String[] split = irTimings.split(",");
                // One slot shorter than the split because the first piece is the frequency.
                int[] irCopy = new int[split.length-1];

                for (int count=0; count<irCopy.length; count++) {
                    // Pieces are decimal at this point, unlike the hex input to buildIrTimings,
                    // which has already converted them.
                    irCopy[count] = Integer.parseInt(split[count+1]);
                }
                irManager.transmit(Integer.parseInt(split[0]), irCopy);
            }else {
                showNoIrDialog();
            }
        }catch (NullPointerException e){
            // Also reached when irManager or irCodes is null.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Does nothing at all below API 19 (KitKat), where the platform consumer IR service is
     * unavailable. Otherwise it sends the code and then vibrates for 100 ms, whether the send
     * worked, failed or ended in the no-emitter dialog.
     */
    public void pressKey(int i){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIrCode catches its own failures; this guard keeps the vibration from being
                // skipped even if the error toast in its catch blocks throws.
                sendIrCode(i);
            }catch (Exception e){
            }
            final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26 (O); older releases fall back to the millisecond
            // overload, so both paths give the same 100 ms pulse.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            }else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Builds a new full-screen, untitled dialog from the no-infrared layout on each call. It has
     * two exits: the cancel icon only dismisses, while the home row sends a local broadcast and
     * then dismisses.
     */
    public final void showNoIrDialog() {
        final Dialog dialog = new Dialog(context);
        try {
            // Window styling is wrapped so a failure there does not stop the dialog from showing;
            // the transparent background lets the layout define the visible area.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }catch (Exception e){
        }
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Stretches the dialog window to the full screen in both directions instead of
            // wrapping its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }catch (Exception e){
        }

        LinearLayout loadingLayout = dialog.findViewById(R.id.loading_layout);
        ImageView cancelImage = dialog.findViewById(R.id.cancel);
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        LinearLayout homeLayout = dialog.findViewById(R.id.home_layout);
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action name comes from a string resource; navigation happens only if a
                // receiver is registered with LocalBroadcastManager for that action, and the
                // broadcast stays inside the app process.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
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
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;

            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;

            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible, so a
                // hidden parent also sends control to the else branch, which brings the direction
                // pad back.
                if (upDownLayout.isShown()){
                    upDownLayout.setVisibility(View.GONE);
                    // The animations come from static fields of another activity; any exception
                    // from them is swallowed so the visibility switch still completes.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }catch (Exception e){
                    }
                    // Set outside the try so the digit pad appears even when the fade fails.
                    numbersLayout.setVisibility(View.VISIBLE);
                }else {
                    // Both visibilities are set before the animation attempt, so the layout state
                    // is correct even if the fade throws.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }catch (Exception e){
                    }
                }

                break;
        }
    }
}
