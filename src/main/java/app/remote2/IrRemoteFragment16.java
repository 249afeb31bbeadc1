/*
 * Drives an on-screen IR TV remote. onCreateView inflates the layout once and keeps it in
 * rootView. bindViews then looks up every button, turns each key's hex code table into a
 * comma-separated frequency-and-pulse string with buildPulseString, stores it in irCodes under the
 * view id, and registers this fragment as the click listener. A tap reaches onClick, which either
 * swaps the arrow pad and the number pad or calls onRemoteKeyPress; that calls transmitCode and
 * vibrates. transmitCode parses the stored string back into a frequency and an int array and sends
 * it through consumerIrManager, or calls showNoIrDialog when hasIrEmitter is false.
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
import java.util.List;

/**
 * Acts as its own click listener for every key, so all buttons share the one onClick switch keyed
 * by view id.
 */
public class IrRemoteFragment16 extends Fragment implements View.OnClickListener {

    public ImageView power, mute, rButton, gButton, yButton, bButton, menu, volUp, volDown, chanelUp, chanelDown, btnAv, chanelList, index,
            btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero;

    public ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, numpadButton;

    public LinearLayout topLayout;

    public RelativeLayout buttonsLayoutUpDown, numbersLayout;

    /**
     * Raw SparseArray from view id to the string built by buildPulseString, such as R.id.power to
     * "38028,884,...,68224,". It is filled once in bindViews and afterwards only read by
     * transmitCode.
     */
    public SparseArray irCodes;

    public Context context;

    /**
     * Kept across onCreateView calls, so a recreated view hierarchy reuses the same inflated tree,
     * with the listeners and irCodes already bound to it, instead of inflating and binding again.
     */
    public View rootView;

    /**
     * Set in onCreateView and read by transmitCode; a null here shows up there as a
     * NullPointerException that ends in a toast.
     */
    public ConsumerIrManager consumerIrManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Refreshed on every onCreateView, even when rootView is reused, because transmitCode, the
        // vibrator lookup and showNoIrDialog all read this field.
        context = getContext();

        // Only the first call inflates and binds; later calls return the cached view, so bindViews
        // and the irCodes table are built once per fragment instance.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must follow the inflate, since bindViews looks every view up through rootView.
            bindViews();

            android.hardware.ConsumerIrManager mCIR =
                    (android.hardware.ConsumerIrManager)context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // The emitter queries below sit in try blocks whose exceptions are swallowed, so the
            // view is still returned when they fail.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            try {
                consumerIrManager.hasIrEmitter();
            } catch (Exception e) {
            }

            try {
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }

        }

        return rootView;
    }

    // Turns a hex IR code into "frequency,pulse,pulse,...," for transmitCode.
    public String buildPulseString(String rawIrString){

        String frequency;

        // Splits on single spaces, so the input must be four header words followed by pulse words,
        // all in hex. With fewer than four words one of the remove(0) calls throws
        // IndexOutOfBoundsException, which escapes to bindViews.
        List<String> pulses = new ArrayList<>(Arrays.asList(rawIrString.split(" ")));
        String shouldBe0000 = pulses.remove(0);
        frequency = pulses.remove(0);
        String output = rawIrString;
        // The two length words are dropped without being checked, so every word after the header
        // becomes a pulse, whatever count the header gives.
        String sequence1Length = pulses.remove(0);
        String sequence2Length = pulses.remove(0);

        for (int i = 0; i < pulses.size(); i++) {
            // Each hex word is multiplied by 26 and written back in decimal: "0022" is 34, giving
            // 884; "0044" is 68, giving 1768; "0A40" is 2624, giving 68224. A non-hex word throws
            // NumberFormatException, which this method does not catch.
            pulses.set(i, Integer.toString(Integer.parseInt(pulses.get(i), 16) * 26));
        }

        // Convert frequency

        int frequencyNumeric = Integer.parseInt(frequency, 16);
        // Worked example for "006D": 109 * 0.241246 = 26.2958, and 1000000 / 26.2958 ≈ 38028.87,
        // which the cast below truncates to 38028. "006C" gives 38380. A frequency word of "0000"
        // makes the divisor zero, so the result is Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        double frequencyHz = 1000000 / (frequencyNumeric * 0.241246);

        try {
            // The frequency goes first so that transmitCode reads it as pattern[0] and the pulses
            // as the entries after it.
            pulses.add(0, Integer.toString((int) frequencyHz));
            output = "";
            for (String t : pulses){
                // Every entry, the last one included, is followed by a comma, as in
                // "38028,884,884,...,68224,". String.split in transmitCode drops the trailing
                // empty piece, so the extra comma adds no element.
                output += t + ",";
            }
        }catch (Exception e){
        }
        // If the try fails before output is reset, the raw hex string is returned unchanged.
        return output;
    }

    /**
     * Needs rootView inflated first. No lookup is null-checked, so the layout must contain every
     * id, or the setVisibility and setOnClickListener calls below throw NullPointerException.
     */
    public final void bindViews(){

        power = (ImageView) rootView.findViewById(R.id.power);
        volDown = (ImageView) rootView.findViewById(R.id.voldown);
        volUp = (ImageView) rootView.findViewById(R.id.volup);
        chanelUp  = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute = (ImageView) rootView.findViewById(R.id.mute);
        btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        index = (ImageView) rootView.findViewById(R.id.index);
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
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown =  (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);
        menu = (ImageView) rootView.findViewById(R.id.menu);
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // Hidden from the start; nothing in this class makes it visible again.
        topLayout.setVisibility(View.GONE);


        // Every code is converted once here, so a malformed entry makes the whole bind fail rather
        // than a single key press.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.volup, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.chanel_up, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.chanel_down, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.mute, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
        irCodes.put(R.id.btn_av, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        // This entry and button_ok have a different header shape and far more pulse words than the
        // others. buildPulseString ignores the header counts, so every word after the fourth is
        // still sent as a pulse.
        irCodes.put(R.id.chanel_list, buildPulseString("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildPulseString("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.btn_one, buildPulseString("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.btn_two, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.btn_three, buildPulseString("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_four, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.btn_five, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.btn_six, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.btn_seven, buildPulseString("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_eight, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.btn_nine, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.btn_zero, buildPulseString("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.power, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0A40"));
        irCodes.put(R.id.menu, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.r_buttton, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.g_buttton, buildPulseString("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.y_buttton, buildPulseString("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.b_buttton, buildPulseString("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.button_up, buildPulseString("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.button_left, buildPulseString("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.button_right, buildPulseString("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.button_down, buildPulseString("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.button_ok, buildPulseString("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0061 0013 0061 0013 0098 0013 036D"));

        // Every key routes to onClick, the numpad toggle included. numpad_buttton has no irCodes
        // entry because onClick handles it without transmitting.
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
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Reads the string stored for resourceId, splits it on commas, and parses pattern[0] as the
     * carrier frequency and the remaining entries into patternInt, then transmits. For
     * "38028,884,1768," it sends 38028 and {884, 1768}.
     */
    public final void transmitCode (int resourceId)
    {
        try {
            // Checked on every press, so on a device without an emitter the dialog appears each
            // time a key is tapped.
            if (consumerIrManager.hasIrEmitter()) {
                // An id missing from irCodes yields null, which String.valueOf turns into "null".
                // That fails Integer.parseInt below and ends in the generic toast.
                String irData = String.valueOf(irCodes.get(resourceId));

                String[] pattern = irData.split(",");
                // One slot shorter than pattern because pattern[0] holds the frequency, not a
                // pulse.
                int[] patternInt = new int[pattern.length - 1];

                for (int i = 0; i < patternInt.length; i++)
                    patternInt[i] = Integer.parseInt(pattern[i + 1]);

                // Transmit the pattern at the proper carrier frequency.
                consumerIrManager.transmit(Integer.parseInt(pattern[0]), patternInt);
            }else{
                showNoIrDialog();
            }
        } catch (NullPointerException e) {
            // A null consumerIrManager lands here. Any other failure, such as a parse error, falls
            // to the next catch, which shows the same toast.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing at all below KitKat: it neither transmits nor vibrates. On newer versions the
     * vibration runs after transmitCode, whether that call sent, showed the dialog or failed.
     */
    public void onRemoteKeyPress (int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitCode(resourceId);
            } catch (Exception e) {
            }
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Both branches vibrate for 100 ms. From Android O the VibrationEffect one-shot at
            // default amplitude is used instead of the deprecated long overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            }else{
                v.vibrate(100);
            }
        }

    }

    /**
     * Called from transmitCode when hasIrEmitter reports false. It builds a full-screen dialog
     * with no title bar, a close button and a home action.
     */
    public final void showNoIrDialog(){

        Dialog dialog = new Dialog(context);
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }catch (Exception e){
        }
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // Stretches the dialog window to the full screen in both directions; if this throws,
            // the dialog keeps its default size.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }catch (Exception e){
        }

        LinearLayout loadingLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout homeLayout = (LinearLayout) dialog.findViewById(R.id.home_layout);
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a local broadcast whose action string comes from the go_to_home_frag_pref
                // resource, then closes the dialog. Only receivers registered with
                // LocalBroadcastManager for that action receive it.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(
                        getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    @Override
    public void onClick(View v) {

        // Every case except numpad_buttton passes the clicked view's id on unchanged, so the view
        // id is also the irCodes key. A new key needs its id here, an entry in irCodes and a
        // listener in bindViews.
        switch (v.getId()){

            case R.id.b_buttton:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.chanel_down:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.chanel_list:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.chanel_up:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.button_down:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.button_left:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.button_ok:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.button_right:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.button_up:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.btn_av:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.g_buttton:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.index:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.menu:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.mute:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.numpad_buttton:
                // isShown is true only while the view and all its ancestors are visible and
                // attached. So this swaps the pads: whichever one is showing is hidden and the
                // other is shown.
                if (buttonsLayoutUpDown.isShown()){
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of SelectTvBrandActivity. Any
                        // exception here is swallowed, so the pads still swap, just without
                        // animation.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                }else{
                    // Reverse of the branch above: the arrow pad comes back and the number pad is
                    // hidden before the animations are set.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }catch (Exception e){
                    }
                }
                break;

            case R.id.power:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.r_buttton:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.voldown:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.volup:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.y_buttton:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.btn_one:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.btn_two:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.btn_three:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.btn_four:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.btn_five:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.btn_six:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.btn_seven:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.btn_eight:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.btn_nine:
                onRemoteKeyPress(v.getId());
                break;

            case R.id.btn_zero:
                onRemoteKeyPress(v.getId());
                break;

        }

    }

}
