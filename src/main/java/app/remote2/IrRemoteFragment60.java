/*
 * Shows an on-screen TV remote and sends an infrared code for each key. The view is inflated once.
 * bindViews then finds each button, turns each key's hex code string into a comma-separated
 * frequency and duration list with convertIrCode, and stores it in codes under the button's view
 * id. A click goes through onClick to pressButton, which calls sendIrCode to parse that list and
 * hand it to irManager.transmit, then vibrates briefly. Without an emitter a dialog is shown
 * instead, and the numpad key only swaps which of two button layouts is visible.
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
 * The fragment is its own click listener for every button. onClick sends all keys except the
 * numpad key through the same pressButton path.
 */
public class IrRemoteFragment60 extends Fragment implements View.OnClickListener {


    /**
     * Cached root view. Because it is only inflated while null, it survives repeated onCreateView
     * calls on the same fragment instance, so bindViews and the code table run once per instance.
     */
    public View remoteLayout;

    /**
     * Found in bindViews and hidden straight away, so this part of the shared layout never appears
     * on this remote.
     */
    public LinearLayout topLayout;
    /**
     * Two alternative panels that the numpad key toggles. At most one is made visible by each
     * toggle.
     */
    public RelativeLayout upDownLayout, numbersLayout;
    /**
     * Each button is bound in bindViews and, except numpadButton, is tied to an entry in codes
     * under its own view id.
     */
    public ImageView power, volDownButton, volUpButton
            , channelDownButton, channelUpButton, muteButton, avButton, channelListButton, indexButton,
            oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton,
            nineButton, zeroButton, upButton, leftButton, rightButton, downButton, okButton,
            menuButton, rButton, gButton, numpadButton, yButton, bButton;

    /**
     * Wrapper obtained in onCreateView. sendIrCode asks it on every press whether an emitter
     * exists before transmitting.
     */
    public ConsumerIrManager irManager;

    /**
     * Refreshed from getActivity() on every onCreateView call. It is used for toasts, the vibrator
     * service, the no-emitter dialog and the local broadcast.
     */
    public Context context;

    /**
     * Maps a view id to the converted string "frequency,duration,...," built by convertIrCode. It
     * is raw-typed, so sendIrCode reads entries as Object and turns them into text with
     * String.valueOf.
     */
    public SparseArray codes;

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        // Set before the null check so that context is current even when the cached view is
        // returned.
        context = getActivity();
        // Inflation and binding happen only on the first call. bindViews must run after inflation,
        // because every lookup goes through remoteLayout.
        if (remoteLayout == null) {
            remoteLayout = inflator.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            android.hardware.ConsumerIrManager platformIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // This instance is what sendIrCode later uses for both hasIrEmitter and transmit.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any exception while probing the emitter is printed and swallowed, so the view is
            // still returned and the remote still appears.
            try {
                irManager.hasIrEmitter();

                if (irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : irManager.getCarrierFrequencies()) {
                        r.getMinFrequency();
                        r.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
                System.out.println("Error at : " + e.getMessage());
            }
        }
        return remoteLayout;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for transmit().
    public String convertIrCode(String ircode) {
        // Starting from the input means any parse failure below returns the original hex string
        // unchanged, not a converted list.
        String result = ircode;

        try {
            double IR_KEY_FREQ_MULTI = 0;
            int IR_KEY_FREQ_HEX = 0;
            double IR_KEY_FREQ_TO_PERIOD_MULTI = 0.241246;
            double frequency;

            // Tokens are split on single spaces. Two spaces in a row would give an empty token,
            // which makes parseInt throw, and the input is returned as is.
            ArrayList<String> code_list = new ArrayList<String>(Arrays.asList(ircode.split(" ")));
            // The first four header tokens are dropped in order. Only the second is kept, parsed
            // as hex, as the frequency word. The other three are discarded unchecked, so pair
            // counts in the header do not affect the output.
            code_list.remove(0);
            IR_KEY_FREQ_HEX = Integer.parseInt(code_list.remove(0), 16);
            code_list.remove(0);
            code_list.remove(0);
            for (int i = 0; i < code_list.size(); i++) {
                // Each remaining token is parsed as hex and scaled by 26. For example, "0010"
                // becomes 16 * 26 = 416 and "0020" becomes 32 * 26 = 832.
                code_list.set(i, Integer.toString(Integer.parseInt(code_list.get(i), 16) * 26));
            }
            IR_KEY_FREQ_MULTI = IR_KEY_FREQ_HEX;
            // Worked example: a frequency word "0064" is 100, 100 * 0.241246 = 24.1246, and
            // 1000000 / 24.1246 is about 41451.46. A frequency word of zero divides by zero in
            // double arithmetic and gives Infinity, which the int cast below turns into
            // Integer.MAX_VALUE.
            frequency = (1000000 / (IR_KEY_FREQ_MULTI * IR_KEY_FREQ_TO_PERIOD_MULTI));
            // The cast truncates, so 41451.46 becomes 41451. The frequency is put at index 0,
            // ahead of the durations, where sendIrCode expects it.
            code_list.add(0, Integer.toString((int) frequency));


            String firstString = "";


            // Joins every element with a trailing comma. "0000 0064 0000 0001 0010 0020" thus
            // becomes "41451,416,832,". The final comma is harmless, because String.split drops
            // trailing empty strings.
            Iterator value = code_list.iterator();
            while (value.hasNext()) {
                String secondString = (String) value.next();
                firstString+= secondString + ",";


            }
            result = firstString;


        } catch (Exception e) {
            try {
                System.out.println("Error at : " + e.getMessage());
            } catch (Exception ee) {

            }
        }
        return result;
    }


    /**
     * Called only from onCreateView, after remoteLayout has been inflated. It builds the whole
     * code table, so conversion costs are paid once per view, not per press.
     */
    public final void bindViews() {

        power = (ImageView) remoteLayout.findViewById(R.id.power);
        volDownButton = (ImageView) remoteLayout.findViewById(R.id.voldown);
        volUpButton = (ImageView) remoteLayout.findViewById(R.id.volup);
        channelUpButton = (ImageView) remoteLayout.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) remoteLayout.findViewById(R.id.chanel_down);
        muteButton = (ImageView) remoteLayout.findViewById(R.id.mute);
        avButton = (ImageView) remoteLayout.findViewById(R.id.btn_av);
        channelListButton = (ImageView) remoteLayout.findViewById(R.id.chanel_list);
        indexButton = (ImageView) remoteLayout.findViewById(R.id.index);
        oneButton = (ImageView) remoteLayout.findViewById(R.id.btn_one);
        twoButton = (ImageView) remoteLayout.findViewById(R.id.btn_two);
        threeButton = (ImageView) remoteLayout.findViewById(R.id.btn_three);
        fourButton = (ImageView) remoteLayout.findViewById(R.id.btn_four);
        fiveButton = (ImageView) remoteLayout.findViewById(R.id.btn_five);
        sixButton = (ImageView) remoteLayout.findViewById(R.id.btn_six);
        sevenButton = (ImageView) remoteLayout.findViewById(R.id.btn_seven);
        eightButton = (ImageView) remoteLayout.findViewById(R.id.btn_eight);
        nineButton = (ImageView) remoteLayout.findViewById(R.id.btn_nine);
        zeroButton = (ImageView) remoteLayout.findViewById(R.id.btn_zero);
        upButton = (ImageView) remoteLayout.findViewById(R.id.button_up);
        leftButton = (ImageView) remoteLayout.findViewById(R.id.button_left);
        rightButton = (ImageView) remoteLayout.findViewById(R.id.button_right);
        downButton = (ImageView) remoteLayout.findViewById(R.id.button_down);
        okButton = (ImageView) remoteLayout.findViewById(R.id.button_ok);
        menuButton = (ImageView) remoteLayout.findViewById(R.id.menu);
        rButton = (ImageView) remoteLayout.findViewById(R.id.r_buttton);
        gButton = (ImageView) remoteLayout.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) remoteLayout.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) remoteLayout.findViewById(R.id.y_buttton);
        bButton = (ImageView) remoteLayout.findViewById(R.id.b_buttton);
        topLayout = (LinearLayout) remoteLayout.findViewById(R.id.top_layout);
        upDownLayout = (RelativeLayout) remoteLayout.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) remoteLayout.findViewById(R.id.numbers_layout);
        
        // Hidden once at bind time. Nothing else here makes it visible again.
        topLayout.setVisibility(View.GONE);


        // Keys are the same view ids that onClick passes to pressButton, so each lookup in
        // sendIrCode matches a put below.
        codes = new SparseArray<>();
        String volDown = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0622 0156 0055 0016 0E46";
        codes.put(R.id.voldown, convertIrCode(volDown));

        String volUp = "0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0624 0156 0055 0016 0E44";
        codes.put(R.id.volup, convertIrCode(volUp));

        String channelUp = "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E46";
        codes.put(R.id.chanel_up, convertIrCode(channelUp));

        String channelDown = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E45";
        codes.put(R.id.chanel_down, convertIrCode(channelDown));

        String mute = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0016 0E43";
        codes.put(R.id.mute, convertIrCode(mute));

        String av_value = "0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0625 0156 0055 0016 0625";
        codes.put(R.id.btn_av, convertIrCode(av_value));

        String chnne_list_value = "0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 061E 0156 0055 0015 061E";
        codes.put(R.id.chanel_list, convertIrCode(chnne_list_value));

        String index_value = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0621 0156 0055 0016 0E43";
        codes.put(R.id.index, convertIrCode(index_value));

        String btn_one_value = "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 162E 0156 0055 0015 0E48";
        codes.put(R.id.btn_one, convertIrCode(btn_one_value));

        String btn_two_value = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E49";
        codes.put(R.id.btn_two, convertIrCode(btn_two_value));

        String btn_three_value = "0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E46";
        codes.put(R.id.btn_three, convertIrCode(btn_three_value));

        String btn_four_value = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0622 0156 0055 0015 0E45";
        codes.put(R.id.btn_four, convertIrCode(btn_four_value));

        String btn_five_value = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0E45";
        codes.put(R.id.btn_five, convertIrCode(btn_five_value));

        String btn_six_value = "0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0016 0E46";
        codes.put(R.id.btn_six, convertIrCode(btn_six_value));

        String btn_seven_value = "0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0015 0040 0015 0016 0015 0040 0015 0623 0156 0055 0015 0E49";
        codes.put(R.id.btn_seven, convertIrCode(btn_seven_value));

        // This entry's header fields differ from its neighbours, but convertIrCode discards them,
        // so it is converted the same way.
        String btn_eight_value = "0000 006D 0000 0022 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0040 0016 003F 0016 0040 0016 003F 0016 0F78";
        codes.put(R.id.btn_eight, convertIrCode(btn_eight_value));

        String btn_nine_value = "0000 006E 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 061E 0155 0055 0015 0E3B";
        codes.put(R.id.btn_nine, convertIrCode(btn_nine_value));

        String btn_zero_value = "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E46";
        codes.put(R.id.btn_zero, convertIrCode(btn_zero_value));

        String power_value = "0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055 0016 0622";
        codes.put(R.id.power, convertIrCode(power_value));

        String menu_value = "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E45";
        codes.put(R.id.menu, convertIrCode(menu_value));

        // The four colour keys get an empty string, so codes holds "" for them. On a device with
        // an emitter, pressing one leads sendIrCode to parse an empty frequency and show the error
        // toast.
        String r_button_value = "";
        codes.put(R.id.r_buttton, convertIrCode(r_button_value));

        String g_button_value = "";
        codes.put(R.id.g_buttton, convertIrCode(g_button_value));

        String y_button_value = "";
        codes.put(R.id.y_buttton, convertIrCode(y_button_value));

        String b_button_value = "";
        codes.put(R.id.b_buttton, convertIrCode(b_button_value));

        String button_up_value = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055 0015 0E46";
        codes.put(R.id.button_up, convertIrCode(button_up_value));

        String button_left_value = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0621 0155 0055 0016 0E42";
        codes.put(R.id.button_left, convertIrCode(button_left_value));

        String button_right_value = "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0016 0E47";
        codes.put(R.id.button_right, convertIrCode(button_right_value));

        String button_down_value = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0622 0155 0055 0015 0E43";
        codes.put(R.id.button_down, convertIrCode(button_down_value));

        String button_ok_value = "0000 006D 0022 0002 0155 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0E45";
        codes.put(R.id.button_ok, convertIrCode(button_ok_value));

        // Every bound button, including numpadButton, routes its clicks to onClick. The numpad key
        // is handled there without touching codes.
        power.setOnClickListener(this);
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
     * Turns the stored string for key back into numbers and transmits it. The element at index 0
     * is the carrier frequency and the rest are durations, matching the layout convertIrCode
     * produced.
     */
    public final void sendIrCode(int key) {

        try {
            // Checked on every press, not cached, so the dialog appears each time a key is pressed
            // on a device without an emitter.
            if (irManager.hasIrEmitter()) {
                int[] codevalues;
                // String.valueOf turns a missing entry into the text "null", which then fails
                // integer parsing and falls into the catch below instead of throwing out of this
                // method.
                String output_data = String.valueOf(codes.get(key));
                String[] output_str2 = output_data.split(",");
                // One slot fewer than the token count, because token 0 is the frequency.
                // "41451,416,832," splits into three tokens, giving durations {416, 832}.
                codevalues = new int[output_str2.length - 1];

                for (int i = 0; i < output_str2.length - 1; i++) {
                    // Tokens are read with an offset of one to skip the frequency at index 0.
                    codevalues[i] = Integer.parseInt(output_str2[i + 1]);
                }
                // Any non-numeric token, including an empty one or raw hex left by a failed
                // conversion, makes parseInt throw here or in the loop above, before transmit is
                // reached.
                int _frequencyCode = Integer.parseInt(output_str2[0]);

                irManager.transmit(_frequencyCode, codevalues);
            } else {
                // Reached only when the manager reports no emitter. No transmit is attempted in
                // that case.
                showNoIrDialog();
            }
        } catch (NullPointerException e) {
            // Both catch branches show the same long toast, so the user sees one message whatever
            // the failure was.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Does nothing at all below API 19 (KITKAT), not even vibrating. On newer devices it always
     * vibrates after the send attempt, whether the code was sent, failed, or the no-emitter dialog
     * was shown.
     */
    public void pressButton(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // sendIrCode already catches its own exceptions. This extra guard keeps any that
            // escape from skipping the vibration below.
            try {

                sendIrCode(id);

            } catch (Exception e) {
                System.out.println("Error at : " + e.getMessage());
            }
            // The vibration length is 100 milliseconds on both branches below.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The one-shot effect is used on API 26
                // and above, and the millisecond overload is used below that.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }

        }
    }

    /**
     * Builds a new dialog on each call, so each press without an emitter creates and shows its own
     * instance.
     */
    public final void showNoIrDialog() {

                final Dialog dialog = new Dialog(context);
                try {
                    // A transparent background lets only the layout's own background
                    // is visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                } catch (Exception e) {
                    System.out.println("Error at : " + e.getMessage());
                }
                // Android requires window features to be requested before content is set, so this
                // call must stay ahead of setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.no_infrared_found_dialoug);

                try {
                    // Done after setContentView, so the dialog window fills the screen in both
                    // directions.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } catch (Exception e) {
                    System.out.println("Error at : " + e.getMessage());
                }
                final LinearLayout loadingLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
                // Closing only dismisses the dialog and does nothing else.
                ImageView cancel_button = (ImageView) dialog.findViewById(R.id.cancel);
                cancel_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The home panel sends a local broadcast whose action string comes from a
                // resource, then closes the dialog. Only receivers registered in this app's
                // process for that action receive it.
                LinearLayout home_button = (LinearLayout) dialog.findViewById(R.id.home_layout);
                home_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(getResources().getString(R.string.go_to_home_frag_pref));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                        dialog.dismiss();
                    }
                });

                // The dialog is not kept in a field, so nothing here dismisses it apart from its
                // two buttons.
                dialog.show();

    }

    /**
     * Central click handler for every button registered in bindViews. It dispatches on the clicked
     * view's id.
     */
    @Override
    public void onClick(View view) {
        // Each IR case passes the same id to pressButton, and that id is also the key into codes.
        // A new button needs both a codes entry and a case here to send anything.
        switch (view.getId()) {
            case R.id.power:
                pressButton(R.id.power);
                break;
            case R.id.mute:
                pressButton(R.id.mute);
                break;
            case R.id.voldown:
                pressButton(R.id.voldown);
                break;
            case R.id.volup:
                pressButton(R.id.volup);
                break;
            case R.id.chanel_up:
                pressButton(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressButton(R.id.chanel_down);
                break;
            case R.id.btn_av:
                pressButton(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressButton(R.id.chanel_list);
                break;
            case R.id.index:
                pressButton(R.id.index);
                break;
            case R.id.btn_one:
                pressButton(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressButton(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressButton(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressButton(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressButton(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressButton(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressButton(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressButton(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressButton(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressButton(R.id.btn_zero);
                break;
            case R.id.button_up:
                pressButton(R.id.button_up);
                break;
            case R.id.button_left:
                pressButton(R.id.button_left);
                break;
            case R.id.button_right:
                pressButton(R.id.button_right);
                break;
            case R.id.button_down:
                pressButton(R.id.button_down);
                break;
            case R.id.button_ok:
                pressButton(R.id.button_ok);
                break;
            case R.id.menu:
                pressButton(R.id.menu);
                break;

            case R.id.r_buttton:
                pressButton(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressButton(R.id.g_buttton);
                break;
            // Swaps between the two panels without sending any infrared code and without
            // vibrating.
            case R.id.numpad_buttton:
                // isShown is true only if the view and all its ancestors are visible. If the whole
                // remote were hidden, this branch would be skipped and the else branch would run.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The animations are static fields on another activity. Any exception
                        // while applying them is printed, and the visibility changes around it
                        // still take effect.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation only attaches the animation to be run when the view is next
                        // drawn. numbersLayout becomes visible on the next line, so it fades in at
                        // that point.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                        System.out.println("Error at : " + e.getMessage());
                    }
                    // Runs after the try block, so the numbers panel appears even when starting
                    // the animations fails.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    upDownLayout.setVisibility(View.VISIBLE);
                    // In this direction both visibilities are set before the animations, so the
                    // swap completes even if the animation calls throw.
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                        System.out.println("Error at : " + e.getMessage());
                    }
                }
                break;
            case R.id.y_buttton:
                pressButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressButton(R.id.b_buttton);
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }
}
