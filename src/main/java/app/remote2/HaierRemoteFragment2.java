/*
 * Drives a TV remote screen. It inflates one layout, finds its buttons, stores one infrared
 * pattern per button view id, and sends the matching pattern through the IR manager when a button
 * is tapped. At setup, convertProntoToIr turns each Pronto-style hex string into comma-separated
 * text: a carrier frequency followed by durations. At send time, transmitIrCode splits that text
 * back into numbers. Taps go through onClick to pressButton, which transmits and then vibrates,
 * except the numpad button, which swaps between the navigation block and the digit block.
 * onCreateView must run first, since it sets the context, root view, IR manager and code table
 * that every later call reads.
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
import java.util.List;

/**
 * The fragment is its own click listener for every button, so one onClick switch decides what each
 * tap does, keyed on the tapped view's id.
 */
public class HaierRemoteFragment2 extends Fragment implements View.OnClickListener {
    /**
     * Button views are filled by initViews from the inflated layout; the trailing null initializer
     * applies only to the last name in each declaration, and the others start as the default null
     * anyway.
     */
    public ImageView powerButton, zeroButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, muteButton = null;
    public ImageView volDownButton, volUpButton, channelUpButton, channelDownButton = null;
    public LinearLayout topLayout;
    public RelativeLayout  upDownLayout, numbersLayout;
    public ImageView  avButton, indexButton, channelListButton, menuButton;
    public ImageView upButton, downButton, leftButton, rightButton, okButton;
    public ImageView redButton, greenButton, yellowButton, blueButton, numpadButton;
    /**
     * Captured in onCreateView and used later for toasts and the vibrator service, so pressing a
     * button before onCreateView has run would fail on a null context.
     */
    public Context context;
    /**
     * Wrapper returned by the helper's getSupportConsumerIrManager; every emitter check and
     * transmission in this class goes through it.
     */
    public ConsumerIrManager irManager;

    /**
     * Maps a button's view id to its converted pattern text, in the
     * "frequency,duration,duration,...," form built by convertProntoToIr; transmitIrCode reads it
     * back by the same id.
     */
    public SparseArray irCodes;
    /**
     * Cached across onCreateView calls so the layout is inflated, the views are found and the
     * codes are converted only once per fragment instance.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every onCreateView call, even when the cached root view is reused.
        context = getContext();

        // Only the first call builds the view; later calls return the same rootView, so listeners
        // and the code table are not rebuilt.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow the inflate call, because initViews looks every button up through
            // rootView.
            initViews();
            android.hardware.ConsumerIrManager cir = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The IR manager is created after initViews, but that is fine, because initViews only
            // stores codes; nothing is transmitted until a click arrives.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            int minFreq, maxFreq;

            // Any exception while querying the emitter or its carrier ranges is swallowed, so view
            // creation still returns the root view on devices without IR support.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        minFreq = range.getMinFrequency();
                        maxFreq = range.getMaxFrequency();
                    }
                }
            } catch (Exception e)
            {
            }
        }
        return rootView;
    }

    // Turns a Pronto hex code into "frequency,duration,duration,..." for transmission
    public String convertProntoToIr(String pronto) {

        // The list is copied into an ArrayList because Arrays.asList gives a fixed-size list, and
        // the removals below need a resizable one.
        List<String> listItems = new ArrayList<>(Arrays.asList(pronto.split(" ")));
        // Each remove(0) shifts the rest left, so the four header calls take the first, second,
        // third and fourth tokens in order. Only the second is kept, as the frequency word.
        listItems.remove(0);

        // The frequency word is parsed as base-16; a token that is not valid hex throws
        // NumberFormatException out of this method, since this part is not inside the try.
        int freq = Integer.parseInt(listItems.remove(0), 16);
        listItems.remove(0);
        listItems.remove(0);

        // Every remaining token becomes a duration: it is parsed as hex, scaled by 26 and stored
        // back as decimal text in place. For example, "000A" becomes 10 and then "260".
        for (int i = 0; i < listItems.size(); i++) {
            int newValue = Integer.parseInt(listItems.get(i), 16);
            newValue *= 26;

            listItems.set(i , Integer.toString(newValue));
        }

        // The carrier frequency is 1000000 divided by (word × 0.241246). For example, a word of
        // "0064" gives 100, so 1000000 / 24.1246 ≈ 41451.46, and the cast below truncates that to
        // 41451.
        double frequency = 1000000D / (freq * 0.241246D);
        String converted = "";

        try {
            // The frequency is inserted at the front, so the first comma-separated field is always
            // the carrier and the rest are durations, the order transmitIrCode expects.
            listItems.add(0, Integer.toString((int) frequency));
            // Every item, including the last, is followed by a comma, so the result ends in ",";
            // String.split in transmitIrCode drops that trailing empty field.
            for (String listItem : listItems) {
                converted += listItem + ",";
            }
        } catch (Exception e)
        {
        }

        // Given an input with only the four header tokens, the result is just "frequency," with no
        // durations.
        return converted;
    }

    /**
     * Requires rootView to be inflated, and requires the layout to contain every id used here; a
     * missing id leaves a field null and the setOnClickListener calls below then throw.
     */
    public final void initViews() {

        powerButton =  rootView.findViewById(R.id.power);
        volDownButton =  rootView.findViewById(R.id.voldown);
        volUpButton =  rootView.findViewById(R.id.volup);
        channelUpButton =  rootView.findViewById(R.id.chanel_up);
        channelDownButton =  rootView.findViewById(R.id.chanel_down);
        muteButton =  rootView.findViewById(R.id.mute);
        avButton =  rootView.findViewById(R.id.btn_av);
        channelListButton =  rootView.findViewById(R.id.chanel_list);
        indexButton = rootView.findViewById(R.id.index);

        oneButton =  rootView.findViewById(R.id.btn_one);
        twoButton =  rootView.findViewById(R.id.btn_two);
        threeButton =  rootView.findViewById(R.id.btn_three);
        fourButton =  rootView.findViewById(R.id.btn_four);
        fiveButton =  rootView.findViewById(R.id.btn_five);
        sixButton =  rootView.findViewById(R.id.btn_six);
        sevenButton =  rootView.findViewById(R.id.btn_seven);
        eightButton =  rootView.findViewById(R.id.btn_eight);
        nineButton =  rootView.findViewById(R.id.btn_nine);
        zeroButton =  rootView.findViewById(R.id.btn_zero);

        topLayout =  rootView.findViewById(R.id.top_layout);

        upDownLayout =  rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout =  rootView.findViewById(R.id.numbers_layout);

        upButton =  rootView.findViewById(R.id.button_up);
        leftButton =  rootView.findViewById(R.id.button_left);
        rightButton =  rootView.findViewById(R.id.button_right);
        downButton =  rootView.findViewById(R.id.button_down);
        okButton =  rootView.findViewById(R.id.button_ok);
        menuButton =  rootView.findViewById(R.id.menu);

        redButton =  rootView.findViewById(R.id.r_buttton);
        greenButton =  rootView.findViewById(R.id.g_buttton);
        numpadButton =  rootView.findViewById(R.id.numpad_buttton);
        yellowButton =  rootView.findViewById(R.id.y_buttton);
        blueButton =  rootView.findViewById(R.id.b_buttton);

        // The top layout is hidden for this remote and never shown again by this class.
        topLayout.setVisibility(View.GONE);
        // All patterns are converted once here rather than on each tap; the numpad button gets no
        // entry because its tap only switches layouts.
        irCodes = new SparseArray();

        // Each entry's key is the same view id that onClick passes to pressButton, so the key used
        // here and the id handled in onClick must match for the button to send anything.
        irCodes.put(R.id.voldown,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0628 0156 0055 0015 0E4D"));
        irCodes.put(R.id.volup,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4D"));
        irCodes.put(R.id.chanel_up,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0628 0156 0055 0015 0E4E"));
        irCodes.put(R.id.chanel_down,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4E"));
        irCodes.put(R.id.mute,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_av,convertProntoToIr("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_list,convertProntoToIr("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        irCodes.put(R.id.index,convertProntoToIr("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0628 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_one,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_two,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_three,convertProntoToIr("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_four,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0628 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_five,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_six,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0628 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_seven,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0628 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_eight,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_nine,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0628 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_zero,convertProntoToIr("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0628 0156 0055 0015 0E4D"));

        irCodes.put(R.id.power,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4D"));
        irCodes.put(R.id.menu,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0628 0156 0055 0015 0E4E"));

        irCodes.put(R.id.r_buttton,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4D"));
        irCodes.put(R.id.g_buttton,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4D"));
        irCodes.put(R.id.y_buttton,convertProntoToIr("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0628 0156 0055 0015 0E4D"));
        irCodes.put(R.id.b_buttton,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4D"));

        irCodes.put(R.id.button_up,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_left,convertProntoToIr("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0628 0156 0055 0015 0E4D"));
        irCodes.put(R.id.button_right,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4D"));
        irCodes.put(R.id.button_down,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0628 0156 0055 0015 0E4D"));
        irCodes.put(R.id.button_ok,convertProntoToIr("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4E"));

        // Every found button, including the numpad toggle, is routed to this fragment's onClick.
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
     * irPattern is a view id used as the key into irCodes, not a raw pattern.
     */
    public final void transmitIrCode(int irPattern) {
        try {
            // On a device with no emitter, nothing is sent and a toast tells the user infrared is
            // unsupported.
            if (irManager.hasIrEmitter()) {
                // First entry is the carrier frequency, the rest is the pulse pattern
                String[] pattern = String.valueOf(irCodes.get(irPattern)).split(",");
                // The array is one shorter than the split result because field 0 is the carrier
                // frequency. For example, "38000,100,200," splits to three fields and gives a
                // two-element pattern {100, 200}.
                int[] converted = new int[pattern.length - 1];
                for (int i = 0; i < converted.length; i++) {
                    converted[i] = Integer.parseInt(pattern[i + 1]);
                }
                // If an id has no stored pattern, SparseArray.get returns null, String.valueOf
                // turns that into the text "null", and this parse throws. The generic catch below
                // then shows the error toast.
                irManager.transmit(Integer.parseInt(pattern[0]), converted);
            } else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Transmission and vibration happen only on KitKat or later; on older versions a tap does
     * nothing at all.
     */
    public void pressButton(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIrCode already catches its own exceptions and shows toasts, so this
                // outer catch only guards the call itself.
                transmitIrCode(id);
            } catch (Exception e) {
            }

            // The vibration always follows the transmission attempt, whether it succeeded, failed
            // or was skipped for lack of an emitter.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From Android O, a one-shot VibrationEffect of 100 ms at default amplitude is used;
            // earlier versions use the older vibrate(long) call with the same duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            else
                v.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // Every code-sending case passes its own view id straight through to pressButton, so
        // adding a button means adding a case here, an irCodes entry and a listener in initViews.
        switch (v.getId()) {
            case R.id.power: pressButton(R.id.power);break;
            case R.id.voldown: pressButton(R.id.voldown);break;
            case R.id.volup: pressButton(R.id.volup);break;
            case R.id.chanel_up: pressButton(R.id.chanel_up);break;
            case R.id.chanel_down: pressButton(R.id.chanel_down);break;
            case R.id.mute: pressButton(R.id.mute);break;

            case R.id.btn_av: pressButton(R.id.btn_av);break;
            case R.id.chanel_list: pressButton(R.id.chanel_list);break;
            case R.id.index: pressButton(R.id.index);break;

            case R.id.btn_one: pressButton(R.id.btn_one);break;
            case R.id.btn_two: pressButton(R.id.btn_two);break;
            case R.id.btn_three: pressButton(R.id.btn_three);break;
            case R.id.btn_four: pressButton(R.id.btn_four);break;
            case R.id.btn_five: pressButton(R.id.btn_five);break;
            case R.id. btn_six: pressButton(R.id.btn_six);break;
            case R.id.btn_seven: pressButton(R.id.btn_seven);break;
            case R.id.btn_eight: pressButton(R.id.btn_eight);break;
            case R.id.btn_nine: pressButton(R.id.btn_nine);break;
            case R.id.btn_zero: pressButton(R.id.btn_zero);break;

            // The toggle uses isShown, which is false if the view or any ancestor is hidden, so
            // the branch taken depends on the whole view chain and not just upDownLayout's own
            // visibility.
            case R.id.numpad_buttton: if (upDownLayout.isShown()) {
                upDownLayout.setVisibility(View.GONE);
                // Exceptions from the shared animations held in SelectTvBrandActivity are ignored,
                // so the visibility swap still completes even if the animations cannot run.
                try {
                    upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                } catch (Exception e) {
                }
                // The digit block is made visible after the animation calls, so it still appears
                // if those calls threw.
                numbersLayout.setVisibility(View.VISIBLE);
            } else {
                // The reverse case shows the navigation block and hides the digits first, then
                // attaches the fade animations.
                upDownLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                } catch (Exception e) {
                }
            }

            break;

            // The navigation and menu keys send their own stored patterns just like the digit
            // keys.
            case R.id.button_up: pressButton(R.id.button_up);break;
            case R.id.button_left: pressButton(R.id.button_left);break;
            case R.id.button_right: pressButton(R.id.button_right);break;
            case R.id.button_down: pressButton(R.id.button_down);break;
            case R.id.button_ok: pressButton(R.id.button_ok);break;
            case R.id.menu: pressButton(R.id.menu);break;

            // The colour keys follow the same id-to-pattern rule; these ids are spelled with
            // "buttton" both here and in initViews, and the keys have to match exactly.
            case R.id.r_buttton: pressButton(R.id.r_buttton);break;
            case R.id.g_buttton: pressButton(R.id.g_buttton);break;
            case R.id.y_buttton: pressButton(R.id.y_buttton);break;
            case R.id.b_buttton: pressButton(R.id.b_buttton);break;

        }
    }
}
