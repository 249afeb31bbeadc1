/*
 * Shows a single-screen IR remote layout and turns taps on its image buttons into infrared
 * transmissions. On first view creation, initViews looks up the buttons. It converts one hex
 * timing string per button into a comma-separated list with buildIrCode and stores it in irCodes
 * under that button's view id. A tap reaches onClick, which passes the same id to vibrateAndSend;
 * that method sends the stored list through sendIrCode and then vibrates. The numpad button sends
 * nothing and instead swaps which of two button layouts is visible, while context and irManager
 * are set in onCreateView before any tap can arrive.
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
 * Acts as its own click listener for every button, so all taps go through onClick and are told
 * apart only by view id.
 */
public class IrRemoteFragment40 extends Fragment implements View.OnClickListener {

    /**
     * Taken from getContext() on each onCreateView call; sendIrCode uses it for toasts and
     * vibrateAndSend uses it to get the vibrator service.
     */
    public Context context;
    /**
     * Cached across onCreateView calls, so once inflated the same view tree, with its listeners
     * and converted codes, is returned again instead of being rebuilt.
     */
    public View rootView;
    public ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton, indexButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton, upButton, leftButton, rightButton, downButton, okButton, menuButton, rButton, gButton, numpadButton, yButton, bButton;
    public RelativeLayout upDownLayout, numbersLayout;
    public LinearLayout topLayout;
    /**
     * Raw SparseArray keyed by button view id; each value is the String from buildIrCode, with the
     * carrier value first, then the timing values, each followed by a comma. An id with no entry
     * gives null from get.
     */
    public SparseArray irCodes;

    /**
     * Assigned in onCreateView during the first inflation; sendIrCode calls it without a null
     * check of its own.
     */
    public ConsumerIrManager irManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // The inflate-and-wire block runs only on the first call for this instance; later calls
        // skip it and return the cached rootView, so initViews and every code conversion happen
        // once.
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow the inflate, since every lookup in initViews goes through rootView; a
            // malformed code string makes buildIrCode throw here, outside the try below, so the
            // exception leaves onCreateView.
            initViews();

            android.hardware.ConsumerIrManager consumerIrManager =
                    (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Set after initViews, and taps can only arrive once the view is returned, so
            // sendIrCode always finds it assigned.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Exceptions from the emitter checks are swallowed, so a device without IR still shows
            // the remote; sendIrCode checks hasIrEmitter again on each tap and shows a toast when
            // it is false.
            try {
                boolean hasIrEmitter = irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqRanges = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqRanges) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }

                }
            } catch (Exception e) {
                // IR capability probing errors are ignored
            }
        }
        return rootView;
    }

    /**
     * Turns one space-separated hex string into the comma-separated form sendIrCode reads. The
     * first token is dropped, and the second is read as hex and used only for the leading value.
     * The third and fourth are dropped whatever they hold, and every other token is read as hex
     * and multiplied by 26. Example: "0000 0064 0001 0001 0010 0020" gives 0x64 = 100, 1000000 /
     * (100 * 0.241246) = 41451.46 truncated to 41451, then 16*26 = 416 and 32*26 = 832, so the
     * result is "41451,416,832,".
     */
    public String buildIrCode(String raw) {
        String output = "";
        // Arrays.asList is fixed-size, so it is copied into an ArrayList to allow the removals and
        // the insert below; an input with fewer than four tokens makes one of the remove(0) calls
        // throw IndexOutOfBoundsException.
        ArrayList<String> bytes = new ArrayList<>(Arrays.asList(raw.split(" ")));
        bytes.remove(0);

        // Runs after the first removal, so index 0 now holds the second token; a non-hex token
        // throws NumberFormatException, which this method does not catch.
        int frequency = Integer.parseInt(bytes.remove(0), 16);
        bytes.remove(0); //1st pair length
        bytes.remove(0); //2nd pair length

        // Replaces each token in place with its decimal value times 26; with four-digit hex tokens
        // the largest result is 0xFFFF * 26 = 1703910, well inside int range.
        for (int i = 0; i < bytes.size(); i++) {
            bytes.set(i, Integer.toString((Integer.parseInt(bytes.get(i), 16) * 26)));
        }
        // Computed in double, so a frequency token of 0000 gives Infinity instead of throwing, and
        // the (int) cast below turns that into Integer.MAX_VALUE.
        double freqRatio = 1000000 / (frequency * 0.241246);
        try {
            // Inserted at index 0 only after the loop, so the times-26 step never touches it;
            // sendIrCode reads this first value as the carrier argument.
            bytes.add(0, Integer.toString((int) freqRatio));
            for (String s : bytes) {
                // Every value, the last included, gets a trailing comma; String.split drops the
                // trailing empty piece, so sendIrCode sees no empty element.
                output += s + ",";
            }
        } catch (Exception e) {
            // the partially built code is returned
        }
        return output;
    }

    /**
     * Binds views, fills irCodes, then registers listeners. It needs rootView already inflated and
     * every id present in the layout; a missing id leaves a null field, and the call on it below
     * throws NullPointerException.
     */
    public final void initViews() {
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
        topLayout = rootView.findViewById(R.id.top_layout);
        upDownLayout = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        upButton = rootView.findViewById(R.id.button_up);
        leftButton = rootView.findViewById(R.id.button_left);
        rightButton = rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // topLayout is hidden for this remote, and nothing in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // A new map on each call; since onCreateView calls initViews only on first inflation, it
        // is built once per fragment instance.
        irCodes = new SparseArray();

        //codes


        irCodes.put(R.id.voldown, buildIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D1 0155 0055 0015 0E4A"));
        irCodes.put(R.id.volup, buildIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0155 0055 0015 0E4A"));
        irCodes.put(R.id.chanel_up, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_down, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.mute, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05D4 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_av, buildIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.chanel_list, buildIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_one, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_two, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_three, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_four, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_five, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_six, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_seven, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_eight, buildIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_nine, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.btn_zero, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.power, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.menu, buildIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D1 0155 0055 0015 0E4A"));
        irCodes.put(R.id.r_buttton, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irCodes.put(R.id.g_buttton, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irCodes.put(R.id.y_buttton, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055 0015 0E4A"));
        irCodes.put(R.id.b_buttton, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D1 0156 0055 0015 0E4A"));
        irCodes.put(R.id.button_up, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button_left, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button_right, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button_down, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button_ok, buildIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D3 0156 0055 0015 0E4F"));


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
        // numpadButton gets the listener like the others but has no entry in irCodes; onClick
        // handles its id with a layout switch instead of a send.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }


    /**
     * Looks up the stored string for a view id and splits it on commas. It hands the first value
     * to irManager.transmit as the carrier and the rest as the int pattern; continuing the
     * buildIrCode example, "41451,416,832," yields transmit(41451, [416, 832]). A missing key
     * makes irCodes.get return null, String.valueOf turns that into "null", and parseInt on it
     * throws, so the generic catch shows the error toast.
     */
    public final void sendIrCode(int irCodesKey) {
        try {
            if (irManager.hasIrEmitter()) {
                String[] codes = String.valueOf(irCodes.get(irCodesKey)).split(",");
                // One shorter than codes because codes[0] is the carrier; the loop shifts each
                // later value down by one index into this array.
                int[] ircodetemp = new int[codes.length - 1];
                for (int i = 0; i < codes.length - 1; i++) {
                    ircodetemp[i] = Integer.parseInt(codes[i + 1]);
                }
                irManager.transmit(Integer.parseInt(codes[0]), ircodetemp);
            } else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException npe) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Attempts the send for id, then vibrates for 100 ms, but only on API 19 (KitKat) and above;
     * on older versions neither happens. The vibration follows the send whether or not it worked,
     * because sendIrCode reports its own failures by toast.
     */
    public void vibrateAndSend(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                sendIrCode(id);
            } catch (Exception e) {
                // sending errors do not stop the vibration feedback
            }

            Vibrator vibratorService = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Below API 26 the millisecond overload is used; from Oreo on, a one-shot
            // VibrationEffect at the device's default amplitude gives the same 100 ms pulse.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                vibratorService.vibrate(100);
            } else {
                vibratorService.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            }

        }
    }

    /**
     * Dispatches on the tapped view's id. Every case except numpad_buttton forwards that id
     * unchanged to vibrateAndSend, which uses it as the irCodes key, and any id not listed matches
     * no case and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.voldown:
                vibrateAndSend(R.id.voldown);
                break;
            case R.id.volup:
                vibrateAndSend(R.id.volup);
                break;
            case R.id.chanel_up:
                vibrateAndSend(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                vibrateAndSend(R.id.chanel_down);
                break;
            case R.id.mute:
                vibrateAndSend(R.id.mute);
                break;
            case R.id.btn_av:
                vibrateAndSend(R.id.btn_av);
                break;
            case R.id.chanel_list:
                vibrateAndSend(R.id.chanel_list);
                break;
            case R.id.index:
                vibrateAndSend(R.id.index);
                break;
            case R.id.btn_one:
                vibrateAndSend(R.id.btn_one);
                break;
            case R.id.btn_two:
                vibrateAndSend(R.id.btn_two);
                break;
            case R.id.btn_three:
                vibrateAndSend(R.id.btn_three);
                break;
            case R.id.btn_four:
                vibrateAndSend(R.id.btn_four);
                break;
            case R.id.btn_five:
                vibrateAndSend(R.id.btn_five);
                break;
            case R.id.btn_six:
                vibrateAndSend(R.id.btn_six);
                break;
            case R.id.btn_seven:
                vibrateAndSend(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                vibrateAndSend(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                vibrateAndSend(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                vibrateAndSend(R.id.btn_zero);
                break;
            case R.id.power:
                vibrateAndSend(R.id.power);
                break;
            case R.id.menu:
                vibrateAndSend(R.id.menu);
                break;
            case R.id.r_buttton:
                vibrateAndSend(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                vibrateAndSend(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown also checks the view's ancestors, so this branch runs only while
                // upDownLayout is actually on screen. Otherwise the else branch switches back, and
                // visibility is set outside the try, so the swap still happens if the shared fade
                // animations fail.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of SelectTvBrandActivity;
                        // startAnimation begins at once on upDownLayout, while setAnimation only
                        // attaches the other one to numbersLayout for its next draw.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                        // animation errors are ignored
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                    // This break, and the one in the else branch, stop control from falling into
                    // the y_buttton case and sending its code after a layout switch.
                    break;
                } else {
                    // Reverse switch: shows the direction pad, hides the number pad, and swaps the
                    // two fades.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                    break;
                }
            case R.id.y_buttton:
                vibrateAndSend(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                vibrateAndSend(R.id.b_buttton);
                break;
            case R.id.button_up:
                vibrateAndSend(R.id.button_up);
                break;
            case R.id.button_left:
                vibrateAndSend(R.id.button_left);
                break;
            case R.id.button_right:
                vibrateAndSend(R.id.button_right);
                break;
            case R.id.button_down:
                vibrateAndSend(R.id.button_down);
                break;
            case R.id.button_ok:
                vibrateAndSend(R.id.button_ok);
                break;
        }

    }

}
