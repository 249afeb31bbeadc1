/*
 * A fragment that shows a TV remote-control keypad and sends infrared codes when its buttons are
 * tapped. On the first view creation it inflates the layout. bindViews then looks up the buttons,
 * builds a table from button id to a command string by passing each space-separated hex string
 * through parseIrTimings, and registers the fragment as every button's click listener. A tap goes
 * from onClick to vibrateAndTransmit. That method calls transmitCode, which splits the stored
 * comma string back into a carrier frequency and an int pattern for the IR wrapper, and then
 * vibrates briefly. The numpad button sends nothing; it swaps which of two button layouts is
 * visible.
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
 * Its views, IR wrapper and code table are public fields. They are filled once per inflated view
 * and then read by the click handlers.
 */
public class RemoteControlFragment8 extends Fragment implements View.OnClickListener {

	/**
	 * Kept across onCreateView calls. Once it is set, later calls return this same view and skip
	 * view binding and code parsing.
	 */
	public View rootView;
	/**
	 * Refreshed on every onCreateView call. transmitCode and vibrateAndTransmit use it for toasts
	 * and for the vibrator service.
	 */
	public Context context ;
	/**
	 * Wrapper from the app's utils package. transmitCode checks it for an emitter before each send
	 * and transmits through it.
	 */
	public ConsumerIrManager consumerIrManager ;

	public ImageView power ;
	public ImageView volDown ;
	public ImageView volUp ;
	public ImageView channelUp ;
	public ImageView channelDown ;
	public ImageView chanelList ;
	public ImageView mute ;
	public ImageView btnAv ;
	public ImageView index ;
	public ImageView oneButton ;
	public ImageView twoButton ;
	public ImageView threeButton ;
	public ImageView fourButton ;
	public ImageView fiveButton;
	public ImageView sixButton;
	public ImageView sevenButton;
	public ImageView eightButton;
	public ImageView nineButton;
	public ImageView zeroButton;
	public ImageView upButton;
	public ImageView downButton;
	public ImageView leftButton;
	public ImageView rightButton;
	public ImageView okButton;
	public ImageView menuButton;
	public ImageView redButton;
	public ImageView greenButton;
	public ImageView yellowButton;
	public ImageView blueButton ;
	public ImageView numpadButton ;

	public LinearLayout topLayout ;
	public RelativeLayout upDownLayout, numbersLayout ;

	/**
	 * Raw SparseArray keyed by clicked-view id; each value is the String built by parseIrTimings.
	 * Every listened button except the numpad one has an entry.
	 */
	public SparseArray irCodes ;

	/**
	 * Fills context first, so the toast and vibrator code can use it even when the cached view is
	 * returned.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getContext() ;
		// Inflation, binding and code parsing run only while rootView is null. They therefore
		// happen once per fragment instance, even if the view is requested again.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.activity_haier_1, container,
					false);

			// Must follow the inflate call, because bindViews looks up every view through
			// rootView.
			bindViews();

			android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager)
					context.getSystemService(Context.CONSUMER_IR_SERVICE);

			// This wrapper field, not the local system-service reference above, is the one that
			// transmitCode later checks and transmits through.
			consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(context) ;

			// The emitter and carrier-frequency queries sit in a try whose catch is empty. If any
			// of them throws, the inflated view is still returned.
			try {
				consumerIrManager.hasIrEmitter();
				if (consumerIrManager.hasIrEmitter()) {

					android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs =
							consumerIrManager.getCarrierFrequencies();
					for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs)	{
						range.getMinFrequency() ;
						range.getMaxFrequency();
					}
				}
			} catch (Exception e) {
			}

		}
		return rootView;
	}

	/**
	 * Turns one space-separated hex string into "frequency,t1,t2,...," form. It drops the first
	 * word and reads the second as the carrier word. It also drops the third and fourth words and
	 * scales each remaining word. Parsing happens outside the try, so fewer than four words throws
	 * IndexOutOfBoundsException, and a non-hex or empty token (from a double space) throws
	 * NumberFormatException to the caller.
	 */
	public String parseIrTimings(String string) {
		String irTiming = string;
		ArrayList<String> irTimings = new ArrayList<String>(
				Arrays.asList(irTiming.split(" ")));
		// Each remove(0) shifts the list left, so these four calls take the first four words in
		// order: the first, third and fourth are discarded and only the second is kept.
		irTimings.remove(0);
		// Parsed in base 16, so a hypothetical word "0064" gives 100.
		int frequency = Integer.parseInt(irTimings.remove(0), 16);
		irTimings.remove(0);
		irTimings.remove(0);
		// After the four removals, index 0 is the fifth word of the input. Each word is read as
		// hex and multiplied by 26 in place; for example, "000A" becomes 10 and is stored as
		// "260".
		for (int i = 0; i < irTimings.size(); i++) {
			int newtime = Integer.parseInt(irTimings.get(i), 16);
			irTimings.set(i, Integer.toString(newtime * 26));
		}

		/** changing timings to android format */

		irTiming = "";
		// Uses the carrier word parsed above; for 100 this is 1000000 / 24.1246 ≈ 41451.5,
		// truncated to 41451. A carrier word of 0 makes the double division infinite, and the int
		// cast then yields Integer.MAX_VALUE.
		frequency = (int) (1000000 / (frequency * 0.241246));
		try {
			// The frequency is inserted at index 0 so that transmitCode can read it as the first
			// comma-separated field.
			irTimings.add(0, Integer.toString(frequency));
			// Every entry, the last one included, is followed by a comma. String.split in
			// transmitCode drops trailing empty strings, so the extra comma adds no element.
			for (String i : irTimings) {
				irTiming += i + ",";
			}
		} catch (Exception e) {
		}

		return irTiming;
	}

	/**
	 * Requires rootView to be inflated, since every lookup goes through it. It also parses every
	 * code string, so all of that parsing runs here on the caller's thread.
	 */
	public final void bindViews() {

		power = (ImageView) rootView.findViewById(R.id.power);
		volDown = (ImageView) rootView.findViewById(R.id.voldown);
		volUp = (ImageView) rootView.findViewById(R.id.volup);
		channelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
		channelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
		mute = (ImageView) rootView.findViewById(R.id.mute);
		btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
		chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
		index = (ImageView) rootView.findViewById(R.id.index);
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

		// The top layout is hidden as soon as the views are bound.
		topLayout.setVisibility(View.GONE);

		// Each put parses its string immediately. The stored value is the finished comma string,
		// so clicks only split and convert it.
		irCodes = new SparseArray();
		irCodes.put(R.id.voldown, parseIrTimings("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 05FA 0156 0055 0016 05FA"));
		irCodes.put(R.id.volup, parseIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 05F8 0155 0054 0016 0E40"));
		irCodes.put(R.id.chanel_up, parseIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F8 0156 0055 0016 0E45"));
		irCodes.put(R.id.chanel_down, parseIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0016 05F8"));
		irCodes.put(R.id.mute, parseIrTimings("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
		irCodes.put(R.id.btn_av, parseIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 05F9 0155 0055 0016 05F"));
		irCodes.put(R.id.chanel_list, parseIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 05F8"));
		irCodes.put(R.id.index, parseIrTimings("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0016 05F7"));
		irCodes.put(R.id.btn_one, parseIrTimings("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 05F9 0155 0055 0015 0E43"));
		irCodes.put(R.id.btn_two, parseIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 05F7 0155 0055 0016 05F7"));
		irCodes.put(R.id.btn_three, parseIrTimings("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0015 0E44"));
		irCodes.put(R.id.btn_four, parseIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F6 0155 0055 0016 05F6"));
		irCodes.put(R.id.btn_five, parseIrTimings("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F7 0155 0055 0015 0E43"));
		irCodes.put(R.id.btn_six, parseIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0157 0055 0015 05F7"));
		irCodes.put(R.id.btn_seven, parseIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F7 0156 0055 0015 0E44"));
		irCodes.put(R.id.btn_eight, parseIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F8 0157 0055 0015 05F8"));
		irCodes.put(R.id.btn_nine, parseIrTimings("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 05F8"));
		irCodes.put(R.id.btn_zero, parseIrTimings("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F7 0155 0055 0016 05F7"));
		irCodes.put(R.id.power, parseIrTimings("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 05F7 0155 0055 0016 05F7"));
		irCodes.put(R.id.menu, parseIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 05F6"));
		irCodes.put(R.id.r_buttton, parseIrTimings("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 05EC 0156 0056 0014 0E44"));
		irCodes.put(R.id.g_buttton, parseIrTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0056 0015 0E44"));
		irCodes.put(R.id.y_buttton, parseIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0156 0056 0015 0E44"));
		irCodes.put(R.id.b_buttton, parseIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0156 0055 0015 0E44"));
		irCodes.put(R.id.button_up, parseIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 05F7 0156 0055 0016 05F7"));
		irCodes.put(R.id.button_left, parseIrTimings("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 05F9 0155 0055 0016 05F9"));
		irCodes.put(R.id.button_right, parseIrTimings("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0016 05F9"));
		irCodes.put(R.id.button_down, parseIrTimings("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 05F9 0155 0055 0016 05F9"));
		irCodes.put(R.id.button_ok, parseIrTimings("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 05FA 0156 0055 0016 05FA"));
		
		
		// The fragment itself handles each of these views, and onClick tells them apart by view
		// id.
		power.setOnClickListener(this);
		volDown.setOnClickListener(this);
		volUp.setOnClickListener(this);
		channelUp.setOnClickListener(this);
		channelDown.setOnClickListener(this);
		mute.setOnClickListener(this);
		btnAv.setOnClickListener(this);
		chanelList.setOnClickListener(this);
		index.setOnClickListener(this);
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
	 * Sends the code stored for buttonId when the wrapper reports an emitter; otherwise it shows a
	 * toast. Any exception, including a bad stored string, is caught and shown as a generic error
	 * toast, so callers never see it.
	 */
	public final void transmitCode (int buttonId) {
		try {
			if (consumerIrManager.hasIrEmitter()) {

				// A missing key gives null, which String.valueOf turns into the text "null". Its
				// single field then fails Integer.parseInt below and lands in the generic catch.
				String remoteData = String.valueOf(irCodes.get(buttonId));
					String[] input = remoteData.split(",") ;
					// The first field is the frequency, so the pattern holds the rest. For
					// example, "41451,260,416," splits into three fields, giving len 2 and the
					// pattern [260, 416] sent at 41451.
					int len = input.length - 1 ;

					int pattern [] = new int [len] ;
					for (int i = 0 ; i < len ; i++) {
						pattern[i] = Integer.parseInt(input[i + 1]) ;
					}
					// transmit the code
					consumerIrManager.transmit(Integer.parseInt(input[0]), pattern);
				} else {
					// Reached only when the wrapper says there is no emitter; nothing is
					// transmitted in that case.
					Toast.makeText(context,
							getResources().getString(R.string.device_not_support_infrared),
							Toast.LENGTH_LONG).show();
				}
		} catch (NullPointerException e) {
			// Same message as the general catch below; both branches only show a toast.
			Toast.makeText(context,
					getResources().getString(R.string.opps_something_went_wrong),
					Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Toast.makeText(context,
					getResources().getString(R.string.opps_something_went_wrong),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Sends the code and then vibrates for 100 ms. The vibration happens even if sending failed,
	 * since transmitCode handles its own errors.
	 */
	public void vibrateAndTransmit(int buttonId) {
        // Below KitKat the method does nothing at all: no transmit and no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
				// transmitCode already catches Exception, so this outer catch adds nothing on the
				// normal path.
				transmitCode(buttonId) ;
			} catch (Exception e) {
			}
			Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			// Both branches give the same 100 ms pulse. Oreo and later use VibrationEffect with
			// the default amplitude, and older releases use the plain duration call.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
			} else {
				v.vibrate(100);
			}
        }
    }

	/**
	 * Maps each clicked view to an action by its id. Every code button passes its own id to
	 * vibrateAndTransmit, which looks it up in irCodes.
	 */
	@Override
	public void onClick(View v) {

		// An id that matches no case falls through the switch and does nothing.
		switch (v.getId()){
			case R.id.btn_one:
				vibrateAndTransmit(R.id.btn_one);
				break;
			case R.id.btn_two:
				vibrateAndTransmit(R.id.btn_two);
				break;
			case R.id.btn_three:
				vibrateAndTransmit(R.id.btn_three);
				break;
			case R.id.btn_four:
				vibrateAndTransmit(R.id.btn_four);
				break;
			case R.id.btn_five:
				vibrateAndTransmit(R.id.btn_five);
				break;
			case R.id.btn_six:
				vibrateAndTransmit(R.id.btn_six);
				break;
			case R.id.btn_seven:
				vibrateAndTransmit(R.id.btn_seven);
				break;
			case R.id.btn_eight:
				vibrateAndTransmit(R.id.btn_eight);
				break;
			case R.id.btn_nine:
				vibrateAndTransmit(R.id.btn_nine);
				break;
			case R.id.btn_zero:
				vibrateAndTransmit(R.id.btn_zero);
				break;
			case R.id.power:
				vibrateAndTransmit(R.id.power);
				break;
			case R.id.chanel_up:
				vibrateAndTransmit(R.id.chanel_up);
				break;
			case R.id.chanel_down:
				vibrateAndTransmit(R.id.chanel_down);
				break;
			case R.id.mute:
				vibrateAndTransmit(R.id.mute);
				break;
			case R.id.btn_av:
				vibrateAndTransmit(R.id.btn_av);
				break;
			case R.id.chanel_list:
				vibrateAndTransmit(R.id.chanel_list);
				break;
			case R.id.index:
				vibrateAndTransmit(R.id.index);
				break;
			case R.id.button_up:
				vibrateAndTransmit(R.id.button_up);
				break;
			case R.id.button_down:
				vibrateAndTransmit(R.id.button_down);
				break;
			case R.id.button_left:
				vibrateAndTransmit(R.id.button_left);
				break;
			case R.id.button_right:
				vibrateAndTransmit(R.id.button_right);
				break;
			case R.id.button_ok:
				vibrateAndTransmit(R.id.button_ok);
				break;
			case R.id.voldown:
				vibrateAndTransmit(R.id.voldown);
				break;
			case R.id.volup:
				vibrateAndTransmit(R.id.volup);
				break;
			case R.id.menu:
				vibrateAndTransmit(R.id.menu);
				break;
			case R.id.r_buttton:
				vibrateAndTransmit(R.id.r_buttton);
				break;
			case R.id.g_buttton:
				vibrateAndTransmit(R.id.g_buttton);
				break;
			case R.id.y_buttton:
				vibrateAndTransmit(R.id.y_buttton);
				break;
			case R.id.b_buttton:
				vibrateAndTransmit(R.id.b_buttton);
				break;
			// Toggles between the arrow-key layout and the numbers layout instead of sending a
			// code.
			case R.id.numpad_buttton:
				// isShown is true only when the view and all its ancestors are visible. If a
				// parent is hidden, the else branch runs and shows the arrow keys.
				if (upDownLayout.isShown()){
					upDownLayout.setVisibility(View.GONE);
					try {
						// The animations are static fields of SelectTvBrandActivity. Any exception
						// from starting them is swallowed, and the visibility changes still take
						// effect.
						upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
						numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
					}
					catch (Exception e){
					}
					numbersLayout.setVisibility(View.VISIBLE);

				}
				else {
					// Reverse of the branch above: the arrow keys fade in and the numbers layout
					// is hidden.
					upDownLayout.setVisibility(View.VISIBLE);
					numbersLayout.setVisibility(View.GONE);
					try {
						upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
						numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
					}
					catch (Exception e){
					}

				}
				break;
		}

		}
}
