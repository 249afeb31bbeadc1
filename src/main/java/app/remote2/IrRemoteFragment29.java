/*
 * Shows a TV remote screen whose buttons send infrared commands through the device's emitter. On
 * first view creation, initViews binds the button views and converts one hex command string per
 * button into a "carrier,duration,..." text with buildIrPattern. It stores each text in irCodes
 * under the button's view id and registers the fragment as the click listener of each bound
 * button. A click goes from onClick to sendKeyWithVibration, which calls transmitKey to parse the
 * stored text back into a carrier and an int array for the emitter wrapper, then vibrates for 100
 * ms. The inflated view, codes and emitter wrapper are built once and kept in fields, so later
 * onCreateView calls reuse them.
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
 * Acts as its own click listener, so one onClick dispatches every button by its view id.
 */
public class IrRemoteFragment29 extends Fragment implements View.OnClickListener {

    /**
     * Button views looked up in initViews; they stay null until onCreateView has run once.
     */
    public ImageView powerButton,volDownButton,volUpButton,chanelUp,chanelDown,muteButton,avButton,chanelList,indexButton;
    public ImageView oneButton,twoButton,threeButton,fourButton,fiveButton,sixButton,sevenButton,eightButton,nineButton,zeroButton;
    public ImageView buttonUp,buttonLeft,buttonRight,buttonDown,buttonOk;
    public ImageView menuButton,rButton,gButton,numpadButton,yButton,bButton;
    /**
     * Inflated once and cached; its null check in onCreateView decides whether setup still has to
     * run.
     */
    public View rootView;
    public LinearLayout topLayout;
    /**
     * The numpad button shows one of these two panels and hides the other.
     */
    public RelativeLayout buttonsLayoutUpDown,numbersLayout;

    /**
     * Obtained on the first onCreateView pass; transmitKey uses it, and a null here ends in that
     * method's NullPointerException handler.
     */
    public ConsumerIrManager consumerIrManager;

    /**
     * Keys are view ids and values are strings like "36044,888,888,...,". The first field is the
     * carrier in Hz and the rest are on/off durations.
     */
    public SparseArray irCodes;
    /**
     * Refreshed on every onCreateView call and used for the toasts and the vibrator service.
     */
    public Context context;
    /**
     * Turns a space-separated hex command into comma-separated text: the carrier frequency in Hz,
     * then the converted durations, each followed by a comma. The first four words are a header: a
     * leading word, the carrier word, then two words that are dropped. For example "0000 0073 0000
     * 0001 0020 0CA8" gives "36044,888,89888,". An input with fewer than four words makes
     * remove(0) throw IndexOutOfBoundsException on the emptied list.
     */
    public String buildIrPattern(String ir_code) {

        // Split the constant string containing the IR command into a Java list
        List ir_burst_list = new ArrayList(Arrays.asList(ir_code.split(" ")));
        ir_burst_list.remove(0); // consume the 0000 as it is not needed

        // Get the base frequency code in hex (must be an integer)
        int base_frequency = Integer.parseInt((String)ir_burst_list.remove(0),16);
        // Skip the next header value
        ir_burst_list.remove(0);

        // Skip the following header value
        ir_burst_list.remove(0);

        // Convert the remaining numbers to a pattern (List of Strings)
        for (int i = 0; i < ir_burst_list.size(); i++) {
            // Words are parsed as hex, so a non-hex word throws NumberFormatException here,
            // outside the try below, and the exception leaves this method and reaches initViews.
            String n = (String)ir_burst_list.get(i);
            // Every word after the four header words is used, so the two skipped count words are
            // never checked against the actual length. Each value is scaled by the carrier period,
            // base_frequency × 0.241246 µs, e.g. with 0x0073, 0x0020 = 32 gives 888 and 0x0CA8 =
            // 3240 gives 89888. Using set() keeps the list size fixed, so the index loop stays
            // valid.
            ir_burst_list.set(i, Integer.toString((int) Math.round(Integer.parseInt(n, 16) * base_frequency * 0.241246)));
        }

        // The carrier period in microseconds is inverted to get Hz: 1,000,000 / (115 × 0.241246) ≈
        // 36044.6 for 0x0073, and 0x006D gives about 38028.9.
        double a = 1000000d;
        double b = base_frequency * 0.241246d;

        // The int cast below truncates rather than rounds, so 36044.6 becomes 36044, unlike the
        // durations, which are rounded with Math.round.
        double result = a /b;

        // Built by repeated concatenation, which is fine for the few dozen values one command
        // holds.
        String pattern="";

        // Only the insertion and joining sit in this try; an exception here is discarded and the
        // text appended so far is returned.
        try {
            // Put the Carrier Frequency in the beginning of the list
            ir_burst_list.add(0, Integer.toString((int)result));
            // Convert the pattern from List to comma separated string
            for(String h : (List<String>)ir_burst_list)
            {
                // The final value also gets a comma; transmitKey's split drops the resulting empty
                // last piece because String.split discards trailing empty strings.
                pattern += h + ',';
            }
        }
        catch (Exception e)
        {
        }

        return  pattern;
    }
    /**
     * Must run after rootView is inflated, since every lookup goes through it, and before any
     * transmitKey call, since it is what fills irCodes. If a lookup returned null, the matching
     * setOnClickListener call below would throw out of onCreateView.
     */
    public final void initViews()
    {
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        chanelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);

        oneButton = (ImageView) rootView.findViewById(R.id.btn_one);
        twoButton = (ImageView) rootView.findViewById(R.id.btn_two);
        threeButton = (ImageView) rootView.findViewById(R.id.btn_three);
        fourButton = (ImageView) rootView.findViewById(R.id.btn_four);
        fiveButton = (ImageView) rootView.findViewById(R.id.btn_five);
        sixButton = (ImageView) rootView.findViewById(R.id.btn_six);
        sevenButton = (ImageView) rootView.findViewById(R.id.btn_seven);
        eightButton = (ImageView) rootView.findViewById(R.id.btn_eight);
        nineButton = (ImageView) rootView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView) rootView.findViewById(R.id.btn_zero);

        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);

        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // The top strip is hidden on this screen whatever visibility the layout gives it.
        topLayout.setVisibility(View.GONE);

        // Each key is the id of the view whose click sends it, the same id onClick passes on;
        // numpad_buttton gets no entry because it only switches panels. All strings are converted
        // here, once per fragment instance.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.volup,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.chanel_up,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.chanel_down,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.mute,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        // This entry uses carrier word 0x006D, which converts to 38028 Hz, and a longer burst than
        // the 0x0073 entries; its non-zero third and fourth header words are dropped like the
        // others.
        irCodes.put(R.id.btn_av,buildIrPattern("0000 006D 0022 0003 00AB 00AB 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0741 00AB 00AB 0015 0040 0015 0E43"));
        irCodes.put(R.id.chanel_list,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        // Carrier word 0x0067 converts to 40244 Hz: 1,000,000 / (103 × 0.241246) ≈ 40244.1,
        // truncated.
        irCodes.put(R.id.index,buildIrPattern("0000 0067 0000 0011 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 00CC 0014 00CC 0014 0014 0014 00A4 0014 0014 0014 00A4 0014 1333"));
        irCodes.put(R.id.btn_one,buildIrPattern("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.btn_two,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.btn_three,buildIrPattern("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.btn_four,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.btn_five,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.btn_six,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.btn_seven,buildIrPattern("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.btn_eight,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.btn_nine,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.btn_zero,buildIrPattern("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.power,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(R.id.menu,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.r_buttton,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.g_buttton,buildIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.y_buttton,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.b_buttton,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.button_up,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.button_left,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button_right,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.button_down,buildIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button_ok,buildIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 0CA8"));

        // All buttons are handled by onClick below
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        chanelList.setOnClickListener(this);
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

        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);

        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }
    /**
     * Setup runs only while rootView is null, so when the fragment's view is recreated the same
     * cached hierarchy is returned without rebinding views or rebuilding codes.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getContext();
        if(rootView == null)
        {
            // attachToRoot is false because the fragment host adds the returned view to container
            // itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();

            android.hardware.ConsumerIrManager cir = (android.hardware.ConsumerIrManager) context
                    .getSystemService(Context.CONSUMER_IR_SERVICE);


            // Fetched only on this first pass; later passes keep the stored instance.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from the emitter queries is swallowed so view creation still finishes;
            // a missing emitter is reported later by transmitKey when a key is pressed.
            try{
                consumerIrManager.hasIrEmitter();

                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            }
            catch (Exception e)
            {
            }

        }


        return rootView;
    }

    /**
     * Reverses buildIrPattern: the first comma field is the carrier in Hz and the remaining fields
     * become the pattern array, one shorter than the field count. For "36044,888,89888," split
     * yields three fields, so transmit gets 36044 and {888, 89888}. Failures are shown as a long
     * toast rather than thrown to the caller.
     */
    public final void transmitKey(int id) {
        try {
            // Without an emitter the user sees the not-supported toast and nothing is sent.
            if(consumerIrManager.hasIrEmitter()) {
                // irCodes is a raw SparseArray, so get returns Object; an id with no entry gives
                // null, which String.valueOf turns into the text "null", whose parse then fails
                // into the generic catch.
                String isStr = String.valueOf(irCodes.get(id));
                String[] strIntArray = isStr.split(",");
                int[] pattern = new int[strIntArray.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(strIntArray[i + 1]);
                }


                // The carrier is parsed only after the whole pattern, so a bad duration field
                // stops the send before any call to transmit.
                consumerIrManager.transmit(Integer.parseInt(strIntArray[0]), pattern);
            }
            else
            {
                Toast.makeText(context,getResources().getString(R.string.device_not_support_infrared),Toast.LENGTH_LONG).show();
            }
        }catch (NullPointerException e)
        {
            // Reached when consumerIrManager or irCodes is still null, as happens if this runs
            // before onCreateView.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
        catch (Exception e)
        {
            // NumberFormatException from a non-numeric field and any other exception end here with
            // the same message.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the key and then buzzes for 100 ms; below API level KITKAT (19), where the platform's
     * ConsumerIrManager does not exist, it does nothing. The vibration runs even when the send
     * failed, because transmitKey reports failures by toast instead of throwing.
     */
    public void sendKeyWithVibration(int keyId)
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            try
            {
                transmitKey(keyId);
            }
            catch (Exception e)
            {
            }


            // context must already be set by onCreateView here, or this call throws out of the
            // click handler.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

            // API 26 and up use a VibrationEffect one-shot at default amplitude; older levels fall
            // back to vibrate(long) with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            else
                vibrator.vibrate(100);
        }
    }
    /**
     * Every case except numpad_buttton passes its own view id to sendKeyWithVibration, so that id
     * must also be a key in irCodes for a code to go out. A click from a view with no case does
     * nothing.
     */
    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.power:
            {
                sendKeyWithVibration(R.id.power);
                break;
            }
            case R.id.voldown:
            {
                sendKeyWithVibration(R.id.voldown);
                break;
            }
            case R.id.volup:
            {
                sendKeyWithVibration(R.id.volup);
                break;
            }
            case R.id.chanel_up:
            {
                sendKeyWithVibration(R.id.chanel_up);
                break;
            }
            case R.id.chanel_down:
            {
                sendKeyWithVibration(R.id.chanel_down);
                break;
            }
            case R.id. mute:
            {
                sendKeyWithVibration(R.id.mute);
                break;
            }
            case R.id.btn_av:
            {
                sendKeyWithVibration(R.id.btn_av);
                break;
            }
            case R.id.chanel_list:
            {
                sendKeyWithVibration(R.id.chanel_list);
                break;
            }
            case R.id.index:
            {
                sendKeyWithVibration(R.id.index);
                break;
            }
            case R.id.btn_one:
            {
                sendKeyWithVibration(R.id.btn_one);
                break;
            }
            case R.id.btn_two:
            {
                sendKeyWithVibration(R.id.btn_two);
                break;
            }
            case R.id.btn_three:
            {
                sendKeyWithVibration(R.id.btn_three);
                break;
            }
            case R.id.btn_four:
            {
                sendKeyWithVibration(R.id.btn_four);
                break;
            }
            case R.id.btn_five:
            {
                sendKeyWithVibration(R.id.btn_five);
                break;
            }
            case R.id.btn_six:
            {
                sendKeyWithVibration(R.id.btn_six);
                break;
            }
            case R.id.btn_seven:
            {
                sendKeyWithVibration(R.id.btn_seven);
                break;
            }
            case R.id.btn_eight:
            {
                sendKeyWithVibration(R.id.btn_eight);
                break;
            }
            case R.id.btn_nine:
            {
                sendKeyWithVibration(R.id.btn_nine);
                break;
            }
            case R.id.btn_zero:
            {
                sendKeyWithVibration(R.id.btn_zero);
                break;
            }
            case R.id.button_up:
            {
                sendKeyWithVibration(R.id.button_up);
                break;
            }
            case R.id.button_left:
            {
                sendKeyWithVibration(R.id.button_left);
                break;
            }
            case R.id.button_right:
            {
                sendKeyWithVibration(R.id.button_right);
                break;
            }
            case R.id.button_down:
            {
                sendKeyWithVibration(R.id.button_down);
                break;
            }
            case R.id.button_ok:
            {
                sendKeyWithVibration(R.id.button_ok);
                break;
            }
            case R.id.menu:
            {
                sendKeyWithVibration(R.id.menu);
                break;
            }
            case R.id.r_buttton:
            {
                sendKeyWithVibration(R.id.r_buttton);
                break;
            }
            case R.id.g_buttton:
            {
                sendKeyWithVibration(R.id.g_buttton);
                break;
            }
            // Switches panels instead of sending IR. isShown also returns false when an ancestor
            // is hidden, and then the else branch runs and shows the arrow panel.
            case R.id.numpad_buttton:
            {
                if(buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);

                    // The fade animations are static fields read from SelectTvBrandActivity; any
                    // exception from them is ignored so the visibility swap still completes.
                    try{
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }
                    catch (Exception e)
                    {
                    }

                    // Set after the try so the number panel appears even if the animation step
                    // threw.
                    numbersLayout.setVisibility(View.VISIBLE);
                }
                else{
                    // Visibility is set before the animations here, so both panels are already
                    // switched if the try below fails.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try{
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }
                    catch (Exception e)
                    {
                    }
                }
                break;
            }
            case R.id.y_buttton:
            {
                sendKeyWithVibration(R.id.y_buttton);
                break;
            }
            case R.id.b_buttton:
            {
                sendKeyWithVibration(R.id.b_buttton);
                break;
            }
        }

    }
}
