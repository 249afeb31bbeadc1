/*
 * Drives a TV remote screen that sends infrared signals through the device's emitter. On the first
 * view creation, bindViews finds the buttons and runs each one's space-separated hex code string
 * through convertToIrPattern. That gives a comma-joined list of carrier frequency and durations,
 * stored in irCodes under the button's view id. A click goes from onClick to pressKey, which calls
 * sendIrCode to split the stored string back into integers and transmit them, then vibrates
 * briefly. The numpad button sends nothing and instead swaps which of two button layouts is
 * visible. irCodes and irManager are both set during the first onCreateView, and every later press
 * reads them.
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
 * Registers itself as the click listener for every bound button, so all button handling runs
 * through the single onClick switch below.
 */
public class IrRemoteFragment47 extends Fragment implements View.OnClickListener {

    /**
     * Reassigned from getContext() on every onCreateView call, even when the cached view is
     * reused; used for system services, resources and toasts.
     */
    public Context context;
    /**
     * Obtained through getSupportConsumerIrManager in onCreateView; if it stays null, sendIrCode
     * throws a NullPointerException and shows the error toast instead of transmitting.
     */
    public ConsumerIrManager irManager;
    /**
     * Swapped with upDownLayout by the numpad button; each numpad press sets the two layouts to
     * opposite visibilities.
     */
    public RelativeLayout numbersLayout;
    public RelativeLayout upDownLayout;
    public ImageView avButton;
    public ImageView blueButton;
    public ImageView channelDownButton;
    public ImageView channelListButton;
    public ImageView channelUpButton;
    /**
     * Maps a view id to the string built by convertToIrPattern (frequency first, then durations,
     * each followed by a comma); filled once in bindViews and read on every press by sendIrCode.
     */
    public SparseArray<String> irCodes;
    public ImageView downButton;
    public ImageView eightButton;
    public ImageView fiveButton;
    public ImageView fourButton;
    public ImageView greenButton;
    public ImageView indexButton;
    public ImageView leftButton;
    public ImageView menuButton;
    public ImageView muteButton;
    public ImageView nineButton;
    public ImageView numpadButton;
    public ImageView oneButton;
    public ImageView okButton;
    public ImageView powerButton;
    public ImageView redButton;
    /**
     * Inflated once and kept, so later onCreateView calls return this same view without rebinding
     * buttons or rebuilding irCodes.
     */
    public View rootView;
    public ImageView rightButton;
    public ImageView sevenButton;
    public ImageView sixButton;
    public ImageView threeButton;
    public LinearLayout topLayout;
    public ImageView twoButton;
    public ImageView upButton;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView yellowButton;
    public ImageView zeroButton;


    /**
     * Only the first call inflates the layout, runs bindViews and obtains the IR manager; on later
     * calls only context is refreshed and the cached rootView is returned.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.context = getContext();
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            bindViews();
                android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager)
                        this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
                irManager = ConsumerIrManager.getSupportConsumerIrManager(context);


                // Any exception while probing the emitter and its carrier ranges is swallowed, so
                // view creation still returns the root view on devices without IR support.
                try {
                    irManager.hasIrEmitter();
                    if (irManager.hasIrEmitter()) {
                        for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : irManager.getCarrierFrequencies()) {
                            carrierFrequencyRange.getMinFrequency();
                            carrierFrequencyRange.getMaxFrequency();

                        }
                    }
                } catch (Exception e) {
                }
        }
        return this.rootView;
    }



    /**
     * Turns a space-separated hex code string into "frequency,duration,duration,...," text for
     * sendIrCode. For example, "0000 0064 0000 0001 000A 0014" yields "41451,260,520,".
     */
    public String convertToIrPattern(String codes) {
        // Splits on single spaces, so a double space would leave an empty token and make a later
        // hex parse throw.
        ArrayList<String> arrayList = new ArrayList(Arrays.asList(codes.split(" ")));
        // Drops the first token; together with the three removals below, the input needs at least
        // four tokens, or remove throws IndexOutOfBoundsException out of this method.
        arrayList.remove(0);
        // The second token, read as hex, sets the frequency: "0064" gives 100. The third and
        // fourth tokens are then discarded unread.
        int parseInt = Integer.parseInt(arrayList.remove(0), 16);
        arrayList.remove(0);
        arrayList.remove(0);

        // Every remaining token is read as hex and scaled by 26, e.g. "000A" becomes 10 * 26 =
        // 260; a token that is not hex throws NumberFormatException to the caller.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(
                    i, Integer.toString(Integer.parseInt(arrayList.get(i), 16) * 26));
        }

        double d = (double) parseInt;
        // With 100 this gives 1000000 / (100 * 0.241246) ≈ 41451.47, truncated to 41451 by the int
        // cast below; a value of 0 gives infinity, which the cast turns into Integer.MAX_VALUE.
        d = 1000000.0d / (d * 0.241246d);

        String c = "";
        try {
            // Puts the frequency in front so sendIrCode can read piece 0 as the carrier and the
            // rest as the pattern.
            arrayList.add( 0, Integer.toString((int) d));

            for (String String : arrayList) {
                // Every value gets a trailing comma, including the last; String.split in
                // sendIrCode drops the empty trailing piece, so the final comma does not produce
                // an extra element.
                c += String + ",";

            }
        } catch (Exception e) {
        }

        return c;
    }


    /**
     * Must run after rootView is inflated, since every lookup goes through it; an id missing from
     * the layout gives null, and the matching setOnClickListener call below would then throw.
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
         redButton = (ImageView) rootView.findViewById(R.id.r_buttton);
         greenButton = (ImageView) rootView.findViewById(R.id.g_buttton);
         numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
         yellowButton = (ImageView) rootView.findViewById(R.id.y_buttton);
         blueButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // The top layout is always hidden on this screen, whatever the layout file sets.
        topLayout.setVisibility(View.GONE);



        // Gets 29 entries, one per button except numpad_buttton, which onClick handles without
        // sending anything. Each string is converted once here rather than at press time, so a
        // malformed code string fails during view creation.
        this.irCodes = new SparseArray();

        irCodes.put(R.id.voldown, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 04CB"));

        this.irCodes.put(R.id.volup, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 04CD"));

        this.irCodes.put(R.id.chanel_up, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 04C7"));

        this.irCodes.put(R.id.chanel_down, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 04C8"));

        this.irCodes.put(R.id.mute, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 04CC"));

        this.irCodes.put(R.id.btn_av, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04CC"));

        // Entries whose second token differs from the others produce a different carrier
        // frequency, so the frequency is computed per entry and not shared across buttons.
        this.irCodes.put(R.id.chanel_list, this.convertToIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));

        this.irCodes.put(R.id.index, this.convertToIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));

        this.irCodes.put(R.id.btn_one, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 04CC"));

        this.irCodes.put(R.id.btn_two, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04CC"));

        this.irCodes.put(R.id.btn_three, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04CC"));

        this.irCodes.put(R.id.btn_four, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04CC"));

        this.irCodes.put(R.id.btn_five, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 04CC"));

        this.irCodes.put(R.id.btn_six, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 04CC"));

        this.irCodes.put(R.id.btn_seven, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 04CC"));

        this.irCodes.put(R.id.btn_eight, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 04CC"));

        this.irCodes.put(R.id.btn_nine, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 04CC"));

        this.irCodes.put(R.id.btn_zero, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 04CC"));

        this.irCodes.put(R.id.power, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04CC"));

        this.irCodes.put(R.id.menu, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04CC"));

        this.irCodes.put(R.id.r_buttton, this.convertToIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));

        this.irCodes.put(R.id.g_buttton, this.convertToIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));

        this.irCodes.put(R.id.y_buttton, this.convertToIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));

        this.irCodes.put(R.id.b_buttton, this.convertToIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));

        this.irCodes.put(R.id.button_up, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 04CC"));

        this.irCodes.put(R.id.button_left, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 04CC"));

        this.irCodes.put(R.id.button_right, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 04CC"));

        this.irCodes.put(R.id.button_down, this.convertToIrPattern("0000 0070 0000 001A 0081 0081 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 04CC"));

        this.irCodes.put(R.id.button_ok, this.convertToIrPattern("0000 0070 0022 0002 014B 00A5 0014 0014 0014 0014 0014 003E 0014 0014 0014 0014 0014 0014 0014 0014 0014 003E 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003E 0014 003E 0014 003E 0014 003E 0014 003E 0014 003E 0014 0014 0014 003E 0014 003E 0014 003E 0014 0014 0014 0014 0014 0014 0014 0014 0014 003E 0014 0014 0014 0014 0014 0014 0014 003E 0014 065B 014B 0052 0014 0DEC"));

         // Every bound button, numpad included, reports to this fragment's onClick, which
         // dispatches on the view id.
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
     * Reverses convertToIrPattern: piece 0 is the carrier frequency and the remaining pieces
     * become the pattern array. With "41451,260,520," the split yields three pieces, so transmit
     * gets 41451 and [260, 520].
     */
    public final void sendIrCode(int id) {
        try {
            if (this.irManager.hasIrEmitter()) {
                // An id with no entry gives null, which String.valueOf turns into the text "null";
                // parsing that throws NumberFormatException, caught below as the generic error
                // toast.
                String[] split = String.valueOf(this.irCodes.get(id)).split(",");
                // One element shorter than split because piece 0 is the frequency, not part of the
                // pattern.
                int[] iArr = new int[(split.length - 1)];
                for (int i2 = 0; i2 < iArr.length; i2++) {
                    iArr[i2] = Integer.parseInt(split[i2 + 1]);
                }
                // Returns right after transmitting so the unsupported-device toast below is shown
                // only when there is no emitter.
                this.irManager.transmit(Integer.parseInt(split[0]), iArr);
                return;
            }
            // Reached only when the manager reports no IR emitter.
            Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing below API 19 (KitKat), where the platform ConsumerIrManager does not exist.
     * Otherwise it sends and then vibrates for 100 ms whether or not the send worked, since
     * sendIrCode reports its own errors by toast.
     */
    public void pressKey(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                this.sendIrCode(id);
            } catch (Exception e) {
            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26; older versions fall back to the plain
            // duration overload with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Each sending case passes its own view id, which is also its irCodes key. A new button
     * therefore needs an entry added in bindViews, a listener registered there, and a case here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.index:
                pressKey(R.id.index);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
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
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible; when it is
                // false, the branch further down shows upDownLayout again and hides numbersLayout.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of SelectTvBrandActivity; any
                        // exception from applying them is ignored, so the visibility change still
                        // takes effect without animation.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Made visible after the animation is set, so the fade-in applies to the first
                    // frame in which numbersLayout is shown.
                    numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Reverse toggle: upDownLayout is shown and numbersLayout hidden before the
                // animations are applied, mirroring the branch above.
                upDownLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e) {
                    return;
                }
            // These cases follow the numpad case, but order in the switch does not matter because
            // every case ends with break or return.
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
        }
    }
}
