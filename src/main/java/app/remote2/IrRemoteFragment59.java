/*
 * Drives a TV infrared remote screen: it inflates one button layout, converts a fixed set of
 * hex-encoded IR codes into strings of a carrier frequency and pulse durations keyed by button
 * view id, and transmits the matching string when a button is tapped. onCreateView inflates the
 * view once and calls bindViews, which looks up the buttons, fills codeMap through buildIrCode and
 * registers this fragment as the click listener for each button. A tap goes from onClick to
 * pressKey with the view id; pressKey calls sendIrCode and then vibrates briefly, and sendIrCode
 * either transmits through irManager or opens the dialog from showNoIrDialog. The numpad button
 * sends nothing and instead swaps the arrow pad with the number pad. context, irManager and
 * codeMap are shared state set up in onCreateView and bindViews, so taps depend on that setup
 * having run first.
 */
package app.remote2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Implements View.OnClickListener so that this one fragment instance is the listener for every
 * button, and onClick tells the buttons apart by view id.
 */
public class IrRemoteFragment59 extends Fragment implements View.OnClickListener {

    public ImageView volDownButton;
    public ImageView powerButton;
    public ImageView volUpButton;
    public ImageView chanelUp;
    public ImageView chanelDown;
    public ImageView muteButton;
    public ImageView btnAv;
    public ImageView chanelList;
    public ImageView indexButton;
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
     * topLayout is hidden in bindViews right after lookup; buttonsLayoutUpDown and numbersLayout
     * are the two pads that the numpad button swaps in onClick.
     */
    public LinearLayout topLayout;
    public RelativeLayout buttonsLayoutUpDown;
    public RelativeLayout numbersLayout;
    public ImageView buttonUp;
    public ImageView buttonLeft;
    public ImageView buttonRight;
    public ImageView buttonDown;
    public ImageView buttonOk;
    public ImageView menuButton;
    public ImageView rButton;
    public ImageView gButton;
    public ImageView numpadButton;
    public ImageView yButton;
    public ImageView bButton;
    /**
     * Maps a button's view id to the string built by buildIrCode: the carrier frequency in Hz
     * first, then the pulse durations in microseconds, each followed by a comma. It is filled once
     * in bindViews. An id with no entry makes sendIrCode fail and show its error toast.
     */
    public SparseArray<String> codeMap;
    /**
     * Holds whatever getContext() returned at the most recent onCreateView. It is used for system
     * services, toasts and the dialog.
     */
    public Context context;
    /**
     * Created in onCreateView and null before then; sendIrCode uses it for both hasIrEmitter and
     * transmit on every tap.
     */
    public ConsumerIrManager irManager;
    /**
     * Inflated once and kept across onCreateView calls, so the views, listeners and codeMap built
     * by bindViews last as long as this fragment instance.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This is assigned before the null check, so a reused rootView still works with the
        // context from the latest call.
        context = getContext();

        //infrared detection
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // bindViews must run after inflation because it looks every button up in rootView. The
            // null check above means it runs only once per fragment instance.
            bindViews();
            android.hardware.ConsumerIrManager nativeInfraredManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper from the app's utils package is the object that sendIrCode later uses
            // to check for an emitter and to transmit.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception thrown while probing the emitter is swallowed, so the inflated view is
            // still returned. Devices without an emitter are handled later, on each tap, in
            // sendIrCode.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange frequencyRanges[] = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange frequencyRange : frequencyRanges) {
                        frequencyRange.getMinFrequency();
                        frequencyRange.getMaxFrequency();
                    }

                }

            } catch (Exception e) {
            }
        }
        // On later calls the cached view is returned at once, and inflation and binding are
        // skipped.
        return rootView;
    }

    /**
     * Turns a space-separated hex code into the "freq,d1,d2,...," form. It needs at least four hex
     * tokens: the first is dropped, the second is the frequency word, the next two are skipped,
     * and every later token becomes a duration. Example: "0000 0064 0001 0000 000A 000A" gives
     * frequency word 0x64 = 100, then 1000000 / (100 * 0.241246) = 41451.4, truncated to 41451.
     * Each 000A gives 10 * 26 = 260, so the result is "41451,260,260,".
     */
    public String buildIrCode(String raw) {
        // Initialize a new array list
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(raw.split(" ")));

        // remove 0000 from arraylist
        list.remove(0);

        // Calculate carrier frequency
        int hexaFrequency = Integer.parseInt(list.remove(0), 16);

        // skip the two burst pair counts
        list.remove(0);
        // The two count words are thrown away, not checked, so every token left is treated as a
        // duration however many there are.
        list.remove(0);

        // Multiply each count by 26 to get microseconds
        for (int i = 0; i < list.size(); i++) {
            // A token that is not hex throws NumberFormatException here, outside the try below. So
            // does the frequency parse above, and so does a code with fewer than four tokens at
            // the removals. These errors pass through bindViews and out of onCreateView.
            list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));
        }
        // raw is returned unchanged only if an exception occurs before result is reset to the
        // empty string.
        String result = raw;
        // The frequency uses double division. A frequency word of zero therefore gives Infinity,
        // which the int cast turns into Integer.MAX_VALUE instead of throwing.
        try {
            // Carrier frequency in Hz goes first
            list.add(0, Integer.toString((int) (1000000 / (hexaFrequency * 0.241246))));
            // Return as comma delimited string
            result = "";
            // Every value, the last one included, is followed by a comma. sendIrCode still parses
            // this correctly because String.split drops trailing empty strings.
            for (String str : list) {
                result += str + ",";
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Must run after rootView is inflated. Every id looked up here has to exist in the layout,
     * because the listener calls below dereference each view. A missing view throws
     * NullPointerException out of onCreateView, since this call sits outside that method's try.
     */
    public final void bindViews() {
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        chanelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);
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
        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        //hiding top layout
        topLayout.setVisibility(View.GONE);


        // The keys are the same R.id values that onClick passes to pressKey, so each key that
        // sends a code needs an entry here. numpad_buttton has no entry because onClick handles it
        // without sending anything.
        codeMap = new SparseArray<>();

        // All codes are converted once, here, so a tap only has to split a stored string. A
        // malformed code string stops the whole binding before any listener is attached, because
        // buildIrCode's parse errors are not caught.
        codeMap.put(R.id.voldown, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.volup, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.chanel_up, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0753 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.chanel_down, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.mute, buildIrCode("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AB 00AB 0015 0015 0015 0E68"));
        codeMap.put(R.id.btn_av, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        // buildIrCode reads only the second header word as the frequency and skips the next two
        // words, so entries whose header words differ from the others are converted the same way.
        codeMap.put(R.id.chanel_list, buildIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        codeMap.put(R.id.index, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.btn_one, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.btn_two, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.btn_three, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.btn_four, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0753 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.btn_five, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0753 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.btn_six, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0753 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.btn_seven, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.btn_eight, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.btn_nine, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E69"));
        codeMap.put(R.id.btn_zero, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.power, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E69"));
        codeMap.put(R.id.menu, buildIrCode("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0371"));
        codeMap.put(R.id.r_buttton, buildIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        codeMap.put(R.id.g_buttton, buildIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        codeMap.put(R.id.y_buttton, buildIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        codeMap.put(R.id.b_buttton, buildIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        codeMap.put(R.id.button_up, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0753 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.button_left, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.button_right, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.button_down, buildIrCode("0000 006D 0022 0003 00AA 00AA 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0752 00AA 00AA 0015 0015 0015 0E68"));
        codeMap.put(R.id.button_ok, buildIrCode("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));


        // Attach set onClickListener
        powerButton.setOnClickListener(this);
        // All thirty buttons, the numpad toggle included, share this fragment as their listener. A
        // button left out of this list would never reach onClick.
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        chanelList.setOnClickListener(this);
        indexButton.setOnClickListener(this);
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
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Sends the code stored under the given view id. The stored string is split on commas: the
     * first part is the carrier frequency and the rest fill tab. For example, "41451,260,260,"
     * splits into three parts and transmits 41451 Hz with pattern {260, 260}. Every failure ends
     * in the same error toast rather than an exception for the caller. That includes an id with no
     * entry, because String.valueOf turns the null into "null", which then fails to parse.
     */
    public final void sendIrCode(int pattern) {
        try {
            // The emitter check runs on every tap, so a device without an emitter gets the dialog
            // instead of a transmit attempt.
            if (irManager.hasIrEmitter()) {
                String[] ir = String.valueOf(codeMap.get(pattern)).split(",");
                // tab is one element shorter than ir because index 0 holds the frequency; the loop
                // shifts each later value down by one place.
                int[] tab = new int[ir.length - 1];
                for (int i = 0; i < tab.length; i++) {
                    tab[i] = Integer.parseInt(ir[i + 1]);
                }
                // Both the frequency and the durations are parsed again on each tap, because
                // codeMap stores strings, not int arrays.
                irManager.transmit(Integer.parseInt(ir[0]), tab);
            } else {
                showNoIrDialog();
            }
        } catch (NullPointerException e) {
            // A NullPointerException, such as from irManager still being null, gets the same
            // message as any other exception, so the user sees one generic toast for every kind of
            // failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Sends the key and then vibrates for 100 ms, but only on API level KITKAT or higher, where
     * the platform ConsumerIrManager exists. On older devices a tap does nothing at all. The
     * vibration follows whether or not sending succeeded, since sendIrCode reports its own
     * failures by toast or dialog.
     */
    public void pressKey(int pattern) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                sendIrCode(pattern);
            } catch (Exception e) {
            }
            // The vibrator is looked up from context on each press rather than kept in a field.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // VibrationEffect exists only from API 26 (O), so older devices fall back to the
            // overload that takes just a duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100L);
            }
        }

    }

    /**
     * Builds and shows a full-screen dialog for devices with no IR emitter. sendIrCode calls this
     * on every tap on such a device, and each call creates a new Dialog.
     */
    public final void showNoIrDialog() {
        final Dialog dialog = new Dialog(context);
        try {
            // getWindow() is wrapped in a try in case it returns null. The transparent background
            // lets the layout draw its own backdrop instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Setting MATCH_PARENT after setContentView makes the dialog cover the screen instead
            // of wrapping its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }
        LinearLayout loadingLayout = dialog.findViewById(R.id.loading_layout);
        ImageView cancel = dialog.findViewById(R.id.cancel);

        // cancel and home_layout are found by id in the dialog layout, which must contain them, or
        // setting their listeners throws NullPointerException.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        LinearLayout goToHome = dialog.findViewById(R.id.home_layout);
        goToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action string comes from a resource. Because the broadcast goes through
                // LocalBroadcastManager, only receivers registered in this app process for that
                // action get it; the dialog then closes.
                Intent intent = new Intent(getResources().getString(R.string.go_to_home_frag_pref));
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Every key case passes the clicked id straight to pressKey, which finds the code through
        // codeMap. Only numpad_buttton is handled here instead of being sent.
        switch (view.getId()) {
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;
            case R.id.btn_eight:
                pressKey(R.id.btn_eight);
                break;
            case R.id.btn_five:
                pressKey(R.id.btn_five);
                break;
            case R.id.btn_four:
                pressKey(R.id.btn_four);
                break;
            case R.id.btn_nine:
                pressKey(R.id.btn_nine);
                break;
            case R.id.btn_one:
                pressKey(R.id.btn_one);
                break;
            case R.id.btn_seven:
                pressKey(R.id.btn_seven);
                break;
            case R.id.btn_six:
                pressKey(R.id.btn_six);
                break;
            case R.id.btn_three:
                pressKey(R.id.btn_three);
                break;
            case R.id.btn_two:
                pressKey(R.id.btn_two);
                break;
            case R.id.btn_zero:
                pressKey(R.id.btn_zero);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.index:
                pressKey(R.id.index);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            case R.id.numpad_buttton:
                // isShown() is true only when the view and all its ancestors are visible, so the
                // toggle reads the arrow pad's current state. Each branch shows one pad and hides
                // the other.
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of SelectTvBrandActivity. Any
                        // error while starting them is swallowed, so the visibility swap still
                        // completes.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // This is the reverse swap: the arrow pad comes back and the number pad is
                    // hidden, with the animations again guarded by a try.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;


        }
    }
}
