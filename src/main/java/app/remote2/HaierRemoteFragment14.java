/*
 * Runs a TV remote screen inside a fragment. It inflates one layout a single time, wires each key
 * image to one click handler, and sends infrared codes through the app's ConsumerIrManager
 * wrapper. During view setup, toIrTimings converts each key's hex code string into comma-separated
 * text made of a carrier value followed by durations, and codeMap stores that text under the key's
 * view id. A click goes from onClick to pressKeyWithHaptics, which calls transmitIr to split that
 * text back into integers and send it, then vibrates briefly. The numpad key does not send a code:
 * it swaps which of two button layouts is visible.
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

/**
 * The fragment is its own click listener for every key, so one switch in onClick dispatches on the
 * clicked view's id.
 */
public class HaierRemoteFragment14 extends Fragment implements View.OnClickListener {



    /**
     * The view is built once and then reused: onCreateView inflates and sets up only while this is
     * still null, so a recreated view hierarchy gets the same instance with its listeners and
     * codes already in place.
     */
    public View rootView;
    /**
     * Assigned in ir(). transmitIr checks hasIrEmitter on it before each send, and if it is null
     * the NullPointerException catch there shows the generic error toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray from view id to the String built by toIrTimings. Values are read back with
     * String.valueOf, so an id with no entry becomes the text null, and parsing it fails inside
     * transmitIr's catch.
     */
    public SparseArray codeMap;
    /**
     * Reassigned on every onCreateView call, even when rootView is reused. Toasts and the vibrator
     * service are obtained through it.
     */
    public Context context;

    public ImageView volDownButton, volUpButton, chanelUp, mute, chanelDown, btnAv, chanelList, index;
    public ImageView btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero;
    public ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menuButton, powerButton;
    public ImageView rButton, gButton, yButton, bButton, numpadButton;
    public LinearLayout topLayout;
    public RelativeLayout up_downLayout, numbersLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        /*Inflate the layout for this fragment */

        context  =  this.getContext();
        // Setup runs only on the first call. initViews needs rootView assigned first because every
        // lookup goes through rootView.findViewById.
        if (rootView == null) {
            // attachToRoot is false because the fragment host adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1,container,false);
            initViews();

            ir();

        }
        return rootView;
    }

    /**
     * Obtains the IR wrapper and, when an emitter exists, queries its carrier frequency ranges.
     * Any exception from this hardware query is swallowed, so the fragment still opens on devices
     * where it fails.
     */
    private void ir() {


        android.hardware.ConsumerIrManager mcIR = (android.hardware.ConsumerIrManager) context.
                getSystemService(Context.CONSUMER_IR_SERVICE);
        // This is the instance transmitIr uses. It is assigned before the try, so it stays set
        // even if the emitter query below throws.
        irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

        try {
            irManager.hasIrEmitter();
            if (irManager.hasIrEmitter()) {



                android.hardware.ConsumerIrManager.CarrierFrequencyRange[] carrierFreqs = irManager.getCarrierFrequencies();
                for (android.hardware.ConsumerIrManager.CarrierFrequencyRange cfr : carrierFreqs) {
                    int freqMin = cfr.getMinFrequency();
                    int freqMax = cfr.getMaxFrequency();
                }



            }


        } catch (Exception ex) {
            // querying the IR hardware is best effort only
        }



    }

    /**
     * Turns a space-separated string of hex words into "period,d1,d2,...," text. The first, third
     * and fourth words are dropped, the second is parsed as hex and turned into the leading value,
     * and every remaining word is parsed as hex and multiplied by 26. Example: "0000 006E 0000
     * 0002 0010 0020" gives 0x6E=110, 110*0.241246=26.53706, 1000000/26.53706≈37683.15, truncated
     * to 37683; then 0x10*26=416 and 0x20*26=832, so the result is "37683,416,832,".
     */
    public String toIrTimings(String rawpattern)
    {
        // The input needs at least four words. With fewer, a remove(0) below throws
        // IndexOutOfBoundsException, which sits outside the try and reaches the caller. Splitting
        // on a single space means a double space produces an empty word, and parsing it throws
        // NumberFormatException.
        ArrayList<String> mArrLtList=new ArrayList<String>(Arrays.asList(rawpattern.split(" ")));
        mArrLtList.remove(0);
        int frequency = Integer.parseInt(mArrLtList.remove(0), 16);
        mArrLtList.remove(0);
        mArrLtList.remove(0);
        // Each remaining word is replaced in place by its hex value times 26, written as decimal
        // text, so the list keeps its size and order.
        for(int i = 0;i < mArrLtList.size();i++)
        {
            mArrLtList.set(i, Integer.toString( (int)(   (  (   Integer.parseInt(mArrLtList.get(i), 16)  )   *  26  )       )     ));
        }

        // A second word of 0 makes frequency_khz 0.0. The double division on the next line then
        // gives Infinity instead of throwing, and the int cast below turns that into
        // Integer.MAX_VALUE.
        double frequency_khz = frequency * 0.241246;
        double pulseLength = (1000000 / frequency_khz);

        // The raw input is returned unchanged only if an exception happens before value is reset
        // to the empty string.
        String value = rawpattern;
        try
        {
            // The cast truncates toward zero, so 37683.15 becomes 37683. The value goes to the
            // front of the list so that transmitIr reads it as data[0].
            int temp = (int)pulseLength;
            mArrLtList.add(0, Integer.toString(temp));

            // Every value, including the last, is followed by a comma. transmitIr's split discards
            // the trailing empty string, so the comma never becomes an extra element.
            value = "";
            Iterator itr = mArrLtList.iterator();
            while (itr.hasNext()) {
                value = value + (String)itr.next() + ",";
            }
        }
        catch (Exception ex)
        {
            // keep whatever has been built so far
        }
        return value;
    }


    /**
     * Must run after rootView is inflated. It looks up every key view, hides topLayout, fills
     * codeMap with one converted code per sending key, then registers this fragment as the click
     * listener of each key, including the numpad toggle. Every looked-up id must exist in the
     * layout, or the matching setOnClickListener call throws NullPointerException.
     */
    public final void initViews() {

        // region findViewById

        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        chanelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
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
        up_downLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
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
        // topLayout is hidden once here, and nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);
        // endregion

        codeMap = new SparseArray();
        // Keys are the same R.id values that onClick switches on, so a view id passes straight
        // through to transmitIr. numpad_buttton has no entry because its click only toggles
        // layouts. All strings are converted eagerly, so one with fewer than four words or a
        // non-hex word throws here, during view creation, rather than on a click.
        codeMap.put(R.id.voldown, toIrTimings("0000 006E 0000 000C 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0023 0022 0045 0043 0023 0021 0022 0022 0045 0021 0DAB"));
        codeMap.put(R.id.volup,toIrTimings("0000 006E 0000 000C 0022 0022 0043 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0045 0043 0022 0022 0022 0022 0044 0022 0DAA"));
        codeMap.put(R.id.chanel_up, toIrTimings("0000 006E 0000 000C 0022 0023 0043 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0021 0023 0021 0DCC"));
        codeMap.put(R.id.chanel_down,toIrTimings("0000 006E 0000 000C 0022 0022 0043 0023 0021 0022 0022 0022 0022 0023 0022 0023 0021 0045 0043 0022 0022 0022 0022 0023 0022 0044 0022 0DAA"));
        codeMap.put(R.id.mute,toIrTimings("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
        codeMap.put(R.id.btn_av,toIrTimings("0000 006E 0000 000D 0022 0022 0043 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0045 0021 0023 0021 0023 0021 0022 0022 0022 0022 0DAB"));
        codeMap.put(R.id.chanel_list,toIrTimings("0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03C1"));
        codeMap.put(R.id.index,toIrTimings("0000 006E 0000 000B 0021 0023 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0043 0023 0021 0045 0043 0DCB"));
        codeMap.put(R.id.btn_one,toIrTimings("0000 006E 0000 000D 0022 0022 0043 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0022 0DA9"));
        codeMap.put(R.id.btn_two,toIrTimings("0000 006E 0000 000C 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0023 0021 0022 0022 0045 0043 0DCC"));
        codeMap.put(R.id.btn_three,toIrTimings("0000 006E 0000 000D 0021 0023 0043 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0045 0021 0023 0021 0F6E"));
        codeMap.put(R.id.btn_four,toIrTimings("0000 006E 0000 000C 0022 0022 0043 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0023 0021 0DC5"));
        codeMap.put(R.id.btn_five,toIrTimings("0000 006E 0000 000C 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0045 0043 0044 0022 0DA3"));
        codeMap.put(R.id.btn_six,toIrTimings("0000 006E 0000 000C 0021 0022 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0045 0022 0022 0043 0DCB"));
        codeMap.put(R.id.btn_seven,toIrTimings("0000 006E 0000 000D 0021 0023 0021 0023 0043 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0021 0DA9"));
        codeMap.put(R.id.btn_eight,toIrTimings("0000 006E 0000 000C 0022 0022 0021 0023 0043 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0022 0022 0021 0DC8"));
        codeMap.put(R.id.btn_nine,toIrTimings("0000 006E 0000 000C 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0045 0043 0022 0022 0044 0022 0DA3"));
        codeMap.put(R.id.btn_zero,toIrTimings("0000 006E 0000 000D 0021 0023 0021 0023 0043 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0DC5"));
        codeMap.put(R.id.power,toIrTimings("0000 006E 0000 000C 0022 0022 0043 0022 0022 0022 0022 0023 0022 0023 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0044 0022 0021 0DCA"));
        codeMap.put(R.id.menu,toIrTimings("0000 006E 0000 000C 0022 0022 0043 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0044 0022 0023 0022 0022 0043 0045 0021 0022 0022 0DA8"));
        codeMap.put(R.id.r_buttton,toIrTimings("0000 006E 0000 000B 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0023 0021 0045 0043 0044 0044 0045 0022 0023 0022 0DAB"));
        codeMap.put(R.id.g_buttton,toIrTimings("0000 006E 0000 000B 0043 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0045 0043 0045 0021 0023 0043 0023 0021 0DCC"));
        codeMap.put(R.id.y_buttton,toIrTimings("0000 006E 0000 000B 0044 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0045 0043 0045 0022 0022 0043 0045 0021 0DA9"));
        codeMap.put(R.id.b_buttton,toIrTimings("0000 006E 0000 000B 0043 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0045 0022 0023 0022 0022 0043 0DCC"));
        codeMap.put(R.id.button_up,toIrTimings("0000 006E 0000 000C 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0DCD"));
        codeMap.put(R.id.button_left,toIrTimings("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0044 0022 0A40"));
        codeMap.put(R.id.button_right,toIrTimings("0000 006E 0000 000B 0022 0022 0043 0023 0021 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0045 0043 0045 0043 0044 0022 0DA7"));
        codeMap.put(R.id.button_down,toIrTimings("0000 006E 0000 000C 0043 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0023 0021 0022 0022 0045 0021 0DA8"));
        codeMap.put(R.id.button_ok,toIrTimings("0000 006E 0000 000C 0043 0023 0021 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0023 0021 0045 0043 0044 0022 0022 0022 0023 0022 0DAB"));


        // Each key view registers this fragment. A view left out here would never reach onClick
        // even though its code is in codeMap.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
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
        menuButton.setOnClickListener(this);

        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Reads the stored text for the id and splits it on commas. data[0] becomes the carrier
     * frequency and the rest becomes the pattern array, which is then sent. For "37683,416,832,"
     * this gives frequency 37683 and pattern {416, 832}. Without an emitter it shows the
     * not-supported toast. Any exception, such as a null irManager, a missing map entry or a
     * failed transmit, shows the generic error toast instead, so nothing is thrown to the caller.
     */
    public final void transmitIr(int id) {
        try {

            if (irManager.hasIrEmitter()) {
                String s;
                s = String.valueOf(codeMap.get(id));
                String[] data = s.split(",");
                // The array is one slot shorter than data because data[0] is the frequency. A
                // missing entry yields the single word null, which gives an empty pattern and then
                // a NumberFormatException when data[0] is parsed.
                int values[] = new int[data.length - 1];
                for (int i = 0; i < values.length; i++) {
                    values[i] = Integer.parseInt(data[i + 1]);
                }

                irManager.transmit(Integer.parseInt(data[0]), values);
            } else {
                Toast.makeText(context,getResources().getString(R.string.device_not_support_infrared),Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException ex) {
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        } catch (Exception ex1) {
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Sends the key and then vibrates for 100 ms. Below KitKat it does nothing at all: no transmit
     * and no vibration.
     */
    public void pressKeyWithHaptics(int id) {
       if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitIr(id);
            } catch (Exception ex) {
                // the vibration feedback is given even if sending failed
            }
            final int duration = 100; // 1000ms = 1s
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from Oreo on; older releases use the vibrate(long)
            // overload with the same duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(duration);
            }
        }


    }



    /**
     * Dispatches on the clicked view's id. Each sending key passes its own id to
     * pressKeyWithHaptics, and that id must match a codeMap key. Ids not listed here fall through
     * and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {



            case R.id.voldown:
                pressKeyWithHaptics(R.id.voldown);
                break;
            case R.id.volup:
                pressKeyWithHaptics(R.id.volup);
                break;
            case R.id.chanel_up:
                pressKeyWithHaptics(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressKeyWithHaptics(R.id.chanel_down);
                break;

            case R.id.btn_av:
                pressKeyWithHaptics(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressKeyWithHaptics(R.id.chanel_list);
                break;
            case R.id.index:
                pressKeyWithHaptics(R.id.index);
                break;

            case R.id.btn_one:
                pressKeyWithHaptics(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressKeyWithHaptics(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressKeyWithHaptics(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressKeyWithHaptics(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressKeyWithHaptics(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressKeyWithHaptics(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressKeyWithHaptics(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressKeyWithHaptics(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressKeyWithHaptics(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressKeyWithHaptics(R.id.btn_zero);
                break;
            case R.id.mute:
                pressKeyWithHaptics(R.id.mute);
                break;
            case R.id.button_up:
                pressKeyWithHaptics(R.id.button_up);
                break;
            case R.id.button_down:
                pressKeyWithHaptics(R.id.button_down);
                break;
            case R.id.button_left:
                pressKeyWithHaptics(R.id.button_left);
                break;
            case R.id.button_right:
                pressKeyWithHaptics(R.id.button_right);
                break;
            case R.id.button_ok:
                pressKeyWithHaptics(R.id.button_ok);
                break;
            case R.id.power:
                pressKeyWithHaptics(R.id.power);
                break;
            case R.id.menu:
                pressKeyWithHaptics(R.id.menu);
                break;


            // Toggles between the arrow-pad layout and the number-pad layout. isShown is true only
            // when up_downLayout and all of its ancestors are visible and attached, so if a parent
            // is hidden the else branch runs and shows the arrow pad.
            case R.id.numpad_buttton:
                if (up_downLayout.isShown()) {
                    up_downLayout.setVisibility(View.GONE);
                    try {
                        // startAnimation plays the fade-out at once on the view just hidden.
                        // setAnimation only attaches the fade-in to numbersLayout, and it starts
                        // when that layout is next drawn after becoming visible.
                        up_downLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception ex) {
                        // the layouts are switched even without animation
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Visibility is set before the animations and outside the try, so the swap
                    // takes effect even when an animation call throws.
                    up_downLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        up_downLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception ex) {
                        // the layouts are switched even without animation
                    }
                }
                break;

            // The coloured-key ids here must match the codeMap keys in initViews exactly, or
            // transmitIr finds no entry and shows the error toast.
            case R.id.r_buttton:
                pressKeyWithHaptics(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKeyWithHaptics(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressKeyWithHaptics(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKeyWithHaptics(R.id.b_buttton);
                break;

        }
    }
}
