/*
 * Shows a TV remote-control screen as a fragment and turns key presses into infrared
 * transmissions. On the first onCreateView, bindViews looks up the key images, hides the top bar,
 * fills irCodes with one converted pattern per sending key, and registers the fragment as click
 * listener for every key. A click is routed by view id through onClick to sendCodeWithVibration,
 * which calls sendIrCode and then vibrates briefly. sendIrCode splits the stored string into a
 * carrier frequency and a duration array and hands them to the IR helper, or opens
 * showNoEmitterDialog when the helper reports no emitter. The numpad key is the one click that
 * sends nothing: it swaps the direction pad for the number pad and back.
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
import java.util.Iterator;

/**
 * The fragment is its own View.OnClickListener, so one onClick serves every key; a key's view id
 * is both its switch label and its key into irCodes. Adding a key therefore takes four matching
 * steps: its lookup in bindViews, its irCodes entry, its setOnClickListener call and its case in
 * onClick.
 */
public class InfraredRemoteFragment3 extends Fragment implements View.OnClickListener
{
    /**
     * Set from getContext() in onCreateView and used afterwards for toasts, the vibrator, the
     * dialog and the local broadcast; it stays null until the first onCreateView call.
     */
    public Context context;

    /**
     * Key images bound in bindViews; for every sending key, the resource id of its view is also
     * the key of its pattern in irCodes.
     */
    public ImageView powerButton;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView channelUpButton;
    public ImageView channelDownButton;
    public ImageView gButton;
    public ImageView yButton;
    public ImageView bButton;
    public ImageView rButton;
    public ImageView okButton;
    /**
     * Not a sending key: it has no irCodes entry and only toggles upDownLayout and numbersLayout
     * in onClick.
     */
    public ImageView numpadButton;

    public ImageView muteButton;
    public ImageView avButton;
    public ImageView channelListButton;
    public ImageView indexButton;
    public ImageView menuButton;
    public ImageView upButton;  // button_up
    public ImageView leftButton; // button_left
    public ImageView rightButton;   // button_right
    public ImageView downButton;  // button_down
    public ImageView oneButton; // btn_one
    public ImageView twoButton;
    public ImageView threeButton;   // btn_three
    public ImageView fourButton;
    public ImageView fiveButton;
    public ImageView sixButton;
    public ImageView sevenButton;
    public ImageView eightButton;
    public ImageView nineButton;
    public ImageView zeroButton;
    /**
     * Looked up and hidden straight away in bindViews, and never shown again by this code.
     */
    public LinearLayout topLayout;
    /**
     * Direction-pad container; each numpad click shows one of this and numbersLayout and hides the
     * other.
     */
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;

    /**
     * Raw SparseArray from view id to the comma-joined string built by parseIrCode; sendIrCode
     * reads values back through String.valueOf, so no generic cast is needed.
     */
    public SparseArray irCodes;
    /**
     * App helper obtained on the first onCreateView; sendIrCode asks it for an emitter and
     * transmits through it.
     */
    public ConsumerIrManager irManager;
    /**
     * Cached inflated layout; once set, later onCreateView calls return it without rebinding views
     * or rebuilding irCodes.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The context is refreshed on every call, even when the cached view is reused below.
        context = getContext();
        // Only the first call inflates, binds and builds the patterns; the key listeners and
        // irCodes then survive later onCreateView calls together with the view.
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // bindViews must run after rootView is assigned, because every lookup inside it goes
            // through rootView.
            bindViews();

            final android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The helper is created only on first inflation; if it were null, the call in
            // sendIrCode would throw and end in the NullPointerException branch with the error
            // toast.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Failures of this emitter query are swallowed so the view is still returned; the
            // check that matters is repeated on each key press in sendIrCode.
            try
            {
                irManager.hasIrEmitter();
            } catch (Exception e)
            {
            }

            try
            {
                if (irManager.hasIrEmitter())
                {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();

                    for  (android.hardware.ConsumerIrManager.CarrierFrequencyRange freq : freqs)
                    {
                        freq.getMinFrequency();
                        freq.getMaxFrequency();
                    }
                }
            }
            catch (Exception e)
            {
            }

        }
        return rootView;
    }


    // Converts a hex IR code into "frequency,duration,duration,..." form.
    public String parseIrCode(String irCode)
    {
        // Tokens are split on single spaces, so a double space would produce an empty token and
        // make the hex parsing below throw NumberFormatException.
        ArrayList list = new ArrayList(Arrays.asList(irCode.split(" ")));
        // The first word is dropped without being read.
        list.remove(0);
        // The second word, read as hex, is the frequency word converted at the end; e.g. a word
        // "0010" gives 16.
        int frequency = Integer.parseInt((String) list.remove(0), 16);
        // The third and fourth words are dropped too, so from here on the list holds only the
        // duration words.
        list.remove(0);
        list.remove(0);
        // Each remaining hex word is multiplied by 26 and stored back as a decimal string; e.g.
        // "0002" becomes 52 and "0003" becomes 78. For four-digit words the largest product is
        // 65535 × 26 = 1,703,910, well inside int.
        for (int i = 0; i < list.size(); i = i + 1)
        {
            list.set(i, Integer.toString(Integer.parseInt((String) list.get(i), 16) * 26));
        }
        // With a frequency word of 16 this gives 1000000 / (16 × 0.241246) = 1000000 / 3.859936 ≈
        // 259071.1.
        double actualFrequency = 1000000.0d / (((double) frequency) * 0.241246d);
        try
        {
            // The int cast truncates the frequency (259071.1 becomes 259071), and inserting at
            // index 0 puts it in the first comma field, which sendIrCode reads as the carrier.
            list.add(0, Integer.toString((int) actualFrequency));
            // The parameter is reused as the output buffer and cleared before the join.
            irCode = "";
            Iterator it = list.iterator();
            while (it.hasNext())
            {
                // Every element, the last included, is followed by a comma, so "0000 0010 0001
                // 0001 0002 0003" yields "259071,52,78,"; String.split in sendIrCode drops the
                // trailing empty field.
                irCode = irCode + ((String) it.next()) + ",";
            }

        }
        catch (Exception e)
        {
        }
        // Exceptions from the splitting and hex parsing above lie outside the try and reach the
        // caller; with bindViews as caller, one bad string stops the remaining puts and all
        // setOnClickListener calls.
        return irCode;
    }





    /**
     * Requires rootView to be set. Finds the views, fills irCodes, then registers listeners, so by
     * the time any key can be clicked its pattern is already stored.
     */
    public final void bindViews()
    {
        // Each cast assumes the view with that id is an ImageView; a different type throws
        // ClassCastException, and an id missing from the layout gives null and a
        // NullPointerException at its setOnClickListener call below.
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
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
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        upDownLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        // Hidden before any listener is registered, so the top bar never shows for this remote.
        topLayout.setVisibility(View.GONE);
        // Every string below is converted once here, at bind time, so a key press only has to
        // split and parse decimal text.
        this.irCodes = new SparseArray();

        // Each key is the view id that the matching onClick case passes on; putting an id a second
        // time would replace its earlier pattern.
        this.irCodes.put(R.id.voldown, parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.volup, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.chanel_up, parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.chanel_down, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.mute, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.btn_av, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        this.irCodes.put(R.id.chanel_list, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.index, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));
        this.irCodes.put(R.id.btn_one, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.btn_two, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.btn_three, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.btn_four, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.btn_five, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.btn_six, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.btn_seven, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.btn_eight, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.btn_nine, parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.btn_zero, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.power, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.menu, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.r_buttton, parseIrCode("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0611 0154 0056 0015 0E52"));
        this.irCodes.put(R.id.g_buttton, parseIrCode("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0611 0154 0056 0015 0E52"));
        this.irCodes.put(R.id.y_buttton, parseIrCode("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0611 0154 0056 0015 0E52"));
        this.irCodes.put(R.id.b_buttton, parseIrCode("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0611 0154 0056 0015 0E52"));
        this.irCodes.put(R.id.button_up, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.button_left, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.button_right, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.button_down, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0056 0015 0E42"));
        this.irCodes.put(R.id.button_ok, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0616 0155 0056 0015 0E42"));
        // All keys, the numpad included, share this fragment as listener and are told apart by
        // view id in onClick.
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
     * Looks up the stored string for a view id and transmits it; irManager and irCodes must have
     * been set by onCreateView first.
     */
    public final void sendIrCode(int value)
    {
        try
        {
            // The emitter is checked on every press, so a device without one gets the dialog
            // instead of a transmit call.
            if (irManager.hasIrEmitter() == true)
            {
                // For an id with no entry, SparseArray.get returns null and String.valueOf turns
                // it into the text "null", whose parse below throws NumberFormatException and ends
                // in the generic toast.
                String irCode = String.valueOf(this.irCodes.get(value));
                String[] IRPattern = irCode.split(",");
                // One shorter than the field count because field 0 is the carrier; e.g.
                // "259071,52,78," splits into three fields and gives pattern {52, 78}.
                int[] pattern = new int[(IRPattern.length - 1)];

                for (int i = 0; i < pattern.length; i++)
                {
                    // Field i + 1 goes to slot i, keeping the durations in their stored order
                    // after the carrier is skipped.
                    pattern[i] = Integer.parseInt(IRPattern[i + 1]);
                }
                // The carrier frequency is passed first, then the duration array, matching the
                // order parseIrCode wrote them in.
                irManager.transmit(Integer.parseInt(IRPattern[0]), pattern);

            } else
            {
                // Reached only when the helper answers without throwing that there is no emitter.
                showNoEmitterDialog();
            }
        }
        catch (NullPointerException e)
        {
            // An unset irManager or a missing irCodes map lands here; the user sees the same long
            // toast as in the generic branch.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }
        catch (Exception e)
        {
            // Parse errors and any failure thrown from transmit land here.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Below API 19 (KITKAT) this method does nothing at all: no transmission and no vibration.
     */
    public void sendCodeWithVibration(int value)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            try
            {
                // sendIrCode already catches its own exceptions; this extra catch keeps the
                // vibration below from being skipped if anything still escapes.
                sendIrCode(value);
            }
            catch (Exception e)
            {
            }
            // Vibration follows the send attempt whether it transmitted, failed with a toast or
            // opened the no-emitter dialog.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and later take a VibrationEffect: a 100 ms one-shot at the device's
                // default amplitude.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older API levels use the long-duration overload for the same 100 ms.
                v.vibrate(100);
            }
        }
    }



    /**
     * Builds a new full-screen dialog on every call, so each press on a device without an emitter
     * opens another one.
     */
    public final void showNoEmitterDialog()
    {
        final Dialog dialog = new Dialog(context);
        try
        {
            // The transparent window background lets the layout's own shape show; a failure here
            // is ignored and the dialog still opens.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        catch(Exception e)
        {
        }
        // The title-less feature has to be requested before setContentView, since Android rejects
        // window features once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try
        {
            // The size is set after the content so the dialog covers the whole screen; failures
            // are ignored as with the background.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        catch(Exception e)
        {
        }

        LinearLayout loadingLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);

        ImageView cancel = (ImageView)dialog.findViewById(R.id.cancel);
        // Cancel only closes the dialog and leaves the remote screen as it was.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        LinearLayout homeLayout = (LinearLayout) dialog.findViewById(R.id.home_layout);
        homeLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                // Sends a local broadcast whose action is a string resource and then closes the
                // dialog; the navigation itself is done by whichever receiver registered for that
                // action.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();
            }
        });

        dialog.show();
    }






    @Override
    public void onClick(View v)
    {
        // Each sending case passes its own view id, which is the key under which bindViews stored
        // that key's pattern; ids without a case are ignored.
        switch (v.getId())
        {
            case R.id.power:
                sendCodeWithVibration(R.id.power);
                break;
            case R.id.voldown:
                sendCodeWithVibration(R.id.voldown);
                break;
            case R.id.volup:
                sendCodeWithVibration(R.id.volup);
                break;
            case R.id.chanel_up:
                sendCodeWithVibration(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendCodeWithVibration(R.id.chanel_down);
                break;
            case R.id.mute:
                sendCodeWithVibration(R.id.mute);
                break;
            case R.id.btn_av:
                sendCodeWithVibration(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendCodeWithVibration(R.id.chanel_list);
                break;
            case R.id.index:
                sendCodeWithVibration(R.id.index);
                break;
            case R.id.menu:
                sendCodeWithVibration(R.id.menu);
                break;
            case R.id.button_up:
                sendCodeWithVibration(R.id.button_up);
                break;
            case R.id.button_left:
                sendCodeWithVibration(R.id.button_left);
                break;
            case R.id.button_right:
                sendCodeWithVibration(R.id.button_right);
                break;
            case R.id.button_down:
                sendCodeWithVibration(R.id.button_down);
                break;
            case R.id.btn_one:
                sendCodeWithVibration(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendCodeWithVibration(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendCodeWithVibration(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendCodeWithVibration(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendCodeWithVibration(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendCodeWithVibration(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendCodeWithVibration(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendCodeWithVibration(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendCodeWithVibration(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendCodeWithVibration(R.id.btn_zero);
                break;
            case R.id.g_buttton:
                sendCodeWithVibration(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible, so a
                // hidden parent sends the click into the else branch.
                if (upDownLayout.isShown())
                {
                    upDownLayout.setVisibility(View.GONE);
                    // The fade animations are static fields of SelectTvBrandActivity; any
                    // exception from them is swallowed, so the visibility swap still takes effect
                    // without animation.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Made visible after the animations are set up, completing the swap from
                    // direction pad to number pad.
                    numbersLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    // Reverse swap: the direction pad comes back and the number pad is hidden
                    // before the animations start.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.button_ok:
                sendCodeWithVibration(R.id.button_ok);
                break;
            case R.id.y_buttton:
                sendCodeWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendCodeWithVibration(R.id.b_buttton);
                break;
            case R.id.r_buttton:
                sendCodeWithVibration(R.id.r_buttton);
                break;
        }
    }
}
