/*
 * Turns a screen of image buttons into an infrared remote: each key press looks up a pre-decoded
 * code by view id, sends it through the IR emitter and then gives a short vibration. On first view
 * creation the layout is inflated and kept in rootView. bindViews then looks up the buttons,
 * decodes each Pronto hex code with parseIrPattern into a comma-separated string (carrier
 * frequency first, then pulse durations), stores it in commandMap under the button's view id and
 * registers this fragment as the click listener. onClick routes the clicked id to
 * sendKeyWithVibration, and transmitKey splits the stored string back into a frequency and an int
 * pattern for the emitter. The numpad key sends nothing; it swaps which of two button panels is
 * visible. commandMap and irManager are filled only by onCreateView, so every key path depends on
 * it having run first.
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
 * Registered as the click listener of the buttons found in bindViews, so one onClick serves the
 * whole keypad.
 */
public class IrRemoteFragment43 extends Fragment implements View.OnClickListener {
    public ImageView buttonAv;
    public ImageView buttonB;
    public ImageView buttonDown;
    public ImageView buttonEight;
    public ImageView buttonFive;
    public ImageView buttonFour;
    public ImageView buttonG;
    public ImageView buttonLeft;
    public ImageView buttonNine;
    public ImageView buttonOk;
    public ImageView buttonOne;
    public ImageView buttonR;
    public ImageView buttonRight;
    public ImageView buttonSeven;
    public ImageView buttonSix;
    public ImageView buttonThree;
    public ImageView buttonTwo;
    public ImageView buttonUp;
    public ImageView buttonY;
    public ImageView buttonZero;
    public ImageView channelDownButton;
    public ImageView channelListButton;
    public ImageView channelUpButton;
    /**
     * Keyed by view id; each value is the String built by parseIrPattern, for example
     * "36044,888,888,...,68998," for the codes with frequency word 0073. It is a raw SparseArray,
     * so transmitKey reads values back through String.valueOf.
     */
    public SparseArray commandMap;
    public Context context;
    public ImageView indexButton;
    /**
     * Set in onCreateView. transmitKey goes through it for both the emitter check and the send, so
     * a key path running before view creation meets a null reference and ends in the error toast.
     */
    public ConsumerIrManager irManager;
    public ImageView menuButton;
    public ImageView muteButton;
    /**
     * Shares its slot with upDownLayout: the numpad key makes one of the two VISIBLE and the other
     * GONE.
     */
    public RelativeLayout numbersLayout;
    public ImageView numpadButton;
    public ImageView powerButton;
    /**
     * Holds the cached inflated view. onCreateView inflates and binds only while this is null, so
     * a later view creation on the same fragment instance reuses the existing tree, buttons and
     * map instead of rebuilding them.
     */
    public View rootView;
    public LinearLayout topLayout;
    public RelativeLayout upDownLayout;
    public ImageView volDownButton;
    public ImageView volUpButton;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Refreshed on every call, even when the cached rootView is returned unchanged.
        this.context = getContext();
        if (this.rootView == null) {
            // Passing false for attachToRoot leaves attaching the view to the fragment framework.
            this.rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            // bindViews reads everything from rootView, so it must follow the inflate.
            bindViews();
            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            // The emitter and carrier-range queries below have their results discarded. Any
            // exception they throw is caught and ignored, so view creation still returns rootView.
            try {
                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange carrierFrequencyRange : this.irManager.getCarrierFrequencies()) {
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
     * Converts a space-separated Pronto hex code into "frequency,d1,d2,...," with the carrier in
     * Hz first and each burst in microseconds, every field followed by a comma including the last.
     * Words one, three and four (the leading 0000 and the two burst-pair counts) are dropped and
     * word two is kept as the frequency word. The counts are never checked against the data, so
     * every remaining word, once and repeat sequences alike, is converted. Fewer than four words
     * makes a remove throw IndexOutOfBoundsException, and a non-hex word throws
     * NumberFormatException; neither is caught here.
     */
    public String parseIrPattern(String pronto) {
        ArrayList arrayList = new ArrayList(Arrays.asList(pronto.split(" ")));
        arrayList.remove(0);
        // Second word, the frequency divisor, read as hex: "0073" gives 115 and "006C" gives 108.
        int parseInt = Integer.parseInt((String) arrayList.remove(0), 16);
        arrayList.remove(0);
        arrayList.remove(0);
        // Rewrites the list in place, so after the loop it holds only microsecond durations as
        // decimal strings.
        for (int i = 0; i < arrayList.size(); i++) {
            // Each value is scaled by the carrier period, the frequency word times 0.241246 µs.
            // With "0073", "0020" (32) becomes 888, "0040" (64) becomes 1776, and "09B7" (2487)
            // becomes 68998.
            arrayList.set(i, Integer.toString((int) Math.round(Integer.parseInt((String) arrayList.get(i), 16) * parseInt * 0.241246d)));
        }
        String str2 = "";
        // The carrier in Hz is one second over the carrier period: 1000000 / (115 * 0.241246) =
        // 36044.75, which the int cast below truncates to 36044; for 108 the result is 38380. A
        // zero frequency word would make this infinite, and the cast would then give
        // Integer.MAX_VALUE, with every duration scaled to 0.
        double d = 1000000.0d / (((double) parseInt) * 0.241246d);
        try {
            // Inserted at the front only after the loop, so the loop scales burst values alone;
            // transmitKey relies on this being the first field.
            arrayList.add(0, Integer.toString((int) d));
            Iterator it = arrayList.iterator();
            // Every field, the last one included, gets a trailing comma; String.split in
            // transmitKey drops the resulting empty final piece.
            while (it.hasNext()) {
                str2 = str2 + ((String) it.next()) + ",";
            }
        } catch (Exception e) {
        }
        return str2;
    }

    /**
     * Requires rootView to already hold the inflated layout. It caches each view, hides topLayout,
     * decodes the key codes into commandMap and then sets the listeners. Each lookup assumes the
     * layout has that id with the cast type; a missing id yields null, and the later
     * setOnClickListener call on it throws.
     */
    public final void bindViews() {
        this.powerButton = (ImageView) this.rootView.findViewById(R.id.power);
        this.volDownButton = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volUpButton = (ImageView) this.rootView.findViewById(R.id.volup);
        this.channelUpButton = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.channelDownButton = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.muteButton = (ImageView) this.rootView.findViewById(R.id.mute);
        this.buttonAv = (ImageView) this.rootView.findViewById(R.id.btn_av);
        this.channelListButton = (ImageView) this.rootView.findViewById(R.id.chanel_list);
        this.indexButton = (ImageView) this.rootView.findViewById(R.id.index);
        this.buttonOne = (ImageView) this.rootView.findViewById(R.id.btn_one);
        this.buttonTwo = (ImageView) this.rootView.findViewById(R.id.btn_two);
        this.buttonThree = (ImageView) this.rootView.findViewById(R.id.btn_three);
        this.buttonFour = (ImageView) this.rootView.findViewById(R.id.btn_four);
        this.buttonFive = (ImageView) this.rootView.findViewById(R.id.btn_five);
        this.buttonSix = (ImageView) this.rootView.findViewById(R.id.btn_six);
        this.buttonSeven = (ImageView) this.rootView.findViewById(R.id.btn_seven);
        this.buttonEight = (ImageView) this.rootView.findViewById(R.id.btn_eight);
        this.buttonNine = (ImageView) this.rootView.findViewById(R.id.btn_nine);
        this.buttonZero = (ImageView) this.rootView.findViewById(R.id.btn_zero);
        this.topLayout = (LinearLayout) this.rootView.findViewById(R.id.top_layout);
        this.upDownLayout = (RelativeLayout) this.rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout = (RelativeLayout) this.rootView.findViewById(R.id.numbers_layout);
        this.buttonUp = (ImageView) this.rootView.findViewById(R.id.button_up);
        this.buttonLeft = (ImageView) this.rootView.findViewById(R.id.button_left);
        this.buttonRight = (ImageView) this.rootView.findViewById(R.id.button_right);
        this.buttonDown = (ImageView) this.rootView.findViewById(R.id.button_down);
        this.buttonOk = (ImageView) this.rootView.findViewById(R.id.button_ok);
        this.menuButton = (ImageView) this.rootView.findViewById(R.id.menu);
        this.buttonR = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.buttonG = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.buttonY = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.buttonB = (ImageView) this.rootView.findViewById(R.id.b_buttton);
        // topLayout is hidden every time the views are bound, whatever visibility the layout file
        // gives it.
        this.topLayout.setVisibility(View.GONE);
        // Codes are decoded here, once per view creation, so a key press only has to split a ready
        // string. The map keys are the same view ids that onClick passes on, which is how a press
        // finds its code. To add a key, put its id here, register its listener below and route it
        // in onClick.
        this.commandMap = new SparseArray();
        this.commandMap.put(R.id.voldown, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 09B7"));
        this.commandMap.put(R.id.volup, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 09B7"));
        this.commandMap.put(R.id.chanel_up, parseIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 09B7"));
        this.commandMap.put(R.id.chanel_down, parseIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 09B7"));
        this.commandMap.put(R.id.mute, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 09B7"));
        // Unlike the other codes, this one uses frequency word 006C (carrier 38380 Hz) and
        // declares 0x22 once pairs plus 2 repeat pairs. parseIrPattern sends both parts together
        // in one transmission.
        this.commandMap.put(R.id.btn_av, parseIrPattern("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        this.commandMap.put(R.id.chanel_list, parseIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 09B7"));
        this.commandMap.put(R.id.index, parseIrPattern("0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 09B7"));
        this.commandMap.put(R.id.btn_one, parseIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 09B7"));
        this.commandMap.put(R.id.btn_two, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 09B7"));
        this.commandMap.put(R.id.btn_three, parseIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 09B7"));
        this.commandMap.put(R.id.btn_four, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 09B7"));
        this.commandMap.put(R.id.btn_five, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 09B7"));
        this.commandMap.put(R.id.btn_six, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 09B7"));
        this.commandMap.put(R.id.btn_seven, parseIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 09B7"));
        this.commandMap.put(R.id.btn_eight, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 09B7"));
        this.commandMap.put(R.id.btn_nine, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 09B7"));
        this.commandMap.put(R.id.btn_zero, parseIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 09B7"));
        this.commandMap.put(R.id.power, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 09B7"));
        this.commandMap.put(R.id.menu, parseIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 09B7"));
        this.commandMap.put(R.id.r_buttton, parseIrPattern("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 09B7"));
        this.commandMap.put(R.id.g_buttton, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 09B7"));
        this.commandMap.put(R.id.y_buttton, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 09B7"));
        this.commandMap.put(R.id.b_buttton, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 09B7"));
        this.commandMap.put(R.id.button_up, parseIrPattern("0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 09B7"));
        this.commandMap.put(R.id.button_left, parseIrPattern("0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 09B7"));
        this.commandMap.put(R.id.button_right, parseIrPattern("0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 09B7"));
        this.commandMap.put(R.id.button_down, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 09B7"));
        this.commandMap.put(R.id.button_ok, parseIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 09B7"));
        this.powerButton.setOnClickListener(this);
        this.volDownButton.setOnClickListener(this);
        this.volUpButton.setOnClickListener(this);
        this.channelUpButton.setOnClickListener(this);
        this.channelDownButton.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        this.buttonAv.setOnClickListener(this);
        this.channelListButton.setOnClickListener(this);
        this.indexButton.setOnClickListener(this);
        this.buttonOne.setOnClickListener(this);
        this.buttonTwo.setOnClickListener(this);
        this.buttonThree.setOnClickListener(this);
        this.buttonFour.setOnClickListener(this);
        this.buttonFive.setOnClickListener(this);
        this.buttonSix.setOnClickListener(this);
        this.buttonSeven.setOnClickListener(this);
        this.buttonEight.setOnClickListener(this);
        this.buttonNine.setOnClickListener(this);
        this.buttonZero.setOnClickListener(this);
        this.buttonUp.setOnClickListener(this);
        this.buttonLeft.setOnClickListener(this);
        this.buttonRight.setOnClickListener(this);
        this.buttonDown.setOnClickListener(this);
        this.buttonOk.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.buttonR.setOnClickListener(this);
        this.buttonG.setOnClickListener(this);
        // numpadButton gets a listener but no commandMap entry; onClick handles it by switching
        // panels instead of sending a code.
        this.numpadButton.setOnClickListener(this);
        this.buttonY.setOnClickListener(this);
        this.buttonB.setOnClickListener(this);
    }

    /**
     * Rebuilds the transmit arguments from the commandMap string: field zero is parsed as the
     * carrier frequency and every later field becomes one pattern entry. For
     * "36044,888,888,...,68998," this gives frequency 36044 and a pattern starting 888, 888.
     * Failures inside the try are reported by toast rather than thrown to the caller.
     */
    public final void transmitKey(int id) {
        try {
            if (this.irManager.hasIrEmitter()) {
                // An id without a map entry becomes the text "null" through String.valueOf, so
                // parsing field zero throws NumberFormatException and the generic error toast
                // shows. Every id that onClick sends here does have an entry.
                String[] split = String.valueOf(this.commandMap.get(id)).split(",");
                // One less than the field count, because the first field is the frequency, not a
                // duration.
                int[] iArr = new int[(split.length - 1)];
                for (int i2 = 0; i2 < iArr.length; i2++) {
                    iArr[i2] = Integer.parseInt(split[i2 + 1]);
                }
                // The carrier goes first and the microsecond pattern second, in the order
                // parseIrPattern built them.
                this.irManager.transmit(Integer.parseInt(split[0]), iArr);
                return;
            }
            // Reached only when the emitter check reports no emitter; nothing is sent.
            Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            // A null irManager, as before onCreateView has run, lands here; the message is the
            // same as for any other failure.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Below API 19 nothing happens at all: neither the send nor the vibration. Otherwise the 100
     * ms buzz follows the send attempt whether or not it worked, because transmitKey reports its
     * own failures by toast.
     */
    public void sendKeyWithVibration(int id) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 19) {
            try {
                transmitKey(id);
            } catch (Exception e) {
            }
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26; older versions take the plain millisecond
            // overload with the same 100 ms length.
            if (sdkInt >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Nested switches each end in a default that tries the next group, so an id is checked
        // against every group in turn. Each key case passes its own id, which must match a
        // commandMap key for a code to be sent.
        switch (view.getId()) {
            case R.id.b_buttton:
                sendKeyWithVibration(R.id.b_buttton);
                return;
            case R.id.g_buttton:
                sendKeyWithVibration(R.id.g_buttton);
                return;
            case R.id.index:
                sendKeyWithVibration(R.id.index);
                return;
            case R.id.menu:
                sendKeyWithVibration(R.id.menu);
                return;
            case R.id.mute:
                sendKeyWithVibration(R.id.mute);
                return;
            case R.id.power:
                sendKeyWithVibration(R.id.power);
                return;
            case R.id.r_buttton:
                sendKeyWithVibration(R.id.r_buttton);
                return;
            case R.id.y_buttton:
                sendKeyWithVibration(R.id.y_buttton);
                return;
            default:
                switch (view.getId()) {
                    case R.id.btn_av:
                        sendKeyWithVibration(R.id.btn_av);
                        return;
                    case R.id.btn_eight:
                        sendKeyWithVibration(R.id.btn_eight);
                        return;
                    case R.id.btn_five:
                        sendKeyWithVibration(R.id.btn_five);
                        return;
                    case R.id.btn_four:
                        sendKeyWithVibration(R.id.btn_four);
                        return;
                    case R.id.btn_nine:
                        sendKeyWithVibration(R.id.btn_nine);
                        return;
                    case R.id.btn_one:
                        sendKeyWithVibration(R.id.btn_one);
                        return;
                    case R.id.btn_seven:
                        sendKeyWithVibration(R.id.btn_seven);
                        return;
                    case R.id.btn_six:
                        sendKeyWithVibration(R.id.btn_six);
                        return;
                    case R.id.btn_three:
                        sendKeyWithVibration(R.id.btn_three);
                        return;
                    case R.id.btn_two:
                        sendKeyWithVibration(R.id.btn_two);
                        return;
                    case R.id.btn_zero:
                        sendKeyWithVibration(R.id.btn_zero);
                        return;
                    default:
                        switch (view.getId()) {
                            case R.id.button_down:
                                sendKeyWithVibration(R.id.button_down);
                                return;
                            case R.id.button_left:
                                sendKeyWithVibration(R.id.button_left);
                                return;
                            case R.id.button_ok:
                                sendKeyWithVibration(R.id.button_ok);
                                return;
                            case R.id.button_right:
                                sendKeyWithVibration(R.id.button_right);
                                return;
                            case R.id.button_up:
                                sendKeyWithVibration(R.id.button_up);
                                return;
                            default:
                                switch (view.getId()) {
                                    case R.id.chanel_down:
                                        sendKeyWithVibration(R.id.chanel_down);
                                        return;
                                    case R.id.chanel_list:
                                        sendKeyWithVibration(R.id.chanel_list);
                                        return;
                                    case R.id.chanel_up:
                                        sendKeyWithVibration(R.id.chanel_up);
                                        return;
                                    default:
                                        switch (view.getId()) {
                                            case R.id.numpad_buttton:
                                                // isShown also requires every ancestor to be
                                                // visible. When it is true, the up/down panel is
                                                // replaced by the numbers panel; otherwise the
                                                // up/down panel comes back and the numbers panel is
                                                // hidden, so repeated presses alternate.
                                                if (this.upDownLayout.isShown()) {
                                                    this.upDownLayout.setVisibility(View.GONE);
                                                    // The fade animations are static fields of
                                                    // SelectTvBrandActivity. Any exception here is
                                                    // ignored, and numbersLayout is made visible after
                                                    // the block either way.
                                                    try {
                                                        this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                                                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                                                    } catch (Exception e) {
                                                    }
                                                    this.numbersLayout.setVisibility(View.VISIBLE);
                                                    return;
                                                }
                                                // Both visibilities are set before the animations
                                                // are tried, so a failure there still leaves the
                                                // panels switched.
                                                this.upDownLayout.setVisibility(View.VISIBLE);
                                                this.numbersLayout.setVisibility(View.GONE);
                                                try {
                                                    this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                                                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                                                    return;
                                                } catch (Exception e2) {
                                                    return;
                                                }
                                            case R.id.voldown:
                                                sendKeyWithVibration(R.id.voldown);
                                                return;
                                            case R.id.volup:
                                                sendKeyWithVibration(R.id.volup);
                                                return;
                                            default:
                                                // Ids that match no group end here without sending
                                                // anything or vibrating.
                                                return;
                                        }
                                }
                        }
                }
        }
    }
}
