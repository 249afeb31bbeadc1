/*
 * Shows a TV remote screen whose buttons send infrared patterns. The first onCreateView call
 * inflates the layout and runs initViews. initViews binds the buttons and fills codeMap with
 * patterns that parseIrCommand converts from space-separated hex words into
 * "frequency,duration,...," strings; onCreateView then gets the IR manager. Each click reaches
 * onClick, which passes the view id to pressKey; pressKey calls transmitIr, which looks the id up
 * in codeMap, splits the string back into a frequency and an int array, transmits it, and then
 * vibrates. The numpad button instead swaps which of two layouts is visible. rootView, codeMap and
 * irManager are set once and read on every press.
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
 * Registered as the click listener of every bound button, so all presses route through onClick
 * with the clicked view's id.
 */
public class HaierRemoteFragment27 extends Fragment implements View.OnClickListener {
    /**
     * Reassigned on every onCreateView call; transmitIr uses it for toasts and pressKey uses it to
     * get the vibrator service.
     */
    public Context context;
    /**
     * Assigned in onCreateView after initViews has run. If it is null when transmitIr runs, the
     * hasIrEmitter call throws NullPointerException, which transmitIr catches and reports with a
     * toast.
     */
    public ConsumerIrManager irManager;
    public ImageView powerButton;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView channelUpButton;
    public ImageView channelDownButton;
    public ImageView muteButton;
    public ImageView avButton;
    public ImageView channelListButton;
    public ImageView indexButton;
    public ImageView oneButton;
    public ImageView twoButton;
    public ImageView threeButton;
    public ImageView fourButton;
    public ImageView fiveButton;
    public ImageView sixButton;
    public ImageView sevenButton;
    public ImageView eightButton;
    public ImageView nineButton;
    public ImageView zeroButton;
    public ImageView upButton;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView downButton;
    public ImageView okButton;
    public ImageView menuButton;
    public ImageView rButton;
    public ImageView gButton;
    public ImageView numpadButton;
    public ImageView yButton;
    public ImageView bButton;
    /**
     * Hidden in initViews; nothing in this class shows it again.
     */
    public LinearLayout topLayout;
    /**
     * Toggled by the numpad button together with numbersLayout; after each toggle one of the two
     * is visible and the other is gone.
     */
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;
    /**
     * Cached inflated view; once it is non-null, initViews has already run and onCreateView skips
     * all setup.
     */
    public View rootView;
    /**
     * Keyed by view id, with values produced by parseIrCommand; get returns null for any id that
     * has no entry.
     */
    public SparseArray<String> codeMap;

    /**
     * Builds the view only on the first call. Later calls, for example when the fragment's view is
     * recreated, get the same cached rootView, so buttons, listeners and codeMap are not rebuilt
     * and keep their earlier state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        if (rootView == null) {
            // attachToRoot is false because the fragment machinery adds the returned view to
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1 , container, false);
            // Must follow the inflate, because every findViewById in initViews goes through
            // rootView; called earlier it would throw a NullPointerException.
            initViews();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Clicks can only arrive after this method returns, so irManager is already assigned
            // when a press reaches transmitIr.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception ex) {
            }
        }
        return this.rootView;
    }

    // Converts a Pronto hex code into "frequency,pulse,pulse,...," form.
    public String parseIrCommand(String irCommand) {
        // Words must be separated by exactly one space. A double space yields an empty word, and
        // Integer.parseInt("", 16) throws NumberFormatException.
        String pattern = " ";
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove calls below would throw UnsupportedOperationException on it.
        ArrayList<String> currTrans = new ArrayList(Arrays.asList(irCommand.split(pattern)));
        // The four header words are consumed in order: the first is dropped, the second is kept as
        // n, and the third and fourth are dropped. Every word after them is treated as a duration.
        // Input with fewer than four words throws IndexOutOfBoundsException here, outside the try
        // below, so the exception propagates to initViews.
        currTrans.remove(0);
        // n is the second header word read as hex; it is the only header value that feeds the
        // frequency formula below.
        int n = Integer.parseInt(currTrans.remove(0), 16);
        currTrans.remove(0);
        currTrans.remove(0);
        // Each remaining hex word is replaced in place by its decimal value times 26, so "0010"
        // becomes 16 * 26 = 416 and "0020" becomes 832. The list keeps its length and order.
        int i = 0;
        while (i < currTrans.size()) {
            int result = Integer.parseInt(currTrans.get(i), 16) * 26;
            currTrans.set(i, Integer.toString(result));
            i++;
        }

        // The frequency is 1,000,000 / (n * 0.241246), truncated toward zero by the int cast.
        // Example: header word "0064" gives n = 100, then 100 * 0.241246 = 24.1246 and 1,000,000 /
        // 24.1246 ≈ 41451.8, so F0int = 41451. If n is 0, the division gives positive infinity and
        // the cast yields Integer.MAX_VALUE.
        double a = (double) n;
        double d = (double) 1000000;
        double F0 = d / (a * 0.241246);
        int F0int = (int) F0;
        String irCommandModified = irCommand;
        try {
            // The frequency is inserted at index 0, ahead of the durations, because transmitIr
            // reads splitted[0] as the frequency and everything after it as the pattern.
            currTrans.add(0, Integer.toString(F0int));
            irCommandModified = "";
            // Each value gets a trailing comma, so for "0000 0064 0001 0000 0010 0020" the result
            // is "41451,416,832,". String.split in transmitIr discards the trailing empty field,
            // so the extra comma does no harm.
            for (String pulse : currTrans) {
                irCommandModified = irCommandModified + pulse + ",";
            }
        } catch (Exception ex) {
        }
        return irCommandModified;
    }

    /**
     * Binds every view by id from rootView, hides topLayout, fills codeMap and registers this
     * fragment as the click listener. Each cast must match the widget type in the layout, or a
     * ClassCastException is thrown. An id missing from the layout gives null, and the
     * setOnClickListener call on it below throws.
     */
    public final void initViews() {
        this.powerButton = (ImageView) this.rootView.findViewById(R.id.power);
        this.volDownButton = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volUpButton = (ImageView) this.rootView.findViewById(R.id.volup);
        this.channelUpButton = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.channelDownButton = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.muteButton = (ImageView) this.rootView.findViewById(R.id.mute);
        this.avButton = (ImageView) this.rootView.findViewById(R.id.btn_av);
        this.channelListButton = (ImageView) this.rootView.findViewById(R.id.chanel_list);
        this.indexButton = (ImageView) this.rootView.findViewById(R.id.index);
        this.oneButton = (ImageView) this.rootView.findViewById(R.id.btn_one);
        this.twoButton = (ImageView) this.rootView.findViewById(R.id.btn_two);
        this.threeButton = (ImageView) this.rootView.findViewById(R.id.btn_three);
        this.fourButton = (ImageView) this.rootView.findViewById(R.id.btn_four);
        this.fiveButton = (ImageView) this.rootView.findViewById(R.id.btn_five);
        this.sixButton = (ImageView) this.rootView.findViewById(R.id.btn_six);
        this.sevenButton = (ImageView) this.rootView.findViewById(R.id.btn_seven);
        this.eightButton = (ImageView) this.rootView.findViewById(R.id.btn_eight);
        this.nineButton = (ImageView) this.rootView.findViewById(R.id.btn_nine);
        this.zeroButton = (ImageView) this.rootView.findViewById(R.id.btn_zero);
        // None of these three layouts is clickable. onClick shows and hides upDownLayout and
        // numbersLayout; topLayout is hidden just below.
        this.topLayout = (LinearLayout) this.rootView.findViewById(R.id.top_layout);
        this.upDownLayout = (RelativeLayout) this.rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout = (RelativeLayout) this.rootView.findViewById(R.id.numbers_layout);
        this.upButton = (ImageView) this.rootView.findViewById(R.id.button_up);
        this.leftButton = (ImageView) this.rootView.findViewById(R.id.button_left);
        this.rightButton = (ImageView) this.rootView.findViewById(R.id.button_right);
        this.downButton = (ImageView) this.rootView.findViewById(R.id.button_down);
        this.okButton = (ImageView) this.rootView.findViewById(R.id.button_ok);
        this.menuButton = (ImageView) this.rootView.findViewById(R.id.menu);
        this.rButton = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.gButton = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.yButton = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.bButton = (ImageView) this.rootView.findViewById(R.id.b_buttton);
        this.topLayout.setVisibility(View.GONE);
        // A fresh map is built on each call. Its keys are the same R.id values onClick passes to
        // pressKey, so a button transmits only if its id has an entry here. Each string is
        // converted once, at build time, so a press only splits the string and parses decimal
        // integers.
        this.codeMap = new SparseArray<>();
        this.codeMap.put(R.id.voldown, parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 066F 0154 0055 0016 066F"));
        this.codeMap.put(R.id.volup, parseIrCommand("0000 006E 0022 0002 0155 00AA 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 066F 0154 0055 0016 066F"));
        this.codeMap.put(R.id.chanel_up, parseIrCommand("0000 006E 0022 0002 0155 00AA 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 066D 0154 0055 0016 066D"));
        this.codeMap.put(R.id.chanel_down, parseIrCommand("0000 006E 0022 0002 0155 00AA 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0670 0154 0055 0016 0670"));
        this.codeMap.put(R.id.mute, parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 066E 0154 0055 0016 066E"));
        this.codeMap.put(R.id.btn_av, parseIrCommand("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0676 0155 0055 0016 0676"));
        this.codeMap.put(R.id.chanel_list, parseIrCommand("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
        this.codeMap.put(R.id.index, parseIrCommand("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0675 0155 0055 0015 0E43"));
        this.codeMap.put(R.id.btn_one, parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 066E 0154 0055 0016 0E33"));
        this.codeMap.put(R.id.btn_two, parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0670 0154 0055 0016 0670"));
        this.codeMap.put(R.id.btn_three, parseIrCommand("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0674 0156 0055 0016 0674"));
        this.codeMap.put(R.id.btn_four, parseIrCommand("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 003F 0016 0678 0157 0055 0015 0678"));
        this.codeMap.put(R.id.btn_five, parseIrCommand("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0675 0156 0055 0015 067"));
        this.codeMap.put(R.id.btn_six, parseIrCommand("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0675 0156 0055 0015 0675"));
        this.codeMap.put(R.id.btn_seven, parseIrCommand("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0672 0155 0055 0016 0672"));
        this.codeMap.put(R.id.btn_eight, parseIrCommand("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0675 0155 0055 0016 0675"));
        this.codeMap.put(R.id.btn_nine, parseIrCommand("0000 006E 0022 0002 0155 00AB 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0671 0154 0055 0016 0671"));
        this.codeMap.put(R.id.btn_zero, parseIrCommand("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0674 0155 0055 0016 0674"));
        this.codeMap.put(R.id.power, parseIrCommand("0000 006E 0022 0002 0155 00AA 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 066D 0154 0055 0016 066D"));
        this.codeMap.put(R.id.menu, parseIrCommand("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0677 0156 0055 0016 0677"));
        // The same conversion applies to these four codes. parseIrCommand ignores the third and
        // fourth header words, so their different values here do not change how many durations are
        // kept.
        this.codeMap.put(R.id.r_buttton, parseIrCommand("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        this.codeMap.put(R.id.g_buttton, parseIrCommand("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        this.codeMap.put(R.id.y_buttton, parseIrCommand("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        this.codeMap.put(R.id.b_buttton, parseIrCommand("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        this.codeMap.put(R.id.button_up, parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0670 0155 0055 0016 0670"));
        this.codeMap.put(R.id.button_left, parseIrCommand("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 066F 0154 0055 0016 066F"));
        this.codeMap.put(R.id.button_right, parseIrCommand("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 066F 0155 0055 0015 066F"));
        this.codeMap.put(R.id.button_down, parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 066F 0155 0055 0015 066F"));
        this.codeMap.put(R.id.button_ok, parseIrCommand("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0670 0155 0055 0015 0670"));
        this.powerButton.setOnClickListener(this);
        this.volDownButton.setOnClickListener(this);
        this.volUpButton.setOnClickListener(this);
        this.channelUpButton.setOnClickListener(this);
        this.channelDownButton.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        this.avButton.setOnClickListener(this);
        this.channelListButton.setOnClickListener(this);
        this.indexButton.setOnClickListener(this);
        this.oneButton.setOnClickListener(this);
        this.twoButton.setOnClickListener(this);
        this.threeButton.setOnClickListener(this);
        this.fourButton.setOnClickListener(this);
        this.fiveButton.setOnClickListener(this);
        this.sixButton.setOnClickListener(this);
        this.sevenButton.setOnClickListener(this);
        this.eightButton.setOnClickListener(this);
        this.nineButton.setOnClickListener(this);
        this.zeroButton.setOnClickListener(this);
        this.upButton.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        this.downButton.setOnClickListener(this);
        this.okButton.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.rButton.setOnClickListener(this);
        this.gButton.setOnClickListener(this);
        // numpad_buttton is registered like the others but has no codeMap entry; onClick handles
        // it by toggling layouts instead of calling pressKey.
        this.numpadButton.setOnClickListener(this);
        this.yButton.setOnClickListener(this);
        this.bButton.setOnClickListener(this);
    }

    /**
     * Turns the stored string back into arguments for transmit: splitted[0] is the frequency and
     * the remaining fields become the duration array. For "41451,416,832," the split gives three
     * fields, pat has length 2 holding 416 and 832, and transmit receives 41451. Any exception
     * thrown inside the try ends in a toast instead of propagating to the caller.
     */
    public final void transmitIr(int id) {
        try {
            // Without an emitter, nothing is sent and the not-supported toast below is shown
            // instead.
            if (this.irManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null", which splits into one
                // field, so pat gets length 0. Parsing "null" as the frequency then throws
                // NumberFormatException, which the generic handler below turns into the error
                // toast.
                String[] splitted = String.valueOf(this.codeMap.get(id)).split(",");
                // The length is one less than the field count because the first field is the
                // frequency, not a duration.
                int[] pat = new int[(splitted.length - 1)];
                for (int i = 0; i < pat.length; i++) {
                    pat[i] = Integer.parseInt(splitted[i + 1]);
                }
                this.irManager.transmit(Integer.parseInt(splitted[0]), pat);
                return;
            }
            // Reached only when hasIrEmitter returns false, since the transmit branch returns
            // first.
            Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException ne) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code for id and then vibrates for 100 ms. Below API level 19 (KITKAT) the whole
     * body is skipped: no transmission, no vibration and no message. The vibration runs whether or
     * not anything was sent, because transmitIr reports its own failures by toast instead of
     * throwing.
     */
    public void pressKey(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitIr(id);
            } catch (Exception ex) {
            }
            Vibrator v = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // From API level 26 (O), the VibrationEffect overload is used with the default
            // amplitude; older levels use the duration-only overload with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Passes each button's id to pressKey unchanged, so the view id is also the codeMap key; only
     * the numpad button is handled differently, by toggling layouts. A new button needs a case
     * here, a codeMap entry and a listener in initViews.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                return;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                return;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                return;
            case R.id.btn_eight:
                pressKey(R.id.btn_eight);
                return;
            case R.id.btn_five:
                pressKey(R.id.btn_five);
                return;
            case R.id.btn_four:
                pressKey(R.id.btn_four);
                return;
            case R.id.btn_nine:
                pressKey(R.id.btn_nine);
                return;
            case R.id.btn_one:
                pressKey(R.id.btn_one);
                return;
            case R.id.btn_seven:
                pressKey(R.id.btn_seven);
                return;
            case R.id.btn_six:
                pressKey(R.id.btn_six);
                return;
            case R.id.btn_three:
                pressKey(R.id.btn_three);
                return;
            case R.id.btn_two:
                pressKey(R.id.btn_two);
                return;
            case R.id.btn_zero:
                pressKey(R.id.btn_zero);
                return;
            case R.id.button_down:
                pressKey(R.id.button_down);
                return;
            case R.id.button_left:
                pressKey(R.id.button_left);
                return;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                return;
            case R.id.button_right:
                pressKey(R.id.button_right);
                return;
            case R.id.button_up:
                pressKey(R.id.button_up);
                return;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                return;
            case R.id.index:
                pressKey(R.id.index);
                return;
            case R.id.menu:
                pressKey(R.id.menu);
                return;
            case R.id.mute:
                pressKey(R.id.mute);
                return;
            case R.id.numpad_buttton:
                // isShown is true only if upDownLayout and all its ancestors are visible and it is
                // attached to a window. When that fails, the else branch runs and brings the arrow
                // pad back.
                if (this.upDownLayout.isShown()) {
                    this.upDownLayout.setVisibility(View.GONE);
                    try {
                        this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception ex) {
                    }
                    // This is set after the try so the digit pad appears even
                    // when the animation calls throw.
                    this.numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Visibility is switched before the animation calls, so the layout swap takes
                // effect even if an animation field is null and the calls throw; the catch only
                // returns.
                this.upDownLayout.setVisibility(View.VISIBLE);
                this.numbersLayout.setVisibility(View.GONE);
                try {
                    this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception ex2) {
                    return;
                }
            case R.id.power:
                pressKey(R.id.power);
                return;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                return;
            case R.id.voldown:
                pressKey(R.id.voldown);
                return;
            case R.id.volup:
                pressKey(R.id.volup);
                return;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                return;
            // Clicks on ids with no case here are ignored.
            default:
                return;
        }
    }
}
