/*
 * Shows a fixed IR remote layout and sends one infrared code per button press through the app's
 * ConsumerIrManager wrapper. On the first onCreateView it inflates activity_haier_1, and initViews
 * looks up the buttons, turns each stored Pronto string into a "frequency,d1,d2,...," string with
 * parseProntoCode and files it in irCodes under the button's view id. Every button reports to
 * onClick, which passes that same id to sendKeyWithHaptic; that calls sendIrCode to split the
 * string back into a carrier frequency and an int pattern for transmit, then vibrates. The numpad
 * button instead swaps the arrow pad and the number pad. Clicks rely on onCreateView having set
 * context, irManager and irCodes first.
 */
package remote;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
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
 * Fragment for one IR remote layout. Every button click looks up the transmit string stored under
 * that button's view id and sends it through the IR emitter, followed by a short vibration.
 */
public class GrundigRemoteFragment extends Fragment implements View.OnClickListener{


    /**
     * Set on the first onCreateView and then returned unchanged by every later call.
     */
    public View rootView;
    /**
     * Refreshed from getContext() on every onCreateView, even when the view is cached; sendIrCode
     * and sendKeyWithHaptic use it for toasts and the vibrator.
     */
    public Context context;
    /**
     * The app's own ConsumerIrManager type from utils, not the android.hardware class; sendIrCode
     * asks it for hasIrEmitter and calls its transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Maps a view id to the string built by parseProntoCode, in the form "frequency,d1,d2,...,".
     */
    public SparseArray irCodes;
    /**
     * Button views found in initViews; each gets this fragment as click listener, so an id missing
     * from the layout makes setOnClickListener throw NullPointerException.
     */
    public ImageView power, volDown, volUp, chanelUp, chanelDown, mute,
    btnAv, chanelList, index, btnOne, btnTwo, btnThree, btnFour, btnFive,
    btnSix, btnSeven, btnEight, btnNine, btnZero, numpadButton, buttonUp,
    buttonLeft, buttonRight, buttonDown, buttonOk, menu, rButton, gButton,
    yButton, bButton;

    /**
     * Looked up in initViews only to be hidden there; nothing else in this class touches it.
     */
    public LinearLayout topLayout;
    /**
     * The two pads that onClick swaps when the numpad button is pressed: one is set VISIBLE and
     * the other GONE.
     */
    public RelativeLayout upDownLayout, numbersLayout;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        context = getContext();
        // The view is inflated and wired only once per fragment instance. Later calls return the
        // cached rootView with its existing listeners and codes.
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            // initViews reads rootView, so it must follow the inflate; it also fills irCodes,
            // which every click depends on.
            initViews();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This is the irManager that sendIrCode uses, assigned here in the first-time block.
            // If it were null, the emitter query below would throw into the catch, and every later
            // send would end in the error toast.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any failure while querying the emitter is swallowed here, so the view is still
            // returned.
            try {

                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {

                    //get the supported carrier frequencies
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs =  irManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {

                        int minimum = range.getMinFrequency();
                        int maximum = range.getMaxFrequency();
                    }

                }

            } catch (Exception e) {

            }
        }

        return rootView;
    }


    /**
     * Converts a space-separated Pronto hex string into "frequency,d1,d2,...," for sendIrCode. It
     * needs at least the four header words; an empty string makes subList throw. The length words
     * are dropped without being checked, so once and repeat sections are kept back to back in
     * their original order.
     */
    public String parseProntoCode(String s) {
        // Create a list containing the pronto hex
        List<String> intTokens = new ArrayList<>(Arrays.asList(s.split(" ")));
        // Remove the first token since it contains the format we don't need that
        intTokens.remove(0);
        // Get the IR carrier frequency
        List<String> tempFreq = intTokens.subList(0, 1);
        // subList returns a view backed by intTokens, so removing through tempFreq also drops the
        // frequency word from intTokens. The two removals below then take off the once-length and
        // repeat-length words, leaving only burst durations.
        int frequency = Integer.parseInt(tempFreq.remove(0), 16);
        // Remove the once-sequence length token
        intTokens.remove(0);
        // Remove the repeat-sequence length token
        intTokens.remove(0);

        // Iterate tokens
        for (int i=0;i<intTokens.size();i++) {
            // Convert the hex string to an integer and scale it
            String temp = Integer.toString(Integer.parseInt(intTokens.get(i), 16) * 26);
            // Overwrite values
            intTokens.set(i, temp);
        }

        // Calculate the carrier frequency in Hz
        int period = (int) (1000000/(frequency*0.241246));

        // Generate temporary string
        String result = "";
        // period was computed in double arithmetic, so a frequency word of 0 gives Infinity, which
        // the int cast turns into Integer.MAX_VALUE rather than throwing.
        try {

            // The frequency goes first because sendIrCode reads element 0 as the carrier frequency
            // and the rest as the pattern.
            intTokens.add(0, Integer.toString(period));

            // This leaves a trailing comma. String.split drops the trailing empty string, so the
            // consumer sees only numbers.
            for (String token : intTokens) {
                result += token + ",";
            }

        } catch (Exception e) {

        }

        // Example: "0000 0064 0001 0000 0010 0020" loses 0000, gives frequency 0x64 = 100 and
        // drops 0001 and 0000; 0x10 and 0x20 become 16*26 = 416 and 32*26 = 832; the carrier is
        // 1000000/(100*0.241246), 41451 after the int cast, so the result is "41451,416,832,".
        return result;
    }

    /**
     * Assumes rootView is inflated; looks up every view, hides topLayout, builds a fresh irCodes
     * and attaches listeners, in that order. Called once per fragment instance from onCreateView's
     * first-time block.
     */
    public final void initViews() {


        power = rootView.findViewById(R.id.power);
        volDown = rootView.findViewById(R.id.voldown);
        volUp = rootView.findViewById(R.id.volup);
        chanelUp = rootView.findViewById(R.id.chanel_up);
        chanelDown = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        chanelList = rootView.findViewById(R.id.chanel_list);
        index = rootView.findViewById(R.id.index);
        btnOne = rootView.findViewById(R.id.btn_one);
        btnTwo = rootView.findViewById(R.id.btn_two);
        btnThree = rootView.findViewById(R.id.btn_three);
        btnFour = rootView.findViewById(R.id.btn_four);
        btnFive = rootView.findViewById(R.id.btn_five);
        btnSix = rootView.findViewById(R.id.btn_six);
        btnSeven = rootView.findViewById(R.id.btn_seven);
        btnEight = rootView.findViewById(R.id.btn_eight);
        btnNine = rootView.findViewById(R.id.btn_nine);
        btnZero = rootView.findViewById(R.id.btn_zero);

        // topLayout must exist in the layout too, because the step below hides it unconditionally.
        topLayout = rootView.findViewById(R.id.top_layout);
        upDownLayout = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);


        // The top layout is hidden before any listener is attached.
        topLayout.setVisibility(View.GONE);

        //put the code on the sparsearray
        irCodes = new SparseArray();


        // Codes are keyed by the same view ids that onClick passes to sendKeyWithHaptic.
        // numpad_buttton has no entry because it only switches layouts.
        irCodes.put(R.id.voldown, parseProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0015 0014 0015 0014 0015 0013 003C 0014 0015 0014 0014 0014 003C 0014 0014 0014 003C 0014 0015 0014 003C 0014 0014 0014 0014 0014 0306"));
        // Every code is parsed right here, once, so a malformed string throws out of initViews
        // before any click listener is attached; a second put under the same id would replace the
        // first.
        irCodes.put(R.id.volup, parseProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0015 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0015 0014 0014 0014 0305"));
        irCodes.put(R.id.chanel_up, parseProntoCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.chanel_down, parseProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0015 0014 003C 0014 0014 0014 0015 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0306"));
        irCodes.put(R.id.mute, parseProntoCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.btn_av, parseProntoCode("0000 006D 0012 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 012D 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 030E"));
        irCodes.put(R.id.chanel_list, parseProntoCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, parseProntoCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.btn_one, parseProntoCode("0000 006E 0000 0011 0013 003C 0013 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0015 0014 0015 0014 0014 0014 0015 0014 0015 0014 0305"));
        irCodes.put(R.id.btn_two, parseProntoCode("0000 006D 0000 0011 0014 003C 0013 003C 0013 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0015 0013 0306"));
        irCodes.put(R.id.btn_three, parseProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0015 0014 0015 0014 003C 0014 0015 0014 0014 0014 0015 0014 0306"));
        irCodes.put(R.id.btn_four, parseProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0015 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0015 0014 0014 0014 003C 0014 003C 0014 0015 0014 0014 0014 0014 0014 0306"));
        irCodes.put(R.id.btn_five, parseProntoCode("0000 006D 0000 0011 0014 003C 0013 003C 0013 003C 0014 0015 0014 0015 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0015 0014 0015 0013 003D 0014 0015 0014 0015 0013 0306"));
        irCodes.put(R.id.btn_six, parseProntoCode("0000 006D 0000 0011 0013 003C 0013 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0015 0014 0015 0014 0015 0014 003C 0014 0014 0014 003C 0014 0015 0014 0014 0014 0306"));
        irCodes.put(R.id.btn_seven, parseProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0015 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 003C 0014 0015 0014 0014 0014 0306"));
        irCodes.put(R.id.btn_eight, parseProntoCode("0000 006E 0000 0011 0013 003C 0014 003C 0013 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0015 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.btn_nine, parseProntoCode("0000 006D 0000 0011 0014 003C 0014 003C 0013 003C 0014 0015 0014 0015 0014 0015 0013 003C 0014 0014 0013 003C 0014 0015 0014 0015 0014 0014 0014 0014 0014 0014 0014 0014 0014 0015 0013 0306"));
        irCodes.put(R.id.btn_zero, parseProntoCode("0000 006D 0000 0011 0014 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0015 0014 0014 0014 0015 0014 0306"));
        irCodes.put(R.id.power, parseProntoCode("0000 006D 0000 0011 0014 003D 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 003D 0014 0015 0014 0014 0014 003D 0014 0015 0014 0014 0014 0014 0014 0015 0014 0016 0014 0015 0014 0309"));
        irCodes.put(R.id.menu, parseProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0015 0014 0015 0014 0015 0014 003C 0014 0015 0014 0015 0014 003C 0014 0015 0014 0015 0013 003D 0014 0015 0013 003D 0014 0015 0013 0307"));
        irCodes.put(R.id.r_buttton, parseProntoCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.g_buttton, parseProntoCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.y_buttton, parseProntoCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.b_buttton, parseProntoCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.button_up, parseProntoCode("0000 006D 0000 0011 0014 003C 0014 003C 0014 003C 0014 0015 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.button_left, parseProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0015 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0306"));
        irCodes.put(R.id.button_right, parseProntoCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0305"));
        irCodes.put(R.id.button_down, parseProntoCode("0000 006D 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0015 0014 0014 0014 003C 0014 0014 0014 0015 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0015 0014 0014 0014 0306"));
        irCodes.put(R.id.button_ok, parseProntoCode("0000 006E 0000 0011 0013 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0015 0014 0015 0013 003C 0014 0014 0014 0015 0014 0015 0014 0014 0014 0014 0014 0305"));


        // Listeners go on only after irCodes is complete, and every button, the numpad one
        // included, reports to onClick.
        power.setOnClickListener(this);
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
        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        menu.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        // Its clicks reach the toggle branch of onClick and never sendIrCode.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);


    }

    /**
     * Turns the stored string for id back into a carrier frequency and an int pattern and
     * transmits it; any failure, including a missing code or an error from the emitter query, ends
     * in a toast instead of an exception.
     */
    public final void sendIrCode(int id) {

        try {

            // hasIrEmitter is asked on every press, not cached, so the check follows what
            // irManager reports at that moment.
            if (irManager.hasIrEmitter()) {
                // irCodes is a raw SparseArray, so this is String.valueOf(Object). An id with no
                // entry yields "null", which makes parseInt throw, and the generic catch below
                // shows the error toast.
                String code = String.valueOf(irCodes.get(id));
                // Example: "41451,416,832," splits into "41451", "416" and "832", the trailing
                // empty string being dropped, so pattern becomes [416, 832] and 41451 is the
                // frequency.
                String[] mAttributes = code.split(",");
                // One slot shorter than the tokens, because token 0 is the frequency, not a
                // duration.
                int[] pattern = new int[mAttributes.length - 1];

                for (int i = 0; i < pattern.length; i++) {
                    // Offset by one because index 0 holds the frequency; a non-numeric token
                    // throws NumberFormatException into the generic catch.
                    pattern[i] = Integer.parseInt(mAttributes[i + 1]);
                }

                // The pattern alternates on and off durations in microseconds, starting with on,
                // as transmit expects.
                irManager.transmit(Integer.parseInt(mAttributes[0]), pattern);

            } else {

                // Shown instead of transmitting when hasIrEmitter is false, so without an emitter
                // every press gives a long toast.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {

            // A null irManager lands here; the handling matches the generic catch below, only the
            // exception type differs.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Catches everything else, such as a NumberFormatException from a missing or malformed
            // code.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Entry point from onClick for every code-sending button: send first, then give haptic
     * feedback.
     */
    public void sendKeyWithHaptic(int id) {

        // ConsumerIrManager exists only from API 19. Below that, a click does nothing at all, with
        // no send and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {
                // sendIrCode catches its own exceptions and reports them by toast, so the
                // vibration below runs whether or not the send worked.
                sendIrCode(id);
            } catch (Exception e) {

            }

            // The Vibrator is fetched on each press from the context stored in onCreateView, and
            // this part runs outside any try, so an exception here leaves onClick.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            //deprecated in API 26
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A 100 ms one-shot at the default amplitude matches the 100 ms used by the legacy
                // call below.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }
        }
    }


    /**
     * Routes by view id; each code button passes its own id, which is also its key in irCodes, and
     * the numpad button toggles pads instead. An id with no case is ignored.
     */
    @Override
    public void onClick(View view) {

        // The switch depends on the R.id values being compile-time constants.
        switch (view.getId()) {

            // Each case passes view.getId() unchanged, so adding a button needs a view id, an
            // irCodes entry and a case here, all with the same id.
            case R.id.power:
                sendKeyWithHaptic(R.id.power);
                break;
            case R.id.volup:
                sendKeyWithHaptic(R.id.volup);
                break;
            case R.id.voldown:
                sendKeyWithHaptic(R.id.voldown);
                break;
            case R.id.chanel_up:
                sendKeyWithHaptic(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendKeyWithHaptic(R.id.chanel_down);
                break;
            case R.id.mute:
                sendKeyWithHaptic(R.id.mute);
                break;
            case R.id.btn_av:
                sendKeyWithHaptic(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendKeyWithHaptic(R.id.chanel_list);
                break;
            case R.id.index:
                sendKeyWithHaptic(R.id.index);
                break;
            case R.id.btn_one:
                sendKeyWithHaptic(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendKeyWithHaptic(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendKeyWithHaptic(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendKeyWithHaptic(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendKeyWithHaptic(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendKeyWithHaptic(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendKeyWithHaptic(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendKeyWithHaptic(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendKeyWithHaptic(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendKeyWithHaptic(R.id.btn_zero);
                break;
            // This button toggles between the arrow pad and the number pad instead of sending a
            // code.
            case R.id.numpad_buttton:

                // isShown is also false when an ancestor is not visible. In that case the else
                // branch runs and brings the arrow pad back.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The shared animations come from static fields on SelectTvBrandActivity.
                        // If they are not set, the resulting exception is caught and the
                        // visibility switch still completes.
                        Animation fadeOut = SelectTvBrandActivity.fadeOutAnimation;
                        // A null fadeOutAnimation makes startAnimation throw, which also skips the
                        // fade-in below; the catch still lets the pad switch finish.
                        upDownLayout.startAnimation(fadeOut);
                        Animation fadeIn = SelectTvBrandActivity.fadeInAnimation;
                        // setAnimation only schedules the fade-in for the next draw, which comes
                        // after numbersLayout is made visible below, whereas startAnimation above
                        // starts at once.
                        numbersLayout.setAnimation(fadeIn);
                    } catch (Exception e) {


                    }
                    // This is set outside the try so the number pad appears even when the
                    // animation fails.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Here visibility is switched first and the animations follow, the reverse of
                    // the branch above; a failure in the try leaves the pads switched but
                    // unanimated.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);

                    try {
                        Animation fadeIn = SelectTvBrandActivity.fadeInAnimation;
                        // In this branch a null fadeInAnimation throws at startAnimation and skips
                        // the fade-out on numbersLayout.
                        upDownLayout.startAnimation(fadeIn);
                        Animation fadeOut = SelectTvBrandActivity.fadeOutAnimation;
                        numbersLayout.setAnimation(fadeOut);
                    } catch (Exception e) {

                    }
                }
                // Leaves without calling sendKeyWithHaptic, so the pad toggle neither transmits
                // nor vibrates.
                break;
            case R.id.button_up:
                sendKeyWithHaptic(R.id.button_up);
                break;
            case R.id.button_left:
                sendKeyWithHaptic(R.id.button_left);
                break;
            case R.id.button_right:
                sendKeyWithHaptic(R.id.button_right);
                break;
            case R.id.button_down:
                sendKeyWithHaptic(R.id.button_down);
                break;
            case R.id.button_ok:
                sendKeyWithHaptic(R.id.button_ok);
                break;
            case R.id.menu:
                sendKeyWithHaptic(R.id.menu);
                break;
            case R.id.r_buttton:
                sendKeyWithHaptic(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendKeyWithHaptic(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendKeyWithHaptic(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendKeyWithHaptic(R.id.b_buttton);
                break;

        }
    }

}
