/*
 * Builds a TV remote screen whose buttons send infrared signals. onCreateView inflates the layout
 * once and caches it in rootView. It then calls initViews, which looks up the views, converts each
 * hex code string with parseIrCode into a "frequency,pulse,pulse,...," string stored in codesMap
 * under the button's view id, and registers this fragment as click listener. A click goes from
 * onClick to sendKeyWithFeedback, which calls sendCode to split the stored string and hand it to
 * the emitter, then vibrates briefly. The numpad button sends nothing and swaps the navigation pad
 * for the number pad instead.
 */
package app.remote2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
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
 * Fields are shared across the lifecycle: context, consumerIrManager and codesMap are set during
 * the first onCreateView, and every click reads them through sendCode.
 */
public class RemoteFragment7 extends Fragment implements View.OnClickListener {
    /**
     * Cached inflated layout; once it is non-null, later onCreateView calls return it and skip
     * inflating, view lookup and code parsing.
     */
    public View rootView;
    /**
     * Reassigned from getContext() on every onCreateView call, even when rootView is reused, and
     * used for system services, resources and toasts.
     */
    public Context context;


    /**
     * Obtained together with the layout in onCreateView; sendCode asks it whether an emitter
     * exists and transmits through it.
     */
    public ConsumerIrManager consumerIrManager;


    /**
     * Returns the same rootView on every call after the first, so views, listeners and codesMap
     * are built only once per fragment instance.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = getContext();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // initViews finds every view through rootView, so it can only run after the inflate
            // above.
            initViews();


            android.hardware.ConsumerIrManager consumerIrManager1 = (android.hardware.ConsumerIrManager) context.getSystemService(context.CONSUMER_IR_SERVICE);
            // Created after initViews; nothing in initViews uses it, and it is read only when a
            // key is later clicked.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any exception from querying the emitter or its frequency ranges is swallowed, so the
            // cached view is still returned on devices without infrared support.
            try {
                consumerIrManager.hasIrEmitter();

                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {

                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();

                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    /**
     * Turns space-separated hex words into "frequency,value,value,...,". Word 0 is dropped, word 1
     * becomes the frequency, words 2 and 3 are dropped, and each remaining word is parsed as hex
     * and multiplied by 26. Example: "0000 006F 0022 0002 0014 003F" gives 0x6F=111, then
     * 1000000/(111*0.241246)=37343 after the int cast, pulses 0x14*26=520 and 0x3F*26=1638, result
     * "37343,520,1638,". Fewer than four words or a non-hex word throws out of this method. A
     * frequency word of 0000 divides by 0.0, and the int cast turns the resulting Infinity into
     * Integer.MAX_VALUE.
     */
    public String parseIrCode(final String irCode) {

        // Copying into an ArrayList is required because the list from Arrays.asList is fixed-size
        // and the remove calls below would throw on it.
        List<String> list = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
        String finalCode = "";

        // Store the carrier frequency code from list
        list.remove(0);
        // Read before its removal so the frequency word survives in hexNum while the list shrinks
        // to pulse words only.
        int hexNum = Integer.parseInt(list.get(0), 16);
        list.remove(0);

        // Remove two places for no use
        list.remove(0);
        // After these four removals index 0 is the first pulse word, so the loop below converts
        // only pulses.
        list.remove(0);

        // Change hex number to converted number, after removing carrier code
        for (int i = 0; i < list.size(); i++) {
            // Each entry is replaced in place by its decimal string; e.g. "003F" becomes 63*26 =
            // "1638".
            int temp = Integer.parseInt(list.get(i), 16) * 26;
            list.set(i, Integer.toString(temp));
        }

        // Calculate final carrier frequency
        hexNum = (int) (1000000 / (hexNum * 0.241246));

        // The frequency goes to index 0 so sendCode can read it as the first comma field.
        try {
            list.add(0, Integer.toString(hexNum));

            // Every value, the last one included, gets a trailing comma; sendCode relies on
            // String.split dropping that trailing empty field.
            for (String value : list) {
                finalCode = finalCode + value + ",";
            }

        } catch (Exception e) {
        }
        return finalCode;
    }

    /**
     * View references filled by initViews from rootView; each is null until then.
     */
    public ImageView power;
    public ImageView volDown;
    public ImageView volUp;

    public ImageView chanelUp;
    public ImageView chanelDown;

    public ImageView mute;
    public ImageView btnAv;
    public ImageView chanelList;
    public ImageView index;

    public ImageView btnOne;
    public ImageView btnTwo;
    public ImageView btnThree;
    public ImageView btnFour;
    public ImageView btnFive;
    public ImageView btnSix;
    public ImageView btnSeven;
    public ImageView btnEight;
    public ImageView btnNine;
    public ImageView btnZero;

    /**
     * topLayout is hidden at setup, while buttonsLayoutUpDown and numbersLayout are the two panels
     * the numpad button swaps between.
     */
    public LinearLayout topLayout;
    public RelativeLayout buttonsLayoutUpDown;
    public RelativeLayout numbersLayout;

    public ImageView buttonUp;
    public ImageView buttonLeft;
    public ImageView buttonOk;
    public ImageView buttonRight;
    public ImageView buttonDown;

    public ImageView menu;

    public ImageView rButton;
    public ImageView gButton;
    public ImageView numpadButton;
    public ImageView yButton;
    public ImageView bButton;

    /**
     * Keys are view ids, values are parseIrCode results; onClick passes the clicked view's id to
     * sendCode, which looks it up here unchanged.
     */
    public android.util.SparseArray<String> codesMap;


    /**
     * Must run after rootView is inflated. It looks up views, hides topLayout, parses all codes
     * and only then registers listeners, so codesMap is complete before any click can reach
     * sendCode. Every id used here must exist in the layout, or findViewById returns null and the
     * setOnClickListener call on it throws.
     */
    public final void initViews() {

        power = (ImageView) rootView.findViewById(R.id.power);
        volDown = (ImageView) rootView.findViewById(R.id.voldown);
        volUp = (ImageView) rootView.findViewById(R.id.volup);
        chanelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute = (ImageView) rootView.findViewById(R.id.mute);
        btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        index = (ImageView) rootView.findViewById(R.id.index);
        btnOne = (ImageView) rootView.findViewById(R.id.btn_one);
        btnTwo = (ImageView) rootView.findViewById(R.id.btn_two);
        btnThree = (ImageView) rootView.findViewById(R.id.btn_three);
        btnFour = (ImageView) rootView.findViewById(R.id.btn_four);
        btnFive = (ImageView) rootView.findViewById(R.id.btn_five);
        btnSix = (ImageView) rootView.findViewById(R.id.btn_six);
        btnSeven = (ImageView) rootView.findViewById(R.id.btn_seven);
        btnEight = (ImageView) rootView.findViewById(R.id.btn_eight);
        btnNine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero = (ImageView) rootView.findViewById(R.id.btn_zero);

        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);

        menu = (ImageView) rootView.findViewById(R.id.menu);

        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);


        // The top strip is hidden at startup; nothing else in this class changes its visibility.
        topLayout.setVisibility(View.GONE);

        // A fresh map each time initViews runs; because rootView is cached, that happens once per
        // fragment instance.
        codesMap = new android.util.SparseArray<String>();


        // Codes are parsed here at setup, so a malformed code string throws from initViews and
        // onCreateView rather than at click time.
        codesMap.put(R.id.voldown, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        codesMap.put(R.id.volup, parseIrCode("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        codesMap.put(R.id.chanel_up, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        codesMap.put(R.id.chanel_down, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        codesMap.put(R.id.mute, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        codesMap.put(R.id.btn_av, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        // The two header words after the frequency differ in this entry, but parseIrCode discards
        // them; only the frequency word 006C matters, giving 1000000/(108*0.241246)=38380 after
        // truncation.
        codesMap.put(R.id.chanel_list, parseIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        // This entry and the four colour keys below use frequency word 006D, giving
        // 1000000/(109*0.241246)=38028, a different carrier from the 37343 of the 006F entries.
        codesMap.put(R.id.index, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));
        codesMap.put(R.id.btn_one, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        codesMap.put(R.id.btn_two, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        codesMap.put(R.id.btn_three, parseIrCode("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        codesMap.put(R.id.btn_four, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        codesMap.put(R.id.btn_five, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        codesMap.put(R.id.btn_six, parseIrCode("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CF 014F 0054 0014 0E03"));
        codesMap.put(R.id.btn_seven, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        codesMap.put(R.id.btn_eight, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        codesMap.put(R.id.btn_nine, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        codesMap.put(R.id.btn_zero, parseIrCode("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));

        codesMap.put(R.id.power, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 05D1 014F 0054 0014 0E05"));
        codesMap.put(R.id.menu, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        // The map holds one entry per sending key; numpad_buttton is deliberately absent because
        // onClick never sends a code for it.
        codesMap.put(R.id.r_buttton, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        codesMap.put(R.id.g_buttton, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        codesMap.put(R.id.y_buttton, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        codesMap.put(R.id.b_buttton, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D1 0156 0055 0015 0E4A"));

        codesMap.put(R.id.button_up, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        codesMap.put(R.id.button_left, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        codesMap.put(R.id.button_right, parseIrCode("0000 006F 0022 0002 014F 00A7 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));
        codesMap.put(R.id.button_down, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05CE 014F 0054 0014 0E02"));
        codesMap.put(R.id.button_ok, parseIrCode("0000 006F 0022 0002 014F 00A8 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05D1 014F 0054 0014 0E05"));


        // Listeners are set only after codesMap is filled. numpad_buttton also gets this listener,
        // but onClick handles it by toggling layouts instead of sending.
        power.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        chanelList.setOnClickListener(this);
        index.setOnClickListener(this);
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        btnFour.setOnClickListener(this);
        btnFive.setOnClickListener(this);
        btnSix.setOnClickListener(this);
        btnSeven.setOnClickListener(this);
        btnEight.setOnClickListener(this);
        btnNine.setOnClickListener(this);
        btnZero.setOnClickListener(this);
        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        menu.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Splits the stored string on commas: field 0 is the carrier frequency, and the rest become
     * the pattern array. Example: "37343,520,1638," splits into three fields because the trailing
     * empty one is dropped, giving transmit(37343, [520, 1638]). An id with no entry makes
     * codesMap return null, String.valueOf turns that into "null", and parsing it throws
     * NumberFormatException, which ends in the generic error toast.
     */
    public final void sendCode(int id) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                String[] stringArray = String.valueOf(codesMap.get(id)).split(",");
                // One slot shorter than the field count because field 0 is the frequency, hence
                // the i + 1 offset when copying.
                int[] ptr = new int[stringArray.length - 1];
                int i = 0;
                while (i < ptr.length) {
                    ptr[i] = Integer.parseInt(stringArray[i + 1]);
                    i++;
                }
                // Field 0 is parsed here after the pattern, so a bad frequency field still fails
                // before anything is transmitted.
                consumerIrManager.transmit(Integer.parseInt(stringArray[0]), ptr);
            } else {
                // Without an emitter the user gets a toast and nothing is transmitted.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }

        } catch (NullPointerException n) {
            // Both catch branches show the same message, so parse failures and emitter errors look
            // identical to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Below KITKAT nothing happens at all, neither sending nor vibration. Otherwise the phone
     * vibrates for 100 ms whether or not sending worked, because sendCode catches its own
     * exceptions and reports failures by toast.
     */
    public void sendKeyWithFeedback(final int id) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                sendCode(id);
            } catch (Exception e) {
            }

            Vibrator vib = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);
            // VibrationEffect is available from API 26 (O); older devices take the plain
            // millisecond overload below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vib.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vib.vibrate(100);//deprecated in API 26
            }
        }


    }

    /**
     * Each sending case passes the clicked id through unchanged, so codesMap keys and view ids
     * must stay identical. Clicks whose id has no case are ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.power:
                sendKeyWithFeedback(R.id.power);
                break;
            case R.id.voldown:
                sendKeyWithFeedback(R.id.voldown);
                break;
            case R.id.volup:
                sendKeyWithFeedback(R.id.volup);
                break;
            case R.id.chanel_up:
                sendKeyWithFeedback(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendKeyWithFeedback(R.id.chanel_down);
                break;
            case R.id.mute:
                sendKeyWithFeedback(R.id.mute);
                break;
            case R.id.btn_av:
                sendKeyWithFeedback(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendKeyWithFeedback(R.id.chanel_list);
                break;
            case R.id.index:
                sendKeyWithFeedback(R.id.index);
                break;
            case R.id.btn_one:
                sendKeyWithFeedback(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendKeyWithFeedback(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendKeyWithFeedback(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendKeyWithFeedback(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendKeyWithFeedback(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendKeyWithFeedback(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendKeyWithFeedback(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendKeyWithFeedback(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendKeyWithFeedback(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendKeyWithFeedback(R.id.btn_zero);
                break;
            case R.id.menu:
                sendKeyWithFeedback(R.id.menu);
                break;
            case R.id.button_up:
                sendKeyWithFeedback(R.id.button_up);
                break;
            case R.id.button_ok:
                sendKeyWithFeedback(R.id.button_ok);
                break;
            case R.id.button_left:
                sendKeyWithFeedback(R.id.button_left);
                break;
            case R.id.button_right:
                sendKeyWithFeedback(R.id.button_right);
                break;
            case R.id.button_down:
                sendKeyWithFeedback(R.id.button_down);
                break;
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible, so a
                // hidden parent sends this into the branch that shows the navigation pad.
                if (buttonsLayoutUpDown.isShown()) {
                    // The visibility change happens outside the try, so the panel is still hidden
                    // if starting an animation throws.
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Set after the animation attempt and outside the try, so the number pad
                    // appears even when the animation fails.
                    numbersLayout.setVisibility(View.VISIBLE);


                } else {
                    // Reverse swap: navigation pad shown and number pad hidden before the
                    // animations run, so a failing animation cannot leave both hidden.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {

                    }
                }
                break;
            // The colour keys use the same send-and-vibrate path as the other keys; their view ids
            // keep the spelling used in the layout.
            case R.id.r_buttton:
                sendKeyWithFeedback(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendKeyWithFeedback(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendKeyWithFeedback(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendKeyWithFeedback(R.id.b_buttton);
                break;
        }
    }
}
