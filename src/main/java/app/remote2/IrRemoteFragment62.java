/*
 * Turns a fragment's remote-control layout into an infrared transmitter. On the first view
 * creation the layout is inflated and cached in rootView. initViews then finds every button and
 * converts each button's hex timing string into a comma-separated frequency-and-durations string,
 * keyed by the button's view id, and registers the fragment as the click listener. A click passes
 * the view id to sendIrCodeWithVibration, which calls sendIrCode to split the stored string and
 * transmit it through irManager, then gives a short vibration. The numpad button instead swaps
 * which of two button panels is visible.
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
 * The fragment is itself the OnClickListener, so one onClick serves every button. Listeners are
 * attached only in initViews, so no click can arrive before the views and irCodes are ready.
 */
public class IrRemoteFragment62 extends Fragment implements View.OnClickListener {

    /**
     * Set once in onCreateView, beside the cached view; sendIrCode asks it for an emitter and
     * transmits through it on every press.
     */
    public ConsumerIrManager irManager;

    /**
     * Refreshed on every onCreateView call, even when rootView is reused; the toasts and the
     * vibrator lookup read it.
     */
    public Context context;
    /**
     * Cached across view recreations: once non-null, onCreateView returns it as is and skips
     * inflation, initViews and the IR manager setup.
     */
    public View rootView;

    public ImageView powerButton;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView channelUpButton;
    public ImageView channelDownButton;
    public ImageView muteButton;
    public ImageView blueButton;
    public ImageView yellowButton;
    public ImageView greenButton;
    public ImageView redButton;
    public ImageView menuButton;
    public ImageView numpadButton;
    public ImageView avButton;
    public ImageView channelListButton;
    public ImageView indexButton;

    public ImageView oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;
    public ImageView upButton, downButton, leftButton, rightButton;
    public ImageView okButton;
    /**
     * The two panels the numpad button toggles; after each toggle onClick leaves one VISIBLE and
     * the other GONE.
     */
    public RelativeLayout numbersLayout, upDownLayout;
    public LinearLayout topLayout;

    /**
     * Raw map from a button's view id to a string of the form frequency,duration,duration,...,.
     * Because the type is raw, get returns Object, and sendIrCode turns that into a String with
     * String.valueOf.
     */
    public SparseArray irCodes;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Taken before the rootView check, so it tracks the current host even when the cached view
        // is returned.
        context = getContext();

        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // initViews reads every view through rootView, so it must come after the inflate
            // above.
            initViews();
            final android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            // Comes from the app's own utils ConsumerIrManager wrapper; every later hasIrEmitter
            // and transmit call in this class goes through this field.
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);

            // Any exception while probing the emitter or its carrier frequencies is swallowed, so
            // the view is still returned. On a device without IR the problem shows up later as
            // sendIrCode's toast.
            try {

                    irManager.hasIrEmitter();

                    if(irManager.hasIrEmitter()) {

                        for(final android.hardware.ConsumerIrManager.CarrierFrequencyRange range : irManager.getCarrierFrequencies()) {
                            range.getMinFrequency();
                            range.getMaxFrequency();
                        }
                    }
                }
                catch (final Exception e) {
                }

        }
        return rootView;
    }

    // Converts a space-separated hex IR code into "frequency,duration,duration,..." form.
    public String parseIrCode(final String irCode) {
        // Splits on single spaces, so the words must be separated by exactly one space; a double
        // space yields an empty word, and parseInt then throws NumberFormatException.
        final ArrayList<String> codes = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
        // The first four words are a header. The first, third and fourth are dropped unread; only
        // the second is kept, as the frequency divisor. With fewer than four words, remove throws
        // IndexOutOfBoundsException, which this method does not catch.
        codes.remove(0);
        final int i = Integer.parseInt(codes.remove(0), 16);
        codes.remove(0);
        codes.remove(0);
        // Each remaining word is parsed as hex and replaced in place by that value times 26, so
        // the list keeps its order but now holds decimal durations.
        for (int i2 = 0; i2 < codes.size(); ++i2) {
            codes.set(i2, Integer.toString(Integer.parseInt(codes.get(i2), 16) * 26));
        }
        // Example: for "0000 000A 0000 0001 0001 0002", i is 10 and 10 * 0.241246 = 2.41246.
        // 1000000 / 2.41246 is about 414514.65, and the durations 0001 and 0002 became 26 and 52,
        // so the method returns "414514,26,52,". A second word of 0000 gives a double Infinity
        // rather than an exception, and the int cast turns it into 2147483647.
        final double frequency = 1000000.0 / (i * 0.241246);
        // Starts as the raw input, so if building the output throws, the caller gets the
        // unconverted string back. sendIrCode cannot parse that as a number and ends in its error
        // toast.
        String finalString = irCode;
        try {
            // The int cast truncates the frequency toward zero; inserting it at index 0 makes it
            // the first field of the result.
            codes.add(0, Integer.toString((int) frequency));
            finalString = "";
            // Every entry is followed by a comma, including the last. String.split in sendIrCode
            // drops the trailing empty piece, so that final comma adds no element.
            for (final String s : codes) {
                finalString = finalString + s + ",";
            }
        }
        catch (final Exception e) {
        }
        return finalString;
    }

    /**
     * Must run after rootView is assigned. Every lookup below is dereferenced, so the layout must
     * contain each of these ids; otherwise a NullPointerException escapes to onCreateView, whose
     * try block only starts after this call.
     */
    public final void initViews() {
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);

        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);

        oneButton = (ImageView) rootView.findViewById(R.id.btn_one);
        twoButton = (ImageView) rootView.findViewById(R.id.btn_two);
        threeButton = (ImageView) rootView.findViewById(R.id.btn_three);
        fourButton = (ImageView) rootView.findViewById(R.id.btn_four);
        fiveButton = (ImageView) rootView.findViewById(R.id.btn_five);
        sixButton = (ImageView) rootView.findViewById(R.id.btn_six);
        sevenButton = (ImageView) rootView.findViewById(R.id.btn_seven);
        eightButton = (ImageView) rootView.findViewById(R.id.btn_eight);
        nineButton = (ImageView) rootView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
        upDownLayout = (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        redButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        greenButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        yellowButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        blueButton = (ImageView) rootView.findViewById(R.id.b_buttton);
        indexButton = (ImageView) rootView.findViewById(R.id.index);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);

        // This is the only place the class touches topLayout's visibility, and nothing here shows
        // it again.
        topLayout.setVisibility(View.GONE);


        // Each entry uses the same R.id as its button, so onClick can pass v.getId() straight
        // through. numpad_buttton has no entry because it never transmits. All strings are
        // converted eagerly here, so a malformed one throws during the first view creation rather
        // than on a press.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036C"));
        irCodes.put(R.id.volup, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036C"));
        irCodes.put(R.id.chanel_up, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036C"));
        irCodes.put(R.id.chanel_down, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036C"));
        irCodes.put(R.id.mute, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 003A 0013 0098 0013 036C"));
        irCodes.put(R.id.btn_av, this.parseIrCode("0000 006D 0000 0013 0072 0072 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 005F 0012 0038 0012 0038 0012 0038 0012 0038 0012 0038 0012 005F 0012 005F 0012 005F 0012 005F 0012 0096 0012 036B"));
        irCodes.put(R.id.chanel_list, this.parseIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, this.parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0155 0055 0015 0E4C"));
        irCodes.put(R.id.btn_one, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036C"));
        irCodes.put(R.id.btn_two, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036C"));
        irCodes.put(R.id.btn_three, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036C"));
        irCodes.put(R.id.btn_four, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0098 0013 036C"));
        irCodes.put(R.id.btn_five, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0098 0013 036C"));
        irCodes.put(R.id.btn_six, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 003A 0013 0098 0013 036C"));
        irCodes.put(R.id.btn_seven, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 0061 0013 0098 0013 036C"));
        irCodes.put(R.id.btn_eight, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0098 0013 036C"));
        irCodes.put(R.id.btn_nine, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0098 0013 036C"));
        irCodes.put(R.id.btn_zero, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036C"));
        irCodes.put(R.id.power, this.parseIrCode("0000 006B 0000 0013 0073 0073 0012 003A 0012 003A 0012 003A 0012 003A 0012 003A 0012 003A 0012 0061 0012 003A 0012 003A 0012 003A 0012 003A 0012 003A 0012 0061 0012 003A 0012 0061 0012 0061 0012 0098 0012 036C"));
        irCodes.put(R.id.menu, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 0061 0013 0098 0013 036C"));
        irCodes.put(R.id.r_buttton,this.parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton, this.parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton, this.parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton, this.parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_up, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036C"));
        irCodes.put(R.id.button_left, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036C"));
        irCodes.put(R.id.button_right, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036C"));
        irCodes.put(R.id.button_down, this.parseIrCode("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036C"));
        irCodes.put(R.id.button_ok, this.parseIrCode("0000 006B 0000 0026 015B 00AD 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0041 0015 0041 0015 0041 0015 0015 0015 0015 0015 0015 0015 0041 0015 0041 0015 0015 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0015 0015 0041 0015 0625 015B 0056 0015 0E95 015B 0056 0015 04EB"));
        // One listener instance, this fragment, is shared by all these buttons; onClick tells them
        // apart by view id.
        powerButton.setOnClickListener((View.OnClickListener)this);
        volDownButton.setOnClickListener((View.OnClickListener)this);
        volUpButton.setOnClickListener((View.OnClickListener)this);
        channelUpButton.setOnClickListener((View.OnClickListener)this);
        channelDownButton.setOnClickListener((View.OnClickListener)this);
        muteButton.setOnClickListener((View.OnClickListener)this);

        avButton.setOnClickListener((View.OnClickListener)this);
        channelListButton.setOnClickListener((View.OnClickListener)this);
        indexButton.setOnClickListener((View.OnClickListener)this);
        oneButton.setOnClickListener((View.OnClickListener)this);
        twoButton.setOnClickListener((View.OnClickListener)this);
        threeButton.setOnClickListener((View.OnClickListener)this);
        fourButton.setOnClickListener((View.OnClickListener)this);
        fiveButton.setOnClickListener((View.OnClickListener)this);
        sixButton.setOnClickListener((View.OnClickListener)this);
        sevenButton.setOnClickListener((View.OnClickListener)this);
        eightButton.setOnClickListener((View.OnClickListener)this);
        nineButton.setOnClickListener((View.OnClickListener)this);
        zeroButton.setOnClickListener((View.OnClickListener)this);
        upButton.setOnClickListener((View.OnClickListener)this);
        leftButton.setOnClickListener((View.OnClickListener)this);
        rightButton.setOnClickListener((View.OnClickListener)this);
        downButton.setOnClickListener((View.OnClickListener)this);
        okButton.setOnClickListener((View.OnClickListener)this);
        menuButton.setOnClickListener((View.OnClickListener)this);
        redButton.setOnClickListener((View.OnClickListener)this);
        greenButton.setOnClickListener((View.OnClickListener)this);
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener((View.OnClickListener)this);
        blueButton.setOnClickListener((View.OnClickListener)this);
    }


    /**
     * Looks up the prepared string for a view id and sends field 0 as the carrier frequency and
     * the remaining fields as the pattern. Every failure is turned into a toast rather than
     * thrown.
     */
    public final void sendIrCode(final int irCode) {
        try {
            if (this.irManager.hasIrEmitter()) {
                // For an id with no entry, get returns null and String.valueOf gives "null".
                // parseInt then throws NumberFormatException, which ends in the generic toast.
                final String[] pattern = String.valueOf(this.irCodes.get(irCode)).split(",");
                // One shorter than the split, because field 0 is the frequency; the empty piece
                // from parseIrCode's trailing comma is already gone.
                final int[] mPattern = new int[pattern.length - 1];
                for (int i = 0; i < mPattern.length; ++i) {
                    mPattern[i] = Integer.parseInt(pattern[i + 1]);
                }
                this.irManager.transmit(Integer.parseInt(pattern[0]), mPattern);
            }
            else {
                // Reached when the wrapper reports no emitter; nothing is transmitted.
                Toast.makeText(this.context, this.getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
            }
        }
        catch (NullPointerException e) {
            // NullPointerException and every other exception show the same message, so the toast
            // does not reveal which step failed.
            Toast.makeText(this.context, this.getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e2) {
            Toast.makeText(this.context, this.getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing at all below KITKAT: no code is sent and there is no vibration.
     */
    public void sendIrCodeWithVibration(int irCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIrCode already turns its own failures into toasts, so this catch only guards
                // against whatever escapes those handlers. The vibration below follows either way.
                sendIrCode(irCode);
            } catch (Exception e) {
            }
            // The 100 ms buzz happens whether or not the transmission worked, so it confirms the
            // press, not the send.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // From O onward the one-shot VibrationEffect is used at the default amplitude; older
            // releases use the plain duration overload, which is deprecated from O.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate((long) 100);
            }
        }
    }

    @Override
    public void onClick(View v) {


        // Each transmitting case passes its own view id on unchanged, which relies on irCodes
        // being keyed by view id. An id with no case leaves the switch without doing anything.
        switch (v.getId()) {

            case R.id.power:
                   sendIrCodeWithVibration(R.id.power);
                break;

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
            case R.id.mute:
                    sendIrCodeWithVibration(R.id.mute);

                break;

            case R.id.btn_av:
                    sendIrCodeWithVibration(R.id.btn_av);

                break;
            case R.id.chanel_list:
                    sendIrCodeWithVibration(R.id.chanel_list);

                break;
            case R.id.index:
                    sendIrCodeWithVibration(R.id.index);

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
            case R.id.menu:
                    sendIrCodeWithVibration(R.id.menu);
                break;
             case R.id.button_up:
                    sendIrCodeWithVibration(R.id.button_up);
                break;
             case R.id.button_down:
                    sendIrCodeWithVibration(R.id.button_down);
                break;
            case R.id.button_left:
                    sendIrCodeWithVibration(R.id.button_left);
                break;
            case R.id.button_right:
                    sendIrCodeWithVibration(R.id.button_right);
                break;
            case R.id.button_ok:
                    sendIrCodeWithVibration(R.id.button_ok);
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

            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible. If an
                // ancestor is hidden, this branch is skipped and the code below shows upDownLayout
                // instead.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields on SelectTvBrandActivity. Any
                        // exception from using them is swallowed, so only the fade is lost.
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }
                    catch (final Exception e) {
                    }
                    // Set after the animation try, so the number panel still appears if the try
                    // throws.
                    numbersLayout.setVisibility(View.VISIBLE);
                    break;
                }
                // Here both visibility changes come before the animation try, so a failed
                // animation only skips the fade. The break inside the catch ends the case just as
                // the one after the try does.
                upDownLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                }
                catch (final Exception e2) {
                    break;
                }

                break;

        }
    }


}
