/*
 * Shows a TV remote-control screen and sends an infrared code when one of its buttons is tapped.
 * The first onCreateView inflates the layout and calls initViews, which binds the buttons, hides
 * the top bar and fills codeMap, mapping each button's view id to a timing string that toIrTimings
 * builds from a hex code. A tap reaches onClick, which passes the view id to sendKeyWithVibration.
 * That calls sendIrCode, which looks the id up in codeMap, splits off the frequency, transmits the
 * pulses through irManager and then vibrates briefly. The numpad button has no code and instead
 * swaps which of two button layouts is visible. codeMap and irManager are both set in onCreateView
 * before the view is returned, so they are ready before any tap.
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
 * Acts as the click listener for all thirty remote buttons. Every button id except the numpad
 * toggle is also that button's key into codeMap, so the layout id, the table entry and the switch
 * case in onClick must all agree.
 */
public class HaierRemoteFragment22 extends Fragment implements View.OnClickListener {


    /**
     * Raw SparseArray from layout view id to a comma-separated string produced by toIrTimings. It
     * is filled once in initViews and read in sendIrCode. Looking up an id with no entry returns
     * null, which sendIrCode turns into the text "null"; parsing then fails and an error toast is
     * shown.
     */
    public SparseArray codeMap;
    public ImageView
            powerButton,
            volDownButton,
            volUpButton,
            channelUpButton,
            channelDownButton,
            muteButton,
            avButton,
            channelListButton,
            indexButton,
            oneButton,
            twoButton,
            threeButton,
            fourButton,
            fiveButton,
            sixButton,
            sevenButton,
            eightButton,
            nineButton,
            zeroButton;


    /**
     * initViews hides topLayout. The numpad button toggles upDownLayout and numbersLayout, and
     * after any toggle exactly one of the two is visible.
     */
    public LinearLayout topLayout;
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;

    public ImageView
            numpadButton,
            upButton,
            leftButton,
            rightButton,
            downButton,
            okButton,
            menuButton,
            redButton,
            greenButton,
            yellowButton,
            blueButton;


    /**
     * Reassigned on every onCreateView and used for toasts and the vibrator service. It is null
     * until the first onCreateView.
     */
    public Context context;

    /**
     * Helper from the app's utils package, set in onCreateView. If it is still null, sendIrCode
     * hits its NullPointerException catch and shows the error toast.
     */
    public ConsumerIrManager irManager;

    /**
     * Cached across onCreateView calls so that the layout, listeners and code table are built only
     * once per fragment instance.
     */
    public View rootView;

     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The context is refreshed even when the cached view is reused, because the fragment may
        // have been attached again since the last call.
        context = getContext();

         // The layout is inflated only when nothing is cached. Later calls return the same view
         // and skip initViews, so codeMap is not rebuilt.
         if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must follow the inflation, because initViews looks every view up on rootView.
            initViews();
             android.hardware.ConsumerIrManager  mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
             irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
             // Any exception while querying the emitter is swallowed, so the view is still
             // returned. On a device without an emitter, the user learns this only on a tap,
             // through the toast in sendIrCode.
             try {
                 irManager.hasIrEmitter();
                 if (irManager.hasIrEmitter()) {
                     android.hardware.ConsumerIrManager.CarrierFrequencyRange[] frequencyRanges = irManager.getCarrierFrequencies();
                     for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : frequencyRanges) {
                         range.getMinFrequency();
                         range.getMaxFrequency();
                     }
                 }
             } catch (Exception e) {
             }
        }

        return rootView;
    }


    // Converts a Pronto hex code into a comma-separated list: carrier frequency first, then pulse durations.
    public String toIrTimings(String hexPattern) {
        // The tokens are copied into an ArrayList because the list from Arrays.asList is
        // fixed-size and the remove calls below would throw UnsupportedOperationException on it.
        ArrayList timings = new ArrayList(Arrays.asList(hexPattern.split(" ")));
        // The tokens are read in order: the first is dropped, the second is parsed as the hex
        // frequency word, and the third and fourth are dropped. After these four removals, index 0
        // is the first duration. An input with fewer than four tokens throws
        // IndexOutOfBoundsException, and a non-hex token throws NumberFormatException. Both happen
        // outside the try, so a malformed table string makes initViews, and so onCreateView, fail.
        timings.remove(0);
        // freq is the raw word, not hertz. For example, "0068" parses to 104.
        int freq = Integer.parseInt((String)timings.remove(0), 16);
        timings.remove(0);
        timings.remove(0);
        for (int i = 0; i < timings.size(); i++) {
            // Each duration becomes its hex value times the carrier period, freq × 0.241246 µs.
            // For example "0010" with a frequency word of "006C" gives 16 × 26.05 ≈ 417.
            timings.set(i, Integer.toString((int) Math.round(Integer.parseInt((String)timings.get(i), 16) * freq * 0.241246D)));
        }
        // At this point the value is the carrier period in microseconds. For freq 104 it is 104 ×
        // 0.241246 ≈ 25.09, and the next line inverts it to about 39857.
        double rawToMs = freq * 0.241246D;
        rawToMs = 1000000.0D / rawToMs;     // carrier frequency in Hz

        // result starts as the untouched input, so if building the list fails, the caller gets the
        // original hex string back.
        String result = hexPattern;
        try {
            // The frequency is inserted at index 0 after the loop, so it is never scaled as a duration.
            // The cast truncates it, so 41451.46 becomes 41451. sendIrCode depends on the
            // frequency being first.
            timings.add(0, Integer.toString((int) rawToMs));
            result = "";
            // Every token is followed by a comma, so the output has a trailing comma. With freq
            // 104 and durations "0010" and "0020" it is "39857,401,803,". String.split in
            // sendIrCode drops the trailing empty string, so no empty token reaches parseInt.
            for (Iterator iterator = timings.iterator(); iterator.hasNext(); ) {
                String timing = (String) iterator.next();
                result = result + timing + ",";
            }
        } catch (Exception e) {
        }
        return result;
    }
    /**
     * Binds every view, hides the top bar, builds codeMap and registers the listeners. It is
     * called only from onCreateView, after rootView has been inflated. If an id is missing from
     * the layout, its field stays null and the matching setOnClickListener call below throws
     * NullPointerException.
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
        upDownLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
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

        // The top bar is hidden on every creation of this screen, whatever the layout declares.
        topLayout.setVisibility(View.GONE);

        // All codes are converted here, once, so each tap only has to split the string and parse
        // integers.
        codeMap = new SparseArray();

        // Each entry is keyed by the same id that onClick passes in. To change a key's code, edit
        // its hex string and keep the four-token header that toIrTimings strips. The frequency is
        // read separately from each entry's own header, so entries need not share a carrier.
        codeMap.put(R.id.voldown, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.volup, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.chanel_up, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.chanel_down, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.mute, toIrTimings("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        codeMap.put(R.id.btn_av, toIrTimings("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        codeMap.put(R.id.chanel_list, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.index, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.btn_one, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.btn_two, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.btn_three, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.btn_four, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.btn_five, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.btn_six, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.btn_seven, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.btn_eight, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.btn_nine, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.btn_zero, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.power, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.menu, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        // These four entries have fewer tokens than the ones above. toIrTimings scales every token
        // after the header, whatever the count, so length differences need no special handling.
        codeMap.put(R.id.r_buttton, toIrTimings("0000 0073 0000 000B 0022 0022 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0022 0022 0043 0DCE"));
        codeMap.put(R.id.g_buttton, toIrTimings("0000 0073 0000 000B 0021 0023 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0023 0043 0023 0022 0DD2"));
        codeMap.put(R.id.y_buttton, toIrTimings("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0045 0022 0023 0022 0022 0043 0DCE"));
        codeMap.put(R.id.b_buttton, toIrTimings("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));
        codeMap.put(R.id.button_up, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.button_left, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.button_right, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.button_down, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        codeMap.put(R.id.button_ok, toIrTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));

        // Every button, including the numpad toggle that has no code, routes to onClick on this
        // fragment.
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
     * Transmits the table entry for irCode. It needs onCreateView to have set irManager and
     * codeMap first. Every failure is caught here and shown as a toast, so callers never see an
     * exception from it.
     */
    public final void sendIrCode(int irCode) {

        try {

            // The emitter is checked again on each send rather than once when the view is built.
            if (irManager.hasIrEmitter()) {
                // String.valueOf(Object) turns a missing entry into "null", so an unmapped id
                // fails at parseInt below and ends in the generic error toast.
                String[] data = String.valueOf(codeMap.get(irCode)).split(",");

                // The pattern holds every token after the first. For example, "39857,401,803,"
                // splits into three tokens, giving frequency 39857 and pattern {401, 803}.
                int[] pattern = new int[data.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(data[(i + 1)]);
                }
                // data[0] is the carrier frequency in hertz and is passed separately from the
                // durations, which is why toIrTimings must put it first.
                irManager.transmit(Integer.parseInt(data[0]), pattern);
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
     * Does nothing at all below API 19, not even vibrating. On newer devices it sends first and
     * then vibrates for 100 ms whether or not the send worked, because sendIrCode reports its own
     * failures as a toast.
     */
    public void sendKeyWithVibration(int ircode) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {
                sendIrCode(ircode);
            } catch (Exception e) {
            }

            // The vibrator is fetched from the context stored in onCreateView, and both branches
            // use the same 100 ms length.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From API 26 a one-shot effect at the default amplitude is used; older versions take
            // the plain millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
                //this function is deprecated
            }

        }
    }


    @Override
    public void onClick(View v) {
        // The switch is on the clicked view's id, and each code case forwards that same id as the
        // codeMap key. Adding a key needs a layout id, a codeMap entry, a listener in initViews
        // and a case here. There is no default, so unknown ids are ignored.
        switch (v.getId()) {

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

            // isShown is true only when the view and all of its ancestors are visible and
            // attached, so this toggles on what is actually on screen.
            case R.id.numpad_buttton:
                if (upDownLayout.isShown()) {
                    // In this branch the key layout is hidden before the animations start, and the
                    // number layout is made visible after them. Any exception from the shared fade
                    // animations, which are static fields of SelectTvBrandActivity, is swallowed
                    // so the swap still completes.
                    upDownLayout.setVisibility(View.GONE);

                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }

                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse branch sets both visibilities before animating. Exceptions from
                    // the animations are ignored in the same way.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);

                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }

                }
                break;

            // Yellow and blue sit after the numpad case. Order does not matter in a switch, and
            // both go through the same send-and-vibrate path as the other colour keys.
            case R.id.y_buttton:
                sendKeyWithVibration(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                sendKeyWithVibration(R.id.b_buttton);
                break;
        }
    }
}
