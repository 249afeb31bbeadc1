/*
 * Shows a TV remote layout and sends infrared signals for its buttons. When the view is first
 * created, initViews finds each button, hides the top bar, runs each hex code string through
 * convertToIrPattern and stores the result in irCodes under that button's view id, then registers
 * the fragment as the click listener. A button click goes through onClick to
 * sendIrCodeWithVibration, which calls transmitIrCode to parse the stored string back into a
 * carrier frequency and an int duration array for the IR manager, then vibrates briefly. The
 * numpad button instead swaps between the arrow-key block and the number block. irCodes, rootView,
 * context and irManager are shared state set up in onCreateView, so clicks rely on it having run
 * first.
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
 * Registered as the single OnClickListener for all thirty buttons in initViews, so one onClick
 * tells them apart by view id.
 */
public class InfraredRemoteFragment extends Fragment implements View.OnClickListener {

    /**
     * Maps a view id to the comma-separated string built by convertToIrPattern. It is filled once
     * per inflation in initViews and read by transmitIrCode. Because the type is raw, get returns
     * Object, which is why transmitIrCode reads it through String.valueOf.
     */
    public SparseArray irCodes;
    public ImageView blueButton;
    /**
     * Reassigned on every onCreateView call and used for toasts and the vibrator service. It is
     * null until the first onCreateView.
     */
    public Context context;
    /**
     * Set in onCreateView; if that has not run, transmitIrCode hits a NullPointerException and
     * shows the generic error toast.
     */
    public ConsumerIrManager irManager;
    public ImageView avButton;
    public ImageView channelDownButton;
    public ImageView channelListButton;
    public ImageView channelUpButton;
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
    /**
     * upDownButtonsLayout and numbersLayout are swapped against each other by the numpad button;
     * each click leaves one VISIBLE and the other GONE.
     */
    public RelativeLayout numbersLayout;
    public ImageView okButton;
    public ImageView oneButton;
    public ImageView powerButton;
    public ImageView redButton;
    public ImageView rightButton;
    /**
     * Cached after the first inflation. Later onCreateView calls return this same view without
     * repeating setup.
     */
    public View rootView;
    public ImageView sevenButton;
    public ImageView sixButton;
    public ImageView threeButton;
    public LinearLayout topLayout;
    public ImageView twoButton;
    public RelativeLayout upDownButtonsLayout;
    public ImageView upButton;
    public ImageView volumeDownButton;
    public ImageView volumeUpButton;
    public ImageView yellowButton;
    public ImageView zeroButton;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Taken before the null check, so the context is refreshed even when the cached view is
        // reused.
        context = getContext();
        // Setup runs only on the first creation. If the view is created again, the old view, its
        // listeners and its code table are returned as they are.
        if (rootView == null) {
            // attachToRoot is false so that the fragment framework adds the view to the container
            // itself.
            rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            initViews();
            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from querying the emitter is swallowed so the view is still returned.
            // transmitIrCode checks hasIrEmitter again on each click rather than relying on this
            // query.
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
        return rootView;
    }

    // Converts a hex IR code into a comma-separated frequency and pulse list.
    public String convertToIrPattern(String pronto) {
        // Splits on single spaces, so words must be separated by exactly one space. A double space
        // yields an empty word, and parseInt throws NumberFormatException, which is not caught in
        // this method and so propagates up through initViews and onCreateView.
        ArrayList arrayList = new ArrayList(Arrays.asList(pronto.split(" ")));
        // The first word is dropped unread.
        arrayList.remove(0);
        // The second word, read as hex, is the only header value used; it sets the frequency
        // computed below.
        double parseInt = Integer.parseInt((String) arrayList.remove(0), 16);
        // The third and fourth words are also discarded. An input with fewer than four words makes
        // remove throw IndexOutOfBoundsException.
        arrayList.remove(0);
        arrayList.remove(0);
        // Each remaining hex word becomes its decimal value times 26; for example hex 10 is 16 and
        // gives 416. Four-digit words top out at 65535 * 26 = 1703910, well inside int range.
        // Values stay as strings so they can be joined afterwards.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
        }
        // Worked example: a header word of hex 64 (100) gives 1000000 / 24.1246, about 41451.46,
        // which the int cast below truncates to 41451. A header word of zero makes this Infinity,
        // and the cast turns that into Integer.MAX_VALUE.
        double d = 1000000.0d / (parseInt * 0.241246d);
        // Starts as the input so that the catch returns the unconverted text if joining fails
        // before str2 is reset.
        String str2 = pronto;
        try {
            // The frequency goes in front, so the output reads frequency first and then the
            // durations, which is the order transmitIrCode expects.
            arrayList.add(0, Integer.toString((int) d));
            str2 = "";
            Iterator it = arrayList.iterator();
            // Every value, the last included, is followed by a comma. transmitIrCode's split drops
            // the trailing empty piece, so the comma adds no element.
            while (it.hasNext()) {
                str2 = str2 + ((String) it.next()) + ",";
            }
            return str2;
        } catch (Exception e) {
            return str2;
        }
    }

    /**
     * Must run after rootView is inflated. Each button and topLayout is used further down, so a
     * layout missing any of these ids fails with NullPointerException.
     */
    public final void initViews() {
        powerButton = rootView.findViewById(R.id.power);
        volumeDownButton = rootView.findViewById(R.id.voldown);
        volumeUpButton = rootView.findViewById(R.id.volup);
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
        upDownButtonsLayout = rootView.findViewById(R.id.buttons_layout_up_down);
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
        // Hidden unconditionally each time the view is set up.
        topLayout.setVisibility(View.GONE);
        // One entry for every button id except numpad_buttton, which toggles layouts instead of
        // transmitting. Strings are converted once here rather than on each click, so a malformed
        // string makes onCreateView throw.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.volup, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.chanel_up, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.chanel_down, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.mute, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_av, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.chanel_list, convertToIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E46"));
        irCodes.put(R.id.index, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_one, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_two, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_three, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_four, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_five, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_six, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_seven, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_eight, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_nine, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.btn_zero, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.power, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.menu, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05E9 0155 0055 0015 0E3D"));
        irCodes.put(R.id.r_buttton, convertToIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E47"));
        irCodes.put(R.id.g_buttton, convertToIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47"));
        irCodes.put(R.id.y_buttton, convertToIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0056 0015 0E46"));
        irCodes.put(R.id.b_buttton, convertToIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05EE 0156 0055 0015 0E47"));
        irCodes.put(R.id.button_up, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05EA 0155 0055 0015 0E3D"));
        irCodes.put(R.id.button_left, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EA 0155 0055 0015 0E3D"));
        irCodes.put(R.id.button_right, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EA 0155 0055 0015 0E3D"));
        irCodes.put(R.id.button_down, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05EA 0155 0055 0015 0E3D"));
        irCodes.put(R.id.button_ok, convertToIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05EA 0155 0055 0015 0E3D"));
        // Registration order does not matter, because onClick dispatches on the clicked view's id.
        powerButton.setOnClickListener(this);
        volumeDownButton.setOnClickListener(this);
        volumeUpButton.setOnClickListener(this);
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
     * Sends the stored code for the given view id. Failures show a toast and are never thrown.
     */
    public final void transmitIrCode(int id) {
        // The emitter is queried on every call, so a device without one gets the
        // unsupported-device toast instead of a transmit attempt.
        try {
            if (irManager.hasIrEmitter()) {
                // An id with no stored entry yields the text null. Its single piece then fails
                // parseInt below, which ends in the generic error toast.
                String[] split = String.valueOf(irCodes.get(id)).split(",");
                // Element 0 is the carrier frequency, so the duration array is one shorter than
                // the split. For example "41451,416,208," splits into three pieces and gives
                // frequency 41451 with pattern {416, 208}.
                int[] iArr = new int[split.length - 1];
                for (int i2 = 0; i2 < iArr.length; i2++) {
                    iArr[i2] = Integer.parseInt(split[i2 + 1]);
                }
                // Returns right after transmitting, so the unsupported-device toast below is
                // reached only when hasIrEmitter is false.
                irManager.transmit(Integer.parseInt(split[0]), iArr);
                return;
            }
            Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Transmits the code for the given view id and then vibrates for 100 ms.
     */
    public void sendIrCodeWithVibration(int id) {
        // On API levels below KITKAT the method does nothing at all: it neither transmits nor
        // vibrates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIrCode reports its own failures as toasts, so the vibration below
                // follows whether or not a signal went out.
                transmitIrCode(id);
            } catch (Exception e) {
            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // VibrationEffect exists from API 26 on. Older devices use the deprecated
                // duration-only call below.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each transmitting case passes its own id, which is also its key in irCodes. A new button
        // needs both a code in initViews and a case here. Case labels must be compile-time
        // constants, so these R.id fields have to be final.
        switch (view.getId()) {
            case R.id.b_buttton:
                sendIrCodeWithVibration(R.id.b_buttton);
                return;
            case R.id.btn_av:
                sendIrCodeWithVibration(R.id.btn_av);
                return;
            case R.id.btn_eight:
                sendIrCodeWithVibration(R.id.btn_eight);
                return;
            case R.id.btn_five:
                sendIrCodeWithVibration(R.id.btn_five);
                return;
            case R.id.btn_four:
                sendIrCodeWithVibration(R.id.btn_four);
                return;
            case R.id.btn_nine:
                sendIrCodeWithVibration(R.id.btn_nine);
                return;
            case R.id.btn_one:
                sendIrCodeWithVibration(R.id.btn_one);
                return;
            case R.id.btn_seven:
                sendIrCodeWithVibration(R.id.btn_seven);
                return;
            case R.id.btn_six:
                sendIrCodeWithVibration(R.id.btn_six);
                return;
            case R.id.btn_three:
                sendIrCodeWithVibration(R.id.btn_three);
                return;
            case R.id.btn_two:
                sendIrCodeWithVibration(R.id.btn_two);
                return;
            case R.id.btn_zero:
                sendIrCodeWithVibration(R.id.btn_zero);
                return;
            case R.id.button_down:
                sendIrCodeWithVibration(R.id.button_down);
                return;
            case R.id.button_left:
                sendIrCodeWithVibration(R.id.button_left);
                return;
            case R.id.button_ok:
                sendIrCodeWithVibration(R.id.button_ok);
                return;
            case R.id.button_right:
                sendIrCodeWithVibration(R.id.button_right);
                return;
            case R.id.button_up:
                sendIrCodeWithVibration(R.id.button_up);
                return;
            case R.id.chanel_down:
                sendIrCodeWithVibration(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                sendIrCodeWithVibration(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                sendIrCodeWithVibration(R.id.chanel_up);
                return;
            case R.id.g_buttton:
                sendIrCodeWithVibration(R.id.g_buttton);
                return;
            case R.id.index:
                sendIrCodeWithVibration(R.id.index);
                return;
            case R.id.menu:
                sendIrCodeWithVibration(R.id.menu);
                return;
            case R.id.mute:
                sendIrCodeWithVibration(R.id.mute);
                return;
            // Toggles the two layouts instead of transmitting, and does not vibrate.
            case R.id.numpad_buttton:
                // isShown also requires every ancestor to be visible and the view to be attached,
                // so a visible layout under a hidden parent takes the second branch.
                if (upDownButtonsLayout.isShown()) {
                    // Visibility changes are made outside the try, so the swap still happens if
                    // the shared animations from SelectTvBrandActivity throw.
                    upDownButtonsLayout.setVisibility(View.GONE);
                    try {
                        upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation attaches the fade to the number block without forcing an
                        // immediate start, unlike startAnimation on the other layout.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Reverse swap: the arrow block comes back, the number block is hidden, and the
                // fade directions are exchanged.
                upDownButtonsLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    upDownButtonsLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e2) {
                    return;
                }
            case R.id.power:
                sendIrCodeWithVibration(R.id.power);
                return;
            case R.id.r_buttton:
                sendIrCodeWithVibration(R.id.r_buttton);
                return;
            case R.id.voldown:
                sendIrCodeWithVibration(R.id.voldown);
                return;
            case R.id.volup:
                sendIrCodeWithVibration(R.id.volup);
                return;
            case R.id.y_buttton:
                sendIrCodeWithVibration(R.id.y_buttton);
                return;
            // Reached only if this listener is attached to some other view; each of the thirty
            // views registered in initViews has a case above.
            default:
                return;
        }
    }
}
