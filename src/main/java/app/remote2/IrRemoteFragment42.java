/*
 * Shows an infrared remote-control screen and sends the stored code for each pressed key through
 * the app's ConsumerIrManager wrapper. onCreateView inflates the layout once and calls bindViews,
 * which finds the views, fills pulseMap by converting each hex code string with buildPulseString,
 * and makes this fragment the click listener of every bound ImageView. onClick hands the clicked
 * view id to sendKeyWithVibration, which calls transmitKey to split the stored string into a
 * frequency and a pattern, transmit it, and then vibrate. When the wrapper reports no emitter,
 * transmitKey opens showNoIrDialog instead, and the number-pad button only swaps two layouts
 * without transmitting.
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

public class IrRemoteFragment42 extends Fragment implements View.OnClickListener
{
    /**
     * Cached view tree: onCreateView inflates and binds only while this is null, so later calls
     * return this same tree with its listeners and pulseMap already in place.
     */
    public View rootView;
    /**
     * Each of these is looked up by id in bindViews and gets this fragment as its click listener;
     * every one except numpadButton has a pulseMap entry under its own view id, and onClick passes
     * that id on unchanged.
     */
    public ImageView powerButton, volUpButton, volDownButton,
            chanelUpButton, chanelDownButton,
            muteButton, avButton, chanelListButton, indexButton,
            oneButton, twoButton, threeButton, fourButton, fiveButton,
            sixButton, sevenButton, eightButton, nineButton, zeroButton,
            upButton, downButton, leftButton, rightButton, okButton,
            menuButton, rButton, gButton, bButton, yButton,
            numpadButton;
    public LinearLayout topLayout;
    /**
     * upDownLayout and numbersLayout are swapped by the number-pad button in onClick; bindViews
     * never sets their visibility, so the layout file decides which one shows first.
     */
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;

    /**
     * Set from getActivity() in onCreateView and used afterwards for toasts, the vibrator service,
     * the no-emitter dialog and the local broadcast; it is null until onCreateView has run.
     */
    public Context context;
    /**
     * Assigned in onCreateView and read by transmitKey; if a key were sent while it is still null,
     * the NullPointerException is caught there and only the error toast appears.
     */
    public ConsumerIrManager irManager;

    /**
     * Raw SparseArray keyed by view id, holding the "frequency,duration,...," strings made by
     * buildPulseString; because the type is raw, get returns Object, which transmitKey turns back
     * into a String.
     */
    public SparseArray pulseMap;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Assigned before the null check, so context is refreshed on every call, even when the
        // cached rootView is returned.
        context = getActivity();
        // Inflation, view binding and the building of all IR codes happen only once per fragment
        // instance, on the first call.
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // bindViews has to run after rootView is assigned, because every lookup it makes goes
            // through rootView.findViewById.
            bindViews();
            // Get an instance of ConsumerIrManager
            android.hardware.ConsumerIrManager systemIrManager;
            systemIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);


            // This wrapper instance is the one transmitKey uses for hasIrEmitter and transmit.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            try
            {
                irManager.hasIrEmitter();
            }
            catch (Exception e)
            {
                // ignored
            }

            // Any exception from the wrapper in this block is swallowed, so the inflated view is
            // still returned to the caller.
            try
            {
                if (irManager.hasIrEmitter())
                {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange freq : freqs)
                    {
                        freq.getMinFrequency();
                        freq.getMaxFrequency();
                    }
                }
            }
            catch (Exception e)
            {
                // ignored
            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form.
    public String buildPulseString(String input)
    {
        // Tokens are split on single spaces, so a doubled or leading space yields an empty token
        // and parseInt throws NumberFormatException. The input also needs at least four tokens, or
        // the remove calls throw IndexOutOfBoundsException; both failures happen outside the try
        // below and reach the caller, here bindViews.
        ArrayList<String> st = new ArrayList<>(Arrays.asList(input.split(" ")));
        // Of the four leading tokens, the first, third and fourth are dropped; only the second is
        // kept and read as a hex frequency word, which is 006D = 109 for every code stored in
        // bindViews.
        st.remove(0);
        int frequency = Integer.parseInt(st.remove(0), 16);
        st.remove(0);
        st.remove(0);

        String newValue;
        for (int i=0; i<st.size(); i++)
        {
            // Each remaining hex word is multiplied by 26, for example 0015 = 21 gives 546, 003F =
            // 63 gives 1638 and 0156 = 342 gives 8892; four hex digits at most give 65535 × 26 =
            // 1703910, far inside int range.
            newValue = Integer.toString(Integer.parseInt(st.get(i), 16) * 26);
            st.set(i, newValue);
        }

        // With 109 this is 1000000 / (109 × 0.241246) = 1000000 / 26.2958 ≈ 38028.9, which the int
        // cast below truncates to 38028. A frequency word of 0 makes the divisor 0.0, the result
        // Infinity, and the cast Integer.MAX_VALUE.
        double pulseFreq = 1000000.0 / (frequency * 0.241246);
        // pulseValues starts as the raw input, so if building the list below throws, the
        // unconverted hex string is returned; transmitKey would then fail on parseInt and show its
        // error toast.
        String pulseValues = input;
        try
        {
            // The frequency is inserted at index 0 so that the output begins with it, which is
            // where transmitKey reads it.
            st.add(0, Integer.toString((int)pulseFreq));
            pulseValues = "";
            for (String value : st)
            {
                // Every value, the last one included, gets a trailing comma, as in
                // "38028,8892,4472,546,"; String.split in transmitKey drops trailing empty
                // strings, so no empty field is ever parsed.
                pulseValues += value + ",";
            }
        }
        catch (Exception e)
        {
            // ignored
        }
        return pulseValues;
    }

    /**
     * Must run after rootView is set: views are looked up first, then pulseMap is filled, and
     * listeners are attached only after every code is stored. An id absent from the layout leaves
     * its field null, and the later setVisibility or setOnClickListener call on it throws
     * NullPointerException.
     */
    public final void bindViews()
    {
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        chanelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        chanelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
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

        upDownLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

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

        // topLayout is hidden every time bindViews runs; nothing else here changes its visibility.
        topLayout.setVisibility(View.GONE);

        // pulseMap is rebuilt from scratch, and each key is the same view id that onClick later
        // passes to transmitKey, so an entry added here needs a matching case in onClick.
        // buildPulseString runs once per key at this point, so the conversion cost is paid at view
        // creation rather than on each press.
        pulseMap = new SparseArray();
        pulseMap.put(R.id.voldown, buildPulseString("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4A"));
        pulseMap.put(R.id.volup, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4A"));
        pulseMap.put(R.id.chanel_up, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.chanel_down, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.mute, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4A"));
        pulseMap.put(R.id.btn_av, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0156 0055 0015 0E4A"));
        // This entry's third and fourth header tokens differ from the others, but buildPulseString
        // drops both, so only its second token and its 22 durations affect the result.
        pulseMap.put(R.id.chanel_list, buildPulseString("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        pulseMap.put(R.id.index, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0625 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.btn_one, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.btn_two, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.btn_three, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.btn_four, buildPulseString("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.btn_five, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.btn_six, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0625 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.btn_seven, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0626 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.btn_eight, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.btn_nine, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.btn_zero, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0626 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.power, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0625 0156 0055 0015 0E4A"));
        pulseMap.put(R.id.menu, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0625 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.r_buttton, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4A"));
        pulseMap.put(R.id.g_buttton, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0625 0156 0055 0015 0E4A"));
        pulseMap.put(R.id.y_buttton, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4A"));
        pulseMap.put(R.id.b_buttton, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4A"));
        pulseMap.put(R.id.button_up, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0625 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.button_left, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0625 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.button_right, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.button_down, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0625 0155 0055 0015 0E4A"));
        pulseMap.put(R.id.button_ok, buildPulseString("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4A"));



        // Listeners are set on every bound ImageView; a click on any of them goes to onClick
        // below.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        chanelUpButton.setOnClickListener(this);
        chanelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        chanelListButton.setOnClickListener(this);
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
        // numpadButton is registered like the others, but onClick handles it by swapping layouts
        // instead of transmitting.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Reads the pulseMap string for key, takes the first comma field as the frequency and the rest
     * as the pattern, so "38028,8892,4472,546," gives irFreq 38028 and a pattern starting [8892,
     * 4472, 546]. Any Exception ends in the same error toast, so callers always get a normal
     * return.
     */
    public final void transmitKey(int key)
    {
        try
        {
            // When the wrapper reports no emitter, nothing is transmitted and the no-emitter
            // dialog opens instead.
            if (irManager.hasIrEmitter())
            {


                int patternLen;
                // A key with no entry makes get return null and String.valueOf return "null", so
                // the parseInt below throws NumberFormatException and the error toast appears.
                String data = String.valueOf(pulseMap.get(key));
                String[] irData = data.split(",");
                int irFreq = Integer.parseInt(irData[0]);
                // Every field after the frequency becomes one pattern entry; a stored string
                // holding only a frequency would give an empty pattern.
                patternLen = irData.length - 1;
                int[] pattern = new int[patternLen];
                for (int i = 0; i < pattern.length; ++i)
                {
                    pattern[i] = Integer.parseInt(irData[i + 1]);
                }
                irManager.transmit(irFreq, pattern);
            }
            else
                showNoIrDialog();
        }
        catch (NullPointerException e)
        {
            // Both catch blocks show the same toast; NullPointerException is caught separately
            // only because it comes first, the outcome is identical.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e)
        {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing below API 19, so on those devices a click neither transmits nor vibrates. The
     * vibration always follows transmitKey, even after the toast or the dialog, because
     * transmitKey handles its own failures and returns normally.
     */
    public void sendKeyWithVibration(int key)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            transmitKey(key);
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and above use a one-shot VibrationEffect of 100 ms at default amplitude;
            // older versions use the deprecated vibrate(long) for the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            else
                v.vibrate(100);
        }
    }

    /**
     * A new Dialog is created on every call, so each press on a device without an emitter opens
     * another dialog.
     */
    public final void showNoIrDialog()
    {
        final Dialog dialog = new Dialog(context);
        try
        {
            // A transparent window background lets the dialog layout draw its own background; any
            // exception from the window call is swallowed and the dialog is still built.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        catch (Exception e)
        {
            // ignored
        }
        // The no-title feature has to be requested before setContentView, since Android throws if
        // a window feature is requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);

        try
        {
            // The window is stretched to fill the screen only after the content view is set; an
            // exception here is swallowed and the dialog keeps its default size.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        catch (Exception e)
        {
            // ignored
        }

        LinearLayout loadingLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        // The close button only dismisses this dialog; it sends nothing.
        ImageView closeButton = (ImageView) dialog.findViewById(R.id.cancel);

        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        LinearLayout homeLayout = (LinearLayout) dialog.findViewById(R.id.home_layout);

        homeLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The intent action is the text of R.string.go_to_home_frag_pref, so a receiver
                // registered through LocalBroadcastManager has to use the same string. The dialog is
                // dismissed only after the send.
                Intent intent = new Intent(getResources().getString(R.string.go_to_home_frag_pref));
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                dialog.dismiss();
            }
        });
        dialog.show();

    }
    @Override
    public void onClick(View v)
    {
        // Dispatch is on the clicked view id, and each transmitting case passes its own id, which
        // is also its pulseMap key; an id with no case does nothing.
        switch (v.getId())
        {
            case R.id.power:
                sendKeyWithVibration(R.id.power);
                break;
            case R.id.mute:
                sendKeyWithVibration(R.id.mute);
                break;
            case R.id.btn_av:
                sendKeyWithVibration(R.id.btn_av);
                break;
            case R.id.btn_one:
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
            case R.id.menu:
                sendKeyWithVibration(R.id.menu);
                break;
            case R.id.r_buttton:
                sendKeyWithVibration(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendKeyWithVibration(R.id.g_buttton);
                break;
            // isShown is true only when upDownLayout and all of its ancestors are visible, so if
            // the surrounding view is hidden the else branch runs and the direction pad is shown.
            case R.id.numpad_buttton:
                // Toggle between the direction pad and the number pad
                if(upDownLayout.isShown())
                {
                    // In this branch upDownLayout becomes GONE before its fade-out starts, and
                    // numbersLayout becomes VISIBLE after the try, so the swap completes even if
                    // applying the animations throws.
                    upDownLayout.setVisibility(View.GONE);
                    try
                    {
                        // The fade animations are static fields of SelectTvBrandActivity;
                        // startAnimation starts one at once, while setAnimation only attaches one
                        // to the view without starting it.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);

                    }
                    catch (Exception e)
                    {
                        // ignored
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    // Here both visibilities are set before the try, so a failing animation leaves
                    // the direction pad shown and the number pad hidden.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try
                    {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }
                    catch (Exception e)
                    {
                        // ignored
                    }
                }
                break;
            case R.id.y_buttton:
                sendKeyWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendKeyWithVibration(R.id.b_buttton);
                break;
              case R.id.chanel_list:
                sendKeyWithVibration(R.id.chanel_list);
                break;
            case R.id.index:
                sendKeyWithVibration(R.id.index);
                break;
            case R.id.chanel_down:
                sendKeyWithVibration(R.id.chanel_down);
                break;
            case R.id.chanel_up:
                sendKeyWithVibration(R.id.chanel_up);
                break;
            // Case order has no effect, since every case ends with break and the view ids are
            // distinct.
            case R.id.voldown:
                sendKeyWithVibration(R.id.voldown);
                break;
            case R.id.volup:
                sendKeyWithVibration(R.id.volup);
                break;
        }
    }
}
