/*
 * Shows a TV remote screen and sends an infrared code for each key tapped. When the view is first
 * created, initViews looks up every key, hides the top bar and fills irCodes by passing each key's
 * hex code string through toIrPattern. It then makes the fragment the click listener for each key.
 * A tap goes from onClick to pressButton, which calls sendCode and then vibrates. sendCode splits
 * the stored comma string back into a frequency and a timing array and hands them to irManager, or
 * calls showNoInfraredDialog when irManager reports no emitter.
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

/**
 * A single fragment acts as the click listener for every key. onClick tells keys apart by view id,
 * and the same id is the key used to look up the key's code in irCodes.
 */
public class RemoteFragment6 extends Fragment implements View.OnClickListener {
    /**
     * Reset from getContext() on each onCreateView call. sendCode, pressButton and
     * showNoInfraredDialog all use it for toasts, the vibrator service, the dialog and the
     * broadcast manager.
     */
    public Context context;

    /**
     * Key views found in initViews. Each one's view id is both its onClick case and its irCodes
     * key.
     */
    public ImageView powerButton;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView channelUpView;
    public ImageView channelDownView;
    public ImageView muteButton;
    public ImageView btnAvView;
    public ImageView channelListView;
    public ImageView indexView;
    public ImageView btnOneView;
    public ImageView btnTwoView;
    public ImageView btnThreeView;
    public ImageView btnFourView;
    public ImageView btnFiveView;
    public ImageView btnSixView;
    public ImageView btnSevenView;
    public ImageView btnEightView;
    public ImageView btnNineView;
    public ImageView btnZeroView;

    /**
     * Hidden as soon as it is found in initViews, so this layout never shows on this screen.
     */
    public LinearLayout topLayout;
    public ImageView buttonUpView;
    public ImageView buttonLeftView;
    public ImageView buttonRightView;
    public ImageView buttonDownView;
    public ImageView buttonOkView;
    public ImageView menuView;

    /**
     * Colour keys. Their stored strings have a different header layout from the other keys, but
     * toIrPattern parses every string the same way.
     */
    public ImageView rButtonView;
    public ImageView gButtonView;
    public ImageView yButtonView;
    public ImageView bButtonView;

    /**
     * Does not send a code. onClick uses it to swap between the direction-pad layout and the
     * number layout.
     */
    public ImageView numpadButton;
    /**
     * Only one of these two layouts is visible after a numpad tap. Which one is chosen depends on
     * whether this one is shown at that moment.
     */
    public RelativeLayout buttonsLayoutUpDown;
    public RelativeLayout numbersLayout;

    /**
     * Set once in onCreateView. If it is null, sendCode's NullPointerException handler shows the
     * error toast instead of sending anything.
     */
    public ConsumerIrManager irManager;
    /**
     * A raw SparseArray from view id to the string returned by toIrPattern, which looks like
     * "frequency,t1,t2,...,". It is filled once in initViews. Ids that were never put in give
     * null, and sendCode turns that into an error toast.
     */
    public SparseArray irCodes;

    /**
     * Kept across calls so the layout is inflated, and the codes built, only once per fragment
     * instance. Later onCreateView calls return the same view.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        context = getContext();
        // Only the first call inflates and sets up the views. When the fragment's view is
        // recreated, the cached rootView and its listeners are reused as they are.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            // Must run after rootView is inflated, because every lookup in initViews goes through
            // rootView.findViewById.
            initViews();

            android.hardware.ConsumerIrManager androidIrManager = (android.hardware.ConsumerIrManager)context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // From here on, the app's own ConsumerIrManager wrapper is used. sendCode depends on
            // this field being set.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any exception from querying the emitter is swallowed, so the screen still returns
            // its view on a device where the query fails.
            try {
                irManager.hasIrEmitter();

                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] frequncies = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : frequncies) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception x) {
            }

        }

        // On later calls this returns the cached rootView without inflating again.
        return rootView;
    }

    /**
     * Turns a space-separated hex code string into "frequency,value,value,...,". It drops the
     * first token, reads the second as hex into codeFreq, and drops the third and fourth. Every
     * remaining token becomes its hex value times 26. A frequency worked out from codeFreq is put
     * in front, and every entry gets a trailing comma. Example: "x 0064 y z 000A 0014" gives
     * codeFreq 100 and values 260 and 520, and 1000000 / (100 * 0.241246) is about 41451.46, so
     * the result is "41451,260,520,".
     */
    public String toIrPattern(String codeStr) {
        String pattern = "";
        ArrayList<String> codeArray = new ArrayList<>(Arrays.asList(codeStr.split(" ")));
        // Each remove(0) shifts the list left, so the four removals take the first four tokens in
        // order. A string with fewer than four tokens throws IndexOutOfBoundsException here, and
        // nothing in this method catches it.
        codeArray.remove(0);
        // Parsed as base 16, so "0064" gives 100. A token that is not hex throws
        // NumberFormatException, which passes up through initViews.
        int codeFreq = Integer.parseInt(codeArray.remove(0), 16);
        codeArray.remove(0);
        codeArray.remove(0);
        // Overwrites each timing token in place with its decimal value times 26. For example,
        // "000A" is 10 and becomes "260".
        for (int i=0; i<codeArray.size(); ++i) {
            codeArray.set(i,Integer.toString(Integer.parseInt(codeArray.get(i), 16)*26));
        }

        // Uses floating-point division, so codeFreq 0 gives Infinity instead of throwing. The
        // (int) cast below then clamps it to Integer.MAX_VALUE.
        double irFreq = (1000000 / (codeFreq * 0.241246));
        try {
            // Puts the frequency first, because sendCode reads index 0 as the frequency and
            // everything after it as the pattern. The cast truncates: 41451.46 becomes 41451.
            codeArray.add(0, Integer.toString((int) irFreq));
            for (String s : codeArray) {
                // Leaves a trailing comma. That is harmless, because String.split in sendCode
                // drops trailing empty strings.
                pattern += s + ",";
            }
        } catch (Exception x) {
        }

        return pattern;
    }

    /**
     * Must be called after rootView is set. It binds all views, hides topLayout, builds irCodes
     * and registers this fragment as the click listener. It runs toIrPattern on every code string
     * at setup, so a malformed string fails here rather than on tap.
     */
    public final void initViews() {
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpView = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownView = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        btnAvView = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListView = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexView = (ImageView) rootView.findViewById(R.id.index);
        btnOneView = (ImageView) rootView.findViewById(R.id.btn_one);
        btnTwoView = (ImageView) rootView.findViewById(R.id.btn_two);
        btnThreeView = (ImageView) rootView.findViewById(R.id.btn_three);
        btnFourView = (ImageView) rootView.findViewById(R.id.btn_four);
        btnFiveView = (ImageView) rootView.findViewById(R.id.btn_five);
        btnSixView = (ImageView) rootView.findViewById(R.id.btn_six);
        btnSevenView = (ImageView) rootView.findViewById(R.id.btn_seven);
        btnEightView = (ImageView) rootView.findViewById(R.id.btn_eight);
        btnNineView = (ImageView) rootView.findViewById(R.id.btn_nine);
        btnZeroView = (ImageView) rootView.findViewById(R.id.btn_zero);

        topLayout = (LinearLayout)rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = (RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout)rootView.findViewById(R.id.numbers_layout);
        buttonUpView = (ImageView)rootView.findViewById(R.id.button_up);
        buttonLeftView = (ImageView)rootView.findViewById(R.id.button_left);
        buttonRightView = (ImageView)rootView.findViewById(R.id.button_right);
        buttonDownView = (ImageView)rootView.findViewById(R.id.button_down);
        buttonOkView = (ImageView)rootView.findViewById(R.id.button_ok);
        menuView = (ImageView)rootView.findViewById(R.id.menu);

        rButtonView = (ImageView)rootView.findViewById(R.id.r_buttton);
        gButtonView = (ImageView)rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView)rootView.findViewById(R.id.numpad_buttton);
        yButtonView = (ImageView)rootView.findViewById(R.id.y_buttton);
        bButtonView = (ImageView)rootView.findViewById(R.id.b_buttton);

        // The bar is hidden in code, so its layout visibility setting has no effect on this
        // screen.
        topLayout.setVisibility(View.GONE);

        // Keyed by the same R.id values that onClick passes to pressButton. Every id that onClick
        // sends to pressButton has an entry here, so those lookups never return null.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.volup, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.chanel_up, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.chanel_down, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.mute, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_av, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.chanel_list, toIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irCodes.put(R.id.index, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 067B 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_one, toIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 067B 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_two, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 067A 0155 0055 0015 0E4B"));
        irCodes.put(R.id.btn_three, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_four, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 067B 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_five, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_six, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_seven, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_eight, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_nine, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.btn_zero, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.power, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.menu, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 067A 0155 0055 0015 0E4B"));
        // These four colour-key strings put "0000" in the third header slot and "0022" in the
        // fourth. toIrPattern drops both slots without reading them, so only the second token and
        // the timings matter.
        irCodes.put(R.id.r_buttton, toIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EB"));
        irCodes.put(R.id.g_buttton, toIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 06EC"));
        irCodes.put(R.id.y_buttton, toIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EC"));
        irCodes.put(R.id.b_buttton, toIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06ED"));

        irCodes.put(R.id.button_up, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button_left, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button_right, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 067A 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button_down, toIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 067B 0155 0055 0015 0E4A"));
        irCodes.put(R.id.button_ok, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 067B 0155 0055 0015 0E4A"));

        // Every view bound above, except topLayout and the two numpad layouts, gets this fragment
        // as its listener, so every tap ends up in onClick.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpView.setOnClickListener(this);
        channelDownView.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        btnAvView.setOnClickListener(this);
        channelListView.setOnClickListener(this);
        indexView.setOnClickListener(this);
        btnOneView.setOnClickListener(this);
        btnTwoView.setOnClickListener(this);
        btnThreeView.setOnClickListener(this);
        btnFourView.setOnClickListener(this);
        btnFiveView.setOnClickListener(this);
        btnSixView.setOnClickListener(this);
        btnSevenView.setOnClickListener(this);
        btnEightView.setOnClickListener(this);
        btnNineView.setOnClickListener(this);
        btnZeroView.setOnClickListener(this);

        buttonUpView.setOnClickListener(this);
        buttonLeftView.setOnClickListener(this);
        buttonRightView.setOnClickListener(this);
        buttonDownView.setOnClickListener(this);
        buttonOkView.setOnClickListener(this);
        menuView.setOnClickListener(this);

        rButtonView.setOnClickListener(this);
        gButtonView.setOnClickListener(this);
        // Included so onClick can handle the layout swap. Unlike the other keys, this one sends no
        // code.
        numpadButton.setOnClickListener(this);
        yButtonView.setOnClickListener(this);
        bButtonView.setOnClickListener(this);

    }

    /**
     * Reverses toIrPattern. It splits on commas, reads index 0 as the carrier frequency and parses
     * the rest into the int array given to transmit. Example: "41451,260,520," splits into three
     * tokens, so transmit gets 41451 and {260, 520}.
     */
    public final void sendCode(int resourceId){
        try {
            if (irManager.hasIrEmitter()){
                // String.valueOf on the raw Object gives "null" for an id that has no entry.
                // Parsing that token below throws NumberFormatException, and the general handler
                // shows the toast.
                String[] codeAsString = String.valueOf(irCodes.get(resourceId)).split(",");
                // One slot shorter than the token count, because token 0 is the frequency and not
                // a pattern value.
                int[] codeAsInt = new int[codeAsString.length - 1];
                for(int i = 0; i < codeAsInt.length; i++){
                    codeAsInt[i] = Integer.parseInt(codeAsString[i+1]);
                }
                // Runs only after every token has parsed, so a bad token stops the method before
                // anything is sent.
                irManager.transmit(Integer.parseInt(codeAsString[0]), codeAsInt);
            }else{
                // Reached when irManager says there is no emitter. The user gets the dialog
                // instead of an error toast.
                showNoInfraredDialog();
            }
        }  catch (NullPointerException ee){
            // Covers a null irManager, a null context and similar failures. The user sees the same
            // toast whatever the cause.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Below KitKat, a tap does nothing at all: no code is sent and there is no vibration. From
     * KitKat up, the phone vibrates for 100 ms after sendCode returns. That happens even when
     * sendCode has shown the dialog or the error toast.
     */
    public void pressButton(int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendCode already catches its own exceptions. This outer catch only stops
                // anything else that escapes from reaching the click handler.
                sendCode(resourceId);

            } catch (Exception x) {
            }
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and up uses a VibrationEffect at default amplitude. Older versions use the
            // millisecond overload. Both give 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Builds and shows a full-screen, untitled dialog on each call; there is no check for one
     * already showing. Its cancel control closes it. Its home control sends a local broadcast and
     * then closes it.
     */
    public final void showNoInfraredDialog(){
        final Dialog dialog = new Dialog(context);
        try {
            // A transparent window background lets the dialog layout draw its own backdrop. A
            // failure here is ignored so the dialog still shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }catch (Exception xx){
        }
        // Must come before setContentView. Android rejects a window feature request once content
        // has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Stretches the window to fill the screen. It is set after setContentView, and a
            // failure is ignored, like the background step.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }catch (Exception x){
        }
        LinearLayout loadingLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        // These lookups rely on no_infrared_found_dialoug having cancel and home_layout ids. If
        // either is missing, the setOnClickListener calls below throw NullPointerException.
        final ImageView cancelView = (ImageView) dialog.findViewById(R.id.cancel);
        LinearLayout homeLayout = (LinearLayout) dialog.findViewById(R.id.home_layout);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The broadcast action is the text of the go_to_home_frag_pref string resource.
                // Only receivers registered with that action through LocalBroadcastManager get it.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));

                // Dismissed after the broadcast is sent, so the dialog closes whether or not any
                // receiver handled the broadcast.
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    @Override
    public void onClick(View v) {
        // Each key case passes its own id to pressButton, which uses it as the irCodes key.
        // numpad_buttton is the only case that changes the layout instead of sending a code.
        switch (v.getId()){
            case R.id.power:
                pressButton(R.id.power);
                break;

            case R.id.voldown:
                pressButton(R.id.voldown);
                break;
            case R.id.volup:
                pressButton(R.id.volup);
                break;
            case R.id.chanel_up:
                pressButton(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressButton(R.id.chanel_down);
                break;
            case R.id.mute:
                pressButton(R.id.mute);
                break;
            case R.id.btn_av:
                pressButton(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressButton(R.id.chanel_list);
                break;
            case R.id.index:
                pressButton(R.id.index);
                break;
            case R.id.btn_one:
                pressButton(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressButton(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressButton(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressButton(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressButton(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressButton(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressButton(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressButton(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressButton(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressButton(R.id.btn_zero);
                break;

            case R.id.button_up:
                pressButton(R.id.button_up);
                break;
            case R.id.button_left:
                pressButton(R.id.button_left);
                break;
            case R.id.button_right:
                pressButton(R.id.button_right);
                break;
            case R.id.button_down:
                pressButton(R.id.button_down);
                break;
            case R.id.button_ok:
                pressButton(R.id.button_ok);
                break;
            case R.id.menu:
                pressButton(R.id.menu);
                break;

            case R.id.r_buttton:
                pressButton(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressButton(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is true only when the layout and all of its ancestors are visible. The
                // first tap therefore switches from the direction pad to the numbers, and the next
                // tap switches back.
                if(buttonsLayoutUpDown.isShown()) {
                    // Visibility is changed before the animations start, so the switch takes
                    // effect even if the animation code throws.
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try{
                        // The fade animations come from static fields on SelectTvBrandActivity.
                        // Any exception here is swallowed, so the layouts still switch, just
                        // without fading.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }catch (Exception xx){
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse swap: the direction pad comes back and the number layout is
                    // hidden, with the fades in the opposite roles.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try{
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }catch (Exception xx){
                    }
                }
                break;
            case R.id.y_buttton:
                pressButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressButton(R.id.b_buttton);
                break;

            // Ids with no case, such as topLayout or the two layouts, are ignored. None of them
            // has a listener anyway.
            default: break;
        }
    }
}
