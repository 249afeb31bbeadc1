/*
 * Turns a phone into an infrared TV remote shown as a fragment. On the first view creation it
 * inflates the remote layout, looks up its buttons, converts one hex code string per button into a
 * comma-separated pattern stored in codeMap, and registers itself as every button's click
 * listener. A click goes to onClick, which passes the view id to vibrateAndSend. That calls
 * sendIrCode to split the stored pattern into a carrier frequency and a duration array for the IR
 * manager, and then vibrates the phone for 100 ms. The number-pad button sends nothing and instead
 * swaps which of two panels is visible. rootView, codeMap, irManager and context are shared state
 * that onCreateView sets, so it must run before any send.
 */
package app.remote2;

import android.content.Context;
import android.hardware.ConsumerIrManager.CarrierFrequencyRange;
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
 * Acts as its own View.OnClickListener: bindViews registers this instance on each of the 30
 * buttons it looks up, so every press arrives at onClick.
 */
public class IrRemoteFragment13 extends Fragment implements View.OnClickListener {
    public ImageView blueButton;
    public ImageView avButton;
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
    public ImageView downButton;
    public ImageView leftButton;
    public ImageView okButton;
    public ImageView rightButton;
    public ImageView upButton;
    /**
     * One of the two panels the number-pad button switches between; its isShown() state decides
     * which way the toggle goes.
     */
    public RelativeLayout upDownLayout;
    public ImageView channelDownButton;
    public ImageView channelListButton;
    public ImageView channelUpButton;
    /**
     * Assigned in onCreateView after bindViews; sendIrCode only uses it inside a try, so if it is
     * still null a press shows the generic error toast instead of crashing.
     */
    public ConsumerIrManager irManager;
    /**
     * Re-read from getContext() on every onCreateView call, even when the cached rootView is
     * reused; toasts, the vibrator lookup and the IR manager all go through it.
     */
    public Context context;
    public ImageView greenButton;
    public ImageView indexButton;
    /**
     * Raw SparseArray keyed by view id; each value is the string convertHexToPattern produced for
     * that button, and sendIrCode parses it back into numbers on every press. The number-pad
     * button has no entry.
     */
    public SparseArray codeMap;
    public ImageView menuButton;
    public ImageView muteButton;
    /**
     * The other toggled panel; onClick always gives it the opposite visibility to upDownLayout.
     */
    public RelativeLayout numbersLayout;
    public ImageView numpadButton;
    public ImageView powerButton;
    public ImageView redButton;
    /**
     * Inflated once and kept across onCreateView calls, so bindViews and the code table are built
     * only for the first view.
     */
    public View rootView;
    /**
     * Looked up only so that bindViews can hide it.
     */
    public LinearLayout topLayout;
    public ImageView volDownButton;
    public ImageView volUpButton;
    public ImageView yellowButton;

    /**
     * Must run after rootView is inflated, because every findViewById goes through it, and each
     * cast assumes the layout gives that id the matching widget type. An id missing from the
     * layout leaves its field null, and the matching setOnClickListener below then throws
     * NullPointerException.
     */
    public final void bindViews() {
        this.powerButton = (ImageView) this.rootView.findViewById(R.id.power);
        this.volDownButton = (ImageView) this.rootView.findViewById(R.id.voldown);
        this.volUpButton = (ImageView) this.rootView.findViewById(R.id.volup);
        this.channelUpButton = (ImageView) this.rootView.findViewById(R.id.chanel_up);
        this.channelDownButton = (ImageView) this.rootView.findViewById(R.id.chanel_down);
        this.muteButton = (ImageView) this.rootView.findViewById(R.id.mute);
        this.avButton = (ImageView) this.rootView.findViewById(R.id.btn_av);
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
        this.upButton = (ImageView) this.rootView.findViewById(R.id.button_up);
        this.leftButton = (ImageView) this.rootView.findViewById(R.id.button_left);
        this.rightButton = (ImageView) this.rootView.findViewById(R.id.button_right);
        this.downButton = (ImageView) this.rootView.findViewById(R.id.button_down);
        this.okButton = (ImageView) this.rootView.findViewById(R.id.button_ok);
        this.menuButton = (ImageView) this.rootView.findViewById(R.id.menu);
        this.redButton = (ImageView) this.rootView.findViewById(R.id.r_buttton);
        this.greenButton = (ImageView) this.rootView.findViewById(R.id.g_buttton);
        this.numpadButton = (ImageView) this.rootView.findViewById(R.id.numpad_buttton);
        this.yellowButton = (ImageView) this.rootView.findViewById(R.id.y_buttton);
        this.blueButton = (ImageView) this.rootView.findViewById(R.id.b_buttton);
        // Hidden before any listener is attached, and nothing in this class makes it visible
        // again.
        this.topLayout.setVisibility(View.GONE);
        // Built fresh on each call, so the hex strings are parsed once per bindViews rather than
        // once per press.
        this.codeMap = new SparseArray();
        // Each entry is converted here, at bind time. A malformed string would throw out of
        // convertHexToPattern and abort bindViews before any listener is set.
        this.codeMap.put(R.id.voldown, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.volup, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.chanel_up, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.chanel_down, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.mute, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.btn_av, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        // Its second word differs from the 006D used by most entries, so convertHexToPattern
        // derives a different carrier and duration scale for it. The same holds for the index and
        // OK entries.
        this.codeMap.put(R.id.chanel_list, convertHexToPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        this.codeMap.put(R.id.index, convertHexToPattern("0000 0075 0000 0011 0010 003D 0010 003D 0010 003D 0010 0016 0010 0015 0010 0015 0010 003D 0010 0016 0010 003D 0010 003D 0010 0016 0010 003D 0010 003D 0010 0015 0010 0015 0010 0016 0014 032B"));
        this.codeMap.put(R.id.btn_one, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.btn_two, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.btn_three, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.btn_four, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.btn_five, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.btn_six, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.btn_seven, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.btn_eight, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.btn_nine, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.btn_zero, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.power, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.menu, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        // The colour-key strings are shorter and their third word differs (000C here, 000B in the
        // next three). convertHexToPattern discards that word and converts every remaining word
        // anyway.
        this.codeMap.put(R.id.r_buttton, convertHexToPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        this.codeMap.put(R.id.g_buttton, convertHexToPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));
        this.codeMap.put(R.id.y_buttton, convertHexToPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));
        this.codeMap.put(R.id.b_buttton, convertHexToPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));
        this.codeMap.put(R.id.button_up, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.button_left, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.button_right, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.button_down, convertHexToPattern("0000 006D 002C 0002 0155 00AC 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 036D 0155 00AC 0014 0DF0"));
        this.codeMap.put(R.id.button_ok, convertHexToPattern("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0061 0013 0061 0013 0098 0013 036D"));
        // Every looked-up button, the number-pad toggle included, reports to this fragment's
        // onClick.
        this.powerButton.setOnClickListener(this);
        this.volDownButton.setOnClickListener(this);
        this.volUpButton.setOnClickListener(this);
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
        this.redButton.setOnClickListener(this);
        this.greenButton.setOnClickListener(this);
        // This button has no codeMap entry; onClick treats it as a panel toggle, not a send.
        this.numpadButton.setOnClickListener(this);
        this.yellowButton.setOnClickListener(this);
        this.blueButton.setOnClickListener(this);
    }

    // Sends the stored pattern for the given button: first entry is the carrier frequency, the rest are durations.
    public final void sendIrCode(int codeId) {
        // Everything runs inside a try, so a null irManager or codeMap, a missing code or a bad
        // number all end in a toast instead of propagating to the caller.
        try {
            // Without an emitter nothing is parsed or sent, and control falls through to the
            // not-supported toast.
            if (this.irManager.hasIrEmitter()) {
                // An id with no entry yields null, which String.valueOf turns into the text
                // "null". That single field then fails Integer.parseInt at the transmit call and
                // ends in the generic catch.
                String rawData = String.valueOf(this.codeMap.get(codeId));
                String[] tmp = rawData.split(",");
                // Field 0 is the carrier, so the duration array is one shorter than the split. For
                // example, "38028,8967,4523," splits into three fields and yields {8967, 4523},
                // which is sent at 38028 Hz.
                int[] pattern = new int[(tmp.length - 1)];
                for (int j = 0; j < pattern.length; j++) {
                    pattern[j] = Integer.parseInt(tmp[j + 1]);
                }
                // Returning here skips the not-supported toast below.
                this.irManager.transmit(Integer.parseInt(tmp[0]), pattern);
                return;
            }
            // Reached only when hasIrEmitter returns false.
            Toast.makeText(this.context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        } catch (NullPointerException e) {
            // Reached when irManager or codeMap was never set, for example if sendIrCode runs
            // before onCreateView; it shows the same message as the general catch below.
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the view only while rootView is null. Later calls return the same view and keep the
     * existing codeMap and irManager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the null check, so context follows the current host even when the cached
        // view is returned.
        this.context = getContext();
        if (this.rootView == null) {
            // attachToRoot is false because the fragment framework attaches the returned view to
            // the container itself.
            this.rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Needs rootView set on the line above, since every lookup in bindViews goes through
            // it.
            bindViews();
            android.hardware.ConsumerIrManager systemIrManager = (android.hardware.ConsumerIrManager) this.context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // sendIrCode reads this field, so it has to be set before the view is handed back for
            // use.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(this.context);
            // The emitter and carrier-range queries sit in a try with an empty catch, so any
            // exception here is dropped and the view is still returned.
            try {
                this.irManager.hasIrEmitter();
                if (this.irManager.hasIrEmitter()) {
                    CarrierFrequencyRange[] freqs = this.irManager.getCarrierFrequencies();
                    int length = freqs.length;
                    for (int i = 0; i < length; i++) {
                        CarrierFrequencyRange range = freqs[i];
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }
        // Returns the cached view on every call, whether it was just inflated or reused.
        return this.rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for transmission.
    public String convertHexToPattern(String data) {
        // Splits on single spaces only: two spaces in a row would leave an empty word that makes
        // Integer.parseInt throw NumberFormatException. The ArrayList copy is needed because the
        // list from Arrays.asList cannot shrink under remove.
        ArrayList<String> pattern = new ArrayList<>(Arrays.asList(data.split(" ")));
        // The first word is dropped without being read.
        pattern.remove(0);
        // The second word, parsed as hex, scales every duration and the carrier below; for
        // example, "006D" is 109.
        int irFrequency = Integer.parseInt(pattern.remove(0), 16);
        // The third and fourth words are dropped unread, so every remaining word is converted,
        // whatever counts those words give.
        pattern.remove(0);
        // With fewer than four words, one of these removes throws IndexOutOfBoundsException. That
        // happens outside the try, so it propagates to bindViews.
        pattern.remove(0);
        // Replaces each remaining word in place, keeping the order of the hex string.
        for (int j = 0; j < pattern.size(); j++) {
            // Each word counts carrier cycles, so the carrier period, irFrequency × 0.241246 µs,
            // turns it into microseconds. For example, with 006D, 0014 (20) becomes 526, 0040 (64)
            // becomes 1683, 0155 (341) becomes 8967 and 00AC (172) becomes 4523.
            pattern.set(j, Integer.toString((int) Math.round(Integer.parseInt(pattern.get(j), 16) * irFrequency * 0.241246)));
        }
        // The carrier in hertz is one second divided by the period. With 006D, 1,000,000 / (109 ×
        // 0.241246) ≈ 38028.9, and the int cast truncates this to 38028, while the durations above
        // are rounded. A frequency word of 0 gives an infinite double, which the cast turns into
        // Integer.MAX_VALUE.
        int mFrequency = (int) (1000000.0d / (((double) irFrequency) * 0.241246d));
        // Starts empty so the first appended field has no leading comma.
        String frequencyAppended = "";
        try {
            // Inserted at index 0 so it becomes the first field, which sendIrCode reads as the
            // carrier.
            pattern.add(0, Integer.toString(mFrequency));
            // Every entry, including the last, is followed by a comma, e.g.
            // "38028,8967,4523,526,...,". sendIrCode depends on String.split dropping the trailing
            // empty field.
            for (String string : pattern) {
                StringBuilder sb = new StringBuilder();
                sb.append(frequencyAppended);
                sb.append(string);
                sb.append(",");
                frequencyAppended = sb.toString();
            }
        } catch (Exception e) {
        }
        // Returned even if the try failed partway, in which case it holds only the fields appended
        // before the exception.
        return frequencyAppended;
    }

    /**
     * Below API level KITKAT nothing happens at all: no transmission and no vibration. Otherwise
     * the code is sent first and the phone then vibrates, whether or not sending succeeded.
     */
    public void vibrateAndSend(int codeId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // sendIrCode already catches its own exceptions and reports them by toast. This
                // outer catch silently drops anything else, so the vibration still runs.
                sendIrCode(codeId);
            } catch (Exception e) {
            }
            // Looked up through context on every press, so onCreateView must have set context
            // first.
            Vibrator vib = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26 (O), hence the version branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This is 100 ms at VibrationEffect.DEFAULT_AMPLITUDE.
                vib.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                // Older devices use the plain duration overload with the same 100 ms.
                vib.vibrate(100);
            }
        }
    }

    /**
     * Dispatches by view id. Each case except the number-pad one passes its own id to
     * vibrateAndSend, so the code sent is the codeMap entry stored under the clicked button's id.
     */
    @Override
    public void onClick(View v) {
        // Each nested switch re-reads v.getId() and is reached only through the previous switch's
        // default, so an id is tested group by group until one matches.
        switch (v.getId()) {
            case R.id.power:
                vibrateAndSend(R.id.power);
                return;
            case R.id.r_buttton:
                vibrateAndSend(R.id.r_buttton);
                return;
            case R.id.y_buttton:
                vibrateAndSend(R.id.y_buttton);
                return;
            default:
                switch (v.getId()) {
                    case R.id.b_buttton:
                        vibrateAndSend(R.id.b_buttton);
                        return;
                    case R.id.g_buttton:
                        vibrateAndSend(R.id.g_buttton);
                        return;
                    // Sends no code, because this id has no codeMap entry.
                    case R.id.numpad_buttton:
                        // Toggles between the arrow pad and the number pad
                        if (this.upDownLayout.isShown()) {
                            // Visibility changes come first and the animations after them, so even
                            // if an animation call throws, the panels have already swapped.
                            this.upDownLayout.setVisibility(View.GONE);
                            try {
                                // The fade animations are static fields of SelectTvBrandActivity.
                                // startAnimation runs one now on the outgoing panel, while
                                // setAnimation only attaches the other to the incoming panel.
                                this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                                this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                            } catch (Exception e) {
                            }
                            // Set after the try, so the number panel appears even if attaching an
                            // animation failed.
                            this.numbersLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Reverse direction: the arrow panel comes back and the number panel is
                        // hidden, both before the animations are applied.
                        this.upDownLayout.setVisibility(View.VISIBLE);
                        this.numbersLayout.setVisibility(View.GONE);
                        try {
                            this.upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                            this.numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                            // Both the normal path and the catch return, so a failing animation
                            // never falls into the cases below.
                            return;
                        } catch (Exception e2) {
                            return;
                        }
                    default:
                        switch (v.getId()) {
                            case R.id.chanel_down:
                                vibrateAndSend(R.id.chanel_down);
                                return;
                            case R.id.chanel_list:
                                vibrateAndSend(R.id.chanel_list);
                                return;
                            case R.id.chanel_up:
                                vibrateAndSend(R.id.chanel_up);
                                return;
                            default:
                                switch (v.getId()) {
                                    case R.id.menu:
                                        vibrateAndSend(R.id.menu);
                                        return;
                                    case R.id.mute:
                                        vibrateAndSend(R.id.mute);
                                        return;
                                    default:
                                        switch (v.getId()) {
                                            case R.id.btn_av:
                                                vibrateAndSend(R.id.btn_av);
                                                return;
                                            case R.id.btn_eight:
                                                vibrateAndSend(R.id.btn_eight);
                                                return;
                                            case R.id.btn_five:
                                                vibrateAndSend(R.id.btn_five);
                                                return;
                                            case R.id.btn_four:
                                                vibrateAndSend(R.id.btn_four);
                                                return;
                                            case R.id.btn_nine:
                                                vibrateAndSend(R.id.btn_nine);
                                                return;
                                            case R.id.btn_one:
                                                vibrateAndSend(R.id.btn_one);
                                                return;
                                            case R.id.btn_seven:
                                                vibrateAndSend(R.id.btn_seven);
                                                return;
                                            case R.id.btn_six:
                                                vibrateAndSend(R.id.btn_six);
                                                return;
                                            case R.id.btn_three:
                                                vibrateAndSend(R.id.btn_three);
                                                return;
                                            case R.id.btn_two:
                                                vibrateAndSend(R.id.btn_two);
                                                return;
                                            case R.id.btn_zero:
                                                vibrateAndSend(R.id.btn_zero);
                                                return;
                                            default:
                                                switch (v.getId()) {
                                                    case R.id.button_down:
                                                        vibrateAndSend(R.id.button_down);
                                                        return;
                                                    case R.id.button_left:
                                                        vibrateAndSend(R.id.button_left);
                                                        return;
                                                    default:
                                                        switch (v.getId()) {
                                                            case R.id.button_ok:
                                                                vibrateAndSend(R.id.button_ok);
                                                                return;
                                                            case R.id.button_right:
                                                                vibrateAndSend(R.id.button_right);
                                                                return;
                                                            default:
                                                                switch (v.getId()) {
                                                                    case R.id.button_up:
                                                                        vibrateAndSend(R.id.button_up);
                                                                        return;
                                                                    default:
                                                                        switch (v.getId()) {
                                                                            case R.id.index:
                                                                                vibrateAndSend(R.id.index);
                                                                                return;
                                                                            default:
                                                                                switch (v.getId()) {
                                                                                    case R.id.voldown:
                                                                                        vibrateAndSend(R.id.voldown);
                                                                                        return;
                                                                                    case R.id.volup:
                                                                                        vibrateAndSend(R.id.volup);
                                                                                        return;
                                                                                    default:
                                                                                        // Ids matched by no case, such as a view that was
                                                                                        // never registered, end here with no action.
                                                                                        return;
                                                                                }
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
        }
    }
}
