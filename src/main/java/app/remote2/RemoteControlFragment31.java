/*
 * Turns taps on the on-screen buttons of a TV remote layout into infrared transmissions, with a
 * short vibration after each press. When the view is first created, every IR-sending button id is
 * mapped to a timing string, built once by converting a Pronto hex code with toIrPattern. A tap
 * reaches onClick, which passes the view's own id to vibrateAndSendIr. That method calls sendIr,
 * which looks up the string, splits it into a carrier frequency and a pulse pattern, and hands
 * both to the IR manager. The numpad button sends nothing; it switches between the direction-key
 * panel and the number panel.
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

public class RemoteControlFragment31 extends Fragment implements View.OnClickListener{
    /**
     * Button views filled by initViews from the inflated layout; each one has this fragment as its
     * click listener, so onClick sees all of their taps.
     */
    public ImageView powerButton,volUp,volDown,chanelUp,chanelDown,btnAv
            ,muteButton,indexButton,chanelList,buttonOk,buttonUp,buttonDown,buttonLeft,buttonRight,
            menuButton,rButton,gButton,numpadButton,yButton,bButton
            ,btnZero,btnOne,btnTwo,btnThree,btnFour,btnFive,btnSix,btnSeven,btnEight,btnNine;
    /**
     * Hidden as soon as the views are found, so this layout is never visible while the fragment is
     * shown.
     */
    public LinearLayout topLayout;
    /**
     * Exactly one of these two panels is meant to be visible at a time; the numpad button swaps
     * them.
     */
    public RelativeLayout buttonsLayoutUpDown,numbersLayout;
    /**
     * Set in onCreateView and read by sendIr; if it is still null when a button is pressed, sendIr
     * catches the NullPointerException and shows a toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Cached in onCreateView for the toasts and the vibrator service used during click handling.
     */
    public Context context;
    /**
     * Kept across onCreateView calls, so the layout is inflated and wired only once per fragment
     * instance.
     */
    public View rootView;
    /**
     * Raw SparseArray keyed by view id; each value is the comma-separated String made by
     * toIrPattern, with the frequency first and then the durations.
     */
    public SparseArray irPatterns ;

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    public String toIrPattern(String code) {
        // Splits on single spaces, so the input must be four-digit hex words separated by exactly
        // one space; a wrapping ArrayList is needed because the Arrays.asList view cannot shrink.
        // A code shorter than four words makes one of the remove(0) calls throw
        // IndexOutOfBoundsException.
        ArrayList<String> timingsInfo = new ArrayList<>(Arrays.asList(code.split(" ")));

        // remove type
        timingsInfo.remove(0);

        // The second header word, read as hex, is the carrier frequency word used below. A non-hex
        // word throws NumberFormatException here, outside the try, so the exception leaves the
        // method.
        int frequencyIndex = Integer.parseInt(timingsInfo.remove(0), 16);

        // remove startOnceCode
        timingsInfo.remove(0);
        // remove startRepeatCode
        timingsInfo.remove(0);

        // convert carrier cycle counts to microseconds
        for (int i = 0; i < timingsInfo.size(); i++) {
            // Each remaining hex word becomes a decimal count multiplied by 26, independent of the
            // frequency word. Both the once and repeat sections stay in the list, because their
            // length words were discarded. Example: "0010" is 16, which gives 16 * 26 = 416.
            timingsInfo.set(i, Integer.toString(Integer.parseInt(timingsInfo.get(i), 16) * 26));
        }

        // Integer division of 1,000,000 by 0.241246 times the frequency word, truncated by the
        // cast. Example: a word of 0x64 = 100 gives 1000000 / 24.1246 ≈ 41451.5, stored as 41451.
        // A word of zero divides by 0.0, giving Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        int frequency = (int) (1000000.0/(0.241246 * (double)frequencyIndex));

        // Starts as the input, so a failure while prepending the frequency returns the original
        // Pronto text.
        String irCode = code;
        try {
            // The frequency goes at index 0 because sendIr reads element 0 as the carrier
            // frequency and everything after it as the pattern.
            timingsInfo.add(0, Integer.toString(frequency));

            irCode = "";
            for (String timing : timingsInfo) {
                // Every value gets a trailing comma, including the last one, for example
                // "41451,416,416,". String.split drops trailing empty strings, so sendIr does not
                // see an empty final element.
                irCode += timing + ",";
            }
        } catch (Exception e){
        }
        return irCode;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached for later use by sendIr and vibrateAndSendIr, which run on clicks long after
        // creation.
        context = getContext();
        // On a second call, for example when the fragment's view is recreated from the back stack,
        // the same view and its existing listeners are returned without re-inflating or rebuilding
        // the pattern map.
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after rootView is assigned, because every lookup in initViews goes through
            // rootView.
            initViews();

            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager)
                    context.getSystemService(Context.CONSUMER_IR_SERVICE);
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from querying the emitter or its frequency ranges is swallowed, so the
            // view is still returned. A device without an emitter is reported later, per tap, by
            // sendIr.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int minFreq = range.getMinFrequency();
                        int maxFreq = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // Returns the cached view both on first creation and on every later call.
        return rootView;
    }

    /**
     * Finds every view, hides the top layout, builds the id-to-pattern map and registers this
     * fragment as the click listener. It runs once, from the first onCreateView, and needs
     * rootView inflated. Each toIrPattern call runs here, so one malformed code throws during view
     * creation, not when its button is pressed.
     */
    public final void initViews() {
        powerButton = (ImageView)rootView.findViewById(R.id.power);
        volDown=(ImageView)rootView.findViewById(R.id.voldown);
        volUp=(ImageView)rootView.findViewById(R.id.volup);
        chanelUp=(ImageView)rootView.findViewById(R.id.chanel_up);
        chanelDown=(ImageView)rootView.findViewById(R.id.chanel_down);
        muteButton=(ImageView)rootView.findViewById(R.id.mute);
        btnAv=(ImageView)rootView.findViewById(R.id.btn_av);
        chanelList=(ImageView)rootView.findViewById(R.id.chanel_list);
        indexButton=(ImageView)rootView.findViewById(R.id.index);

        btnOne=(ImageView)rootView.findViewById(R.id.btn_one);
        btnTwo=(ImageView)rootView.findViewById(R.id.btn_two);
        btnThree=(ImageView)rootView.findViewById(R.id.btn_three);
        btnFour=(ImageView)rootView.findViewById(R.id.btn_four);
        btnFive=(ImageView)rootView.findViewById(R.id.btn_five);
        btnSix=(ImageView)rootView.findViewById(R.id.btn_six);
        btnSeven=(ImageView)rootView.findViewById(R.id.btn_seven);
        btnEight=(ImageView)rootView.findViewById(R.id.btn_eight);
        btnNine=(ImageView)rootView.findViewById(R.id.btn_nine);
        btnZero=(ImageView)rootView.findViewById(R.id.btn_zero);

        // The layouts are looked up by id as well, so the numpad toggle in onClick can switch them
        // without searching the hierarchy again.
        topLayout =(LinearLayout)rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown =(RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout =(RelativeLayout)rootView.findViewById(R.id.numbers_layout);
        buttonUp=(ImageView)rootView.findViewById(R.id.button_up);
        buttonLeft=(ImageView)rootView.findViewById(R.id.button_left);
        buttonRight=(ImageView)rootView.findViewById(R.id.button_right);
        buttonDown=(ImageView)rootView.findViewById(R.id.button_down);
        buttonOk=(ImageView)rootView.findViewById(R.id.button_ok);
        menuButton=(ImageView)rootView.findViewById(R.id.menu);

        rButton=(ImageView)rootView.findViewById(R.id.r_buttton);
        gButton=(ImageView)rootView.findViewById(R.id.g_buttton);
        numpadButton=(ImageView)rootView.findViewById(R.id.numpad_buttton);
        yButton=(ImageView)rootView.findViewById(R.id.y_buttton);
        bButton=(ImageView)rootView.findViewById(R.id.b_buttton);

        // GONE rather than INVISIBLE, so the hidden layout also takes up no space in the parent.
        topLayout.setVisibility(View.GONE);

        // The keys are the same R.id values that onClick passes on, so a view id works directly as
        // the lookup key. Each IR-sending case in onClick has an entry; numpad_buttton
        // deliberately has none.
        irPatterns = new SparseArray();
        irPatterns.put(R.id.voldown,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irPatterns.put(R.id.volup,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        irPatterns.put(R.id.chanel_up,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4C"));
        irPatterns.put(R.id.chanel_down,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4B"));
        irPatterns.put(R.id.mute,
                toIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        irPatterns.put(R.id.btn_av,
                toIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E50"));
        irPatterns.put(R.id.chanel_list,
                toIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        // This code has a different header and a much shorter body than its neighbours, but it
        // goes through the same conversion; its first four words are dropped just like the others.
        irPatterns.put(R.id.index,
                toIrPattern("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));
        irPatterns.put(R.id.btn_one,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irPatterns.put(R.id.btn_two,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        irPatterns.put(R.id.btn_three,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        irPatterns.put(R.id.btn_four,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4C"));
        irPatterns.put(R.id.btn_five,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irPatterns.put(R.id.btn_six,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        irPatterns.put(R.id.btn_seven,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irPatterns.put(R.id.btn_eight,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        irPatterns.put(R.id.btn_nine,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        irPatterns.put(R.id.btn_zero,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        irPatterns.put(R.id.power,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E50"));
        irPatterns.put(R.id.menu,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 06A5 0156 0055 0015 0E4B"));
        irPatterns.put(R.id.r_buttton,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irPatterns.put(R.id.g_buttton,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irPatterns.put(R.id.y_buttton,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irPatterns.put(R.id.b_buttton,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irPatterns.put(R.id.button_up,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 06A5 0156 0055 0015 0E4C"));
        irPatterns.put(R.id.button_left,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 06A5 0156 0055 0015 0E4B"));
        irPatterns.put(R.id.button_right,
                toIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 06A6 0156 0055 0015 0E4B"));
        irPatterns.put(R.id.button_down,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 06A5 0156 0055 0015 0E4B"));
        irPatterns.put(R.id.button_ok,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 06A6 0156 0055 0015 0E4B"));

        // A single listener, this fragment, serves every button; onClick tells them apart by view
        // id.
        powerButton.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        chanelList.setOnClickListener(this);
        indexButton.setOnClickListener(this);

        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        btnFour.setOnClickListener(this);
        btnFive.setOnClickListener(this);
        btnSix.setOnClickListener(this);
        btnSeven.setOnClickListener(this);
        btnEight.setOnClickListener(this);
        btnNine.setOnClickListener(this);
        btnZero.setOnClickListener(this);

        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        menuButton.setOnClickListener(this);

        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // The numpad button is registered like the others but is handled separately in onClick,
        // where it toggles the panels.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Rebuilds the int arguments from the stored string each time it is called. Every failure is
     * turned into a toast instead of being thrown: a missing emitter, a null irManager, an unknown
     * id or a parse error.
     */
    public final void sendIr(int id) {
        try {
            // Checked on every press rather than once, so a device without an emitter gets a toast
            // for each tap instead of a failed transmit.
            if (irManager.hasIrEmitter()) {
                // The raw SparseArray returns Object, so String.valueOf is used. For an id with no
                // entry it yields the text "null", whose parse below throws NumberFormatException,
                // and the generic catch reports it.
                String irCode = String.valueOf(irPatterns.get(id));
                String[] irCodeArray = irCode.split(",");
                // One slot fewer than the split array, because element 0 is the frequency.
                // Example: "41451,416,416" splits into three parts, giving a two-element pattern
                // [416, 416].
                int[] pattern = new int[irCodeArray.length-1];
                for (int i = 0; i < pattern.length; i++) {
                    // Offset by one to skip the frequency at index 0.
                    pattern[i] = Integer.parseInt(irCodeArray[i+1]);
                }
                // Element 0 is parsed separately and passed as the carrier frequency, alongside
                // the duration array.
                irManager.transmit(Integer.parseInt(irCodeArray[0]), pattern);
            } else {
                // Shown as a long toast each time, using the context cached in onCreateView.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        }catch (NullPointerException e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the IR code first and then vibrates for 100 ms. On API levels below KitKat the method
     * does nothing at all, neither sending nor vibrating.
     */
    public void vibrateAndSendIr(int buttonId){

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            try {
                // sendIr already catches Exception itself, so this outer catch only matters for
                // throwables that are not Exceptions.
                sendIr(buttonId);
            } catch (Exception e) {
            }

            // Looked up on every press; getSystemService returns the same system service each
            // time, so nothing is held between taps.
            Vibrator vibrator= (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // createOneShot needs API 26, hence the inner version check. DEFAULT_AMPLITUDE
                // leaves the strength to the device.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else{
                //deprecated in API 26
                vibrator.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each IR case passes its own id unchanged, so adding a button needs a layout id, a
        // matching irPatterns entry, a listener registration and a case here. A case without a map
        // entry only produces the error toast.
        switch ((v.getId())) {
            case R.id.power:
                vibrateAndSendIr(R.id.power);
                break;
            case R.id.voldown:
                vibrateAndSendIr(R.id.voldown);
                break;
            case R.id.volup:
                vibrateAndSendIr(R.id.volup);
                break;
            case R.id.chanel_up:
                vibrateAndSendIr(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                vibrateAndSendIr(R.id.chanel_down);
                break;
            case R.id.mute:
                vibrateAndSendIr(R.id.mute);
                break;
            case R.id.btn_av:
                vibrateAndSendIr(R.id.btn_av);
                break;
            case R.id.chanel_list:
                vibrateAndSendIr(R.id.chanel_list);
                break;

            case R.id.index:
                vibrateAndSendIr(R.id.index);
                break;

            case R.id.btn_one:
                vibrateAndSendIr(R.id.btn_one);
                break;

            case R.id.btn_two:
                vibrateAndSendIr(R.id.btn_two);
                break;

            case R.id.btn_three:
                vibrateAndSendIr(R.id.btn_three);
                break;

            case R.id.btn_four:
                vibrateAndSendIr(R.id.btn_four);
                break;

            case R.id.btn_five:
                vibrateAndSendIr(R.id.btn_five);
                break;

            case R.id.btn_six:
                vibrateAndSendIr(R.id.btn_six);
                break;

            case R.id.btn_seven:
                vibrateAndSendIr(R.id.btn_seven);
                break;

            case R.id.btn_eight:
                vibrateAndSendIr(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                vibrateAndSendIr(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                vibrateAndSendIr(R.id.btn_zero);
                break;

            case R.id.button_ok:
                vibrateAndSendIr(R.id.button_ok);
                break;

            case R.id.button_up:
                vibrateAndSendIr(R.id.button_up);
                break;

            case R.id.button_down:
                vibrateAndSendIr(R.id.button_down);
                break;

            case R.id.button_left:
                vibrateAndSendIr(R.id.button_left);
                break;

            case R.id.button_right:
                vibrateAndSendIr(R.id.button_right);
                break;

            case R.id.menu:
                vibrateAndSendIr(R.id.menu);
                break;

            case R.id.r_buttton:
                vibrateAndSendIr(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                vibrateAndSendIr(R.id.g_buttton);
                break;

            case R.id.y_buttton:
                vibrateAndSendIr(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                vibrateAndSendIr(R.id.b_buttton);
                break;

            case R.id.numpad_buttton:
                // isShown is true only if the panel and all of its ancestors are visible and
                // attached, so this branch hides the direction keys and shows the numbers.
                if (buttonsLayoutUpDown.isShown()){
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of another activity and are used
                        // as they are. Any exception from them is swallowed, so the visibility
                        // switch still happens.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation only attaches the animation; it plays when numbersLayout is
                        // next drawn, after it becomes visible below.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }catch (Exception e){
                    }
                    // Outside the try, so the number panel appears even if setting up the
                    // animation failed.
                    numbersLayout.setVisibility(View.VISIBLE);
                }else {
                    // Both visibilities are set before the animations start, so the toggle does
                    // not depend on the animation calls succeeding.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }catch (Exception e){
                    }
                }
                // A tap from any view whose id has no case falls through the switch with no
                // effect.
                break;
        }
    }
}
