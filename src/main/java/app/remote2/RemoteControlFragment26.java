/*
 * Builds a TV remote control screen as a Fragment. It inflates a layout once, binds its buttons,
 * and converts a fixed table of hexadecimal code strings into comma-separated number strings,
 * stored under each button's view id. A tap reaches onClick, which for most buttons calls
 * sendCodeWithVibration. That calls transmitCode, which splits the stored string back into a
 * leading value and an int array, hands both to the IR manager and then vibrates briefly. The
 * numpad button instead swaps between the direction-pad layout and the number layout. The codes
 * map and irManager are filled during onCreateView, so clicks depend on that having run first;
 * failures while transmitting show a toast instead of throwing.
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
 * The fragment is its own click listener for every button bound in bindViews, so a single onClick
 * dispatches on view id. The public fields stay null until onCreateView has inflated the layout
 * and bindViews has filled them.
 */
public class RemoteControlFragment26 extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView and read by transmitCode for every press. If it is still null there, the
     * resulting NullPointerException is caught and shown as a toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Captured from getContext() each time onCreateView runs. It is used later for toasts and for
     * looking up the vibrator service.
     */
    public Context context;

    /**
     * Maps a button's view id to the output of toIrPattern: a leading timing number, then the
     * converted pattern values, each followed by a comma. The numpad button has no entry, because
     * onClick never sends a code for it.
     */
    public SparseArray<String> codes;
    public ImageView menuButton;
    public ImageView volUpButton, volDownButton, muteButton;
    public ImageView channelUpButton, channelDownButton, numpadButton;
    public ImageView powerButton;
    public ImageView avButton;
    public ImageView channelListButton;
    public ImageView indexButton;
    /**
     * Looked up only so that bindViews can hide it with GONE right after binding.
     */
    public LinearLayout topLayout;
    /**
     * Together with numbersLayout, this forms a pair that the numpad button toggles, so exactly
     * one of the two is visible after each toggle.
     */
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;
    /**
     * Kept across calls so a later onCreateView returns the same view tree without inflating
     * again, rebinding views or rebuilding the codes map.
     */
    public View rootView;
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
    public ImageView redButton;
    public ImageView greenButton;
    public ImageView yellowButton;
    public ImageView blueButton;
    public ImageView upButton;
    public ImageView downButton;
    public ImageView rightButton;
    public ImageView leftButton;
    public ImageView okButton;

    /**
     * Inflates and wires the remote layout only on the first call, then returns the cached root
     * view on this and every later call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused, so toasts and vibration
        // use the fragment's current context.
        context = getContext();

        // Guards the one-time setup. Everything inside, including building the codes map, is
        // skipped once rootView is set.
        if (rootView == null) {
            // Passing false for attachToRoot leaves attaching to the fragment framework, which
            // adds the returned view to the container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Must follow the inflate, because bindViews resolves every button through
            // rootView.findViewById. Any exception it throws, such as a malformed code string or a
            // missing view id, propagates out of onCreateView.
            bindViews();
            android.hardware.ConsumerIrManager mService = (android.hardware.ConsumerIrManager)
                    context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Assigned before any button can be pressed, because transmitCode reads this field on
            // each click.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception raised while querying the IR manager here is swallowed, so the
            // fragment still returns its layout on devices that lack an emitter.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range :
                            irManager.getCarrierFrequencies()) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception ignored) {
            }
        }


        // On a repeat call this returns the same view that was inflated earlier.
        return rootView;
    }

    /**
     * Turns a space-separated string of hex tokens into a comma-separated decimal string. The
     * first token is dropped, the second is read as khz, the third and fourth are dropped, and
     * every remaining token is multiplied by 26. A timing value computed from khz is placed in
     * front. Tokens must be separated by single spaces: a doubled space yields an empty token, and
     * the parseInt calls outside the try would throw NumberFormatException to the caller. An input
     * with fewer than four tokens throws IndexOutOfBoundsException for the same reason.
     */
    public String toIrPattern(String input) {
        String output = input;
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList, which allows
        // the remove(0) calls below.
        ArrayList<String> pattern = new ArrayList<String>(Arrays.asList(input.split(" ")));
        pattern.remove(0);
        // The second token is parsed in base 16. For example, "0010" gives khz = 16. This value
        // only feeds the timing calculation and is not part of the output list.
        int khz = Integer.parseInt(pattern.remove(0), 16);

        // After these two removals, only the pattern tokens are left in the list. For the input
        // "0000 0010 0001 0001 0002 0003", the list is now [0002, 0003].
        pattern.remove(0);
        pattern.remove(0);
        for (int i = 0; i < pattern.size(); i++) {
            // Each token is replaced in place by its hex value times 26. For example, "0002"
            // becomes "52" and "0003" becomes "78". A four-digit token is at most 65535 × 26 =
            // 1,703,910, which fits easily in an int.
            pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i), 16) * 26));
        }
        // The long and int operands are promoted to double, so no integer division takes place.
        // With khz = 16, the result is 1000000 / 3.859936 ≈ 259071.65. If khz is 0, the divisor is
        // 0.0 and the result is Infinity.
        double timebase = ((double) (1000000L / (khz * 0.241246)));
        try {
            // The truncated timing value goes to the front, where transmitCode reads it as the
            // first field. With the example it is 259071. Casting Infinity to int gives
            // Integer.MAX_VALUE.
            pattern.add(0, Integer.toString((int) timebase));

            // Every number, including the last, is followed by a comma. The example gives
            // "259071,52,78,". transmitCode still gets no empty field, because String.split drops
            // trailing empty strings.
            output = "";
            for (String numStr : pattern) {
                output += numStr + ",";
            }
        } catch (Exception ignored) {
        }
        // The caller receives the decimal string built above.
        return output;
    }

    /**
     * Resolves every view from rootView, hides the top layout, builds the full codes map and
     * registers this fragment as the click listener for every button. It needs rootView to be
     * inflated first. Each id looked up here must exist in the layout, because the listener calls
     * at the end dereference every result without a null check.
     */
    public final void bindViews() {

        // These lookups must all finish before the setOnClickListener block below, which uses each
        // field.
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
        // These layout containers are not click targets. topLayout is hidden below, and the other
        // two are toggled by the numpad case in onClick.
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

        // Applied once at bind time. Nothing else in the class makes this layout visible again.
        topLayout.setVisibility(View.GONE);


        // A new map is built on each bindViews call. Because onCreateView calls bindViews only
        // once, every code string is converted just once per fragment instance.
        codes = new SparseArray<String>();


        // Voldown
        codes.put(
                R.id.voldown,
                toIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 "
                        + "0015 0015 0040 0015 0015 0015 0040 0015 0015"
                        + " 0015 0040 0015 0015 0015 0040 0015 0040 "
                        + "0015 0015 0015 0040 0015 0015 0015 0040 0015 "
                        + "0015 0015 0040 0015 0040 0015 0015 0015 0040"
                        + " 0015 0015 0015 0040 0015 0040 0015 0015 0015"
                        + " 0015 0015 0015 0015 0015 0015 0015 0015 0015"
                        + " 0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0155 0055 0015 0E43"));
        // VolUP
        codes.put(
                R.id.volup,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 "
                        + "0015 0040 0015 0040 0015 0015 0015 0040 0015 "
                        + "0015 0015 0040 0015 0015 0015 0015 0015 0015 "
                        + "0015 0015 0015 0040 0015 0015 0015 0040 0015"
                        + " 0015 0015 0040 0015 0040 0015 0015 0015 0040"
                        + " 0015 0015 0015 0040 0015 0040 0015 0015 0015"
                        + " 0015 0015 0015 0015 0015 0015 0015 0015 0015"
                        + " 0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0156 0055 0015 0E42"));
        // ChanelUP
        codes.put(
                R.id.chanel_up,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0040 0015 "
                        + "0015 0015 0015 0015 0015 0015 0040 0015 0040 "
                        + "0015 0040 0015 0040 0015 0015 0015 0040 0015 "
                        + "0040 0015 0040 0015 0040 0015 0015 0015 0040 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0156 0055 0015 0E42"));
        // ChanelDown
        codes.put(
                R.id.chanel_down,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 "
                        + "0015 0015 0015 0015 0015 0015 0015 0040 0015 "
                        + "0040 0015 0040 0015 0015 0015 0015 0015 0040 "
                        + "0015 0040 0015 0040 0015 0015 0015 0015 0015 "
                        + "0015 0015 0040 0015 0040 0015 0015 0015 0040 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0155 0056 0015 0E43"));
        // Mute
        codes.put(
                R.id.mute,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 "
                        + "0015 0040 0015 0015 0015 0015 0015 0040 0015 "
                        + "0040 0015 0040 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0040 0015 0015 0015 0015 0015 "
                        + "0015 0015 0040 0015 0040 0015 0015 0015 0040 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0155 0056 0015 0E43"));
        // Av
        codes.put(
                R.id.btn_av,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0040 0015 "
                        + "0040 0015 0015 0015 0015 0015 0040 0015 0040 "
                        + "0015 0040 0015 0040 0015 0015 0015 0015 0015 "
                        + "0040 0015 0040 0015 0040 0015 0015 0015 0040 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0156 0055 0015 0E42"));
        // ChanelList
        codes.put(
                R.id.chanel_list,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 "
                        + "0015 0015 0015 0015 0015 003F 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 003F 0015 003F "
                        + "0015 003F 0015 0015 0015 003F 0015 003F 0015 "
                        + "003F 0015 003F 0015 003F 0015 003F 0015 0015 "
                        + "0015 003F 0015 0015 0015 0015 0015 003F 0015 "
                        + "0015 0015 0015 0015 0015 0015 003F 0015 0015 "
                        + "0015 003F 0015 003F 0015 0015 0015 003F 0015 "
                        + "05EE 0156 0055 0015 0E46"));
        // Index
        codes.put(
                R.id.index,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0014 0014 "
                        + "0014 0014 0014 0040 0014 0040 0014 0040 0014 "
                        + "0014 0014 0040 0014 0014 0014 0040 0014 0040 "
                        + "0014 0014 0014 0014 0014 0014 0014 0040 0014 "
                        + "0014 0014 0040 0014 0040 0014 0014 0014 0040 "
                        + "0014 0014 0014 0040 0014 0040 0014 0014 0014 "
                        + "0014 0014 0014 0014 0014 0014 0014 0014 0014 "
                        + "0014 0040 0014 0014 0014 0040 0014 0014 "
                        + "0014 0641 0156 0055 0014 0E43"));
        // The digit keys one through nine and zero follow. Each is stored under its own button id,
        // and the matching onClick case passes that same id to sendCodeWithVibration.
        codes.put(
                R.id.btn_one,
                toIrPattern("0000 006D 0022 0002 0156 00AC 0014 0040 "
                        + "0014 0014 0014 0014 0014 0014 0014 0014 0014 "
                        + "0040 0014 0040 0014 0014 0014 0014 0014 0040 "
                        + "0014 0040 0014 0040 0014 0040 0014 0014 0014 "
                        + "0014 0014 0040 0014 0040 0014 0014 0014 0040 "
                        + "0014 0014 0014 0040 0014 0040 0014 0014 0014 "
                        + "0014 0014 0014 0014 0014 0014 0014 0014 0014 "
                        + "0014 0040 0014 0014 0014 0040 0014 0014 "
                        + "0014 0641 0156 0055 0014 0E43"));
        codes.put(
                R.id.btn_two,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 "
                        + "0015 0040 0015 0015 0015 0015 0015 0015 0015 "
                        + "0040 0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0040 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0040 0015 0040 0015 0015 0015 0040 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0156 0055 0015 0E42"));
        codes.put(
                R.id.btn_three,
                toIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 "
                        + "0015 0040 0015 0015 0015 0015 0015 0015 0015 "
                        + "0040 0015 0040 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0040 0015 0040 0015 0015 0015 0040 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0156 0055 0015 0E43"));
        codes.put(
                R.id.btn_four,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 "
                        + "0015 0015 0015 0040 0015 0015 0015 0015 0015 "
                        + "0040 0015 0040 0015 0015 0015 0040 0015 0040 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0040 0015 0040 0015 0015 0015 0040 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0155 0056 0015 0E43"));
        codes.put(
                R.id.btn_five,
                toIrPattern("0000 006D 0022 0002 0156 00AC 0014 0040 "
                        + "0014 0014 0014 0040 0014 0014 0014 0014 0014 "
                        + "0040 0014 0040 0014 0014 0014 0014 0014 0040 "
                        + "0014 0014 0014 0040 0014 0040 0014 0014 0014 "
                        + "0014 0014 0040 0014 0040 0014 0014 0014 0040 "
                        + "0014 0014 0014 0040 0014 0040 0014 0014 0014 "
                        + "0014 0014 0014 0014 0014 0014 0014 0014 0014 "
                        + "0014 0040 0014 0014 0014 0040 0014 0014 "
                        + "0014 0641 0156 0055 0014 0E43"));
        codes.put(
                R.id.btn_six,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 "
                        + "0015 0040 0015 0040 0015 0015 0015 0015 0015 "
                        + "0040 0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0040 0015 0040 0015 0015 0015 0040 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0155 0055 0015 0E43"));
        codes.put(
                R.id.btn_seven,
                toIrPattern("0000 006D 0022 0002 0156 00AC 0014 0040 "
                        + "0014 0040 0014 0040 0014 0014 0014 0014 0014 "
                        + "0040 0014 0040 0014 0014 0014 0014 0014 0014 "
                        + "0014 0014 0014 0040 0014 0040 0014 0014 0014 "
                        + "0014 0014 0040 0014 0040 0014 0014 0014 0040 "
                        + "0014 0014 0014 0040 0014 0040 0014 0014 0014 "
                        + "0014 0014 0014 0014 0014 0014 0014 0014 0014 "
                        + "0014 0040 0014 0014 0014 0040 0014 0014 "
                        + "0014 0641 0156 0055 0014 0E43"));
        codes.put(
                R.id.btn_eight,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 "
                        + "0015 0015 0015 0015 0015 0040 0015 0015 0015 "
                        + "0040 0015 0040 0015 0015 0015 0040 0015 0040 "
                        + "0015 0040 0015 0015 0015 0040 0015 0015 0015 "
                        + "0015 0015 0040 0015 0040 0015 0015 0015 0040 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0156 0055 0015 0E42"));
        codes.put(
                R.id.btn_nine,
                toIrPattern("0000 006D 0022 0002 0156 00AC 0014 0040 "
                        + "0014 0014 0014 0014 0014 0040 0014 0014 0014 "
                        + "0040 0014 0040 0014 0014 0014 0014 0014 0040 "
                        + "0014 0040 0014 0014 0014 0040 0014 0014 0014 "
                        + "0014 0014 0040 0014 0040 0014 0014 0014 0040 "
                        + "0014 0014 0014 0040 0014 0040 0014 0014 0014 "
                        + "0014 0014 0014 0014 0014 0014 0014 0014 0014 "
                        + "0014 0040 0014 0014 0014 0040 0014 0014 "
                        + "0014 0641 0156 0055 0014 0E43"));
        codes.put(
                R.id.btn_zero,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0014 0014 "
                        + "0014 0014 0014 0014 0014 0014 0014 0014 0014 "
                        + "0040 0014 0040 0014 0014 0014 0040 0014 0040 "
                        + "0014 0040 0014 0040 0014 0040 0014 0014 0014 "
                        + "0014 0014 0040 0014 0040 0014 0014 0014 0040 "
                        + "0014 0014 0014 0040 0014 0040 0014 0014 0014 "
                        + "0014 0014 0014 0014 0014 0014 0014 0014 0014 "
                        + "0014 0040 0014 0014 0014 0040 0014 0014 "
                        + "0014 0641 0156 0055 0014 0E43"));
        //power
        codes.put(
                R.id.power,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 "
                        + "0015 0015 0015 0040 0015 0040 0015 0040 0015 "
                        + "0015 0015 0015 0015 0015 0015 0040 0015 0040 "
                        + "0015 0015 0015 0015 0015 0015 0015 0040 0015 "
                        + "0040 0015 0040 0015 0040 0015 0015 0015 0040 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0155 0056 0015 0E43"));
        // Menu
        codes.put(
                R.id.menu,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 "
                        + "0015 0015 0015 0015 0015 0015 0015 0040 0015 "
                        + "0040 0015 0015 0015 0015 0015 0015 0015 0040 "
                        + "0015 0040 0015 0040 0015 0015 0015 0015 0015 "
                        + "0040 0015 0040 0015 0040 0015 0015 0015 0040 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0156 0055 0015 0E42"));
        // r-button
        codes.put(
                R.id.r_buttton,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 "
                        + "0015 0015 0015 0015 0015 003F 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 003F 0015 003F "
                        + "0015 003F 0015 0015 0015 003F 0015 003F 0015 "
                        + "003F 0015 003F 0015 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 003F 0015 0015 0015 "
                        + "003F 0015 0015 0015 003F 0015 003F 0015 003F "
                        + "0015 003F 0015 0015 0015 003F 0015 0015 0015 "
                        + "003F 0015 05EE 0156 0056 0015 0E47"));
        // The green, yellow and blue entries follow the same pattern as the red one above. The
        // numpad_buttton view gets no entry, because its click only switches layouts.
        codes.put(
                R.id.g_buttton,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 "
                        + "0015 0015 0015 0015 0015 003F 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 003F 0015 003F "
                        + "0015 003F 0015 0015 0015 003F 0015 003F 0015 "
                        + "003F 0015 003F 0015 003F 0015 0015 0015 0015 "
                        + "0015 0015 0015 003F 0015 0015 0015 003F 0015 "
                        + "0015 0015 0015 0015 003F 0015 003F 0015 003F "
                        + "0015 0015 0015 003F 0015 0015 0015 003F 0015 "
                        + "05EE 0156 0055 0015 0E47"));
        codes.put(
                R.id.y_buttton,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 "
                        + "0015 0015 0015 0015 0015 003F 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 003F 0015 003F "
                        + "0015 003F 0015 0015 0015 003F 0015 003F 0015 "
                        + "003F 0015 003F 0015 0015 0015 003F 0015 0015 "
                        + "0015 0015 0015 003F 0015 0015 0015 003F 0015 "
                        + "0015 0015 003F 0015 0015 0015 003F 0015 003F "
                        + "0015 0015 0015 003F 0015 0015 0015 003F 0015 "
                        + "05EE 0156 0056 0015 0E46"));
        codes.put(
                R.id.b_buttton,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 "
                        + "0015 0015 0015 0015 0015 003F 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 003F 0015 003F "
                        + "0015 003F 0015 0015 0015 003F 0015 003F 0015 "
                        + "003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 "
                        + "0015 003F 0015 0015 0015 003F 0015 0015 0015 "
                        + "0015 0015 0015 0015 003F 0015 003F 0015 0015 "
                        + "0015 003F 0015 0015 0015 003F 0015 05EE 0156 "
                        + "0055 0015 0E47"));


        // Up
        codes.put(
                R.id.button_up,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 "
                        + "0015 0015 0015 0015 0015 0015 0015 0040 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0015 0040 "
                        + "0015 0040 0015 0040 0015 0015 0015 0040 0015 "
                        + "0040 0015 0040 0015 0040 0015 0015 0015 0040 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0156 0055 0015 0E43"));
        // Down
        codes.put(
                R.id.button_down,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0040 "
                        + "0015 0015 0015 0015 0015 0015 0015 0040 0015 "
                        + "0015 0015 0040 0015 0015 0015 0015 0015 0040 "
                        + "0015 0040 0015 0040 0015 0015 0015 0040 0015 "
                        + "0015 0015 0040 0015 0040 0015 0015 0015 0040 "
                        + "0015 0015 0015 0040 0015 0040 0015 0015 0015 "
                        + "0015 0015 0015 0015 0015 0015 0015 0015 0015 "
                        + "0015 0040 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0155 0056 0015 0E43"));
        // Left
        codes.put(
                R.id.button_left,
                toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015"
                        + " 0015 0015 0015 0015 0015 0015 0015"
                        + " 0040 0015 0015 0015 0040 0015 0015"
                        + " 0015 0040 0015 0040 0015 0040 0015"
                        + " 0040 0015 0015 0015 0040 0015 0015"
                        + " 0015 0040 0015 0040 0015 0015 0015"
                        + " 0040 0015 0015 0015 0040 0015 0040"
                        + " 0015 0015 0015 0015 0015 0015 0015"
                        + " 0015 0015 0015 0015 0015 0015 0040"
                        + " 0015 0015 0015 0040 0015 0015 "
                        + "0015 0641 0156 0055 0015 0E42"));
        // Right
        codes.put(
                R.id.button_right,
                toIrPattern("0000 006D 0022 0002 0155 00AB 0015 "
                        + "0015 0015 0040 0015 0040 0015 0015 0015"
                        + " 0040 0015 0040 0015 0015 0015 0015 0015"
                        + " 0040 0015 0015 0015 0015 0015 0040 0015"
                        + " 0015 0015 0015 0015 0040 0015 0040 0015"
                        + " 0040 0015 0015 0015 0040 0015 0015 0015"
                        + " 0040 0015 0040 0015 0015 0015 0015 0015"
                        + " 0015 0015 0015 0015 0015 0015 0015"
                        + " 0015 0040 0015 0015 0015 0040 0015 0015"
                        + " 0015 0641 0155 0056 0015 0E43"));
        // OK
        codes.put(
                R.id.button_ok,
                toIrPattern("0000 006D 0022 0002 0156 00AC 0014 0040"
                        + " 0014 0014 0014 0014 0014 0040 0014 0040"
                        + " 0014 0040 0014 0014 0014 0014 0014 0014"
                        + " 0014 0040 0014 0040 0014 0014 0014 0014"
                        + " 0014 0014 0014 0040 0014 0040 0014 0040"
                        + " 0014 0014 0014 0040 0014 0014 0014 0040"
                        + " 0014 0040 0014 0014 0014 0014 0014 0014"
                        + " 0014 0014 0014 0014 0014 0014 0014 0040"
                        + " 0014 0014 0014 0040 0014 0014 "
                        + "0014 0641 0156 0055 0014 0E43"));


        // Registering the fragment itself means every tap goes through onClick. If any of these
        // buttons were null, this block would throw a NullPointerException out of onCreateView.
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
     * Looks up the stored string for a view id, rebuilds the number list, and passes the first
     * number and the rest as an int array to irManager.transmit. Every exception is caught and
     * turned into a toast, so callers never see a failure from here.
     */
    public final void transmitCode(int key) {
        try {
            // This check runs on every press. When there is no emitter, the user gets a toast and
            // nothing is parsed.
            if (irManager.hasIrEmitter()) {
                // SparseArray.get returns null for an id without an entry, and String.valueOf
                // turns that into the text "null". That text parses below as
                // NumberFormatException, so the user sees the generic error toast.
                String str = String.valueOf(codes.get(key));
                // For "259071,52,78," the split yields ["259071", "52", "78"]. The trailing comma
                // adds no element.
                String[] spiltIt = str.split(",");
                // The array length is one less than the number of fields, because the first field
                // is passed to transmit separately. The example gives 2.
                int arrayLength = spiltIt.length - 1;
                int[] ca = new int[arrayLength];
                for (int i = 0; i < arrayLength; i++) {
                    // The loop reads from index i + 1 to skip the leading timing field. The
                    // example fills ca with {52, 78}.
                    ca[i] = Integer.parseInt(spiltIt[i + 1]);
                }
                // The example call is transmit(259071, {52, 78}).
                irManager.transmit(Integer.parseInt(spiltIt[0]), ca);
            } else {
                // This message is shown only when hasIrEmitter reports false. Parse or transmit
                // errors go to the catch blocks instead.
                Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared),
                        Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // This is reached if, for example, irManager or codes is still null. The other catch
            // block shows the same message for every other exception.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the code for a view id and then vibrates. Below API level 19 (KitKat), neither happens
     * and the tap has no effect.
     */
    public void sendCodeWithVibration(int key) {
        // Both transmitting and vibrating are inside this version check, so devices that fail it
        // get no feedback at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // The vibration below runs whether or not the send succeeded, because transmitCode
                // already catches its own exceptions.
                transmitCode(key);
            } catch (Exception e) {
            }
            // The vibrator service is looked up on each press using the context stored in
            // onCreateView.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 100 milliseconds
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API level 26 (O), a one-shot VibrationEffect at the default amplitude is
                // used.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older devices fall back to the duration-only vibrate(long) call.
                v.vibrate(100);
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. Every button except the numpad passes its own id to
     * sendCodeWithVibration, so each case id must match a key placed in codes by bindViews.
     * Otherwise the lookup in transmitCode finds nothing and the user gets the error toast. An id
     * with no case here does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each of these cases is a direct pass-through: the view id both selects the case and
            // serves as the key into codes.
            case R.id.power:
                sendCodeWithVibration(R.id.power);
                break;
            case R.id.volup:
                sendCodeWithVibration(R.id.volup);
                break;
            case R.id.voldown:
                sendCodeWithVibration(R.id.voldown);
                break;
            case R.id.chanel_up:
                sendCodeWithVibration(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendCodeWithVibration(R.id.chanel_down);
                break;
            case R.id.mute:
                sendCodeWithVibration(R.id.mute);
                break;
            case R.id.btn_av:
                sendCodeWithVibration(R.id.btn_av);
                break;

            case R.id.chanel_list:
                sendCodeWithVibration(R.id.chanel_list);
                break;
            case R.id.index:
                sendCodeWithVibration(R.id.index);
                break;
            case R.id.btn_one:
                sendCodeWithVibration(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendCodeWithVibration(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendCodeWithVibration(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendCodeWithVibration(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendCodeWithVibration(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendCodeWithVibration(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendCodeWithVibration(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendCodeWithVibration(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendCodeWithVibration(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendCodeWithVibration(R.id.btn_zero);
                break;
            case R.id.menu:
                sendCodeWithVibration(R.id.menu);
                break;
            case R.id.r_buttton:
                sendCodeWithVibration(R.id.r_buttton);
                break;

            case R.id.g_buttton:
                sendCodeWithVibration(R.id.g_buttton);

                break;
            case R.id.y_buttton:
                sendCodeWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendCodeWithVibration(R.id.b_buttton);
                break;
            // Sends nothing. Instead it swaps between the direction-pad layout and the number
            // layout, so exactly one of them is visible afterwards.
            case R.id.numpad_buttton:
                // isShown is true only when the view and all of its ancestors are visible. In that
                // case, the direction pad is hidden and the numbers are shown.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of another class. Any exception
                        // while starting them is swallowed, so the layout switch still completes.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    // This runs after the animation try block, so the number layout becomes
                    // visible even if starting the animations failed.
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // The reverse branch sets both visibilities before trying the animations, so
                    // an animation failure cannot leave both layouts hidden.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            // The direction-pad and OK keys send codes in the same way as the keys above.
            case R.id.button_up:
                sendCodeWithVibration(R.id.button_up);
                break;
            case R.id.button_down:
                sendCodeWithVibration(R.id.button_down);
                break;
            case R.id.button_left:
                sendCodeWithVibration(R.id.button_left);
                break;
            case R.id.button_right:
                sendCodeWithVibration(R.id.button_right);
                break;
            case R.id.button_ok:
                sendCodeWithVibration(R.id.button_ok);
                break;
        }
    }
}
