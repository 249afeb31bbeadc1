/*
 * Drives an on-screen infrared TV remote. On the first view creation it inflates the layout, looks
 * up the buttons, converts one hard-coded Pronto hex code per IR key into a comma-separated timing
 * string, and registers the fragment as the click listener for the keys. A key press flows from
 * onClick through pressKeyWithFeedback to transmitKey. transmitKey looks the timing string up in
 * irCodes by the view's id, splits it into a carrier value and a pulse pattern, and hands both to
 * irManager; a short vibration follows. The numpad key instead toggles between the direction-pad
 * layout and the number layout. irCodes and irManager are both filled in onCreateView, so
 * transmitKey can send only after the view has been created once.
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
 * Views, the IR helper and the code table are public mutable fields that stay null until
 * onCreateView runs. onClick, pressKeyWithFeedback and transmitKey all rely on them being set
 * first, while toIrTimings uses none of them.
 */
public class HaierRemoteFragment25 extends Fragment implements View.OnClickListener {
    /**
     * Helper from the app's utils package, assigned in onCreateView. transmitKey calls
     * hasIrEmitter and transmit on it; if it is still null there, the NullPointerException branch
     * shows its toast.
     */
    public ConsumerIrManager irManager;
    /**
     * Reassigned on every onCreateView call, even when rootView is reused. It supplies the system
     * services and the toasts.
     */
    public Context context;
    /**
     * Cached after the first inflate, so later onCreateView calls on the same instance return the
     * same tree and skip rebinding and rebuilding the code table.
     */
    public View rootView;

    public LinearLayout topLayout;
    /**
     * Only one of these two is meant to be visible at a time; the numpad key in onClick swaps
     * them.
     */
    public RelativeLayout upDownLayout,numbersLayout;
    public ImageView powerButton;
    public ImageView volUpButton, volDownButton;
    public ImageView channelUpButton,channelDownButton;
    public ImageView channelListButton,indexButton;
    public ImageView muteButton,avButton;
    public ImageView upButton,leftButton,rightButton,downButton,okButton;
    public ImageView blueButton,yellowButton,redButton,greenButton;
    /**
     * numpadButton gets a click listener but no entry in irCodes, because onClick handles it by
     * swapping layouts rather than transmitting.
     */
    public ImageView numpadButton,menuButton;

    public ImageView oneButton,twoButton,threeButton,fourButton,fiveButton,sixButton,sevenButton,eightButton,nineButton,zeroButton;


    /**
     * Raw SparseArray keyed by each IR key's view id, with the string returned by toIrTimings as
     * the value. onClick passes the same ids on, which is how a click finds its code.
     */
    public SparseArray irCodes;


    /**
     * Builds the view only while rootView is null, and on that pass the order matters: bindViews
     * must run after the inflate because it reads every view from rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        context = getContext();
        if (rootView == null) {

            // attachToRoot is false, so the fragment framework attaches the returned view itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // This call also fills irCodes and wires the click listeners, so keys respond only
            // after it returns.
            bindViews();
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Stored for transmitKey, which checks hasIrEmitter again on every press.
            this.irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            // Any exception from the emitter queries below is swallowed, so the view is still
            // returned on devices where they fail.
            try {
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange ranges[] = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange rge:ranges)
                    {
                        rge.getMinFrequency();
                        rge.getMaxFrequency();
                    }


                }
            }
            catch (Exception e)
            {
            }
        }
        // Later calls return the cached tree without touching irManager or irCodes again.
        return rootView;
    }
    // Converts a Pronto hex code into "frequency,duration,duration,..." with the durations in microseconds
    public String toIrTimings(String mPronto) {
        int mFrequency;
        int mWord;
        double mFrequencyInMHz;
        double mPeriodInMicroSeconds;
        int mPeriodInMicroSecondsRounded;
        ArrayList<String> mList;
        String mSequence = "";
        // Splits on single spaces, so the input must be hex words separated by exactly one space.
        // A double space yields an empty token, and Integer.parseInt then throws
        // NumberFormatException; this method does not catch it, so it reaches bindViews.
        mList = new ArrayList<>(Arrays.asList(mPronto.split(" ")));
        // The first word is dropped unread and the second becomes the carrier word. With fewer
        // than four words, one of these remove(0) calls throws IndexOutOfBoundsException.
        mList.remove(0);
        mFrequency = Integer.parseInt(mList.remove(0), 16);
        // The third and fourth words are also dropped unread, so every word after them is
        // converted as a duration, whatever those two words hold.
        mList.remove(0);
        mList.remove(0);
        // Each word is replaced in place, so after the loop mList holds decimal microsecond
        // strings in the same order as the input words.
        for (int i = 0; i < mList.size(); i++) {
            mWord = Integer.parseInt(mList.get(i), 16);
            // Every duration word is scaled by the carrier period, the carrier word times 0.241246
            // microseconds. So with 0x006D, 0x000A gives 263 and 0x0046 gives 1841.
            mList.set(i, Integer.toString((int) Math.round(mWord * mFrequency * .241246)));
        }
        // The carrier word is scaled by the same factor as the durations, and 1000000 divided by
        // that product becomes the first field. With 0x007F (127) the product is about 30.638 and
        // the quotient about 32638.9.
        mFrequencyInMHz = mFrequency;
        mFrequencyInMHz *= .241246;
        mPeriodInMicroSeconds = 1000000 / mFrequencyInMHz;
        // The cast truncates rather than rounds, while the durations above use Math.round. So
        // 32638.9 becomes 32638, and 38028.8 from 0x006D becomes 38028.
        mPeriodInMicroSecondsRounded = (int) mPeriodInMicroSeconds;
        try {
            // Inserted at index 0 so the carrier value is the first comma field, which is where
            // transmitKey reads it from.
            mList.add(0, Integer.toString(mPeriodInMicroSecondsRounded));

            // Every element, including the last, is followed by a comma. The trailing comma does
            // no harm, because String.split in transmitKey drops trailing empty strings.
            for (String s : mList) {
                mSequence = mSequence + s + ",";
            }

        } catch (Exception e) {
        }
        // For "0000 006D 0000 0001 000A 0046" this returns "38028,263,1841,".
        return mSequence;

    }

    /**
     * Must run after rootView is inflated, and it works in three steps: look up the views, fill
     * irCodes, then register the listeners. The layout must contain every id looked up here, since
     * the results are used without null checks and a missing id makes setVisibility or
     * setOnClickListener throw NullPointerException.
     */
    public final void bindViews() {

    // Power
        this.powerButton= (ImageView) rootView.findViewById(R.id.power);

    // Vol,
        this.volUpButton= (ImageView) rootView.findViewById(R.id.volup);
        this.volDownButton= (ImageView) rootView.findViewById(R.id.voldown);

    //Channel

        this.channelUpButton= (ImageView) rootView.findViewById(R.id.chanel_up);
        this. channelDownButton= (ImageView) rootView.findViewById(R.id.chanel_down);

    //Mute, AV, channel list, index

    muteButton= (ImageView) rootView.findViewById(R.id.mute);
    avButton= (ImageView) rootView.findViewById(R.id.btn_av);
    channelListButton= (ImageView) rootView.findViewById(R.id.chanel_list);
    indexButton= (ImageView) rootView.findViewById(R.id.index);

    //Numbers

        this.oneButton= (ImageView) rootView.findViewById(R.id.btn_one);
        this.twoButton= (ImageView) rootView.findViewById(R.id.btn_two);
        this.threeButton= (ImageView) rootView.findViewById(R.id.btn_three);
        this.fourButton= (ImageView) rootView.findViewById(R.id.btn_four);
        this.fiveButton= (ImageView) rootView.findViewById(R.id.btn_five);
        this.sixButton= (ImageView) rootView.findViewById(R.id.btn_six);
        this.sevenButton= (ImageView) rootView.findViewById(R.id.btn_seven);
        this.eightButton= (ImageView) rootView.findViewById(R.id.btn_eight);
        this.nineButton= (ImageView) rootView.findViewById(R.id.btn_nine);
        this.zeroButton= (ImageView) rootView.findViewById(R.id.btn_zero);

    //Layouts
        this.topLayout= (LinearLayout) rootView.findViewById(R.id.top_layout);
        this.upDownLayout= (RelativeLayout) rootView.findViewById(R.id.buttons_layout_up_down);
        this.numbersLayout= (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

    //UP DOWN
        this.upButton= (ImageView) rootView.findViewById(R.id.button_up);
        this.leftButton= (ImageView) rootView.findViewById(R.id.button_left);
        this.rightButton= (ImageView) rootView.findViewById(R.id.button_right);
        this.downButton= (ImageView) rootView.findViewById(R.id.button_down);
        this.okButton= (ImageView) rootView.findViewById(R.id.button_ok);
        this.menuButton= (ImageView) rootView.findViewById(R.id.menu);

    //COLOR
        this.redButton= (ImageView) rootView.findViewById(R.id.r_buttton);
        this.greenButton= (ImageView) rootView.findViewById(R.id.g_buttton);
        this.numpadButton= (ImageView) rootView.findViewById(R.id.numpad_buttton);
        this.yellowButton= (ImageView) rootView.findViewById(R.id.y_buttton);
        this.blueButton= (ImageView) rootView.findViewById(R.id.b_buttton);

        // The top strip is hidden, so only the layouts below it are shown on this remote.
        topLayout.setVisibility(View.GONE);


        // A fresh table is built on each call. Because onCreateView calls this method only while
        // rootView is null, that happens once per fragment instance. Each string is converted as
        // it is put, so irCodes holds only timing strings, never raw hex.
        irCodes = new SparseArray();
        // Most codes here share carrier word 006D, whose first field is 38028. By the rounding in
        // toIrTimings, 000A gives 263, 001E gives 789 and 0046 gives 1841, so keys with this
        // carrier differ only in the order of those values.
        String mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.voldown, toIrTimings(mode));
        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.volup,toIrTimings(mode));

        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.chanel_up,toIrTimings(mode));

        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.chanel_down, toIrTimings(mode));
        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.mute,toIrTimings(mode));
        // Codes with carrier word 007F get a first field of 32638 instead of 38028. Their
        // durations scale by about 30.638, so 000A gives 306 and 0044 gives 2083.
        mode ="0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E";
        irCodes.put(R.id.btn_av,toIrTimings(mode));

        // With carrier word 006C the product is 108 × 0.241246 ≈ 26.0546, and 1000000 divided by
        // it is about 38380.99, which the cast truncates to 38380.
        mode = "0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C";
        irCodes.put(R.id.chanel_list,toIrTimings(mode));
        mode = "0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E";
        irCodes.put(R.id.index,toIrTimings(mode));
        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.btn_one, toIrTimings(mode));

        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.btn_two, toIrTimings(mode));

        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.btn_three, toIrTimings(mode));

        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.btn_four, toIrTimings(mode));

        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.btn_five, toIrTimings(mode));

        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.btn_six, toIrTimings(mode));

        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.btn_seven,toIrTimings(mode));

        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.btn_eight,toIrTimings(mode));

        mode ="0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.btn_nine, toIrTimings(mode));

        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.btn_zero, toIrTimings(mode));



        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.power, toIrTimings(mode));


        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.menu,toIrTimings(mode));

        mode = "0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E";
        irCodes.put(R.id.r_buttton,toIrTimings(mode));

        mode = "0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E";
        irCodes.put(R.id.g_buttton,toIrTimings(mode));
        mode = "0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 001D 000A 030E";
        irCodes.put(R.id.y_buttton,toIrTimings(mode));
        // The blue key uses carrier word 0073, whose product is about 27.743. Its first field is
        // therefore 36044, and each 0022 word becomes 943.
        mode = "0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB";
        irCodes.put(R.id.b_buttton,toIrTimings(mode));

        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        // To change the signal a key sends, replace the string put under its id. onClick and
        // transmitKey need no change, because they look the code up by that same id.
        irCodes.put(R.id.button_up,toIrTimings(mode));
        mode ="0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.button_left,toIrTimings(mode));

        mode = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.button_right,toIrTimings(mode));
        mode ="0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677";
        irCodes.put(R.id.button_down,toIrTimings(mode));
        mode = "0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E";
        irCodes.put(R.id.button_ok,toIrTimings(mode));

        // Listeners are attached only after irCodes is complete, so no click can run before every
        // code is in the table. numpadButton is registered too; onClick routes it to the layout
        // toggle instead of a transmit.
        powerButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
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
     * Splits the stored string at commas, sending token 0 as the carrier and the rest as the
     * pattern. Without an emitter it shows a toast instead. Any exception raised inside the try,
     * including NumberFormatException from a malformed entry, also ends in a toast rather than
     * reaching the caller.
     */
    public final void transmitKey(int id) {
        try {
        if (irManager.hasIrEmitter()) {
            // First token is the carrier frequency, the rest are the pulse durations
            Object object = irCodes.get(id);
            // For an id with no entry, get returns null and String.valueOf gives the text null,
            // which has no comma. The loop then builds an empty array, and parseInt on tokens[0]
            // throws NumberFormatException, which the generic catch turns into a toast.
            String strPattern = String.valueOf(object);
            String delims = ",";
            String[] tokens = strPattern.split(delims);
            // The array has one slot fewer than tokens because tokens[0] is the carrier. For
            // "38028,263,1841," the carrier is 38028 and the pattern is {263, 1841}.
            int result[] = new int[tokens.length - 1];
            for (int i = 0; i < tokens.length - 1; i++) {
                result[i] = Integer.parseInt(tokens[i + 1]);
            }
            // Both arguments come straight from the string. The carrier is the truncated value
            // from toIrTimings, e.g. 38028 for carrier word 006D.
            irManager.transmit(Integer.parseInt(tokens[0]), result);
        } else {
            // Reached when the helper reports no emitter, so nothing is sent.
            Toast.makeText(context, getResources().getString(R.string.device_not_support_infrared), Toast.LENGTH_LONG).show();
        }
        }catch (NullPointerException ex) {
            // Covers a null irManager, e.g. when this runs before onCreateView has assigned it. It
            // shows the same message as the broader catch below.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception ex) {
                Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * On API 19 (KitKat) and above it transmits and then vibrates for 100 ms, whether or not the
     * transmit succeeded. Below that level it does nothing at all.
     */
    public void pressKeyWithFeedback(int id) {

        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {
                transmitKey(id);
            }
            catch (Exception e)
            {
            }
            // The vibration starts only after transmitKey returns, so the feedback follows the
            // send or its error toast.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the one-shot effect is used in place of vibrate(long); both give 100
                // ms at the default strength.
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(100);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Each IR key forwards its own view id, which is also its key in irCodes. Adding a key
        // therefore needs a case here, an irCodes entry and a listener in bindViews, and ids not
        // listed here are ignored.
        switch (view.getId()) {
            case R.id.power:
                pressKeyWithFeedback(R.id.power);
                break;
            case R.id.volup:
                pressKeyWithFeedback(R.id.volup);
                break;
            case R.id.voldown:
                pressKeyWithFeedback(R.id.voldown);
                break;
            case R.id.chanel_up:
                pressKeyWithFeedback(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressKeyWithFeedback(R.id.chanel_down);
                break;
            case R.id.chanel_list:
                pressKeyWithFeedback(R.id.chanel_list);
                break;
            case R.id.mute:
                pressKeyWithFeedback(R.id.mute);
                break;
            case R.id.btn_av:
                pressKeyWithFeedback(R.id.btn_av);
                break;
            case R.id.index:
                pressKeyWithFeedback(R.id.index);
                break;
            case R.id.btn_one:
                pressKeyWithFeedback(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressKeyWithFeedback(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressKeyWithFeedback(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressKeyWithFeedback(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressKeyWithFeedback(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressKeyWithFeedback(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressKeyWithFeedback(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressKeyWithFeedback(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressKeyWithFeedback(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressKeyWithFeedback(R.id.btn_zero);
                break;
            case R.id.menu:
                pressKeyWithFeedback(R.id.menu);
                break;
            case R.id.r_buttton:
                pressKeyWithFeedback(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKeyWithFeedback(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressKeyWithFeedback(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKeyWithFeedback(R.id.b_buttton);
                break;
            case R.id.button_up:
                pressKeyWithFeedback(R.id.button_up);
                break;
            case R.id.button_left:
                pressKeyWithFeedback(R.id.button_left);
                break;
            case R.id.button_right:
                pressKeyWithFeedback(R.id.button_right);
                break;
            case R.id.button_down:
                pressKeyWithFeedback(R.id.button_down);
                break;
            case R.id.button_ok:
                pressKeyWithFeedback(R.id.button_ok);
                break;
            case R.id.numpad_buttton:
                // isShown is true only if upDownLayout and all its ancestors are visible. When it
                // is false, the else branch shows the direction pad and hides the numbers.
                if(upDownLayout.isShown())
                {
                    upDownLayout.setVisibility(View.GONE);
                    // The fade animations are static fields of another activity. Any exception
                    // here is swallowed, so the layouts still swap even without animation.
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        // setAnimation only assigns the animation to numbersLayout, unlike
                        // startAnimation, which starts it at once.
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }catch (Exception e)
                    {
                    }

                    numbersLayout.setVisibility(View.VISIBLE);

                }else{
                    // Here visibility is swapped before the animations, the reverse of the order
                    // in the branch above.
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }catch (Exception e)
                    {
                    }
                }
        }
    }
}
