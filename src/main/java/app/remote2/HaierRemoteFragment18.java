/*
 * Builds a remote-control screen as a fragment whose image buttons each send a fixed infrared code
 * through the device's IR emitter. The first onCreateView inflates the layout and keeps it.
 * initViews then binds the views, converts each hex code string with toIrPattern into a
 * comma-separated pattern, and stores it in codeMap under the button's view id. A tap goes to
 * onClick, which passes the view id to sendIrWithVibration; that calls transmitIrCode, which looks
 * up the pattern, splits it into a carrier value and durations, hands them to irManager, and then
 * vibrates briefly. codeMap and irManager are filled only during that first onCreateView, so every
 * transmission depends on it having run.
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
import java.util.List;

/**
 * Registered as the click listener of every button in initViews, so all taps arrive in onClick.
 */
public class HaierRemoteFragment18 extends Fragment implements View.OnClickListener {

    /**
     * Reassigned from getContext() on every onCreateView, before the cached-view check; used for
     * system services and toasts.
     */
    public Context context;
    /**
     * Assigned only on the first inflation, next to the cached root view; transmitIrCode calls it
     * without its own null check, and a NullPointerException there ends in the error toast.
     */
    public ConsumerIrManager irManager;

    /**
     * Each button field is found by id in initViews and gets this fragment as its click listener;
     * most of their ids are also keys in codeMap.
     */
    public ImageView bButton;
    public ImageView avButton;
    public ImageView chanelListButton;
    public ImageView indexButton;
    public ImageView eightButton;
    public ImageView fiveButton;
    public ImageView fourButton;
    public ImageView gButton;
    public ImageView nineButton;
    public ImageView oneButton;
    public ImageView sevenButton;
    public ImageView sixButton;
    public ImageView threeButton;
    public ImageView twoButton;
    public ImageView yButton;
    public ImageView zeroButton;
    public ImageView downButton;
    public ImageView leftButton;
    public ImageView menuButton;
    public ImageView numpadButton;
    public ImageView okButton;

    public ImageView rButton;
    public ImageView rightButton;
    public ImageView upButton;

    public ImageView channelDownButton;
    public ImageView channelUpButton;
    public ImageView muteButton;
    public ImageView powerButton;
    public ImageView volDownButton;
    public ImageView volUpButton;
    /**
     * The arrow pad and the number pad are shown one at a time by the numpad button; topLayout is
     * hidden in initViews and nothing in this class shows it again.
     */
    public RelativeLayout upDownLayout;
    public LinearLayout topLayout;
    public RelativeLayout numbersLayout;

    /**
     * Kept across onCreateView calls, so the layout, listeners and codes are built once per
     * fragment instance and a later call returns the same view tree.
     */
    public View rootView;
    /**
     * Raw SparseArray from view id to the string made by toIrPattern: the first comma-separated
     * item is the carrier value, the rest are durations, and every item ends with a comma.
     */
    public SparseArray codeMap;

    /**
     * Inflates and wires the layout only while rootView is still null, so a recreated view reuses
     * the earlier tree, its listeners and its codeMap instead of rebuilding them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getContext();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must run after rootView is assigned, because every lookup in initViews goes through
            // it.
            initViews();
            android.hardware.ConsumerIrManager irService = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This support wrapper is the object that transmitIrCode later checks and transmits
            // through; it is created only on this first inflation.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            // Any exception while probing the emitter is swallowed, so view creation still returns
            // the layout.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange frequencyRange : irManager.getCarrierFrequencies()) {
                        int encode = frequencyRange.getMinFrequency();
                        int decode = frequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }


    /**
     * Converts a space-separated string of hex words into a comma-separated decimal pattern. It
     * drops the first word, parses the second as a hex frequency value, drops the next two, and
     * multiplies each remaining hex word by 26. The carrier, 1000000 / (frequency * 0.241246)
     * truncated to int, goes first. Example: "0000 0064 0000 0000 000A 0014" gives frequency 100,
     * and 1000000 / 24.1246 = 41451.46, truncated to 41451. The durations are 10*26 = 260 and
     * 20*26 = 520, so the result is "41451,260,520,".
     */
    public String toIrPattern(String irData) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
        // remove would throw. The input needs at least four words, or remove(0) throws
        // IndexOutOfBoundsException, which this method does not catch. Two spaces in a row would
        // make an empty word that fails to parse.
        List<String> list = new ArrayList<>(Arrays.asList(irData.split(" ")));
        list.remove(0);
        // Parsed outside the try, so a non-hex second word throws NumberFormatException straight
        // to the caller, here initViews.
        int frequency = Integer.parseInt(list.remove(0), 16);
        list.remove(0);
        list.remove(0);
        // Each word after the four header words is replaced in place by its hex value times 26; a
        // non-hex word throws here, also outside the try.
        for (int i = 0; i < list.size(); ++i)
            list.set(i, Integer.toString(Integer.parseInt(list.get(i), 16) * 26));

        try {

            // A frequency word of 0 makes the divisor 0.0. The double division then gives
            // Infinity, and the int cast turns that into Integer.MAX_VALUE rather than throwing.
            int frequencyRaw = (int) (1000000 / (frequency * 0.241246d));
            list.add(0, Integer.toString(frequencyRaw));
            // The input string is reused as the accumulator. Every item, the last one included,
            // gets a comma after it, and String.split in transmitIrCode drops the resulting
            // trailing empty item.
            irData = "";
            Iterator<String> it = list.iterator();

            while (it.hasNext())
                irData += it.next() + ',';

        } catch (Exception e) {
        }
        return irData;
    }

    /**
     * Binds every view by id, hides topLayout, fills codeMap, and only then registers this
     * fragment as listener on all buttons. The casts assume the layout's view types. An id missing
     * from the layout gives a null field, and its setOnClickListener call throws a
     * NullPointerException that is not caught here.
     */
    public final void initViews() {
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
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
        topLayout.setVisibility(View.GONE);

        // Every key is the same view id that onClick passes to sendIrWithVibration, so a button
        // transmits only if its id appears both here and as a case there; numpad_buttton has no
        // entry because its click toggles the pads instead.
        codeMap = new SparseArray<>();
        codeMap.put(R.id.voldown, toIrPattern("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        codeMap.put(R.id.volup, toIrPattern("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F3 0156 0055 0015 05F3"));
        codeMap.put(R.id.chanel_up, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        codeMap.put(R.id.chanel_down, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        codeMap.put(R.id.mute, toIrPattern("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0015 0016 0015 0015 0015 0016 0016 0016 0015 0015 0015 0016 0015 0016 003F 0016 0040 0016 003F 0016 003F 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0016 05FB"));
        // These two strings use lower-case hex; Integer.parseInt with radix 16 accepts either
        // case, so they convert the same way as the rest.
        codeMap.put(R.id.btn_av, toIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 0015 0015 0040 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        codeMap.put(R.id.chanel_list, toIrPattern("0000 006d 0024 0000 0155 00ac 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 003f 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0016 003f 0016 0015 0016 003f 0016 0040 0015 0040 0016 003f 0016 0040 0015 06eb 0155 0055 0016 00ac"));
        codeMap.put(R.id.index, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        codeMap.put(R.id.btn_one, toIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E44"));
        codeMap.put(R.id.btn_two, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0015 0E45"));
        codeMap.put(R.id.btn_three, toIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        codeMap.put(R.id.btn_four, toIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0015 0E45"));
        codeMap.put(R.id.btn_five, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E46"));
        codeMap.put(R.id.btn_six, toIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        codeMap.put(R.id.btn_seven, toIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 0E41"));
        codeMap.put(R.id.btn_eight, toIrPattern("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F4 0155 0055 0015 0E3F"));
        codeMap.put(R.id.btn_nine, toIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0015 0E43"));
        codeMap.put(R.id.btn_zero, toIrPattern("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F5 0155 0055 0016 0E3F"));
        codeMap.put(R.id.power, toIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 05F8"));
        codeMap.put(R.id.menu, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        codeMap.put(R.id.r_buttton, toIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 05F7"));
        codeMap.put(R.id.g_buttton, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0156 0055 0015 05F6"));
        codeMap.put(R.id.y_buttton, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F9 0156 0055 0016 05F9"));
        codeMap.put(R.id.b_buttton, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 05F8 0157 0055 0015 05F8"));
        codeMap.put(R.id.button_up, toIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E44"));
        codeMap.put(R.id.button_left, toIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        codeMap.put(R.id.button_right, toIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E46"));
        codeMap.put(R.id.button_down, toIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E45"));
        codeMap.put(R.id.button_ok, toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0015 0E46"));
        // Listeners are added after codeMap is filled, so no tap can reach a half-built map;
        // numpadButton is registered too even though it has no code.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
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
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Looks up the pattern for the id, parses the first item as the carrier frequency and the rest
     * as the duration array, and transmits. Example: "41451,260,520," splits into three items,
     * because the trailing empty one is dropped, giving frequency 41451 and pattern {260, 520}.
     * Without an emitter a toast says infrared is unsupported. Any exception, including one from a
     * null irManager, shows a generic error toast instead of propagating.
     */
    public final void transmitIrCode(int whichBtnId) {
        try {
            if (irManager.hasIrEmitter()) {
                // String.valueOf turns a missing key into the text "null"; that splits into one
                // item, giving an empty duration array, and parseInt("null") then throws
                // NumberFormatException, which is caught below.
                String pattern = String.valueOf(codeMap.get(whichBtnId));
                String[] patternStringArray = pattern.split(",");
                // One shorter than the split result because index 0 holds the carrier; each
                // duration is read from one index further along.
                int[] patternIntArray = new int[patternStringArray.length - 1];
                for (int i = 0; i < patternIntArray.length; i++) {
                    patternIntArray[i] = Integer.parseInt(patternStringArray[i + 1]);
                }
                irManager.transmit(Integer.parseInt(patternStringArray[0]), patternIntArray);
            } else {
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();

            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Does nothing below API 19 (KITKAT): no transmission and no vibration. From 19 on it tries to
     * transmit and then always vibrates for 100 ms, because transmitIrCode handles its own errors.
     * That holds whether the send succeeded, ended in a toast, or found no emitter.
     */
    public void sendIrWithVibration(int whichBtnId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitIrCode already catches Exception, so this catch only swallows what its
                // handlers throw, such as a failing toast, letting the vibration still follow.
                transmitIrCode(whichBtnId);
            } catch (Exception e) {
            }
            // Vibrator.vibrate needs the VIBRATE permission; this code sits outside the try, so a
            // failure here propagates up to onClick.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26, so older devices use the long overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // One pulse of 100 ms at the device's default strength.
                vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100L);
            }
        }
    }

    /**
     * Each IR case forwards the clicked view's own id, so adding a button takes three things: a
     * codeMap entry, a listener in initViews, and a case here. Any id without a case falls to
     * default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_av:
                sendIrWithVibration(R.id.btn_av);
                return;
            case R.id.btn_eight:
                sendIrWithVibration(R.id.btn_eight);
                return;
            case R.id.btn_five:
                sendIrWithVibration(R.id.btn_five);
                return;
            case R.id.btn_four:
                sendIrWithVibration(R.id.btn_four);
                return;
            case R.id.btn_nine:
                sendIrWithVibration(R.id.btn_nine);
                return;
            case R.id.btn_one:
                sendIrWithVibration(R.id.btn_one);
                return;
            case R.id.btn_seven:
                sendIrWithVibration(R.id.btn_seven);
                return;
            case R.id.btn_six:
                sendIrWithVibration(R.id.btn_six);
                return;
            case R.id.btn_three:
                sendIrWithVibration(R.id.btn_three);
                return;
            case R.id.btn_two:
                sendIrWithVibration(R.id.btn_two);
                return;
            case R.id.btn_zero:
                sendIrWithVibration(R.id.btn_zero);
                return;
            case R.id.button_down:
                sendIrWithVibration(R.id.button_down);
                return;
            case R.id.button_left:
                sendIrWithVibration(R.id.button_left);
                return;
            case R.id.button_ok:
                sendIrWithVibration(R.id.button_ok);
                return;
            case R.id.button_right:
                sendIrWithVibration(R.id.button_right);
                return;
            case R.id.button_up:
                sendIrWithVibration(R.id.button_up);
                return;
            case R.id.chanel_down:
                sendIrWithVibration(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                sendIrWithVibration(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                sendIrWithVibration(R.id.chanel_up);
                return;
            case R.id.index:
                sendIrWithVibration(R.id.index);
                return;
            case R.id.menu:
                sendIrWithVibration(R.id.menu);
                return;
            case R.id.mute:
                sendIrWithVibration(R.id.mute);
                return;
            // Toggles between the arrow pad and the number pad without sending anything.
            case R.id.numpad_buttton:

                // isShown is true only when the view and all its ancestors are visible and
                // attached, so if the pad is hidden for any reason the else path runs: it shows
                // the arrow pad and hides the numbers.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The animations come from static fields of SelectTvBrandActivity. Any
                        // exception while applying them is ignored, and the visibility change
                        // still takes effect.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation only attaches the animation for a later draw rather than
                        // starting it at once, unlike the startAnimation call above it.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);

                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Here visibility is set before the animations, the reverse of the branch above,
                // so both pads already have their new state if animating throws.
                upDownLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e) {
                }
                return;
            case R.id.power:
                sendIrWithVibration(R.id.power);
                return;
            case R.id.r_buttton:
                sendIrWithVibration(R.id.r_buttton);
                return;
            case R.id.voldown:
                sendIrWithVibration(R.id.voldown);
                return;
            case R.id.volup:
                sendIrWithVibration(R.id.volup);
                return;
            case R.id.y_buttton:
                sendIrWithVibration(R.id.y_buttton);
                return;
            case R.id.g_buttton:
                sendIrWithVibration(R.id.g_buttton);
                return;
            case R.id.b_buttton:
                sendIrWithVibration(R.id.b_buttton);
                return;
            default:
                return;
        }
    }
}
