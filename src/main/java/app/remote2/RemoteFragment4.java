/*
 * Drives a TV infrared remote screen: it inflates a fixed layout, maps each key view's id to an IR
 * pattern, and sends that pattern through the consumer IR service when the key is tapped.
 * onCreateView inflates the layout once and calls initViews, which looks up the views, fills
 * irCodes by converting Pronto hex strings with toPulseString, and registers the fragment as click
 * listener. onClick routes each key id to vibrateAndTransmit, which calls transmitIr and then
 * vibrates briefly. transmitIr splits the stored string back into a carrier frequency and a pulse
 * array. The numpad key instead swaps between the direction pad and the digit pad.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as its own click listener for the key views, so a single onClick dispatches by view id; the
 * public view fields stay null until onCreateView first inflates the layout and runs initViews.
 */
public class RemoteFragment4 extends Fragment implements View.OnClickListener {

    /**
     * Digit keys; each is registered in initViews and sends the code stored under its own view id.
     */
    public ImageView eightButton;
    public ImageView fiveButton;
    public ImageView fourButton;
    public ImageView nineButton;
    public ImageView oneButton;
    public ImageView sevenButton;
    public ImageView sixButton;
    public ImageView threeButton;
    public ImageView twoButton;
    public ImageView zeroButton;
    /**
     * Power, volume, channel, mute, AV, channel list and index keys, each keyed in irCodes by the
     * same id it is looked up with.
     */
    public ImageView powerButton,volDownButton,volUpButton,muteButton,avButton,channelUpButton,channelDownButton,channelListButton,indexButton;
    public ImageView menuButton;
    public ImageView upButton;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView downButton;
    public ImageView okButton;
    /**
     * Colour keys, handled like the other IR keys through their view ids.
     */
    public ImageView redButton;
    public ImageView greenButton;
    public ImageView yellowButton;
    public ImageView blueButton;
    /**
     * Maps a view id to a comma-separated string whose first field is the carrier frequency and
     * whose other fields are pulse values; written in initViews and read by transmitIr.
     */
    public SparseArray<String> irCodes;
    /**
     * IR handle set in onCreateView; transmitIr calls its hasIrEmitter and transmit on every key
     * press.
     */
    public ConsumerIrManager irManager;
    /**
     * Reassigned on each onCreateView call and used for system services and toasts.
     */
    public Context context;
    /**
     * Set to GONE as soon as the views are looked up.
     */
    public LinearLayout topLayout;
    /**
     * The two pads the numpad key switches between; after each toggle in onClick one is VISIBLE
     * and the other GONE.
     */
    public RelativeLayout numbersLayout,upDownLayout;
    /**
     * Not an IR key: onClick uses it only to toggle the pads.
     */
    public ImageView numpadButton;
    /**
     * Cached inflated layout; once non-null, onCreateView returns it as is and initViews is not
     * run again.
     */
    public View rootView;

    // Converts a Pronto hex code into "frequency,pulse,pulse,..." for transmitting.
    public String toPulseString(String prontoCode) {
        // Splits on single spaces, so words must be separated by exactly one space; a double space
        // would produce an empty word and parseInt would throw.
        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(prontoCode.split(" ")));
        // The first word is dropped without being checked.
        arrayList.remove(0);
        // The second word, read as hex, is the divisor of the carrier frequency formula below.
        int parseInt = Integer.parseInt(arrayList.remove(0), 16);
        // The third and fourth words (the Pronto sequence counts) are discarded, so every
        // remaining word is treated as a duration whatever those counts say.
        arrayList.remove(0);
        arrayList.remove(0);
        // Each duration word is hex-parsed and scaled by 26, e.g. 0015 (21) becomes 546; a non-hex
        // word throws NumberFormatException out of the method because this loop is outside the
        // try.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, Integer.toString(Integer.parseInt(arrayList.get(i), 16) * 26));
        }
        // Returned unchanged if the frequency insertion below throws before result is cleared.
        String result = prontoCode;
        try {
            // Pronto carrier formula 1000000 / (word * 0.241246), truncated by the int cast; e.g.
            // a word of 0064 (100) gives 1000000 / 24.1246 = 41451.46, so 41451. Placed at index 0
            // so transmitIr finds it in split[0].
            arrayList.add(0, Integer.toString((int) (1000000.0d / (((double) parseInt) * 0.241246d))));
            result = "";
            for (String word : arrayList) {
                // Every value is followed by a comma, leaving a trailing comma; String.split in
                // transmitIr drops the trailing empty field, so it does not become an extra pulse.
                result = result + word + ",";
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Refreshes context on every call but inflates, looks up views and builds the code table only
     * while rootView is null, so later calls reuse the same hierarchy, listeners and codes.
     */
    @Override 
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        context = getContext();
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            initViews();
            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // If this returns null, the checks below throw into the empty catch and each later
            // transmitIr ends in its NullPointerException branch.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Failures from the emitter and frequency queries are swallowed so the layout is still
            // returned.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : irManager.getCarrierFrequencies()) {
                        carrierFrequencyRange.getMinFrequency();
                        carrierFrequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    

    /**
     * Must run after rootView is inflated since every lookup reads from it; an id missing from the
     * layout leaves its field null and the matching setOnClickListener call below throws.
     */
    public final void initViews() {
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
        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);
        // Hidden before any key is wired, so it does not appear on this screen.
        topLayout.setVisibility(View.GONE);
        // Keys are the same view ids that onClick passes on, so each code must be stored under the
        // id of the view that sends it; conversion happens once here rather than on each tap.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.voldown,toPulseString("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F0 00AE 00AC 0018 003F 0018 0E87"));
        irCodes.put(R.id.volup,toPulseString("0000 006D 0022 0003 00B0 00AC 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 0041 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0041 0015 0041 0015 05F2 00AE 00AC 0018 003F 0018 0E8A"));
        irCodes.put(R.id.chanel_up,toPulseString("0000 006D 0022 0003 00B0 00AC 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0014 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0014 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0041 0015 0017 0015 0040 0015 0041 0015 0041 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E88"));
        irCodes.put(R.id.chanel_down,toPulseString("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0041 0015 0041 0014 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F0 00AF 00AC 0018 003F 0018 0E87"));
        irCodes.put(R.id.mute,toPulseString("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0014 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0014 0017 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 05F0 00AF 00AC 0018 003F 0018 0E86"));
        // Shorter codes go through the same conversion; toPulseString ignores the declared counts,
        // so their length does not change how they are parsed.
        irCodes.put(R.id.btn_av,toPulseString("0000 0067 0000 000D 005E 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 0431"));
        irCodes.put(R.id.chanel_list,toPulseString("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03C1"));
        irCodes.put(R.id.index,toPulseString("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        irCodes.put(R.id.btn_one,toPulseString("0000 006D 0022 0003 00B0 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 0041 0015 0041 0015 05EF 00AF 00AC 0018 003F 0018 0E89"));
        irCodes.put(R.id.btn_two,toPulseString("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 0040 0015 0041 0015 0041 0015 0041 0015 0040 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        irCodes.put(R.id.btn_three,toPulseString("0000 006D 0022 0003 00B0 00AC 0015 0018 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0018 0015 0018 0015 0018 0015 0040 0015 0017 0015 0017 0015 0017 0015 0018 0015 0018 0015 0018 0015 0040 0015 0018 0015 0042 0015 0018 0015 0017 0015 0017 0015 0042 0015 0042 0015 0017 0015 0042 0015 0016 0015 0041 0015 0041 0015 0042 0015 05F1 00AF 00AC 0018 003F 0018 0E8D"));
        irCodes.put(R.id.btn_four,toPulseString("0000 006D 0022 0003 00B0 00AD 0015 0018 0015 0017 0015 0017 0015 0042 0015 0018 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0018 0015 0042 0015 0017 0014 0017 0015 0018 0015 0017 0015 0017 0015 0017 0015 0042 0014 0018 0015 0018 0015 0018 0015 0018 0015 0017 0015 0042 0014 0042 0015 0018 0015 0042 0015 0042 0015 0041 0015 0042 0015 0042 0015 05F2 00AF 00AC 0018 003F 0018 0E8C"));
        irCodes.put(R.id.btn_five,toPulseString("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        irCodes.put(R.id.btn_six,toPulseString("0000 006D 0022 0003 00B0 00AC 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0014 0041 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E88"));
        irCodes.put(R.id.btn_seven,toPulseString("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 0041 0015 05F2 00AF 00AC 0018 003F 0018 0E8A"));
        irCodes.put(R.id.btn_eight,toPulseString("0000 006D 0022 0003 00B0 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0041 0015 0041 0015 0017 0015 0040 0015 0041 0015 0041 0015 0041 0015 05EF 00AF 00AC 0018 003F 0018 0E89"));
        irCodes.put(R.id.btn_nine,toPulseString("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        irCodes.put(R.id.btn_zero,toPulseString("0000 006D 0022 0003 00B1 00AC 0015 0018 0015 0018 0015 0018 0015 0042 0014 0018 0015 0017 0015 0018 0015 0017 0015 0017 0015 0017 0015 0016 0015 0042 0015 0017 0015 0018 0015 0017 0015 0018 0015 0016 0015 0042 0015 0017 0015 0042 0015 0017 0015 0016 0015 0018 0015 0018 0015 0042 0015 0017 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0041 0015 05F3 00AF 00AC 0018 003F 0018 0E8E"));
        irCodes.put(R.id.power,toPulseString("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0018 0015 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0042 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0014 05F3 00B0 00AC 0018 003F 0018 05F3"));
        irCodes.put(R.id.menu,toPulseString("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0041 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0041 0014 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        irCodes.put(R.id.r_buttton,toPulseString("0000 0068 0000 000D 005F 0017 0017 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));
        irCodes.put(R.id.g_buttton,toPulseString("0000 0068 0000 000D 005F 0017 0030 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));
        irCodes.put(R.id.y_buttton,toPulseString("0000 0068 0000 000D 005F 0017 0030 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));
        irCodes.put(R.id.b_buttton,toPulseString("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));
        irCodes.put(R.id.button_up,toPulseString("0000 006D 0022 0003 00B0 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0041 0015 0017 0015 0040 0015 0041 0015 0041 0015 0041 0015 05EE 00AF 00AC 0018 003F 0018 0E87"));
        irCodes.put(R.id.button_left,toPulseString("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0041 0015 0041 0015 0041 0014 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0014 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F0 00AF 00AC 0018 003F 0018 0E87"));
        irCodes.put(R.id.button_right,toPulseString("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 05F2 00AF 00AC 0018 003F 0018 0E8A"));
        irCodes.put(R.id.button_down,toPulseString("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        irCodes.put(R.id.button_ok,toPulseString("0000 0067 0000 000D 005E 0018 002F 0018 0018 0018 002F 0018 0018 0018 0018 0018 002F 0018 002F 0018 002F 0018 0018 0018 0018 0018 0018 0018 0018 03ED"));
        // The fragment listens on all these keys, including numpad_buttton, which has no irCodes
        // entry and is handled separately in onClick.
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
     * Looks up the stored string by view id, turns field 0 into the frequency and the rest into
     * the pattern array, and passes both to irManager.transmit; failures are shown as a toast
     * instead of being thrown.
     */
    public final void transmitIr(int i) {
        try {
            if (irManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text null, whose parseInt below
                // fails and reaches the generic catch.
                String[] split = String.valueOf(irCodes.get(i)).split(",");
                // One shorter than the field count because field 0 is the frequency; e.g. "f,a,b,"
                // splits to three fields and gives a two-element pattern.
                int[] iArr = new int[(split.length - 1)];
                for (int i2 = 0; i2 < split.length - 1; i2++) {
                    iArr[i2] = Integer.parseInt(split[i2 + 1]);
                }
                irManager.transmit(Integer.parseInt(split[0]), iArr);
                // Returning here skips the no-emitter toast below.
                return;
            }
            // Reached only when hasIrEmitter reports false.
            Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException unused) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception unused2) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Acts only from KitKat on; below that neither transmission nor vibration happens.
     */
    public void vibrateAndTransmit(int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIr reports its own errors by toast, so the vibration below follows
                // whether or not the send succeeded.
                transmitIr(i);
            } catch (Exception e) {
            }
            // Gives a 100 ms buzz as press feedback.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from Oreo on; older versions use the duration-only
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Dispatches on the clicked view's id; each IR key passes its own id, which is also its
     * irCodes key, and ids without a case fall to default and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.b_buttton:
                vibrateAndTransmit(R.id.b_buttton);
                return;
            case R.id.btn_av:
                vibrateAndTransmit(R.id.btn_av);
                return;
            case R.id.btn_eight:
                vibrateAndTransmit(R.id.btn_eight);
                return;
            case R.id.btn_five:
                vibrateAndTransmit(R.id.btn_five);
                return;
            case R.id.btn_four:
                vibrateAndTransmit(R.id.btn_four);
                return;
            case R.id.btn_nine:
                vibrateAndTransmit(R.id.btn_nine);
                return;
            case R.id.btn_one:
                vibrateAndTransmit(R.id.btn_one);
                return;
            case R.id.btn_seven:
                vibrateAndTransmit(R.id.btn_seven);
                return;
            case R.id.btn_six:
                vibrateAndTransmit(R.id.btn_six);
                return;
            case R.id.btn_three:
                vibrateAndTransmit(R.id.btn_three);
                return;
            case R.id.btn_two:
                vibrateAndTransmit(R.id.btn_two);
                return;
            case R.id.btn_zero:
                vibrateAndTransmit(R.id.btn_zero);
                return;
            case R.id.button_down:
                vibrateAndTransmit(R.id.button_down);
                return;
            case R.id.button_left:
                vibrateAndTransmit(R.id.button_left);
                return;
            case R.id.button_ok:
                vibrateAndTransmit(R.id.button_ok);
                return;
            case R.id.button_right:
                vibrateAndTransmit(R.id.button_right);
                return;
            case R.id.button_up:
                vibrateAndTransmit(R.id.button_up);
                return;
            case R.id.chanel_down:
                vibrateAndTransmit(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                vibrateAndTransmit(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                vibrateAndTransmit(R.id.chanel_up);
                return;
            case R.id.g_buttton:
                vibrateAndTransmit(R.id.g_buttton);
                return;
            case R.id.index:
                vibrateAndTransmit(R.id.index);
                return;
            case R.id.menu:
                vibrateAndTransmit(R.id.menu);
                return;
            case R.id.mute:
                vibrateAndTransmit(R.id.mute);
                return;
            // The numpad key swaps the visible pad instead of sending a code.
            case R.id.numpad_buttton:
                // isShown is true only if the pad and all its ancestors are visible; otherwise the
                // else path runs and shows the direction pad.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    // Animations come from static fields of SelectTvBrandActivity; any exception
                    // is swallowed so the visibility switch still completes.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation attaches the animation to numbersLayout without calling
                        // start on it, unlike startAnimation on the pad being hidden.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Set after the try so the digit pad becomes visible even if the animation
                    // calls failed.
                    numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Otherwise the direction pad comes back and the digit pad is hidden before the
                // animations are applied.
                upDownLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e2) {
                    return;
                }
            case R.id.power:
                vibrateAndTransmit(R.id.power);
                return;
            case R.id.r_buttton:
                vibrateAndTransmit(R.id.r_buttton);
                return;
            case R.id.voldown:
                vibrateAndTransmit(R.id.voldown);
                return;
            case R.id.volup:
                vibrateAndTransmit(R.id.volup);
                return;
            case R.id.y_buttton:
                vibrateAndTransmit(R.id.y_buttton);
                return;
            // Any other id, such as a view not registered in initViews, is ignored.
            default:
                return;
        }
    }
}
