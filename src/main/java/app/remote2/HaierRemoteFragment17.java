/*
 * Runs a television remote screen that sends infrared commands when its image buttons are tapped.
 * When the view is first built, initViews binds the buttons and converts each hex code string once
 * into a comma-separated frequency-and-durations string. It stores that string in irCodes under
 * the button's view id and registers the fragment as every button's click listener. onClick routes
 * a tap by view id to vibrateAndTransmit, which calls transmitCode to look up the string, split it
 * into a carrier frequency and an int pattern and pass both to irManager, then vibrates briefly.
 * The numpad button instead swaps which of two button panels is visible.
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

public class HaierRemoteFragment17 extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView when the view is first inflated; transmitCode reads it on every tap
     * and shows a toast when it reports no emitter.
     */
    public ConsumerIrManager irManager;
    /**
     * Refreshed from getContext on every onCreateView call, even when the cached view is reused;
     * used for toasts and the vibrator service.
     */
    public Context context;
    /**
     * Raw SparseArray keyed by view id whose values are strings from convertToIrPattern, so a
     * clicked view's id indexes its code directly; the numpad button has no entry here.
     */
    public SparseArray irCodes;
    public ImageView
            powerButton,
            volumeDownButton,
            volumeUpButton,
            channelUpButton,
            channelDownButton,
            muteButton,
            avButton,
            channelListButton,
            indexButton,
            oneButton,
            twoButton,
            threeButton,
            fourButton,
            fiveButton,
            sixButton,
            sevenButton,
            eightButton,
            nineButton,
            zeroButton,
            upButton,
            leftButton,
            okButton,
            rightButton,
            downButton,
            menuButton,
            rButton,
            gButton,
            yButton,
            bButton,
            numpadButton;
    /**
     * Kept across later onCreateView calls, so initViews and the code table are built only once
     * per fragment instance.
     */
    public View rootView;
    public LinearLayout topLayout;
    /**
     * The two panels the numpad button alternates between; onClick keeps one visible and the other
     * gone.
     */
    public RelativeLayout upDownLayout, numbersLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getContext();

        // Only the first call inflates and wires the layout; later calls return the same view tree
        // with its listeners and codes already in place.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // irManager must be set before any button can be tapped, because transmitCode
            // dereferences it; the listeners registered in initViews above cannot fire until the
            // returned view is on screen.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception while querying the emitter or its frequency ranges is swallowed,
            // leaving irManager assigned so each tap still checks hasIrEmitter itself.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : irManager.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Turns a hex IR code into "frequency,duration,duration,..." as expected by transmitCode
    public String convertToIrPattern(String pronto) {
        // Words are split on single spaces into a mutable copy so that header words can be removed
        // in place.
        ArrayList arrayList = new ArrayList(Arrays.asList(pronto.split(" ")));
        // Drops the first word, reads the second as the hex frequency word, then drops the next
        // two, leaving only durations; for 0000 006D 000B 0000 the frequency word is 0x6D = 109.
        // Input with fewer than four words, or a word that is not hex, throws here or in parseInt,
        // and this method does not catch it.
        arrayList.remove(0);
        int parseInt = Integer.parseInt((String) arrayList.remove(0), 16);
        arrayList.remove(0);
        arrayList.remove(0);
        // Each remaining hex word is multiplied by 26 in place: 0022 becomes 34 * 26 = 884, 0044
        // becomes 68 * 26 = 1768, and the trailing 0A40 becomes 2624 * 26 = 68224.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
        }
        double d = (double) parseInt;
        // The int cast truncates: for 109, 1000000 / (109 * 0.241246) = 1000000 / 26.2958 ≈
        // 38028.9, giving 38028; the 006C header of the chanel_list entry gives 38380.
        int i2 = (int) (1000000.0d / (d * 0.241246d));
        String str = pronto;
        try {
            // The frequency goes first and every value, the last included, is followed by a comma,
            // as in 38028,884,884,1768,...,68224, and transmitCode relies on String.split dropping
            // that trailing empty field.
            arrayList.add(0, Integer.toString(i2));
            str = "";
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                str = str + ((String) it.next()) + ",";
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Must run after rootView is inflated, since every lookup reads from it; if an id is absent
     * from activity_haier_1, findViewById returns null and the matching setOnClickListener call
     * below throws.
     */
    public final void initViews() {
        this.powerButton = (ImageView) rootView.findViewById(R.id.power);
        this.volumeDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        this.volumeUpButton = (ImageView) rootView.findViewById(R.id.volup);
        this.channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        this.channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        this.muteButton = (ImageView) rootView.findViewById(R.id.mute);
        this.avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        this.channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        this.indexButton = (ImageView) rootView.findViewById(R.id.index);
        this.oneButton = (ImageView) rootView.findViewById(R.id.btn_one);
        this.twoButton = (ImageView) rootView.findViewById(R.id.btn_two);
        this.threeButton = (ImageView) rootView.findViewById(R.id.btn_three);
        this.fourButton = (ImageView) rootView.findViewById(R.id.btn_four);
        this.fiveButton = (ImageView) rootView.findViewById(R.id.btn_five);
        this.sixButton = (ImageView) rootView.findViewById(R.id.btn_six);
        this.sevenButton = (ImageView) rootView.findViewById(R.id.btn_seven);
        this.eightButton = (ImageView) rootView.findViewById(R.id.btn_eight);
        this.nineButton = (ImageView) rootView.findViewById(R.id.btn_nine);
        this.zeroButton = (ImageView) rootView.findViewById(R.id.btn_zero);
        this.topLayout = (LinearLayout)rootView.findViewById(R.id.top_layout);
        this.upDownLayout = (RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout = (RelativeLayout)rootView.findViewById(R.id.numbers_layout);
        this.upButton = (ImageView) rootView.findViewById(R.id.button_up);
        this.leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        this.rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        this.downButton = (ImageView) rootView.findViewById(R.id.button_down);
        this.okButton = (ImageView) rootView.findViewById(R.id.button_ok);

        this.menuButton = (ImageView) rootView.findViewById(R.id.menu);
        this.rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        this.gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        this.yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        this.bButton = (ImageView) rootView.findViewById(R.id.b_buttton);

        // The top_layout container is hidden each time this view is built, and nothing in this
        // class makes it visible again.
        this.topLayout.setVisibility(View.GONE);

        // Every code is converted once here, so a tap only splits an already-built string; the
        // keys are the same view ids that onClick passes to vibrateAndTransmit.
        this.irCodes = new SparseArray<String>();
        this.irCodes.put(R.id.voldown, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        this.irCodes.put(R.id.volup, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.chanel_up, convertToIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.chanel_down, convertToIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        this.irCodes.put(R.id.mute, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
        this.irCodes.put(R.id.btn_av, convertToIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        // Unlike its neighbours, this entry has 006C as its frequency word and far more duration
        // words, but it goes through the same conversion rules.
        this.irCodes.put(R.id.chanel_list, convertToIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        this.irCodes.put(R.id.index, convertToIrPattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0044 0044 0A40"));
        this.irCodes.put(R.id.btn_one, convertToIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        this.irCodes.put(R.id.btn_two, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0044 0A40"));
        this.irCodes.put(R.id.btn_three, convertToIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.btn_four, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0022 0022 0A40"));
        this.irCodes.put(R.id.btn_five, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0044 0022 0A40"));
        this.irCodes.put(R.id.btn_six, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0022 0044 0A40"));
        this.irCodes.put(R.id.btn_seven, convertToIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.btn_eight, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.btn_nine, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0022 0022 0044 0022 0A40"));
        this.irCodes.put(R.id.btn_zero, convertToIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.power, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0022 0022 0A40"));
        this.irCodes.put(R.id.menu, convertToIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.r_buttton, convertToIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.g_buttton, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0044 0A40"));
        this.irCodes.put(R.id.y_buttton, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0044 0044 0A40"));
        this.irCodes.put(R.id.b_buttton, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0022 0022 0A40"));
        this.irCodes.put(R.id.button_up, convertToIrPattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0022 0022 0A40"));
        this.irCodes.put(R.id.button_left, convertToIrPattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0044 0022 0A40"));
        this.irCodes.put(R.id.button_right, convertToIrPattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0022 0044 0A40"));
        this.irCodes.put(R.id.button_down, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0044 0022 0022 0022 0A40"));
        this.irCodes.put(R.id.button_ok, convertToIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0044 0022 0A40"));

        // The fragment is the single listener for all thirty buttons, including numpad_buttton,
        // which has no code and is handled separately in onClick.
        this.powerButton.setOnClickListener(this);
        this.volumeDownButton.setOnClickListener(this);
        this.volumeUpButton.setOnClickListener(this);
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
        this.numpadButton.setOnClickListener(this);
        this.yButton.setOnClickListener(this);
        this.bButton.setOnClickListener(this);
    }

    /**
     * Looks up the stored string for the view id, splits it on commas, parses field 0 as the
     * carrier frequency and the rest as the pattern, then calls irManager.transmit;
     * 38028,884,884,... gives frequency 38028 and a pattern starting 884, 884.
     */
    public final void transmitCode(int resourceId) {
        try {
            if (this.irManager.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text null, which then fails
                // Integer.parseInt below and ends in the generic error toast.
                String[] split = String.valueOf(this.irCodes.get(resourceId)).split(",");
                // One slot fewer than the number of fields, because field 0 is the frequency and
                // is left out of the pattern.
                int[] iArr = new int[(split.length - 1)];
                for (int i = 0; i < iArr.length; i++) {
                    iArr[i] = Integer.parseInt(split[i + 1]);
                }
                this.irManager.transmit(Integer.parseInt(split[0]), iArr);
                return;
            }
            // Reached only when no emitter is reported; the return above skips it after a send.
            Toast.makeText(this.context,getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            Toast.makeText(this.context,getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            Toast.makeText(this.context,getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Below API level KITKAT nothing happens, neither transmission nor vibration. Otherwise the
     * code is sent first, and the 100 ms vibration follows whether or not sending succeeded, since
     * transmitCode handles its own errors.
     */
    public void vibrateAndTransmit(int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                transmitCode(resourceId);
            } catch (Exception e) {
            }
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API level O and above use a one-shot VibrationEffect of 100 ms at default
                // amplitude; older levels use the plain duration overload.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each code button passes its own id, which is also its key in irCodes; the numpad case
        // only toggles panels and sends nothing, and any other id falls to the empty default.
        switch (view.getId()) {
            case R.id.chanel_down:
                vibrateAndTransmit(R.id.chanel_down);
                return;
            case R.id.chanel_list:
                vibrateAndTransmit(R.id.chanel_list);
                return;
            case R.id.volup:
                vibrateAndTransmit(R.id.volup);
                return;
            case R.id.voldown:
                vibrateAndTransmit(R.id.voldown);
                return;
            case R.id.chanel_up:
                vibrateAndTransmit(R.id.chanel_up);
                return;
            case R.id.mute:
                vibrateAndTransmit(R.id.mute);
                return;
            case R.id.btn_av:
                vibrateAndTransmit(R.id.btn_av);
                return;
            case R.id.index:
                vibrateAndTransmit(R.id.index);
                return;
            case R.id.btn_one:
                vibrateAndTransmit(R.id.btn_one);
                return;
            case R.id.btn_two:
                vibrateAndTransmit(R.id.btn_two);
                return;
            case R.id.btn_three:
                vibrateAndTransmit(R.id.btn_three);
                return;
            case R.id.btn_four:
                vibrateAndTransmit(R.id.btn_four);
                return;
            case R.id.btn_five:
                vibrateAndTransmit(R.id.btn_five);
                return;
            case R.id.btn_six:
                vibrateAndTransmit(R.id.btn_six);
                return;
            case R.id.btn_seven:
                vibrateAndTransmit(R.id.btn_seven);
                return;
            case R.id.btn_eight:
                vibrateAndTransmit(R.id.btn_eight);
                return;
            case R.id.btn_nine:
                vibrateAndTransmit(R.id.btn_nine);
                return;
            case R.id.btn_zero:
                vibrateAndTransmit(R.id.btn_zero);
                return;
            case R.id.button_up:
                vibrateAndTransmit(R.id.button_up);
                return;
            case R.id.button_ok:
                vibrateAndTransmit(R.id.button_ok);
                return;
            case R.id.button_left:
                vibrateAndTransmit(R.id.button_left);
                return;
            case R.id.button_right:
                vibrateAndTransmit(R.id.button_right);
                return;
            case R.id.button_down:
                vibrateAndTransmit(R.id.button_down);
                return;
            case R.id.power:
                vibrateAndTransmit(R.id.power);
                return;
            case R.id.menu:
                vibrateAndTransmit(R.id.menu);
                return;
            case R.id.r_buttton:
                vibrateAndTransmit(R.id.r_buttton);
                return;
            case R.id.g_buttton:
                vibrateAndTransmit(R.id.g_buttton);
                return;
            case R.id.y_buttton:
                vibrateAndTransmit(R.id.y_buttton);
                return;
            case R.id.b_buttton:
                vibrateAndTransmit(R.id.b_buttton);
                return;
            case R.id.numpad_buttton:
                // isShown is true only if the panel and all of its ancestors are visible, so a
                // hidden parent also sends this check to the else branch.
                if(upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    // The fade animations are static fields on SelectTvBrandActivity; any
                    // exception they raise is caught, so the visibility switch still completes.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }
                    catch(Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reverse switch: the direction pad returns and the numbers panel is hidden
                    // before the animations are attached.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }
                    catch(Exception e) {
                    }
                }
                return;
            default:
        }
    }
}
