/*
 * Shows a TV remote screen and turns taps on its buttons into infrared transmissions. onCreateView
 * inflates the layout once and caches it. bindViews then looks up the buttons, hides the top bar,
 * converts one hex pulse string per button into a comma-joined timing string with parseIrTiming,
 * stores each under the button's view id in irCodes, and makes the fragment the click listener of
 * each button. A tap reaches onClick, which passes the view id to pressKey; pressKey calls
 * sendIrCode, which splits the stored string into a carrier frequency and a pulse array and hands
 * both to mCIR, then vibrates. The numpad button is the exception: it swaps the direction panel
 * and the number panel instead of sending anything.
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
 * One instance is the click listener for every button it binds, so the view id alone selects the
 * code to send. The public fields are shared between the setup done in onCreateView and bindViews
 * and the click path through onClick, pressKey and sendIrCode.
 */
public class IrRemoteFragment6 extends Fragment implements View.OnClickListener  {


    /**
     * Assigned only when onCreateView inflates a new layout, right after bindViews. sendIrCode
     * reads it on every click, and if it is still null the resulting NullPointerException is
     * caught there and shown as an error toast.
     */
    public ConsumerIrManager mCIR;
    public ImageView power, volDown, volUp, chanelUp, chanelDown, mute, btnAv, chanelList, index, buttonUp ,
            buttonLeft, buttonDown, buttonRight, buttonOk;
    public ImageView btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero
            , rButton
            , bButton
            , gButton
            , yButton
            , numpadButton
            , menu
            ;
    /**
     * The two panels that the numpad button swaps; only their visibility and animations change,
     * never their contents.
     */
    public RelativeLayout buttonsLayoutUpDown , numbersLayout;
    /**
     * Set from getContext in onCreateView and used later for the toasts in sendIrCode and the
     * vibrator lookup in pressKey.
     */
    public Context context;
    public LinearLayout topLayout;
    /**
     * Raw SparseArray keyed by view id. Each value is the String built by parseIrTiming: the
     * frequency first, then the durations, each followed by a comma. It is filled in bindViews and
     * read only in sendIrCode.
     */
    public SparseArray irCodes;
    /**
     * Cached inflated layout. Once it is non-null, later onCreateView calls return it without
     * inflating, binding or setting up mCIR again.
     */
    public View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Refreshed on every call, even when rootView is reused, because the toasts in sendIrCode
        // and the vibrator lookup in pressKey read this field.
        context = getContext();

        // onCreateView can run again for the same fragment instance after its view has been torn
        // down, for example from the back stack. In that case the cached view is returned, and the
        // listeners and irCodes are not rebuilt.
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after rootView is assigned, since every lookup in bindViews goes through
            // rootView. It also fills irCodes before it registers the click listeners.
            bindViews();
        android.hardware.ConsumerIrManager mCIR_OLD = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        // The manager obtained here is the one that hasIrEmitter, getCarrierFrequencies and
        // transmit are called on throughout the class.
        mCIR = ConsumerIrManager.getSupportConsumerIrManager(context);

        /* Check for an infrared emitter and query its supported carrier frequency ranges */
        try {
            // Any exception from querying the emitter is swallowed, so a device without IR support
            // still gets its view. A missing emitter is reported later, per click, by sendIrCode.
            mCIR.hasIrEmitter();

            if (mCIR.hasIrEmitter()) {
                for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : mCIR.getCarrierFrequencies()) {
                    int minFrequency = range.getMinFrequency();
                    int maxFrequency = range.getMaxFrequency();


                }
            }
        } catch (Exception e) {
            // ignored
        }

        }

        // Returned whether it was freshly inflated or taken from the cache, so the same View
        // instance is reused across onCreateView calls.
        return rootView;
    }

    // a method to output 26 µs region times
    public String parseIrTiming(String pronto)
    {
// split the list into an array
        List<String> words = new ArrayList<String>(Arrays.asList(pronto.split(" ")));

// remove the first entry -- junk when dealing with raw commands
        words.remove(0);

// fetch the frequency, and then remove that entry from the array
        int freqCode = Integer.parseInt(words.remove(0), 16);

// also dump the next two entries
        words.remove(0);
        // At least four space-separated tokens are required, or the removes above throw
        // IndexOutOfBoundsException. That exception is not caught in this method, and neither is a
        // NumberFormatException from a non-hex frequency token.
        words.remove(0);

// loop thru all remaining values and convert each from hex to dec,
// then multiply by 26
        for (int i = 0; i < words.size(); ++i)
        {
// convert the hex value to an int
            String value = words.get(i);
            // Tokens must be separated by single spaces. A doubled space yields an empty token,
            // and Integer.parseInt throws here, outside the try below.
            int j = Integer.parseInt(value, 16);

// multiply by 26 and change the raw value
            value = Integer.toString(j * 26);
            // Each duration is written back at the same index, so the durations keep their order.
            // Each one is the hex count times 26 whatever freqCode is; for example 000A (10)
            // becomes 260.
            words.set(i, value);
        }

// carrier frequency in Hz from the frequency code
        double freq = 1000000 / (freqCode * 0.241246);
        String result = "";

        // This try guards only the insertion and the joining; any exception from the parsing above
        // still reaches the caller.
        try {
            // The frequency goes in at index 0 because sendIrCode reads element 0 as the carrier
            // and the rest as the pattern. For input 0000 0064 0001 0000 000A 0014 the result is
            // 41451,260,520, with a trailing comma.
            words.add(0, Integer.toString((int) freq));
            for (String s : words) {
                result += s + ",";
            }
        } catch(Exception e){
            // ignored
        }

        // The trailing comma does no harm in sendIrCode, because String.split drops trailing empty
        // strings: 41451,260,520, splits into exactly three elements.
        return result;
    }

    /**
     * Depends on rootView being inflated. The layout must contain every id used here, with the
     * view type it is cast to. A missing id makes findViewById return null, and the
     * setOnClickListener or setVisibility call on it throws NullPointerException; a view of
     * another type throws ClassCastException at its cast.
     */
    public final void bindViews() {
        power = (ImageView) rootView.findViewById(R.id.power);
        volDown = (ImageView) rootView.findViewById(R.id.voldown);
        volUp = (ImageView) rootView.findViewById(R.id.volup);

        chanelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDown = (ImageView) rootView.findViewById(R.id.chanel_down);

        mute = (ImageView) rootView.findViewById(R.id.mute);
        btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        index = (ImageView) rootView.findViewById(R.id.index);
        /*===== Numbers =======*/
        btnOne = (ImageView) rootView.findViewById(R.id.btn_one);
        btnTwo = (ImageView) rootView.findViewById(R.id.btn_two);
        btnThree = (ImageView) rootView.findViewById(R.id.btn_three);
        btnFour = (ImageView) rootView.findViewById(R.id.btn_four);
        btnFive = (ImageView) rootView.findViewById(R.id.btn_five);
        btnSix = (ImageView) rootView.findViewById(R.id.btn_six);
        btnSeven = (ImageView) rootView.findViewById(R.id.btn_seven);
        btnEight = (ImageView) rootView.findViewById(R.id.btn_eight);
        btnNine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero = (ImageView) rootView.findViewById(R.id.btn_zero);

        // topLayout is looked up only to be hidden below. buttonsLayoutUpDown and numbersLayout
        // are the two panels that the numpad case in onClick swaps between.
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok) ;

        menu = (ImageView) rootView.findViewById(R.id.menu) ;

        rButton = (ImageView) rootView.findViewById(R.id.r_buttton) ;
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton) ;
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton) ;
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton) ;

        topLayout.setVisibility(View.GONE);

        /*instance of infrared codes*/
        irCodes = new SparseArray();
        // Each code is converted once here, so a click only has to split and parse the stored
        // string. Keys are the same R.id values that onClick passes to pressKey, so a button and
        // its code must share one id. Every button given a listener below except numpad_buttton
        // has an entry.
        irCodes.put(R.id.voldown, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.volup, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.chanel_up, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.chanel_down, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.mute, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_av, parseIrTiming("0000 006D 0000 0024 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.chanel_list, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.index, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 05FE 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_one, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_two, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_three, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FE 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_four, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_five, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FF 0156 0055 0015 0E54"));
        irCodes.put(R.id.btn_six, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_seven, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.btn_eight, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_nine, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.btn_zero, parseIrTiming("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.power, parseIrTiming(  "0000 006D 0000 0024 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.menu, parseIrTiming(  "0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.r_buttton, parseIrTiming("0000 006D 0000 0024 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.g_buttton, parseIrTiming("0000 006D 0000 0024 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.y_buttton, parseIrTiming("0000 006D 0000 0024 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.b_buttton, parseIrTiming("0000 006D 0000 0024 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.button_up, parseIrTiming(  "0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.button_left, parseIrTiming(  "0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 05FD 0156 0055 0015 0E4D"));
        irCodes.put(R.id.button_right, parseIrTiming(  "0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_down, parseIrTiming(  "0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 05FC 0156 0055 0015 0E4E"));
        irCodes.put(R.id.button_ok, parseIrTiming(  "0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4E"));


        //button click
        power.setOnClickListener(this);
        // Listeners are registered only after irCodes is complete. One listener, this fragment,
        // serves all of these views, and onClick tells them apart by id.
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        chanelList.setOnClickListener(this);
        index.setOnClickListener(this);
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

        menu.setOnClickListener(this);

        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);

        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // This id has no irCodes entry; onClick handles it by toggling the panels instead of
        // calling pressKey.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }

    /**
     * Looks up the stored string for a view id and transmits it. Any Exception thrown inside the
     * try ends in a toast rather than propagating, so callers need no handling of their own.
     */
    public final void sendIrCode(int keyConstant) {
        try {
            // The emitter is checked again on each send instead of relying on the check made in
            // onCreateView.
            if (mCIR.hasIrEmitter())
            {
                // Concatenating an empty string turns a missing key's null into the text null. The
                // split array then has one element, the loop does not run, and Integer.parseInt
                // fails at the transmit line, landing in the generic catch.
                String irCode = irCodes.get(keyConstant)+"";

                String[] irCodeArray = irCode.split(",");
                // One slot shorter than the split array because element 0 is the frequency; for
                // example 41451,260,520 gives the two-element pattern 260, 520.
                int[] newIr = new int[irCodeArray.length-1];

                for(int i=0;i<newIr.length;i++){
                    // Shifted by one, so pattern index i reads split index i + 1.
                    newIr[i] = Integer.parseInt(irCodeArray[i+1]);
                }
                // Both the frequency and the pattern are parsed from the decimal text that
                // parseIrTiming produced.
                mCIR.transmit(Integer.parseInt(irCodeArray[0]), newIr);
            } else {
                // Without an emitter nothing is sent; the user sees a long toast instead.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        }catch(NullPointerException e)
        {
            // A NullPointerException, such as one from a null mCIR, and every other Exception show
            // the same message.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code and then gives haptic feedback. On API levels below KitKat it does neither,
     * so taps do nothing there.
     */
    public void pressKey(int keyConstant) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIrCode already catches Exception itself, so this catch only sees what is
                // thrown from sendIrCode's own catch blocks, such as the toast and resource calls.
                sendIrCode(keyConstant);
            } catch (Exception e) {
                // ignored
            }

            // Vibration runs after sendIrCode returns, whether or not the transmission succeeded.
            Vibrator v = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

// Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The one-shot lasts 100 ms at the
                // device's default strength.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }
        }
    }

    /**
     * Every view registered in bindViews has a case here. For all but numpad_buttton, the case
     * passes the view's own id to pressKey. Adding a button therefore means adding its id to the
     * layout, to irCodes, to the listener list and to this switch.
     */
    @Override
    public void onClick(View view) {
        // Ids without a case fall out of the switch, so any other view using this listener is
        // ignored.
        switch (view.getId()) {
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.btn_five:
                pressKey(R.id.btn_five);
                break;
            case R.id.btn_four:
                pressKey(R.id.btn_four);
                break;
            case R.id.btn_one:
                pressKey(R.id.btn_one);
                break;

            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;


            case R.id.btn_zero:
                pressKey(R.id.btn_zero);
                break;

            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;

            case R.id.numpad_buttton:
                // Toggles on the current state of the direction panel. When it is shown, the
                // numbers panel replaces it; otherwise the direction panel returns and the numbers
                // hide. isShown also checks ancestors, so a hidden parent sends control to the
                // else branch.
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);

                    //CATCHES UNEXPECTED ERRORS WHILE DOING SCREEN VIEW ANIMATION
                    try {
                        // The fade animations are static fields of SelectTvBrandActivity. Any
                        // exception from using them is swallowed so that the visibility change
                        // below still takes place.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                        // ignored
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Here both visibilities are set before the animations, so the panels are
                    // already swapped even if an animation call throws.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    //CATCHES UNEXPECTED ERRORS WHILE DOING SCREEN VIEW ANIMATION
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                        // ignored
                    }
                }
                break;
            case R.id.index:
                pressKey(R.id.index);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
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
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.btn_two:
                pressKey(R.id.btn_two);
                break;

            case R.id.btn_three:
                pressKey(R.id.btn_three);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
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

        }

    }
}
