/*
 * Drives a TV remote screen. It inflates one layout, binds thirty ImageView buttons, and converts
 * twenty-nine hex pulse strings into comma-separated timing strings, storing each in pulseMap
 * under its button's view id. A click goes from onClick to vibrateAndTransmit, which calls
 * transmitIr. transmitIr looks up the stored string, splits it into a leading frequency and an int
 * pattern, and sends it through irManager, after which a short vibration follows. The numpad
 * button is the one click that transmits nothing; instead it swaps which of two button panels is
 * visible. initViews must run before any click because it fills pulseMap and attaches the
 * listeners, and onCreateView runs it once per cached root view.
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
 * The fragment is its own click listener for every bound button, so all clicks arrive at onClick
 * and are dispatched by view id.
 */
public class RemoteFragment10 extends Fragment implements View.OnClickListener {
    public ImageView avButton;
    public ImageView bButton;
    /**
     * Captured in onCreateView and later used for toasts, resources and the vibrator service, so
     * those paths depend on onCreateView having run first.
     */
    public Context context;
    public ImageView downButton;
    public ImageView eightButton;
    public ImageView fiveButton;
    public ImageView fourButton;
    public ImageView gButton;
    public ImageView indexButton;
    /**
     * The support wrapper used by transmitIr for both the emitter check and the actual transmit;
     * if it stays null, transmitIr catches the resulting NullPointerException and shows the error
     * toast.
     */
    public ConsumerIrManager irManager;
    public ImageView leftButton;
    public ImageView menuButton;
    public ImageView nineButton;
    /**
     * Maps a button's view id to its converted "frequency,pulse,pulse,..." string, so the id from
     * onClick can be used directly as the lookup key.
     */
    public SparseArray<String> pulseMap;
    public ImageView muteButton;
    public ImageView numpadButton;
    public RelativeLayout numbersLayout;
    public ImageView okButton;
    public ImageView oneButton;
    public ImageView powerButton;
    public ImageView rButton;
    /**
     * Cached across onCreateView calls, so the layout, bound fields and pulseMap are built only
     * once per fragment instance.
     */
    public View rootView;
    public ImageView rightButton;
    public ImageView sevenButton;
    public ImageView sixButton;
    public ImageView threeButton;
    public LinearLayout topLayout;
    public ImageView channelDownButton;
    public ImageView channelListButton;
    public ImageView channelUpButton;
    public ImageView twoButton;
    public ImageView upButton;
    public RelativeLayout upDownLayout;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView yButton;
    public ImageView zeroButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getContext is read again on each onCreateView, so context follows the host the fragment
        // is currently attached to.
        this.context = getContext();
        // Inflation and setup run only when no root view is cached; a recreated view hierarchy
        // gets back the same view with its listeners and pulseMap, and attachToRoot false leaves
        // attaching to the fragment framework.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) this.context.getSystemService(
                    "consumer_ir");
            // The wrapper is obtained after initViews, which is fine because initViews only builds
            // strings and listeners and never touches irManager.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            // The emitter probe and frequency-range loop only read values, and any exception they
            // throw is swallowed so that view creation still returns rootView.
            try {
                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {
                    for(android.hardware.ConsumerIrManager.CarrierFrequencyRange range : this.irManager.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return this.rootView;
    }

    // Converts a hex Pronto code into "frequency,duration,duration,..." for transmit.
    public String buildIrTiming(String irCode) {
        // The code is split on single spaces into a mutable list, because the removals below need
        // a resizable list rather than the fixed-size Arrays.asList view.
        ArrayList<String> codes = new ArrayList(Arrays.asList(irCode.split(" ")));
        // Word 0 is discarded, word 1 becomes the frequency source, and words 2 and 3 are
        // discarded; input with fewer than four words throws IndexOutOfBoundsException out of this
        // method.
        codes.remove(0);
        // Parsed as hex; a non-hex word throws NumberFormatException here, outside the try below,
        // so it reaches the caller.
        int freq = Integer.parseInt(codes.remove(0), 16);
        codes.remove(0);
        codes.remove(0);
        for (int i = 0; i < codes.size(); i++) {
            // Each remaining word is replaced in place by its hex value times 26, for example
            // "0010" = 16 becomes "416" and "0020" = 32 becomes "832".
            codes.set(i, Integer.toString(Integer.parseInt(codes.get(i), 16) * 26));
        }
        String result = irCode;
        try {
            // The frequency is 1000000.0 / (value × 0.241246), truncated to int and placed at
            // index 0. For example a word "0064" (100) gives 1000000 / 24.1246 ≈ 41451.46, so
            // 41451. A word "0000" divides by 0.0, giving Infinity, which the int cast turns into
            // Integer.MAX_VALUE.
            codes.add(0, Integer.toString((int) (1000000.0d / (((double) freq) * 0.241246d))));
            result = "";
            // Every entry, including the last, is followed by a comma, so "0000 0064 0000 0000
            // 0010 0020" yields "41451,416,832,". The trailing comma does no harm in transmitIr
            // because String.split drops trailing empty strings.
            for (String code : codes) {
                result = result + code + ",";
            }
        } catch (Exception e) {
        }
        // If the insertion at index 0 throws before result is reset, the raw hex input is returned
        // unchanged.
        return result;
    }

    /**
     * Must run after rootView is inflated; every lookup assumes the inflated layout contains that
     * id, and a missing id leaves a null field that makes the later setOnClickListener call throw.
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
        this.rButton = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.gButton = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.yButton = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.bButton = (ImageView) this.rootView.findViewById(R.id.b_buttton);
        // topLayout is hidden at setup, and nothing in this class makes it visible again.
        this.topLayout.setVisibility(View.GONE);
        // Every string is converted here once, instead of on each press, so a malformed entry
        // fails during initViews (and so during onCreateView) rather than on click.
        this.pulseMap = new SparseArray();
        // Each entry is keyed by the same id that onClick passes to vibrateAndTransmit; a button
        // with a listener and a case but no entry here reaches transmitIr with a null lookup.
        this.pulseMap.put(R.id.voldown, buildIrTiming("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0040 0016 0015 0015 0040 0015 0041 0015 0041 0015 0040 0015 0015 0016 003F 0016 0015 0016 0040 0016 0040 0016 0015 0015 0040 0015 0016 0016 003F 0016 0016 0016 0016 0016 0015 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0040 0015 0041 0015 05FD 0156 0056 0016 05FD"));
        this.pulseMap.put(R.id.volup, buildIrTiming("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0016 0016 0016 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0040 0015 0041 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0015 0016 0040 0016 0015 0016 0015 0015 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0015 0041 0015 0041 0015 0041 0015 05FD 0156 0056 0016 05FD"));
        this.pulseMap.put(R.id.chanel_up, buildIrTiming("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0016 05FB"));
        this.pulseMap.put(R.id.chanel_down, buildIrTiming("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0016 05FB"));
        this.pulseMap.put(R.id.mute, buildIrTiming("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        this.pulseMap.put(R.id.btn_av, buildIrTiming("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 05F7 0157 0055 0015 05F7"));
        this.pulseMap.put(R.id.chanel_list, buildIrTiming("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        this.pulseMap.put(R.id.index, buildIrTiming("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0016 0015 0016 0016 0015 0016 0040 0016 0015 0015 0041 0015 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0015 0016 0015 0016 0016 0015 0016 0016 0015 0041 0015 0015 0016 0015 0016 0016 0015 0040 0015 0041 0015 0041 0015 0041 0015 0015 0016 0040 0016 0040 0016 0040 0016 05FB 0157 0056 0015 05FB"));
        this.pulseMap.put(R.id.btn_one, buildIrTiming("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0016 0016 003F 0016 0016 0016 0040 0016 003F 0016 0040 0016 003F 0016 0015 0015 0040 0015 0016 0016 003F 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0041 0015 0015 0016 0016 0016 0040 0016 0040 0016 003F 0016 0040 0016 05FA 0156 0056 0015 0E4B"));
        this.pulseMap.put(R.id.btn_two, buildIrTiming("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0157 0054 0016 05F9"));
        this.pulseMap.put(R.id.btn_three, buildIrTiming("0000 006D 0022 0002 0157 00AC 0015 0017 0015 0016 0016 0015 0016 0015 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0041 0015 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0015 0016 0016 0016 0016 0015 0016 0015 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05FC 0156 0056 0015 0E4E"));
        this.pulseMap.put(R.id.btn_four, buildIrTiming("0000 006D 0022 0002 0157 00AC 0016 0016 0015 0015 0016 0016 0016 0015 0015 0041 0015 0017 0015 0041 0015 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0015 0041 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0015 0016 0016 0016 0016 0040 0016 0040 0016 0016 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05FC 0157 0056 0015 05FC"));
        this.pulseMap.put(R.id.btn_five, buildIrTiming("0000 006D 0022 0002 0158 00AC 0016 0015 0015 0016 0016 0016 0016 0015 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0015 0041 0015 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0015 0017 0015 0016 0016 0016 0016 0040 0016 0015 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05FC 0157 0056 0016 05FC"));
        this.pulseMap.put(R.id.btn_six, buildIrTiming("0000 006D 0022 0002 0157 00AC 0015 0016 0016 0016 0016 0015 0016 0015 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0015 0016 0016 0016 0040 0016 0015 0015 0017 0015 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 05FC 0156 0056 0016 05FC"));
        this.pulseMap.put(R.id.btn_seven, buildIrTiming("0000 006D 0022 0002 0157 00AD 0015 0016 0016 0015 0016 0015 0015 0016 0016 0040 0016 0016 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0015 0015 0041 0015 0041 0015 0041 0015 05FE 0156 0056 0016 05FE"));
        this.pulseMap.put(R.id.btn_eight, buildIrTiming("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0015 0016 0015 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 0015 0016 0040 0016 0015 0016 0040 0016 0016 0015 0016 0016 0040 0016 0016 0016 0015 0015 0017 0015 0015 0016 0016 0016 0040 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 05FE 0157 0056 0016 05FE"));
        this.pulseMap.put(R.id.btn_nine, buildIrTiming("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0015 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0015 0041 0015 0015 0016 0016 0016 0016 0015 0016 0016 0016 0016 0015 0015 0041 0015 0017 0015 0041 0015 0041 0015 0040 0016 0040 0016 0040 0016 05FC 0158 0056 0016 05FC"));
        this.pulseMap.put(R.id.btn_zero, buildIrTiming("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 05F7"));
        this.pulseMap.put(R.id.power, buildIrTiming("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        this.pulseMap.put(R.id.menu, buildIrTiming("0000 006D 0022 0002 0157 00AC 0016 0015 0015 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0015 0041 0015 0016 0015 0040 0015 0040 0015 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0041 0015 0040 0015 0016 0016 003F 0016 0015 0016 003F 0016 05FA 0156 0055 0015 0E4B"));
        // The r, g, y and b entries are shorter sequences but go through the same header handling,
        // with four words dropped and the second used as the frequency.
        this.pulseMap.put(R.id.r_buttton, buildIrTiming("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        this.pulseMap.put(R.id.g_buttton, buildIrTiming("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));
        this.pulseMap.put(R.id.y_buttton, buildIrTiming("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));
        this.pulseMap.put(R.id.b_buttton, buildIrTiming("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));
        this.pulseMap.put(R.id.button_up, buildIrTiming("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0015 0015 0015 0016 0016 0016 003F 0016 0015 0015 0040 0015 0016 0016 003F 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0015 0016 0016 0016 0015 0015 0041 0015 0041 0015 0040 0015 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0015 0015 0015 0016 0040 0016 05FA 0157 0056 0015 05FA"));
        this.pulseMap.put(R.id.button_left, buildIrTiming("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 05F9 0156 0055 0016 05F9"));
        this.pulseMap.put(R.id.button_right, buildIrTiming("0000 006D 0022 0002 0156 00AC 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 05FA 0157 0056 0015 05FA"));
        this.pulseMap.put(R.id.button_down, buildIrTiming("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0016 0015 0015 0016 0015 0016 0040 0016 0015 0015 0041 0015 0015 0016 0040 0016 0040 0016 003F 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0015 0016 0015 0016 0015 0016 0040 0015 0040 0015 0041 0015 0016 0015 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0015 0015 0016 0040 0016 05FB 0157 0056 0015 05FB"));
        this.pulseMap.put(R.id.button_ok, buildIrTiming("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        // Listeners are attached only after pulseMap is filled, so no click can arrive before its
        // entry exists.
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
        this.rButton.setOnClickListener(this);
        this.gButton.setOnClickListener(this);
        // numpadButton gets the same listener but has no pulseMap entry; onClick handles its id
        // separately and never transmits for it.
        this.numpadButton.setOnClickListener(this);
        this.yButton.setOnClickListener(this);
        this.bButton.setOnClickListener(this);
    }

    /**
     * For a stored "41451,416,832," the split gives ["41451","416","832"], so the pattern array is
     * [416, 832] and transmit receives 41451 as the frequency. An id missing from pulseMap yields
     * null, which String.valueOf turns into "null"; parsing that throws NumberFormatException, and
     * the general handler shows the error toast.
     */
    public final void transmitIr(int buttonId) {
        try {
            // The emitter is checked on every press, so a device without one gets the
            // unsupported-infrared toast and no transmit attempt.
            if (this.irManager.hasIrEmitter()) {
                String[] pulses = String.valueOf(this.pulseMap.get(buttonId)).split(",");
                // The array is one shorter than the split result because element 0 is the
                // frequency, not part of the pattern; a string with only a frequency gives an
                // empty pattern.
                int[] pulsesInt = new int[(pulses.length - 1)];
                for (int i = 0; i < pulsesInt.length; i++) {
                    pulsesInt[i] = Integer.parseInt(pulses[i + 1]);
                }
                // pulses[0] is parsed as a decimal int because buildIrTiming wrote it with
                // Integer.toString.
                this.irManager.transmit(Integer.parseInt(pulses[0]), pulsesInt);
            } else {
                Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // A null irManager or a null context lookup lands here; both handlers show the same
            // message, so a press never throws out of this method through these paths.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The whole body is guarded by the API 19 check, so on older versions a press neither
     * transmits nor vibrates. Transmission comes first, and the vibration still runs when the
     * transmit failed or no emitter exists.
     */
    public void vibrateAndTransmit(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitIr(id);
            } catch (Exception e) {
            }
            // The vibrator service is looked up on each press through the context captured in
            // onCreateView.
            Vibrator v = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This is a 100 ms one-shot.
                // createOneShot exists only from API 26, which is why the older call below is
                // kept.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Same 100 ms duration through the older single-argument call.
                v.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every transmitting case passes its own id, which is also the pulseMap key. Adding a
        // button therefore needs a matching put, listener and case, and ids with no case fall to
        // default and are ignored.
        switch (v.getId()) {
            case R.id.b_buttton:
                vibrateAndTransmit(R.id.b_buttton);
                return;
            case R.id.g_buttton:
                vibrateAndTransmit(R.id.g_buttton);
                return;
            case R.id.index:
                vibrateAndTransmit(R.id.index);
                return;
            case R.id.menu:
                vibrateAndTransmit(R.id.menu);
                return;
            case R.id.mute:
                vibrateAndTransmit(R.id.mute);
                return;
            case R.id.numpad_buttton:
                // isShown is true only when upDownLayout and all its ancestors are visible, so
                // this toggles between the up/down panel and the numbers panel.
                if (this.upDownLayout.isShown()) {
                    this.upDownLayout.setVisibility(View.GONE);
                    try {
                        // Both animations are static fields of SelectTvBrandActivity; any
                        // exception from them is swallowed, and numbersLayout is made visible
                        // after the try, so the panel swap completes either way.
                        this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    this.numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // In the reverse direction the visibility changes are made before the animations,
                // so a failed animation still leaves upDownLayout shown and numbersLayout hidden.
                this.upDownLayout.setVisibility(View.VISIBLE);
                this.numbersLayout.setVisibility(View.GONE);
                try {
                    this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e2) {
                    return;
                }
            case R.id.r_buttton:
                vibrateAndTransmit(R.id.r_buttton);
                return;
            case R.id.power:
                vibrateAndTransmit(R.id.power);
                return;
            case R.id.y_buttton:
                vibrateAndTransmit(R.id.y_buttton);
                return;
            case R.id.btn_av:
                vibrateAndTransmit(R.id.btn_av);
                return;
            case R.id.btn_eight:
                vibrateAndTransmit(R.id.btn_eight);
                return;
            case R.id.btn_five:
                vibrateAndTransmit(R.id.btn_five);
                return;
            case R.id.btn_four:
                vibrateAndTransmit(R.id.btn_four);
                return;
            case R.id.btn_nine:
                vibrateAndTransmit(R.id.btn_nine);
                return;
            case R.id.btn_one:
                vibrateAndTransmit(R.id.btn_one);
                return;
            case R.id.btn_seven:
                vibrateAndTransmit(R.id.btn_seven);
                return;
            case R.id.btn_six:
                vibrateAndTransmit(R.id.btn_six);
                return;
            case R.id.btn_three:
                vibrateAndTransmit(R.id.btn_three);
                return;
            case R.id.btn_two:
                vibrateAndTransmit(R.id.btn_two);
                return;
            case R.id.btn_zero:
                vibrateAndTransmit(R.id.btn_zero);
                return;
            case R.id.button_down:
                vibrateAndTransmit(R.id.button_down);
                return;
            case R.id.button_left:
                vibrateAndTransmit(R.id.button_left);
                return;
            case R.id.button_ok:
                vibrateAndTransmit(R.id.button_ok);
                return;
            case R.id.button_right:
                vibrateAndTransmit(R.id.button_right);
                return;
            case R.id.button_up:
                vibrateAndTransmit(R.id.button_up);
                return;
            case R.id.chanel_down:
                vibrateAndTransmit(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                vibrateAndTransmit(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                vibrateAndTransmit(R.id.chanel_up);
                return;
            case R.id.voldown:
                vibrateAndTransmit(R.id.voldown);
                return;
            case R.id.volup:
                vibrateAndTransmit(R.id.volup);
                return;
            // Ids with no matching case, including any view not bound in initViews, fall through
            // here and nothing happens.
            default:
        }
    }
}
