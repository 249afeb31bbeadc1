/*
 * Drives an infrared TV remote screen in which each on-screen key sends a fixed hex IR code
 * through the device emitter and then vibrates briefly. onCreateView inflates the layout once.
 * initViews then binds the buttons, hides the top bar and converts every hex code with parseIrData
 * into a comma string, stored in codeMap under the button's view id. A click goes from onClick to
 * sendKeyWithVibration to transmitCode, which looks that string up by the same id, splits it back
 * into a carrier frequency and a duration pattern, and hands both to irManager. The numpad key
 * sends nothing; it swaps the direction pad for the number pad. initViews must run after rootView
 * is inflated and before any click, because codeMap and every listener are set there.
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
 * Fragment that is its own click listener for every key; view ids double as keys into codeMap, so
 * a new button needs a layout id, a codeMap entry, a setOnClickListener call and an onClick case
 * that passes that same id.
 */
public class HaierRemoteFragment19 extends Fragment implements View.OnClickListener {
    /**
     * Set at the start of every onCreateView call; the vibrator, the IR manager lookup and all
     * toasts read it.
     */
    public Context context;
    public ImageView avButton;
    public ImageView blueButton;
    public ImageView channelDownButton;
    public ImageView channelListButton;
    public ImageView channelUpButton;
    public ImageView downButton;
    public ImageView eightButton;
    public ImageView fiveButton;
    public ImageView fourButton;
    public ImageView greenButton;
    public ImageView indexButton;
    /**
     * Wrapper from the app's utils package, set only on the first onCreateView; transmitCode
     * catches a NullPointerException from it like any other send failure and shows the generic
     * toast.
     */
    public ConsumerIrManager irManager = null;
    public ImageView leftButton;
    public ImageView menuButton;
    public ImageView muteButton;
    public RelativeLayout numbersLayout;
    public ImageView nineButton;
    public ImageView numpadButton;
    public ImageView oneButton;
    public ImageView okButton;
    public ImageView powerButton;
    public ImageView redButton;
    /**
     * Cached inflated layout: once set, onCreateView returns it as it is, so views, listeners and
     * codeMap are built only on the first call for this fragment instance.
     */
    public View rootView;
    public ImageView rightButton;
    public ImageView sevenButton;
    public ImageView sixButton;
    public LinearLayout topLayout;
    public ImageView threeButton;
    public ImageView twoButton;
    public RelativeLayout upDownLayout;
    public ImageView upButton;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView yellowButton;
    public ImageView zeroButton;
    /**
     * Maps a button view id to the comma string from parseIrData, whose first field is the carrier
     * frequency in hertz and whose other fields are durations in microseconds; values are stored
     * as Object and turned back into text with String.valueOf.
     */
    public SparseArray<Object> codeMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // Refreshed on every call, including the calls that return the cached rootView.
        this.context = getContext();
        // The null check limits inflation, view binding and code building to the first call; later
        // calls skip straight to the return.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow the inflate, because initViews finds every button through rootView.
            initViews();
            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Set after initViews, which does not use it; only transmitCode reads irManager.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            // Any exception while querying the emitter is swallowed, so the view is still returned
            // on devices without IR hardware.
            try {
                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] carrierFrequencyRanges = this.irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange freq : carrierFrequencyRanges) {
                        freq.getMinFrequency();
                        freq.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return this.rootView;
    }

    /**
     * Turns a space-separated hex code into the comma list that transmitCode reads back. The first
     * word is dropped, the second is the frequency word, and the third and fourth are dropped.
     * Every word after that is a duration. The output starts with the computed frequency and ends
     * with a trailing comma. Example: "0000 006D 0000 0022 0016 0040" gives "38029,579,1683,".
     */
    public String parseIrData(String pattern_origin) {
        String str = pattern_origin;
        // Splits on single spaces, so a doubled or trailing space yields an empty word and makes
        // parseInt throw. Fewer than four words makes a remove(0) below throw. Both exceptions
        // come before the try, so they propagate to the caller, and from initViews on up to
        // onCreateView.
        ArrayList<String> pattern_list = new ArrayList<>(Arrays.asList(str.split(" ")));
        pattern_list.remove(0); // header
        // The frequency word is hex: 006D is 109, 006C is 108 and 0073 is 115.
        int codeFrequency = Integer.parseInt(pattern_list.remove(0), 16);
        // The third and fourth words are dropped unread, so the pattern length comes only from how
        // many words follow them, not from any count in the header.
        pattern_list.remove(0);
        pattern_list.remove(0);
        // factor is the carrier period in microseconds, the frequency word times 0.241246. For
        // 0073 (115) it is 27.74329, so a 0020 word (32) becomes 888 and 0040 (64) becomes 1776.
        double factor = 0.241246d * ((double) codeFrequency);
        for (int i = 0; i < pattern_list.size(); i++) {
            // Each duration word is scaled by factor, so "0016" (22) becomes 579 and "0040" (64)
            // becomes 1683. Values stay as strings until transmitCode parses them again.
            pattern_list.set(i, Integer.toString((int) Math.round(Integer.parseInt(pattern_list.get(i), 16) * factor)));
        }
        // Inverting a period in microseconds gives hertz, and the int cast truncates: 1000000 /
        // 27.74329 is about 36044.75 and becomes 36044, while 1000000 / 26.295814 for 006D is
        // about 38028.87 and becomes 38028.
        double factor2 = 1000000.0d / factor;
        // buffer starts as the raw input, so if anything inside the try throws, the unchanged hex
        // string is returned instead of the comma list.
        String buffer = str;
        try {
            // The frequency is inserted at index 0 after the durations are scaled, so it is not
            // scaled as one. transmitCode relies on it being the first comma field.
            pattern_list.add(0, Integer.toString((int) factor2));
            buffer = "";
            for (String string : pattern_list) {
                // Every field, the last one included, is followed by a comma; String.split in
                // transmitCode drops the trailing empty field this leaves.
                buffer = buffer + string + ",";
            }
        } catch (Exception e) {
        }
        return buffer;
    }

    /**
     * Binds every key from rootView, so it needs the inflated layout; each cast assumes the id
     * names an ImageView or one of the three layouts. It then converts the 29 codes and registers
     * this fragment as listener on all 30 keys.
     */
    public final void initViews() {
        this.powerButton = (ImageView) this.rootView.findViewById(R.id.power);
        this.volDownButton = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volUpButton = (ImageView) this.rootView.findViewById(R.id.volup);
        this.channelUpButton = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.channelDownButton = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.muteButton = (ImageView) this.rootView.findViewById(R.id.mute);
        this.avButton = (ImageView) this.rootView.findViewById(R.id.btn_av);
        this.channelListButton = (ImageView) this.rootView.findViewById(R.id.chanel_list);
        this.indexButton = (ImageView) this.rootView.findViewById(R.id.index);
        this.oneButton = (ImageView) this.rootView.findViewById(R.id.btn_one);
        this.twoButton = (ImageView) this.rootView.findViewById(R.id.btn_two);
        this.threeButton = (ImageView) this.rootView.findViewById(R.id.btn_three);
        this.fourButton = (ImageView) this.rootView.findViewById(R.id.btn_four);
        this.fiveButton = (ImageView) this.rootView.findViewById(R.id.btn_five);
        this.sixButton = (ImageView) this.rootView.findViewById(R.id.btn_six);
        this.sevenButton = (ImageView) this.rootView.findViewById(R.id.btn_seven);
        this.eightButton = (ImageView) this.rootView.findViewById(R.id.btn_eight);
        this.nineButton = (ImageView) this.rootView.findViewById(R.id.btn_nine);
        this.zeroButton = (ImageView) this.rootView.findViewById(R.id.btn_zero);
        this.topLayout = (LinearLayout) this.rootView.findViewById(R.id.top_layout);
        this.upDownLayout = (RelativeLayout) this.rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout = (RelativeLayout) this.rootView.findViewById(R.id.numbers_layout);
        this.upButton = (ImageView) this.rootView.findViewById(R.id.button_up);
        this.leftButton = (ImageView) this.rootView.findViewById(R.id.button_left);
        this.rightButton = (ImageView) this.rootView.findViewById(R.id.button_right);
        this.downButton = (ImageView) this.rootView.findViewById(R.id.button_down);
        this.okButton = (ImageView) this.rootView.findViewById(R.id.button_ok);
        this.menuButton = (ImageView) this.rootView.findViewById(R.id.menu);
        this.redButton = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.greenButton = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.yellowButton = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.blueButton = (ImageView) this.rootView.findViewById(R.id.b_buttton);
        // Hidden with GONE, so the top bar takes no space in the layout.
        this.topLayout.setVisibility(View.GONE);
        // Every code is converted once here at view creation rather than on each press. A key
        // whose id has no entry still gets a listener, but transmitCode then finds null for it and
        // shows the error toast.
        this.codeMap = new SparseArray<>();
        // For the 006D codes the period is 26.295814 µs, so the carrier is 38028 Hz and the lead
        // pair 0156 00AB (342, 171) becomes 8993 and 4497 µs; 0016 (22) becomes 579 and 0040 (64)
        // becomes 1683.
        this.codeMap.put(R.id.voldown, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        this.codeMap.put(R.id.volup, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        this.codeMap.put(R.id.chanel_up, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        this.codeMap.put(R.id.chanel_down, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        this.codeMap.put(R.id.mute, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600"));
        this.codeMap.put(R.id.btn_av, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0600"));
        // Uses frequency word 006C (108) and 0014/0040 durations, so its period is 26.054568 µs
        // and its carrier 38380 Hz, unlike the 006D codes around it.
        this.codeMap.put(R.id.chanel_list, parseIrData("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712")); // CHANNEL_LIST
        // The 0073 codes (index, red, green, blue and OK) are short: 22 duration words here and 24
        // for blue, each 0020 or 0040 apart from the final 09B7 (2487), which becomes 68998 µs at
        // a 27.74329 µs period.
        this.codeMap.put(R.id.index, parseIrData("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 09B7")); // INDEX
        this.codeMap.put(R.id.btn_one, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600")); // 1
        this.codeMap.put(R.id.btn_two, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600")); // 2
        this.codeMap.put(R.id.btn_three, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600")); // 3
        this.codeMap.put(R.id.btn_four, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600")); // 4
        this.codeMap.put(R.id.btn_five, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600")); // 5
        this.codeMap.put(R.id.btn_six, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600")); // 6
        this.codeMap.put(R.id.btn_seven, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600")); // 7
        this.codeMap.put(R.id.btn_eight, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600")); // 8
        this.codeMap.put(R.id.btn_nine, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600")); // 9
        this.codeMap.put(R.id.btn_zero, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600")); // 0
        // The final word here is 0665 (1637) rather than 0600 (1536), giving a closing gap of
        // 43046 µs instead of 40390 µs.
        this.codeMap.put(R.id.power, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0665")); // POWER
        this.codeMap.put(R.id.menu, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0600")); // MENU
        this.codeMap.put(R.id.r_buttton, parseIrData("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 09B7")); // RED
        // Yellow uses lead words 0153 00AA and 003F long words instead of 0156 00AB and 0040, so
        // its lead pair becomes 8914 and 4470 µs at the 006D period.
        this.codeMap.put(R.id.y_buttton, parseIrData("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 05C4")); // YELLOW
        this.codeMap.put(R.id.g_buttton, parseIrData("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 09B7")); // GREEN
        this.codeMap.put(R.id.b_buttton, parseIrData("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 09B7")); // BLUE
        this.codeMap.put(R.id.button_up, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600")); // UP
        this.codeMap.put(R.id.button_left, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600")); // LEFT
        this.codeMap.put(R.id.button_right, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600")); // RIGHT
        this.codeMap.put(R.id.button_down, parseIrData("0000 006D 0000 0022 0156 00AB 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0600")); // DOWN
        this.codeMap.put(R.id.button_ok, parseIrData("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 09B7")); // OK
        // Every bound key, numpad included, reports to onClick; dropping a line here silences that
        // button even though its code stays in codeMap.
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
        this.redButton.setOnClickListener(this);
        this.greenButton.setOnClickListener(this);
        this.numpadButton.setOnClickListener(this);
        this.yellowButton.setOnClickListener(this);
        this.blueButton.setOnClickListener(this);
    }

    /**
     * Sends the stored pattern for a view id, or shows a toast: a specific one when there is no
     * emitter and a generic one when the lookup, parsing or sending throws.
     */
    public final void transmitCode(int id) {
        try {
            if (this.irManager.hasIrEmitter()) {
                // An id with no entry gives null, which String.valueOf turns into "null"; parsing
                // that as the frequency throws NumberFormatException and ends in the generic
                // toast. The trailing comma from parseIrData leaves no empty field after split.
                String[] data = String.valueOf(this.codeMap.get(id)).split(",");
                // The first field is the frequency, so the pattern is one shorter than data:
                // "38028,8993,4497," gives frequency 38028 and pattern {8993, 4497}.
                int[] pattern = new int[(data.length - 1)];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(data[i + 1]);
                }
                // The frequency goes as the first argument and the durations as the second,
                // matching the order parseIrData wrote them in.
                this.irManager.transmit(Integer.parseInt(data[0]), pattern);
                return;
            }
            // Reached only when hasIrEmitter reports false.
            Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code and then vibrates for feedback. Below API 19 (KITKAT), where the platform IR
     * service does not exist, it does nothing at all, not even vibrate.
     */
    public void sendKeyWithVibration(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // The vibration below runs whether the send worked, failed or found no emitter,
                // because transmitCode reports its own errors by toast and this catch swallows
                // anything left over.
                transmitCode(id);
            } catch (Exception e) {
            }
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // VibrationEffect needs API 26. Both
                // branches vibrate for 100 ms.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                return;
            }
            // Path for API levels below 26, using the duration-only call.
            vibrator.vibrate(100);
        }
    }

    /**
     * Dispatches on view id through nested switches. Each sending case passes the clicked id
     * unchanged, so the key looked up in codeMap is the button's own id. Each nested switch is
     * reached only when the switch above it matched nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.b_buttton:
                sendKeyWithVibration(R.id.b_buttton);
                return;
            case R.id.g_buttton:
                sendKeyWithVibration(R.id.g_buttton);
                return;
            case R.id.index:
                sendKeyWithVibration(R.id.index);
                return;
            case R.id.menu:
                sendKeyWithVibration(R.id.menu);
                return;
            case R.id.mute:
                sendKeyWithVibration(R.id.mute);
                return;
            case R.id.numpad_buttton:
                // isShown is true only when this view and all its ancestors are visible.
                // This toggles between the direction pad and the number pad.
                if (this.upDownLayout.isShown()) {
                    this.upDownLayout.setVisibility(View.GONE);
                    // The fades come from static fields of SelectTvBrandActivity; any exception
                    // from them is swallowed so the visibility swap still stands.
                    try {
                        this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Set after the try, so the number pad shows even if the animation calls
                    // threw.
                    this.numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Reverse swap: direction pad shown and number pad hidden, both before the
                // animations are tried.
                this.upDownLayout.setVisibility(View.VISIBLE);
                this.numbersLayout.setVisibility(View.GONE);
                try {
                    this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e2) {
                    return;
                }
            case R.id.power:
                // This break leaves the outermost switch, so control goes straight to the power
                // send after it.
                break;
            case R.id.r_buttton:
                sendKeyWithVibration(R.id.r_buttton);
                return;
            case R.id.y_buttton:
                sendKeyWithVibration(R.id.y_buttton);
                return;
            default:
                // Next level: the AV and digit keys.
                switch (view.getId()) {
                    case R.id.btn_av:
                        sendKeyWithVibration(R.id.btn_av);
                        return;
                    case R.id.btn_eight:
                        sendKeyWithVibration(R.id.btn_eight);
                        return;
                    case R.id.btn_five:
                        sendKeyWithVibration(R.id.btn_five);
                        return;
                    case R.id.btn_four:
                        sendKeyWithVibration(R.id.btn_four);
                        return;
                    case R.id.btn_nine:
                        sendKeyWithVibration(R.id.btn_nine);
                        return;
                    case R.id.btn_one:
                        sendKeyWithVibration(R.id.btn_one);
                        return;
                    case R.id.btn_seven:
                        sendKeyWithVibration(R.id.btn_seven);
                        return;
                    case R.id.btn_six:
                        sendKeyWithVibration(R.id.btn_six);
                        return;
                    case R.id.btn_three:
                        sendKeyWithVibration(R.id.btn_three);
                        return;
                    case R.id.btn_two:
                        sendKeyWithVibration(R.id.btn_two);
                        return;
                    case R.id.btn_zero:
                        sendKeyWithVibration(R.id.btn_zero);
                        return;
                    default:
                        // Next level: the direction and OK keys.
                        switch (view.getId()) {
                            case R.id.button_down:
                                sendKeyWithVibration(R.id.button_down);
                                return;
                            case R.id.button_left:
                                // This break leaves only the direction-key switch, so control
                                // reaches the button_left send just after it, not the power send
                                // at the end.
                                break;
                            case R.id.button_ok:
                                sendKeyWithVibration(R.id.button_ok);
                                return;
                            case R.id.button_right:
                                sendKeyWithVibration(R.id.button_right);
                                return;
                            case R.id.button_up:
                                sendKeyWithVibration(R.id.button_up);
                                return;
                            default:
                                // Next level: the channel keys, then volume keys one level deeper.
                                switch (view.getId()) {
                                    case R.id.chanel_down:
                                        sendKeyWithVibration(R.id.chanel_down);
                                        return;
                                    case R.id.chanel_list:
                                        sendKeyWithVibration(R.id.chanel_list);
                                        return;
                                    case R.id.chanel_up:
                                        sendKeyWithVibration(R.id.chanel_up);
                                        return;
                                    default:
                                        switch (view.getId()) {
                                            case R.id.voldown:
                                                sendKeyWithVibration(R.id.voldown);
                                                return;
                                            case R.id.volup:
                                                sendKeyWithVibration(R.id.volup);
                                                return;
                                            default:
                                                // Ids unmatched at every level end here without
                                                // sending or vibrating.
                                                return;
                                        }
                                }
                        }
                        sendKeyWithVibration(R.id.button_left);
                        return;
                }
        }
        // Reached from the power case.
        sendKeyWithVibration(R.id.power);
    }
}
