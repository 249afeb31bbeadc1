/*
 * Turns a screen of remote-control buttons into infrared transmissions through the device's IR
 * emitter. When the view is first created, initViews binds every button and runs each hard-coded
 * hex command table through parseIrCommand. The resulting comma-separated frequency-and-timings
 * string goes into irCodes, keyed by the ID of the button that sends it. A click is dispatched by
 * view ID in onClick to sendIrCodeWithVibration, which calls sendIrCode to split the stored string
 * back into a carrier frequency and an int pattern for transmit, then vibrates briefly. The numpad
 * button sends nothing and instead swaps the direction-pad layout with the digit layout.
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
 * The fragment is its own click listener, so every button registers the same object and onClick
 * tells them apart only by view ID.
 */
public class IrRemoteFragment36 extends Fragment implements View.OnClickListener {
    public ImageView buttonAv;
    public ImageView buttonBBtn;
    public ImageView buttonDown;
    public ImageView buttonEight;
    public ImageView buttonFive;
    public ImageView buttonFour;
    public ImageView buttonG;
    public ImageView buttonLeft;
    public ImageView buttonNine;
    public ImageView buttonOk;
    public ImageView buttonOne;
    public ImageView buttonR;
    public ImageView buttonRight;
    public ImageView buttonSeven;
    public ImageView buttonSix;
    public ImageView buttonThree;
    public ImageView buttonTwo;
    public ImageView buttonUp;
    public ImageView buttonY;
    public ImageView buttonZero;
    /**
     * Set in onCreateView together with the first inflation; sendIrCode reads it on every click.
     */
    public ConsumerIrManager irManager;
    public ImageView channelDownButton;
    public ImageView channelListButton;
    public ImageView channelUpButton;
    /**
     * Refreshed from getContext() on each onCreateView call, even when rootView is reused; used
     * for toasts, resources and the vibrator service.
     */
    public Context context;
    public ImageView indexButton;
    public ImageView menuButton;
    public ImageView muteButton;
    public ImageView numpadButton;
    /**
     * The numpad case in onClick shows one of numbersLayout and upDownLayout and hides the other.
     */
    public RelativeLayout numbersLayout;
    public ImageView powerButton;
    /**
     * Cached across onCreateView calls; once inflated, the same view is returned again without
     * re-binding buttons or re-parsing codes.
     */
    public View rootView;
    /**
     * Raw SparseArray keyed by button view ID, with String values in the form
     * "frequency,t1,t2,...," produced by parseIrCommand; get on an ID that was never put returns
     * null.
     */
    public SparseArray irCodes;
    public LinearLayout topLayout;
    public RelativeLayout upDownLayout;
    public ImageView volumeDownButton;
    public ImageView volumeUpButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getContext();
        // Guards the whole setup so that inflation, view binding, parsing of every table and
        // listener registration happen once per fragment instance.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow inflation, because initViews calls findViewById on rootView.
            initViews();

            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            // Any exception while probing the emitter is swallowed, so the view is still returned
            // even if the hardware query fails.
            try {
                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : this.irManager.getCarrierFrequencies()) {
                        carrierFrequencyRange.getMinFrequency();
                        carrierFrequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return this.rootView;
    }

    /**
     * Converts a space-separated string of hex tokens into "frequency,duration,duration,...,". The
     * first token is dropped and the second is parsed as hex into i. The third and fourth are
     * dropped, and every remaining token is parsed as hex and multiplied by 26. The frequency is
     * the integer part of 1000000 / (i * 0.241246) and goes first in the list, followed by the
     * scaled values, each with a trailing comma.
     */
    public String parseIrCommand(String ir_command) {
        String freq;
        String ir_ready = ir_command;
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and cannot
        // remove; each remove(0) shifts the rest, so it always takes the next leading token. Input
        // with fewer than four tokens throws IndexOutOfBoundsException to the caller, since this
        // part is outside the try.
        ArrayList irCmdList = new ArrayList(Arrays.asList(ir_command.split(" ")));
        irCmdList.remove(0);
        // Example: a second token of "0064" gives i = 100; a token that is not valid hex throws
        // NumberFormatException out of the method.
        int i = Integer.parseInt((String) irCmdList.remove(0), 16);
        irCmdList.remove(0);
        irCmdList.remove(0);
        int k = 0;
        while (k < irCmdList.size()) {
            // Replaces each token in place with a decimal string, e.g. "0010" becomes 16 * 26 =
            // 416 and is stored as "416". A four-digit token is at most 65535, and 65535 * 26 =
            // 1,703,910 still fits in an int.
            irCmdList.set(k, Integer.toString(Integer.parseInt((String) irCmdList.get(k), 16) * 26));
            k++;
        }
        // Worked example with i = 100: 100 * 0.241246 = 24.1246, and 1000000 / 24.1246 ≈ 41451.46.
        // If i is 0 the divisor is 0.0, giving Infinity, which the int cast below turns into
        // Integer.MAX_VALUE.
        double number = (double) (1000000 / (((double) i) * 0.241246d));
        try {
            // The cast truncates toward zero, so 41451.46 becomes "41451", which is inserted at
            // index 0 ahead of the timing values.
            freq = Integer.toString((int) number);
            irCmdList.add(0, freq);
            // Cleared so the returned string is rebuilt entirely from the list instead of starting
            // from the raw input.
            ir_ready = "";
            for (int j = 0; j < irCmdList.size(); j++) {
                // Every element, the last included, is followed by a comma, e.g. "41451,416,...,";
                // String.split(",") in sendIrCode drops the trailing empty piece, so no empty
                // value reaches Integer.parseInt.
                ir_ready = ir_ready + ((String) irCmdList.get(j)) + ",";
            }
            return ir_ready;
        } catch (Exception e) {
            // On failure while building, whatever ir_ready holds at that moment is returned.
            return ir_ready;
        }
    }

    /**
     * Binds every view from rootView, hides topLayout, fills irCodes and registers this fragment
     * as the click listener. It needs rootView inflated first, and a view whose class differs from
     * its cast here throws ClassCastException during view creation.
     */
    public final void initViews() {
        this.powerButton = (ImageView) this.rootView.findViewById(R.id.power);
        this.volumeDownButton = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volumeUpButton = (ImageView) this.rootView.findViewById(R.id.volup);
        this.channelUpButton = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.channelDownButton = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.muteButton = (ImageView) this.rootView.findViewById(R.id.mute);
        this.buttonAv = (ImageView) this.rootView.findViewById(R.id.btn_av);
        this.channelListButton = (ImageView) this.rootView.findViewById(R.id.chanel_list);
        this.indexButton = (ImageView) this.rootView.findViewById(R.id.index);
        this.buttonOne = (ImageView) this.rootView.findViewById(R.id.btn_one);
        this.buttonTwo = (ImageView) this.rootView.findViewById(R.id.btn_two);
        this.buttonThree = (ImageView) this.rootView.findViewById(R.id.btn_three);
        this.buttonFour = (ImageView) this.rootView.findViewById(R.id.btn_four);
        this.buttonFive = (ImageView) this.rootView.findViewById(R.id.btn_five);
        this.buttonSix = (ImageView) this.rootView.findViewById(R.id.btn_six);
        this.buttonSeven = (ImageView) this.rootView.findViewById(R.id.btn_seven);
        this.buttonEight = (ImageView) this.rootView.findViewById(R.id.btn_eight);
        this.buttonNine = (ImageView) this.rootView.findViewById(R.id.btn_nine);
        this.buttonZero = (ImageView) this.rootView.findViewById(R.id.btn_zero);
        this.topLayout = (LinearLayout) this.rootView.findViewById(R.id.top_layout);
        this.upDownLayout = (RelativeLayout) this.rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout = (RelativeLayout) this.rootView.findViewById(R.id.numbers_layout);
        this.buttonUp = (ImageView) this.rootView.findViewById(R.id.button_up);
        this.buttonLeft = (ImageView) this.rootView.findViewById(R.id.button_left);
        this.buttonRight = (ImageView) this.rootView.findViewById(R.id.button_right);
        this.buttonDown = (ImageView) this.rootView.findViewById(R.id.button_down);
        this.buttonOk = (ImageView) this.rootView.findViewById(R.id.button_ok);
        this.menuButton = (ImageView) this.rootView.findViewById(R.id.menu);
        this.buttonR = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.buttonG = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.buttonY = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.buttonBBtn = (ImageView) this.rootView.findViewById(R.id.b_buttton);
        // Hidden regardless of how the layout declares it.
        this.topLayout.setVisibility(View.GONE);
        // A new SparseArray on each call, so calling initViews again replaces every entry rather
        // than adding to the old map.
        this.irCodes = new SparseArray();
        // Each key is the ID of the button that sends this command, the same ID onClick passes to
        // sendIrCodeWithVibration. Every table is parsed here at view creation, so a malformed
        // table throws from onCreateView rather than on click.
        this.irCodes.put(R.id.voldown, parseIrCommand("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F3 0155 0055 0016 06F3"));
        this.irCodes.put(R.id.volup, parseIrCommand("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F0 0155 0055 0016 06F0"));
        this.irCodes.put(R.id.chanel_up, parseIrCommand("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 06EF 0155 0055 0016 0E3B"));
        this.irCodes.put(R.id.chanel_down, parseIrCommand("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 06EF 0156 0055 0016 06EF"));
        this.irCodes.put(R.id.mute, parseIrCommand("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F4 0157 0055 0015 06F4"));
        // This table uses lowercase hex digits; Integer.parseInt with radix 16 accepts both cases,
        // so it parses the same way as the others.
        this.irCodes.put(R.id.btn_av, parseIrCommand("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        this.irCodes.put(R.id.chanel_list, parseIrCommand("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06F4 0156 0055 0016 06F4"));
        this.irCodes.put(R.id.index, parseIrCommand("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 06F4 0155 0055 0016 06F4"));
        this.irCodes.put(R.id.btn_one, parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED 0154 0055 0016 0E34"));
        this.irCodes.put(R.id.btn_two, parseIrCommand("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06EF 0155 0055 0015 0E3B"));
        this.irCodes.put(R.id.btn_three, parseIrCommand("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06EF 0156 0054 0016 06EF"));
        this.irCodes.put(R.id.btn_four, parseIrCommand("0000 006E 0022 0002 0155 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06EE 0154 0055 0016 06EE"));
        this.irCodes.put(R.id.btn_five, parseIrCommand("0000 006E 0022 0002 0155 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06EE 0154 0055 0015 0E38"));
        this.irCodes.put(R.id.btn_six, parseIrCommand("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06EF 0155 0055 0015 0E3A"));
        this.irCodes.put(R.id.btn_seven, parseIrCommand("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 06F0 0155 0055 0016 0E3E"));
        this.irCodes.put(R.id.btn_eight, parseIrCommand("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EF 0155 0055 0015 06EF"));
        this.irCodes.put(R.id.btn_nine, parseIrCommand("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F0 0156 0055 0015 06F0"));
        this.irCodes.put(R.id.btn_zero, parseIrCommand("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0016 0E41"));
        this.irCodes.put(R.id.power, parseIrCommand("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F4 0156 0055 0016 06F4"));
        this.irCodes.put(R.id.menu, parseIrCommand("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 06F3 0156 0054 0016 06F3"));
        this.irCodes.put(R.id.r_buttton, parseIrCommand("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F4 0156 0055 0015 06F4"));
        this.irCodes.put(R.id.g_buttton, parseIrCommand("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F1 0156 0055 0015 06F1"));
        this.irCodes.put(R.id.y_buttton, parseIrCommand("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F1 0155 0055 0016 06F1"));
        this.irCodes.put(R.id.b_buttton, parseIrCommand("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F1 0155 0055 0016 06F1"));
        this.irCodes.put(R.id.button_up, parseIrCommand("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 06F3 0155 0055 0016 0E3E"));
        this.irCodes.put(R.id.button_left, parseIrCommand("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 003F 0016 003F 0016 06F0 0156 0055 0015 06F0"));
        this.irCodes.put(R.id.button_right, parseIrCommand("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F2 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.button_down, parseIrCommand("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F0 0155 0055 0015 0E3C"));
        this.irCodes.put(R.id.button_ok, parseIrCommand("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F1 0155 0055 0015 0E3C"));
        // Listeners are attached only after every irCodes entry has been put, so each registered
        // sending button already has its string when a click arrives.
        this.powerButton.setOnClickListener(this);
        this.volumeDownButton.setOnClickListener(this);
        this.volumeUpButton.setOnClickListener(this);
        this.channelUpButton.setOnClickListener(this);
        this.channelDownButton.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        this.buttonAv.setOnClickListener(this);
        this.channelListButton.setOnClickListener(this);
        this.indexButton.setOnClickListener(this);
        this.buttonOne.setOnClickListener(this);
        this.buttonTwo.setOnClickListener(this);
        this.buttonThree.setOnClickListener(this);
        this.buttonFour.setOnClickListener(this);
        this.buttonFive.setOnClickListener(this);
        this.buttonSix.setOnClickListener(this);
        this.buttonSeven.setOnClickListener(this);
        this.buttonEight.setOnClickListener(this);
        this.buttonNine.setOnClickListener(this);
        this.buttonZero.setOnClickListener(this);
        this.buttonUp.setOnClickListener(this);
        this.buttonLeft.setOnClickListener(this);
        this.buttonRight.setOnClickListener(this);
        this.buttonDown.setOnClickListener(this);
        this.buttonOk.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.buttonR.setOnClickListener(this);
        this.buttonG.setOnClickListener(this);
        // numpadButton gets a listener but has no irCodes entry; onClick handles its ID separately
        // and never sends for it.
        this.numpadButton.setOnClickListener(this);
        this.buttonY.setOnClickListener(this);
        this.buttonBBtn.setOnClickListener(this);
    }

    /**
     * Looks up the stored string for the given view ID, splits it on commas, uses the first piece
     * as the carrier frequency and the remaining pieces as the int pattern for transmit. Without
     * an emitter a "not supported" toast is shown, and any exception becomes a generic error
     * toast, so nothing escapes to the caller.
     */
    public final void sendIrCode(int code) {
        try {
            if (this.irManager.hasIrEmitter()) {
                // irCodes is a raw SparseArray, so this is String.valueOf(Object); a missing entry
                // becomes the text "null", which fails Integer.parseInt below and lands in the
                // general catch.
                String[] a = String.valueOf(this.irCodes.get(code)).split(",");
                // One shorter than the split result because a[0] holds the frequency, not a
                // duration; for "41451,416,546," the pattern is {416, 546}.
                int[] pattern = new int[(a.length - 1)];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(a[i + 1]);
                }
                this.irManager.transmit(Integer.parseInt(a[0]), pattern);
                // Returns so the no-emitter toast after this block only appears when hasIrEmitter
                // is false.
                return;
            }
            Toast.makeText(this.context, this.getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            Toast.makeText(this.context, this.getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            Toast.makeText(this.context, this.getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing at all below API 19 (KITKAT), where the platform ConsumerIrManager does not
     * exist, so on such devices there is neither transmission nor vibration. On newer devices it
     * vibrates after the send attempt whether or not the send succeeded, because sendIrCode
     * reports failures by toast instead of throwing.
     */
    public void sendIrCodeWithVibration(int code) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Wrapped so that anything escaping sendIrCode still leaves the vibration below to
                // run.
                sendIrCode(code);
            } catch (Exception e) {
            }
            Vibrator v = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26 (O); older versions take the path using the
            // duration-in-milliseconds overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 100 ms at the default amplitude.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Same 100 ms length as the one-shot effect above.
                v.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each IR case passes the clicked view's own ID as the irCodes key. A new sending button
        // needs a findViewById binding, an irCodes entry and a listener in initViews plus a case
        // here; without the case its click falls to default and does nothing.
        switch (view.getId()) {
            case R.id.voldown:
                sendIrCodeWithVibration(R.id.voldown);
                return;
            case R.id.volup:
                sendIrCodeWithVibration(R.id.volup);
                return;
            case R.id.chanel_up:
                sendIrCodeWithVibration(R.id.chanel_up);
                return;
            case R.id.chanel_down:
                sendIrCodeWithVibration(R.id.chanel_down);
                return;
            case R.id.mute:
                sendIrCodeWithVibration(R.id.mute);
                return;
            case R.id.btn_av:
                sendIrCodeWithVibration(R.id.btn_av);
                return;
            case R.id.chanel_list:
                sendIrCodeWithVibration(R.id.chanel_list);
                return;
            case R.id.index:
                sendIrCodeWithVibration(R.id.index);
                return;
            case R.id.btn_one:
                sendIrCodeWithVibration(R.id.btn_one);
                return;
            case R.id.btn_two:
                sendIrCodeWithVibration(R.id.btn_two);
                return;
            case R.id.btn_three:
                sendIrCodeWithVibration(R.id.btn_three);
                return;
            case R.id.btn_four:
                sendIrCodeWithVibration(R.id.btn_four);
                return;
            case R.id.btn_five:
                sendIrCodeWithVibration(R.id.btn_five);
                return;
            case R.id.btn_six:
                sendIrCodeWithVibration(R.id.btn_six);
                return;
            case R.id.btn_seven:
                sendIrCodeWithVibration(R.id.btn_seven);
                return;
            case R.id.btn_eight:
                sendIrCodeWithVibration(R.id.btn_eight);
                return;
            case R.id.btn_nine:
                sendIrCodeWithVibration(R.id.btn_nine);
                return;
            case R.id.btn_zero:
                sendIrCodeWithVibration(R.id.btn_zero);
                return;
            case R.id.button_up:
                sendIrCodeWithVibration(R.id.button_up);
                return;
            case R.id.button_left:
                sendIrCodeWithVibration(R.id.button_left);
                return;
            case R.id.button_right:
                sendIrCodeWithVibration(R.id.button_right);
                return;
            case R.id.button_down:
                sendIrCodeWithVibration(R.id.button_down);
                return;
            case R.id.button_ok:
                sendIrCodeWithVibration(R.id.button_ok);
                return;
            case R.id.menu:
                sendIrCodeWithVibration(R.id.menu);
                return;
            case R.id.r_buttton:
                sendIrCodeWithVibration(R.id.r_buttton);
                return;
            case R.id.g_buttton:
                sendIrCodeWithVibration(R.id.g_buttton);
                return;
            case R.id.y_buttton:
                sendIrCodeWithVibration(R.id.y_buttton);
                return;
            case R.id.b_buttton:
                sendIrCodeWithVibration(R.id.b_buttton);
                return;
            case R.id.power:
                sendIrCodeWithVibration(R.id.power);
                return;
            // Toggles between the direction-pad layout and the digit layout instead of sending a
            // code.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible and it is
                // attached to a window, so a hidden parent also sends control to the second
                // branch.
                if (this.upDownLayout.isShown()) {
                    // upDownLayout is made GONE before its fade-out starts, and numbersLayout only
                    // gets the fade-in set through setAnimation before becoming visible.
                    this.upDownLayout.setVisibility(View.GONE);
                    try {
                        // The animations are static fields of SelectTvBrandActivity; exceptions
                        // here are swallowed, so the visibility change above still takes effect
                        // even if animating fails.
                        this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    this.numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // The reverse switch: the direction pad comes back, the digits are hidden, and the
                // fade directions are swapped.
                this.upDownLayout.setVisibility(View.VISIBLE);
                this.numbersLayout.setVisibility(View.GONE);
                try {
                    this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e2) {

                    return;
                }
            // Covers any other view ID, such as a view that got this listener but has no case, and
            // ignores it.
            default:
                return;
        }
    }

}
