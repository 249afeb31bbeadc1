/*
 * Shows a TV remote screen as a fragment and sends an infrared key code when one of its buttons is
 * pressed. onCreateView inflates the layout once and caches it in rootView, then calls initViews.
 * initViews binds the buttons, converts each hex code string with convertIrCode into a
 * "frequency,count,count,..." string stored in codeMap under the button's view id, and makes this
 * fragment the click listener. onClick hands a pressed id to triggerKey, which calls sendIrCode to
 * parse that string back into numbers and transmit it through irManager, then vibrates briefly.
 * The numpad button instead swaps which of two button layouts is visible, and context and
 * irManager are set only in onCreateView, so sending depends on that having run first.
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
 * One onClick serves every button that initViews registers, and the public fields hold the views
 * and state that onCreateView, initViews, sendIrCode and onClick share.
 */
public class IrRemoteFragment45 extends Fragment implements View.OnClickListener {

    //tv layouts
    public LinearLayout topLayout;
    /**
     * Toggled against numbersLayout by the numpad button in onClick; after each toggle one of the
     * two is VISIBLE and the other GONE.
     */
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;
    //tv buttons
    public ImageView powerButton;
    public ImageView menu;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView channelUpButton;
    public ImageView channelDownButton;
    public ImageView muteButton;
    public ImageView twoButton;
    public ImageView threeButton;
    public ImageView fourButton;
    public ImageView fiveButton;
    public ImageView sixButton;
    public ImageView sevenButton;
    public ImageView eightButton;
    public ImageView nineButton;
    public ImageView zeroButton;
    public ImageView upButton;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView downButton;
    public ImageView okButton;
    public ImageView greenButton;
    public ImageView redButton;
    public ImageView blueButton;
    public ImageView yellowButton;
    /**
     * Has a click listener but no codeMap entry, because onClick uses it to switch layouts rather
     * than to send a code.
     */
    public ImageView numpadButton;
    public ImageView channelListButton;
    public ImageView oneButton;
    public ImageView avButton;
    public ImageView indexButton;
    //variables
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray from view id to the comma string built by convertIrCode; sendIrCode reads
     * entries through String.valueOf, so values are handled only as text until they are parsed.
     */
    public SparseArray codeMap;
    /**
     * Inflated only while null, so if the framework asks for the view again it gets back the same
     * tree with its listeners and converted codes already in place.
     */
    public View rootView;
    /**
     * Taken from getContext on every onCreateView call; sendIrCode and triggerKey use it for
     * toasts, resources and the vibrator, so they rely on onCreateView having run.
     */
    public Context context;

    /**
     * Public no-argument constructor, which the framework uses when it recreates the fragment.
     */
    public IrRemoteFragment45() {
    }

    /**
     * Refreshes context on every call, but inflation, view binding, code conversion and emitter
     * lookup happen only on the first call, while rootView is still null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must come after inflation, since initViews finds every view under rootView and fails
            // on a null rootView.
            initViews();
            android.hardware.ConsumerIrManager service = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // irManager comes from the project's own ConsumerIrManager class; sendIrCode later
            // calls hasIrEmitter and transmit on it.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from querying the emitter or its carrier ranges is swallowed, so the
            // remote layout is still returned; a device without an emitter is told so later by
            // sendIrCode's toast.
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
        // On later calls this is the cached view, returned without inflating again.
        return rootView;
    }



    /**
     * Turns a space-separated hex code string into "frequency,count,...," for sendIrCode. The
     * first word is dropped, the second is parsed as hex and turned into a frequency, the third
     * and fourth are dropped, and each remaining word is parsed as hex and multiplied by 26. The
     * frequency is placed first and every value is followed by a comma, so the result always ends
     * with a trailing comma.
     */
    public String convertIrCode(String inputIrCode) {
        ArrayList arrayList = new ArrayList(Arrays.asList(inputIrCode.split(" ")));
        // Input with fewer than four words throws IndexOutOfBoundsException from these removes,
        // and a word that is not hex throws NumberFormatException; neither is caught here, so the
        // exception leaves through initViews.
        arrayList.remove(0);
        // Taking the word with remove(0) after the first removal picks the second word of the
        // input; the two removes that follow discard the third and fourth.
        int parseInt = Integer.parseInt((String) arrayList.remove(0), 16);
        arrayList.remove(0);
        arrayList.remove(0);
        for (int i = 0; i < arrayList.size(); i++) {
            // Each count is replaced in place by its decimal value times 26; for example the word
            // "0010" is 16 and becomes "416", and "0020" is 32 and becomes "832".
            arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
        }
        double d = (double) parseInt;
        // Worked example: a second word of "0064" gives parseInt 100, so d2 = 1000000 / (100 ×
        // 0.241246) = 1000000 / 24.1246 ≈ 41451.46, and the int cast below truncates it to 41451.
        // A second word of "0000" divides by zero in floating point and gives Infinity, which the
        // int cast turns into Integer.MAX_VALUE.
        double d2 = 1000000.0d / (d * 0.241246d);
        String str = inputIrCode;
        try {
            // Putting the frequency at index 0 gives sendIrCode its layout; for input "0000 0064
            // 0000 0000 0010 0020" the returned string is "41451,416,832,".
            arrayList.add(0, Integer.toString((int) d2));
            str = "";
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str2 = (String) it.next();
                // Each value is followed by a comma, including the last one; sendIrCode's split
                // drops the empty text after that final comma.
                str = str + str2 + ",";
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Binds every view from rootView, hides topLayout, fills codeMap and registers this fragment
     * as the listener of every button. All codes are converted here, once per inflation, so a
     * click only has to parse. If an id is missing from the layout, findViewById returns null and
     * the setOnClickListener call on that field throws.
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
        menu = rootView.findViewById(R.id.menu);
        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);

        // Nothing else in this class shows topLayout again, so it stays hidden for this remote.
        topLayout.setVisibility(View.GONE);
        // Create Sparse Array for ir key map
        codeMap = new SparseArray();

        //Haier
        codeMap.put(R.id.voldown, convertIrCode("0000 006E 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0672"));
        // Keys are the same view ids that onClick passes to triggerKey, so a button can send only
        // if its id has an entry here; every value is produced now by convertIrCode rather than on
        // each press.
        codeMap.put(R.id.volup, convertIrCode("0000 006E 0022 0002 0155 00AA 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 066F 0154 0055 0016 066F"));
        codeMap.put(R.id.chanel_up, convertIrCode("0000 006E 0022 0002 0155 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0673 0155 0055 0016 0673"));
        codeMap.put(R.id.chanel_down, convertIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066D 0154 0055 0016 066D"));
        codeMap.put(R.id.mute, convertIrCode("0000 006E 0022 0002 0155 00AA 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 066E 0154 0055 0016 0E32"));
        codeMap.put(R.id.btn_av, convertIrCode("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        codeMap.put(R.id.chanel_list, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        codeMap.put(R.id.index, convertIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 066F 0154 0055 0016 066F"));
        codeMap.put(R.id.btn_one, convertIrCode("0000 006E 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0016 0673"));
        codeMap.put(R.id.btn_two, convertIrCode("0000 006E 0022 0002 0156 00AB 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0673 0155 0055 0016 0673"));
        codeMap.put(R.id.btn_three, convertIrCode("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0156 0054 0016 0672"));
        codeMap.put(R.id.btn_four, convertIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 066E 0155 0055 0015 066E"));
        codeMap.put(R.id.btn_five, convertIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 066E 0154 0055 0015 0E32"));
        codeMap.put(R.id.btn_six, convertIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 066F 0155 0055 0015 066F"));
        codeMap.put(R.id.btn_seven, convertIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 066E 0155 0055 0015 066E"));
        codeMap.put(R.id.btn_eight, convertIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 066D 0155 0055 0016 066D"));
        codeMap.put(R.id.btn_nine, convertIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066D 0155 0055 0016 066D"));
        codeMap.put(R.id.btn_zero, convertIrCode("0000 006E 0022 0002 0154 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 066F 0154 0055 0016 066F"));
        // Each id is put exactly once, so no entry here overwrites another; a later put with the
        // same id would replace the earlier value.
        codeMap.put(R.id.power, convertIrCode("0000 006E 0022 0002 0156 00AB 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0672"));
        codeMap.put(R.id.menu, convertIrCode("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0671 0155 0055 0015 0E3A"));
        codeMap.put(R.id.r_buttton, convertIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0670 0155 0055 0015 0670"));
        codeMap.put(R.id.g_buttton, convertIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 066F 0155 0055 0015 066F"));
        codeMap.put(R.id.y_buttton, convertIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 066F 0155 0055 0015 066F"));
        codeMap.put(R.id.b_buttton, convertIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 066E 0155 0055 0016 066E"));
        codeMap.put(R.id.button_up, convertIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 066E 0155 0055 0015 066E"));
        codeMap.put(R.id.button_left, convertIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 066E 0154 0055 0016 066E"));
        codeMap.put(R.id.button_right, convertIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 066D 0155 0055 0015 066D"));
        codeMap.put(R.id.button_down, convertIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0670 0154 0055 0015 0E36"));
        codeMap.put(R.id.button_ok, convertIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0671 0155 0055 0015 0671"));

        //Set Listeners
        powerButton.setOnClickListener(this);
        // The same listener instance serves every button, and onClick tells them apart only by
        // view id.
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
        menu.setOnClickListener(this);
        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        // Registered like the code buttons, but onClick gives this id its own case and never looks
        // it up in codeMap.
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }

    /**
     * Reads the codeMap string for buttonId, turns it back into numbers and transmits it. Element
     * 0 is the carrier frequency and the following elements form the pattern, so "41451,416,832,"
     * becomes transmit(41451, {416, 832}). Without an emitter it shows a not-supported toast
     * instead, and any failure shows a generic error toast rather than being thrown.
     */
    public final void sendIrCode(int buttonId) {
        try {
            if (irManager.hasIrEmitter()) {
                // String.split removes trailing empty strings, so the trailing comma from
                // convertIrCode adds no empty field. For an id with no entry, get returns null and
                // String.valueOf gives "null", whose parse throws and ends in the generic error
                // toast.
                String[] spiltCodeMap = String.valueOf(codeMap.get(buttonId)).split(",");
                // The pattern is one shorter than the split result because index 0 holds the
                // frequency; the loop reads from i + 1 to skip it.
                int[] iArr = new int[(spiltCodeMap.length - 1)];
                for (int i = 0; i < iArr.length; i++) {
                    iArr[i] = Integer.parseInt(spiltCodeMap[i + 1]);
                }
                irManager.transmit(Integer.parseInt(spiltCodeMap[0]), iArr);
                return;
            }
            // Reached only when hasIrEmitter returns false; the message comes from resources
            // through the fragment and is shown with context from onCreateView.
            Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Handles one key press by sending the IR code and then vibrating for 100 ms. Below KitKat
     * neither step runs, so the press does nothing. The vibration runs whether or not sending
     * worked, since sendIrCode reports its own failures by toast and anything that still escapes
     * it is swallowed here.
     */
    public void triggerKey(int keyId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                sendIrCode(keyId);
            } catch (Exception e) {
            }
            // Uses the context captured in onCreateView.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from Android O, so the branch picks the call that the
            // running release provides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The device's default strength is used. Older releases take only a duration.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Routes each click by view id; every code button passes its own id to triggerKey, and that id
     * is its key in codeMap. Adding a button takes a findViewById, a codeMap entry and a listener
     * in initViews plus a case here. The numpad button is the only case that sends nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.power:
                triggerKey(R.id.power);
                return;
            case R.id.voldown:
                triggerKey(R.id.voldown);
                return;
            case R.id.volup:
                triggerKey(R.id.volup);
                return;
            case R.id.mute:
                triggerKey(R.id.mute);
                return;
            case R.id.btn_av:
                triggerKey(R.id.btn_av);
                return;
            case R.id.chanel_up:
                triggerKey(R.id.chanel_up);
                return;
            case R.id.chanel_down:
                triggerKey(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                triggerKey(R.id.chanel_list);
                return;
            case R.id.index:
                triggerKey(R.id.index);
                return;
            case R.id.btn_one:
                triggerKey(R.id.btn_one);
                return;
            case R.id.btn_two:
                triggerKey(R.id.btn_two);
                return;
            case R.id.btn_three:
                triggerKey(R.id.btn_three);
                return;
            case R.id.btn_four:
                triggerKey(R.id.btn_four);
                return;
            case R.id.btn_five:
                triggerKey(R.id.btn_five);
                return;
            case R.id.btn_six:
                triggerKey(R.id.btn_six);
                return;
            case R.id.btn_seven:
                triggerKey(R.id.btn_seven);
                return;
            case R.id.btn_eight:
                triggerKey(R.id.btn_eight);
                return;
            case R.id.btn_nine:
                triggerKey(R.id.btn_nine);
                return;
            case R.id.btn_zero:
                triggerKey(R.id.btn_zero);
                return;
            case R.id.menu:
                triggerKey(R.id.menu);
                return;
            case R.id.button_up:
                triggerKey(R.id.button_up);
                return;
            case R.id.button_left:
                triggerKey(R.id.button_left);
                return;
            case R.id.button_ok:
                triggerKey(R.id.button_ok);
                return;
            case R.id.button_right:
                triggerKey(R.id.button_right);
                return;
            case R.id.button_down:
                triggerKey(R.id.button_down);
                return;
            case R.id.r_buttton:
                triggerKey(R.id.r_buttton);
                return;
            case R.id.g_buttton:
                triggerKey(R.id.g_buttton);
                return;
            case R.id.b_buttton:
                triggerKey(R.id.b_buttton);
                return;
            case R.id.y_buttton:
                triggerKey(R.id.y_buttton);
                return;
            // Toggles between the direction pad and the number pad. isShown is true only when the
            // view and all its ancestors are visible, so if an ancestor is hidden this branch is
            // skipped and the direction pad is made visible instead.
            case R.id.numpad_buttton:
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    // The fade animations are static fields of SelectTvBrandActivity; an exception
                    // from them is swallowed so that the visibility switch still finishes.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e2) {
                    }
                    // Set after the animation attempt, so the number pad appears even when the
                    // animation step throws.
                    numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Reverse switch: the direction pad is shown and the number pad hidden before the
                // animations are applied, so the layout changes even if they fail.
                upDownLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e3) {
                }
                return;
            // Every view that initViews registers has its own case, so this branch is reached only
            // for some other view passed to onClick, and it does nothing.
            default:
                return;
        }
    }
}
