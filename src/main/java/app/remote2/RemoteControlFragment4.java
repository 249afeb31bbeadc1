/*
 * Shows a TV remote screen and sends infrared signals for its buttons. onCreateView inflates the
 * layout once and caches it. initViews finds the buttons, fills codeMap by turning each hex code
 * string into a comma-separated timing string with toIrTimings, and registers this fragment as the
 * click listener. onClick routes each button id to onIrButtonPressed, which calls transmitCode and
 * then vibrates. transmitCode looks up the stored timings, parses them into a carrier frequency
 * and a pulse array, and sends them through ConsumerIrManager. If there is no emitter it shows a
 * dialog instead; the numpad button only swaps between the direction pad and the digit pad.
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
import android.view.WindowManager;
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
import java.util.Iterator;

/**
 * One instance serves as the click listener for every button, so all routing happens in the single
 * onClick switch below.
 */
public class RemoteControlFragment4 extends Fragment implements View.OnClickListener{

    /**
     * Obtained in onCreateView and used for every transmit; transmitCode depends on it being set
     * before any click.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by view id, with values being the strings built by toIrTimings;
     * transmitCode reads values through String.valueOf, so the raw type never needs a cast.
     */
    public SparseArray codeMap;
    /**
     * Refreshed on every onCreateView call and used later for toasts, the vibrator service, the
     * dialog and the local broadcast.
     */
    public Context context;
    public ImageView upButton, leftButton, rightButton,
            downButton, okButton,powerButton,volDownButton,volUpButton,muteButton,channelUpButton,
            channelDownButton,avButton,channelListButton,indexButton,oneButton,twoButton,threeButton
            ,fourButton,fiveButton,sixButton,sevenButton,eightButton,nineButton,zeroButton,rButton,
            gButton,yButton,bButton,menuButton,numpadButton;
    /**
     * These two layouts take turns being visible when the numpad button is pressed; initViews
     * leaves both in the visibility the layout file gives them.
     */
    public RelativeLayout upDownLayout,numbersLayout;
    public LinearLayout topLayout;

    /**
     * Cached so that a second onCreateView returns the same inflated tree instead of inflating
     * again and repeating all the view lookups and code conversions.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the cache check so the stored context follows the fragment's current host
        // even when the cached view is reused.
        context = getContext();
        // initViews runs only on the first pass, so listeners and codeMap are set up exactly once
        // per fragment instance.
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // initViews reads rootView, so it must come after the inflate.
            initViews();
            android.hardware.ConsumerIrManager consumerIr = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // This is the wrapper used by transmitCode for every send; the hasIrEmitter and
            // transmit calls below go through it.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);




            // Any exception from the emitter query is swallowed, so the screen still appears on
            // devices where the IR service misbehaves; a later button press then reports the
            // failure through transmitCode.
            try {

                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {

                    // Walks the carrier ranges the hardware reports. The values read here are not
                    // stored, so sending does not depend on them.
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange freqRange : irManager.getCarrierFrequencies()) {
                        int _minFreq = freqRange.getMinFrequency();
                        int _maxFreq = freqRange.getMaxFrequency();

                    }

                } else {
                    //No IR emiter.
                }



            }catch (Exception e) {
            }

        }
        // Returned on every call, whether freshly inflated or cached.
        return rootView;
    }

    // turns a hex IR code into "frequency,duration,duration,..."
    public String toIrTimings(String irCode) {

        // Built by string concatenation. Each part is followed by a comma, including the last one.
        String output = "";
        // Splits on single spaces, so the input must have exactly one space between hex words; a
        // double space would yield an empty token that later fails hex parsing.
        ArrayList<String> irCodeParts = new ArrayList<String>(Arrays.asList(irCode.split(" ")));

        // Every duration word is multiplied by this constant, turning carrier-cycle counts into
        // the pulse lengths that transmitCode passes on.
        int factor = 26;

        // The first word is discarded. The input must have at least four words, or one of the
        // removes below throws IndexOutOfBoundsException, which is outside the try and reaches
        // initViews.
        irCodeParts.remove(0);
        // After the first removal, the word that was second is now at index 0 and is taken as the
        // frequency word.
        String frequency = irCodeParts.remove(0);

        // Hex parse, for example "0064" gives 100. A word that is not hex throws
        // NumberFormatException, which is not caught here.
        int oscillatorFreq = Integer.parseInt(frequency, 16);
        // Floating-point division, so a frequency word of zero gives Infinity rather than an
        // exception, and the int cast below then yields Integer.MAX_VALUE. For example, 100 gives
        // 1000000 / 24.1246 ≈ 41451.46, which is truncated to 41451.
        double scaleFactor = 1000000 / (oscillatorFreq * 0.241246);

        // Two more header words are dropped. Everything left is treated as durations, and their
        // count is not checked against those header words.
        irCodeParts.remove(0);
        irCodeParts.remove(0);

        // Replaces each remaining hex word in place with its scaled decimal value. For example,
        // "0001" becomes "26" and "0002" becomes "52". The largest four-digit word, 0xFFFF times
        // 26, still fits in an int.
        for (int i = 0; i < irCodeParts.size(); i++) {
            irCodeParts.set(i, Integer.toString(factor * (Integer.parseInt(irCodeParts.get(i), 16))));
        }

        try {
            // Inserted at the front after scaling, so the frequency is not multiplied by the
            // factor. Full trace: "x 0064 y z 0001 0002" gives "41451,26,52,".
            irCodeParts.add(0, Integer.toString((int) scaleFactor));

            for (String part : irCodeParts) {
                output += part + ",";
            }
        }catch (Exception e) {
        }
        // The trailing comma does no harm, because String.split in transmitCode drops trailing
        // empty strings.
        return output;
    }
    /**
     * Needs rootView to be inflated. Every findViewById result is used without a null check, so
     * the layout must contain each id looked up here or the listener calls below throw.
     */
    public final void initViews() {
        powerButton = (ImageView)rootView.findViewById(R.id.power);
        volDownButton = (ImageView)rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView)rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView)rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView)rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView)rootView.findViewById(R.id.mute);
        avButton = (ImageView)rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView)rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView)rootView.findViewById(R.id.index);

        oneButton = (ImageView)rootView.findViewById(R.id.btn_one);
        twoButton = (ImageView)rootView.findViewById(R.id.btn_two);
        threeButton = (ImageView)rootView.findViewById(R.id.btn_three);
        fourButton = (ImageView)rootView.findViewById(R.id.btn_four);
        fiveButton = (ImageView)rootView.findViewById(R.id.btn_five);
        sixButton = (ImageView)rootView.findViewById(R.id.btn_six);
        sevenButton = (ImageView)rootView.findViewById(R.id.btn_seven);
        eightButton = (ImageView)rootView.findViewById(R.id.btn_eight);
        nineButton = (ImageView)rootView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView)rootView.findViewById(R.id.btn_zero);


        topLayout = (LinearLayout)rootView.findViewById(R.id.top_layout);
        upDownLayout = (RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout)rootView.findViewById(R.id.numbers_layout);
        upButton = (ImageView)rootView.findViewById(R.id.button_up);
        leftButton = (ImageView)rootView.findViewById(R.id.button_left);
        rightButton = (ImageView)rootView.findViewById(R.id.button_right);
        downButton = (ImageView)rootView.findViewById(R.id.button_down);
        okButton = (ImageView)rootView.findViewById(R.id.button_ok);
        numpadButton = (ImageView)rootView.findViewById(R.id.numpad_buttton);
        menuButton=(ImageView)rootView.findViewById(R.id.menu);
        rButton=(ImageView)rootView.findViewById(R.id.r_buttton);
        gButton=(ImageView)rootView.findViewById(R.id.g_buttton);
        yButton=(ImageView)rootView.findViewById(R.id.y_buttton);
        bButton=(ImageView)rootView.findViewById(R.id.b_buttton);

        // hide top layout
        topLayout.setVisibility(View.GONE);
        // Rebuilt from scratch each time initViews runs. Ids without an entry here, such as the
        // numpad button, make transmitCode fail its parse and show the error toast.
        codeMap = new SparseArray();


        // Each code string is converted once at setup, so a button press only splits and parses
        // decimal numbers. Every string must follow the word layout toIrTimings expects.
        codeMap.put(R.id.voldown,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E48"));
        codeMap.put(R.id.volup,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0624 0155 0055 0015 0E47"));
        codeMap.put(R.id.chanel_up,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E48"));
        codeMap.put(R.id.chanel_down,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47"));
        codeMap.put(R.id.mute,toIrTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47"));
        codeMap.put(R.id.btn_av,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47"));
        codeMap.put(R.id.chanel_list,toIrTimings("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        codeMap.put(R.id.index,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0624 0155 0055 0015 0E48"));

        codeMap.put(R.id.btn_one,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0624 0155 0055 0015 0E48"));
        codeMap.put(R.id.btn_two,toIrTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47"));
        codeMap.put(R.id.btn_three,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0624 0155 0055 0015 0E47"));
        codeMap.put(R.id.btn_four,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E48"));
        codeMap.put(R.id.btn_five,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0624 0155 0055 0015 0E47"));
        codeMap.put(R.id.btn_six,toIrTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47"));
        codeMap.put(R.id.btn_seven,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E47"));
        codeMap.put(R.id.btn_eight,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0625 0155 0055 0015 0E48"));
        codeMap.put(R.id.btn_nine,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0624 0155 0055 0015 0E47"));
        codeMap.put(R.id.btn_zero,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47"));

        codeMap.put(R.id.power,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E48"));

        codeMap.put(R.id.menu,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47"));

        codeMap.put(R.id.r_buttton,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E48"));
        codeMap.put(R.id.g_buttton,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E47"));
        codeMap.put(R.id.y_buttton,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0624 0155 0055 0015 0E47"));
        codeMap.put(R.id.b_buttton,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0624 0155 0055 0015 0E47"));

        codeMap.put(R.id.button_up,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E48"));
        codeMap.put(R.id.button_left,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0624 0155 0055 0015 0E48"));
        codeMap.put(R.id.button_right,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0624 0155 0055 0015 0E47"));
        codeMap.put(R.id.button_down,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0624 0155 0055 0015 0E48"));
        codeMap.put(R.id.button_ok,toIrTimings("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E47"));

        // All listeners point at this fragment, so a button only works if onClick has a case for
        // its id and, for IR buttons, codeMap has an entry under the same id.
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
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
        // This button shares the same listener but is handled as a layout toggle in onClick, not
        // as an IR key.
        numpadButton.setOnClickListener(this);

    }

    /**
     * Runs inside a single try, so a missing map entry, a bad number or a failure from the emitter
     * all end in the same toast instead of crashing the click handler.
     */
    public final void transmitCode(int buttonId) {
        try {
            // The emitter is checked again on every press rather than once at setup, so the no-IR
            // dialog appears at the moment a key is used.
            if (irManager.hasIrEmitter()) {

                // String.valueOf turns a missing entry into the text "null". Its first field then
                // fails Integer.parseInt, which is caught below.
                String code = String.valueOf(codeMap.get(buttonId));
                // For example, "41451,26,52," splits into ["41451","26","52"]; the trailing empty
                // field is discarded by split.
                String[] irData = code.split(",");

                // The first field is the carrier frequency that toIrTimings placed at the front.
                int frequency = Integer.parseInt(irData[0]);
                // One slot fewer than the field count, because the frequency is removed from the
                // pattern. For the example above this gives {26, 52}.
                int[] convertedIrData = new int[irData.length - 1];
                for (int i = 0; i < convertedIrData.length; i++) {
                    convertedIrData[i] = Integer.parseInt(irData[i + 1]);
                }
                // Sends the pattern through the wrapper. Any exception it throws falls into the
                // handlers below.
                irManager.transmit(frequency, convertedIrData);
            } else {
                // Reached only when the device reports no emitter; no signal is sent in that case.
                showNoIrDialog();
            }
        } catch (NullPointerException e) {
            // NullPointerException gets its own clause but shows the same message as every other
            // exception.
            Toast.makeText(context,  getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context,  getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }

    }

    /**
     * On API levels below KitKat the method does nothing at all: no transmit and no vibration.
     */
    public void onIrButtonPressed(int pressedButtonId) {
        // This gate is the only API-level check guarding the IR send path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                //Send IR
                transmitCode(pressedButtonId);
            } catch (Exception e) {
            }
            //Make device Vibrate
            Vibrator v = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            //Vibrator can take a vibrate pattern or a one shot vibrate with default amplitue.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Vibrates for 100 ms after every press, even if transmitCode showed an error
                // toast or the no-IR dialog, because its failures are handled inside it.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            }else{
                // Deprecated duration form, used on versions that lack VibrationEffect; the length
                // is the same 100 ms.
                v.vibrate(100);
            }
        }
    }
    /**
     * Builds a new dialog on every call, so repeated presses on a device without IR each open
     * another instance.
     */
    public final void showNoIrDialog() {

        // Uses the stored context, so it depends on onCreateView having run.
        final Dialog dialog = new Dialog(context);
        try {
            // A transparent window background lets the custom layout's own shape show without the
            // default frame; a failure here only loses that styling.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }catch (Exception e) {
        }
        // Must come before setContentView, because Android only accepts window feature requests
        // before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The ids looked up below must exist in this layout, since their results are used without
        // null checks.
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Set after setContentView so that match-parent sizing applies to the window that now
            // holds the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }catch (Exception e) {
        }

        LinearLayout loadingLayout= (LinearLayout) dialog.findViewById(R.id.loading_layout);

        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel );

        // Closes the dialog without any other action.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Sends a local broadcast whose action string comes from a resource, so a receiver
        // registered for that action in the host can switch screens, and then closes the dialog.
        LinearLayout home_layout = (LinearLayout) dialog.findViewById(R.id.home_layout);
        home_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getResources needs the fragment to be attached; this runs on click, while the
                // dialog is showing.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Every IR case passes the same id it matched, so adding a key means adding a codeMap
        // entry, a listener registration and a case here, all using one id.
        switch (view.getId()){
            case R.id.power:
                onIrButtonPressed(R.id.power);
                break;
            case R.id.voldown:
                onIrButtonPressed(R.id.voldown);
                break;
            case R.id.volup:
                onIrButtonPressed(R.id.volup);
                break;
            case R.id.chanel_up:
                onIrButtonPressed(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                onIrButtonPressed(R.id.chanel_down);
                break;
            case R.id.mute:
                onIrButtonPressed(R.id.mute);
                break;
            case R.id.btn_av:
                onIrButtonPressed(R.id.btn_av);
                break;
            case R.id.chanel_list:
                onIrButtonPressed(R.id.chanel_list);
                break;
            case R.id.index:
                onIrButtonPressed(R.id.index);
                break;
            case R.id.btn_one:
                onIrButtonPressed(R.id.btn_one);
                break;
            case R.id.btn_two:
                onIrButtonPressed(R.id.btn_two);
                break;
            case R.id.btn_three:
                onIrButtonPressed(R.id.btn_three);
                break;
            case R.id.btn_four:
                onIrButtonPressed(R.id.btn_four);
                break;
            case R.id.btn_five:
                onIrButtonPressed(R.id.btn_five);
                break;
            case R.id.btn_six:
                onIrButtonPressed(R.id.btn_six);
                break;
            case R.id.btn_seven:
                onIrButtonPressed(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                onIrButtonPressed(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                onIrButtonPressed(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                onIrButtonPressed(R.id.btn_zero);
                break;


            case R.id.button_up:
                onIrButtonPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onIrButtonPressed(R.id.button_left);
                break;
            case R.id.button_right:
                onIrButtonPressed(R.id.button_right);
                break;
            case R.id.button_down:
                onIrButtonPressed(R.id.button_down);
                break;
            case R.id.button_ok:
                onIrButtonPressed(R.id.button_ok);
                break;
            case R.id.menu:
                onIrButtonPressed(R.id.menu);
                break;
            case R.id.r_buttton:
                onIrButtonPressed(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                onIrButtonPressed(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                onIrButtonPressed(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                onIrButtonPressed(R.id.b_buttton);
                break;
            // Toggles between the direction pad and the number pad. isShown also looks at ancestor
            // visibility, so a hidden parent sends control to the else branch.
            case R.id.numpad_buttton:
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);




                    try {
                        // Animations come from static fields on another activity; any exception is
                        // swallowed so the visibility swap still completes without the animation.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }catch (Exception e) {
                    }
                    // Set after the try, so the number pad appears even if starting the animations
                    // threw.
                    numbersLayout.setVisibility(View.VISIBLE);


                } else {
                    // Visibilities are swapped before the animations start here, the reverse of
                    // the order used in the first branch, so a failed animation still leaves the
                    // direction pad showing.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);

                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }catch (Exception e) {
                    }

                }

                break;
        }
    }

}
