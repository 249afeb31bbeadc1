/*
 * Shows a TV remote layout and sends an infrared pattern when one of its keys is tapped.
 * onCreateView inflates the layout once and keeps it in rootView. bindViews then finds the views,
 * converts each key's hex code string with convertToIrPattern into irCodes, and makes the fragment
 * the click listener for every key. onClick routes a key's id to pressIrButton, which calls
 * sendIrCode and then vibrates. sendIrCode splits the stored string back into a frequency and a
 * pulse array for irManager, or opens the full-screen dialog from showNoIrDialog when there is no
 * emitter. The numpad key instead swaps the direction pad and the number pad, and clicks rely on
 * c, irManager and irCodes having been set by onCreateView and bindViews.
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
import android.view.View.OnClickListener;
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

public class IrRemoteFragment3 extends Fragment implements OnClickListener {
    /**
     * Refreshed from getContext() on every onCreateView call; used for the IR manager lookup,
     * toasts, the vibrator service and the no-emitter dialog.
     */
    public Context c;
    /**
     * Set once in onCreateView from ConsumerIrManager.getSupportConsumerIrManager; if it is null,
     * sendIrCode's NullPointerException handler shows the error toast instead of sending.
     */
    public ConsumerIrManager irManager;
    /**
     * Inflated only on the first onCreateView; later calls return this same view, so bindViews and
     * the irCodes table are built once per fragment instance.
     */
    public View rootView;

    /**
     * Key views assigned in bindViews; every one except numpadButton has an irCodes entry under
     * its own view id, and onClick passes that id to pressIrButton.
     */
    public ImageView power, volDown ,volUp,chanelUp,chanelDown,mute,btnAV,chanelList,index;
    public ImageView btnOne,btnTwo,btnThree,btnFour,btnFive,btnSix,btnSeven,btnEight,btnNine,btnZero;
    public ImageView menu,gButton, rButton,yButton ,bButton;
    public LinearLayout topLayout;
    /**
     * topLayout is hidden in bindViews; these two layouts are swapped by the numpad key in
     * onClick, so that one is shown while the other is gone.
     */
    public RelativeLayout buttonsLayoutUpDown, numbersLayout;
    public ImageView buttonUp, buttonLeft, buttonRight, buttonDown;
    public ImageView buttonOk, numpadButton;
    
    /**
     * Raw map from view id to the comma string built by convertToIrPattern(). numpad_buttton has no entry because
     * onClick handles it without sending.
     */
    public SparseArray irCodes;

    // Converts a hex IR code into "frequency,pulse,pulse,..." form for transmit().
    public String convertToIrPattern(String pronto){
        // Splitting on a single space means the words must be separated by exactly one space; a
        // double space yields an empty word, and parseInt throws on it.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(pronto.split(" ")));
        // The first word is discarded unread; with an empty or one-word input, a later remove(0)
        // throws IndexOutOfBoundsException.
        list.remove(0);
        // The second word is the frequency word, read as hex: "006D" gives 109.
        int i = Integer.parseInt(list.remove(0), 16);
        // The third and fourth words (the pair counts in Pronto hex) are dropped, so every
        // remaining word is sent whatever those counts say.
        list.remove(0);
        list.remove(0);
        // Each remaining hex word is scaled by 26 and stored as decimal text: "0015" is 21 and
        // becomes "546", and "0040" is 64 and becomes "1664". This parsing runs outside the try
        // block, so a non-hex word throws NumberFormatException out of this method and out of
        // bindViews.
        for (int i2 = 0; i2 < list.size(); i2++) {
            list.set(i2, Integer.toString(Integer.parseInt(list.get(i2), 16) * 26));
        }
        // For the word 109: 109 * 0.241246 = 26.295814, and 1000000 / 26.295814 ≈ 38028.9, which
        // the int cast truncates to 38028. A word of 0 divides by 0.0, giving Infinity, which the
        // cast turns into Integer.MAX_VALUE.
        int i3 = (int) ((1000000.0d / (i * 0.241246d)));
        // str2 starts as the input, so if building the result throws, the original hex string is
        // returned unchanged.
        String str2 = pronto;
        try {
            // The frequency goes in at index 0, ahead of the pulses, which is the order sendIrCode
            // reads back.
            list.add(0, Integer.toString(i3));
            str2 = "";
            // Every value is followed by a comma, leaving a trailing one, e.g.
            // "38028,8866,4446,546,...". String.split in sendIrCode drops the empty field after
            // it.
            for (String str3 : list) {
                str2 = str2 + str3 + ",";
            }
        } catch (Exception e) {
        }
        return str2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        // Read before the rootView check, so c follows the current host even when the cached view
        // is returned.
        c = getContext();

        // Only the first call inflates and binds; attachToRoot is false, which leaves adding the
        // view to the container.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.activity_haier_1, viewGroup, false);


            // Must follow inflation, because every lookup goes through rootView. A layout missing
            // any of these ids leaves a null field, and the setVisibility or setOnClickListener
            // call on it throws NullPointerException.
            bindViews();

            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) c.getSystemService(Context.CONSUMER_IR_SERVICE);
            // The wrapper from getSupportConsumerIrManager is kept in irManager, and it is the
            // object sendIrCode later queries and transmits through.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(c);
            // The emitter probe and the carrier range reads are wrapped, so an exception from the
            // wrapper is swallowed and the view is still returned.
            try {
                this.irManager.hasIrEmitter();
                if(this.irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : this.irManager.getCarrierFrequencies()) {


                        carrierFrequencyRange.getMinFrequency();
                        carrierFrequencyRange.getMaxFrequency();

                    }
                }
            } catch (Exception e2) {
            }

        }


        return this.rootView;
    }


    /**
     * Called only from onCreateView, right after inflation. It looks up the views, fills irCodes
     * and only then registers the listeners, so the table is complete before any click can reach
     * sendIrCode.
     */
    public final void bindViews() {
        power = rootView.findViewById(R.id.power);
        volDown = rootView.findViewById(R.id.voldown);
        volUp = rootView.findViewById(R.id.volup);
        chanelUp = rootView.findViewById(R.id.chanel_up);
        chanelDown = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btnAV = rootView.findViewById(R.id.btn_av);
        chanelList = rootView.findViewById(R.id.chanel_list);
        index = rootView.findViewById(R.id.index);
        btnOne = rootView.findViewById(R.id.btn_one);
        btnTwo = rootView.findViewById(R.id.btn_two);
        btnThree = rootView.findViewById(R.id.btn_three);
        btnFour = rootView.findViewById(R.id.btn_four);
        btnFive = rootView.findViewById(R.id.btn_five);
        btnSix = rootView.findViewById(R.id.btn_six);
        btnSeven = rootView.findViewById(R.id.btn_seven);
        btnEight = rootView.findViewById(R.id.btn_eight);
        btnNine = rootView.findViewById(R.id.btn_nine);
        btnZero = rootView.findViewById(R.id.btn_zero);
        topLayout = rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);
        // topLayout is hidden for this remote, and nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);

        // A raw SparseArray, so get returns Object; sendIrCode turns the value back into text with
        // String.valueOf.
        irCodes = new SparseArray();

        // Each key string is converted once, here, not on every press; a malformed string would
        // throw while onCreateView runs.
        irCodes.put(R.id.voldown,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.volup,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.chanel_up,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.chanel_down,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.mute,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.btn_av,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        // This entry and the four colour buttons use different frequency words from the rest.
        // convertToIrPattern() yields 38380 for 0x006C and 37683 for 0x006E, against 38029 for 0x006D.
        irCodes.put(R.id.chanel_list,this.convertToIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.btn_one,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.btn_two,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.btn_three,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.btn_four,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.btn_five,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.btn_six,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.btn_seven,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.btn_eight,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.btn_nine,this.convertToIrPattern("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.btn_zero,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.power,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.menu,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.r_buttton,this.convertToIrPattern("0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4"));
        irCodes.put(R.id.g_buttton,this.convertToIrPattern("0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4"));
        irCodes.put(R.id.y_buttton,this.convertToIrPattern("0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4"));

        irCodes.put(R.id.b_buttton,this.convertToIrPattern("0000 006E 0000 0022 0153 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 05C4"));

        // This string is identical to the chanel_up entry, so the up key and the channel-up key
        // send the same pattern.
        irCodes.put(R.id.button_up,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.button_left,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.button_right,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.button_down,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.button_ok,this.convertToIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        
        // The fragment is the listener for all thirty key views, and onClick switches on the
        // clicked view's id.
        power.setOnClickListener(this);
        volDown.setOnClickListener(this);
        volUp.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        btnAV.setOnClickListener(this);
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
        // numpadButton gets the listener too, but onClick swaps layouts for it and sends nothing.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
        
        
        
    }
    /**
     * resId must be a key in irCodes; its stored string is split back into the carrier frequency
     * and the pulse array.
     */
    public final void sendIrCode(int resId) {
        try {
            // With no emitter, a new dialog opens on every press instead of a transmission.
            if (this.irManager.hasIrEmitter()) {
                // A missing id gives null, which String.valueOf(Object) turns into "null"; that
                // single field then fails parseInt, and the generic catch shows the toast. For
                // "38028,8866,4446," split yields three fields, because the trailing empty field
                // is dropped.
                String[] split = String.valueOf(this.irCodes.get(resId)).split(",");
                // length leaves out field 0, the frequency, so the array holds only pulses: for
                // the example above it is [8866, 4446].
                int length = split.length - 1;
                int[] iArr = new int[length];
                for (int i = 0; i < length; i++) {
                    iArr[i] = Integer.parseInt(split[i + 1]);
                }
                // Field 0 is parsed separately and passed as the frequency, e.g. 38028 for every
                // key whose frequency word is 006D.
                this.irManager.transmit(Integer.parseInt(split[0]), iArr);
            } else {
                showNoIrDialog();
            }

        } catch (NullPointerException unused) {
            // Reached when irManager is null or showNoIrDialog throws, for example on a missing
            // dialog view. Both handlers show the same toast, so no Exception leaves this method.
            Toast.makeText(this.c, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        } catch (Exception unused2) {
            Toast.makeText(this.c, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Below KitKat the method does nothing at all: no IR code is sent and there is no vibration.
     */
    public void pressIrButton(int resId) {

        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {
                // sendIrCode catches its own exceptions, so the vibration below runs after every
                // press, including when the no-emitter dialog was shown or sending failed.
                sendIrCode(resId);
            } catch (Exception e) {
            }
            Vibrator vibrator = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Both branches vibrate for 100 ms.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Full-screen dialog shown when no IR emitter exists. Cancel closes it; home_layout broadcasts
     * the go-to-home action through LocalBroadcastManager, then closes it.
     */
    public final void showNoIrDialog() {
        // A new dialog is built from c on every call, so it needs the fragment attached. When
        // called from sendIrCode, any exception here ends in that method's catch and its toast.
        final Dialog dialog = new Dialog(this.c);
        try {
            // A transparent background lets only the layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // This must come before setContentView, since window features
        // cannot be requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The cancel and home_layout lookups below cast views from this layout; an id the layout
        // lacks gives null, and setting its listener throws NullPointerException.
        dialog.setContentView((int) R.layout.no_infrared_found_dialoug);
        try {
            // MATCH_PARENT for both width and height, so the dialog fills the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e2) {
        }
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        ((ImageView) dialog.findViewById(R.id.cancel)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ((LinearLayout) dialog.findViewById(R.id.home_layout)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only receivers registered through LocalBroadcastManager in this process get the
                // intent. Its action is read from a string resource, so a receiver must filter on
                // the same resource value.
                LocalBroadcastManager dispatcher = LocalBroadcastManager.getInstance(c);
                Intent intent = new Intent(getResources().getString(R.string.go_to_home_frag_pref));
                dispatcher.sendBroadcast(intent);
                // Dismissed after sending, so the dialog closes whether or not any receiver
                // handles the action.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Each key case forwards its own id, which both picks the case and is the lookup key in
        // irCodes. An id with no case falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.power:
                pressIrButton(R.id.power);
                break;
            case R.id.voldown:
                pressIrButton(R.id.voldown);
                break;
            case R.id.volup:
                pressIrButton(R.id.volup);
                break;
            case R.id.chanel_up:
                pressIrButton(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressIrButton(R.id.chanel_down);
                break;
            case R.id.mute:
                pressIrButton(R.id.mute);
                break;
            case R.id.btn_av:
                pressIrButton(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressIrButton(R.id.chanel_list);
                break;
            case R.id.index:
                pressIrButton(R.id.index);
                break;
            case R.id.btn_one:
                pressIrButton(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressIrButton(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressIrButton(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressIrButton(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressIrButton(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressIrButton(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressIrButton(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressIrButton(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressIrButton(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressIrButton(R.id.btn_zero);
                break;
            case R.id.button_ok:
                pressIrButton(R.id.button_ok);
                break;
            case R.id.button_down:
                pressIrButton(R.id.button_down);
                break;
            case R.id.button_up:
                pressIrButton(R.id.button_up);
                break;
            case R.id.button_left:
                pressIrButton(R.id.button_left);
                break;
            case R.id.button_right:
                pressIrButton(R.id.button_right);
                break;
            case R.id.menu:
                pressIrButton(R.id.menu);
                break;
            case R.id.r_buttton:
                pressIrButton(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressIrButton(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressIrButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressIrButton(R.id.b_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is false if the pad or any of its ancestors is not visible or attached;
                // in that case the else branch runs and brings the direction pad back.
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The visibility changes sit outside the try, so the layouts still swap if
                        // an animation field is null or throws; only the fade is lost.
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);

                } else {
                    // The reverse swap: the direction pad returns, the number pad is hidden, and
                    // the fade-in and fade-out are applied the other way round.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);

                    } catch (Exception e2) {
                    }
                }
                break;
        }
    }
}
