/*
 * Drives a TV infrared remote screen: it inflates one layout, wires thirty image buttons to
 * itself, and turns each press into an infrared transmission. When the view is first built,
 * bindViews runs each of 29 fixed hex timing strings through buildTimingPattern and stores the
 * comma-separated result in irCodes, keyed by the button's view id. A click reaches onClick, which
 * passes the view id to onKeyPressed. That calls sendIrCode, which looks the pattern up, splits it
 * into a carrier frequency and an int array, and hands both to irManager, then vibrates the phone
 * briefly. The numpad button sends nothing; it swaps the arrow-key panel for the digit panel and
 * back.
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

public class IrRemoteFragment37 extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and kept for the fragment's lifetime, so later onCreateView calls return the
     * same view and skip binding and code parsing.
     */
    public View rootView = null;
    public Context context;
    /**
     * The app's own infrared wrapper, set in onCreateView; sendIrCode checks hasIrEmitter on it
     * before every transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Maps a button's view id to its ready-to-send pattern string "frequency,duration,...,". It is
     * filled only in bindViews and read only in sendIrCode, so a view id without an entry here has
     * nothing to send.
     */
    public SparseArray<String> irCodes;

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

    public ImageView chanelUp = null;
    public ImageView chanelDown = null;
    public ImageView muteButton = null;
    public ImageView btnAv = null;
    public ImageView indexButton = null;
    public ImageView chanelList = null;

    public ImageView powerButton = null;
    public ImageView menuButton = null;
    public ImageView volUpButton = null;
    public ImageView volDownButton = null;

    /**
     * The two panels that the numpad button toggles: only one of them is meant to be visible at a
     * time.
     */
    public RelativeLayout buttonsLayoutUpDown = null;
    public RelativeLayout numbersLayout = null;
    public ImageView buttonUp = null;
    public ImageView buttonLeft = null;
    public ImageView buttonRight = null;
    public ImageView buttonDown = null;
    public ImageView buttonOk = null;
    public ImageView numpadButton = null;

    public ImageView rButton = null;
    public ImageView gButton = null;
    public ImageView yButton = null;
    public ImageView bButton = null;
    /**
     * Hidden in bindViews right after it is looked up.
     */
    public LinearLayout topLayout = null;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // The context is refreshed on every call, even when the cached rootView is reused, because
        // the toasts and the vibrator service all read it.
        this.context = getContext();
        // Binding and pattern parsing happen only on the first call; a recreated view hierarchy
        // reuses the existing views and listeners.
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            // Must run after rootView is assigned, since every lookup in bindViews goes through
            // rootView.findViewById.
            bindViews();
            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Only this wrapper is used for emitter checks and transmission later on.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            // Any exception from querying the emitter or its frequency ranges is swallowed, so a
            // device without infrared support still gets its view; the missing emitter is reported
            // later, per key press, by sendIrCode.
            try {
                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange next : this.irManager.getCarrierFrequencies()) {
                        next.getMinFrequency();
                        next.getMaxFrequency();
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Returns the cached view whether or not this call inflated it.
        return this.rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for transmit().
    public String buildTimingPattern(String timeSequence) {

        // Words must be separated by exactly one space; a double space gives an empty word, and
        // Integer.parseInt then throws a NumberFormatException, which is not caught here.
        ArrayList arrayList = new ArrayList(Arrays.asList(timeSequence.split(" ")));

        // The first word is dropped unread; the input needs at least four words or one of these
        // removes throws IndexOutOfBoundsException.
        arrayList.remove(0);
        // The second word is read as hex, so "0064" gives 100; it is the only header value kept.
        int frequencyCode = Integer.parseInt((String) arrayList.remove(0), 16);
        // The third and fourth header words are discarded, so their values have no effect on the
        // output.
        arrayList.remove(0);
        arrayList.remove(0);

        // Each remaining hex word becomes its value times 26 in decimal, e.g. "000A" is 10 and
        // becomes "260". Even "FFFF" gives 1,703,910, which still fits in an int.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
        }

        double code = (double) frequencyCode;
        // Worked example: a code of 100 gives 1000000 / (100 × 0.241246) = 1000000 / 24.1246 ≈
        // 41451.5. A code of 0 divides a double by zero, which gives Infinity rather than
        // throwing.
        double frequency = 1000000.0d / (code * 0.241246d);
        String str = timeSequence;

        try {
            // The frequency goes in front of the durations, and the cast truncates toward zero, so
            // 41451.5 becomes "41451"; Infinity casts to Integer.MAX_VALUE.
            arrayList.add(0, Integer.toString((int) frequency));
            str = "";
            // Every element, the last one included, is followed by a comma, e.g. "41451,260,520,".
            // The trailing comma is harmless because String.split drops trailing empty strings
            // when sendIrCode parses the pattern.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                str = str + ((String) it.next()) + ",";
            }
        } catch (Exception ignored) {
        }
        // The result is the comma-joined pattern; it is the untouched input only if the try block
        // throws before str is reset to "".
        return str;
    }

    public final void bindViews() {

        // Each field is looked up by its layout id; the same ids serve as keys in irCodes and as
        // case labels in onClick, so these three places must stay in step.
        this.powerButton = rootView.findViewById(R.id.power);
        this.volDownButton = rootView.findViewById(R.id.voldown);
        this.volUpButton = rootView.findViewById(R.id.volup);
        this.chanelUp = rootView.findViewById(R.id.chanel_up);
        this.chanelDown = rootView.findViewById(R.id.chanel_down);
        this.muteButton = rootView.findViewById(R.id.mute);
        this.btnAv = rootView.findViewById(R.id.btn_av);
        this.chanelList = rootView.findViewById(R.id.chanel_list);
        this.indexButton = rootView.findViewById(R.id.index);
        this.btnOne = rootView.findViewById(R.id.btn_one);
        this.btnTwo = rootView.findViewById(R.id.btn_two);
        this.btnThree = rootView.findViewById(R.id.btn_three);
        this.btnFour = rootView.findViewById(R.id.btn_four);
        this.btnFive = rootView.findViewById(R.id.btn_five);
        this.btnSix = rootView.findViewById(R.id.btn_six);
        this.btnSeven = rootView.findViewById(R.id.btn_seven);
        this.btnEight = rootView.findViewById(R.id.btn_eight);
        this.btnNine = rootView.findViewById(R.id.btn_nine);
        this.btnZero = rootView.findViewById(R.id.btn_zero);
        this.topLayout = rootView.findViewById(R.id.top_layout);
        this.buttonsLayoutUpDown = rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout = rootView.findViewById(R.id.numbers_layout);
        this.buttonUp = rootView.findViewById(R.id.button_up);
        this.buttonLeft = rootView.findViewById(R.id.button_left);
        this.buttonRight = rootView.findViewById(R.id.button_right);
        this.buttonDown = rootView.findViewById(R.id.button_down);
        this.buttonOk = rootView.findViewById(R.id.button_ok);
        this.menuButton = rootView.findViewById(R.id.menu);
        this.rButton = rootView.findViewById(R.id.r_buttton);
        this.gButton = rootView.findViewById(R.id.g_buttton);
        this.numpadButton = rootView.findViewById(R.id.numpad_buttton);
        this.yButton = rootView.findViewById(R.id.y_buttton);
        this.bButton = rootView.findViewById(R.id.b_buttton);


        this.topLayout.setVisibility(View.GONE);
        // A new map is built on each bindViews call; with the rootView guard, that happens once
        // per fragment instance.
        this.irCodes = new SparseArray<>();
        // Every code string is parsed once here, at view creation, so a key press only has to
        // split an already built decimal string.
        this.irCodes.put(R.id.voldown, buildTimingPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0157 0055 0015 0623"));
        this.irCodes.put(R.id.volup, buildTimingPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E47"));
        this.irCodes.put(R.id.chanel_up, buildTimingPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E47"));
        this.irCodes.put(R.id.chanel_down, buildTimingPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E48"));
        this.irCodes.put(R.id.mute, buildTimingPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0016 0623"));
        this.irCodes.put(R.id.btn_av, buildTimingPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        this.irCodes.put(R.id.chanel_list, buildTimingPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        this.irCodes.put(R.id.index, buildTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));
        this.irCodes.put(R.id.btn_one, buildTimingPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0623 0156 0055 0015 0E47"));
        this.irCodes.put(R.id.btn_two, buildTimingPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E48"));
        this.irCodes.put(R.id.btn_three, buildTimingPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E46"));
        this.irCodes.put(R.id.btn_four, buildTimingPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E47"));
        this.irCodes.put(R.id.btn_five, buildTimingPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0016 0E44"));
        this.irCodes.put(R.id.btn_six, buildTimingPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0016 0E45"));
        this.irCodes.put(R.id.btn_seven, buildTimingPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0016 0E44"));
        this.irCodes.put(R.id.btn_eight, buildTimingPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 0623 0156 0055 0016 0E46"));
        this.irCodes.put(R.id.btn_nine, buildTimingPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));
        this.irCodes.put(R.id.btn_zero, buildTimingPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0016 0623"));
        this.irCodes.put(R.id.power, buildTimingPattern("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055 0016 0622"));
        this.irCodes.put(R.id.menu, buildTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0040 0015 0621 0155 0055 0016 0E42"));
        this.irCodes.put(R.id.r_buttton, buildTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        this.irCodes.put(R.id.g_buttton, buildTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        this.irCodes.put(R.id.y_buttton, buildTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        this.irCodes.put(R.id.b_buttton, buildTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D1 0156 0055 0015 0E4A"));
        this.irCodes.put(R.id.button_up, buildTimingPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E47"));
        this.irCodes.put(R.id.button_left, buildTimingPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0157 0055 0015 0623"));
        this.irCodes.put(R.id.button_right, buildTimingPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E47"));
        this.irCodes.put(R.id.button_down, buildTimingPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E48"));
        this.irCodes.put(R.id.button_ok, buildTimingPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));

        // Every button routes its click to this fragment's onClick, which tells the buttons apart
        // only by view id.
        this.powerButton.setOnClickListener(this);
        this.volDownButton.setOnClickListener(this);
        this.volUpButton.setOnClickListener(this);
        this.chanelUp.setOnClickListener(this);
        this.chanelDown.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        this.btnAv.setOnClickListener(this);
        this.chanelList.setOnClickListener(this);
        this.indexButton.setOnClickListener(this);
        this.btnOne.setOnClickListener(this);
        this.btnTwo.setOnClickListener(this);
        this.btnThree.setOnClickListener(this);
        this.btnFour.setOnClickListener(this);
        this.btnFive.setOnClickListener(this);
        this.btnSix.setOnClickListener(this);
        this.btnSeven.setOnClickListener(this);
        this.btnEight.setOnClickListener(this);
        this.btnNine.setOnClickListener(this);
        this.btnZero.setOnClickListener(this);
        this.buttonUp.setOnClickListener(this);
        this.buttonLeft.setOnClickListener(this);
        this.buttonRight.setOnClickListener(this);
        this.buttonDown.setOnClickListener(this);
        this.buttonOk.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.rButton.setOnClickListener(this);
        this.gButton.setOnClickListener(this);
        // The numpad button is wired like the others but has no irCodes entry; onClick handles it
        // separately and never sends anything for it.
        this.numpadButton.setOnClickListener(this);
        this.yButton.setOnClickListener(this);
        this.bButton.setOnClickListener(this);
    }

    /**
     * Sends the pattern stored for a view id, or shows a toast if the device has no emitter or if
     * anything fails along the way.
     */
    public final void sendIrCode(int id) {

        try {
            // The emitter is checked on every press, so the error toast appears each time a key is
            // pressed on a device without one.
            if (irManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null". Integer.parseInt then
                // throws on it, and the generic handler below turns that into the "something went
                // wrong" toast.
                String[] parts = String.valueOf(this.irCodes.get(id)).split(",");
                // Element 0 holds the frequency, so the array gets every other element:
                // "41451,260,520," splits into three parts and gives the array {260, 520}.
                int[] pattern = new int[(parts.length - 1)];
                for (int j = 0; j < pattern.length; j++) {
                    pattern[j] = Integer.parseInt(parts[j + 1]);
                }
                // Frequency and durations go out together in a single transmit call.
                irManager.transmit(Integer.parseInt(parts[0]), pattern);
            } else {
                // The message comes from a string resource, so its text can differ by locale.
                Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared),
                        Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // A null pointer and any other exception give the same toast, so the user cannot tell
            // the two apart.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    public void onKeyPressed(int id) {
        // Below KitKat, a press does nothing at all: no transmission, no toast and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIrCode already handles its own failures with toasts; this catch stops
                // anything it rethrows from skipping the vibration.
                sendIrCode(id);
            } catch (Exception ignored) {
            }
            // The phone vibrates after every press on KitKat or later, whether the transmission
            // succeeded or not.
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Oreo on, the vibration is a 100 ms one-shot effect at default amplitude;
                // older releases use the plain duration call with the same 100 ms.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each case passes its own view id unchanged, so the id that was clicked is the key looked
        // up in irCodes.
        switch (view.getId()) {
            case R.id.b_buttton:
                onKeyPressed(R.id.b_buttton);
                return;
            case R.id.button_down:
                onKeyPressed(R.id.button_down);
                return;
            case R.id.button_left:
                onKeyPressed(R.id.button_left);
                return;
            case R.id.button_ok:
                onKeyPressed(R.id.button_ok);
                return;
            case R.id.button_right:
                onKeyPressed(R.id.button_right);
                return;
            case R.id.button_up:
                onKeyPressed(R.id.button_up);
                return;
            case R.id.chanel_down:
                onKeyPressed(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                onKeyPressed(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                onKeyPressed(R.id.chanel_up);
                return;
            case R.id.g_buttton:
                onKeyPressed(R.id.g_buttton);
                return;
            case R.id.index:
                onKeyPressed(R.id.index);
                return;
            case R.id.menu:
                onKeyPressed(R.id.menu);
                return;
            case R.id.mute:
                onKeyPressed(R.id.mute);
                return;
            case R.id.numpad_buttton:
                // isShown is true only if this panel and all its ancestors are visible; while the
                // arrow panel shows, a press switches to the digits.
                if (this.buttonsLayoutUpDown.isShown()) {
                    this.buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // Both animations are static fields of another activity. Any exception
                        // from them is ignored, so the visibility swap still takes effect without
                        // the fade.
                        this.buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception ignored) {
                    }
                    // The digit panel is shown after the animation attempt, so it becomes visible
                    // even if the animation call threw.
                    this.numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // The reverse case sets both visibilities before animating, so the arrow panel
                // comes back even if the fades fail.
                this.buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                this.numbersLayout.setVisibility(View.GONE);
                try {
                    this.buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case R.id.r_buttton:
                onKeyPressed(R.id.r_buttton);
                return;
            case R.id.voldown:
                onKeyPressed(R.id.voldown);
                return;
            case R.id.volup:
                onKeyPressed(R.id.volup);
                return;
            case R.id.y_buttton:
                onKeyPressed(R.id.y_buttton);
                return;
            default:
                // An id not matched above falls into this second switch, and then into a third
                // one, before the press is dropped.
                switch (view.getId()) {
                    case R.id.btn_av:
                        onKeyPressed(R.id.btn_av);
                        return;
                    case R.id.btn_eight:
                        onKeyPressed(R.id.btn_eight);
                        return;
                    case R.id.btn_five:
                        onKeyPressed(R.id.btn_five);
                        return;
                    case R.id.btn_four:
                        onKeyPressed(R.id.btn_four);
                        return;
                    case R.id.btn_nine:
                        onKeyPressed(R.id.btn_nine);
                        return;
                    case R.id.btn_one:
                        onKeyPressed(R.id.btn_one);
                        return;
                    case R.id.btn_seven:
                        onKeyPressed(R.id.btn_seven);
                        return;
                    case R.id.btn_six:
                        onKeyPressed(R.id.btn_six);
                        return;
                    case R.id.btn_three:
                        onKeyPressed(R.id.btn_three);
                        return;
                    case R.id.btn_two:
                        onKeyPressed(R.id.btn_two);
                        return;
                    case R.id.btn_zero:
                        onKeyPressed(R.id.btn_zero);
                        return;
                    default:
                        switch (view.getId()) {
                            case R.id.power:
                                onKeyPressed(R.id.power);
                                return;
                            default:
                                // Any view id not listed in the three switches is ignored without
                                // sending, toasting or vibrating.
                                return;
                        }
                }
        }
    }
}
