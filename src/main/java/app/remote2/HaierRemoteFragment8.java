/*
 * Drives an on-screen TV remote: it inflates a button layout, turns a table of hex timing strings
 * into decimal transmit strings keyed by view id, and sends the matching string through the
 * infrared manager when a button is tapped. onCreateView inflates and wires the view once.
 * initViews fills irCodes and registers this fragment as the click listener of each button.
 * onClick routes each id to sendCodeWithVibration, which calls transmitCode and then vibrates.
 * irCodes, irManager and rootView are shared fields; clicks arrive only after onCreateView
 * returns, when both irCodes and irManager are set. One button swaps two layouts instead of
 * sending a code.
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

public class HaierRemoteFragment8 extends Fragment implements View.OnClickListener {
    /**
     * Read again from getContext() on every onCreateView call, even when the cached rootView is
     * reused. It is used for toasts, resources and the vibrator service.
     */
    public Context context;
    public ImageView powerButton;
    public ImageView channelUpButton;
    public ImageView volumeUpButton;
    public ImageView volumeDownButton;
    public ImageView channelDownButton;
    public ImageView muteButton;
    public ImageView avButton;
    public ImageView channelListButton;
    public ImageView indexButton;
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
    /**
     * topLayout is hidden in initViews. The numpad button toggles visibility between upDownLayout
     * and numbersLayout.
     */
    public LinearLayout topLayout;
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;
    public ImageView upButton;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView downButton;
    public ImageView okButton;
    public ImageView menuButton;
    public ImageView redButton;
    public ImageView greenButton;
    public ImageView numpadButton;
    public ImageView yellowButton;
    public ImageView blueButton;
    /**
     * Keyed by the same view id that onClick passes on. Each value is the decimal string from
     * buildTimings: carrier value first, then durations, each followed by a comma. Filled once in
     * initViews.
     */
    public SparseArray<String> irCodes;
    /**
     * Kept across onCreateView calls, so the layout, the listeners and the code table are built
     * only once per fragment instance.
     */
    public View rootView;
    /**
     * Wrapper from the project's utils package, used for the emitter check and for transmit. It is
     * assigned in onCreateView right after initViews.
     */
    public ConsumerIrManager irManager;

    /**
     * Builds the view only while rootView is still null. Later calls skip inflation, initViews and
     * the emitter setup, and return the same view object. The emitter queries run inside a try
     * whose exceptions are dropped, so a device without IR support still gets its layout;
     * transmitCode reports the missing emitter on a tap.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getContext();
        if (this.rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            this.rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // initViews reads rootView, so it must come after the inflate above.
            initViews();

            android.hardware.ConsumerIrManager irManager1 = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            try {
                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : this.irManager.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e2) {
            }
        }
        return this.rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for transmit().
    public String buildTimings(String timings) {
        // Words are split on single spaces, so the input must use exactly one space between hex
        // words. An empty word that reaches parseInt throws NumberFormatException. That exception
        // escapes this method, since only the later join is inside the try.
        ArrayList<String> arrayList = new ArrayList(Arrays.asList(timings.split(" ")));
        // Word 0 is dropped unread, word 1 is the frequency word, and words 2 and 3 are dropped
        // unread. Every word after them is treated as a duration, in order, whatever the dropped
        // words hold. Input with fewer than four words makes one of these remove(0) calls throw
        // IndexOutOfBoundsException.
        arrayList.remove(0);
        // Radix 16, so a frequency word 0010 is read as 16, not 10.
        int freq = Integer.parseInt(arrayList.remove(0), 16);
        arrayList.remove(0);
        arrayList.remove(0);
        // Each duration word is parsed as hex and multiplied by a fixed 26, independent of the
        // frequency word. For example, 000A becomes 10 * 26 = 260 and 0014 becomes 520.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, Integer.toString(Integer.parseInt(arrayList.get(i), 16) * 26));
        }
        // Carrier value = 1,000,000 / (freq * 0.241246), truncated toward zero by the int cast.
        // For a frequency word 0010 (16): 16 * 0.241246 = 3.859936, and 1,000,000 / 3.859936 is
        // about 259071.8, giving 259071. A frequency word of 0000 divides by zero in double
        // arithmetic and gives Infinity, which the cast turns into Integer.MAX_VALUE.
        double d = (double) freq;
        d = 1.0E6d / (d * 0.241246d);
        try {
            // The carrier value goes at index 0, so the result reads carrier first and durations
            // after; transmitCode relies on that order.
            arrayList.add(0, Integer.toString((int) d));
            // Every element, the last one included, is followed by a comma. Input 0000 0010 0000
            // 0001 000A 0014 yields 259071,260,520, and the trailing comma adds no element when
            // transmitCode splits it, because String.split drops trailing empty strings.
            timings = "";
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                timings = timings + ((String) it.next()) + ",";
            }
        } catch (Exception e) {
        }
        return timings;
    }

    /**
     * Must run after rootView is inflated. No findViewById result is null-checked, so if the
     * layout lacks an id whose view is used later, a setOnClickListener or setVisibility call
     * throws NullPointerException.
     */
    public final void initViews() {
        this.powerButton = (ImageView) rootView.findViewById(R.id.power);
        this.volumeDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        this.volumeUpButton = (ImageView) rootView.findViewById(R.id.volup);
        this.channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        this.channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        this.muteButton = (ImageView) rootView.findViewById(R.id.mute);
        this.avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        this.channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        this.indexButton = (ImageView) rootView.findViewById(R.id.index);
        this.oneButton = (ImageView) rootView.findViewById(R.id.btn_one);
        this.twoButton = (ImageView) rootView.findViewById(R.id.btn_two);
        this.threeButton = (ImageView) rootView.findViewById(R.id.btn_three);
        this.fourButton = (ImageView) rootView.findViewById(R.id.btn_four);
        this.fiveButton = (ImageView) rootView.findViewById(R.id.btn_five);
        this.sixButton = (ImageView) rootView.findViewById(R.id.btn_six);
        this.sevenButton = (ImageView) rootView.findViewById(R.id.btn_seven);
        this.eightButton = (ImageView) rootView.findViewById(R.id.btn_eight);
        this.nineButton = (ImageView) rootView.findViewById(R.id.btn_nine);
        this.zeroButton = (ImageView) rootView.findViewById(R.id.btn_zero);
        this.topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        this.upDownLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        this.upButton = (ImageView) rootView.findViewById(R.id.button_up);
        this.leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        this.rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        this.downButton = (ImageView) rootView.findViewById(R.id.button_down);
        this.okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        this.menuButton = (ImageView) rootView.findViewById(R.id.menu);
        this.redButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        this.greenButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        this.yellowButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        this.blueButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // Hidden every time initViews runs, whatever visibility the layout declares.
        this.topLayout.setVisibility(View.GONE);
        // Each code string is converted once here, so a tap only has to split and parse decimal
        // text. The keys are the same ids the buttons were looked up by above, which lets onClick
        // pass its view id straight through as the lookup key.
        this.irCodes = new SparseArray();
        this.irCodes.put(R.id.voldown, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.volup, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.chanel_up, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.chanel_down, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.mute, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.btn_av, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.chanel_list, buildTimings("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        this.irCodes.put(R.id.index, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irCodes.put(R.id.btn_one, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irCodes.put(R.id.btn_two, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.btn_three, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.btn_four, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irCodes.put(R.id.btn_five, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.btn_six, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.btn_seven, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irCodes.put(R.id.btn_eight, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.btn_nine, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.btn_zero, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.power, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.menu, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.r_buttton, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irCodes.put(R.id.g_buttton, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.y_buttton, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irCodes.put(R.id.b_buttton, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irCodes.put(R.id.button_up, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.button_left, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irCodes.put(R.id.button_right, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irCodes.put(R.id.button_down, buildTimings("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        // As for every entry, buildTimings ignores words 2 and 3 here, so every word after them,
        // however many, is sent as one flat pattern.
        this.irCodes.put(R.id.button_ok, buildTimings("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));

        // The fragment is the single listener for all thirty buttons; onClick tells them apart by
        // view id.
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
        this.upButton.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        this.downButton.setOnClickListener(this);
        this.okButton.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.redButton.setOnClickListener(this);
        this.greenButton.setOnClickListener(this);
        // numpadButton has no entry in irCodes; onClick handles its id by swapping layouts instead
        // of sending a code.
        this.numpadButton.setOnClickListener(this);
        this.yellowButton.setOnClickListener(this);
        this.blueButton.setOnClickListener(this);
    }

    /**
     * Looks up the string for button and splits it on commas. It sends element 0 as the carrier
     * argument and the remaining elements, parsed as decimal ints, as the pattern. An id with no
     * entry gives null, which String.valueOf turns into the text null. That text splits to one
     * element and leaves the pattern empty, and parseInt on it throws NumberFormatException, which
     * the catch below turns into a toast.
     */
    public final void transmitCode(int button) {
        try {
            // hasIrEmitter is asked on every tap rather than cached from onCreateView.
            if (this.irManager.hasIrEmitter()) {
                String[] hexArray = String.valueOf(this.irCodes.get(button)).split(",");
                // Length minus one because element 0 is the carrier value, not a duration. For
                // example, 259071,260,520, splits into three elements and gives a two-element
                // pattern.
                int[] intArray = new int[(hexArray.length - 1)];
                for (int i = 0; i < intArray.length; i++) {
                    // Index i + 1 skips the carrier at index 0. The elements are decimal text
                    // already converted by buildTimings, so no radix is given.
                    intArray[i] = Integer.parseInt(hexArray[i + 1]);
                }
                // For example, 259071,260,520, sends carrier argument 259071 with pattern {260,
                // 520}.
                this.irManager.transmit(Integer.parseInt(hexArray[0]), intArray);
                // Returning here skips the unsupported-device toast below.
                return;
            }
            Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing below API 19 (KITKAT): no transmit, no vibration and no message. From API 19 it
     * sends first and then vibrates for 100 ms, whether the send worked, failed with a toast or
     * found no emitter.
     */
    public void sendCodeWithVibration(int button) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitCode catches its own exceptions and shows toasts, so the vibration below
                // still follows a failed send.
                transmitCode(button);
            } catch (Exception e) {
            }
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26 (O), so older releases fall back to the
            // vibrate call that takes a long duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Each sending case passes its own view id unchanged, so a button's id is also its irCodes
     * key. A new button needs a code entry and a listener in initViews and a case here. Ids with
     * no case fall to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.power:
                sendCodeWithVibration(R.id.power);
                return;
            case R.id.mute:
                sendCodeWithVibration(R.id.mute);
                return;
            // isShown is true only when upDownLayout and all of its ancestors are visible, and
            // that result decides which way the swap goes.
            case R.id.numpad_buttton:
                if (this.upDownLayout.isShown()) {
                    // Visibility is changed outside the try, so a failure while applying an
                    // animation never leaves both panels hidden or both shown.
                    this.upDownLayout.setVisibility(View.GONE);
                    try {
                        // The animations are static fields of SelectTvBrandActivity, read at tap
                        // time. Any exception while applying them is swallowed.
                        this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    this.numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Reached when upDownLayout is not shown. It is made visible and numbersLayout is
                // hidden before the animations are applied.
                this.upDownLayout.setVisibility(View.VISIBLE);
                this.numbersLayout.setVisibility(View.GONE);
                try {
                    this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e2) {
                }
                return;
            case R.id.btn_av:
                sendCodeWithVibration(R.id.btn_av);
                return;
            case R.id.chanel_list:
                sendCodeWithVibration(R.id.chanel_list);
                return;
            case R.id.index:
                sendCodeWithVibration(R.id.index);
                return;
            case R.id.menu:
                sendCodeWithVibration(R.id.menu);
                return;
            case R.id.voldown:
                sendCodeWithVibration(R.id.voldown);
                return;
            case R.id.r_buttton:
                sendCodeWithVibration(R.id.r_buttton);
                return;
            case R.id.g_buttton:
                sendCodeWithVibration(R.id.g_buttton);
                return;
            case R.id.y_buttton:
                sendCodeWithVibration(R.id.y_buttton);
                return;
            case R.id.b_buttton:
                sendCodeWithVibration(R.id.b_buttton);
                return;
            case R.id.btn_eight:
                sendCodeWithVibration(R.id.btn_eight);
                return;
            case R.id.btn_five:
                sendCodeWithVibration(R.id.btn_five);
                return;
            case R.id.btn_four:
                sendCodeWithVibration(R.id.btn_four);
                return;
            case R.id.btn_nine:
                sendCodeWithVibration(R.id.btn_nine);
                return;
            case R.id.btn_one:
                sendCodeWithVibration(R.id.btn_one);
                return;
            case R.id.btn_seven:
                sendCodeWithVibration(R.id.btn_seven);
                return;
            case R.id.btn_six:
                sendCodeWithVibration(R.id.btn_six);
                return;
            case R.id.btn_three:
                sendCodeWithVibration(R.id.btn_three);
                return;
            case R.id.btn_two:
                sendCodeWithVibration(R.id.btn_two);
                return;
            case R.id.btn_zero:
                sendCodeWithVibration(R.id.btn_zero);
                return;
            case R.id.button_down:
                sendCodeWithVibration(R.id.button_down);
                return;
            case R.id.button_ok:
                sendCodeWithVibration(R.id.button_ok);
                return;
            case R.id.button_right:
                sendCodeWithVibration(R.id.button_right);
                return;
            case R.id.button_up:
                sendCodeWithVibration(R.id.button_up);
                return;
            case R.id.button_left:
                sendCodeWithVibration(R.id.button_left);
                return;
            case R.id.chanel_up:
                sendCodeWithVibration(R.id.chanel_up);
                return;
            case R.id.chanel_down:
                sendCodeWithVibration(R.id.chanel_down);
                return;
            case R.id.volup:
                sendCodeWithVibration(R.id.volup);
                return;
            default:
                return;
        }
    }
}
