/*
 * Shows a TV remote screen and turns button taps into infrared transmissions. When the view is
 * first created, onCreateView inflates the layout and calls bindViews. bindViews looks up the
 * buttons, fills codeMap with one converted pattern string per transmitting button, and registers
 * the fragment as their click listener. A tap goes through onClick to vibrateAndSend and then
 * sendIrCode, which splits the stored string back into a carrier frequency and a duration array
 * and hands them to the IR manager. The numpad button sends nothing; it swaps between the
 * arrow-key panel and the number panel.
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
import java.util.List;

/**
 * Each button listener is this fragment itself, so every tap is routed through the single onClick
 * switch below.
 */
public class RemoteFragment5 extends Fragment implements View.OnClickListener {
    /**
     * Assigned from getContext() at the start of onCreateView; sendIrCode and vibrateAndSend read
     * it for toasts and the vibrator service, so they rely on the view having been created first.
     */
    public Context context;
    public ImageView powerButton, volDownButton, volUpButton,
            channelUpButton, channelDownButton, muteButton, avButton, channelListButton,
            indexButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton,
            sevenButton, eightButton, nineButton, zeroButton, upButton, leftButton, rightButton,
            downButton, okButton, menuButton, redButton, greenButton, numpadButton,
            yellowButton, blueButton;
    /**
     * Raw SparseArray keyed by button view id; each value is the String produced by convertIrCode,
     * of the form "frequency,duration,duration,...,". bindViews fills it and sendIrCode reads it.
     */
    public SparseArray codeMap;
    /**
     * Set in onCreateView through the helper's getSupportConsumerIrManager factory; until then it
     * is null, and sendIrCode catches the resulting NullPointerException and shows a toast.
     */
    public ConsumerIrManager irManager;
    public LinearLayout topLayout;
    public RelativeLayout upDownLayout, numbersLayout;
    /**
     * Cached inflated layout; once it is non-null, onCreateView returns it directly, so the
     * lookups, table building and listener setup in bindViews happen once per fragment instance.
     */
    public View rootView;

    
    
    // Converts a Pronto hex code into "frequency,pulse,pulse,..." form
    public String convertIrCode(String code) {
        // The result is built up by string concatenation, so every value, including the last one,
        // is followed by a comma.
        String dataNew = "";
        String irCode = code;

        // Tokens are split on single spaces, so the input must use exactly one space between
        // four-digit hex words; a double space would yield an empty token that makes parseInt
        // throw.
        List<String> list = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        // Removing from index 0 four times in a row consumes the first four tokens in order; with
        // fewer than four tokens, remove throws IndexOutOfBoundsException, which is not caught
        // here.
        list.remove(0);// header
        // The second token is read as a hexadecimal frequency word, so "006C" becomes 108; it is
        // used only to compute the carrier value below.
        int freq = Integer.parseInt(list.remove(0), 16);
        // The third and fourth tokens are discarded without being read, so everything left in the
        // list is treated as durations.
        list.remove(0);
        list.remove(0);
        // Each remaining hex word is multiplied by 26 in place, for example "0015" gives 21 * 26 =
        // 546 and "0040" gives 64 * 26 = 1664. A non-hex token throws NumberFormatException out of
        // this method, because this loop sits outside the try block.
        for (int i = 0; i < list.size(); i++) {
            list.set(i,
                    Integer.toString(Integer.parseInt(list.get(i), 16) * 26));
        }
        // For the word 108, 108 * 0.241246 = 26.054568 and 1000000 / 26.054568 is about 38380.98.
        // A frequency word of zero makes this double division produce Infinity rather than throw.
        double pulseTime = 1000000d / (freq
                * 0.241246d);// carrier frequency in Hz
        try {
            // The carrier value is inserted at the front, so index 0 of the output is the
            // frequency and the rest are durations. The int cast truncates, turning 38380.98 into
            // 38380.
            list.add(0, Integer.toString((int) pulseTime));
            // Joins every entry with a trailing comma, for example
            // "38380,8892,4420,546,...,94900,"; sendIrCode relies on String.split dropping the
            // trailing empty piece.
            for (String s : list) {
                dataNew = dataNew + s + ",";
            }
            
            

        } catch (Exception ex) {
        }

        // If the try block fails partway, whatever was concatenated up to that point is returned.
        return dataNew;
    }

    
    
    /**
     * Returns the same cached view on every call after the first, so the view state and codeMap
     * survive the fragment's view being recreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is refreshed on every call, before the cache check, so it follows the host
        // the fragment is currently attached to.
        context = getContext();
        if (rootView != null)
            return rootView;
        // The layout is inflated with attachToRoot false; the fragment framework attaches the
        // returned view itself.
        rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
       
        // bindViews must run after rootView is assigned, because every lookup it makes goes
        // through rootView.
        bindViews();

        android.hardware.ConsumerIrManager irManager1 = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

        // The emitter queries below are wrapped in try so that an exception from the IR service
        // cannot stop the view from being returned.
        this.irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
        try {
            this.irManager.hasIrEmitter();
            if (this.irManager.hasIrEmitter()) {
                android.hardware.ConsumerIrManager.CarrierFrequencyRange[] frequencies = this.irManager.getCarrierFrequencies();
                for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : frequencies) {
                    range.getMinFrequency();
                    range.getMaxFrequency();
                }
            }
            // Both the normal path and the catch path return rootView, so the screen is shown even
            // when no usable IR hardware is found; the check then happens again on each tap in
            // sendIrCode.
            return rootView;
        } catch (Exception ex) {
            return rootView;
        }
    }

    /**
     * Must run only after rootView is inflated. It wires the view references, hides topLayout,
     * builds codeMap, and attaches listeners; the table has to exist before any click can reach
     * sendIrCode.
     */
    public final void bindViews() {
        powerButton = (ImageView) this.rootView.findViewById(R.id.power);
        volDownButton = (ImageView) this.rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) this.rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) this.rootView.findViewById(R.id.mute);
        avButton = (ImageView) this.rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) this.rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) this.rootView.findViewById(R.id.index);
        oneButton = (ImageView) this.rootView.findViewById(R.id.btn_one);
        twoButton = (ImageView) this.rootView.findViewById(R.id.btn_two);
        threeButton = (ImageView) this.rootView.findViewById(R.id.btn_three);
        fourButton = (ImageView) this.rootView.findViewById(R.id.btn_four);
        fiveButton = (ImageView) this.rootView.findViewById(R.id.btn_five);
        sixButton = (ImageView) this.rootView.findViewById(R.id.btn_six);
        sevenButton = (ImageView) this.rootView.findViewById(R.id.btn_seven);
        eightButton = (ImageView) this.rootView.findViewById(R.id.btn_eight);
        nineButton = (ImageView) this.rootView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView) this.rootView.findViewById(R.id.btn_zero);
        // The two RelativeLayouts are the panels that the numpad button swaps between in onClick;
        // topLayout is only hidden, just below.
        topLayout = (LinearLayout) this.rootView.findViewById(R.id.top_layout);
        upDownLayout = (RelativeLayout) this.rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) this.rootView.findViewById(R.id.numbers_layout);
        upButton = (ImageView) this.rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) this.rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) this.rootView.findViewById(R.id.button_right);
        downButton = (ImageView) this.rootView.findViewById(R.id.button_down);
        okButton = (ImageView) this.rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) this.rootView.findViewById(R.id.menu);

        this.redButton = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.greenButton = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.yellowButton = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.blueButton = (ImageView) this.rootView.findViewById(R.id.b_buttton);
        this.topLayout.setVisibility(View.GONE);
        // The table is created fresh here, so the entries that follow are the complete set of
        // sendable keys; numpad_buttton gets no entry because onClick never sends for it.
        this.codeMap = new SparseArray();
        
        // Each entry is converted once at setup and stored as a string. This one becomes
        // "38380,8892,4420,546,546,..." because 0x0156 = 342 and 342 * 26 = 8892, and 0x00AA = 170
        // and 170 * 26 = 4420. A malformed code string here would throw out of bindViews and
        // onCreateView.
        this.codeMap.put(R.id.voldown, convertIrCode("0000 006C 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        this.codeMap.put(R.id.volup, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.chanel_up, convertIrCode("0000 006C 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        this.codeMap.put(R.id.chanel_down, convertIrCode("0000 006C 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        this.codeMap.put(R.id.mute, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.btn_av, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.chanel_list, convertIrCode("0000 006C 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        this.codeMap.put(R.id.index, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.btn_one, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.btn_two, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.btn_three, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.btn_four, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.btn_five, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.btn_six, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.btn_seven, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.btn_eight, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.btn_nine, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.btn_zero, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.power, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.menu, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.r_buttton, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.g_buttton, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.y_buttton, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.b_buttton, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.button_up, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.button_left, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.button_right, convertIrCode("0000 006C 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        this.codeMap.put(R.id.button_down, convertIrCode("0000 006C 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        this.codeMap.put(R.id.button_ok, convertIrCode("0000 006C 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0156 0055 0015 0E42"));
        
        
        // Listeners are attached only after codeMap is fully built, so a click can never find a
        // half-filled table. The numpad button is registered too, even though it has no code
        // entry.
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
        this.redButton.setOnClickListener(this);
        this.greenButton.setOnClickListener(this);
        this.numpadButton.setOnClickListener(this);
        this.yellowButton.setOnClickListener(this);
        this.blueButton.setOnClickListener(this);
    }


    /**
     * Turns the stored string back into numbers for the id that was tapped: element 0 becomes the
     * carrier frequency and the rest become the pattern array. Every failure ends in a toast
     * instead of propagating.
     */
    public final void sendIrCode(int id) {
        try {
            // The hardware check runs on every tap, not once, so the no-emitter toast appears each
            // time a key is pressed on a device without an emitter.
            if (this.irManager.hasIrEmitter()) {
                // The raw map returns Object, so String.valueOf is used. An id with no entry
                // yields the text "null", whose parse at pattern[0] throws NumberFormatException,
                // and the generic catch turns that into the error toast.
                String[] pattern = String.valueOf(this.codeMap.get(id)).split(",");
                // The array is one shorter than the split result because slot 0 of the split holds
                // the frequency. For the "38380,8892,4420,..." example, patternNew[0] becomes
                // 8892.
                int[] patternNew = new int[(pattern.length - 1)];
                for (int i = 0; i < patternNew.length; i++) {
                    patternNew[i] = Integer.parseInt(pattern[i + 1]);
                }
                // The carrier (38380 in the example) and the duration array go to the IR manager.
                // The return skips the no-emitter toast below.
                this.irManager.transmit(Integer.parseInt(pattern[0]), patternNew);
                return;
            }
            // Reached only when hasIrEmitter returns false without throwing.
            Toast.makeText(RemoteFragment5.this.context, RemoteFragment5.this.getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e1) {
            // Catches a null irManager or codeMap, for example when a tap happens before
            // onCreateView has set them.
            Toast.makeText(RemoteFragment5.this.context, RemoteFragment5.this.getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(RemoteFragment5.this.context, RemoteFragment5.this.getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only on API 19 and above does anything happen; on older versions a tap neither transmits nor
     * vibrates. The code is sent first, then the 100 ms haptic pulse follows whether or not
     * sending succeeded.
     */
    public void vibrateAndSend(int id) {
        
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    // sendIrCode already reports its own failures with a toast, and this extra
                    // catch keeps any exception from skipping the vibration that follows.
                    sendIrCode(id);
                } catch (Exception ex) {
                }
                // Read from the context stored in onCreateView, so this path also assumes the view
                // has been created.
                Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // 100 ms one-shot.
                    // VibrationEffect exists only from API 26, hence the branch.
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    // Legacy millisecond overload used below API 26, so the pulse length matches
                    // the one-shot effect.
                    vibrator.vibrate(100);
                }
            }
        }
    
    /**
     * Every key case passes its own view id unchanged, and that id is also the codeMap key. A new
     * key therefore needs a matching case here, a codeMap entry, and a listener in bindViews.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.b_buttton:
                vibrateAndSend(R.id.b_buttton);
                return;
            case R.id.chanel_down:
                vibrateAndSend(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                vibrateAndSend(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                vibrateAndSend(R.id.chanel_up);
                return;
            case R.id.btn_av:
                vibrateAndSend(R.id.btn_av);
                return;
            case R.id.btn_eight:
                vibrateAndSend(R.id.btn_eight);
                return;
            case R.id.btn_five:
                vibrateAndSend(R.id.btn_five);
                return;
            case R.id.btn_four:
                vibrateAndSend(R.id.btn_four);
                return;
            case R.id.btn_nine:
                vibrateAndSend(R.id.btn_nine);
                return;
            case R.id.btn_one:
                vibrateAndSend(R.id.btn_one);
                return;
            case R.id.btn_seven:
                vibrateAndSend(R.id.btn_seven);
                return;
            case R.id.btn_six:
                vibrateAndSend(R.id.btn_six);
                return;
            case R.id.btn_three:
                vibrateAndSend(R.id.btn_three);
                return;
            case R.id.btn_two:
                vibrateAndSend(R.id.btn_two);
                return;
            case R.id.btn_zero:
                vibrateAndSend(R.id.btn_zero);
                return;
            case R.id.button_down:
                vibrateAndSend(R.id.button_down);
                return;
            case R.id.button_left:
                vibrateAndSend(R.id.button_left);
                return;
            case R.id.button_ok:
                vibrateAndSend(R.id.button_ok);
                return;
            case R.id.button_right:
                vibrateAndSend(R.id.button_right);
                return;
            case R.id.button_up:
                vibrateAndSend(R.id.button_up);
                return;
            case R.id.g_buttton:
                vibrateAndSend(R.id.g_buttton);
                return;
            case R.id.index:
                vibrateAndSend(R.id.index);
                return;
            case R.id.menu:
                vibrateAndSend(R.id.menu);
                return;
            case R.id.mute:
                vibrateAndSend(R.id.mute);
                return;
            // Toggles the two panels instead of sending a code. The visibility changes sit outside
            // the animation try blocks, so a failed animation lookup never leaves both panels
            // hidden or both shown.
            case R.id.numpad_buttton:
                // isShown is true only if the panel and all of its ancestors are visible. When the
                // panel itself is visible, this branch hides the arrow panel and shows the numbers
                // panel.
                if (this.upDownLayout.isShown()) {
                    this.upDownLayout.setVisibility(View.GONE);
                    // The fade animations come from static fields on SelectTvBrandActivity; any
                    // exception from them is swallowed so that the panel swap still completes.
                    try {
                        this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception ex) {
                    }
                    this.numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Otherwise the arrow panel is made visible and the numbers panel hidden. This
                // branch also runs when an ancestor of upDownLayout is hidden, because isShown is
                // then false.
                this.upDownLayout.setVisibility(View.VISIBLE);
                this.numbersLayout.setVisibility(View.GONE);
                try {
                    this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception ex2) {
                }
                return;
            case R.id.power:
                vibrateAndSend(R.id.power);
                return;
            case R.id.r_buttton:
                vibrateAndSend(R.id.r_buttton);
                return;
            case R.id.voldown:
                vibrateAndSend(R.id.voldown);
                return;
            case R.id.volup:
                vibrateAndSend(R.id.volup);
                return;
            case R.id.y_buttton:
                vibrateAndSend(R.id.y_buttton);
                return;
            // Any other view id that reaches this listener is ignored.
            default:
                return;
        }
    }
}
