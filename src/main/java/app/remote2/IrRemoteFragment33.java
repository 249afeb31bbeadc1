/*
 * Shows a TV remote layout, turns a fixed set of Pronto hex strings into transmit-ready IR
 * patterns, and sends the pattern that matches each tapped button. onCreateView inflates the
 * layout once and calls bindViews. bindViews looks up the views, fills irCodes with one
 * comma-separated "frequency,duration,..." string per view id using buildIrPattern, and makes this
 * fragment the click listener for every button. A tap goes onClick → handleKeyPress → sendIrCode,
 * which parses the stored string back into integers and hands them to irManager. The numpad button
 * sends nothing; it switches between the direction-pad and number-pad layouts.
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
 * The fragment is its own View.OnClickListener, so one onClick method receives taps from all
 * thirty buttons and tells them apart by view id.
 */
public class IrRemoteFragment33 extends Fragment implements View.OnClickListener 
{

    /**
     * Inflated layout, kept across calls to onCreateView so the views, listeners and IR table are
     * built only on the first call.
     */
    public View rootView;

    /**
     * IR sender from the app's utility factory; every hasIrEmitter check and transmit call goes
     * through it, and it stays null until onCreateView runs.
     */
    public ConsumerIrManager irManager;
    /**
     * Refreshed from getContext() on every onCreateView; used for toasts and the vibrator service.
     */
    public Context context;
    /**
     * Raw SparseArray keyed by view id; each value is a String made by buildIrPattern, which
     * sendIrCode later turns into a frequency and duration array.
     */
    public SparseArray irCodes;
    /**
     * Button views found in bindViews; only their ids and click registration matter here, since IR
     * lookup is by the id of the clicked view.
     */
    public ImageView powerButton,
            volDownButton,
            volUpButton,
            channelUpButton ,
            channelDownButton ,
            muteButton ,
            avButton,
            channelListButton,
            indexButton,
            oneButton,
            twoButton,
            threeButton,
            fourButton,
            fiveButton,
            sixButton,
            sevenButton,
            eightButton,
            nineButton,
            zeroButton,
            menuButton,
            numpadButton,
            upButton,
            downButton,
            leftButton,
            rightButton,
            okButton,
            redButton,
            greenButton,
            yellowButton,
            blueButton;
            
            /**
             * Container hidden right after lookup in bindViews and not shown again anywhere in
             * this class.
             */
            public LinearLayout topLayout;
    /**
     * Two containers that onClick switches between when the numpad button is tapped, so at most
     * one of them is left visible by that toggle.
     */
    public RelativeLayout upDownLayout, numbersLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) 
    {
        // Read before the null check, so the context follows the host even when the cached
        // rootView is returned unchanged.
        context = getContext();
        // When the fragment's view is recreated, the same rootView comes back; bindViews is not
        // run again, so the IR table and listeners are not duplicated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            bindViews();


            android.hardware.ConsumerIrManager m = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper instance is the one that sendIrCode later uses for both the emitter
            // check and the transmission.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception while probing the emitter is swallowed, so view creation still returns
            // the inflated layout.
            try 
            {
                irManager.hasIrEmitter();

                if (irManager.hasIrEmitter()) 
                {

                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            }
            catch (Exception e) {
            }

        }
        return rootView;
    }


    /**
     * Converts a Pronto hex string into "frequency,d1,d2,...," form. Example input "0000 0064 0001
     * 0000 000A 0014" yields "41451,260,520,". The trailing comma is harmless because String.split
     * in sendIrCode drops trailing empty strings.
     */
    public String buildIrPattern(String pronto)
    {
        String irPattern = pronto;
        // Splitting on one space means a double space would create an empty word, and parsing that
        // word would throw.
        ArrayList<String> lircArray = new ArrayList<String>(Arrays.asList(pronto.split(" ")));
        // The first header word is thrown away unread. The second is kept as the frequency code.
        // The third and fourth are dropped as well, so every word after them is treated as a
        // duration, whatever the header counts say.
        lircArray.remove(0);
        // Hex parse of the frequency word. A non-hex word, or fewer than four words, throws from
        // here outside the try, and the exception propagates to bindViews and onCreateView.
        int frequencyCode = Integer.parseInt(lircArray.remove(0), 16);
        lircArray.remove(0);
        lircArray.remove(0);
        for(int i = 0; i < lircArray.size(); i++)
        {
            // Each duration word is hex times a fixed 26, whatever the frequency code is. For
            // example, 0x0A = 10 becomes 260 and 0x14 = 20 becomes 520.
            String integerString = Integer.toString(Integer.parseInt(lircArray.get(i), 16)*26);
            lircArray.set(i, integerString);
        }
        // Carrier frequency from the code word. For 0x64 = 100: 100 × 0.241246 = 24.1246, and
        // 1000000 / 24.1246 ≈ 41451.6, which the int cast truncates to 41451.
        double frequencyValue = 1000000/(frequencyCode * 0.241246);
        try {
            // The frequency is put in front of the converted durations, so element 0 of the joined
            // string is always the carrier and the rest are the pattern.
            lircArray.add(0, Integer.toString((int) frequencyValue));

            // The pattern is rebuilt from an empty string, and each element gets a trailing comma.
            irPattern = "";
            for(String irCode: lircArray) {
                irPattern += irCode + ",";
            }
        }
        catch (Exception e)
        {
        }
        return irPattern;
    }

    /**
     * Looks up the stored string for a view id, splits it at commas, sends element 0 as the
     * carrier frequency and the remaining elements as the pattern. Every failure ends in a toast
     * rather than an exception.
     */
    public final void sendIrCode(int buttonId) {
        try {
            if (irManager.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf gives "null". That
                // splits to ["null"], makes a zero-length pattern, and parseInt("null") then
                // throws into the generic catch below.
                String ir = String.valueOf(irCodes.get(buttonId));
                String[] irArray = ir.split(",");
                // One shorter than the split array because index 0 is the frequency; the loop
                // shifts each later element down by one into this array.
                int[] freqAndPattern = new int[irArray.length - 1];
                for (int j = 0; j < freqAndPattern.length; j++)
                    freqAndPattern[j] = Integer.parseInt(irArray[j + 1]);
// Transmit the IR Code
                irManager.transmit(Integer.parseInt(irArray[0]), freqAndPattern);
            } else
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            // Reached when irManager or irCodes is still null, for example if a send is attempted
            // before onCreateView has built them; the user sees the same message as for any other
            // failure.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Catches parse errors from a malformed stored string, and anything thrown by
            // transmit.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the IR code and then vibrates for 100 ms. Below KitKat neither happens.
     */
    public void handleKeyPress(int keyPress) 
    {

        // The whole send-and-vibrate path is gated on KitKat or later; on older versions a tap has
        // no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) 
        {
            // sendIrCode already shows a toast for its own errors; this catch also stops anything
            // else it throws from skipping the vibration.
            try {
                sendIrCode(keyPress);
            } catch (Exception e) {
            }
            // Android O and later use a 100 ms one-shot VibrationEffect at default amplitude;
            // older versions call vibrate with a plain duration. Either way the phone vibrates
            // even when no IR was sent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 
            {
                ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } 
            else 
            {
                
                ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
            }
        }
    }

    /**
     * Must run after rootView is inflated, because every lookup reads from it. It builds irCodes
     * before registering listeners, so no click can arrive before the table exists.
     */
    public final void bindViews()
    {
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
        // topLayout and the two pad containers are looked up with the buttons; the containers are
        // what the numpad toggle in onClick shows and hides.
        topLayout = rootView.findViewById(R.id.top_layout);
        upDownLayout = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        upButton = rootView.findViewById(R.id.button_up);
        leftButton = rootView.findViewById(R.id.button_left);
        rightButton = rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);
        // The top section of the shared layout is hidden for this remote.
        topLayout.setVisibility(View.GONE);
        // A fresh table on each call; 29 ids get patterns below, and numpad_buttton gets none
        // because onClick handles it without sending.
        irCodes = new SparseArray();
// Set the IR Codes
        irCodes.put(R.id.voldown, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E52"));
        irCodes.put(R.id.volup, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E52"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E4F"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E51"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 060C 0155 0055 0015 0E5B"));
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 060C 0156 0055 0015 0E5B"));
        irCodes.put(R.id.btn_one, buildIrPattern("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 060C 0156 0055 0015 0E5B"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 060C 0155 0055 0015 0E5B"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 060C 0155 0055 0015 0E5B"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 060C 0156 0055 0015 0E5B"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 060C 0156 0055 0015 0E5B"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 060C 0156 0055 0015 0E5B"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 060C 0156 0055 0015 0E5B"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 060C 0156 0055 0015 0E5B"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 060C 0156 0055 0015 0E5B"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 060C 0156 0055 0015 0E5B"));
        irCodes.put(R.id.power, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E52"));
        irCodes.put(R.id.menu, buildIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E51"));
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0055 0015 0E44"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0056 0015 0E44"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0055 0015 0E44"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 05F5 0156 0056 0015 0E44"));
        irCodes.put(R.id.button_up, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 060C 0156 0055 0015 0E5B"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E4F"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E4F"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0155 0055 0015 0E4F"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0154 0055 0015 0E4F"));
        // Every button, numpad included, routes to this fragment's onClick. A view id missing from
        // the layout would make findViewById return null, and this call would then throw.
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
        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }
    /**
     * Maps a tapped view to its IR send. Every IR case passes its own id on unchanged, so the
     * switch only chooses between sending, toggling the pads, and ignoring unknown ids.
     */
    @Override
    public void onClick(View view) 
    {
        // Switching on R.id values as case labels needs them to be compile-time constants, which
        // holds only in modules where resource ids are final.
        switch (view.getId()) 
        {
            case R.id.power:
                handleKeyPress(R.id.power);
                break;
            case R.id.voldown:
                handleKeyPress(R.id.voldown);
                break;
            case R.id.mute:
                handleKeyPress(R.id.mute);
                break;
            case R.id.volup:
                handleKeyPress(R.id.volup);
                break;
            case R.id.btn_av:
                handleKeyPress(R.id.btn_av);
                break;
            case R.id.chanel_up:
                handleKeyPress(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                handleKeyPress(R.id.chanel_down);
                break;
            case R.id.index:
                handleKeyPress(R.id.index);
                break;
            case R.id.chanel_list:
                handleKeyPress(R.id.chanel_list);
                break;
            case R.id.btn_one:
                handleKeyPress(R.id.btn_one);
                break;
            case R.id.btn_two:
                handleKeyPress(R.id.btn_two);
                break;
            case R.id.btn_three:
                handleKeyPress(R.id.btn_three);
                break;
            case R.id.btn_four:
                handleKeyPress(R.id.btn_four);
                break;
            case R.id.btn_five:
                handleKeyPress(R.id.btn_five);
                break;
            case R.id.btn_six:
                handleKeyPress(R.id.btn_six);
                break;
            case R.id.btn_seven:
                handleKeyPress(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                handleKeyPress(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                handleKeyPress(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                handleKeyPress(R.id.btn_zero);
                break;
            case R.id.button_up:
                handleKeyPress(R.id.button_up);
                break;
            case R.id.button_left:
                handleKeyPress(R.id.button_left);
                break;
            case R.id.button_right:
                handleKeyPress(R.id.button_right);
                break;
            case R.id.button_down:
                handleKeyPress(R.id.button_down);
                break;
            case R.id.button_ok:
                handleKeyPress(R.id.button_ok);
                break;
            case R.id.menu:
                handleKeyPress(R.id.menu);
                break;
            case R.id.r_buttton:
                handleKeyPress(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                handleKeyPress(R.id.g_buttton);
                break;
            // Instead of sending IR, this case swaps which of the two pad containers is visible.
            case R.id.numpad_buttton:
            
                // isShown is false if upDownLayout or any ancestor is not visible. In that case
                // the else branch runs and brings the direction pad back.
                if (upDownLayout.isShown()) 
                {
                    // Switch from the direction pad to the number pad
                    upDownLayout.setVisibility(View.GONE);
                    // The fade animations are static fields on another activity; any exception
                    // from using them is swallowed, so the visibility change still happens.
                    try 
                    {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Set after the animation block, so the number pad becomes visible even if the
                    // animations failed.
                    numbersLayout.setVisibility(View.VISIBLE);
                } 
                else 
                {
                    // Visibility is switched before animating here, the reverse of the other
                    // branch, so the pads end in the right state whether or not the animations
                    // run.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.y_buttton:
                handleKeyPress(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                handleKeyPress(R.id.b_buttton);
                break;

            // Taps from views this fragment did not register, or ids without a case, are ignored.
            default:
                break;
        }
    }
}
