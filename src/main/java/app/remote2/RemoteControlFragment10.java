/*
 * Turns this fragment into an infrared TV remote. It inflates a keypad layout, converts a fixed
 * set of Pronto hex strings into frequency-and-duration strings keyed by view id, and sends the
 * matching pattern when a key is tapped. bindViews finds each button, fills commandMap through
 * parseProntoCode and registers the fragment as click listener. A click then goes to onClick,
 * which calls pressKey, which calls transmitIr to split the stored string into a carrier frequency
 * and an int pattern for the IR manager. The layout and the map are built only while rootView is
 * still null, and one key sends nothing but swaps the arrow pad and the number pad.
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
 * Every key's listener is this fragment itself; the ImageView and layout fields below are filled
 * by bindViews and stay null until onCreateView has run the first time.
 */
public class RemoteControlFragment10 extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and then reused: onCreateView checks it for null, so later calls return the
     * same view without rebinding keys or rebuilding commandMap.
     */
    public View rootView;
    public Context context;
    /**
     * Set in onCreateView; transmitIr asks it whether an emitter exists and hands it each
     * frequency and pattern.
     */
    public ConsumerIrManager irManager;
    /**
     * Maps a clickable view id to the string built by parseProntoCode: the carrier frequency
     * first, then each duration, every value followed by a comma.
     */
    public SparseArray<String> commandMap;
    public ImageView b;
    public ImageView btn_0;
    public ImageView btn_1;
    public ImageView btn_2;
    public ImageView btn_3;
    public ImageView btn_4;
    public ImageView btn_5;
    public ImageView btn_6;
    public ImageView btn_7;
    public ImageView btn_8;
    public ImageView btn_9;
    public ImageView btn_av;
    public ImageView button_down;
    public ImageView button_left;
    public ImageView button_ok;
    public ImageView button_right;
    public ImageView button_up;
    public ImageView chanel_down;
    public ImageView chanel_list;
    public ImageView chanel_up;
    public ImageView g;
    public ImageView index;
    public ImageView menu;
    public ImageView mute;
    public ImageView power;
    public ImageView r;
    public ImageView voldown;
    public ImageView volup;
    public ImageView y;
    public LinearLayout top_layout;
    public RelativeLayout buttons_layout_up_down;
    public RelativeLayout numbers_layout;
    public ImageView numpad_buttton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Refreshed on every call, even when the cached rootView is returned, so toasts and the
        // vibrator lookup use the current context.
        context = getContext();
        // Only the first call inflates and binds; since commandMap is built inside bindViews, it
        // too is filled just once.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();

            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // transmitIr reads this field on every key press.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Exceptions from the emitter query are swallowed, so the keypad view is still
            // returned on a device where the query fails.
            try {
                this.irManager.hasIrEmitter();

                if (this.irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] ranges = this.irManager.getCarrierFrequencies();
                    int i = ranges.length;
                    int i1 = 0;
                    while (i1 < i) {
                        android.hardware.ConsumerIrManager.CarrierFrequencyRange fr = ranges[i1];
                        int min_fr = fr.getMinFrequency();
                        int max_fr = fr.getMaxFrequency();
                        i1++;
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Turns a Pronto hex code into "frequency,duration,duration,..." for transmitting
    public String parseProntoCode(String cmd) {
        // Splitting on single spaces yields hex words; a leading or doubled space makes an empty
        // word, and Integer.parseInt then throws NumberFormatException, which this method does not
        // catch.
        ArrayList arrayList = new ArrayList(Arrays.asList(cmd.split(" ")));
        // The first four words are consumed in order: the first is dropped, the second is kept as
        // the frequency word, and the third and fourth are dropped, so fewer than four words
        // throws IndexOutOfBoundsException.
        arrayList.remove(0);
        int parseInt = Integer.parseInt((String) arrayList.remove(0), 16);
        arrayList.remove(0);
        arrayList.remove(0);
        // Every remaining word is rewritten in place as its hex value times 26, e.g. 0010 becomes
        // 416 and 0020 becomes 832.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
        }
        double toFloat = (double) parseInt;
        // The frequency is 1000000 / (word * 0.241246), truncated by the int cast below; for a
        // word of 0064 (100) this is 1000000 / 24.1246 = 41451.46, stored as 41451. A word of 0000
        // divides by zero in double arithmetic, giving Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        double d = 1000000.0d / (toFloat * 0.241246d);
        String finalCmd = "";
        try {
            // The frequency goes to index 0 so transmitIr can read it as the first comma-separated
            // field.
            arrayList.add(0, Integer.toString((int) d));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Each value gets a comma, the last one too, so the input "0000 0064 0000 0001
                // 0010 0020" yields "41451,416,832,"; String.split in transmitIr drops the
                // trailing empty field.
                finalCmd = finalCmd + ((String) it.next()) + ",";
            }
        } catch (Exception e) {
        }
        // If the try block fails partway, whatever was appended so far is returned, possibly an
        // empty string.
        return finalCmd;
    }

    /**
     * Must run after rootView is inflated. It looks up every key by id, hides the top bar, fills
     * commandMap, and registers this fragment as the click listener of each key.
     */
    public final void bindViews() {
        this.power = (ImageView) this.rootView.findViewById(R.id.power);
        this.voldown = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volup = (ImageView) this.rootView.findViewById(R.id.volup);
        this.chanel_up = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.chanel_down = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.mute = (ImageView) this.rootView.findViewById(R.id.mute);
        this.btn_av = (ImageView) this.rootView.findViewById(R.id.btn_av);
        this.chanel_list = (ImageView) this.rootView.findViewById(R.id.chanel_list);
        this.index = (ImageView) this.rootView.findViewById(R.id.index);
        this.btn_1 = (ImageView) this.rootView.findViewById(R.id.btn_one);
        this.btn_2 = (ImageView) this.rootView.findViewById(R.id.btn_two);
        this.btn_3 = (ImageView) this.rootView.findViewById(R.id.btn_three);
        this.btn_4 = (ImageView) this.rootView.findViewById(R.id.btn_four);
        this.btn_5 = (ImageView) this.rootView.findViewById(R.id.btn_five);
        this.btn_6 = (ImageView) this.rootView.findViewById(R.id.btn_six);
        this.btn_7 = (ImageView) this.rootView.findViewById(R.id.btn_seven);
        this.btn_8 = (ImageView) this.rootView.findViewById(R.id.btn_eight);
        this.btn_9 = (ImageView) this.rootView.findViewById(R.id.btn_nine);
        this.btn_0 = (ImageView) this.rootView.findViewById(R.id.btn_zero);
        top_layout = rootView.findViewById(R.id.top_layout);

        buttons_layout_up_down = rootView.findViewById(R.id.buttons_layout_up_down);
        numbers_layout = rootView.findViewById(R.id.numbers_layout);
        button_up = rootView.findViewById(R.id.button_up);
        button_left = rootView.findViewById(R.id.button_left);
        button_right = rootView.findViewById(R.id.button_right);
        button_down = rootView.findViewById(R.id.button_down);
        button_ok = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);

        r = rootView.findViewById(R.id.r_buttton);
        g = rootView.findViewById(R.id.g_buttton);
        numpad_buttton = rootView.findViewById(R.id.numpad_buttton);
        y = rootView.findViewById(R.id.y_buttton);
        b = rootView.findViewById(R.id.b_buttton);

        // The top bar is hidden for this remote, and nothing in this class shows it again.
        top_layout.setVisibility(View.GONE);

        // Keys are the same R.id values that onClick switches on, so pressKey can pass the clicked
        // id straight through to transmitIr.
        this.commandMap = new SparseArray<>();

        // Every string is parsed here at bind time, so a malformed entry throws from onCreateView
        // rather than later on a key press.
        this.commandMap.put(R.id.voldown, parseProntoCode("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0045 0021 0DAC"));
        this.commandMap.put(R.id.volup, parseProntoCode("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0DCC"));
        this.commandMap.put(R.id.chanel_up, parseProntoCode("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0DCD"));
        this.commandMap.put(R.id.chanel_down, parseProntoCode("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0045 0021 0DAC"));
        this.commandMap.put(R.id.mute, parseProntoCode("0000 006D 0000 000C 0021 0023 0021 0023 0043 0022 0021 0022 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0043 0045 0021 0DA9"));
        this.commandMap.put(R.id.btn_av, parseProntoCode("0000 006D 0000 000D 0021 0023 0021 0023 0043 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0022 0022 0022 0023 0022 0023 0021 0DAE"));
        this.commandMap.put(R.id.chanel_list, parseProntoCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        this.commandMap.put(R.id.index, parseProntoCode("0000 006D 0000 000B 0021 0023 0043 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0021 0045 0043 0DD2"));
        this.commandMap.put(R.id.btn_one, parseProntoCode("0000 006D 0000 000D 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0DAA"));
        this.commandMap.put(R.id.btn_two, parseProntoCode("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0DCE"));
        this.commandMap.put(R.id.btn_three, parseProntoCode("0000 006D 0000 000D 0021 0023 0043 0022 0021 0022 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0021 0DA8"));
        this.commandMap.put(R.id.btn_four, parseProntoCode("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0DCD"));
        this.commandMap.put(R.id.btn_five, parseProntoCode("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0045 0021 0DAA"));
        this.commandMap.put(R.id.btn_six, parseProntoCode("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0043 0DCD"));
        this.commandMap.put(R.id.btn_seven, parseProntoCode("0000 006D 0000 000D 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0021 0023 0021 0DAC"));
        this.commandMap.put(R.id.btn_eight, parseProntoCode("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0022 0021 0045 0043 0023 0021 0023 0021 0DCC"));
        this.commandMap.put(R.id.btn_nine, parseProntoCode("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0045 0021 0DAA"));
        this.commandMap.put(R.id.btn_zero, parseProntoCode("0000 006D 0000 000D 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0DCD"));
        this.commandMap.put(R.id.power, parseProntoCode("0000 006D 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0043 0022 0021 0DCC"));
        this.commandMap.put(R.id.menu, parseProntoCode("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0021 0023 0021 0023 0043 0045 0021 0022 0021 0DA9"));
        this.commandMap.put(R.id.r_buttton, parseProntoCode("0000 006D 0000 000A 0043 0045 0043 0023 0021 0023 0021 0022 0022 0022 0022 0044 0044 0045 0043 0045 0021 0023 0021 0DAB"));
        this.commandMap.put(R.id.g_buttton, parseProntoCode("0000 006D 0000 000A 0043 0045 0043 0023 0022 0022 0021 0023 0021 0023 0021 0045 0043 0045 0022 0022 0043 0023 0021 0DCD"));
        this.commandMap.put(R.id.y_buttton, parseProntoCode("0000 006D 0000 000A 0043 0045 0043 0022 0022 0022 0022 0023 0022 0022 0021 0045 0043 0045 0021 0023 0043 0045 0022 0DAA"));
        this.commandMap.put(R.id.b_buttton, parseProntoCode("0000 006D 0000 000A 0044 0044 0043 0023 0021 0022 0022 0022 0022 0023 0022 0044 0043 0045 0022 0022 0021 0023 0043 0DCD"));
        this.commandMap.put(R.id.button_up, parseProntoCode("0000 006D 0000 000B 0043 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0DD1"));
        this.commandMap.put(R.id.button_left, parseProntoCode("0000 006D 0000 000B 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0045 0043 0045 0021 0DAB"));
        this.commandMap.put(R.id.button_right, parseProntoCode("0000 006D 0000 000B 0022 0022 0022 0023 0043 0023 0021 0022 0022 0022 0022 0023 0022 0023 0022 0045 0043 0045 0021 0023 0043 0DCF"));
        this.commandMap.put(R.id.button_down, parseProntoCode("0000 006D 0000 000B 0043 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0045 0021 0DAB"));
        this.commandMap.put(R.id.button_ok, parseProntoCode("0000 006D 0000 000B 0043 0045 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0045 0021 0023 0021 0023 0021 0DAC"));


        // If a view were absent from the layout, findViewById would have returned null and these
        // calls would throw NullPointerException.
        this.power.setOnClickListener(this);
        this.voldown.setOnClickListener(this);
        this.volup.setOnClickListener(this);
        this.chanel_up.setOnClickListener(this);
        this.chanel_down.setOnClickListener(this);
        this.mute.setOnClickListener(this);
        this.btn_av.setOnClickListener(this);
        this.chanel_list.setOnClickListener(this);
        this.index.setOnClickListener(this);
        this.btn_1.setOnClickListener(this);
        this.btn_2.setOnClickListener(this);
        this.btn_3.setOnClickListener(this);
        this.btn_4.setOnClickListener(this);
        this.btn_5.setOnClickListener(this);
        this.btn_6.setOnClickListener(this);
        this.btn_7.setOnClickListener(this);
        this.btn_8.setOnClickListener(this);
        this.btn_9.setOnClickListener(this);
        this.btn_0.setOnClickListener(this);
        this.button_up.setOnClickListener(this);
        this.button_left.setOnClickListener(this);
        this.button_right.setOnClickListener(this);
        this.button_down.setOnClickListener(this);
        this.button_ok.setOnClickListener(this);
        this.menu.setOnClickListener(this);

        this.r.setOnClickListener(this);
        this.g.setOnClickListener(this);
        // The numpad key has a listener but no commandMap entry; onClick handles it by swapping
        // layouts instead of transmitting.
        this.numpad_buttton.setOnClickListener(this);
        this.y.setOnClickListener(this);
        this.b.setOnClickListener(this);


    }

    /**
     * Looks up the stored string for a view id, splits it into frequency and pattern, and sends
     * them. Failures inside the try end in a toast rather than a thrown exception.
     */
    public final void transmitIr(int resId) {
        try {

            if (irManager.hasIrEmitter()) {
                // For an id not in commandMap, get returns null and String.valueOf gives the text
                // "null"; parsing it below throws NumberFormatException, and the generic toast is
                // shown.
                String[] stringArray = String.valueOf(commandMap.get(resId)).split(",");
                // One slot fewer than the split fields, because field 0 is the frequency;
                // "41451,416,832," splits into three fields and the pattern becomes {416, 832}.
                int[] iArr = new int[(stringArray.length - 1)];
                for (int i = 0; i < iArr.length; i++) {
                    iArr[i] = Integer.parseInt(stringArray[i + 1]);
                }

                // The first field is passed as the carrier frequency and the remaining values as
                // the pattern.
                this.irManager.transmit(Integer.parseInt(stringArray[0]), iArr);
            } else {
                // Reached when the manager reports no emitter; nothing is sent.
                Toast.makeText(context, this.getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException nullPointerException) {
            Toast.makeText(context, this.getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception exception) {
            Toast.makeText(context, this.getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the key, then gives 100 ms of vibration feedback whether or not the transmit
     * succeeded.
     */
    public void pressKey(int id) {
        // Below KitKat the method does nothing at all: no transmit and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {
                // transmitIr already catches its own exceptions, so this guard only matters if
                // showing one of its toasts throws.
                this.transmitIr(id);
            } catch (Exception e) {
            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From Oreo on, a one-shot VibrationEffect at the default amplitude is used; older
            // versions use the plain millisecond overload.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));

            } else {
                //deprecated in API 26
                vibrator.vibrate(100);
            }

        }
    }


    @Override
    public void onClick(View v) {


        // Each transmitting key passes its own id on, so adding a key needs a case here, a
        // commandMap entry and a listener in bindViews.
        switch (v.getId()) {
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.index:
                pressKey(R.id.index);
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
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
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
                // isShown is true only when the arrow pad and all its ancestors are visible, so
                // the else branch also runs when a parent is hidden.
                if (buttons_layout_up_down.isShown()) {
                    buttons_layout_up_down.setVisibility(View.GONE);
                    // The animations are static fields of SelectTvBrandActivity; if using them
                    // throws, the error is ignored and the visibility change still applies.
                    try {
                        buttons_layout_up_down.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbers_layout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbers_layout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse swap brings back the arrow pad and hides the number pad, so
                    // repeated taps alternate between the two.
                    buttons_layout_up_down.setVisibility(View.VISIBLE);
                    numbers_layout.setVisibility(View.GONE);
                    try {
                        buttons_layout_up_down.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbers_layout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
            // Ids not listed above are ignored, including any other view later given this
            // listener.
            default:

                break;

        }


    }

}
