/*
 * Presents a TV remote layout and sends an infrared signal for each key press. When the view is
 * first created, bindViews looks up the key views and hides the top strip. It then fills codeMap
 * by converting each Pronto-style hex string through parseProntoCode into a comma-separated
 * "carrier,duration,duration,..." string, and finally registers the fragment as the click
 * listener. A key click goes from onClick to pressButton, which calls transmitCode and then
 * vibrates. transmitCode splits the stored string back into integers and hands them to the
 * consumerIrManager wrapper, or opens showNoIrDialog when no emitter is reported. The numpad key
 * instead toggles between the arrow pad and the number pad.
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
import android.view.WindowManager;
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

/**
 * The fragment is the single click listener for all its keys, so onClick must route by view id,
 * and every id it routes to pressButton needs an entry in codeMap.
 */
public class IrRemoteFragment30 extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and kept across onCreateView calls; bindViews and the click handlers all reach
     * their views through this reference.
     */
    public View rootView;
    /**
     * Refreshed from getContext on every onCreateView call and used later for toasts, the
     * vibrator, the dialog and the local broadcast, so those paths need the view to have been
     * created first.
     */
    public Context context;

    /**
     * Each key view is assigned in bindViews and gets this fragment as its click listener there.
     */
    public ImageView powerButton,volDownButton,volUpButton,channelDownButton,channelUpButton,muteButton,avButton,
    channelListButton,indexButton,oneButton,twoButton,threeButton,fourButton,fiveButton,
    sixButton,sevenButton,eightButton,nineButton,zeroButton,menuButton,upButton,leftButton,rightButton,
    downButton,okButton,redButton,greenButton,numpadButton,yellowButton,blueButton;
    /**
     * The two panels that the numpad key shows one at a time.
     */
    public RelativeLayout upDownLayout,numbersLayout;
    /**
     * Hidden unconditionally in bindViews.
     */
    public LinearLayout topLayout;
    /**
     * Wrapper from the app's utils package, set in onCreateView; transmitCode asks it for an
     * emitter before every send.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray keyed by view id; each value is the String produced by parseProntoCode,
     * which transmitCode reads back through String.valueOf.
     */
    public SparseArray codeMap;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The context is captured before the null check, so it is current even when the cached
        // view is reused.
        context = getContext();
        // Setup runs only on the first inflation; later calls return the same view with its
        // bindings and codeMap already in place.
        if (rootView == null) {

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Views must be inflated before bindViews runs, since it reads every id from rootView.
            bindViews();


            android.hardware.ConsumerIrManager mCIRM = (android.hardware.ConsumerIrManager)
                    context.getSystemService(Context.CONSUMER_IR_SERVICE);


            // Must be assigned before any key is pressed, because transmitCode calls hasIrEmitter
            // on it directly; a null here would surface there as a NullPointerException and a
            // toast.
            consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            try {
                consumerIrManager.hasIrEmitter();
            } catch (Exception e) {
                // ignored
            }

            // Any exception from querying the emitter or its frequency ranges is swallowed, so
            // view creation still returns rootView on devices where the query fails.
            try {
                if (consumerIrManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] frequencyRanges = consumerIrManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : frequencyRanges) {
                        int minFreq = range.getMinFrequency();
                        int maxFreq = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        }
        return rootView;
    }

    /**
     * Must run after rootView is inflated. The code table is filled before any listener is
     * registered, so no click can reach transmitCode while codeMap is empty or only partly built.
     */
    public final void bindViews() {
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

        // The layouts are cast explicitly; a view of another type under these ids would throw
        // ClassCastException here during creation.
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        upDownLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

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

        // The top strip is hidden for this layout whatever its XML visibility says.
        topLayout.setVisibility(View.GONE);

        // Each hex string is converted once here, so a click only has to split and parse the
        // decimal result.
        SparseArray mapping = new SparseArray();
        codeMap = mapping;
        // This entry and every other one whose second word is 006D get the same carrier value,
        // 38028, after conversion.
        mapping.put(R.id.voldown, parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909"));
        mapping.put(R.id.volup,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));
        mapping.put(R.id.chanel_up,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));
        mapping.put(R.id.chanel_down,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));
        mapping.put(R.id.mute,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));
        // This entry and several later ones have a different pair of third and fourth header words
        // from the volume codes. The parser ignores those words, so every remaining pair,
        // including the trailing ones, goes into the sent pattern.
        mapping.put(R.id.btn_av,parseProntoCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
        mapping.put(R.id.chanel_list,parseProntoCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E42"));
        mapping.put(R.id.index,parseProntoCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4C"));
        mapping.put(R.id.btn_one,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909"));
        mapping.put(R.id.btn_two,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909"));
        mapping.put(R.id.btn_three,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909"));
        mapping.put(R.id.btn_four,parseProntoCode("0000 006D 0000 0022 0149 00A6 0015 002B 0015 002B 0015 002B 0015 002B 0015 002B 0015 002B 0015 002B 0015 002B 0015 006F 0015 006F 0015 002B 0015 006F 0015 002B 0015 006F 0015 002B 0015 002B 0015 006F 0015 006F 0015 006F 0015 002B 0015 006F 0015 002B 0015 002B 0015 006F 0015 002B 0015 002B 0015 002B 0015 006F 0015 002B 0015 006F 0015 006F 0015 002B 0015 0906"));
        mapping.put(R.id.btn_five,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909"));
        mapping.put(R.id.btn_six,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909"));
        mapping.put(R.id.btn_seven,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909"));
        mapping.put(R.id.btn_eight,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909"));
        mapping.put(R.id.btn_nine,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 0909"));
        mapping.put(R.id.btn_zero,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 0909"));
        mapping.put(R.id.power,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 006F 0016 006F 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));
        mapping.put(R.id.menu,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909"));
        mapping.put(R.id.r_buttton,parseProntoCode("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0611 0154 0056 0015 0E52"));
        mapping.put(R.id.g_buttton,parseProntoCode("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0611 0154 0056 0015 0E52"));
        mapping.put(R.id.y_buttton,parseProntoCode("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0611 0154 0056 0015 0E52"));
        mapping.put(R.id.b_buttton,parseProntoCode("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0611 0154 0056 0015 0E52"));
        // Its frequency word differs from the rest, giving a carrier value of 1000000 / (110 *
        // 0.241246) = 1000000 / 26.53706 ≈ 37683.2, which is truncated to 37683.
        mapping.put(R.id.button_up,parseProntoCode("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        mapping.put(R.id.button_left, parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 0909"));
        mapping.put(R.id.button_right,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));
        mapping.put(R.id.button_down, parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));
        mapping.put(R.id.button_ok,parseProntoCode("0000 006D 0000 0022 0149 00A6 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 006F 0016 002B 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 002B 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 006F 0016 006F 0016 006F 0016 002B 0016 002B 0016 0909"));


        // Listeners are attached only after every view and code entry is in place. The numpad key
        // is registered too but has no code entry, since onClick handles it without transmitting.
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
     * Reverses the storage format: values[0] is the carrier value and the rest are durations. The
     * trailing comma from parseProntoCode leaves no empty last element, because String.split drops
     * trailing empty strings.
     */
    public final void transmitCode(int buttonId) {

        try {
            // When no emitter is reported, nothing is parsed and the dialog is shown instead.
            if (consumerIrManager.hasIrEmitter()) {
                // For an id missing from codeMap, get returns null and String.valueOf turns it
                // into the text "null". The split then has a single element, the pattern has
                // length 0, and parsing values[0] throws NumberFormatException, which ends in the
                // generic toast below.
                String pattern = String.valueOf(codeMap.get(buttonId));
                String[] values = pattern.split(",");
                // One slot fewer than the split, since the first value is the carrier. For
                // example, "38028,8554,4316,..." gives carrier 38028 and a pattern starting 8554,
                // 4316.
                int[] irSignal = new int[values.length - 1];
                for (int i = 0; i < irSignal.length; i++) {
                    irSignal[i] = Integer.parseInt(values[i + 1]);
                }
                // The wrapper is called only after every value has parsed, so a malformed entry
                // transmits nothing.
                consumerIrManager.transmit(Integer.parseInt(values[0]), irSignal);

            } else {
                showNoIrDialog();
            }
        }catch (NullPointerException e){
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();

        }
        catch (Exception e){
            // Covers NumberFormatException from a malformed stored string and any exception thrown
            // by the wrapper's query or transmit.
            Toast.makeText(context,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Does nothing at all below API 19, where the platform IR service first appeared. On newer
     * versions it transmits and then vibrates for 100 ms, whether the send succeeded, ended in a
     * toast, or opened the no-emitter dialog.
     */
    public void pressButton(int id) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                transmitCode(id);
            } catch (Exception e) {
                // ignored
            }

            // The vibration runs after transmitCode returns, so it follows any toast or dialog
            // that the press produced.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26; older releases use the overload that takes
            // a duration in milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Builds a full-screen dialog without a title that offers either closing it or returning home;
     * each call creates and shows a new instance.
     */
    public final void showNoIrDialog() {

        final Dialog dialog = new Dialog(context);
        try {
            // A transparent window background leaves only the layout's own drawing visible; if
            // this fails, the failure is ignored and the dialog still opens.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }catch (Exception e){
            // ignored
        }
        // Must come before setContentView, since window features cannot be requested after content
        // has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);

        try {
            // Stretches the dialog window to match the parent in both directions once the content
            // is set.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }catch (Exception e){
            // ignored
        }

        LinearLayout mainLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);

        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
        // Cancel only dismisses the dialog; no broadcast is sent.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        LinearLayout homeLayout = (LinearLayout) dialog.findViewById(R.id.home_layout);

        // The home action broadcasts before dismissing, using an action string read from
        // resources, so only receivers registered with LocalBroadcastManager for that same action
        // see it.
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
                dialog.dismiss();

            }
        });

        dialog.show();
    }





    // Converts a Pronto hex code into "frequency,duration,duration,..." for the IR transmitter
    public String parseProntoCode(String IRPronto) {
        // Expects space-separated hex words. The first word is discarded, the second is the
        // frequency word, the next two are dropped, and every word after that is a duration. Fewer
        // than four words makes remove(0) throw IndexOutOfBoundsException, and a non-hex word
        // throws NumberFormatException; both happen outside the try block, so they reach
        // bindViews.
        String irCode = "";
        // The words are copied into an ArrayList because the list from Arrays.asList cannot
        // shrink, and the header words are removed from the front.
        ArrayList<String> IRCode = new ArrayList<>(Arrays.asList(IRPronto.split(" ")));
        IRCode.remove(0);
        // After the first removal this is the second word; "006D" parses to 109.
        int frequency = Integer.parseInt(IRCode.remove(0), 16);
        // Both count words are dropped unread, so the pattern sent is every word after the header,
        // not only the first sequence.
        IRCode.remove(0);
        IRCode.remove(0);
        for (int j = 0; j < IRCode.size(); j++) {
            // Each hex duration is replaced in place by its value times 26. For example, "0149"
            // becomes 329 * 26 = 8554 and "0016" becomes 22 * 26 = 572, in integer arithmetic with
            // no rounding.
            IRCode.set(j, Integer.toString(Integer.parseInt(IRCode.get(j), 16) * 26));
        }
        // The carrier value is one million divided by the frequency word times 0.241246. For 109
        // that is 1000000 / 26.295814 ≈ 38028.9, truncated to 38028 below. A frequency word of
        // zero gives infinity, which the int cast turns into Integer.MAX_VALUE.
        double frequency1 = 1000000 / (frequency * 0.241246);
        try {
            // The carrier goes first so that transmitCode can read it as values[0].
            IRCode.add(0, Integer.toString((int) frequency1));
            for (String code : IRCode) {
                // Every element, the last included, is followed by a comma, giving
                // "38028,8554,4316,...,"; the trailing comma produces no empty element in
                // String.split.
                irCode += code + ",";
            }
        }catch (Exception e){
            // ignored
        }
        return irCode;
    }



    @Override
    public void onClick(View v) {

        // Each transmitting key passes its own id, which is also its key in codeMap.
        switch (v.getId()) {

            case R.id.power:
                pressButton(R.id.power);
                break;

            case R.id.mute:
                pressButton(R.id.mute);
                break;

            case R.id.btn_av:
                pressButton(R.id.btn_av);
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

            case R.id.y_buttton:
                pressButton(R.id.y_buttton);
                break;

            case R.id.g_buttton:
                pressButton(R.id.g_buttton);
                break;

            case R.id.b_buttton:
                pressButton(R.id.b_buttton);
                break;


            // Toggles which panel is visible. isShown is true only when upDownLayout and all its
            // ancestors are visible and attached, so a hidden parent also sends control to the
            // else branch.
            case R.id.numpad_buttton:
                if (upDownLayout.isShown()) {
                    // Visibility changes sit outside the try block, so a failed animation only
                    // skips the fade and the panels still switch.
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The shared fade animations are read from static fields of
                        // SelectTvBrandActivity.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }
                    catch (Exception e){
                        // ignored
                    }
                    numbersLayout.setVisibility(View.VISIBLE);

                }

                else {
                    // The reverse case brings back the arrow pad and hides the number pad, with
                    // the two fades swapped.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);

                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }
                    catch (Exception e){
                    }
                }

                break;

            // Clicks from any other view are ignored.
            default:
                break;
        }
    }
}
