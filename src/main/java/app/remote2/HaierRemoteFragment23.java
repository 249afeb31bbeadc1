/*
 * Shows a TV remote layout and turns each button press into an infrared transmission followed by a
 * short vibration. On first view creation, initViews looks up the buttons, hides the top layout,
 * converts each button's space-separated hex code string with convertIrCode into a comma-separated
 * frequency-and-pattern string, and stores it in irCodes under the button's view ID. A click
 * reaches onClick, which passes that same ID to pressKey, which calls sendIrKey to parse the
 * string back into numbers and hand them to the IR manager. The numpad button instead swaps which
 * of two layouts is visible. Because onCreateView fills irManager and irCodes, no key can be sent
 * before it has run.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers itself as the click listener of every button, so the single onClick dispatches all
 * presses by view ID.
 */
public class HaierRemoteFragment23 extends Fragment implements View.OnClickListener {
    /**
     * Reassigned from getContext() on every onCreateView call; pressKey and sendIrKey use it for
     * toasts and the vibrator service.
     */
    public Context context;
    /**
     * Stays null until onCreateView assigns it; sendIrKey reaches it only through its catch blocks
     * in that case, which show the generic error toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Keyed by view ID; each value is a convertIrCode result whose first comma-separated element
     * is the carrier frequency and whose remaining elements form the pattern. A fresh map is built
     * on each initViews call.
     */
    public SparseArray<String> irCodes;
    public ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton, indexButton, oneButton, twoButton,
            threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton,
            upButton, leftButton, rightButton, downButton, okButton,
            menuButton, redButton, greenButton, numpadButton, yellowButton, blueButton;
    /**
     * Hidden in initViews and not touched again in this class.
     */
    public LinearLayout topLayout;
    /**
     * Toggled against each other by the numpad button so only one of them is visible after each
     * press.
     */
    public RelativeLayout upDownLayout, numbersLayout;
    /**
     * Cached across onCreateView calls so inflation, view lookup and code conversion run once per
     * fragment instance; a later call returns the same view.
     */
    public View rootView;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public HaierRemoteFragment23() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the cache check so context is refreshed even when the cached view is reused.
        context = getContext();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // sendIrKey transmits through this field, so it must be assigned before any click can
            // arrive.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from querying the emitter and its frequency ranges is swallowed here,
            // so the view is still returned on devices where that query fails.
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

    /**
     * Converts a space-separated string of hex words into a comma-separated string of decimal
     * integers: a frequency derived from the second word comes first, then every word from the
     * fifth on, each multiplied by 26. Example: "0000 0064 0000 0001 0010 0020" keeps 0x64 = 100,
     * giving 1000000 / (100 × 0.241246) ≈ 41451.46, truncated to 41451; 0x10 and 0x20 become 416
     * and 832, so the result is "41451,416,832,".
     */
    public String convertIrCode(String pronto) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
        // remove calls below would throw UnsupportedOperationException on it.
        List<String> list = new ArrayList<>(Arrays.asList(pronto.split(" ")));
        // Input with fewer than four words makes one of these removes throw
        // IndexOutOfBoundsException, which is not caught here and propagates out of initViews.
        list.remove(0);
        // Only the second word is kept; the first, third and fourth are discarded without being
        // parsed, so their contents never matter.
        int value2 = Integer.parseInt(list.remove(0), 16);
        list.remove(0);
        list.remove(0);
        // Replaces each remaining word in place with its decimal value times 26; any word that is
        // not valid hex throws NumberFormatException out of this method.
        for (int i2 = 0; i2 < list.size(); i2++) {
            list.set(i2, Integer.toString(Integer.parseInt(list.get(i2), 16) * 26));
        }
        double value3 = value2;
        // A second word of zero divides by zero in double arithmetic, giving Infinity, which the
        // int cast below turns into Integer.MAX_VALUE.
        value3 = 1000000 / (value3 * 0.241246);
        String irCode = pronto;
        try {
            // Inserted at index 0 so the frequency precedes the pattern, which is the order
            // sendIrKey expects; the cast truncates toward zero.
            list.add(0, Integer.toString((int) value3));
            String irCodeString = "";
            irCode = irCodeString;
            // Every element, the last included, is followed by a comma; sendIrKey's split drops
            // the resulting trailing empty string, so the trailing comma is harmless.
            for (String commandString : list) {
                irCodeString = irCodeString + commandString + ",";
                irCode = irCodeString;
            }
        } catch (Exception e) {
        }
        return irCode;
    }

    /**
     * Needs rootView to be inflated first, which onCreateView guarantees by calling this right
     * after inflation. Any ID missing from the layout leaves its field null, and the first
     * setVisibility or setOnClickListener on it throws NullPointerException, aborting the view
     * creation.
     */
    public final void initViews() {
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
        topLayout = rootView.findViewById(R.id.top_layout);
        upDownLayout = rootView.findViewById(R.id.buttons_layout_up_down);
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
        topLayout.setVisibility(View.GONE);
        // Each entry's string is produced once here, so a click only parses integers and never
        // reruns the hex conversion.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.voldown, convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0043 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0044 0043 0023 0021 0022 0022 0045 0021 0DA8"));
        irCodes.put(R.id.volup, convertIrCode("0000 006D 0000 000C 0022 0022 0022 0023 0043 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0021 0DCB"));
        irCodes.put(R.id.chanel_up, convertIrCode("0000 006D 0000 000C 0022 0023 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0022 0022 0021 0DCC"));
        irCodes.put(R.id.chanel_down, convertIrCode("0000 006D 0000 000C 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0023 0021 0023 0021 0022 0022 0045 0021 0DA9"));
        irCodes.put(R.id.mute, convertIrCode("0000 006D 0000 000C 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0043 0045 0022 0F75"));
        irCodes.put(R.id.btn_av, convertIrCode("0000 006D 0000 000C 0021 0023 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0044 0022 0022 0022 0022 0043 0023 0021 0022 0022 0DCB"));
        irCodes.put(R.id.chanel_list, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, convertIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.btn_one, convertIrCode("0000 006D 0000 000D 0021 0023 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0023 0021 0045 0021 0DA9"));
        irCodes.put(R.id.btn_two, convertIrCode("0000 006D 0000 000C 0022 0022 0021 0023 0043 0023 0022 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0044 0043 0DCB"));
        irCodes.put(R.id.btn_three, convertIrCode("0000 006D 0000 000D 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0022 0022 0022 0DAA"));
        irCodes.put(R.id.btn_four, convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0043 0023 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0045 0043 0022 0022 0DC8"));
        irCodes.put(R.id.btn_five, convertIrCode("0000 006D 0000 000C 0022 0022 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0DAA"));
        irCodes.put(R.id.btn_six, convertIrCode("0000 006D 0000 000C 0022 0023 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0044 0DCE"));
        irCodes.put(R.id.btn_seven, convertIrCode("0000 006D 0000 000D 0022 0022 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0021 0022 0022 0DAC"));
        irCodes.put(R.id.btn_eight, convertIrCode("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0045 0043 0023 0021 0023 0021 0DCF"));
        irCodes.put(R.id.btn_nine, convertIrCode("0000 006D 0000 000C 0021 0022 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0023 0021 0045 0043 0022 0022 0045 0021 0DAD"));
        irCodes.put(R.id.btn_zero, convertIrCode("0000 006D 0000 000D 0022 0023 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0DCF"));

        // The numpad button gets no entry because onClick handles it by switching layouts instead
        // of sending a code.
        irCodes.put(R.id.power, convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0043 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0044 0022 0021 0DCC"));
        irCodes.put(R.id.r_buttton, convertIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.menu, convertIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0043 0022 0022 0022 0022 0023 0021 0023 0021 0045 0043 0045 0021 0022 0022 0022 0043 0DCC"));
        irCodes.put(R.id.g_buttton, convertIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.y_buttton, convertIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.b_buttton, convertIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.button_up, convertIrCode("0000 006D 0000 000C 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0022 0022 0043 0023 0021 0DCD"));
        irCodes.put(R.id.button_left, convertIrCode("0000 006D 0000 000B 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0022 0022 0045 0043 0044 0022 0022 0043 0023 0021 0DCB"));
        irCodes.put(R.id.button_right, convertIrCode("0000 006D 0000 000B 0021 0022 0022 0022 0043 0023 0021 0022 0022 0022 0022 0022 0022 0045 0043 0045 0043 0045 0021 0023 0021 0DAB"));
        irCodes.put(R.id.button_down, convertIrCode("0000 006D 0000 000C 0022 0022 0043 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0021 0022 0044 0044 0022 0DAA"));
        irCodes.put(R.id.button_ok, this.convertIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        // Every button, the numpad one included, routes to onClick; a button with no listener here
        // would do nothing when pressed.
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
     * Looks up the stored string for the view ID, splits it on commas, and transmits element 0 as
     * the frequency with the rest as the pattern. For "41451,416,832," it sends frequency 41451
     * with pattern {416, 832}. Every failure is turned into a toast, so this method does not throw
     * to its caller.
     */
    public final void sendIrKey(int id) {
        try {
            if (this.irManager.hasIrEmitter()) {
                // String.valueOf turns a missing map entry into the text "null"; that parses as no
                // number, so the generic catch below reports it.
                String[] split = String.valueOf(irCodes.get(id)).split(",");
                // One slot fewer than the split because element 0 is the frequency, not part of
                // the pattern.
                int[] iArr = new int[(split.length - 1)];
                for (int i2 = 0; i2 < iArr.length; i2++) {
                    iArr[i2] = Integer.parseInt(split[i2 + 1]);
                }
                this.irManager.transmit(Integer.parseInt(split[0]), iArr);
            } else {
                // Shown when the manager reports no emitter; nothing is transmitted and no
                // exception occurs.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException unused) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception unused2) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code for the given view ID and then vibrates for 100 ms as feedback.
     */
    public void pressKey(int id) {
        // Below KitKat the whole press is ignored: no transmission, no toast and no vibration.
        if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.KITKAT) {
            try {
                sendIrKey(id);
            } catch (Exception e) {
            }
            // Runs after sendIrKey returns, so the vibration happens whether the send succeeded,
            // failed or showed a toast.
            Vibrator vb = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From Android O on, a one-shot VibrationEffect at default amplitude is used; older
            // versions fall back to the plain duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vb.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vb.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Every case except the numpad button forwards its own view ID to pressKey, and that ID
        // must have a matching irCodes entry; IDs with no case are ignored.
        switch (view.getId()) {
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible, so this
                // branch also decides the swap if a parent is hidden.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    // Any exception from setting up the fade animations is swallowed, so the
                    // visibility swap still finishes.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Reverses the swap above, restoring the arrow buttons and hiding the numbers.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e5) {
                    }
                }
                break;

            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;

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

        }
    }
}
