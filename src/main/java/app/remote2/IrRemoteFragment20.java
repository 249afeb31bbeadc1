/*
 * Shows a TV remote screen whose buttons send infrared codes through the device's IR emitter, each
 * press followed by a short vibration. On first view creation the layout is inflated once, every
 * button is bound to this fragment, and a table is filled that maps each button's view id to a
 * code converted from space-separated hex words into a comma-separated line of numbers. A press
 * flows from onClick to sendIrWithVibration to transmitIr, which looks the id up in that table,
 * splits the text back into numbers and passes the first as the carrier frequency argument and the
 * rest as the pattern. One button sends nothing and instead swaps the visible keypad between the
 * direction pad and the number pad. The table, the IR manager and the context are shared fields
 * that transmitIr reads, so onCreateView must have run before any send.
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

public class IrRemoteFragment20 extends Fragment implements View.OnClickListener {
    /**
     * Assigned only inside the first-creation block of onCreateView; transmitIr asks it for an
     * emitter before every send and uses it to transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Cached inflated layout: onCreateView inflates and initializes only while this is null, so
     * later calls on the same fragment instance return the same view with its listeners and
     * command table intact.
     */
    public View rootView;
    /**
     * Raw SparseArray keyed by button view id, whose values are the comma-separated Strings built
     * by toIrTimings. It is filled in initViews and read back, one entry per press, by transmitIr.
     */
    public SparseArray irCommands;
    /**
     * Refreshed on every onCreateView call, even when the cached view is reused; used for the
     * toasts and for the vibrator service lookup.
     */
    public Context context;
    public ImageView avButton;
    public ImageView blueButton;
    public ImageView buttonDown;
    public ImageView buttonLeft;
    public ImageView buttonOk;
    public ImageView buttonRight;
    public ImageView buttonUp;
    public ImageView channelDownButton;
    public ImageView channelListButton;
    public ImageView channelUpButton;
    public ImageView eightButton;
    public ImageView fiveButton;
    public ImageView fourButton;
    public ImageView greenButton;
    public ImageView indexButton;
    public ImageView menuButton;
    public ImageView muteButton;
    public ImageView nineButton;
    public ImageView sevenButton;
    public ImageView sixButton;
    public ImageView threeButton;
    public ImageView twoButton;
    public ImageView numpadButton;
    public ImageView zeroButton;
    public ImageView redButton;
    public ImageView oneButton;
    public ImageView powerButton;
    public ImageView volumeUpButton;
    public ImageView volumeDownButton;
    public ImageView yellowButton;

    /**
     * numbersLayout and upDownLayout are switched against each other by the numpad button in
     * onClick, which shows one and hides the other.
     */
    public RelativeLayout numbersLayout;
    public RelativeLayout upDownLayout;

    public LinearLayout topLayout;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        context = getContext();
        // Guarding on the cached view keeps initViews, which builds a new command table and
        // re-binds every listener, from running again when the fragment's view is requested a
        // second time.
        if (this.rootView == null) {
            // Inflated without attaching to the container, because the fragment framework adds the
            // returned view itself.
            this.rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            initViews();
            android.hardware.ConsumerIrManager irService = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This is the only place irManager is set, so every later transmitIr call depends on
            // this line having run.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from querying the emitter or its carrier frequencies is swallowed, so
            // a device without IR support still gets its layout returned.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] frequencyRanges = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange frequencyRange :
                            frequencyRanges) {
                        int minFrequency = frequencyRange.getMinFrequency();
                        int maxFrequency = frequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Converts a hex IR code into a comma-separated list: carrier frequency first, then the timings.
    public String toIrTimings(String irTimings) {
        // The input is returned unchanged only if building the output text throws. Parsing happens
        // before that try, so a word that is not hex makes Integer.parseInt throw
        // NumberFormatException to the caller, and input with fewer than four words makes
        // list.remove throw IndexOutOfBoundsException.
        String finalString = irTimings;
        // Splits on single spaces; a double space would yield an empty word, which
        // Integer.parseInt rejects.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(irTimings.split(" ")));
        list.remove(0); // Remove format word
        // The second word is the only header value kept; for example "006D" parses as 109 and
        // feeds both the scaling of every timing and the leading value of the result.
        int frequency = Integer.parseInt(list.remove(0), 16);
        list.remove(0); // Remove burst pair count
        list.remove(0); // Remove burst pair count
        // The two count words are ignored: every word after the four header words is converted and
        // kept, whatever those counts hold.
        for (int i = 0; i < list.size(); i++) {
            // Each timing word is a count of carrier cycles, so it is scaled by the carrier period
            // in microseconds taken from the frequency word. For example, with "006D", "0015" is
            // 21 and becomes 552, and "00AB" is 171 and becomes 4497.
            list.set(i, Integer.toString((int) Math.round(Integer.parseInt(list.get(i), 16) * frequency * 0.241246)));
        }
        // The leading value is 1000000 divided by the same per-cycle factor used for the timings.
        // For "006D", 109 × 0.241246 = 26.2958 and 1000000 / 26.2958 ≈ 38028.9, which the int cast
        // truncates to 38028, whereas the timings above are rounded.
        double frequency1 = frequency;
        double d = 1000000;
        double d2 = d / (frequency1 * 0.241246);
        try {
            // Prepended at index 0 so that transmitIr can read field 0 as the frequency and every
            // later field as one pattern entry.
            list.add(0, Integer.toString((int) d2));
            finalString = "";
            // Every element, the last one included, is followed by a comma; the trailing comma
            // does no harm because String.split drops trailing empty strings.
            for (String str : list) {
                finalString = finalString + str + ",";
            }
        } catch (Exception e) {
        }
        return finalString;
    }

    /**
     * Must run after rootView is inflated, since every lookup goes through it. It hides the top
     * bar, converts every code eagerly so that a press only has to parse stored text, and then
     * binds all thirty buttons to this fragment. Each id handled in onClick has a table entry
     * except the numpad button, which toggles the keypads instead.
     */
    public final void initViews() {
        this.powerButton = (ImageView) this.rootView.findViewById(R.id.power);
        this.volumeDownButton = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volumeUpButton = (ImageView) this.rootView.findViewById(R.id.volup);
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
        topLayout = (LinearLayout) this.rootView.findViewById(R.id.top_layout);
        upDownLayout = (RelativeLayout) this.rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) this.rootView.findViewById(R.id.numbers_layout);
        this.buttonUp = (ImageView) this.rootView.findViewById(R.id.button_up);
        this.buttonLeft = (ImageView) this.rootView.findViewById(R.id.button_left);
        this.buttonRight = (ImageView) this.rootView.findViewById(R.id.button_right);
        this.buttonDown = (ImageView) this.rootView.findViewById(R.id.button_down);
        this.buttonOk = (ImageView) this.rootView.findViewById(R.id.button_ok);
        this.menuButton = (ImageView) this.rootView.findViewById(R.id.menu);
        this.redButton = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.greenButton = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.yellowButton = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.blueButton = (ImageView) this.rootView.findViewById(R.id.b_buttton);
        // The top layout is hidden here and nothing else in this class makes it visible again.
        topLayout.setVisibility(View.GONE);
        // A fresh table on each call. Its keys are the same view ids that onClick passes on to
        // transmitIr, so a button transmits only if its id is both a key here and a case in
        // onClick.
        this.irCommands = new SparseArray();
        // Most codes use the 006D frequency word, so each becomes a line that starts with 38028,
        // and a 0040 word becomes round(64 × 109 × 0.241246) = 1683.
        irCommands.put(R.id.voldown, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irCommands.put(R.id.volup, toIrTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0056 0015 0E44"));
        irCommands.put(R.id.chanel_up, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0055 0015 0E44"));
        irCommands.put(R.id.chanel_down, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irCommands.put(R.id.mute, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irCommands.put(R.id.btn_av, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        // This code's frequency word is 006C (108), so its line starts with 1000000 / 26.0546
        // truncated to 38380, and a 0014 word becomes round(20 × 108 × 0.241246) = 521. Its
        // different count words are discarded like all the others.
        irCommands.put(R.id.chanel_list, toIrTimings("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        // With frequency word 0048 (72) the leading value is 57571, and a 001C word becomes
        // round(28 × 72 × 0.241246) = 486.
        irCommands.put(R.id.index, toIrTimings("0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 020D"));
        irCommands.put(R.id.btn_one, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irCommands.put(R.id.btn_two, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0055 0015 0E44"));
        irCommands.put(R.id.btn_three, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irCommands.put(R.id.btn_four, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irCommands.put(R.id.btn_five, toIrTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0056 0015 0E44"));
        irCommands.put(R.id.btn_six, toIrTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0056 0015 0E44"));
        irCommands.put(R.id.btn_seven, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0055 0015 0E44"));
        irCommands.put(R.id.btn_eight, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irCommands.put(R.id.btn_nine, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irCommands.put(R.id.btn_zero, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irCommands.put(R.id.power, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irCommands.put(R.id.menu, toIrTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0056 0015 0E44"));
        // Uses 0014 timing words with the common 006D frequency word, which gives 526 where the
        // neighbouring codes' 0015 words give 552.
        irCommands.put(R.id.r_buttton, toIrTimings("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 05EC 0156 0056 0014 0E44"));
        irCommands.put(R.id.g_buttton, toIrTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0056 0015 0E44"));
        irCommands.put(R.id.y_buttton, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irCommands.put(R.id.b_buttton, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0156 0055 0015 0E44"));
        irCommands.put(R.id.button_up, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irCommands.put(R.id.button_left, toIrTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0056 0015 0E44"));
        irCommands.put(R.id.button_right, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        irCommands.put(R.id.button_down, toIrTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0056 0015 0E44"));
        irCommands.put(R.id.button_ok, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0156 0056 0015 0E44"));
        // Listeners are registered only after the table is filled, so every press that reaches
        // transmitIr finds its code already converted.
        this.powerButton.setOnClickListener(this);
        this.volumeDownButton.setOnClickListener(this);
        this.volumeUpButton.setOnClickListener(this);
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
        this.buttonUp.setOnClickListener(this);
        this.buttonLeft.setOnClickListener(this);
        this.buttonRight.setOnClickListener(this);
        this.buttonDown.setOnClickListener(this);
        this.buttonOk.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.redButton.setOnClickListener(this);
        this.greenButton.setOnClickListener(this);
        this.numpadButton.setOnClickListener(this);
        this.yellowButton.setOnClickListener(this);
        this.blueButton.setOnClickListener(this);
    }

    /**
     * Runs on each press. It checks for an emitter, reads the stored line for id, turns field 0
     * into the carrier frequency argument and the remaining fields into the pattern array, then
     * transmits. For a 006D code the call receives 38028 and the converted timings. Failures end
     * in a toast rather than an exception thrown to the caller.
     */
    public final void transmitIr(int id) {
        try {
            if (this.irManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null"; parseInt of that
                // single field then throws NumberFormatException, which the generic catch below
                // reports.
                String[] split = String.valueOf(this.irCommands.get(id)).split(",");
                // One slot fewer than the fields, because field 0 is the frequency and not part of
                // the pattern.
                int[] iArr = new int[(split.length - 1)];
                for (int i2 = 0; i2 < iArr.length; i2++) {
                    // Offset by one so that pattern index 0 holds field 1, the first timing.
                    iArr[i2] = Integer.parseInt(split[i2 + 1]);
                }
                // The return skips the unsupported-device toast below once a send has been
                // attempted.
                this.irManager.transmit(Integer.parseInt(split[0]), iArr);
                return;
            }
            // Reached only when hasIrEmitter reports false, in which case nothing is sent.
            Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends first and then vibrates, so the buzz happens whether or not transmission succeeded;
     * transmitIr reports its own failures by toast. Below KitKat the method does nothing: no code
     * is sent and there is no vibration.
     */
    public void sendIrWithVibration(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIr catches its own errors, and this outer catch keeps any exception that
                // still escapes from skipping the vibration.
                transmitIr(id);
            } catch (Exception e) {
            }
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from SDK 26 onward. Both branches vibrate for 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Dispatches by view id: every transmitting case passes its own id, which is also its key in
     * irCommands, to sendIrWithVibration. Adding a button means adding the same id to the table in
     * initViews, registering its listener, and adding a case here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.b_buttton:
                sendIrWithVibration(R.id.b_buttton);
                return;
            case R.id.btn_av:
                sendIrWithVibration(R.id.btn_av);
                return;
            case R.id.btn_eight:
                sendIrWithVibration(R.id.btn_eight);
                return;
            case R.id.btn_five:
                sendIrWithVibration(R.id.btn_five);
                return;
            case R.id.btn_four:
                sendIrWithVibration(R.id.btn_four);
                return;
            case R.id.btn_nine:
                sendIrWithVibration(R.id.btn_nine);
                return;
            case R.id.btn_one:
                sendIrWithVibration(R.id.btn_one);
                return;
            case R.id.btn_seven:
                sendIrWithVibration(R.id.btn_seven);
                return;
            case R.id.btn_six:
                sendIrWithVibration(R.id.btn_six);
                return;
            case R.id.btn_three:
                sendIrWithVibration(R.id.btn_three);
                return;
            case R.id.btn_two:
                sendIrWithVibration(R.id.btn_two);
                return;
            case R.id.btn_zero:
                sendIrWithVibration(R.id.btn_zero);
                return;
            case R.id.button_down:
                sendIrWithVibration(R.id.button_down);
                return;
            case R.id.button_ok:
                sendIrWithVibration(R.id.button_ok);
                return;
            case R.id.button_right:
                sendIrWithVibration(R.id.button_right);
                return;
            case R.id.chanel_down:
                sendIrWithVibration(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                sendIrWithVibration(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                sendIrWithVibration(R.id.chanel_up);
                return;
            case R.id.g_buttton:
                sendIrWithVibration(R.id.g_buttton);
                return;
            case R.id.index:
                sendIrWithVibration(R.id.index);
                return;
            case R.id.menu:
                sendIrWithVibration(R.id.menu);
                return;
            case R.id.mute:
                sendIrWithVibration(R.id.mute);
                return;
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible, so if a
                // parent is hidden this takes the else branch and shows the direction pad.
                if (upDownLayout.isShown()){
                    upDownLayout.setVisibility(View.GONE);

                    // The fade animations are static fields of SelectTvBrandActivity; any
                    // exception from applying them is swallowed so the layout switch still
                    // completes.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }

                    numbersLayout.setVisibility(View.VISIBLE);


                }else {
                    // Restores the direction pad and hides the number pad, with the fade-in and
                    // fade-out roles reversed.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                return;
            case R.id.button_left:
                sendIrWithVibration(R.id.button_left);
                return;
            case R.id.button_up:
                sendIrWithVibration(R.id.button_up);
                return;
            case R.id.power:
                sendIrWithVibration(R.id.power);
                return;
            case R.id.r_buttton:
                sendIrWithVibration(R.id.r_buttton);
                return;
            case R.id.voldown:
                sendIrWithVibration(R.id.voldown);
                return;
            case R.id.volup:
                sendIrWithVibration(R.id.volup);
                return;
            case R.id.y_buttton:
                sendIrWithVibration(R.id.y_buttton);
                return;
            // Any other id is ignored; only views registered in initViews send clicks here.
            default:
                return;
        }
    }

}
