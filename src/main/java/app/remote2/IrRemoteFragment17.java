/*
 * Shows a TV infrared remote screen and turns button taps into infrared transmissions. When the
 * view is first created, bindViews looks up the controls and runs one hex code string per key
 * through buildIrSignal. Each result is a comma-separated frequency-and-durations string, stored
 * in irCodes under that button's view id. A tap goes through onClick to pressKey, which calls
 * transmitKey to split the stored string back into a carrier frequency and an int pattern for
 * irManager, then vibrates for 100 ms. The numpad button instead swaps the up/down layout with the
 * numbers layout, and a device with no emitter gets showNoIrDialog in place of a transmission.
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
 * Acts as its own click listener, so a single onClick receives taps from all thirty controls that
 * bindViews registers and tells them apart by view id.
 */
public class IrRemoteFragment17 extends Fragment  implements View.OnClickListener {

    /**
     * Cached across view recreations: onCreateView inflates and binds only while this is still
     * null.
     */
    public View rootView;
    /**
     * Reassigned on every onCreateView call. pressKey, transmitKey, showNoIrDialog and the
     * home-row listener all read it, so none of them can run before the first onCreateView.
     */
    public Context context;
    /**
     * Set inside the first onCreateView. transmitKey asks it for an emitter before each send and
     * transmits through it.
     */
    public ConsumerIrManager irManager;
    /**
     * A raw SparseArray, so values come back as Object; transmitKey turns them into text with
     * String.valueOf before splitting. It is filled once in bindViews and never changed
     * afterwards.
     */
    public SparseArray irCodes;

    public ImageView powerButton;
    public ImageView volumeDownButton,volumeUpButton,channelUpButton,channelDownButton;
    public ImageView muteButton,btnAvButton,channelListButton,indexButton;
    public ImageView btnOneButton,btnTwoButton,btnThreeButton,btnFourButton,btnFiveButton;
    public ImageView btnSixButton,btnSevenButton,btnEightButton,btnNineButton,btnZeroButton;
    public ImageView menuButton;
    /**
     * numpadButton sits among the colour keys but has no entry in irCodes; onClick uses it only to
     * switch layouts.
     */
    public ImageView redButton,greenButton,numpadButton,yellowButton,blueButton;

    /**
     * The numpad case in onClick always leaves one of these two visible and the other gone, in
     * either direction.
     */
    public RelativeLayout upDownLayout,numbersLayout;
    public ImageView upButton,leftButton,rightButton,downButton,okButton;

    /**
     * Hidden in bindViews, and nothing in this class shows it again.
     */
    public LinearLayout topLayout;


    /**
     * A public no-argument constructor lets the Android framework re-create the fragment by
     * reflection, for example after a configuration change.
     */
    public IrRemoteFragment17(){}

    /**
     * Builds the layout only the first time it is called. When the fragment's view is created
     * again, the cached rootView is returned as it is, so irCodes and the listeners are not
     * rebuilt. Only context is refreshed on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = this.getContext();
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Needs rootView to be assigned first, since every lookup goes through it. It also
            // fills irCodes, so no key can be sent before this call has finished.
            bindViews();

            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The instance stored here is the one transmitKey later queries for an emitter and
            // transmits through.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            // Any exception thrown while querying the emitter or its frequency ranges is
            // swallowed, so a device without infrared support still gets its view.
            try {
                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequency : this.irManager.getCarrierFrequencies()) {
                        carrierFrequency.getMinFrequency();
                        carrierFrequency.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return this.rootView;
    }

    // Converts a Pronto hex code into "frequency,pulse,pulse,..." form
    public String buildIrSignal(String originalSignal) {
        // Splits on single spaces, so words must be separated by exactly one space. A double space
        // yields an empty word, which Integer.parseInt rejects with NumberFormatException.
        ArrayList words = new ArrayList(Arrays.asList(originalSignal.split(" ")));
        // The first word is dropped without being read.
        words.remove(0);
        // The second word, read as hexadecimal, becomes the frequency word used in the calculation
        // below.
        int frequencyWord = Integer.parseInt((String) words.remove(0), 16);
        // The third and fourth words are dropped as well, leaving only duration words. Input with
        // fewer than four words throws IndexOutOfBoundsException here, outside the try, so the
        // exception reaches bindViews.
        words.remove(0);
        words.remove(0);
        for (int i = 0; i < words.size(); i++) {
            // Each remaining word is replaced in place by its hex value times 26, written in
            // decimal. For example, "000A" is 10, giving "260", and "0014" is 20, giving "520".
            words.set(i, Integer.toString(Integer.parseInt((String) words.get(i), 16) * 26));
        }
        double d = (double) frequencyWord;
        // For a frequency word of 0x64 (100): 100 × 0.241246 = 24.1246, and 1000000 / 24.1246 ≈
        // 41451.5. A word of 0 gives Infinity under double arithmetic rather than an exception,
        // and the int cast below turns Infinity into Integer.MAX_VALUE.
        double frequency = 1000000.0d / (d * 0.241246d);
        // Built by repeated concatenation, and every element, the last included, is followed by a
        // comma, so a non-empty result always ends in ",". transmitKey depends on String.split
        // dropping that trailing empty piece.
        String result = "";
        // Anything thrown in here is swallowed, and whatever has been appended so far is returned,
        // which may be an empty string.
        try {
            // The cast truncates toward zero, so 41451.5 becomes "41451", and it is placed in
            // front of the durations. With durations 260 and 520, the returned string is
            // "41451,260,520,".
            words.add(0, Integer.toString((int) frequency));
            for (Object word : words) {
                result = result + (String) word + ",";
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Must run after rootView is inflated. It looks up the controls, hides the top layout and
     * fills irCodes, then registers the listeners, so no button can be tapped before its code is
     * stored.
     */
    public final void bindViews() {
        this.powerButton = (ImageView) this.rootView.findViewById(R.id.power);
        this.volumeDownButton = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volumeUpButton = (ImageView) this.rootView.findViewById(R.id.volup);
        this.channelUpButton = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.channelDownButton = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.muteButton = (ImageView) this.rootView.findViewById(R.id.mute);
        this.btnAvButton = (ImageView) this.rootView.findViewById(R.id.btn_av);
        this.channelListButton = (ImageView) this.rootView.findViewById(R.id.chanel_list);
        this.indexButton = (ImageView) this.rootView.findViewById(R.id.index);
        this.btnOneButton = (ImageView) this.rootView.findViewById(R.id.btn_one);
        this.btnTwoButton = (ImageView) this.rootView.findViewById(R.id.btn_two);
        this.btnThreeButton = (ImageView) this.rootView.findViewById(R.id.btn_three);
        this.btnFourButton = (ImageView) this.rootView.findViewById(R.id.btn_four);
        this.btnFiveButton = (ImageView) this.rootView.findViewById(R.id.btn_five);
        this.btnSixButton = (ImageView) this.rootView.findViewById(R.id.btn_six);
        this.btnSevenButton = (ImageView) this.rootView.findViewById(R.id.btn_seven);
        this.btnEightButton = (ImageView) this.rootView.findViewById(R.id.btn_eight);
        this.btnNineButton = (ImageView) this.rootView.findViewById(R.id.btn_nine);
        this.btnZeroButton = (ImageView) this.rootView.findViewById(R.id.btn_zero);
        this.topLayout = (LinearLayout) this.rootView.findViewById(R.id.top_layout);
        this.upDownLayout = (RelativeLayout) this.rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout = (RelativeLayout) this.rootView.findViewById(R.id.numbers_layout);
        this.upButton = (ImageView) this.rootView.findViewById(R.id.button_up);
        this.leftButton = (ImageView) this.rootView.findViewById(R.id.button_left);
        this.rightButton = (ImageView) this.rootView.findViewById(R.id.button_right);
        this.downButton = (ImageView) this.rootView.findViewById(R.id.button_down);
        this.okButton = (ImageView) this.rootView.findViewById(R.id.button_ok);
        this.menuButton = (ImageView) this.rootView.findViewById(R.id.menu);
        this.redButton = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.greenButton = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.yellowButton = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.blueButton = (ImageView) this.rootView.findViewById(R.id.b_buttton);
        this.topLayout.setVisibility(View.GONE);

//        Remote Button Codes
        this.irCodes = new SparseArray();
        // Each value is whatever buildIrSignal returns: the carrier frequency first, then the
        // durations, every one followed by a comma.
        this.irCodes.put(R.id.voldown, buildIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.volup, buildIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.chanel_up, buildIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.chanel_down, buildIrSignal("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"));
        this.irCodes.put(R.id.mute, buildIrSignal("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.btn_av, buildIrSignal("0000 006D 0022 0002 0156 00AA 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"));
        this.irCodes.put(R.id.chanel_list, buildIrSignal("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0621 0155 0055 0016 0621"));
        this.irCodes.put(R.id.index, buildIrSignal("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"));
        this.irCodes.put(R.id.btn_one, buildIrSignal("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        this.irCodes.put(R.id.btn_two, buildIrSignal("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        this.irCodes.put(R.id.btn_three, buildIrSignal("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        this.irCodes.put(R.id.btn_four, buildIrSignal("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        this.irCodes.put(R.id.btn_five, buildIrSignal("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        this.irCodes.put(R.id.btn_six, buildIrSignal("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        this.irCodes.put(R.id.btn_seven, buildIrSignal("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        this.irCodes.put(R.id.btn_eight, buildIrSignal("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        this.irCodes.put(R.id.btn_nine, buildIrSignal("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        this.irCodes.put(R.id.btn_zero, buildIrSignal("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        this.irCodes.put(R.id.power, buildIrSignal("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0155 0056 0014 0E42"));
        this.irCodes.put(R.id.menu, buildIrSignal("0000 006D 0022 0002 0156 00AA 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"));
        this.irCodes.put(R.id.r_buttton, buildIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.g_buttton, buildIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.y_buttton, buildIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.b_buttton, buildIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.button_up, buildIrSignal("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0156 0055 0015 0E42"));
        this.irCodes.put(R.id.button_left, buildIrSignal("0000 006D 0022 0002 0156 00AA 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"));
        this.irCodes.put(R.id.button_right, buildIrSignal("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0156 0055 0015 0E42"));
        this.irCodes.put(R.id.button_down, buildIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.button_ok, buildIrSignal("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        // All thirty controls share this fragment as their listener. A control missing from the
        // inflated layout would leave its field null, and its call here would throw a
        // NullPointerException.
        this.powerButton.setOnClickListener(this);
        this.volumeDownButton.setOnClickListener(this);
        this.volumeUpButton.setOnClickListener(this);
        this.channelUpButton.setOnClickListener(this);
        this.channelDownButton.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        this.btnAvButton.setOnClickListener(this);
        this.channelListButton.setOnClickListener(this);
        this.indexButton.setOnClickListener(this);
        this.btnOneButton.setOnClickListener(this);
        this.btnTwoButton.setOnClickListener(this);
        this.btnThreeButton.setOnClickListener(this);
        this.btnFourButton.setOnClickListener(this);
        this.btnFiveButton.setOnClickListener(this);
        this.btnSixButton.setOnClickListener(this);
        this.btnSevenButton.setOnClickListener(this);
        this.btnEightButton.setOnClickListener(this);
        this.btnNineButton.setOnClickListener(this);
        this.btnZeroButton.setOnClickListener(this);
        this.upButton.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        this.downButton.setOnClickListener(this);
        this.okButton.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.redButton.setOnClickListener(this);
        this.greenButton.setOnClickListener(this);
        this.numpadButton.setOnClickListener(this);
        this.yellowButton.setOnClickListener(this);
        this.blueButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Every case except the numpad passes its own id to pressKey. Adding a key therefore needs
        // a case here, an irCodes entry and a listener call in bindViews. An id without a case is
        // ignored silently.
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
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is true only when the up/down layout and all of its ancestors are
                // visible. In that case this branch switches to the numbers layout; otherwise the
                // up/down layout is brought back and the numbers layout is hidden.
                if (this.upDownLayout.isShown()) {
                    this.upDownLayout.setVisibility(View.GONE);
                    // The animations are static fields of SelectTvBrandActivity. If starting them
                    // throws, the swap still happens, because the visibility changes are made
                    // outside this try.
                    try {
                        this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation attaches the fade to numbersLayout without starting it,
                        // unlike startAnimation on the other layout.
                        this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    this.numbersLayout.setVisibility(View.VISIBLE);
                    break;
                }
                this.upDownLayout.setVisibility(View.VISIBLE);
                this.numbersLayout.setVisibility(View.GONE);
                try {
                    this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    // On success the case ends here. After an exception, control falls through to
                    // the break below, so both paths leave the switch with the layouts already
                    // swapped.
                    break;
                } catch (Exception e) {
                }
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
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
        }
    }

    /**
     * Does nothing at all below API 19 (KitKat): there is no transmission and no vibration. From
     * API 19 on, it vibrates after every attempt, whether the key was sent, the no-infrared dialog
     * was shown or transmitKey showed its error toast.
     */
    public void pressKey(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitKey(id);
            } catch (Exception e) {
            }
            // The vibrator is looked up on every press from the context captured in onCreateView.
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26 (O). Older versions take vibrate(long) with
            // the same 100 ms duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A 100 ms one-shot at the device's default strength.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Sends the stored pattern for the given view id. With no emitter it shows the no-infrared dialog
     * instead. Any failure, including a missing code or a bad number, ends in a long toast rather
     * than an exception.
     */
    public final void transmitKey(int id) {
        try {
            if (this.irManager.hasIrEmitter()) {
                // Element 0 is the frequency and the rest are durations, in the order
                // buildIrSignal produced them. If there is no code for id, String.valueOf gives
                // "null" and parsing it throws.
                String[] parts = String.valueOf(this.irCodes.get(id)).split(",");
                // Has one slot fewer than parts because parts[0] is the frequency. For
                // "41451,260,520," the split yields three parts, since the trailing empty piece is
                // dropped, so pattern becomes {260, 520}.
                int[] pattern = new int[(parts.length - 1)];
                for (int index = 0; index < pattern.length; index++) {
                    pattern[index] = Integer.parseInt(parts[index + 1]);
                }
                // The carrier frequency in hertz is passed separately from the pattern. The return
                // that follows skips the dialog below.
                this.irManager.transmit(Integer.parseInt(parts[0]), pattern);
                return;
            }
            // Reached only when hasIrEmitter() returns false. The dialog's own failures are caught
            // by the handlers below too.
            showNoIrDialog();
        } catch (NullPointerException e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a full-screen, untitled dialog from the no-infrared layout with two exits: cancel
     * simply closes it, while the home row sends a local broadcast and then closes it.
     */
    public final void showNoIrDialog() {
        // Declared final so the two anonymous listeners below can capture it and close it.
        final Dialog dialog = new Dialog(this.context);
        try {
            // A transparent ColorDrawable lets only the layout's own drawing
            // shows behind the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // The feature has to be requested before setContentView,
        // because Android throws once the content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // MATCH_PARENT for both width and height. This is set after setContentView so it
            // applies to the window of the content just set.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }
        LinearLayout loadingLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        ((ImageView) dialog.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the dialog; nothing else changes.
                dialog.dismiss();
            }
        });
        ((LinearLayout) dialog.findViewById(R.id.home_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LocalBroadcastManager delivers only within this app's process, to receivers
                // registered with it for the action named by that string resource. Delivery is
                // posted to the main thread, so the dialog is dismissed before any receiver runs.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
