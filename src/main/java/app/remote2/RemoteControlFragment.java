/*
 * Shows a TV remote screen whose buttons send infrared codes. onCreateView inflates the layout
 * once and keeps it in rootView. initViews then finds every button, turns each stored Pronto hex
 * code into a comma-separated pattern with buildIrPattern, and keys it by the button's view id in
 * builder. A click reaches onClick, which passes the id to sendIrWithVibration; that calls
 * sendIrCode, which splits the pattern back into a carrier frequency and an int array for the
 * emitter, then vibrates briefly. The numpad button instead swaps the arrow layout and the numbers
 * layout, and builder must be filled before any click is handled.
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
 * Acts as its own click listener, so every button registered in initViews funnels into onClick;
 * the public view fields stay null until onCreateView has run initViews.
 */
public class RemoteControlFragment extends Fragment implements View.OnClickListener {
    public ImageView bButton;
    public ImageView btnAv;
    public ImageView eightButton;
    public ImageView fiveButton;
    public ImageView fourButton;
    public ImageView nineButton;
    public ImageView oneButton;
    public ImageView sevenButton;
    public ImageView sixButton;
    public ImageView threeButton;
    public ImageView twoButton;
    public ImageView zeroButton;
    public ImageView btndown;
    public ImageView btnleft;
    public ImageView btnok;
    public ImageView btnright;
    public ImageView btnup;
    /**
     * Holds the arrow keys; after any numpad toggle exactly one of this and numbersLayout is
     * visible.
     */
    public RelativeLayout upDownLayout;
    public ImageView channelDownButton;
    public ImageView channelListButton;
    public ImageView channelUpButton;
    /**
     * Set in onCreateView; both the emitter check and the transmit in sendIrCode go through it, so
     * it must be set before a button press is handled.
     */
    public ConsumerIrManager mCIR;
    /**
     * Refreshed from getContext on every onCreateView call, even when the cached view is reused;
     * the toasts and the vibrator lookup depend on it.
     */
    public Context context;
    public ImageView gButton;
    public ImageView indexButton;
    /**
     * Maps a button's view id to its converted pattern string; an id without an entry, such as the
     * numpad button, makes get return null.
     */
    public SparseArray<String> builder;
    public ImageView menuButton;
    public ImageView mute;
    /**
     * Holds the digit keys; its visibility is the opposite of upDownLayout once the numpad button
     * has been pressed.
     */
    public RelativeLayout numbersLayout;
    public ImageView numpadButton;
    public ImageView powerButton;
    public ImageView rButton;
    /**
     * Cached inflated layout; once set, later onCreateView calls return it without inflating again
     * or rerunning initViews.
     */
    public View rootView;
    public LinearLayout topLayout;
    public ImageView volumeDownButton;
    public ImageView volumeUpButton;
    public ImageView yButton;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.context = getContext();
        // The null check makes inflation and setup happen once per fragment instance, so the
        // bindings and code table built in initViews are kept when the view is requested again.
        if (this.rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            this.rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            // Must come after inflation, since initViews looks every button up inside rootView.
            initViews();
            android.hardware.ConsumerIrManager mCIRL = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // This wrapper, not the local system service above, is the object stored and later
            // used for sending.
            this.mCIR = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            // Any exception from the emitter probe, including one from a null wrapper, is
            // swallowed so the screen still opens; sendIrCode checks the emitter again on each
            // press.
            try {
                this.mCIR.hasIrEmitter();
                if (this.mCIR.hasIrEmitter()) {
                    // The supported carrier ranges are read but not used.
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange cFR : this.mCIR.getCarrierFrequencies()) {
                        cFR.getMinFrequency();
                        cFR.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,...," form.
    public String buildIrPattern(String string) {
        // Words are split on single spaces, so the input must have exactly one space between
        // words; a double space yields an empty token and parseInt throws.
        ArrayList<String> tokens = new ArrayList<>(Arrays.asList(string.split(" ")));
        // The first word is dropped unread.
        tokens.remove(0);
        // The second word is the frequency code, read as hex, so a made-up word 0064 gives 100.
        int freqParamInternal = Integer.parseInt(tokens.remove(0), 16);
        String pattern = "";
        // The third and fourth words are discarded without being compared with the number of
        // remaining words, so every word after them is treated as a duration; an input with fewer
        // than four words throws IndexOutOfBoundsException here, outside the try below, and the
        // failure reaches initViews.
        tokens.remove(0);
        tokens.remove(0);
        for (int i = 0; i < tokens.size(); i++) {
            // Each duration is parsed as hex and scaled by 26, so made-up words 0010 and 0020
            // become 16 × 26 = 416 and 32 × 26 = 832.
            tokens.set(i, Integer.toString(Integer.parseInt(tokens.get(i), 16) * 26));
        }
        double frequencyCode = (double) freqParamInternal;
        // For a frequency code of 100 this is 1000000 / 24.1246 ≈ 41451.4, which the int cast
        // below truncates to 41451.
        double frequencyHz = 1000000.0d / (0.241246d * frequencyCode);
        try {
            // Inserting at index 0 puts the frequency before the durations, so the example input
            // 0000 0064 0001 0000 0010 0020 yields 41451,416,832, with a trailing comma.
            tokens.add(0, Integer.toString((int) frequencyHz));
            for (String token : tokens) {
                // Every token is followed by a comma, the last one included; sendIrCode relies on
                // split discarding the trailing empty piece.
                pattern = pattern + token + ",";
            }
        } catch (Exception e) {
        }
        // If the join above throws, whatever had been built so far is returned; parse errors
        // earlier in the method are not caught and propagate to the caller.
        return pattern;
    }

    /**
     * Requires rootView to be inflated first. Looks up every button, hides the top layout, fills the
     * code table and registers this fragment as the click listener for every button.
     */
    public final void initViews() {
        // Each lookup is cast to the widget type used in the layout; a missing id gives null, and
        // the later setOnClickListener call on it throws NullPointerException.
        this.powerButton = (ImageView) this.rootView.findViewById(R.id.power);
        this.volumeDownButton = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volumeUpButton = (ImageView) this.rootView.findViewById(R.id.volup);
        this.channelUpButton = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.channelDownButton = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.mute = (ImageView) this.rootView.findViewById(R.id.mute);
        this.btnAv = (ImageView) this.rootView.findViewById(R.id.btn_av);
        this.channelListButton = (ImageView) this.rootView.findViewById(R.id.chanel_list);
        this.indexButton = (ImageView) this.rootView.findViewById(R.id.index);
        this.oneButton = (ImageView) this.rootView.findViewById(R.id.btn_one);
        this.twoButton = (ImageView) this.rootView.findViewById(R.id.btn_two);
        this.threeButton = (ImageView) this.rootView.findViewById(R.id.btn_three);
        this.fourButton = (ImageView) this.rootView.findViewById(R.id.btn_four);
        this.fiveButton = (ImageView) this.rootView.findViewById(R.id.btn_five);
        this.sixButton = (ImageView) this.rootView.findViewById(R.id.btn_six);
        this.sevenButton = (ImageView) this.rootView.findViewById(R.id.btn_seven);
        this.eightButton = (ImageView) this.rootView.findViewById(R.id.btn_eight);
        this.nineButton = (ImageView) this.rootView.findViewById(R.id.btn_nine);
        this.zeroButton = (ImageView) this.rootView.findViewById(R.id.btn_zero);
        this.topLayout = (LinearLayout) this.rootView.findViewById(R.id.top_layout);
        this.upDownLayout = (RelativeLayout) this.rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout = (RelativeLayout) this.rootView.findViewById(R.id.numbers_layout);
        this.btnup = (ImageView) this.rootView.findViewById(R.id.button_up);
        this.btnleft = (ImageView) this.rootView.findViewById(R.id.button_left);
        this.btnright = (ImageView) this.rootView.findViewById(R.id.button_right);
        this.btndown = (ImageView) this.rootView.findViewById(R.id.button_down);
        this.btnok = (ImageView) this.rootView.findViewById(R.id.button_ok);
        this.menuButton = (ImageView) this.rootView.findViewById(R.id.menu);
        this.rButton = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.gButton = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.yButton = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.bButton = (ImageView) this.rootView.findViewById(R.id.b_buttton);
        // The top layout is hidden on every fresh inflation, and nothing in this class shows it
        // again.
        this.topLayout.setVisibility(View.GONE);
        // A new table is built on each initViews call, before any listener is attached below.
        this.builder = new SparseArray<>();
        // Each put converts its code once at setup; a malformed string would throw out of
        // buildIrPattern and abort initViews, leaving the buttons after it without listeners.
        this.builder.put(R.id.voldown, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.volup, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.chanel_up, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.chanel_down, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        // Because buildIrPattern skips the third and fourth words and scales all the rest, a
        // shorter code like this one is converted the same way as the longer ones.
        this.builder.put(R.id.btn_av, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40"));
        this.builder.put(R.id.chanel_list, buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        this.builder.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.btn_one, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.btn_two, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.btn_three, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));
        this.builder.put(R.id.btn_four, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.btn_five, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.btn_six, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.btn_seven, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.btn_eight, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.btn_nine, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.btn_zero, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.power, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4F"));
        this.builder.put(R.id.menu, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.r_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.g_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4F"));
        this.builder.put(R.id.y_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 05FE 0156 0055 0015 0E4F"));
        this.builder.put(R.id.b_buttton, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4F"));
        this.builder.put(R.id.button_up, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.button_left, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.button_right, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FE 0156 0055 0015 0E4F"));
        this.builder.put(R.id.button_down, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        this.builder.put(R.id.button_ok, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        // Listeners are attached only after builder is complete, so any click handled afterward
        // finds the table filled.
        this.powerButton.setOnClickListener(this);
        this.volumeDownButton.setOnClickListener(this);
        this.volumeUpButton.setOnClickListener(this);
        this.channelUpButton.setOnClickListener(this);
        this.channelDownButton.setOnClickListener(this);
        this.mute.setOnClickListener(this);
        this.btnAv.setOnClickListener(this);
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
        this.btnup.setOnClickListener(this);
        this.btnleft.setOnClickListener(this);
        this.btnright.setOnClickListener(this);
        this.btndown.setOnClickListener(this);
        this.btnok.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);
        this.rButton.setOnClickListener(this);
        this.gButton.setOnClickListener(this);
        // The numpad button is registered but has no code in builder; onClick handles it by
        // toggling layouts instead of sending.
        this.numpadButton.setOnClickListener(this);
        this.yButton.setOnClickListener(this);
        this.bButton.setOnClickListener(this);
    }

    // The stored pattern holds the carrier frequency first, followed by the pulse durations.
    public final void sendIrCode(int buttonId) {
        try {
            // Checked on every press, so a device without an emitter gets a toast instead of a
            // transmit call.
            if (this.mCIR.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text null, which then fails
                // parseInt below and lands in the general catch.
                String[] strArray = String.valueOf(this.builder.get(buttonId)).split(",");
                // One slot fewer than the pieces, since piece 0 is the frequency; for
                // 41451,416,832, split drops the trailing empty piece, giving three pieces and the
                // two-element array {416, 832}.
                int array[] = new int[(strArray.length - 1)];
                for (int i = 0; i < array.length; i++) {
                    // A non-numeric piece makes parseInt throw NumberFormatException, handled by
                    // the general catch below.
                    array[i] = Integer.parseInt(strArray[i + 1]);
                }
                // The return skips the no-emitter toast that follows.
                this.mCIR.transmit(Integer.parseInt(strArray[0]), array);
                return;
            }
            // Reached only when the emitter check returns false.
            Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            // A null mCIR ends up here; both catches show the same message.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing at all below API 19; otherwise it tries the send and then vibrates whether or
     * not the send worked, since sendIrCode reports its failures by toast rather than by throwing.
     */
    public void sendIrWithVibration(int buttonId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                sendIrCode(buttonId);
            } catch (Exception e) {
            }
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and above take the VibrationEffect path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A 100 ms one-shot vibration at the default amplitude.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // The millisecond overload is used below API 26, where VibrationEffect does not
                // exist.
                vibrator.vibrate(100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each sending case passes the clicked id straight through, so the id must match a key put
        // into builder in initViews; an id with no case falls to default and does nothing.
        switch (view.getId()) {
            case R.id.power:
                sendIrWithVibration(R.id.power);
                return;
            case R.id.mute:
                sendIrWithVibration(R.id.mute);
                return;
            case R.id.btn_five:
                sendIrWithVibration(R.id.btn_five);
                return;
            case R.id.btn_four:
                sendIrWithVibration(R.id.btn_four);
                return;
            case R.id.btn_one:
                sendIrWithVibration(R.id.btn_one);
                return;
            case R.id.btn_six:
                sendIrWithVibration(R.id.btn_six);
                return;
            case R.id.btn_three:
                sendIrWithVibration(R.id.btn_three);
                return;
            case R.id.btn_two:
                sendIrWithVibration(R.id.btn_two);
                return;
            case R.id.chanel_list:
                sendIrWithVibration(R.id.chanel_list);
                return;
            case R.id.menu:
                sendIrWithVibration(R.id.menu);
                return;
            case R.id.index:
                sendIrWithVibration(R.id.index);
                return;
            case R.id.voldown:
                sendIrWithVibration(R.id.voldown);
                return;
            case R.id.volup:
                sendIrWithVibration(R.id.volup);
                return;
            // Putting default among the cases does not change matching, and because every case
            // returns, nothing falls through into it.
            default:
                return;
            case R.id.b_buttton:
                sendIrWithVibration(R.id.b_buttton);
                return;
            case R.id.btn_av:
                sendIrWithVibration(R.id.btn_av);
                return;
            case R.id.btn_eight:
                sendIrWithVibration(R.id.btn_eight);
                return;
            case R.id.btn_nine:
                sendIrWithVibration(R.id.btn_nine);
                return;
            case R.id.btn_seven:
                sendIrWithVibration(R.id.btn_seven);
                return;
            case R.id.btn_zero:
                sendIrWithVibration(R.id.btn_zero);
                return;
            case R.id.button_down:
                sendIrWithVibration(R.id.button_down);
                return;
            case R.id.button_left:
                sendIrWithVibration(R.id.button_left);
                return;
            case R.id.button_ok:
                sendIrWithVibration(R.id.button_ok);
                return;
            case R.id.button_right:
                sendIrWithVibration(R.id.button_right);
                return;
            case R.id.button_up:
                sendIrWithVibration(R.id.button_up);
                return;
            case R.id.chanel_down:
                sendIrWithVibration(R.id.chanel_down);
                return;
            case R.id.chanel_up:
                sendIrWithVibration(R.id.chanel_up);
                return;
            case R.id.g_buttton:
                sendIrWithVibration(R.id.g_buttton);
                return;
            case R.id.numpad_buttton:
                // isShown is also false when an ancestor is hidden, in which case this branch is
                // skipped and the arrow layout is made visible instead.
                if (this.upDownLayout.isShown()) {
                    // Visibility is changed before the animations and outside the try, so the swap
                    // happens even when the shared animations are missing or throw.
                    this.upDownLayout.setVisibility(View.GONE);
                    try {
                        // The fade animations are static fields of another activity; any exception
                        // from using them is swallowed.
                        this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    this.numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // This branch shows the arrows and hides the digits, the arrangement the toggle
                // switches back to.
                this.upDownLayout.setVisibility(View.VISIBLE);
                this.numbersLayout.setVisibility(View.GONE);
                try {
                    this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    return;
                } catch (Exception e2) {
                }
                return;
            case R.id.r_buttton:
                sendIrWithVibration(R.id.r_buttton);
                return;
            case R.id.y_buttton:
                sendIrWithVibration(R.id.y_buttton);
                return;
        }
    }
}
