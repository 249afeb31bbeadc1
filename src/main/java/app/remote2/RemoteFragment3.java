/*
 * Shows a TV remote-control screen as a fragment and sends an infrared code for each pressed key.
 * The first time the view is created, the layout is inflated once and bindViews finds the key
 * views, hides the top bar and runs every Pronto hex string through toCarrierTimings. The results
 * are stored in irCodes as "frequency,timing,timing,..." text keyed by the key's view id, and the
 * fragment is registered as the click listener. onClick either swaps the arrow pad and number pad
 * or calls pressKey with the clicked id; pressKey calls transmitCode, which turns the stored text
 * back into a carrier frequency and an int pattern for irManager, and then vibrates.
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
 * Acts as its own click listener, so every key view set up in bindViews reports to onClick, and
 * the view id is the only thing that tells keys apart.
 */
public class RemoteFragment3 extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView only when the layout is first inflated; transmitCode reads it on every
     * key press, and a null value there ends in the error toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Taken from getContext() each time onCreateView runs, even when the cached view is reused; it
     * is used for toasts and for the vibrator service.
     */
    public Context context;

    /**
     * Cached so that the layout, the bindings and the code table are built once per fragment
     * instance; later onCreateView calls return this same view.
     */
    public View rootView;

    /**
     * Key views found in bindViews; each one's id is also its key in irCodes and its case in
     * onClick.
     */
    public ImageView powerButton, volDownButton, volUpButton, channelUpButton,
            channelDownButton, muteButton, avButton, channelListButton,
            indexButton;

    public ImageView oneButton, twoButton, threeButton, fourButton, fiveButton,
            sixButton, sevenButton, eightButton, nineButton, zeroButton;

    /**
     * topLayout is hidden in bindViews; upDownLayout and numbersLayout are swapped in and out by
     * the numpad key in onClick.
     */
    public LinearLayout topLayout;
    public RelativeLayout upDownLayout, numbersLayout;

    /**
     * numpadButton is the one key here with no entry in irCodes, because onClick uses it to switch
     * panels instead of sending a code.
     */
    public ImageView upButton, leftButton, rightButton, downButton, okButton,
            menuButton, rButton, gButton, yButton, bButton, numpadButton;

    // hold infra sequences
    public SparseArray irCodes;


    /**
     * Inflation and binding are guarded by the rootView null check, so a fragment whose view is
     * rebuilt does not convert all the codes again or register listeners a second time.
     */
    @Override
    public View onCreateView(LayoutInflater _layoutInflater, ViewGroup _container, Bundle _bundle) {

        context = getContext();
        if (rootView == null) {

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = _layoutInflater.inflate(R.layout.activity_haier_1, _container, false);
            // Must run after rootView is assigned, since every lookup in bindViews goes through
            // rootView; it also builds irCodes, so keys can be sent only after this call.
            bindViews();

            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The helper returned here is the object that transmitCode checks for an emitter and
            // sends through.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            try {

                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {

                        int minFrequency = range.getMinFrequency();
                        int maxFrequency = range.getMaxFrequency();

                    }
                }

            } catch (Exception e) {
            }
        }

        // Returns the cached view when it already exists, so the view keeps its panel visibility
        // and its listeners.
        return rootView;
    }



    // This method converts a Pronto hex infrared code into a frequency and timing pattern
    public String toCarrierTimings(String _string) {

        // String.split() returns array so it is changed to ArrayList
        ArrayList<String> tempString = new ArrayList<>(Arrays.asList(_string.split(" ")));
        // Drops the first of the four header words. Worked example: "0000 0064 0000 0001 000A
        // 0014" loses "0000", parses "0064" as frequency code 100, drops "0000" and "0001", and
        // keeps "000A 0014". Input with fewer than four words throws IndexOutOfBoundsException
        // here or below, and nothing in this method catches it.
        tempString.remove(0);
        // Pronto frequency code, used below to determine the carrier frequency
        int frequencyCode = Integer.parseInt(tempString.remove(0), 16);
        // These two removes throw away the third and fourth header words, so only timing words are
        // left in the list.
        tempString.remove(0);
        tempString.remove(0);

        // pattern array made from received data
        for (int i = 0; i < tempString.size(); i++) {
            // Each timing word is read as hex and multiplied by 26, so "000A" becomes "260" and
            // "0014" becomes "520". A word that is not hex throws NumberFormatException outside
            // the try block, and that exception passes up through bindViews into onCreateView.
            tempString.set(i, Integer.toString(Integer.parseInt(tempString.get(i), 16) * 26));
        }
        // Determines the carrier frequency to be used to transmit the code.
        double k = 1000000D / (frequencyCode * 0.241246);
        // Comma-separated list: frequency first, then the timings
        try {
            // The frequency is cut to an int and put in front of the timings. For code 100, k =
            // 1000000 / 24.1246, about 41451.46, which is stored as "41451".
            tempString.add(0, Integer.toString((int) k));
            // The input parameter is reused as the output buffer. Every value, including the last,
            // is followed by a comma, so the example gives "41451,260,520,". The trailing comma
            // does no harm, because String.split in transmitCode drops trailing empty strings.
            _string = "";
            for (String s : tempString) {
                _string += s + ",";
            }
        } catch (Exception e) {
        }
        // Final converted pattern
        return _string;
    }

    /**
     * Needs rootView to be inflated first. It runs once per fragment instance: it looks up the
     * views, fills irCodes, and only after that attaches the listeners, so no click can arrive
     * before the codes exist.
     */
    public final void bindViews() {
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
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

        // The top bar is hidden for this remote, and this fragment never shows it again.
        topLayout.setVisibility(View.GONE);

        // Keyed by layout view id, which is the same id onClick passes to pressKey. Values are the
        // comma strings from toCarrierTimings, so transmitCode must parse them back. A duplicate
        // put for the same id would keep only the last string.
        irCodes = new SparseArray();

        irCodes.put(R.id.voldown, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.volup, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.chanel_up, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.chanel_down, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.mute, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_av, toCarrierTimings(
                "0000 006C 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 05EE 0156 0056 0015 0E47"));
        irCodes.put(R.id.chanel_list, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 06F3"));
        // This string has a different header and far fewer words than the others, but
        // toCarrierTimings handles it the same way: it drops three header words, reads the second
        // word as the frequency and scales every remaining word.
        irCodes.put(R.id.index, toCarrierTimings(
                "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));

        irCodes.put(R.id.btn_one, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_two, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_three, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_four, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_five, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_six, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_seven, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_eight, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_nine, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.btn_zero, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.power, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 06F3"));

        irCodes.put(R.id.menu, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 06F3"));
        irCodes.put(R.id.r_buttton, toCarrierTimings(
                "0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 06FE"));
        irCodes.put(R.id.g_buttton, toCarrierTimings(
                "0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 06FE"));
        irCodes.put(R.id.y_buttton, toCarrierTimings(
                "0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06FE"));
        irCodes.put(R.id.b_buttton, toCarrierTimings(
                "0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06FE"));

        irCodes.put(R.id.button_up, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));
        irCodes.put(R.id.button_left, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));
        irCodes.put(R.id.button_right, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));
        irCodes.put(R.id.button_down, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));
        irCodes.put(R.id.button_ok, toCarrierTimings(
                "0000 006D 0000 0022 00AA 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 06F3"));

        // Every view registered below must have a case in onClick; a registered view without a
        // case is ignored when clicked.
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
        // numpadButton is registered like the others but has no code in irCodes; onClick handles
        // it by switching panels.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Reverses toCarrierTimings. It splits the stored text on commas, sends element 0 as the
     * carrier frequency and the rest as the pattern. With "41451,260,520," the split gives three
     * elements, so the call is transmit(41451, {260, 520}). All failures are shown as toasts
     * rather than thrown.
     */
    public final void transmitCode(int id) {

        try {
            // Checked on every press, so a device without an emitter gets the "not supported"
            // message instead of an attempt to send.
            if (irManager.hasIrEmitter()) {
                // irCodes is a raw SparseArray, so get returns Object and String.valueOf(Object)
                // is used. An id with no entry yields the text "null", which splits into one
                // element; parseInt("null") then throws NumberFormatException, which ends in the
                // generic error toast.
                String[] pattern = String.valueOf(irCodes.get(id)).split(",");
                // One slot shorter than the split result, because element 0 is the frequency and
                // not part of the pattern.
                int[] patternToSend = new int[pattern.length - 1];
                for (int i = 0; i < patternToSend.length; i++) {
                    patternToSend[i] = Integer.parseInt(pattern[i + 1]);
                }
                // Parsing the frequency after building the pattern means a bad stored string fails
                // at this point, before anything is sent.
                irManager.transmit(Integer.parseInt(pattern[0]), patternToSend);

            } else {
                // tell the user the device has no IR emitter
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // Reached, for example, when irManager was never set because onCreateView did not
            // create the view.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            // Catches parse errors and anything thrown by the transmit call, and shows the same
            // message as the null case.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    // IR transmit API needs KitKat or later
    public void pressKey(int id) {
        // Below KitKat the method does nothing: no code is sent and there is no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {
                // transmitCode already catches its own exceptions, so this extra catch matters
                // only if showing the toast itself throws.
                transmitCode(id);
            } catch (Exception ex) {
            }

            // Vibrates for 100 ms after every press on KitKat or later, whether or not the code
            // was sent, including on devices with no emitter.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26, so older versions use the long-duration
            // overload instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100,
                        VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View _view) {

        // Each code key passes its own view id to pressKey; only the numpad key takes a different
        // path. Views not listed here do nothing when clicked.
        switch (_view.getId()) {

            case R.id.power:
                pressKey(R.id.power);
                break;

            // Toggles between the arrow pad and the number pad so that exactly one of the two is
            // shown after each press.
            case R.id.numpad_buttton:

                // isShown is also false when an ancestor is hidden, so in that case this takes the
                // else branch and shows the arrow pad.
                if (upDownLayout.isShown()) {
                    // The arrow pad is hidden before its fade-out starts, and the number pad is
                    // made visible only after the animations are set, so each press leaves exactly
                    // one panel visible.
                    upDownLayout.setVisibility(View.GONE);

                    try {
                        // Both animations are shared static objects on SelectTvBrandActivity; if
                        // using them throws, the switch still completes without animation.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);

                    } catch (Exception e) {
                    }

                    numbersLayout.setVisibility(View.VISIBLE);
                } else {

                    // Reverse direction: the arrow pad is shown and the number pad hidden before
                    // the animations are attached.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);

                    // Any failure here is also ignored, so the panel swap above stays in effect.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);

                    } catch (Exception e) {
                    }
                }
                // The numpad case never calls pressKey, so it neither sends a code nor vibrates.
                break;

            case R.id.voldown:
                pressKey(R.id.voldown);
                break;

            case R.id.volup:
                pressKey(R.id.volup);
                break;

            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;

            case R.id.mute:
                pressKey(R.id.mute);
                break;

            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;

            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;

            // This key's code has the shorter header handled in toCarrierTimings, but it is sent
            // the same way as the others.
            case R.id.index:
                pressKey(R.id.index);
                break;

            case R.id.btn_one:
                pressKey(R.id.btn_one);
                break;

            case R.id.btn_two:
                pressKey(R.id.btn_two);
                break;

            case R.id.btn_three:
                pressKey(R.id.btn_three);
                break;

            case R.id.btn_four:
                pressKey(R.id.btn_four);
                break;

            case R.id.btn_five:
                pressKey(R.id.btn_five);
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

            case R.id.btn_zero:
                pressKey(R.id.btn_zero);
                break;

            // Arrow and OK keys live in upDownLayout, which the numpad toggle hides and shows.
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

            // The colour keys and the menu key use the same pressKey path as the other code keys.
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            // Last case; for a new key, add a view binding, an irCodes entry, a listener and a
            // case here, all using the same view id.
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
        }
    }
}
