/*
 * Shows a TV remote layout and sends infrared patterns when its buttons are tapped. The view is
 * inflated only the first time onCreateView runs. bindViews then finds each button, runs a fixed
 * hex string for it through parseIrCode, and stores the resulting "frequency,duration,...," text
 * in irCodes under that button's view ID; it also registers the fragment as the click listener for
 * every button. onClick passes the tapped view's ID to sendIrCodeWithVibration, which has
 * sendIrCode split the stored text back into a carrier frequency and an int array for the IR
 * manager, then vibrates. The numpad button sends nothing and instead swaps which of two button
 * panels is visible.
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
 * Acts as its own click listener, so every button is routed through the one switch in onClick,
 * keyed by view ID.
 */
public class HaierRemoteFragment28 extends Fragment implements View.OnClickListener {

    /**
     * Wrapper obtained from the app's ConsumerIrManager helper; sendIrCode asks it for an emitter
     * and transmits through it, and a null here ends in the error toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Refreshed from getContext() on every onCreateView; used for toasts and for the vibrator
     * service.
     */
    public Context context;
    /**
     * Maps a view ID to the comma-joined string built by parseIrCode; only IDs put in bindViews
     * have entries, and a missing ID reads as "null" in sendIrCode.
     */
    public SparseArray<Object> irCodes;
    public ImageView power, volUp, volDown, chanelUp, chanelDown, mute, btnAv, chanelList, index,
            btnZero, btnOne, btnTwo, btnThree,
            btnFour, btnFive, btnSix, btnSeven,
            btnEight, btnNine, buttonUp, buttonDown,
            buttonLeft, buttonRight, buttonOk, menu,
            rButton, gButton, yButton, bButton,
            numpadButton;
    public LinearLayout topLayout;
    public RelativeLayout buttonsLayoutUpDown, numbersLayout;
    /**
     * Kept across onCreateView calls so the layout, the lookups and the code table are built once
     * per fragment instance.
     */
    public View rootView;

    /**
     * Builds the view on the first call and returns the cached rootView on later calls, so
     * bindViews and the IR manager lookup do not run again.
     */
    @Override
    public View onCreateView(LayoutInflater daList, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.context = getContext();

        // A second call, for example after the fragment returns from the back stack, skips
        // inflation and reuses the existing views and listeners.
        if (rootView == null) {

            // Passing false keeps the inflater from attaching the view to viewGroup; the fragment
            // framework attaches the returned view.
            rootView = daList.inflate(R.layout.activity_haier_1, viewGroup, false);

            // Must follow inflation because every lookup in bindViews goes through rootView.
            bindViews();

            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned after bindViews, which is harmless because no click can reach sendIrCode
            // until the view is returned and shown.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception while querying the emitter or its carrier ranges is swallowed, so a
            // device without IR support still gets the remote screen.
            try {

                this.irManager.hasIrEmitter();

                if (this.irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : this.irManager.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }

        }

        return rootView;
    }

    // Turns a hex IR code into a comma-separated carrier frequency followed by pulse durations.
    public String parseIrCode(String pronto) {
        // Copies the split tokens into a mutable list, since the list from Arrays.asList cannot
        // shrink and the next steps remove tokens from the front.
        ArrayList list = new ArrayList(Arrays.asList(pronto.split(" ")));
        // Drops the first token, which is never read.
        list.remove(0);

        // The second token, read as base 16, is the only input to the frequency computed below; a
        // non-hex token throws NumberFormatException here, outside the try, so the exception
        // reaches the caller.
        int parseInt = Integer.parseInt((String) list.remove(0), 16);
        // The third and fourth tokens are discarded unread, so every token after them is treated
        // as a duration, whatever those two say.
        list.remove(0);
        list.remove(0);

        // Replaces each remaining hex token with its decimal value times 26. For example "000A"
        // becomes "260" and "0014" becomes "520".
        for (int i = 0; i < list.size(); i++) {
            list.set(i, Integer.toString(Integer.parseInt((String) list.get(i), 16) * 26));
        }

        double d = (double) parseInt;
        // Frequency is 1000000 divided by (word times 0.241246). With a word of 0x64 = 100 this is
        // 1000000 / 24.1246 ≈ 41451.46, which the cast below truncates to 41451.
        double d2 = 1000000.0d / (d * 0.241246d);


        // Starts as the raw input so that, if the join below throws, the caller gets the unparsed
        // text back instead of an exception.
        String str2 = pronto;
        try {
            // Puts the frequency first because sendIrCode reads index 0 as the carrier frequency
            // and everything after it as the pattern.
            list.add(0, Integer.toString((int) d2));


            // Every token is followed by a comma, so the result ends in one, for example
            // "41451,260,520,". String.split in sendIrCode drops the trailing empty piece.
            Iterator it = list.iterator();
            String str4 = "";
            while (it.hasNext()) {
                str4 = str4 + ((String) it.next()) + ",";
            }

            str2 = str4;
        } catch (Exception e) {
        }

        // Returns the joined string, or the original input when the join step failed.
        return str2;
    }

    /**
     * Looks up all views, hides the top layout, fills irCodes and sets listeners, in that order.
     * It needs rootView already inflated and is called once from onCreateView.
     */
    public final void bindViews() {

        // Each cast assumes the layout declares that ID as an ImageView; if the ID is absent,
        // findViewById returns null and the setOnClickListener call below throws.
        power = (ImageView) rootView.findViewById(R.id.power);
        volUp = (ImageView) rootView.findViewById(R.id.volup);
        volDown = (ImageView) rootView.findViewById(R.id.voldown);
        chanelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
        mute = (ImageView) rootView.findViewById(R.id.mute);
        btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
        chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
        index = (ImageView) rootView.findViewById(R.id.index);


        btnOne = (ImageView) rootView.findViewById(R.id.btn_one);
        btnTwo = (ImageView) rootView.findViewById(R.id.btn_two);
        btnThree = (ImageView) rootView.findViewById(R.id.btn_three);
        btnFour = (ImageView) rootView.findViewById(R.id.btn_four);
        btnFive = (ImageView) rootView.findViewById(R.id.btn_five);
        btnSix = (ImageView) rootView.findViewById(R.id.btn_six);
        btnSeven = (ImageView) rootView.findViewById(R.id.btn_seven);
        btnEight = (ImageView) rootView.findViewById(R.id.btn_eight);
        btnNine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero = (ImageView) rootView.findViewById(R.id.btn_zero);

        // These three containers are not clickable. topLayout is hidden right away, and the other
        // two are the panels that onClick toggles for the numpad button.
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        buttonsLayoutUpDown = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);
        menu = (ImageView) rootView.findViewById(R.id.menu);

        // numpadButton is looked up here like the other buttons, but it gets no entry in irCodes.
        // Its click only swaps panels.
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);


        // Hidden before anything else is set, and nothing in this class shows it again.
        topLayout.setVisibility(View.GONE);
        // A new table is built on each call; since onCreateView calls this only once per rootView,
        // codes are parsed once per fragment instance.
        this.irCodes = new SparseArray();
        // Each put parses its string right away, so a malformed string throws here during view
        // creation rather than when the button is tapped.
        this.irCodes.put(R.id.voldown, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.volup, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.chanel_up, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0607 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.chanel_down, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.mute, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0607 0155 0055 0015 0E50"));
        this.irCodes.put(R.id.btn_av, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        // This string's tokens after the fourth are turned into durations the same way as the
        // others; parseIrCode applies no special case to it.
        this.irCodes.put(R.id.chanel_list, parseIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        this.irCodes.put(R.id.index, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4C"));


        // Each of the ten digit buttons has its own entry, keyed by the same ID that onClick
        // passes back for lookup.
        this.irCodes.put(R.id.btn_one, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.btn_two, parseIrCode("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.btn_three, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.btn_four, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.btn_five, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.btn_six, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.btn_seven, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.btn_eight, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.btn_nine, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0155 0055 0015 0E50"));
        this.irCodes.put(R.id.btn_zero, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.power, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.menu, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"));

        // The four colour buttons share a frequency word with the entries above, so they parse to
        // the same carrier frequency.
        this.irCodes.put(R.id.r_buttton, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.g_buttton, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        this.irCodes.put(R.id.y_buttton, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.b_buttton, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        // The five direction-pad entries are stored under the IDs of the buttons in
        // buttonsLayoutUpDown, the panel that onClick swaps with numbersLayout.
        this.irCodes.put(R.id.button_up, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.button_left, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.button_right, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.button_down, parseIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E50"));
        this.irCodes.put(R.id.button_ok, parseIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0607 0155 0055 0015 0E50"));



        // SET CLICK LISTENER
        power.setOnClickListener(this);
        // Each button, numpadButton included, uses this fragment as its listener, so every tap
        // arrives in onClick keyed by the view's ID.
        volUp.setOnClickListener(this);
        volDown.setOnClickListener(this);
        chanelUp.setOnClickListener(this);
        chanelDown.setOnClickListener(this);
        mute.setOnClickListener(this);
        btnAv.setOnClickListener(this);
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
        // Registered like the code buttons, but onClick handles it with the panel toggle instead
        // of a transmit.
        numpadButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Looks up the pattern that bindViews stored under the given view ID and transmits it. All failures
     * end in a toast and are never rethrown.
     */
    public final void sendIrCode(int id) {
        int[] codes;
        try {

            // A missing emitter leads to the "not supported" toast rather than an attempted
            // transmit; a null irManager throws here and leads to the error toast.
            if (this.irManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null". That splits into a
                // single token, which fails at Integer.parseInt below and ends in the error toast.
                String[] split = String.valueOf(this.irCodes.get(id)).split(",");
                // One slot fewer than the tokens because index 0 holds the frequency. For
                // "41451,260,520," the split gives three tokens and the array gets two.
                codes = new int[(split.length - 1)];

                for (int j = 0; j < codes.length; j += 1) {
                    // Offset by one so that codes[0] receives split[1], the first duration. For
                    // the example above the result is {260, 520}.
                    codes[j] = Integer.parseInt(split[j + 1]);
                }

                // Sends at the frequency parsed from the first token. A non-numeric token or a
                // transmit failure throws and ends in the error toast.
                this.irManager.transmit(Integer.parseInt(split[0]), codes);
            } else {
                Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }

        } catch (NullPointerException e) {
            // Covers a null irManager as well as anything null inside the lookup or transmit, and
            // shows the same message as the general case.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Catches parse errors from a malformed or missing entry and any runtime failure from
            // transmit, so nothing reaches onClick.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code for the given view ID, then gives 100 ms of haptic feedback.
     */
    public void sendIrCodeWithVibration(int id) {

        // Below KitKat the method does nothing at all: no transmit and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Context fragmentContext = this.context;

            // sendIrCode already turns its own failures into toasts, so this catch adds a second
            // guard that lets the vibration run in every case.
            try {
                sendIrCode(id);

            } catch (Exception e) {
            }
            // The vibration follows the transmit attempt whether or not it succeeded, so the user
            // feels a tap even when the error toast appears.
            Vibrator vibrator = (Vibrator) fragmentContext.getSystemService(Context.VIBRATOR_SERVICE);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This is a 100 ms one-shot.
                // createOneShot needs API 26, hence the vibrate(long) branch for older versions.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }

        }

    }

    /**
     * Dispatches by the tapped view's ID. Each code button passes that same ID on as the irCodes
     * key, and the numpad button swaps panels; any other ID matches no case and is ignored.
     */
    @Override
    public void onClick(View view) {

        // Uses each R.id value as a case label, so each label must be a compile-time constant ID.
        switch (view.getId()) {

            // Each case below passes its own ID unchanged, so adding a button takes a case here, a
            // put in bindViews, and a listener registration.
            case R.id.voldown:
                sendIrCodeWithVibration(R.id.voldown);
                break;

            case R.id.volup:
                sendIrCodeWithVibration(R.id.volup);
                break;

            case R.id.chanel_up:
                sendIrCodeWithVibration(R.id.chanel_up);
                break;

            case R.id.chanel_down:
                sendIrCodeWithVibration(R.id.chanel_down);
                break;


            case R.id.chanel_list:
                sendIrCodeWithVibration(R.id.chanel_list);
                break;

            case R.id.btn_av:
                sendIrCodeWithVibration(R.id.btn_av);
                break;

            case R.id.mute:
                sendIrCodeWithVibration(R.id.mute);
                break;

            case R.id.index:
                sendIrCodeWithVibration(R.id.index);
                break;


            case R.id.button_up:
                sendIrCodeWithVibration(R.id.button_up);
                break;

            case R.id.button_down:
                sendIrCodeWithVibration(R.id.button_down);
                break;

            case R.id.button_right:
                sendIrCodeWithVibration(R.id.button_right);
                break;

            case R.id.button_left:
                sendIrCodeWithVibration(R.id.button_left);
                break;

            case R.id.button_ok:
                sendIrCodeWithVibration(R.id.button_ok);
                break;

            case R.id.menu:
                sendIrCodeWithVibration(R.id.menu);
                break;

            case R.id.power:
                sendIrCodeWithVibration(R.id.power);
                break;


            case R.id.btn_one:
                sendIrCodeWithVibration(R.id.btn_one);
                break;

            case R.id.btn_two:
                sendIrCodeWithVibration(R.id.btn_two);
                break;

            case R.id.btn_three:
                sendIrCodeWithVibration(R.id.btn_three);
                break;

            case R.id.btn_four:
                sendIrCodeWithVibration(R.id.btn_four);
                break;

            case R.id.btn_five:
                sendIrCodeWithVibration(R.id.btn_five);
                break;

            case R.id.btn_six:
                sendIrCodeWithVibration(R.id.btn_six);
                break;

            case R.id.btn_seven:
                sendIrCodeWithVibration(R.id.btn_seven);
                break;


            case R.id.btn_eight:
                sendIrCodeWithVibration(R.id.btn_eight);
                break;

            case R.id.btn_nine:
                sendIrCodeWithVibration(R.id.btn_nine);
                break;

            case R.id.btn_zero:
                sendIrCodeWithVibration(R.id.btn_zero);
                break;


            case R.id.r_buttton:
                sendIrCodeWithVibration(R.id.r_buttton);
                break;


            case R.id.g_buttton:
                sendIrCodeWithVibration(R.id.g_buttton);
                break;


            case R.id.y_buttton:
                sendIrCodeWithVibration(R.id.y_buttton);
                break;


            case R.id.b_buttton:
                sendIrCodeWithVibration(R.id.b_buttton);
                break;

            // Shows either the direction-pad panel or the number panel, never both; each tap flips
            // which one is visible.
            case R.id.numpad_buttton:
                // isShown is true only when the panel and all of its ancestors are visible, so
                // this branch is taken only while the d-pad panel is actually on screen.
                if (buttonsLayoutUpDown.isShown()) {
                    buttonsLayoutUpDown.setVisibility(View.GONE);

                    // The animations come from static fields on SelectTvBrandActivity; any failure
                    // there is swallowed so that the visibility change still goes through.
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // Set after the animation calls so the number panel becomes visible even when
                    // the animation step throws.
                    numbersLayout.setVisibility(View.VISIBLE);

                } else {
                    // The reverse swap: shows the d-pad panel and hides the numbers. Here
                    // visibility changes first and the animations follow inside their own catch.
                    buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }

                }
                break;

        }
    }
}
