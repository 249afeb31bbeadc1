/*
 * Shows an infrared TV remote as a fragment and sends a stored IR pattern when one of its buttons
 * is tapped. On first view creation it inflates the layout and looks up each button. It converts
 * each hex code string into a comma-separated timing string with toPulseTimings and stores it in
 * irCodes under that button's view id, then registers the fragment as the click listener. A tap
 * flows from onClick to pressButton with the view id, and pressButton calls sendIrCode, which
 * splits the stored string back into a frequency and an int pattern for the IR manager before the
 * phone vibrates. The numpad button does not send a code: it swaps between the arrow-key panel and
 * the number panel. irManager, irCodes and the view fields are shared state written in
 * onCreateView and read only by the click path, which cannot start before the listeners are set in
 * initViews.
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
import java.util.Iterator;

/**
 * The class is its own View.OnClickListener, so a single onClick serves all thirty image buttons
 * and tells them apart only by view id.
 */
public class TvRemoteFragment3 extends Fragment implements View.OnClickListener {

    /**
     * Reassigned from getContext() on every onCreateView call and used for system services and
     * Toasts. The click path therefore needs the fragment to have been attached when the view was
     * created.
     */
    public Context context;
    /**
     * Set in onCreateView right after initViews. sendIrCode reads it, and if it was never set, the
     * NullPointerException is caught there and reported with a Toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by the same R.id values used to find the buttons, so the id seen in
     * onClick is also the lookup key. Each value is a String from toPulseTimings. It is filled
     * once in initViews, and the numpad id has no entry.
     */
    public SparseArray irCodes;
    /**
     * Cached inflated layout. onCreateView inflates and wires it only while this is null, so later
     * calls hand back the same view without looking up buttons again or rebuilding irCodes.
     */
    public View rootView;
    public ImageView blueButton, channelDownButton, channelListButton, channelUpButton, downButton, eightButton, fiveButton, fourButton, greenButton,
        indexButton, leftButton, menuButton, muteButton, nineButton, numpadButton, okButton, oneButton, redButton, rightButton, sevenButton,
        sixButton, threeButton, twoButton, upButton, volDownButton, volUpButton, yellowButton, avButton,
        zeroButton, powerButton;
    /**
     * Hidden in initViews and not touched anywhere else here.
     */
    public LinearLayout topLayout;
    /**
     * The two panels that the numpad button swaps: the arrow and OK keys in one, the digit keys in
     * the other.
     */
    public RelativeLayout numbersLayout, upDownButtonsLayout;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay public and take no parameters.
     */
    public TvRemoteFragment3() {
    }

    /**
     * Builds the view once and caches it. Later calls skip inflation, button lookup, code
     * conversion and the IR manager lookup, and return the same rootView.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        context = getContext();
        // Setup runs only on the first call, which keeps irCodes and the registered listeners from
        // being rebuilt each time the view is requested.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            // Must follow the inflate call, because initViews looks up every button with
            // findViewById on rootView. Any parse failure in toPulseTimings surfaces here, outside
            // the try block below.
            initViews();
            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The fragment keeps the wrapper's manager, and sendIrCode uses it later for the
            // emitter check and transmission.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from querying the emitter or its carrier ranges is swallowed. The
            // layout is returned either way, and a device without IR only finds out when a button
            // is tapped.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : irManager.getCarrierFrequencies()) {
                        carrierFrequencyRange.getMinFrequency();
                        carrierFrequencyRange.getMaxFrequency();
                    }
                    return rootView;
                }
                return rootView;
            } catch (Exception ee) {
            }
        }
        // Reached on repeat calls and after a swallowed exception; both return the cached view.
        return rootView;
    }

    // Turns a hex IR code into "frequency,duration,duration,...,"
    public String toPulseTimings(String input) {
        // The hex parsing happens before the try block, so a malformed token throws
        // NumberFormatException out to the caller. codes holds the input only as the return value
        // in case building the output string fails.
        String codes = input;
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
        // reject the remove calls below. Splitting on a single space means tokens must be
        // separated by exactly one space, or empty tokens will fail to parse.
        ArrayList codes_list = new ArrayList(Arrays.asList(input.split(" ")));
        // The first token is dropped unread.
        codes_list.remove(0);
        // The second token is parsed as hex, so "0064" becomes 100. The remove also shifts the
        // list, so the next two removes take what were the third and fourth tokens.
        int frequency = Integer.parseInt((String) codes_list.remove(0), 16);
        // The third and fourth tokens are discarded without being read, so every later token is
        // used as a duration whatever those two contain.
        codes_list.remove(0);
        codes_list.remove(0);
        // Every remaining token is converted in place from hex and multiplied by 26. For example,
        // "0010" gives 16 * 26 = 416. A four-digit token tops out at 65535 * 26 = 1703910, well
        // within int range.
        for (int x = 0; x < codes_list.size(); x++) {
            codes_list.set(x, Integer.toString(Integer.parseInt((String) codes_list.get(x), 16) * 26));
        }
        double period = (double) frequency;
        // Turns the parsed word into the first output field. For 100: 0.241246 * 100 = 24.1246,
        // and 1000000 / 24.1246 is about 41451.5. A word of zero divides by zero in double
        // arithmetic and gives Infinity rather than throwing.
        double period_usec = 1000000.0d / (0.241246d * period);
        try {
            // The int cast truncates, so 41451.5 becomes 41451, and Infinity would become
            // Integer.MAX_VALUE. Inserting at index 0 puts this value ahead of all durations,
            // where sendIrCode expects it.
            codes_list.add(0, Integer.toString((int) period_usec));
            // Reset here so the original input text does not end up in the output.
            codes = "";
            Iterator it = codes_list.iterator();
            // A comma is appended after every field, including the last, so the result looks like
            // "41451,416,...,". The trailing empty field disappears when sendIrCode splits with
            // String.split.
            while (it.hasNext()) {
                codes = codes + ((String) it.next()) + ",";
            }
        } catch (Exception e) {
        }
        // Returns the converted timing string. If building it failed, this is the untouched input
        // or a partly built string.
        return codes;
    }

    /**
     * Requires rootView to be inflated already, and every id must exist in that layout. A missing
     * id leaves its field null and fails at its setOnClickListener call further down.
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
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        upDownButtonsLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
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
        // This remote hides the top bar from the shared layout as soon as the views are found.
        topLayout.setVisibility(View.GONE);

        // Each code is converted here once per inflation, so a tap only has to split and parse a
        // prepared string.
        irCodes = new SparseArray();
        // Every entry uses the same key as the button's findViewById call. The value is the raw
        // hex string passed through toPulseTimings, and its length sets the pattern length.
        irCodes.put(R.id.voldown, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.volup, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.chanel_up, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.chanel_down, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.mute, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 03dd"));
        // This string and the next use uppercase hex and a nonzero third token. Radix-16 parsing
        // accepts either case, and the third token is discarded, so they convert the same way as
        // the rest.
        irCodes.put(R.id.btn_av, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.chanel_list, toPulseTimings("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        // Longer strings like this one carry more tokens. All of them after the fourth become
        // pattern entries, so their transmitted pattern is longer too.
        irCodes.put(R.id.index, toPulseTimings("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_one, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_two, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_three, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_four, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_five, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_six, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_seven, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_eight, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_nine, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.btn_zero, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.power, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.menu, toPulseTimings("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.r_buttton, toPulseTimings("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.g_buttton, toPulseTimings("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.y_buttton, toPulseTimings("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.b_buttton, toPulseTimings("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.button_up, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.button_left, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.button_right, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.button_down, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        irCodes.put(R.id.button_ok, toPulseTimings("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));
        // Listeners are registered only after irCodes is complete, so any click that arrives finds
        // its entry.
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
        // Registered like the others, but onClick handles it as a panel toggle and never sends a
        // code for it.
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }

    /**
     * Turns the stored string for one view id into a carrier value and a pattern and transmits it.
     * Every failure becomes a Toast rather than an exception to the caller.
     */
    public final void sendIrCode(int id) {
        try {
            // When the emitter check returns false, the code falls through to the
            // unsupported-device Toast below.
            if (irManager.hasIrEmitter()) {
                // String.valueOf on a missing key gives "null", which later fails at parseInt and
                // lands in the generic error Toast. For a stored "41451,416,416," the split yields
                // three fields, because the trailing empty one is dropped.
                String[] pattern = String.valueOf(irCodes.get(id)).split(",");
                int i;
                // One element shorter than the split result, because the first field is the
                // frequency and the rest are durations. For "41451,416,416," this gives an array
                // of length 2.
                int[] pattern2 = new int[(pattern.length - 1)];

                for (i = 0; i < pattern2.length; i++) {
                    // Reads field i + 1, so pattern2[0] is the first duration after the frequency.
                    pattern2[i] = Integer.parseInt(pattern[i + 1]);
                }
                // The frequency goes first and the parsed durations second, and the return skips
                // the unsupported-device Toast.
                irManager.transmit(Integer.parseInt(pattern[0]), pattern2);
                return;
            }
            // Shown only when the emitter check returned false without throwing.
            Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();

        } catch (NullPointerException ex) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ee) {
            // Covers parse failures, such as the "null" string for an id with no code, and
            // anything thrown by the transmission.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code and then gives haptic feedback. On platform versions below KitKat neither
     * happens, so taps have no effect there.
     */
    public void pressButton(int btn) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIrCode already catches Exception itself, so this try is only a second guard.
                // The vibration below runs whether or not the code was sent.
                sendIrCode(btn);
            } catch (Exception e) {
            }
            // The vibrator service is looked up again on every press rather than being cached.
            Vibrator vibe = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26, so older versions use the plain duration
            // overload with the same 100.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 100 is the length in milliseconds.
                vibe.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibe.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The view id selects the case. It is also the irCodes key, so each case passes the id it
        // matched straight through.
        int id = view.getId();
        switch (id) {
            case R.id.b_buttton:
                pressButton(R.id.b_buttton);
                return;
            case R.id.g_buttton:
                pressButton(R.id.g_buttton);
                return;
            case R.id.index:
                pressButton(R.id.index);
                return;
            case R.id.menu:
                pressButton(R.id.menu);
                return;
            case R.id.mute:
                pressButton(R.id.mute);
                return;
            // Toggles between the arrow panel and the number panel instead of sending a code.
            case R.id.numpad_buttton:
                // isShown is true only when the view and every ancestor are visible. If a parent
                // is hidden, this takes the else branch and shows the arrow panel.
                if (upDownButtonsLayout.isShown()) {
                    // The arrow panel is hidden before its fade-out starts, and the number panel
                    // is made visible only after its fade-in is attached.
                    upDownButtonsLayout.setVisibility(View.GONE);
                    try {
                        // The animations are static fields of another activity. Any exception here
                        // is swallowed, so the visibility swap still completes without animation.
                        upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation attaches the animation without starting it the way
                        // startAnimation does on the other panel.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Reverse direction: visibility is switched first and the animations are attached
                // afterwards.
                upDownButtonsLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    // Both this return and the one after the catch end the toggle, so the switch
                    // never falls through into the power case.
                    return;
                } catch (Exception e) {
                }
                return;
            case R.id.power:
                pressButton(R.id.power);
                return;
            case R.id.r_buttton:
                pressButton(R.id.r_buttton);
                return;
            case R.id.y_buttton:
                pressButton(R.id.y_buttton);
                return;
            case R.id.btn_av:
                pressButton(R.id.btn_av);
                return;
            case R.id.btn_eight:
                pressButton(R.id.btn_eight);
                return;
            case R.id.btn_five:
                pressButton(R.id.btn_five);
                return;
            case R.id.btn_four:
                pressButton(R.id.btn_four);
                return;
            case R.id.btn_nine:
                pressButton(R.id.btn_nine);
                return;
            case R.id.btn_one:
                pressButton(R.id.btn_one);
                return;
            case R.id.btn_seven:
                pressButton(R.id.btn_seven);
                return;
            case R.id.btn_six:
                pressButton(R.id.btn_six);
                return;
            case R.id.btn_three:
                pressButton(R.id.btn_three);
                return;
            case R.id.btn_two:
                pressButton(R.id.btn_two);
                return;
            case R.id.btn_zero:
                pressButton(R.id.btn_zero);
                return;
            case R.id.button_down:
                pressButton(R.id.button_down);
                return;
            case R.id.button_left:
                pressButton(R.id.button_left);
                return;
            case R.id.button_ok:
                pressButton(R.id.button_ok);
                return;
            case R.id.button_right:
                pressButton(R.id.button_right);
                return;
            case R.id.button_up:
                pressButton(R.id.button_up);
                return;
            case R.id.chanel_down:
                pressButton(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                pressButton(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                pressButton(R.id.chanel_up);
                return;
            case R.id.voldown:
                pressButton(R.id.voldown);
                return;
            case R.id.volup:
                pressButton(R.id.volup);
                return;
            // Views without a case are ignored. No case is missing for any listener registered in
            // initViews.
            default:
                return;
        }
    }
}
