/*
 * Fragment that shows an infrared remote panel. It inflates its layout once, looks up each button,
 * and builds a table that maps each view id to a ready-to-send timing string converted from hex
 * codes. A click on a key button goes through onClick to pressKey, which calls transmitKey to
 * split that string into a carrier frequency and a pattern array for the IR manager, then gives a
 * short vibration. If the manager reports no emitter, a full-screen dialog opens instead, whose
 * home action sends a local broadcast. The numpad button sends nothing; it swaps the visible panel
 * between the navigation block and the number block. initViews must run after rootView is inflated
 * and before any click, because onClick and transmitKey read the fields it fills.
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
import java.util.List;

/**
 * Serves as the click listener for its own buttons, so every button registered in initViews ends
 * up in the single onClick switch below.
 */
public class IrRemoteFragment63 extends Fragment implements View.OnClickListener {
    public LinearLayout topLayout;
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;
    public ImageView powerButton;
    /**
     * Keyed by view id. Each value is either empty or a comma-joined string whose first item is
     * the frequency in hertz and whose other items are pattern durations, as produced by
     * toIrTimings. Filled once in initViews and only read afterwards.
     */
    public SparseArray<String> irCodes;
    /**
     * Refreshed on every onCreateView call and used for the dialog, the toasts, the vibrator and
     * the broadcast, so all of those need the fragment to be attached.
     */
    public Context context;
    /**
     * Assigned only when rootView is first inflated; transmitKey dereferences it on every key
     * press.
     */
    public ConsumerIrManager irManager;
    public ImageView volUpButton;
    public ImageView volDownButton;
    public ImageView channelUpButton;
    public ImageView channelDownButton;
    public ImageView muteButton;
    public ImageView avButton;
    public ImageView indexButton;
    public ImageView channelListButton;
    public ImageView oneButton;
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
    public ImageView menuButton;
    public ImageView rButton;
    public ImageView gButton;
    public ImageView numpadButton;
    public ImageView yButton;
    public ImageView bButton;
    /**
     * Cached across onCreateView calls, so the layout, the button lookups and the code table are
     * built only once per fragment instance.
     */
    public View rootView;

    /**
     * Inflates the remote layout once and sets up the IR manager.
     */
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		context =  getContext();

		// Only the first call inflates and wires up the view; later calls return the cached view
		// without running initViews again or recreating irManager.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

             // Must come after the inflate, because initViews searches rootView for every widget.
             initViews();
            
		    android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // This wrapper from the utils package is the manager that transmitKey and pressKey
            // use, and all emitter checks below go through it.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any exception from the emitter queries is swallowed, so view creation still returns
            // the layout when a query fails.
            try {
                irManager.hasIrEmitter();

                if (irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : irManager.getCarrierFrequencies()) {
                        int minFreq = r.getMinFrequency();
                        int maxFreq = r.getMaxFrequency();

                    }

                }
            } catch (Exception e) {
            }
		}
		return rootView;

	}

    /**
     * Converts a string of four-digit hex words separated by spaces into the comma format that
     * transmitKey expects. The first word is dropped, the second is read as a frequency word, the
     * third and fourth are dropped, and each remaining word is parsed as hex and multiplied by 26.
     * The frequency is 1000000 / (word * 0.241246), truncated to int, and goes first. Example:
     * "0000 0064 0001 0000 000A 0014" gives word 0x64 = 100, 1000000 / 24.1246 ≈ 41451.46 → 41451,
     * 0x0A → 260 and 0x14 → 520, so the result is "41451,260,520,".
     */
    public String toIrTimings(String pronto) {
        // keys without a code keep an empty entry
        if (pronto.isEmpty()) {
            // An empty input comes back unchanged, so such keys are stored as empty strings;
            // transmitKey later fails to parse them and shows the error toast.
            return pronto;
        }
        // Splitting on a single space means the input needs at least four words separated by
        // exactly one space. With fewer words the remove calls throw, and a doubled space produces
        // an empty token that parseInt rejects. The ArrayList wrapper is needed because the list
        // from Arrays.asList cannot shrink.
        List<String> splitArray = new ArrayList<String>(Arrays.asList(pronto.split(" ")));
        splitArray.remove(0);


        // Parsed with radix 16, so "0064" becomes 100. A zero word would make the division below
        // give infinity, which the int cast clamps to Integer.MAX_VALUE.
        int freqWord = Integer.parseInt(splitArray.remove(0), 16);
        splitArray.remove(0);
        splitArray.remove(0);

        // Replaces each word in place with its decimal value times 26; for example "0020" is 32 in
        // hex and becomes 832.
        for (int i = 0; i < splitArray.size(); i++) {
            splitArray.set(i, Integer.toString(Integer.parseInt(splitArray.get(i), 16) * 26));
        }

        // Computed after the loop but inserted at index 0 below, because transmitKey reads item 0
        // as the carrier frequency.
        int freqHz = (int) (1000000d / (freqWord * 0.241246));
        // Falls back to the raw input if building the joined string throws.
        String finalIrRemoteTimes = pronto;
        try {
            splitArray.add(0, Integer.toString(freqHz));
            finalIrRemoteTimes = "";
            for(String temp : splitArray){
                // Every item, the last one included, gets a trailing comma. String.split in
                // transmitKey drops the resulting empty tail, so its array has no empty last item.
                finalIrRemoteTimes = finalIrRemoteTimes + temp +",";
            }
        }catch (Exception e) {
        }
        return finalIrRemoteTimes;
    }

    /**
     * Looks up the widgets, hides the top bar, fills irCodes and registers this fragment as the
     * click listener. It dereferences each lookup outside any try block, so the layout must
     * contain all of these ids or view creation ends with a NullPointerException.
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

        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // Hidden on each fresh inflate; nothing in this class makes it visible again.
        topLayout.setVisibility(View.GONE);


        // Every hex string is converted here, once, so a key press only has to split and parse
        // decimal text.
        irCodes = new SparseArray<String>();

        // map buttons to IR codes
        irCodes.put(R.id.voldown, toIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0622 0157 0055 0015 0622"));
        irCodes.put(R.id.volup, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0623 0157 0055 0015 0623"));
        irCodes.put(R.id.chanel_up, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0623 0157 0055 0016 0623"));
        irCodes.put(R.id.chanel_down, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0623 0157 0055 0015 0623"));
        irCodes.put(R.id.mute, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0621 0156 0055 0015 0621"));
        irCodes.put(R.id.btn_av, toIrTimings("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0625 0156 0055 0016 0625"));
        irCodes.put(R.id.chanel_list, toIrTimings("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 061E 0156 0055 0015 061E"));
        irCodes.put(R.id.index, toIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0622 0156 0054 0016 0622"));
        irCodes.put(R.id.btn_one, toIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E48"));
        irCodes.put(R.id.btn_two, toIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0157 0055 0015 0622"));
        irCodes.put(R.id.btn_three, toIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055 0016 0622"));
        irCodes.put(R.id.btn_four, toIrTimings("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055 0016 0622"));
        irCodes.put(R.id.btn_five, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0016 0622"));
        irCodes.put(R.id.btn_six, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0016 0623"));
        irCodes.put(R.id.btn_seven, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0622 0157 0055 0015 0622"));
        irCodes.put(R.id.btn_eight, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0157 0055 0015 0623"));
        irCodes.put(R.id.btn_nine, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0622"));
        irCodes.put(R.id.btn_zero, toIrTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0155 0055 0016 0E44"));
        irCodes.put(R.id.power, toIrTimings("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0040 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0041 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0016 0624"));
        irCodes.put(R.id.menu, toIrTimings("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0623 0156 0055 0015 0E48"));


        // The four colour keys have empty codes. Pressing one passes the emitter check, fails
        // while parsing the empty string, shows the error toast and still vibrates.
        irCodes.put(R.id.r_buttton, toIrTimings(""));
        irCodes.put(R.id.g_buttton, toIrTimings(""));
        irCodes.put(R.id.y_buttton, toIrTimings(""));
        irCodes.put(R.id.b_buttton, toIrTimings(""));

        irCodes.put(R.id.button_up, toIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0623 0156 0055 0016 0623"));
        irCodes.put(R.id.button_left, toIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0622 0156 0055 0016 0622"));
        irCodes.put(R.id.button_right, toIrTimings("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0622 0156 0055 0016 0622"));
        irCodes.put(R.id.button_down, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0621 0155 0055 0016 0621"));
        irCodes.put(R.id.button_ok, toIrTimings("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0622 0156 0055 0016 0622"));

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
        // The numpad button has no irCodes entry; onClick handles it separately as a panel toggle.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Looks up the stored timing string for keyId, takes item 0 as the frequency and the rest as
     * the pattern, and passes both to the IR manager. Example: "41451,260,520," splits into three
     * items, giving frequency 41451 and pattern {260, 520}.
     */
    public final void transmitKey(int keyId) {
        try {
            if (irManager.hasIrEmitter()) {
            	// String.valueOf turns a missing entry into the text "null", which then fails to
            	// parse and lands in the generic catch, so an unknown id shows the toast instead
            	// of crashing.
            	String irString = String.valueOf(irCodes.get(keyId));
				String[] irStringList = irString.split(",");
         
				// One shorter than the split result because item 0 holds the frequency, hence the
				// i + 1 offset in the loop.
				int[] irInt = new int[irStringList.length - 1];
				for (int i = 0; i < irInt.length; i++) {
					irInt[i] = Integer.parseInt(irStringList[i + 1]);
				}
				irManager.transmit(Integer.parseInt(irStringList[0]), irInt);
			} else {
					// Reached only when the emitter check returns false. If that check throws
					// instead, the dialog is skipped and the toast is shown.
					showNoInfraredDialog();
				
            }

        } catch (NullPointerException ne) {
            // Both catch branches show the same toast, so a null manager and a malformed code look
            // the same to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Sends the IR code of the given key and gives a short vibration.
     */
    public void pressKey(int keyId) {
        // Below API level 19 (KitKat) nothing happens at all: no transmission and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitKey already catches every exception itself; this try is a second guard
                // around it.
                transmitKey(keyId);
            }
            catch (Exception e) {
            }
            // The vibration runs whatever transmitKey did, including after the no-emitter dialog
            // or the error toast.
            Vibrator vibe = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and later use the VibrationEffect form; older levels fall back to the
                // deprecated millisecond overload.
                vibe.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibe.vibrate(100);
            }
        }
    }
    /**
     * Builds a new dialog on each call from the no-infrared layout. It is full screen, has a
     * transparent background and no title, and offers a cancel image and a home action.
     */
    public final void showNoInfraredDialog() {

		final Dialog dialog = new Dialog(context);

		try {
			// getWindow calls are wrapped in try blocks, so a failure there only loses the
			// styling, not the dialog.
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
		} catch (Exception e) {
		}
		// Must come before setContentView; Android rejects window feature requests once content
		// has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.no_infrared_found_dialoug);
		try {
			dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
		} catch (Exception e) {
		}
		LinearLayout loadingLayout = (LinearLayout) dialog
				.findViewById(R.id.loading_layout);
		// findViewById on the dialog only finds views after the setContentView call above.
		ImageView cancelImage = (ImageView) dialog
				.findViewById(R.id.cancel);

		cancelImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
               dialog.dismiss();
			}
		});
		LinearLayout homeLayoutButton = (LinearLayout) dialog.findViewById(R.id.home_layout);

		homeLayoutButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Sends a local broadcast whose action is the go_to_home_frag_pref string
				// resource. Only receivers registered with LocalBroadcastManager in this process
				// get it, and the dialog closes right after.
				LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
				dialog.dismiss();
			}
		});

		dialog.show();
	}

    /**
     * Dispatches by view id. Every key case passes its own id to pressKey, and that id must match
     * the key used in irCodes. A new button therefore needs a findViewById, a put into irCodes, a
     * listener registration and a case here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.power:
            pressKey(R.id.power);
            break;
        case R.id.voldown:
            pressKey(R.id.voldown);
            break;

        case R.id.volup:
            pressKey(R.id.volup);
            break;

        case R.id.chanel_up:
            pressKey(R.id.chanel_up);
            break;

        case R.id.chanel_down:
            pressKey(R.id.chanel_down);
            break;

        case R.id.mute:
            pressKey(R.id.mute);
            break;

        case R.id.btn_av:
            pressKey(R.id.btn_av);
            break;

        case R.id.chanel_list:
            pressKey(R.id.chanel_list);
            break;
        case R.id.index:
            pressKey(R.id.index);
            break;

        case R.id.btn_one:
            pressKey(R.id.btn_one);
            break;

        case R.id.btn_two:
            pressKey(R.id.btn_two);
            break;

        case R.id.btn_three:
            pressKey(R.id.btn_three);
            break;

        case R.id.btn_four:
            pressKey(R.id.btn_four);
            break;

        case R.id.btn_five:
            pressKey(R.id.btn_five);
            break;

        case R.id.btn_six:
            pressKey(R.id.btn_six);
            break;

        case R.id.btn_seven:
            pressKey(R.id.btn_seven);
            break;

        case R.id.btn_eight:
            pressKey(R.id.btn_eight);
            break;

        case R.id.btn_nine:
            pressKey(R.id.btn_nine);
            break;

        case R.id.btn_zero:
            pressKey(R.id.btn_zero);
            break;

        case R.id.r_buttton:
            pressKey(R.id.r_buttton);
            break;
        case R.id.g_buttton:
            pressKey(R.id.g_buttton);
            break;
        case R.id.y_buttton:
            pressKey(R.id.y_buttton);
            break;
        case R.id.b_buttton:
            pressKey(R.id.b_buttton);
            break;

        case R.id.menu:
            pressKey(R.id.menu);
            break;

        case R.id.button_up:
            pressKey(R.id.button_up);
            break;

        case R.id.button_left:
            pressKey(R.id.button_left);
            break;

        case R.id.button_right:
            pressKey(R.id.button_right);
            break;

        case R.id.button_down:
            pressKey(R.id.button_down);
            break;

        case R.id.button_ok:
            pressKey(R.id.button_ok);
            break;

        // Toggles between the navigation block and the number block instead of transmitting.
        // isShown is true only when the view and all its ancestors are visible, so it tests what
        // is actually on screen.
        case R.id.numpad_buttton:
            if (upDownLayout.isShown()) {
                upDownLayout.setVisibility(View.GONE);

				try {
					// The animations are static fields of SelectTvBrandActivity. The try keeps a
					// failure to start them from breaking the toggle, since the visibility changes
					// sit outside it.
					upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
					numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
				} catch (Exception e) {
				}

                numbersLayout.setVisibility(View.VISIBLE);
            } else {
                // The reverse switch: the navigation block comes back, the number block is hidden,
                // and the fades run the other way.
                upDownLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
				try {
					upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
					numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
				} catch (Exception e) {
				}
            }
            break;

	}
}
}
