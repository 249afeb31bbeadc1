/*
 * Shows a TV remote layout and sends infrared codes when its buttons are tapped. On the first
 * onCreateView the layout is inflated, and bindViews looks up every button, converts each stored
 * Pronto hex string through convertIrCode into a comma list whose first number is the carrier
 * frequency, and registers this fragment as the click listener. onClick routes each button id to
 * transmitWithVibration, which calls transmitCode to split the stored list and send it through the
 * app's ConsumerIrManager wrapper, then vibrates for 100 ms. The numpad button is the exception:
 * it swaps two layouts instead of sending a code. irManager, irCodes and context are shared state
 * set up in onCreateView and bindViews and read on every click, so every send depends on that
 * setup having run.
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
 * Acts as the single click listener for every bound button; onClick tells the buttons apart by
 * view id.
 */
public class RemoteControlFragment30 extends Fragment implements View.OnClickListener {
    /**
     * Wrapper obtained in onCreateView from getSupportConsumerIrManager. It stays null until then,
     * and transmitCode turns a null here into its NullPointerException branch and error toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Maps a view id to its converted code string, "frequency,duration,...,". It is filled in
     * bindViews, and get returns null for an id with no entry, which transmitCode turns into a
     * parse failure.
     */
    public SparseArray<String> irCodes;

    /**
     * Inflated once and kept, so a later onCreateView reuses the same tree and bindViews does not
     * run again.
     */
    public View rootView;
    /**
     * Used for the system services, toasts and vibration, so the transmit paths need onCreateView
     * to have run first.
     */
    public Context context;

    /**
     * Assigned in bindViews from ids in the inflated layout; a click on each sends the code stored
     * under that same id.
     */
    public ImageView powerButton;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView channelUpButton;
    public ImageView channelDownButton;
    public ImageView muteButton;
    public ImageView avButton;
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
    public ImageView channelListButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // getContext is read before the cache check, so context is refreshed even when rootView
        // already exists.
        context = getContext();

        // Only the first call inflates, binds and looks up the IR manager; later calls return the
        // cached view and keep the listeners and irCodes from that first pass. attachToRoot is
        // false because the fragment manager adds the returned view to container itself.
        if (rootView == null) {
                rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
                // Must follow inflation because bindViews calls findViewById on rootView; it also
                // builds irCodes.
                bindViews();
                android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
                // Set after bindViews, but only click handlers read it, and clicks can arrive only
                // once the view is on screen.
                this.irManager = com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any exception from querying the emitter or its carrier ranges is caught, so
            // onCreateView still returns the view.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int minFreq = range.getMinFrequency();
                        int maxFreq = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Turns a Pronto hex code into "frequency,duration,duration,..." for transmit()
    public String convertIrCode(String irCode) {
        String decimalStr = irCode;
        // Words are split on single spaces, so a doubled space inside the string yields an empty
        // word, and Integer.parseInt then throws NumberFormatException. That exception is not
        // caught in this method.
        final String[] stringArray = decimalStr.split(" ");

        // Copied into an ArrayList because the list from Arrays.asList cannot shrink, and remove
        // is needed to strip the header. A string with fewer than four words makes one of the
        // removes throw IndexOutOfBoundsException.
        final ArrayList<String> list = new ArrayList<>(Arrays.asList(stringArray));
        // The first word is discarded without being read.
        list.remove(0);
        // The second word, parsed as hex, is the frequency word: "006D" gives 109 and "0073" gives
        // 115.
        int frequencey = Integer.parseInt(list.remove(0), 16);
        // The third and fourth words are dropped unread, so every word after them is converted and
        // sent whatever values they hold.
        list.remove(0);
        list.remove(0);
        // Each remaining word is overwritten in place with its converted duration, keeping the
        // original order.
        for (int i = 0; i < list.size(); i++) {
            int someHexToReplace = Integer.parseInt(list.get(i), 16);
            // Every remaining word is scaled by the carrier period, the second word × 0.241246 µs.
            // Example with "006D": "0015" = 21 becomes 552, and "003F" = 63 becomes 1657.
            int saome = (int) Math.round(someHexToReplace * frequencey * .241246);
            list.set(i, Integer.toString(saome));
        }

        // The frequency in hertz is one million divided by the period. Word 109 gives 1000000 /
        // 26.2958, about 38028.9; 110 gives about 37683.2; and 115 gives about 36044.8. The int
        // cast below truncates these to 38028, 37683 and 36044. A frequency word of 0 makes the
        // period zero, so the double division yields Infinity, the cast gives Integer.MAX_VALUE,
        // and every duration becomes 0.
        double timebase = (1000000 / (frequencey * .241246));
        // Falls back to returning the unconverted input if building the joined string throws.
        String listAsString = irCode;
        try {
            // The frequency goes first so that transmitCode can take element 0 as the carrier and
            // the rest as the pattern.
            list.add(0, Integer.toString((int) timebase));

            listAsString = "";
            for (String s : list) {
                // Every entry, including the last, is followed by a comma. String.split in
                // transmitCode drops the trailing empty piece, so no empty element reaches
                // Integer.parseInt. For example, frequency 38028 followed by durations 552 and
                // 1657 becomes "38028,552,1657,".
                listAsString += s + ",";
            }
        } catch (Exception exception) {
        }
        return listAsString;
    }

    /**
     * Must run after rootView is inflated. It looks up every button, hides the top layout,
     * converts all codes once and registers the listeners. A malformed code string throws out of
     * here, because convertIrCode does not catch parse errors.
     */
    public final void bindViews() {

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

        // These fields are declared below this method. upDownLayout and numbersLayout are the two
        // layouts that the numpad case in onClick shows alternately.
        topLayout = rootView.findViewById(R.id.top_layout);
        upDownLayout = rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);
        // Hidden each time the view is bound; nothing in this class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Built fresh on each call and keyed by view id, so onClick can pass the clicked id
        // straight to transmitCode.
        irCodes = new SparseArray<>();

        // Each entry is converted here, once per bind, so a click only has to split and parse the
        // result. With frequency word "006D", this entry begins "38028,".
        irCodes.put(R.id.voldown, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0622 0157 0055 0015 0622"));
        irCodes.put(R.id.volup, convertIrCode("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0620 0156 0055 0015 0620"));
        irCodes.put(R.id.chanel_up, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055 0016 0622"));
        irCodes.put(R.id.chanel_down, convertIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0621 0156 0055 0016 0621"));

        irCodes.put(R.id.mute, convertIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0621 0156 0055 0016 0621"));
        irCodes.put(R.id.btn_av, convertIrCode("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0620 0156 0055 0015 0620"));
        // This entry and btn_four use frequency word "0073", so their strings begin "36044,". A
        // "0020" word in them becomes round(32 × 27.7433) = 888.
        irCodes.put(R.id.chanel_list, convertIrCode("0000 0073 0000 000B 0020 0021 0040 0021 0020 0020 0020 0020 0020 0021 0020 0041 0020 0021 0020 0020 0040 0040 0040 0041 0020 0CA2"));
        irCodes.put(R.id.index, convertIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0619 0155 0055 0015 0619"));

        irCodes.put(R.id.btn_one, convertIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0155 0055 0016 0621"));
        irCodes.put(R.id.btn_two, convertIrCode("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 0621 0155 0055 0016 0621"));
        irCodes.put(R.id.btn_three, convertIrCode("0000 006E 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 061E 0155 0055 0016 061E"));

        irCodes.put(R.id.btn_four, convertIrCode("0000 0073 0000 000B 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0040 0020 0020 0021 0020 0041 0040 0021 0020 0CC1"));
        irCodes.put(R.id.btn_five, convertIrCode("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 061F 0155 0055 0016 061F"));
        irCodes.put(R.id.btn_six, convertIrCode("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 061E 0156 0054 0016 061E"));
        irCodes.put(R.id.btn_seven, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0015 0040 0015 0623 0156 0055 0015 0623"));

        irCodes.put(R.id.btn_eight, convertIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));
        irCodes.put(R.id.btn_nine, convertIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));
        irCodes.put(R.id.btn_zero, convertIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0620 0156 0055 0016 0620"));

        irCodes.put(R.id.power, convertIrCode("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0016 0624"));
        irCodes.put(R.id.menu, convertIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0619 0155 0055 0015 0619"));

        // Codes for the four colour keys are stored under r_buttton, g_buttton, y_buttton and
        // b_buttton. numpad_buttton gets no code because its click only swaps layouts.
        irCodes.put(R.id.r_buttton, convertIrCode("0000 006E 0022 0002 0153 00AA 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0618 0154 0055 0015 0618"));
        irCodes.put(R.id.g_buttton, convertIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0619 0155 0055 0015 0619"));
        irCodes.put(R.id.y_buttton, convertIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0619 0155 0055 0015 0619"));
        irCodes.put(R.id.b_buttton, convertIrCode("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0619 0154 0055 0016 0619"));

        irCodes.put(R.id.button_up, convertIrCode("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 061F 0155 0055 0015 0E3F"));
        irCodes.put(R.id.button_left, convertIrCode("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 061C 0155 0055 0016 061C"));
        irCodes.put(R.id.button_right, convertIrCode("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 061E 0155 0055 0016 061E"));
        irCodes.put(R.id.button_down, convertIrCode("0000 006E 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 061E 0155 0055 0016 061E"));
        irCodes.put(R.id.button_ok, convertIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0622 0156 0055 0016 0E43"));


        // Every looked-up button gets this fragment as its listener. If an id is missing from the
        // layout, its field stays null and the call here throws NullPointerException.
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

        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);

        menuButton.setOnClickListener(this);
        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        // Registered like the other buttons, but onClick handles it separately instead of
        // transmitting.
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }
    /**
     * Assigned in bindViews along with the buttons above.
     */
    public RelativeLayout upDownLayout, numbersLayout;
    public ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menuButton, redButton, greenButton, numpadButton, yellowButton, blueButton;
    public LinearLayout topLayout;

    /**
     * Looks up the converted string for a view id and sends it: element 0 is the carrier
     * frequency, and the remaining elements form the duration pattern. Every failure is shown as a
     * toast instead of being thrown.
     */
    public final void transmitCode(int id) {
        try {
            // Without an emitter, nothing is sent and a long toast reports that infrared is
            // unsupported.
            if (irManager.hasIrEmitter()) {

                // String.valueOf turns a missing entry into the text "null", which splits into one
                // element. The pattern array is then empty, and parsing "null" as the frequency
                // throws NumberFormatException, which lands in the generic catch.
                String str = String.valueOf(irCodes.get(id));
                //Extract the array of Pattern from the String
                String[] stringArray = str.split(",");
                // One slot shorter than the split result because element 0 is the frequency; for
                // "38028,552,1657," the array is {552, 1657}.
                int[] correctIrArray = new int[stringArray.length - 1];
                //convert string array to correct integer array
                for (int count = 0; count < correctIrArray.length; count++) {
                    correctIrArray[count] = Integer.parseInt(stringArray[count + 1]);
                }
                //send the IR signal
                irManager.transmit(Integer.parseInt(stringArray[0]), correctIrArray);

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
     * Sends the code and then vibrates for 100 ms whether or not sending worked, because
     * transmitCode reports its own failures through toasts. Below KitKat it does nothing at all
     * and shows no message.
     */
    public void transmitWithVibration(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // transmitCode catches its own exceptions, so this outer catch only sees
                // exceptions raised inside those handlers, such as while showing a toast.
                transmitCode(id);
            } catch (Exception e) {
            }
            // From Oreo on, the one-shot VibrationEffect form is used at the default amplitude;
            // older releases use the millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
            }
        }
    }

    /**
     * Dispatches by view id. Every case except numpad_buttton forwards its own id to
     * transmitWithVibration, so a new button needs both a code in bindViews and a case here. An id
     * with a case but no stored code ends in the error toast.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.power:
                transmitWithVibration(R.id.power);
                break;
            case R.id.voldown:
                transmitWithVibration(R.id.voldown);
                break;
            case R.id.volup:
                transmitWithVibration(R.id.volup);
                break;
            case R.id.chanel_up:
                transmitWithVibration(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                transmitWithVibration(R.id.chanel_down);
                break;
            case R.id.mute:
                transmitWithVibration(R.id.mute);
                break;
            case R.id.btn_av:
                transmitWithVibration(R.id.btn_av);
                break;
            case R.id.chanel_list:
                transmitWithVibration(R.id.chanel_list);
                break;
            case R.id.index:
                transmitWithVibration(R.id.index);
                break;
            case R.id.btn_one:
                transmitWithVibration(R.id.btn_one);
                break;
            case R.id.btn_two:
                transmitWithVibration(R.id.btn_two);
                break;
            case R.id.btn_three:
                transmitWithVibration(R.id.btn_three);
                break;
            case R.id.btn_four:
                transmitWithVibration(R.id.btn_four);
                break;
            case R.id.btn_five:
                transmitWithVibration(R.id.btn_five);
                break;
            case R.id.btn_six:
                transmitWithVibration(R.id.btn_six);
                break;
            case R.id.btn_seven:
                transmitWithVibration(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                transmitWithVibration(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                transmitWithVibration(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                transmitWithVibration(R.id.btn_zero);
                break;

            case R.id.button_up:
                transmitWithVibration(R.id.button_up);
                break;
            case R.id.button_left:
                transmitWithVibration(R.id.button_left);
                break;
            case R.id.button_right:
                transmitWithVibration(R.id.button_right);
                break;
            case R.id.button_down:
                transmitWithVibration(R.id.button_down);
                break;
            case R.id.button_ok:
                transmitWithVibration(R.id.button_ok);
                break;

            case R.id.r_buttton:
                transmitWithVibration(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                transmitWithVibration(R.id.g_buttton);
                break;
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible. If the
                // arrow layout is showing, it is hidden and the numbers are shown; otherwise the
                // arrow layout comes back and the numbers are hidden.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    // The shared animations come from static fields on SelectTvBrandActivity. Any
                    // exception from them is swallowed, so the numbers layout is still made
                    // visible on the following line.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                } else {
                    // Visibility is set before the animations here, so even a failed animation
                    // leaves the layouts swapped.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.y_buttton:
                transmitWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                transmitWithVibration(R.id.b_buttton);
                break;
            case R.id.menu:
                transmitWithVibration(R.id.menu);
                break;
        }
    }
}
