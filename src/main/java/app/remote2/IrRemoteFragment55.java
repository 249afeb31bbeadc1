/*
 * Shows a TV remote layout, keeps a table of infrared patterns keyed by button view id, and sends
 * the matching pattern through the device's infrared emitter when a button is tapped. onCreateView
 * inflates the layout once, gets the emitter wrapper and calls bindViews. bindViews finds each
 * view, converts every Pronto hex string with toIrPattern into a "frequency,duration,..." string
 * stored in irCodes, and registers this fragment as the click listener. onClick passes each key's
 * view id to handleKeyPress, which calls transmitIr and then vibrates briefly; the numpad key
 * instead swaps the arrow pad and the number pad. transmitIr reads irManager and irCodes, so it
 * depends on onCreateView having run first.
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
 * Acts as its own click listener, and the view id also serves as the key into irCodes, so a key
 * transmits only when its layout id, its irCodes entry and its onClick case all match.
 */
public class IrRemoteFragment55 extends Fragment implements View.OnClickListener {
    public ImageView bButton;
    public ImageView avButton;
    public ImageView eightButton;
    public ImageView fiveButton;
    public ImageView fourButton;
    public ImageView ninebButton;
    public ImageView onebButton;
    public ImageView sevenButton;
    public ImageView sixButton;
    public ImageView threeButton;
    public ImageView twoButton;
    public ImageView zeroButton;
    public ImageView buttonDown;
    public ImageView buttonLeft;
    public ImageView buttonOk;
    public ImageView buttonRight;
    public ImageView buttonUp;
    public RelativeLayout buttonsLayoutUpDown;
    public ImageView channelDown;
    public ImageView channelList;
    public ImageView channelUp;
    /**
     * Emitter wrapper from getSupportConsumerIrManager, set in onCreateView; transmitIr uses it
     * both for the emitter check and for the send.
     */
    public ConsumerIrManager irManager;
    /**
     * Set again from getContext on every onCreateView call, even when the cached view is reused;
     * used for toasts and for the vibrator service.
     */
    public Context context;
    public ImageView gButton;
    public ImageView index;
    /**
     * Maps a view id to the comma-separated pattern built by toIrPattern; filled once in
     * bindViews, with no entry for the numpad key.
     */
    public SparseArray irCodes;
    public ImageView menu;
    public ImageView mute;
    public RelativeLayout numbersLayout;
    public ImageView numpadButton;
    public ImageView power;
    public ImageView rButton;
    /**
     * Inflated view, kept across onCreateView calls so the layout, listeners and irCodes are built
     * only once per fragment instance.
     */
    public View rootView;
    public LinearLayout topLayout;
    public ImageView volDown;
    public ImageView volUp;
    public ImageView yButton;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.context = getContext();
        // Only the first call inflates and binds; later calls return the same view, so bindViews
        // never runs twice for this instance.
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            bindViews();
            android.hardware.ConsumerIrManager consumerIrManager = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            // Any exception from the emitter queries in this block is swallowed, so the layout is
            // still returned when those queries fail.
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

        // The view was inflated with attachToRoot false, so it is returned unattached and the
        // fragment system adds it to the container.
        return this.rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for transmit().
    public String toIrPattern(String s) {
        // Words are split on single spaces, so doubled or trailing spaces would give empty words
        // that fail parseInt in the loop below. The copy into an ArrayList is needed because the
        // list from Arrays.asList is fixed-size and does not support remove.
        ArrayList arrayArrayList = new ArrayList(Arrays.asList(s.split(" ")));
        // The first four words form the header: the first is dropped, the second is the carrier
        // word, and the third and fourth (the two count words) are dropped. Every word after them,
        // from both sequences, therefore becomes a duration. Input with fewer than four words
        // makes remove throw IndexOutOfBoundsException to the caller.
        arrayArrayList.remove(0);
        // Parsed as hex, so 0073 gives 115 and 006D gives 109.
        int intValue = Integer.parseInt((String) arrayArrayList.remove(0), 16);
        arrayArrayList.remove(0);
        arrayArrayList.remove(0);
        // Each remaining word is scaled by the carrier period, intValue × 0.241246 µs, for
        // example with 0073, 0020 (32) becomes 888 and 0CA8 (3240) becomes 89888.
        for (int i = 0; i < arrayArrayList.size(); i++) {
            // Math.round returns a long, which is narrowed to int. With 006D, 0015 (21) gives 21 ×
            // 109 × 0.241246 = 552.2, rounded to 552; with 0073, 0040 (64) gives 1775.6, rounded
            // to 1776. A word that is not valid hex throws NumberFormatException here, outside the
            // try below.
            arrayArrayList.set(i, Integer.toString((int) Math.round(Integer.parseInt((String) arrayArrayList.get(i), 16) * intValue * 0.241246d)));
        }
        // The carrier frequency in hertz is the reciprocal of the same period. 0073 gives 1000000
        // / 27.743 = 36044.6 and 006D gives 1000000 / 26.296 = 38028.9. The int cast below
        // truncates, so these become 36044 and 38028 instead of being rounded like the durations.
        double d = 1000000.0d / (((double) intValue) * 0.241246d);
        try {
            // Inserted at index 0 so the frequency is the first field; transmitIr reads it as
            // split[0] and leaves it out of the duration array.
            arrayArrayList.add(0, Integer.toString((int) d));
            // The parameter is reused as the accumulator, so from here on s no longer holds the
            // hex code.
            s = "";
            Iterator it = arrayArrayList.iterator();
            while (it.hasNext()) {
                // Leaves a trailing comma, for example "36044,888,888,...,89888,"; String.split
                // drops the trailing empty string, so transmitIr still gets the right count.
                s = new StringBuilder().append(s).append((String) it.next()).append(",").toString();
            }
        } catch (Exception e) {
        }
        return s;
    }

    /**
     * Must run after rootView is set, since every lookup goes through it. An id missing from the
     * layout makes findViewById return null, and the first call on that field then throws
     * NullPointerException.
     */
    public final void bindViews() {
        this.power = (ImageView) this.rootView.findViewById(R.id.power);
        this.volDown = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volUp = (ImageView) this.rootView.findViewById(R.id.volup);
        this.channelUp = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.channelDown = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.mute = (ImageView) this.rootView.findViewById(R.id.mute);
        this.avButton = (ImageView) this.rootView.findViewById(R.id.btn_av);
        this.channelList = (ImageView) this.rootView.findViewById(R.id.chanel_list);
        this.index = (ImageView) this.rootView.findViewById(R.id.index);
        this.onebButton = (ImageView) this.rootView.findViewById(R.id.btn_one);
        this.twoButton = (ImageView) this.rootView.findViewById(R.id.btn_two);
        this.threeButton = (ImageView) this.rootView.findViewById(R.id.btn_three);
        this.fourButton = (ImageView) this.rootView.findViewById(R.id.btn_four);
        this.fiveButton = (ImageView) this.rootView.findViewById(R.id.btn_five);
        this.sixButton = (ImageView) this.rootView.findViewById(R.id.btn_six);
        this.sevenButton = (ImageView) this.rootView.findViewById(R.id.btn_seven);
        this.eightButton = (ImageView) this.rootView.findViewById(R.id.btn_eight);
        this.ninebButton = (ImageView) this.rootView.findViewById(R.id.btn_nine);
        this.zeroButton = (ImageView) this.rootView.findViewById(R.id.btn_zero);
        this.topLayout = (LinearLayout) this.rootView.findViewById(R.id.top_layout);
        this.buttonsLayoutUpDown = (RelativeLayout) this.rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout = (RelativeLayout) this.rootView.findViewById(R.id.numbers_layout);
        this.buttonUp = (ImageView) this.rootView.findViewById(R.id.button_up);
        this.buttonLeft = (ImageView) this.rootView.findViewById(R.id.button_left);
        this.buttonRight = (ImageView) this.rootView.findViewById(R.id.button_right);
        this.buttonDown = (ImageView) this.rootView.findViewById(R.id.button_down);
        this.buttonOk = (ImageView) this.rootView.findViewById(R.id.button_ok);
        this.menu = (ImageView) this.rootView.findViewById(R.id.menu);
        this.rButton = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.gButton = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);

        this.yButton = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.bButton = (ImageView) this.rootView.findViewById(R.id.b_buttton);
        // The top layout is hidden for this remote.
        this.topLayout.setVisibility(View.GONE);

        // Each pattern is converted once, at bind time, so a key press only does the string split
        // and integer parsing in transmitIr. Codes whose second word is 0073 become 36044 Hz
        // patterns, and those with 006D become 38028 Hz patterns.
        this.irCodes = new SparseArray();
        this.irCodes.put(R.id.voldown, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.volup, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.chanel_up, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.chanel_down, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.mute, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        this.irCodes.put(R.id.btn_av, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.chanel_list, this.toIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
        this.irCodes.put(R.id.index, this.toIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));
        this.irCodes.put(R.id.btn_one, this.toIrPattern("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.btn_two, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        this.irCodes.put(R.id.btn_three, this.toIrPattern("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.btn_four, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.btn_five, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        this.irCodes.put(R.id.btn_six, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        this.irCodes.put(R.id.btn_seven, this.toIrPattern("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        this.irCodes.put(R.id.btn_eight, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.btn_nine, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        this.irCodes.put(R.id.btn_zero, this.toIrPattern("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        this.irCodes.put(R.id.power, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.menu, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 0CC8"));
        this.irCodes.put(R.id.r_buttton, this.toIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        this.irCodes.put(R.id.g_buttton, this.toIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        this.irCodes.put(R.id.y_buttton, this.toIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        this.irCodes.put(R.id.b_buttton, this.toIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
        this.irCodes.put(R.id.button_up, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0CC8"));
        this.irCodes.put(R.id.button_left, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0CC8"));
        this.irCodes.put(R.id.button_right, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0CC8"));
        this.irCodes.put(R.id.button_down, this.toIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0040 0020 0CA8"));
        this.irCodes.put(R.id.button_ok, this.toIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA8"));

        // Every view that has an irCodes entry is registered, plus the numpad key; onClick tells
        // them apart by view id.
        this.power.setOnClickListener(this);
        this.volDown.setOnClickListener(this);
        this.volUp.setOnClickListener(this);
        this.channelUp.setOnClickListener(this);
        this.channelDown.setOnClickListener(this);
        this.mute.setOnClickListener(this);
        this.avButton.setOnClickListener(this);
        this.channelList.setOnClickListener(this);
        this.index.setOnClickListener(this);
        this.onebButton.setOnClickListener(this);
        this.twoButton.setOnClickListener(this);
        this.threeButton.setOnClickListener(this);
        this.fourButton.setOnClickListener(this);
        this.fiveButton.setOnClickListener(this);
        this.sixButton.setOnClickListener(this);
        this.sevenButton.setOnClickListener(this);
        this.eightButton.setOnClickListener(this);
        this.ninebButton.setOnClickListener(this);
        this.zeroButton.setOnClickListener(this);
        this.buttonUp.setOnClickListener(this);
        this.buttonLeft.setOnClickListener(this);
        this.buttonRight.setOnClickListener(this);
        this.buttonDown.setOnClickListener(this);
        this.buttonOk.setOnClickListener(this);
        this.menu.setOnClickListener(this);
        this.rButton.setOnClickListener(this);
        this.gButton.setOnClickListener(this);
        this.numpadButton.setOnClickListener(this);
        this.yButton.setOnClickListener(this);
        this.bButton.setOnClickListener(this);

    }

    /**
     * Reads the stored string for id and splits it on commas. The first field is sent as the
     * carrier frequency and the rest as the on/off duration array. On a device without an emitter
     * it only shows a toast.
     */
    public final void transmitIr(int id) {
        try {
            if (this.irManager.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf gives "null", which
                // splits into one field. The duration array is then empty, and parsing "null" as
                // the frequency throws NumberFormatException, which is caught below as the generic
                // error toast.
                String[] split = String.valueOf(this.irCodes.get(id)).split(",");
                // Sized one smaller than the field count because field 0 is the frequency; the
                // loop shifts by one, so iArr[0] takes split[1].
                int[] iArr = new int[(split.length - 1)];
                for (int i2 = 0; i2 < iArr.length; i2++) {
                    iArr[i2] = Integer.parseInt(split[i2 + 1]);
                }
                this.irManager.transmit(Integer.parseInt(split[0]), iArr);
                return;
            }
            // Reached only when hasIrEmitter is false; nothing is sent.
            Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Below API 19 (KITKAT) it does nothing: no transmit and no vibration. On newer devices it
     * always vibrates for 100 ms after the send attempt, whether transmitIr sent the pattern,
     * showed a toast or failed.
     */
    public void handleKeyPress(int buttonId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                this.transmitIr(buttonId);
            } catch (Exception e) {
            }
            // Uses the context saved in onCreateView.
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // createOneShot needs API 26, so older
                // devices use the plain 100 ms call.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                return;
            } else {
                vibrator.vibrate((long) 100);
                return;
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Each transmitting key passes its own view id, which is also its irCodes key.
        switch (view.getId()) {
            case R.id.btn_av:
                handleKeyPress(R.id.btn_av);
                return;
            case R.id.btn_eight:
                handleKeyPress(R.id.btn_eight);
                return;
            case R.id.btn_five:
                handleKeyPress(R.id.btn_five);
                return;
            case R.id.btn_four:
                handleKeyPress(R.id.btn_four);
                return;
            case R.id.btn_nine:
                handleKeyPress(R.id.btn_nine);
                return;
            case R.id.btn_one:
                handleKeyPress(R.id.btn_one);
                return;
            case R.id.btn_seven:
                handleKeyPress(R.id.btn_seven);
                return;
            case R.id.btn_six:
                handleKeyPress(R.id.btn_six);
                return;
            case R.id.btn_three:
                handleKeyPress(R.id.btn_three);
                return;
            case R.id.btn_two:
                handleKeyPress(R.id.btn_two);
                return;
            case R.id.btn_zero:
                handleKeyPress(R.id.btn_zero);
                return;
            case R.id.button_down:
                handleKeyPress(R.id.button_down);
                return;
            case R.id.button_left:
                handleKeyPress(R.id.button_left);
                return;
            case R.id.button_ok:
                handleKeyPress(R.id.button_ok);
                return;
            case R.id.button_right:
                handleKeyPress(R.id.button_right);
                return;
            case R.id.button_up:
                handleKeyPress(R.id.button_up);
                return;
            case R.id.chanel_down:
                handleKeyPress(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                handleKeyPress(R.id.chanel_list);
                return;
            case R.id.chanel_up:
                handleKeyPress(R.id.chanel_up);
                return;
            case R.id.g_buttton:
                handleKeyPress(R.id.g_buttton);
                return;
            case R.id.index:
                handleKeyPress(R.id.index);
                return;
            case R.id.menu:
                handleKeyPress(R.id.menu);
                return;
            case R.id.mute:
                handleKeyPress(R.id.mute);
                return;
            case R.id.numpad_buttton:
                // isShown is true only if the arrow layout and all its ancestors are visible, so
                // the pad shown next depends on what is currently on screen.
                if (this.buttonsLayoutUpDown.isShown()) {
                    // The arrow keys and the number pad are
                    // swapped so that only one is shown at a time.
                    this.buttonsLayoutUpDown.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of SelectTvBrandActivity. Any
                        // exception from applying them is swallowed, and the visibility changes
                        // around this block still take effect.
                        this.buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    this.numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Reverse case: the arrows are shown and the numbers hidden before the fades are
                // applied, so a failure in the animation calls still leaves the right pad visible.
                this.buttonsLayoutUpDown.setVisibility(View.VISIBLE);
                this.numbersLayout.setVisibility(View.GONE);
                try {
                    this.buttonsLayoutUpDown.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e2) {
                }
                return;
            case R.id.power:
                handleKeyPress(R.id.power);
                return;
            case R.id.r_buttton:
                handleKeyPress(R.id.r_buttton);
                return;
            case R.id.voldown:
                handleKeyPress(R.id.voldown);
                return;
            case R.id.volup:
                handleKeyPress(R.id.volup);
                return;
            case R.id.y_buttton:
                handleKeyPress(R.id.y_buttton);
                return;
            case R.id.b_buttton:
                handleKeyPress(R.id.b_buttton);
                return;
            // Any other id is ignored, with no transmit and no vibration.
            default:
                return;
        }
    }
}
