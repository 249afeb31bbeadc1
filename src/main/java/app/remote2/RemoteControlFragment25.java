/*
 * Shows a TV remote screen whose buttons send infrared patterns through the device's IR emitter.
 * onCreateView inflates the layout once and calls bindViews. bindViews looks up the views, fills
 * irCodes with one converted pattern per button id and makes the fragment the click listener for
 * every button. A click goes from onClick to pressKey, which calls transmitCode and then vibrates.
 * transmitCode looks up the stored comma string by the same view id, splits it into a frequency
 * and pulse values, and hands them to irManager. The numpad button only switches which of two
 * layouts is visible.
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
 * Fragment that also serves as the shared click handler, so one onClick decides the action for
 * every button from the clicked view's id.
 */
public class RemoteControlFragment25 extends Fragment implements View.OnClickListener {
    public ImageView downButton;
    public ImageView leftButton;
    public ImageView eightButton;
    public ImageView fiveButton;
    public ImageView fourButton;
    public ImageView nineButton;
    public ImageView okButton;
    public ImageView oneButton;
    public ImageView powerButton;
    public ImageView powerOffButton;
    /**
     * Refreshed from getContext() on each onCreateView call and used later for system services and
     * toasts, so it is null until the first view creation.
     */
    public Context context;
    /**
     * Cached inflated view; it stays set after the first onCreateView, and later calls return the
     * same tree without inflating or binding again.
     */
    public View rootView;
    public ImageView rightButton;
    public ImageView menuButton;
    public ImageView redButton;
    public ImageView greenButton;
    public ImageView blueButton;
    public ImageView yellowButton;
    public ImageView muteButton,indexButton,avButton;

    public ImageView numpadButton;
    public LinearLayout topLayout;
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;
    public ImageView sevenButton;
    public ImageView sixButton;
    public ImageView threeButton;
    public ImageView twoButton;
    public ImageView upButton;
    public ImageView volumeDownButton;
    public ImageView volumeUpButton, channelUpButton, channelDownButton, channelListButton;
    public ImageView zeroButton;
    /**
     * Set once in onCreateView; transmitCode calls hasIrEmitter and transmit on it for every key
     * press.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by layout view id, holding the comma string built by parseIrPattern;
     * transmitCode turns each value back into text with String.valueOf.
     */
    public SparseArray irCodes;

    /**
     * Inflation, view binding and the IR manager lookup happen only on the first call, when
     * rootView is still null; every call refreshes context and returns the cached tree.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = this.getContext();
        // bindViews must run after inflation, because it reads every view from rootView and builds
        // irCodes, which transmitCode depends on.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();

            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any exception from the emitter check or the frequency query is swallowed, so view
            // creation finishes even when IR access fails.
            try {
                irManager.hasIrEmitter();
                // get all supported frequencies
                if (irManager.hasIrEmitter()) {
                    // Each CarrierFrequencyRange gives a minimum and maximum in hertz; the loop
                    // reads both into locals that the method does not use afterwards.
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int minFrequency = range.getMinFrequency();
                        int maxFrequency = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // Returns the same View instance on every call once it has been inflated.
        return rootView;

    }

    // Takes a hex IR pattern and returns a comma-separated string for the transmit function
    public String parseIrPattern(String irPattern) {
        // Split the input string into individual values
        ArrayList<String> argArrayList = new ArrayList<String>(Arrays.asList(irPattern.split(" ")));

        // Retrieve the frequency from the second value
        argArrayList.remove(0);
        // The first token is removed without being read, so the token that started out second is
        // now at index 0 and is read as hex; for "0000 0064 ..." this gives 100. A pattern with
        // fewer than two tokens makes remove throw IndexOutOfBoundsException, and a token that is
        // not hex throws NumberFormatException. Neither is caught here, so bindViews stops at that
        // entry.
        int irFreq = Integer.parseInt(argArrayList.remove(0),16);

        // Drop the third and fourth values
        argArrayList.remove(0);
        // After these two removals the list holds only pulse tokens; with exactly four tokens it
        // ends up empty and the result is just the frequency and a comma.
        argArrayList.remove(0);

        // Calculate the correct values for every pulse
        for (int i = 0; i < argArrayList.size(); i++) {
            // Each hex token becomes decimal and is multiplied by 26 in int arithmetic; for
            // example "000A" gives 10 * 26 = 260 and "0014" gives 20 * 26 = 520.
            argArrayList.set(i, Integer.toString(Integer.parseInt(argArrayList.get(i), 16) * 26));
        }

        // Calculate the correct frequency
        irFreq = (int) (1000000 / (irFreq * 0.241246));

        // Transform the frequency into an array element and insert it in the first position
        String returnValue = irPattern;
        // Only the insert and the joining are inside this try; if either failed, the method would
        // return the original hex pattern unchanged.
        try {
            argArrayList.add(0, Integer.toString(irFreq));

            // Create a string from the array
            returnValue = "";
            // Joining by concatenation leaves a comma after every value. For "0000 0064 0000 0001
            // 000A 0014", the frequency is 1000000 / (100 * 0.241246) ≈ 41451.2, cast down to
            // 41451, and the result is "41451,260,520,". A second-token value of 0 divides by 0.0,
            // giving Infinity, which the int cast turns into Integer.MAX_VALUE.
            for (String s : argArrayList) {
                returnValue += s + ",";
            }
        }catch (Exception e){
        }

        // Frequency first, then the pulse values, each followed by a comma
        return returnValue;
    }


    /**
     * Runs once from onCreateView after inflation. It binds the views, hides the top layout, fills
     * irCodes and then registers click listeners, so that no click can reach an empty map. Every
     * pattern is parsed here, at bind time; if one fails to parse, the exception leaves the
     * remaining entries and all listeners unset.
     */
    public final void bindViews() {
        powerButton = rootView.findViewById(R.id.power);
        powerOffButton = rootView.findViewById(R.id.power_off);
        volumeDownButton = rootView.findViewById(R.id.voldown);
        volumeUpButton = rootView.findViewById(R.id.volup);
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
        // These three containers are not buttons. topLayout is hidden below, and onClick switches
        // the other two when the numpad button is pressed.
        topLayout=rootView.findViewById(R.id.top_layout);
        upDownLayout=rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout=rootView.findViewById(R.id.numbers_layout);

        upButton = rootView.findViewById(R.id.button_up);
        leftButton = rootView.findViewById(R.id.button_left);
        rightButton = rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);

        menuButton = rootView.findViewById(R.id.menu);
        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);


        // GONE also removes the top layout from measurement, so the remaining layouts take its
        // space.
        topLayout.setVisibility(View.GONE);

        // A new map is built on each bindViews call. Each key is the same id that onClick passes
        // to pressKey, so a button whose id has no entry sends nothing.
        irCodes = new SparseArray<>();
        // Write IR commands into the map


        irCodes.put(R.id.voldown,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 003C 0013 003C 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 02F5"));
        // All entries go through parseIrPattern. That method drops the first, third and fourth
        // tokens, reads the second as the frequency and converts every later token into a pulse
        // value, so patterns with different token counts are all handled the same way.
        irCodes.put(R.id.volup,parseIrPattern(	"0000 0067 0000 0013 0140 00A1 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A1 0013 003C 0013 003C 0013 003C 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 02CD"));
        irCodes.put(R.id.chanel_up,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 003C 0013 0013 0013 0013 0013 003C 0013 003C 0013 0013 0013 0013 0013 02CD"));
        irCodes.put(R.id.chanel_down,parseIrPattern(	"0000 0067 0000 0013 0140 00A1 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A1 0013 0013 0013 003C 0013 0013 0013 0013 0013 003C 0013 003C 0013 0013 0013 0013 0013 02F5"));
        irCodes.put(R.id.mute,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 003C 0013 0013 0013 003C 0013 003C 0013 0013 0013 0013 0013 0013 0013 02CD"));
        irCodes.put(R.id.btn_av,parseIrPattern(	"0000 0067 0000 0013 0140 00A1 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A1 0013 003C 0013 0013 0013 003C 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 02F5"));
        // The second token here differs from the neighbouring entries, so parseIrPattern derives a
        // different frequency for this key.
        irCodes.put(R.id.chanel_list,parseIrPattern(	"0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index,parseIrPattern(	"0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));
        irCodes.put(R.id.btn_one,parseIrPattern(	"0000 0067 0000 0013 0140 00A1 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A1 0013 0013 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 0345"));
        irCodes.put(R.id.btn_two,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 031D"));
        irCodes.put(R.id.btn_three,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 003C 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 031D"));
        irCodes.put(R.id.btn_four,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 003C 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 02F5"));
        irCodes.put(R.id.btn_five,parseIrPattern(	"0000 0067 0000 0013 0140 00A1 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A1 0013 0013 0013 0013 0013 003C 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 031D"));
        irCodes.put(R.id.btn_six,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 0013 0013 003C 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 02F5"));
        irCodes.put(R.id.btn_seven,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 003C 0013 003C 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 02F5"));
        irCodes.put(R.id.btn_eight,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 003C 0013 003C 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 02CD"));
        irCodes.put(R.id.btn_nine,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 0013 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 0345"));
        irCodes.put(R.id.btn_zero,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 003C 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 031D"));
        irCodes.put(R.id.power,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 003C 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 0013 0013 02F5"));
        irCodes.put(R.id.power_off,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 003C 0013 003C 0013 003C 0013 0013 0013 0013 0013 003C 0013 0013 0013 02CD"));
        irCodes.put(R.id.menu,parseIrPattern(	"0000 0067 0000 0013 0140 00A1 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A1 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 0345"));
        // In these four colour-key patterns the third and fourth tokens are non-zero.
        // parseIrPattern still discards both and converts every remaining token, including the
        // ones at the end.
        irCodes.put(R.id.r_buttton,parseIrPattern(	"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton,parseIrPattern(	"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton,parseIrPattern(	"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton,parseIrPattern(	"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_up,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 0013 0013 003C 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 02F5"));
        irCodes.put(R.id.button_left,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 031D"));
        irCodes.put(R.id.button_right,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 031D"));
        irCodes.put(R.id.button_down,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 0013 0013 0013 0013 0013 0013 031D"));
        irCodes.put(R.id.button_ok,parseIrPattern(	"0000 0067 0000 0013 0140 00A0 0013 0013 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 003C 0013 003C 0013 00A0 0013 003C 0013 003C 0013 0013 0013 0013 0013 0013 0013 003C 0013 0013 0013 0013 0013 02F5"));


        // Forces the power-off button to be shown regardless of its visibility in the layout.
        powerOffButton.setVisibility(View.VISIBLE);


        // Every listener is this fragment. numpadButton is registered below as well, but it has no
        // irCodes entry; onClick handles it as a layout switch instead.
        powerButton.setOnClickListener(this);
        powerOffButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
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
     * Looks up the stored comma string for the given view id and sends it. The first value is the
     * frequency and the rest are the pulse values. All failures end in a toast instead of
     * propagating.
     */
    public final void transmitCode(int code) {

        try {

            // Checked on every press, so a device without an emitter gets a toast rather than a
            // transmit attempt.
            if (irManager.hasIrEmitter()) {
                // String.split drops trailing empty strings, so the trailing comma from
                // parseIrPattern adds no element; "41451,260,520," splits into three parts. A
                // missing key makes get return null, and String.valueOf then yields "null". That
                // splits to one element, gives an empty pulse array, and fails in parseInt below
                // with NumberFormatException.
                String[] pattern = String.valueOf(irCodes.get(code)).split(",");

                // Convert the Pattern array into an int array (without the frequency)
                int[] pattern_without_freq = new int[pattern.length - 1];

                // Index shifts by one because pattern[0] holds the frequency; for three parts the
                // array is {260, 520}.
                for (int i = 0 ; i < pattern_without_freq.length ; i++){
                    pattern_without_freq[i] = Integer.parseInt(pattern[i+1]);
                }

                // Send the pattern via the Consumer IR API
                irManager.transmit(Integer.parseInt(pattern[0]), pattern_without_freq);
            } else {
                // Reached only when hasIrEmitter reports false; the message comes from string
                // resources, which needs the fragment to be attached.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // A null irManager or context and a failed parse or transmit all end up in one of
            // these two handlers, and both show the same message.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Sends the IR pattern for the view id, then gives 100 ms of haptic feedback whether or not
     * the send worked. Below API 19 it does nothing.
     */
    public void pressKey(int keyId) {
        // KITKAT is API 19, the level where the platform consumer IR service appeared; on older
        // releases neither transmit nor vibration happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitCode(keyId);

            }catch (Exception e){
            }

            // Vibration runs after transmitCode returns, so the feedback follows the send and any
            // failure toast.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26; earlier releases use the duration-only
            // vibrate(long) call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }

    }

    /**
     * Maps the clicked view's id to an action. Each IR key passes its own id, which doubles as the
     * irCodes key, so adding a key needs a matching case here, an irCodes entry and a listener in
     * bindViews.
     */
    @Override
    public void onClick(View view) {
        // Switching on R.id values needs them to be compile-time constants, as they are in an
        // application module's R class.
        switch (view.getId()) {

            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.index:
                pressKey(R.id.index);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;


            // This case sends no IR code; it switches between the up/down button layout and the
            // number pad.
            case R.id.numpad_buttton:

                // isShown also checks ancestor visibility, so if a parent is hidden this is false
                // and the else branch runs even when the layout's own visibility is VISIBLE.
                if (upDownLayout.isShown()){
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }catch (Exception e){
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                }else {
                    // Restores the up/down layout and hides the numbers. The fade animations are
                    // static fields on another activity class, and any exception from using them
                    // is swallowed, so the visibility change holds even without animation.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }catch (Exception e){
                    }

                }

                break;

            case R.id.menu:
                pressKey(R.id.menu);
                break;

            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.power_off:
                pressKey(R.id.power_off);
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
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            case R.id.btn_zero:
                pressKey(R.id.btn_zero);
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
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;

            // Clicks on views with no case, including the containers, do nothing.
            default:
                break;
        }
    }
}
