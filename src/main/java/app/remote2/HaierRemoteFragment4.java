/*
 * Shows a TV remote layout, stores an infrared pattern for each button's view id, and sends that
 * pattern when the button is tapped. onCreateView inflates the layout once and calls bindViews.
 * bindViews looks up the buttons, hides the top layout, and fills commandMap by passing each hex
 * code string through toPulseTimings. It then registers the fragment as the click listener for
 * every button. onClick routes a tap by view id either to vibrateAndSend, which sends and then
 * vibrates, or, for the numpad button, to a swap between the arrow-key and number layouts.
 * sendIrCode reads back the comma-joined string stored in commandMap, takes the leading field as
 * the frequency and passes the remaining durations to irManager, both of which onCreateView sets
 * up.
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
 * Acts as its own click listener, so every button shares onClick, which tells them apart only by
 * view id.
 */
public class HaierRemoteFragment4 extends Fragment implements View.OnClickListener {

    /**
     * Holds the inflated layout across onCreateView calls; once it is non-null, the views,
     * listeners and commandMap have already been built and are reused.
     */
    public View rootView;

    /**
     * Reassigned on every onCreateView call, even when the cached view is reused; sendIrCode uses
     * it for toasts and vibrateAndSend uses it to get the vibrator.
     */
    public Context context;
    /**
     * Assigned once in onCreateView together with the view; sendIrCode calls hasIrEmitter and
     * transmit on it for each tap.
     */
    public ConsumerIrManager irManager;
    /**
     * Keyed by the same R.id values that onClick passes on. Each value has the form
     * "frequency,duration,duration,...," built by toPulseTimings, and an id with no entry reads
     * back as null.
     */
    public SparseArray<String> commandMap;

    public ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton;
    public ImageView muteButton, avButton, channelListButton, indexButton, numpadButton, rButton,
            gButton, yButton, bButton, oneButton, twoButton, threeButton, fourButton,
            fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;
    public ImageView upButton, leftButton, rightButton, downButton, okButton, menuButton;
    /**
     * Hidden in bindViews right after lookup and not shown again anywhere in this class.
     */
    public LinearLayout topLayout;
    /**
     * Switched by the numpad button in onClick: when one of these is set visible, the other is set
     * gone.
     */
    public RelativeLayout upDownLayout, numbersLayout;

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup,
                             Bundle paramBundle) {
        // Runs before the cache check so that a reused view still refers to the fragment's current
        // context.
        this.context = getContext();
        // Inflating and binding only on the first call keeps the listeners and the converted codes
        // from being rebuilt each time the view is recreated.
        if (this.rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            this.rootView = paramLayoutInflater.inflate(R.layout.activity_haier_1,
                    paramViewGroup, false);
            // Must follow the inflate, since every lookup in bindViews goes through rootView.
            bindViews();

            android.hardware.ConsumerIrManager localConsumerIrManager = (android.hardware.ConsumerIrManager)
                    context.getSystemService(Context.CONSUMER_IR_SERVICE);
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // If the emitter query throws, the view is still returned already bound. Later taps
            // then end in the toasts in sendIrCode instead of an empty screen.
            try {
                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] irFreqs = this.irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : irFreqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
                return this.rootView;
            }
        }

        return this.rootView;
    }

    /**
     * Converts a space-separated hex code string into the comma-joined form that sendIrCode
     * parses. The first word is dropped, the second becomes the frequency, and the third and
     * fourth are dropped without being read; every remaining word becomes one duration. A string
     * of fewer than four words makes remove throw, and a word that is not hex throws
     * NumberFormatException. Neither is caught here, so either one propagates out of bindViews and
     * onCreateView.
     */
    public String toPulseTimings(String pronto) {
        // Copying into an ArrayList is needed because the list from Arrays.asList has a fixed
        // size, and the remove calls below would throw UnsupportedOperationException on it.
        ArrayList<String> v = new ArrayList(Arrays.asList(pronto.split(" ")));
        v.remove(0);
        // The word is read as base 16: "006D" gives 109 and "006E" gives 110. After this remove,
        // the list starts at the third word.
        int frequency = Integer.parseInt(v.remove(0), 16);
        v.remove(0);
        v.remove(0);
        // Each remaining word is replaced in place by its decimal value times 26, whatever the
        // frequency is: "0015" (21) becomes 546 and "003F" (63) becomes 1638.
        for (int i = 0; i < v.size(); ++i) {
            int value = Integer.parseInt(v.get(i), 16);
            value *= 26;
            v.set(i, Integer.toString(value));
        }
        // Traced for 109: 109 * 0.241246 = 26.295814, and 1e6 / 26.295814 ≈ 38028.9. For 110 the
        // result is about 37683.2.
        double factor = 1e6 / ((double) frequency * 0.241246);
        String out = "";
        try {
            // The int cast truncates, so 109 is stored as 38028. Inserting at index 0 puts the
            // frequency in front of all the durations, which is where sendIrCode looks for it.
            v.add(0, Integer.toString((int) factor));
            // Each element is followed by a comma, including the last. String.split in sendIrCode
            // drops trailing empty strings, so the final comma adds no extra field.
            for (String s1 : v) {
                out += s1 + ",";
            }
        } catch (Exception e) {
        }
        return out;
    }

    /**
     * Needs rootView to be inflated first. Any id missing from the layout leaves its field null,
     * and the setOnClickListener calls below would then throw.
     */
    public final void bindViews() {

        powerButton = this.rootView.findViewById(R.id.power);
        volDownButton = this.rootView.findViewById(R.id.voldown);
        volUpButton = this.rootView.findViewById(R.id.volup);
        channelUpButton = this.rootView.findViewById(R.id.chanel_up);
        channelDownButton= this.rootView.findViewById(R.id.chanel_down);
        muteButton = this.rootView.findViewById(R.id.mute);
        avButton = this.rootView.findViewById(R.id.btn_av);
        channelListButton = this.rootView.findViewById(R.id.chanel_list);
        indexButton = this.rootView.findViewById(R.id.index);
        oneButton = this.rootView.findViewById(R.id.btn_one);
        twoButton = this.rootView.findViewById(R.id.btn_two);
        threeButton = this.rootView.findViewById(R.id.btn_three);
        fourButton = this.rootView.findViewById(R.id.btn_four);
        fiveButton = this.rootView.findViewById(R.id.btn_five);
        sixButton = this.rootView.findViewById(R.id.btn_six);
        sevenButton = this.rootView.findViewById(R.id.btn_seven);
        eightButton = this.rootView.findViewById(R.id.btn_eight);
        nineButton = this.rootView.findViewById(R.id.btn_nine);
        zeroButton = this.rootView.findViewById(R.id.btn_zero);
        topLayout = this.rootView.findViewById(R.id.top_layout);
        upDownLayout = this.rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = this.rootView.findViewById(R.id.numbers_layout);
        upButton = this.rootView.findViewById(R.id.button_up);
        leftButton = this.rootView.findViewById(R.id.button_left);
        rightButton = this.rootView.findViewById(R.id.button_right);
        downButton = this.rootView.findViewById(R.id.button_down);
        okButton = this.rootView.findViewById(R.id.button_ok);
        menuButton = this.rootView.findViewById(R.id.menu);
        rButton = this.rootView.findViewById(R.id.r_buttton);
        gButton = this.rootView.findViewById(R.id.g_buttton);
        numpadButton = this.rootView.findViewById(R.id.numpad_buttton);
        yButton = this.rootView.findViewById(R.id.y_buttton);
        bButton = this.rootView.findViewById(R.id.b_buttton);

        topLayout.setVisibility(View.GONE);


        // Every code is converted once here, so a tap only has to split and parse decimal numbers.
        // Each key must match the id that onClick passes to vibrateAndSend.
        this.commandMap = new SparseArray<String>();
        this.commandMap.put(R.id.voldown,
                toPulseTimings("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 061E 0155 0055 0016 061E"));

        this.commandMap.put(R.id.volup,
                toPulseTimings("0000 006E 0022 0002 0155 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 061D 0154 0055 0016 061D"));

        this.commandMap.put(R.id.chanel_up, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0016 0621"));

        this.commandMap.put(R.id.chanel_down, toPulseTimings("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0620 0156 0055 0015 0620"));

        this.commandMap.put(R.id.mute, toPulseTimings("0000 006E 0022 0002 0155 00AA 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 061A 0154 0055 0016 061A"));

        this.commandMap.put(R.id.btn_av, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0157 0055 0015 0622"));

        // This string's third and fourth words differ from those of the other entries.
        // toPulseTimings drops both words unread, so it is converted the same way as the rest.
        this.commandMap.put(R.id.chanel_list, toPulseTimings("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));

        this.commandMap.put(R.id.index, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0621 0156 0055 0016 0E44"));

        this.commandMap.put(R.id.btn_one, toPulseTimings("0000 006E 0022 0002 0155 00AA 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 061A 0154 0055 0016 061A"));

        this.commandMap.put(R.id.btn_two, toPulseTimings("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 061F 0154 0055 0016 061F"));

        this.commandMap.put(R.id.btn_three, toPulseTimings("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 061F 0155 0055 0016 061F"));

        this.commandMap.put(R.id.btn_four, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0620 0156 0055 0015 0620"));

        this.commandMap.put(R.id.btn_five, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 0621 0156 0055 0016 0621"));

        this.commandMap.put(R.id.btn_six, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0623 0155 0055 0016 0623"));

        this.commandMap.put(R.id.btn_seven, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));

        this.commandMap.put(R.id.btn_eight, toPulseTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0623 0155 0055 0016 0623"));

        this.commandMap.put(R.id.btn_nine, toPulseTimings("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 061B 0155 0055 0015 061B"));
        this.commandMap.put(R.id.btn_zero, toPulseTimings("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0620 0156 0055 0015 0620"));

        this.commandMap.put(R.id.power, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0622 0157 0055 0016 0622"));

        this.commandMap.put(R.id.menu, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0016 0621"));

        this.commandMap.put(R.id.r_buttton, toPulseTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        this.commandMap.put(R.id.g_buttton, toPulseTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));

        this.commandMap.put(R.id.y_buttton, toPulseTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        this.commandMap.put(R.id.b_buttton, toPulseTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));


        this.commandMap.put(R.id.button_up, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0016 0E43"));

        this.commandMap.put(R.id.button_left, toPulseTimings("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 061D 0156 0054 0016 061D"));

        this.commandMap.put(R.id.button_right, toPulseTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));

        this.commandMap.put(R.id.button_down, toPulseTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));

        this.commandMap.put(R.id.button_ok,  toPulseTimings("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));


        // Every looked-up button gets this fragment as its listener, including numpadButton, which
        // has no commandMap entry and is handled directly in onClick.
        this.powerButton.setOnClickListener(this);
        this.volDownButton.setOnClickListener(this);
        this.volUpButton.setOnClickListener(this);
        this.channelUpButton.setOnClickListener(this);
        this.channelDownButton.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        this.avButton.setOnClickListener(this);
        this.channelListButton.setOnClickListener(this);
        this.indexButton.setOnClickListener(this);
        this.oneButton.setOnClickListener(this);
        this.twoButton.setOnClickListener(this);
        this.threeButton.setOnClickListener(this);
        this.fourButton.setOnClickListener(this);
        this.fiveButton.setOnClickListener(this);
        this.sixButton.setOnClickListener(this);
        this.sevenButton.setOnClickListener(this);
        this.eightButton.setOnClickListener(this);
        this.nineButton.setOnClickListener(this);
        this.zeroButton.setOnClickListener(this);
        this.upButton.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        this.downButton.setOnClickListener(this);
        this.okButton.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.rButton.setOnClickListener(this);
        this.gButton.setOnClickListener(this);
        this.numpadButton.setOnClickListener(this);
        this.yButton.setOnClickListener(this);
        this.bButton.setOnClickListener(this);
    }

    /**
     * Looks up the stored string for id, splits it on commas, and sends field 0 as the frequency
     * with the rest as the duration array. For "38028,546,546,..." it transmits at 38028 with a
     * pattern starting {546, 546, ...}. Every exception is caught and turned into a long toast, so
     * callers never see a failure.
     */
    public final void sendIrCode(int id) {
        try {
            // Emitter support is checked on every send; without an emitter, only the "not
            // supported" toast is shown.
            if (this.irManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null", which splits into the
                // single field "null". That field then fails in parseInt and lands in the generic
                // catch below, rather than failing on split.
                String[] patternStr = String.valueOf(this.commandMap.get(id)).split(",");


                // The array is one shorter than the field count because field 0 holds the
                // frequency; pattern[i] is filled from patternStr[i + 1].
                int[] pattern = new int[patternStr.length - 1];
                for (int i = 0; i < pattern.length; ++i)
                    pattern[i] = Integer.parseInt(patternStr[(i + 1)]);


                this.irManager.transmit(Integer.parseInt(patternStr[0]), pattern);
            } else {
                Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing at all below API 19 (KITKAT): no send and no vibration. On newer versions it
     * sends first and then vibrates for 100 ms whether or not the send worked.
     */
    public void vibrateAndSend(int id) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {

                // sendIrCode already catches its own exceptions. This outer catch ignores anything
                // else that escapes, so the vibration step is still reached.
                sendIrCode(id);

            } catch (Exception e) {
            }

            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // From API 26 (O), a one-shot VibrationEffect at default amplitude is used; older
            // versions use the plain millisecond overload. Both give the same 100 ms pulse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }


        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_up:
                vibrateAndSend(R.id.button_up);
                return;
            case R.id.button_down:
                vibrateAndSend(R.id.button_down);
                return;
            case R.id.button_left:
                vibrateAndSend(R.id.button_left);
                return;
            case R.id.button_right:
                vibrateAndSend(R.id.button_right);
                return;
            case R.id.button_ok:
                vibrateAndSend(R.id.button_ok);
                return;
            case R.id.power:
                vibrateAndSend(R.id.power);
                return;
            case R.id.voldown:
                vibrateAndSend(R.id.voldown);
                return;
            case R.id.volup:
                vibrateAndSend(R.id.volup);
                return;
            case R.id.chanel_up:
                vibrateAndSend(R.id.chanel_up);
                return;
            case R.id.chanel_down:
                vibrateAndSend(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                vibrateAndSend(R.id.chanel_list);
                return;
            case R.id.mute:
                vibrateAndSend(R.id.mute);
                return;
            case R.id.index:
                vibrateAndSend(R.id.index);
                return;
            case R.id.btn_av:
                vibrateAndSend(R.id.btn_av);
                return;
            case R.id.menu:
                vibrateAndSend(R.id.menu);
                return;
            case R.id.r_buttton:
                vibrateAndSend(R.id.r_buttton);
                return;
            case R.id.g_buttton:
                vibrateAndSend(R.id.g_buttton);
                return;
            case R.id.y_buttton:
                vibrateAndSend(R.id.y_buttton);
                return;
            case R.id.b_buttton:
                vibrateAndSend(R.id.b_buttton);
                return;
            case R.id.numpad_buttton:
                // isShown is true only when the view and all of its ancestors are visible, so this
                // branch swaps from the arrow layout to the number layout.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);

                    // Any exception from the shared animations is ignored, so the visibility swap
                    // still completes without them.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // The number layout is made visible only after its fade-in has been attached,
                    // which completes the swap to the number layout.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Restores the arrow layout and hides the numbers; both visibilities are set
                    // before the animations are attached here.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                return;
            // The digit buttons each send their own stored pattern through the same path as the
            // other keys.
            case R.id.btn_one:
                vibrateAndSend(R.id.btn_one);
                return;
            case R.id.btn_two:
                vibrateAndSend(R.id.btn_two);
                return;
            case R.id.btn_three:
                vibrateAndSend(R.id.btn_three);
                return;
            case R.id.btn_four:
                vibrateAndSend(R.id.btn_four);
                return;
            case R.id.btn_five:
                vibrateAndSend(R.id.btn_five);
                return;
            case R.id.btn_six:
                vibrateAndSend(R.id.btn_six);
                return;
            case R.id.btn_seven:
                vibrateAndSend(R.id.btn_seven);
                return;
            case R.id.btn_eight:
                vibrateAndSend(R.id.btn_eight);
                return;
            case R.id.btn_nine:
                vibrateAndSend(R.id.btn_nine);
                return;
            case R.id.btn_zero:
                vibrateAndSend(R.id.btn_zero);
                return;
        }
    }

}
