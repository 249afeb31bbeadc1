/*
 * Shows an on-screen TV remote and sends infrared codes through the device's emitter when its
 * buttons are tapped. On the first onCreateView the layout is inflated and bindViews runs.
 * bindViews finds the views, turns each built-in hex code string into a "carrier,duration,...,"
 * string with encodeIrTimings, and stores it in pattern1StrList under the button's view id. It
 * also registers the fragment as the click listener. A tap goes from onClick through
 * sendKeyWithVibration to transmitIrCode, which looks the string up by that same id, parses it
 * into integers and passes it to irManager. The keypad button sends nothing and instead swaps
 * which of two button layouts is visible.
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
 * One listener serves every button, so onClick tells the buttons apart by view id. The same id is
 * also the key into pattern1StrList, which ties the layout, the listener and the code table
 * together.
 */
public class HaierRemoteFragment13 extends Fragment implements View.OnClickListener {
    public LinearLayout topLayout;
    /**
     * upDownLayout and numbersLayout are meant to alternate. The keypad case in onClick hides one
     * and shows the other.
     */
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;
    /**
     * Found in bindViews and each given this fragment as its click listener. A view id missing
     * from the layout would leave its field null, and the setOnClickListener call would then
     * throw.
     */
    public ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton, indexButton;
    public ImageView oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;
    public ImageView upButton, leftButton, rightButton, downButton, okButton;
    public ImageView menuButton, rButton, gButton, numpadButton, yButton, bButton;
    /**
     * Set in onCreateView and read by transmitIrCode, which calls hasIrEmitter and transmit on it.
     * If it is still null when a key is tapped, the NullPointerException is caught there and ends
     * in an error toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Refreshed from getContext() on every onCreateView, even when the cached view is reused. It
     * is used for the toasts and for the vibrator service.
     */
    public Context context;
    /**
     * Cached across onCreateView calls, so inflation, the pattern table and the listeners are set
     * up only once per fragment instance.
     */
    public View rootView;
    /**
     * Maps a button's view id to its converted pattern, with the carrier first and then the
     * durations, each followed by a comma. Filled once in bindViews and read on every tap in
     * transmitIrCode.
     */
    public SparseArray<String> pattern1StrList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Runs before the null check, so context is updated even when the rest of the method is
        // skipped.
        context = getContext();

        // Only the first call inflates and binds; later calls return the same view with the
        // existing table and listeners. bindViews must run after the inflate, because every
        // findViewById inside it goes through rootView.
        if (rootView == null) {

            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Binding XML views to java objects
            bindViews();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Assigns the field that transmitIrCode later uses.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception thrown while querying the emitter or its carrier ranges is dropped, so
            // the view is still returned. A missing emitter only shows up later, as a toast when a
            // key is pressed.
            try{
                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : this.irManager.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            }catch (Exception e){
            }
        }
        // On later calls this is the view cached by the first call.
        return rootView;

    }

    /**
     * Turns a space-separated hex code into "carrier,d1,d2,...". The first word is dropped, the
     * second is read as the frequency, and the third and fourth are dropped. Every word after that
     * is read as hex and multiplied by the carrier period. The counts in words three and four are
     * never checked against the number of words that follow.
     */
    public  String encodeIrTimings(String input)
    {
        // The words are copied into an ArrayList because the list from Arrays.asList has a fixed
        // size, and remove on it would throw UnsupportedOperationException. The input is split on
        // single spaces, so a double space produces an empty word, and parseInt would then throw
        // on it.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(input.split(" ")));
        // Input with fewer than four words makes one of these remove calls throw
        // IndexOutOfBoundsException. These calls sit outside the try below, so the exception
        // propagates to bindViews and onCreateView.
        list.remove(0);
        // Parsed in base 16, so "006D" gives 109, the value used in the example below. A word that
        // is not hex throws NumberFormatException here, which is also not caught.
        int frequency = Integer.parseInt(list.remove(0), 16);
        list.remove(0);
        list.remove(0);
        // The list is rewritten in place. After the loop it holds decimal durations, as strings,
        // in the same order as the input words.
        for(int i=0; i<list.size(); i++)
        {
            // The period is frequency × 0.241246 µs. For example, with 109, "0015" = 21 becomes
            // 552, "0040" = 64 becomes 1683, and "0155" = 341 becomes 8967.
            list.set(i, Integer.toString((int) Math.round(Integer.parseInt(list.get(i), 16)*frequency*0.241246)));
        }
        // T is the carrier in Hz, one million divided by the period in µs. With 109 this is
        // 1000000 / 26.2958 ≈ 38028.9. A frequency word of 0 would make the divisor 0.0, giving
        // Infinity, and the (int) cast would turn that into Integer.MAX_VALUE.
        double T = 1000000 / (frequency*0.2412460);
        // result starts as the raw input, so if the try fails the unconverted hex string is
        // returned. transmitIrCode then fails to parse its first field and shows the error toast.
        String result = input;
        try {
            // The (int) cast truncates, so 38028.9 becomes 38028. Inserting at index 0 puts the
            // carrier ahead of the durations, which is the order transmitIrCode reads them in.
            list.add(0, Integer.toString((int)T));
            // Builds a string such as "38028,8967,...," that ends with a comma. transmitIrCode
            // relies on String.split dropping that trailing empty field.
            result = "";
            for(String command : list)
                result += command + ",";
        }catch (Exception e){
        }
        return result;
    }

    // Finds the views, maps each button id to its IR pattern and sets the click listeners
    public final void bindViews(){
        // findViewById returns null when an id is absent from activity_haier_1. Every id looked up
        // here must exist in that layout, or a later setOnClickListener or setVisibility call
        // throws.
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
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);
        powerButton.setImageResource(R.drawable.power_button_selectr);
        // Hidden before the first draw. Nothing else in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Each code is a space-separated hex string in the word layout that encodeIrTimings
        // expects. All of them are converted once, here at bind time, rather than on each tap.
        String HAIER_PIONEER_POWER = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_VOL_UP = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_VOL_DOWN = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_CH_UP = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_CH_DOWN = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_MUTE = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_AV = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_CHANNEL_LIST = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E47";
        String HAIER_PIONEER_INDEX = "0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 068A 0155 0055 0015 0E52";
        String HAIER_PIONEER_ONE = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_TWO = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_THREE = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_FOUR = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_FIVE = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_SIX = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_SEVEN = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_EIGHT = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_NINE = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_ZERO = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41";
        // The four colour-key strings differ from the others in their second and fourth words.
        // encodeIrTimings therefore computes a different carrier for them, while the fourth word
        // is dropped without being checked in every case.
        String HAIER_PIONEER_R = "0000 0073 0000 000B 0022 0022 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0022 0022 0043 0DCE";
        String HAIER_PIONEER_G = "0000 0073 0000 000B 0021 0023 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0023 0043 0023 0022 0DD2";
        String HAIER_PIONEER_Y = "0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0045 0022 0023 0022 0022 0043 0DCE";
        String HAIER_PIONEER_B = "0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB";
        String HAIER_PIONEER_MENU = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_UP = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_LEFT = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_RIGHT = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_DOWN = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41";
        String HAIER_PIONEER_OK = "0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 066B 0155 0055 0015 0E41";

        // There is no entry for R.id.numpad_buttton, because onClick handles that button itself
        // and never looks it up. A second put with the same id would replace the first.
        pattern1StrList = new SparseArray<>();
        pattern1StrList.put(R.id.voldown, encodeIrTimings(HAIER_PIONEER_VOL_DOWN));
        pattern1StrList.put(R.id.volup,encodeIrTimings(HAIER_PIONEER_VOL_UP));
        pattern1StrList.put(R.id.chanel_up,encodeIrTimings(HAIER_PIONEER_CH_UP));
        pattern1StrList.put(R.id.chanel_down,encodeIrTimings(HAIER_PIONEER_CH_DOWN));
        pattern1StrList.put(R.id.mute,encodeIrTimings(HAIER_PIONEER_MUTE));
        pattern1StrList.put(R.id.btn_av,encodeIrTimings(HAIER_PIONEER_AV));
        pattern1StrList.put(R.id.chanel_list,encodeIrTimings(HAIER_PIONEER_CHANNEL_LIST));
        pattern1StrList.put(R.id.index,encodeIrTimings(HAIER_PIONEER_INDEX));
        pattern1StrList.put(R.id.btn_one,encodeIrTimings(HAIER_PIONEER_ONE));
        pattern1StrList.put(R.id.btn_two,encodeIrTimings(HAIER_PIONEER_TWO));
        pattern1StrList.put(R.id.btn_three,encodeIrTimings(HAIER_PIONEER_THREE));
        pattern1StrList.put(R.id.btn_four,encodeIrTimings(HAIER_PIONEER_FOUR));
        pattern1StrList.put(R.id.btn_five,encodeIrTimings(HAIER_PIONEER_FIVE));
        pattern1StrList.put(R.id.btn_six,encodeIrTimings(HAIER_PIONEER_SIX));
        pattern1StrList.put(R.id.btn_seven,encodeIrTimings(HAIER_PIONEER_SEVEN));
        pattern1StrList.put(R.id.btn_eight,encodeIrTimings(HAIER_PIONEER_EIGHT));
        pattern1StrList.put(R.id.btn_nine,encodeIrTimings(HAIER_PIONEER_NINE));
        pattern1StrList.put(R.id.btn_zero,encodeIrTimings(HAIER_PIONEER_ZERO));
        pattern1StrList.put(R.id.power,(encodeIrTimings(HAIER_PIONEER_POWER)));
        pattern1StrList.put(R.id.menu,(encodeIrTimings(HAIER_PIONEER_MENU)));
        // The keys use the ids spelled "buttton", exactly as onClick passes them. A spelling
        // mismatch between the two would make the lookup return null at tap time.
        pattern1StrList.put(R.id.r_buttton,(encodeIrTimings(HAIER_PIONEER_R)));
        pattern1StrList.put(R.id.g_buttton,(encodeIrTimings(HAIER_PIONEER_G)));
        pattern1StrList.put(R.id.y_buttton,(encodeIrTimings(HAIER_PIONEER_Y)));
        pattern1StrList.put(R.id.b_buttton,(encodeIrTimings(HAIER_PIONEER_B)));
        pattern1StrList.put(R.id.button_up,encodeIrTimings(HAIER_PIONEER_UP));
        pattern1StrList.put(R.id.button_left,encodeIrTimings(HAIER_PIONEER_LEFT));
        pattern1StrList.put(R.id.button_right,encodeIrTimings(HAIER_PIONEER_RIGHT));
        pattern1StrList.put(R.id.button_down,encodeIrTimings(HAIER_PIONEER_DOWN));
        pattern1StrList.put(R.id.button_ok,encodeIrTimings(HAIER_PIONEER_OK));

        // OnClick listeners for all buttons
        // Power, volume up, down, channel up, down, mute, AV, channel list and index
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);

        //Number buttons 0 to 9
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

        // Navigation, menu, keypad toggle and color buttons
        upButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // numpadButton gets the same listener, but onClick treats it as a layout toggle rather
        // than an IR key.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }
    // Transmits the IR pattern mapped to the given button id
    public final void transmitIrCode(int id) {
        // Everything is wrapped in this try, so a parse error or a null field ends in a toast
        // instead of a crash.
        try {
            // The emitter is checked on every tap. If it reports none, only the "not supported"
            // toast is shown and nothing is parsed.
            if (irManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry (null) into "null". Splitting that gives
                // ["null"], the pattern is empty, and parseInt("null") below throws
                // NumberFormatException, which the general catch turns into a toast.
                String[] codes = (String.valueOf(pattern1StrList.get(id))).split(",");
                // The pattern is one shorter than codes because codes[0] is the carrier. For a
                // string ending in ",", split returns no trailing empty field, so every remaining
                // field is a duration.
                int[] pattern = new int[codes.length - 1];
                for (int i = 0; i < pattern.length; ++i) {
                    // Each duration must be a decimal int. An empty field, such as one from a
                    // double comma, throws here.
                    pattern[i] = Integer.parseInt(codes[i + 1]);
                }
                // The carrier comes from the first field, e.g. 38028, and is passed together with
                // the duration array.
                irManager.transmit(Integer.parseInt(codes[0]), pattern);
            } else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // Shows the same message as the general catch. This branch is reached when irManager
            // or pattern1StrList is null.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Sends the key, then vibrates for 100 ms, but only on KitKat (API 19) and later. On older
     * versions a tap does nothing at all.
     */
    public void sendKeyWithVibration(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try{
                // transmitIrCode already catches its own exceptions. This extra catch makes sure
                // the vibration below still runs if anything escapes.
                transmitIrCode(id);
            }catch (Exception e){
            }
            // The vibration happens whether or not the code was sent, including right after an
            // error toast.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and later use a one-shot VibrationEffect with the default amplitude. Older
            // versions fall back to vibrate(long), so both paths last 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }


    // OnClick listener for all views
    @Override
    public void onClick(View v) {

        // Each case passes its own id on, and that id is the key in pattern1StrList. Adding a
        // button therefore means adding a put and a listener in bindViews, plus a case here. A
        // view whose id matches no case does nothing. Using R.id values as case labels requires
        // them to be compile-time constants.
        switch (v.getId()){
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

            // The only case that sends no IR code; it just swaps the two button layouts.
            case R.id.numpad_buttton:

                // if up button layout is showing then show the numbers layout otherwise show up button layout
                if(upDownLayout.isShown()){
                    // Visibility is switched before the animations. The animation calls are in a
                    // try, so if they throw, the swap still completes at the VISIBLE call below.
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }

                    numbersLayout.setVisibility(View.VISIBLE);
                }
                else{
                    // In this branch both visibilities change before the animations, so a failure
                    // inside the try cannot leave the layouts half switched.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try{
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }
                    catch (Exception e) {
                    }

                }
                break;

            // The colour keys Y and B are listed after the keypad case. Case order does not matter
            // because every case ends with break.
            case R.id.y_buttton:
                sendKeyWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendKeyWithVibration(R.id.b_buttton);
                break;

        }

    }
}
