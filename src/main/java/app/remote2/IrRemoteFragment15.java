/*
 * Turns on-screen remote buttons into infrared transmissions. When the view is first created,
 * initViews looks up the buttons, converts one hex timing string per sending key into a
 * comma-separated integer list with toIrPattern, and stores it in irCodes under that key's view
 * id. A click goes from onClick to pressButton, which calls sendIrCode to split the stored list
 * into a leading value and a timing array for irManager.transmit, then vibrates briefly. The
 * numpad button sends nothing and instead swaps which of two button layouts is visible. irManager
 * and context are only set in onCreateView, so clicks rely on that having run first.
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
 * Acts as the single click listener for every remote button it finds, so the view id passed to
 * onClick chooses both the stored code and the action.
 */
public class IrRemoteFragment15 extends Fragment implements View.OnClickListener {

    /**
     * Wrapper from the app's utils package, assigned in onCreateView after initViews; it stays
     * null until then, and sendIrCode turns that case into an error toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw map from view id to the comma-separated string built by toIrPattern; it is filled once
     * per view build in initViews and read only in sendIrCode.
     */
    public SparseArray irCodes;
    public ImageView powerButton;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView chanelUp;
    public ImageView chanelDown;
    public ImageView muteButton;
    public ImageView btnAv;
    public ImageView chanelList;
    public ImageView indexButton;
    public ImageView btnOne;
    public ImageView btnTwo;
    public ImageView btnThree;
    public ImageView btnFour;
    public ImageView btnFive;
    public ImageView btnSix;
    public ImageView btnSeven;
    public ImageView btnEight;
    public ImageView btnNine;
    public ImageView btnZero;
    public ImageView menuButton, buttonRight, buttonLeft, buttonUp, buttonDown, buttonOk;
    public ImageView rButton, gButton, bButton, yButton;
    /**
     * Looked up and given a listener like the others but has no entry in irCodes; onClick handles
     * it separately as a layout toggle.
     */
    public ImageView numpadButton;

    /**
     * Only hidden in initViews; nothing in this class shows it again.
     */
    public LinearLayout topLayout;
    /**
     * The two layouts are shown alternately by the numpad toggle in onClick.
     */
    public RelativeLayout buttonsLayoutUpDown, numbersLayout;

    /**
     * Kept across onCreateView calls, so the layout, code map and listeners are built only the
     * first time a view is requested.
     */
    public View rootView;
    /**
     * Refreshed on every onCreateView call and used for toasts and the vibrator service.
     */
    public Context context;
    /**
     * The fragment framework re-creates fragments through a no-argument constructor, so this one
     * must stay public and empty.
     */
    public IrRemoteFragment15() {
        // Required empty public constructor
    }


    /**
     * Builds the view once and gets the infrared manager; later calls return the cached view as
     * is.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = getContext();
        // On a second call the saved rootView is returned directly, skipping inflation, code
        // conversion and the irManager lookup.
        if (rootView == null) {

            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow inflation, since initViews reads every button from rootView.
            initViews();

            android.hardware.ConsumerIrManager mIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Set after initViews, which does not use it; only sendIrCode, reached through clicks,
            // needs it.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception thrown while querying the emitter is caught here, so the inflated view
            // is still returned.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {

                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] cfrs = irManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange r : cfrs) {
                        r.getMinFrequency();
                        r.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // Either the newly built view or the one cached by an earlier call.
        return rootView;
    }


    /**
     * Converts a space-separated hex string into a comma-separated decimal list whose first value
     * is computed from the second hex word and whose other values are the fifth and later words
     * each times 26. Example: "0000 0064 0000 0001 0010 0020" drops its first word, reads 0x64 as
     * 100, drops two more, scales 0x10 to 416 and 0x20 to 832, then prepends (int)(1e6 / (100 *
     * 0.241246)) = 41451, giving "41451,416,832,". With fewer than four words remove throws
     * IndexOutOfBoundsException, and a non-hex word throws NumberFormatException; both happen
     * outside the try and reach the caller.
     */
    public String toIrPattern(String pronto) {
        ArrayList patternList = new ArrayList();
        // Splits on single spaces only, so doubled spaces would produce empty tokens that fail
        // parseInt.
        patternList.addAll(Arrays.asList(pronto.split(" ")));
        // The first word is discarded without being read, so only its presence matters.
        patternList.remove(0);
        // The second word is the only header value used; it feeds the leading value computed
        // below.
        int j = Integer.parseInt((String) patternList.remove(0), 16);
        // The third and fourth words are discarded unread as well, so every word after them is
        // scaled regardless of any count they might hold.
        patternList.remove(0);
        patternList.remove(0);
        for (int i = 0; i < patternList.size(); i++) {
            // Four hex digits reach at most 65535, and 65535 * 26 = 1703910, well within int
            // range.
            patternList.set(i, Integer.toString(Integer.parseInt((String) patternList.get(i), 16) * 26));
        }
        double d = (double) j;
        // With j = 0 this divides by zero in double arithmetic, giving Infinity, which the int
        // cast below turns into Integer.MAX_VALUE.
        d = 1.0E6d / (d * 0.241246d);
        String finalIrCode = pronto;
        try {
            // The cast truncates toward zero, so 41451.46 becomes 41451; this leading value is
            // what sendIrCode later passes as transmit's first argument.
            patternList.add(0, Integer.toString((int) d));
            finalIrCode = "";
            Iterator it = patternList.iterator();
            // Every value, including the last, is followed by a comma; String.split drops trailing
            // empty strings, so sendIrCode does not see an empty token at the end.
            while (it.hasNext()) {
                finalIrCode += ((String) it.next()) + ",";
            }
        } catch (Exception e) {
        }
        return finalIrCode;
    }

    /**
     * Looks up the views, hides the top layout, fills irCodes and registers this fragment as
     * listener; it expects rootView to be inflated already.
     */
    public final void initViews(){
        powerButton = rootView.findViewById(R.id.power);
        volDownButton = rootView.findViewById(R.id.voldown);
        volUpButton = rootView.findViewById(R.id.volup);
        chanelUp = rootView.findViewById(R.id.chanel_up);
        chanelDown = rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);
        btnAv = rootView.findViewById(R.id.btn_av);
        chanelList = rootView.findViewById(R.id.chanel_list);
        indexButton = rootView.findViewById(R.id.index);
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

        // Layouts are looked up here for the visibility changes below and in onClick, not for
        // clicks.
        topLayout = rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        // The lookup ids spelled with "buttton" must match the layout file exactly, as must the
        // same ids in irCodes and onClick.
        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // Hidden on each view build; this class never makes it visible again.
        topLayout.setVisibility(View.GONE);
        // A new map per build; its keys are the same R.id values the buttons carry, which is what
        // lets onClick pass a view id straight to sendIrCode.
        irCodes = new SparseArray();
        //volume DOWN
        irCodes.put(R.id.voldown,this.toIrPattern("000 006D 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EB"));

        //volume UP
        irCodes.put(R.id.volup, this.toIrPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 06EA"));

        //channel UP
        irCodes.put(R.id.chanel_up,this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06E9"));

        //channel Down
        irCodes.put(R.id.chanel_down, this.toIrPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06E9"));

        //MUTE
        irCodes.put(R.id.mute, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));

        //AV
        irCodes.put(R.id.btn_av, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 06E9"));

        //channel list
        irCodes.put(R.id.chanel_list, this.toIrPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 06E9"));

        //index
        irCodes.put(R.id.index, this.toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0056 0015 0E48"));

        //NUM 1
        irCodes.put(R.id.btn_one, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EA"));

        //NUM 2
        irCodes.put(R.id.btn_two, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EC"));

        //NUM 3
        irCodes.put(R.id.btn_three, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06E9"));

        //NUM 4
        irCodes.put(R.id.btn_four, this.toIrPattern("0000 006D 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EB"));

        //NUM 5
        irCodes.put(R.id.btn_five, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EA"));

        //NUM 6
        irCodes.put(R.id.btn_six, this.toIrPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 06E9"));

        //NUM 7
        irCodes.put(R.id.btn_seven, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EB"));

        //NUM 8
        irCodes.put(R.id.btn_eight, this.toIrPattern("0000 006D 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EB"));

        //NUM 9
        irCodes.put(R.id.btn_nine, this.toIrPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 06E9"));

        //NUM 0
        irCodes.put(R.id.btn_zero, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 06E9"));

        //red
        irCodes.put(R.id.r_buttton, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 06ED"));

        //green
        irCodes.put(R.id.g_buttton, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 06E9"));

        //yellow
        irCodes.put(R.id.y_buttton, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 06E9"));

        //blue
        irCodes.put(R.id.b_buttton, this.toIrPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 06E9"));

        //UP
        irCodes.put(R.id.button_up, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06E9"));

        //LEFT
        irCodes.put(R.id.button_left, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06E9"));

        //RIGHT
        irCodes.put(R.id.button_right, this.toIrPattern("0000 006D 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06EA"));

        //DOWN
        irCodes.put(R.id.button_down, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 06E9"));

        //OK
        irCodes.put(R.id.button_ok, this.toIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06EB"));

        //POWER
        irCodes.put(R.id.power, this.toIrPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 06E9"));

        //MENU
        irCodes.put(R.id.menu, this.toIrPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 06E9"));

        // setting on click listener

        powerButton.setOnClickListener(this);
        // Together with the power button above, every ImageView looked up in this method, the
        // numpad button included, gets this fragment as listener; the three layouts do not.
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        btnAv.setOnClickListener(this);
        chanelList.setOnClickListener(this);
        indexButton.setOnClickListener(this);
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
        menuButton.setOnClickListener(this);
        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Looks up the stored string for id, splits it into the leading value and the timing array,
     * and hands both to irManager.transmit; all failures end in a toast instead of propagating.
     */
    public final void sendIrCode(int id) {
        try {

            // Checked on every press, so a device without an emitter gets the unsupported toast
            // rather than a transmit attempt.
            if (irManager.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf yields "null",
                // which yields a single token; parsing it below then throws NumberFormatException
                // and the generic catch shows its toast.
                String[] pattern = String.valueOf(irCodes.get(id)).split(",");
                // One slot fewer than the token count because the first token is sent separately;
                // a single-token list gives an empty timing array.
                int[] intPattern = new int[(pattern.length - 1)];
                for (int i = 0; i < intPattern.length; i++) {
                    // Shifted by one so that intPattern[0] holds the first scaled timing, not the
                    // leading value.
                    intPattern[i] = Integer.parseInt(pattern[i + 1]);
                }
                // Integer.parseInt would also throw here if the stored leading value were out of
                // int range, but the int cast in toIrPattern keeps it within range.
                irManager.transmit(Integer.parseInt(pattern[0]), intPattern);
            } else {
                // Uses context from onCreateView, so this path also needs the view to have been
                // created.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException ne) {
            // Reached, for example, when irManager is still null because onCreateView has not run.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Catches the rest, such as parse failures on a missing or malformed stored string.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code for id and then gives 100 ms of haptic feedback; on devices below KitKat (API
     * 19) it does nothing at all.
     */
    public void pressButton(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIrCode handles its own exceptions with toasts, so the vibration below runs
                // whether or not the code was sent.
                sendIrCode(id);
            } catch (Exception e) {
            }
            // Needs context from onCreateView; the vibrator is fetched on every press rather than
            // stored.
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from Oreo (API 26); older devices use the deprecated
            // duration-only vibrate call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    /**
     * Routes each click by the clicked view's id: the numpad button toggles layouts and every
     * other listed id goes to pressButton with that same id; ids absent from the switch are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        // Each case passes the id it matched, so adding a key needs a matching entry in irCodes, a
        // listener in initViews and a case here.
        switch (v.getId()) {
            case R.id.power:
                pressButton(R.id.power);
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
            case R.id.mute:
                pressButton(R.id.mute);
                break;
            case R.id.btn_av:
                pressButton(R.id.btn_av);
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
            // The only case that sends no infrared code and gives no vibration.
            case R.id.numpad_buttton:
                // isShown is true only if the view and all its ancestors are visible and it is
                // attached to a window, so a hidden parent also routes the click to the else
                // branch.
                if (buttonsLayoutUpDown.isShown()) {
                    // Visibility is changed before and after the try block, so the layouts still
                    // swap even if starting the animations throws.
                    buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation only schedules the fade for the next time the view is
                        // drawn, while startAnimation on the hidden layout starts its fade at
                        // once.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);

                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Restores the arrow layout and hides the numbers, the reverse of the branch
                    // above, with the fades swapped to match.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);

                    } catch (Exception e) {
                    }

                }
                break;
            // The yellow and blue cases sit after the numpad toggle, but switch order has no
            // effect on which case runs.
            case R.id.y_buttton:
                pressButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressButton(R.id.b_buttton);
                break;
        }
    }
}
