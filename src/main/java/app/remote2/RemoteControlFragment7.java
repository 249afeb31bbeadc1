/*
 * A Fragment that acts as an infrared TV remote. onCreateView inflates the layout once, and
 * initViews looks up every button, fills irCodes, and registers the fragment as the single click
 * listener. Each irCodes value is a Pronto-style hex string that toIrTimings has converted into
 * "carrier,duration,duration,...". onClick sends most button ids to pressKey, which calls
 * sendIrCode to parse the stored string, transmit it through irManager, and then vibrate; the
 * numpad button instead switches between the arrow pad and the number pad. The fields context,
 * irManager, rootView and irCodes are set in onCreateView, so clicks depend on that having run
 * first.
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
 * Implements View.OnClickListener so that one instance serves every button, and onClick tells them
 * apart by view id. The same view ids are also the keys of irCodes.
 */
public class RemoteControlFragment7 extends Fragment implements View.OnClickListener {

    /**
     * Every button and layout field stays null until initViews runs against an inflated rootView.
     */
    public ImageView avButton;
    public ImageView bButton;
    public ImageView channelDownButton;
    public ImageView channelListButton;
    public ImageView channelUpButton;
    public ImageView downButton;
    public ImageView eightButton;
    public ImageView fiveButton;
    public ImageView fourButton;
    public ImageView gButton;
    public ImageView indexButton;
    public ImageView leftButton;
    public ImageView menuButton;
    public ImageView muteButton;
    public ImageView nineButton;
    public ImageView numpadButton;
    /**
     * numbersLayout and upDownLayout are shown alternately by the numpad button in onClick.
     */
    public RelativeLayout numbersLayout;
    public ImageView okButton;
    public ImageView oneButton;
    public ImageView yButton;
    public ImageView powerButton;
    public ImageView rButton;
    public ImageView rightButton;
    /**
     * rootView is kept across onCreateView calls. Once it is non-null, later calls return the same
     * view and skip initViews, so listeners and irCodes are built once per fragment instance.
     */
    public View rootView;
    public ImageView sevenButton;

    public ImageView sixButton;
    public ImageView threeButton;
    public ImageView twoButton;
    /**
     * topLayout is looked up only so that initViews can hide it.
     */
    public LinearLayout topLayout;
    public ImageView upButton;
    public RelativeLayout upDownLayout;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView zeroButton;

    /**
     * irManager is the project's wrapper, assigned in onCreateView. If it is still null,
     * sendIrCode hits a NullPointerException, which its catch turns into a generic toast.
     */
    public ConsumerIrManager irManager;

    /**
     * context is reassigned on every onCreateView call, even when the view is reused. pressKey and
     * sendIrCode both read it.
     */
    public Context context;
    /**
     * irCodes is a raw SparseArray keyed by view id, holding Strings produced by toIrTimings.
     * Because the type is raw, get returns Object, and sendIrCode converts that with
     * String.valueOf.
     */
    public SparseArray irCodes;

    // Inflate the remote layout once and probe the IR emitter
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the rootView guard, so a reused view still picks up the current context.
        context = getContext();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // initViews reads rootView, so it must come after the inflate.
            initViews();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // sendIrCode uses this wrapper for both the emitter check and the transmit.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);

            // Any exception while querying the emitter is swallowed, so the inflated view is still
            // returned on devices without IR hardware.
            try {
                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = this.irManager.getCarrierFrequencies();
                    int length = freqs.length;
                    for (int i = 0; i < length; i++) {
                        android.hardware.ConsumerIrManager.CarrierFrequencyRange rang = freqs[i];
                        rang.getMinFrequency();
                        rang.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }

        // Returns the same cached view on every call after the first.
        return rootView;
    }

    // Converts a Pronto hex code to "frequency,timing,timing,..." format
    public String toIrTimings(String irCodes) {
        // Expects words separated by exactly one space and at least four words. With fewer words,
        // one of the remove(0) calls below throws IndexOutOfBoundsException, which propagates out
        // of initViews.
        String[] timing = irCodes.split(" ");
        String irTimings = "";

        // The list is copied into an ArrayList because the list from Arrays.asList is fixed-size
        // and its remove would throw UnsupportedOperationException.
        ArrayList<String> timingList = new ArrayList<>(Arrays.asList(timing));
        timingList.remove(0); // Remove the leading 0000 word

        // The second word is parsed as hex to get the frequency word. A non-hex word throws
        // NumberFormatException.
        int frequency = Integer.parseInt(timingList.remove(0), 16);

        // The third and fourth words are discarded without being read, so every word after them is
        // converted whatever those two words contain.
        timingList.remove(0); // Drop the two sequence length words
        timingList.remove(0);

        for (int i = 0; i < timingList.size(); i++) {
            // Each remaining word is parsed as hex and multiplied by 26. For example, "0010" is
            // 16, which becomes 416, and "0020" is 32, which becomes 832.
            int value = Integer.parseInt(timingList.get(i), 16) * 26; // scale each hex count
            timingList.set(i, Integer.toString(value));
        }

        // Example: a frequency word of 0x64 = 100 gives 1000000 / 24.1246 ≈ 41451.46. A frequency
        // word of 0000 makes the divisor 0.0, so x becomes Infinity, and the int cast below clamps
        // that to Integer.MAX_VALUE.
        double x = 1000000 / (frequency * 0.241246);

        // The cast truncates toward zero, so 41451.46 becomes 41451.
        int frequencyValue = (int) x;

        try {
            // The carrier goes at index 0 because sendIrCode reads entries[0] as the frequency and
            // the rest as the pattern.
            timingList.add(0, Integer.toString(frequencyValue));
            for (String time : timingList) {
                // Every value is followed by a comma. For the input "0000 0064 0001 0000 0010
                // 0020" the result is "41451,416,832,". String.split in sendIrCode drops the
                // trailing empty piece.
                irTimings = irTimings + time + ",";
            }
        } catch (Exception e) {
        }
        // Returns the comma-separated string, or an empty string if no entries were added.
        return irTimings;
    }

    // Initialize views
    public final void initViews() {
        // Each id must exist in activity_haier_1. A missing one leaves its field null, and the
        // setOnClickListener call for it further down then throws NullPointerException.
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
        // Hidden straight after lookup and never shown again by this class.
        topLayout.setVisibility(View.GONE);

        // The map is built only when initViews runs, which happens only on the first inflate. Each
        // Pronto string is converted once here rather than on each key press.
        irCodes = new SparseArray();
        // Every key used here matches a case in onClick that calls pressKey, so a tap on one of
        // these buttons finds its timing string.
        irCodes.put(R.id.voldown, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        irCodes.put(R.id.volup, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        irCodes.put(R.id.chanel_up, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0056 0015 0E48"));
        irCodes.put(R.id.chanel_down, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0056 0015 0E48"));
        irCodes.put(R.id.mute, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        irCodes.put(R.id.btn_av, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        irCodes.put(R.id.chanel_list, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47"));
        irCodes.put(R.id.index, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        irCodes.put(R.id.btn_one, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        irCodes.put(R.id.btn_two, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47"));
        irCodes.put(R.id.btn_three, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0056 0015 0E48"));
        irCodes.put(R.id.btn_four, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        irCodes.put(R.id.btn_five, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47"));
        irCodes.put(R.id.btn_six, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        irCodes.put(R.id.btn_seven, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47"));
        irCodes.put(R.id.btn_eight, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        irCodes.put(R.id.btn_nine, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        irCodes.put(R.id.btn_zero, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E47"));
        irCodes.put(R.id.power, toIrTimings("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        irCodes.put(R.id.menu, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        // These four strings have fewer words than the others. toIrTimings accepts any word count
        // of four or more and converts all words after the fourth.
        irCodes.put(R.id.r_buttton, toIrTimings("0000 0068 0000 000D 005F 0017 0017 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));
        irCodes.put(R.id.g_buttton, toIrTimings("0000 0068 0000 000D 005F 0017 0030 0017 0030 0017 0017 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));
        irCodes.put(R.id.y_buttton, toIrTimings("0000 0068 0000 000D 005F 0017 0030 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03D8"));
        irCodes.put(R.id.b_buttton, toIrTimings("0000 0068 0000 000D 005F 0017 0017 0017 0017 0017 0030 0017 0030 0017 0017 0017 0030 0017 0030 0017 0030 0017 0017 0017 0017 0017 0017 0017 0017 03F1"));
        irCodes.put(R.id.button_up, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        irCodes.put(R.id.button_left, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FA 0156 0056 0015 0E48"));
        irCodes.put(R.id.button_right, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        irCodes.put(R.id.button_down, toIrTimings("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FB 0156 0056 0015 0E48"));
        // numpad_buttton and top_layout get no entry. onClick never passes numpad_buttton to
        // pressKey.
        irCodes.put(R.id.button_ok, toIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FA 0156 0056 0015 0E47"));


        // All thirty buttons share this fragment as their listener, so behaviour is chosen by the
        // switch in onClick.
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
        // Registered like the others, but onClick uses it to switch layouts instead of sending IR.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    // Method to send IR code
    public final void sendIrCode(int keyId) {
        try {
            // The emitter is checked on every send, so devices without one get a toast instead of
            // a transmit.
            if (this.irManager.hasIrEmitter()) {
                // For an id with no entry, irCodes.get returns null and String.valueOf yields
                // "null". parseInt then throws NumberFormatException, which the generic catch
                // reports as a toast.
                String[] entries = String.valueOf(irCodes.get(keyId)).split(",");
                // The first entry is the carrier and the rest are the pattern. For
                // "41451,416,832", patternLength is 2 and pattern is [416, 832].
                int patternLength = entries.length - 1;
                int[] pattern = new int[patternLength];
                for (int i = 0; i < patternLength; i++) {
                    pattern[i] = Integer.parseInt(entries[i + 1]);
                }
                // Passes the carrier in hertz and the on/off durations to the wrapper's transmit.
                // Any exception it throws is caught below.
                this.irManager.transmit(Integer.parseInt(entries[0]), pattern);
            } else {
                // Shown when the wrapper reports no IR emitter.
                Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException ex) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ev) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    // Method to handle key press
    public void pressKey(int keyId) {
        // Below KitKat a key press does nothing at all: no send and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIrCode reports its own failures by toast, so the vibration below follows
                // every press whether or not the transmit worked.
                sendIrCode(keyId);
            } catch (Exception e) {
            }
            // Uses the context captured in onCreateView, so it needs that to have run.
            Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 onward, a one-shot 100 ms VibrationEffect at default amplitude is
                // used. Older versions fall back to the 100 ms long overload.
                vib.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vib.vibrate(100);
            }
        }
    }

    // View.OnClickListener implementation
    @Override
    public void onClick(View v) {
        // The clicked view's id is both the switch key and the irCodes key. Adding a new IR button
        // needs a matching put in initViews and a case here.
        switch (v.getId()) {
            // The IR case groups below all do the same thing, calling pressKey with the clicked
            // id. Splitting them into groups does not change behaviour.
            case R.id.power:
            case R.id.r_buttton:
            case R.id.g_buttton:
            case R.id.y_buttton:
            case R.id.b_buttton:
                pressKey(v.getId());
                break;
            case R.id.btn_av:
            case R.id.btn_one:
            case R.id.btn_two:
            case R.id.btn_three:
            case R.id.btn_four:
            case R.id.btn_five:
            case R.id.btn_six:
            case R.id.btn_seven:
            case R.id.btn_eight:
            case R.id.btn_nine:
            case R.id.btn_zero:
            case R.id.chanel_list:
            case R.id.index:
            case R.id.voldown:
            case R.id.volup:
            case R.id.chanel_up:
            case R.id.chanel_down:
            case R.id.mute:
                pressKey(v.getId());
                break;
            case R.id.numpad_buttton:
                // isShown is true only when upDownLayout and all its ancestors are visible, so a
                // hidden parent also leads to the else path.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of SelectTvBrandActivity. Any
                        // exception from starting them is ignored, so the visibility switch still
                        // completes.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                    // Leaves the switch after the pad has been swapped for the number pad.
                    break;
                }
                // Reached when upDownLayout is not shown: the arrow pad is restored and the number
                // pad hidden.
                upDownLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    // Returns instead of breaking. Nothing follows the switch, so the effect is
                    // the same.
                    return;
                } catch (Exception e2) {
                    return;
                }
            case R.id.button_up:
            case R.id.button_left:
            case R.id.button_right:
            case R.id.button_down:
            case R.id.button_ok:
                pressKey(v.getId());
                break;
            case R.id.menu:
                // menu is the last case, so control leaves the switch without a break.
                pressKey(v.getId());
        }
    }
}
