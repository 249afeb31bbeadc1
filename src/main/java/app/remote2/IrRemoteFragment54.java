/*
 * Turns taps on an on-screen TV remote into infrared transmissions, with a panel that switches
 * between arrow keys and a number pad. onCreateView inflates the layout once, and init binds every
 * button, fills codeMap with one pattern string per view id by converting Pronto hex codes, and
 * makes this fragment the click listener for all of them. A click passes its view id through
 * sendKeyWithVibration to transmitIrCode, which splits the stored string into a carrier frequency
 * and a duration array for the ConsumerIrManager wrapper. If the device has no emitter, a
 * full-screen dialog offers to close itself or broadcast a request to go home. The fragment's
 * context, wrapper and code map are shared fields, so onCreateView must run before any click is
 * handled.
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
import java.util.Objects;

public class IrRemoteFragment54 extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and then kept, so later onCreateView calls return the same view tree together
     * with its bound buttons and codes.
     */
    public View rootView;
    /**
     * Refreshed on every onCreateView; the transmit error toast, the vibrator lookup and the
     * dialog all use it.
     */
    public Context context;
    public ImageView powerButton,volDownButton,volUpButton,
            channelUpButton,channelDownButton,
            muteButton, avButton,channelListButton,indexButton,oneButton,
            twoButton,threeButton,fourButton,fiveButton,sixButton,
            sevenButton,eightButton,nineButton,zeroButton;
    public ImageView upButton,leftButton,rightButton,downButton,okButton,menuButton;
    public ImageView rButton,gButton,numpadButton,yButton,bButton;
    public RelativeLayout upDownLayout,numbersLayout;
    /**
     * Keyed by the clicked view's id so onClick can pass that id straight through; each value is
     * "frequency,d1,d2,...," as built by prontoToIrPattern. Of the 30 clickable views, all but
     * numpad_buttton have an entry.
     */
    public SparseArray<String> codeMap;
    /**
     * Stays null until onCreateView assigns it; a click before then throws NullPointerException in
     * transmitIrCode, which that method turns into a toast.
     */
    public ConsumerIrManager consumerIrManager;
    public LinearLayout topLayout;
    /**
     * Public no-argument constructor, which the Fragment framework needs so it can re-create the
     * fragment by reflection.
     */
    public IrRemoteFragment54() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Read before the null check so the context is current even when the cached view is
        // reused.
        context = IrRemoteFragment54.this.getContext();
        // The code map and listeners are built only on the first call; after that the existing
        // view is returned as is.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            init();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned before any click can reach transmitIrCode, which relies on this field being
            // set.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception while probing the emitter is swallowed, so the view is still returned
            // on devices without IR support.
            try {
                consumerIrManager.hasIrEmitter();
                if (consumerIrManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : consumerIrManager.getCarrierFrequencies()) {
                        int max = range.getMaxFrequency();
                        int min = range.getMinFrequency();
                    }
                }
            }
            catch (Exception e) {
            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    public String prontoToIrPattern(String pronto){
        // Expects space-separated hex words in which the first four are header words. Parse errors
        // in the header or the durations throw NumberFormatException out of this method, and so
        // out of init, since that part is outside the try.
        String irPattern = "";
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and would
        // throw on the remove calls below.
        ArrayList<String> prontoArray = new ArrayList<>(Arrays.asList(pronto.split(" ")));
        // After this first word is dropped, the frequency word moves to index 0, so the next line
        // must remove index 0 again.
        prontoArray.remove(0);
        // Pronto frequency word, read as hex; for example "006D" gives 109.
        int irFrequency = Integer.parseInt(prontoArray.remove(0), 16);
        // The two remaining header words are discarded, and every word after them is treated as a
        // duration without checking it against those counts.
        prontoArray.remove(0);
        prontoArray.remove(0);
        for (int i = 0; i < prontoArray.size(); i++) {
            // Each duration word is hex and counts carrier periods; multiplying by 26 approximates
            // microseconds near 38 kHz, where one period is about 26.3 µs. For example, 0013 gives
            // 19 × 26 = 494 and 0039 gives 57 × 26 = 1482.
            prontoArray.set(i, Integer.toString(Integer.parseInt(prontoArray.get(i), 16) * 26));
        }
        // Pronto frequency formula, frequency = 1000000 / (word × 0.241246). For word 109: 109 ×
        // 0.241246 = 26.295814, and 1000000 / 26.295814 ≈ 38028.9, which is truncated to 38028
        // below.
        double ledFreq = irFrequency * 0.241246;
        ledFreq = 1000000 / ledFreq;
        try {
            // The frequency goes first, so the result looks like "38028,494,1482,". The trailing
            // comma does no harm because String.split drops trailing empty strings.
            prontoArray.add(0, Integer.toString((int) ledFreq));
            for (String item : prontoArray) {
                irPattern = irPattern + item + ",";
            }
        }
        catch (Exception e) {
        }
        return irPattern;
    }
    /**
     * Requires rootView to be inflated already; a layout missing any of these ids leaves a null
     * field, and the setOnClickListener calls below would throw.
     */
    public final void init() {
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton  = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton  = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton  = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton  = (ImageView) rootView.findViewById(R.id.mute);
        avButton  = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton  = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton  = (ImageView) rootView.findViewById(R.id.index);
        oneButton  = (ImageView) rootView.findViewById(R.id.btn_one);
        twoButton  = (ImageView) rootView.findViewById(R.id.btn_two);
        threeButton  = (ImageView) rootView.findViewById(R.id.btn_three);
        fourButton  = (ImageView) rootView.findViewById(R.id.btn_four);
        fiveButton  = (ImageView) rootView.findViewById(R.id.btn_five);
        sixButton  = (ImageView) rootView.findViewById(R.id.btn_six);
        sevenButton  = (ImageView) rootView.findViewById(R.id.btn_seven);
        eightButton  = (ImageView) rootView.findViewById(R.id.btn_eight);
        nineButton  = (ImageView) rootView.findViewById(R.id.btn_nine);
        zeroButton  = (ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout = rootView.findViewById(R.id.top_layout);
        upDownLayout = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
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
        // The top bar is hidden for this remote layout.
        topLayout.setVisibility(View.GONE);
        // Every pattern is converted once here rather than on each click.
        codeMap = new SparseArray<>();
        codeMap.put(R.id.voldown, prontoToIrPattern("0000 006D 0000 0013 0134 009D 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009D 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0371"));
        codeMap.put(R.id.volup, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 034B"));
        // Some entries repeat another entry's string exactly, for example chanel_up and button_up,
        // or chanel_down and button_down, so those button pairs send identical patterns.
        codeMap.put(R.id.chanel_up, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0324"));
        codeMap.put(R.id.chanel_down, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0371"));
        codeMap.put(R.id.mute, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0371"));
        codeMap.put(R.id.btn_av, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0371"));
        codeMap.put(R.id.chanel_list, prontoToIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        codeMap.put(R.id.index, prontoToIrPattern("0000 006D 0000 0013 0134 009D 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009D 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0371"));
        codeMap.put(R.id.btn_one, prontoToIrPattern("0000 006D 0000 0013 0134 009D 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009D 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0397"));
        codeMap.put(R.id.btn_two, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0397"));
        codeMap.put(R.id.btn_three, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0371"));
        codeMap.put(R.id.btn_four, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0397"));
        codeMap.put(R.id.btn_five, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0371"));
        codeMap.put(R.id.btn_six, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0371"));
        codeMap.put(R.id.btn_seven, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 034B"));
        codeMap.put(R.id.btn_eight, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0397"));
        codeMap.put(R.id.btn_nine, prontoToIrPattern("0000 006D 0000 0013 0134 009D 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009D 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0371"));
        codeMap.put(R.id.btn_zero, prontoToIrPattern("0000 006D 0000 0013 0134 009D 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009D 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 03BD"));
        codeMap.put(R.id.power, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 034B"));
        codeMap.put(R.id.menu, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0371"));
        codeMap.put(R.id.r_buttton, prontoToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        codeMap.put(R.id.g_buttton, prontoToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        codeMap.put(R.id.y_buttton, prontoToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        codeMap.put(R.id.b_buttton, prontoToIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        codeMap.put(R.id.button_up, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0324"));
        codeMap.put(R.id.button_left, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0371"));
        codeMap.put(R.id.button_right, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 034B"));
        codeMap.put(R.id.button_down, prontoToIrPattern("0000 006D 0000 0013 0134 009C 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 009C 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0371"));
        codeMap.put(R.id.button_ok, prontoToIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        // All 30 views share this fragment as listener, and onClick tells them apart by view id.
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
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Takes a view id, looks up its stored pattern, splits it into a carrier frequency and a
     * duration array, and transmits it. On a device without an emitter it opens the no-IR dialog
     * instead. Every failure is turned into a toast rather than rethrown.
     */
    public final void transmitIrCode(int viewById) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // For an id with no entry, codeMap.get returns null and String.valueOf yields
                // "null". Parsing that on the line after the loop throws NumberFormatException,
                // which the generic catch turns into the same toast.
                String irCode = String.valueOf(codeMap.get(viewById));
                String[] pattern = irCode.split(",");
                // Index 0 holds the frequency, so the duration array is one shorter than the split
                // result. For "38028,494,1482," the split gives three items, and the array becomes
                // {494, 1482}.
                int[] finalPattern = new int[pattern.length - 1];
                for (int i = 0; i < finalPattern.length; i++){
                    finalPattern[i] = Integer.parseInt(pattern[i + 1]);
                }
                // Argument order is carrier frequency first, then the durations copied from index
                // 1 onward.
                consumerIrManager.transmit(Integer.parseInt(pattern[0]),finalPattern);
            } else {
                showNoIrDialog();
            }
        }
        catch (NullPointerException nE) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception nE) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * On API levels below KitKat this does nothing at all: no transmission and no vibration. From
     * KitKat up it always vibrates for 100 ms after the transmit attempt, even when transmitIrCode
     * showed the dialog or a toast.
     */
    public void sendKeyWithVibration(int key) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIrCode catches its own exceptions, so this outer catch only guards the
                // call itself.
                transmitIrCode(key);
            } catch (Exception e) {
            }
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26; older devices use the deprecated
            // duration-only vibrate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }
    @Override
    public void onClick(View v) {
        // Every listed case except numpad_buttton forwards its own id, so adding a key needs a
        // case here, an entry in codeMap and a listener in init.
        switch (v.getId()) {
            case R.id.power:
                sendKeyWithVibration(R.id.power);
                break;
            case R.id.chanel_up:
                sendKeyWithVibration(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendKeyWithVibration(R.id.chanel_down);
                break;
            case R.id.volup:
                sendKeyWithVibration(R.id.volup);
                break;
            case R.id.voldown:
                sendKeyWithVibration(R.id.voldown);
                break;
            case  R.id.btn_one:
                sendKeyWithVibration(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendKeyWithVibration(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendKeyWithVibration(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendKeyWithVibration(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendKeyWithVibration(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendKeyWithVibration(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendKeyWithVibration(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendKeyWithVibration(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendKeyWithVibration(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendKeyWithVibration(R.id.btn_zero);
                break;
            case R.id.index:
                sendKeyWithVibration(R.id.index);
                break;
            case R.id.mute:
                sendKeyWithVibration(R.id.mute);
                break;
            case R.id.btn_av:
                sendKeyWithVibration(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendKeyWithVibration(R.id.chanel_list);
                break;
            case R.id.button_up:
                sendKeyWithVibration(R.id.button_up);
                break;
            case R.id.button_down:
                sendKeyWithVibration(R.id.button_down);
                break;
            case R.id.button_left:
                sendKeyWithVibration(R.id.button_left);
                break;
            case R.id.button_right:
                sendKeyWithVibration(R.id.button_right);
                break;
            case R.id.button_ok:
                sendKeyWithVibration(R.id.button_ok);
                break;
            // Toggles the shared panel between the arrow keys and the number pad instead of
            // transmitting. isShown is true only when the view and all of its ancestors are
            // visible.
            case R.id.numpad_buttton:
                if(upDownLayout.isShown()){
                    upDownLayout.setVisibility(View.GONE);
                    // The animations come from static fields on SelectTvBrandActivity; any
                    // exception while applying them is ignored, and the visibility change has
                    // already happened.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Set outside the try so the number pad appears even if the animation calls
                    // failed.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    upDownLayout.setVisibility(View.VISIBLE);
                    // The visibility swap is done before the animations, so a failure in the try
                    // still leaves the arrow keys shown.
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.menu:
                sendKeyWithVibration(R.id.menu);
                break;
            case R.id.r_buttton:
                sendKeyWithVibration(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendKeyWithVibration(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendKeyWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendKeyWithVibration(R.id.b_buttton);
                break;
        }
    }
    /**
     * Called from transmitIrCode when hasIrEmitter is false; it builds a new dialog on every call.
     */
    public final void showNoIrDialog() {
        final Dialog dialog = new Dialog(context);
        try {
            // Wrapped in requireNonNull and try so that a dialog without a window skips the
            // transparent background instead of crashing.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // Window features must be requested before content is set, so this line has to stay above
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Sizing is applied after the content is set, so the dialog fills the screen.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }
        dialog.findViewById(R.id.loading_layout);
        // The dialog layout must contain a view with id cancel, or this call returns null and the
        // next line throws.
        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; nothing is sent.
                dialog.dismiss();
            }
        });
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.home_layout);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent action is read from a string resource, so only receivers registered
                // with LocalBroadcastManager in this process for that same action will see it.
                Intent homeIntent = new Intent(getResources().getString(R.string.go_to_home_frag_pref));
                LocalBroadcastManager.getInstance(context).sendBroadcast(homeIntent);
                // The broadcast is sent before dismissing, and getResources needs the fragment to
                // still be attached when this is tapped.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
