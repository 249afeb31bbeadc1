/*
 * Shows a TV remote screen and sends an IR code for each button press. onCreateView inflates the
 * layout once, and initViews binds every control. initViews also converts each hard-coded hex code
 * with toTimingString and stores the result in irCodes under its button's view id. A click reaches
 * onClick, which either swaps the arrow panel and the number panel or passes the clicked id to
 * pressIrButton. pressIrButton checks the API level, calls transmitCode and then vibrates.
 * transmitCode splits the stored string into a carrier and a pattern for irManager, or opens the
 * no-emitter dialog; context, irManager, irCodes and rootView are all set in onCreateView before
 * the view is returned.
 */
package app.remote2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import java.util.List;

/**
 * Remote control screen with one IR code per button. A press sends the code through the
 * ConsumerIrManager wrapper and vibrates, and the numpad key swaps the arrow panel with the number
 * panel.
 */
public class Supra2TabFragment extends Fragment implements View.OnClickListener {
    /**
     * Read from getContext in onCreateView and used afterwards for the toasts, the dialog, the
     * vibrator and the local broadcast, so it is null until the first onCreateView call.
     */
    public Context context;
    /**
     * Assigned once, inside the same block that builds rootView, and read on every press by
     * transmitCode for both the emitter check and the send.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by button view id. Each value is a String produced by toTimingString.
     */
    public SparseArray irCodes;

    /**
     * Filled by initViews from rootView. Every one of them gets this fragment as its click
     * listener, so a control whose id is missing from the layout makes initViews throw at its
     * setOnClickListener call.
     */
    public ImageView channelUpButton, channelDownButton,
            muteButton, avButton, channelListButton, indexButton,
            oneButton, twoButton, threeButton,
            fourButton, fiveButton, sixButton,
            sevenButton, eightButton, nineButton,
            zeroButton, upButton,
            leftButton, rightButton, downButton,
            okButton, menuButton, rButton, gButton,
            numpadButton, yButton, bButton, volUpButton, volDownButton, powerButton;

    /**
     * The arrow panel and the number panel that the numpad key swaps. Each toggle sets one to
     * VISIBLE and the other to GONE, so after the first swap exactly one of them takes space.
     */
    public RelativeLayout upDownLayout, numbersLayout;
    /**
     * Hidden with GONE as soon as it is looked up and never shown again by this class.
     */
    public LinearLayout topLayout;

    /**
     * Kept between onCreateView calls so the layout and its listeners are built only once.
     */
    public View rootView;

    /**
     * Left public and argument-free because the fragment framework re-creates fragments through
     * this constructor when it restores them.
     */
    public Supra2TabFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs on every call, even when rootView is reused, so context always refers to the
        // host that is currently attached.
        context = getContext();
        // The view is inflated once and kept in rootView, and later calls return it unchanged. As
        // a result, initViews, the code table and the listeners are set up only once per fragment
        // instance.
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself. Attaching it here as well would add it twice.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Has to follow the inflate, since every lookup in initViews goes through rootView.
            initViews();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager)
                    context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // irManager has to be set before any click arrives, since transmitCode uses it
            // directly. A null there still lands in the toast handler.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from the emitter queries is swallowed, so onCreateView still returns
            // the view on devices where these calls fail.
            try {
                irManager.hasIrEmitter();

                if (irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : irManager.getCarrierFrequencies()) {

                        int minF = range.getMinFrequency();
                        int maxFr = range.getMaxFrequency();

                    }
                }

            } catch (Exception e) {

            }
        }
        // On later calls this is the same instance built the first time, with its listeners and
        // codes already in place.
        return rootView;
    }

    /**
     * Converts a space-separated hex code into "frequency,duration,duration,...," for
     * transmitCode. Word 1 is skipped, word 2 is the carrier value, words 3 and 4 are skipped, and
     * every later word becomes a duration. For example, "0000 006D 0022 0002 0156 00AB ..." gives
     * "38028,8892,4446,...,".
     */
    public String toTimingString(String sPattern) {
        // The ArrayList copy is required. Arrays.asList returns a fixed-size list whose remove
        // throws UnsupportedOperationException, and the next four steps remove entries. Splitting
        // on one space means a double space would leave an empty word, and parsing that throws.
        List<String> aList = new ArrayList<>(Arrays.asList(sPattern.split(" ")));
        // These removals and the hex parsing sit outside the try. Input with fewer than four
        // words, or with a word that is not hex, throws out of this method and out of initViews.
        aList.remove(0);
        // The second word is read as hex, so "006D" gives 109 and "006C" gives 108. These are the
        // values the carrier formula below works from.
        int frequency = Integer.parseInt(aList.remove(0), 16);
        // The two count words are dropped, so all remaining pairs go out in a single pattern,
        // however the counts would split them.
        aList.remove(0);
        // After this fourth removal, aList holds only the timing words, each one overwritten in
        // place by the loop that follows.
        aList.remove(0);
        for (int i = 0; i < aList.size(); i++) {
            // Each unit is scaled by a fixed 26, whatever the frequency word says. So 0x0015 = 21
            // becomes 546, and 0x00AB = 171 becomes 4446.
            aList.set(i, Integer.toString(Integer.parseInt(aList.get(i), 16) * 26));
        }
        // The boxing through Number only widens the int to a double, so the division below is done
        // in floating point.
        double toDouble = ((Number) frequency).doubleValue();
        // 0x6D = 109 gives 1000000 / (109 * 0.241246) ≈ 38028.9, which the cast below truncates to
        // 38028. 0x6C = 108 gives 38380. A frequency word of 0 divides by zero to Infinity, and
        // the int cast turns that into Integer.MAX_VALUE.
        double d = 1000000.0d / (toDouble * 0.241246d);
        // Seeded with the untouched input. If the try block throws, the space-separated original
        // comes back instead of a comma string.
        String apiString = sPattern;
        try {
            // The frequency is inserted in front, so entry 0 of the result is always the carrier.
            // transmitCode relies on that position.
            aList.add(0, Integer.toString((int) d));
            // Cleared only after the frequency has been inserted, so the join loop always starts
            // from an empty string.
            apiString = "";
            for (String item : aList) {
                // Every item, the last included, is followed by a comma. String.split drops the
                // trailing empty piece, so transmitCode never sees an empty entry.
                apiString = apiString + item + ",";
            }
        } catch (Exception e) {
        }
        // For every code in the table this holds the carrier followed by one scaled value per
        // remaining word, each ending in a comma.
        return apiString;
    }

    /**
     * Must run after rootView is inflated. Looks up every control, hides the top row, builds the
     * code table and registers this fragment as the click listener for every button.
     */
    public final void initViews() {
        // findViewById infers its return type from the field it is assigned to. An id that exists
        // but belongs to a different view type fails with ClassCastException here.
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
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // GONE rather than INVISIBLE, so the row also gives up its space in the layout.
        topLayout.setVisibility(View.GONE);

        // Keys are the button view ids, the same ids onClick passes to pressIrButton. Values are
        // strings from toTimingString. numpad_buttton has no entry, because its click switches
        // panels instead of sending.
        irCodes = new SparseArray();
        // Every code is converted here, once, while the view is being built. A click then only has
        // to split the prepared string and parse decimal integers.
        irCodes.put(R.id.voldown, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.volup, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4E"));
        irCodes.put(R.id.chanel_up, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.chanel_down, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.mute, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        // btn_av and chanel_list use frequency word 006C, so they go out at 38380 rather than
        // 38028.
        irCodes.put(R.id.btn_av, toTimingString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0702"));
        irCodes.put(R.id.chanel_list, toTimingString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_one, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_two, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_three, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_four, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_five, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_six, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_seven, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_eight, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_nine, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_zero, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4D"));
        // This code and the four colour-key codes carry count words 0000 0024 instead of 0022
        // 0002. toTimingString ignores both words, so only the durations matter.
        irCodes.put(R.id.power, toTimingString("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 04D8"));
        // Menu keeps the 0022 0002 count words like most keys. Since those words are dropped, it
        // is converted exactly the same way as the power-style entries.
        irCodes.put(R.id.menu, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.r_buttton, toTimingString("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));
        // This entry's lead timing word is 0157 instead of 0156. toTimingString turns it into 343
        // × 26 = 8918 where the others give 342 × 26 = 8892.
        irCodes.put(R.id.g_buttton, toTimingString("0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0157 0055 0015 04D8"));
        irCodes.put(R.id.y_buttton, toTimingString("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.b_buttton, toTimingString("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 04D8"));
        // The five navigation codes go through the same conversion. Their scaled values differ
        // only where the hex words differ.
        irCodes.put(R.id.button_up, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_left, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_right, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.button_down, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_ok, toTimingString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4D"));

        // A single listener serves all buttons. onClick tells them apart by view id, so adding a
        // button also needs a matching case there.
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
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // The numpad key is registered like the rest, but onClick handles its id with the panel
        // swap and never calls pressIrButton for it.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Sends the stored code for a button id. Entry 0 of the comma string is the carrier frequency
     * and the rest form the pattern.
     */
    public final void transmitCode(int id) {
        // Both catch blocks below show the same toast, so a parse failure, a missing manager and a
        // failed transmit all look alike to the user.
        try {
            // Checked on every press rather than cached. A device without an emitter gets the
            // dialog each time instead of an attempted send.
            if (irManager.hasIrEmitter()) {
                // irCodes holds plain Objects, so an id with no entry yields the text "null".
                // Parsing that throws NumberFormatException, which ends in the toast below rather
                // than a crash.
                String irString = String.valueOf(irCodes.get(id));
                // Splitting on commas undoes the join in toTimingString. For the volume codes the
                // array begins "38028", "8892", "4446".
                String[] irArray = irString.split(",");
                // One slot shorter than the split array, because entry 0 is the frequency, not a
                // duration.
                int[] pattern = new int[irArray.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    // Parsed as decimal, not hex, because toTimingString already wrote decimal
                    // numbers. Using i + 1 skips the carrier at index 0.
                    pattern[i] = Integer.parseInt(irArray[i + 1]);
                }
                // For a 006D code this sends at 38028 with a pattern whose first two values are
                // 8892 and 4446. Values and order are exactly as toTimingString produced them.
                irManager.transmit(Integer.parseInt(irArray[0]), pattern);
            } else {
                // The dialog replaces any send. pressIrButton still vibrates after it returns.
                showNoIrDialog();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Does nothing at all below API 19, neither sending nor vibrating. ConsumerIrManager first
     * appeared in API 19.
     */
    public void pressIrButton(int code) {
        // KITKAT is API 19. Below it the whole press, vibration included, is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitCode(code);// call method to transmit frequecy
            } catch (Exception e) {
            }

            // Runs after every attempt, including a failed send or the no-emitter dialog, because
            // transmitCode catches its own errors.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26, so older releases take the millisecond
            // overload. Both ask for 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }
        }
    }

    /**
     * Dialog to show that user phone has no Infrared capability
     */
    public final void showNoIrDialog() {
        // A new Dialog is built on every call, so each press on a device without an emitter opens
        // a fresh one.
        final Dialog dialog = new Dialog(context);
        try {
            // If the window is missing, the try keeps the dialog from failing here. It is then
            // shown without the transparent background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } catch (Exception e) {
        }

        // Must come before setContentView, because the window rejects feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must provide cancel and home_layout. Both are used below without a null
        // check, so a missing id throws from this method.
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Applied after setContentView so the dialog fills the screen. A failure here leaves
            // the default size.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }

        final LinearLayout loadingLayout = dialog.findViewById(R.id.loading_layout);
        // The close control only dismisses. It sends nothing and does not change fragment state.
        ImageView cancelBtn = dialog.findViewById(R.id.cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        LinearLayout homeLayout = dialog.findViewById(R.id.home_layout);
        // The broadcast action is read from a string resource, so a receiver has to register that
        // same value. The dialog closes after sending.
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // LocalBroadcastManager delivers only inside this app's process. Only a receiver
                // registered for the same resource string reacts.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));

                dialog.dismiss();
            }
        });
        // Shown after both listeners are attached, so neither control can be pressed before it is
        // wired.
        dialog.show();

    }

    /**
     * Runs for every registered control. Ids without a case fall through to the default branch and
     * do nothing.
     */
    @Override
    public void onClick(View v) {
        // Every sending case passes the clicked id unchanged. A new button needs a matching
        // irCodes entry, or its press ends in the error toast.
        switch (v.getId()) {

            case R.id.power:
                pressIrButton(R.id.power);
                break;
            case R.id.voldown:
                pressIrButton(R.id.voldown);
                break;
            case R.id.volup:
                pressIrButton(R.id.volup);
                break;
            case R.id.chanel_up:
                pressIrButton(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressIrButton(R.id.chanel_down);
                break;
            case R.id.index:
                pressIrButton(R.id.index);
                break;
            case R.id.mute:
                pressIrButton(R.id.mute);
                break;
            case R.id.btn_av:
                pressIrButton(R.id.btn_av);
                break;
            case R.id.btn_one:
                pressIrButton(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressIrButton(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressIrButton(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressIrButton(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressIrButton(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressIrButton(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressIrButton(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                pressIrButton(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressIrButton(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressIrButton(R.id.btn_zero);
                break;
            case R.id.numpad_buttton:
                // isShown is true only while the panel and all its ancestors are visible, so this
                // test decides which panel is currently on screen.
                if (upDownLayout.isShown()) {
                    // The outgoing panel is hidden first. startAnimation then plays the fade on
                    // it, while setAnimation only attaches the fade-in to the incoming panel for
                    // its next drawing.
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // If starting the animations throws, the visibility changes still take
                        // effect and only the fade is lost.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Set outside the try, so the number panel appears even when attaching an
                    // animation fails.
                    numbersLayout.setVisibility(View.VISIBLE);

                } else {
                    // Reverse of the branch above. The arrow panel is shown before its fade
                    // starts, and the number panel is hidden with a fade-out attached.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }

                }
                break;
            case R.id.button_up:
                pressIrButton(R.id.button_up);
                break;
            case R.id.button_down:
                pressIrButton(R.id.button_down);
                break;
            case R.id.button_left:
                pressIrButton(R.id.button_left);
                break;
            case R.id.button_right:
                pressIrButton(R.id.button_right);
                break;
            case R.id.button_ok:
                pressIrButton(R.id.button_ok);
                break;
            case R.id.menu:
                pressIrButton(R.id.menu);
                break;
            case R.id.r_buttton:
                pressIrButton(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressIrButton(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressIrButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressIrButton(R.id.b_buttton);
                break;
            case R.id.chanel_list:
                pressIrButton(R.id.chanel_list);
                break;
            // No button registered by initViews reaches this branch, because every registered id
            // has its own case.
            default:
                break;
        }
    }

}
