/*
 * Shows a TV remote screen whose buttons send infrared patterns through the device's emitter.
 * onCreateView inflates the layout once and calls bindViews, which finds the buttons, fills
 * irCodes by converting each space-separated hex string with buildIrPattern, and registers this
 * fragment as the click listener of every button. onClick routes each key id to pressKey, which
 * calls sendIrCode to parse the stored comma string back into a carrier frequency and an int array
 * for transmit, then vibrates. The numpad button instead swaps the direction panel and the number
 * panel. When no emitter is reported, showNoIrDialog offers to close or to go home through a local
 * broadcast.
 */
package app.remote2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A single instance listens to all 30 registered buttons and tells them apart only by view id in
 * onClick.
 */
public class IrRemoteFragment25 extends Fragment implements View.OnClickListener {
	/**
	 * Set from getContext() on every onCreateView and used for system services, toasts and the
	 * dialog, so the other methods expect a view to have been created first.
	 */
	public Context context;
	/**
	 * Inflated once and kept; while it is non-null, later onCreateView calls skip inflation, view
	 * binding and building the code table.
	 */
	public View rootView;
	public ImageView powerButton, volDownButton, volUpButton, channelUpButton,
			channelDownButton, muteButton, avButton,
			channelListButton, indexButton, oneButton, twoButton,
			threeButton, fourButton, fiveButton, sixButton, sevenButton,
			eightButton, nineButton, zeroButton, upButton, leftButton,
			rightButton, downButton, okButton, menuButton, rButton, gButton,
			numpadButton, yButton, bButton;

	/**
	 * Hidden in bindViews right after lookup.
	 */
	public LinearLayout topLayout;
	/**
	 * The two panels the numpad button switches between; after a toggle one of them is VISIBLE and
	 * the other GONE.
	 */
	public RelativeLayout upDownLayout, numbersLayout;
	/**
	 * Maps a button's view id to the string that buildIrPattern produced for it: the carrier
	 * frequency first, then the durations, all joined by commas with a trailing comma. Filled in
	 * bindViews, where the numpad id gets no entry.
	 */
	public SparseArray irCodes;
	/**
	 * Obtained in onCreateView; sendIrCode asks it whether an emitter exists and passes it the
	 * parsed frequency and pattern.
	 */
	public ConsumerIrManager irManager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Read again on every call, even when rootView is reused, so context follows the host the
		// fragment is currently attached to.
		context = getContext();
		// Only the first call builds the views, so bindViews and its 29 pattern conversions run
		// once per fragment instance.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.activity_haier_1, container,
					false); // Inflate the layout for this fragment
			// Must come after inflate, because bindViews looks up every view through rootView.
			bindViews();

			android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(
					Context.CONSUMER_IR_SERVICE);

			// Assigned after bindViews has registered the listeners, but no click can arrive
			// before this view is returned, so sendIrCode finds it set.
			irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
			try {
				irManager.hasIrEmitter();
			} catch (Exception e) {
			}

			// Exceptions from querying the emitter are swallowed so the screen still appears;
			// sendIrCode checks again on each press and falls back to the dialog or a toast.
			try {
				if (irManager.hasIrEmitter()) {
					android.hardware.ConsumerIrManager.CarrierFrequencyRange[] frequencies = irManager.getCarrierFrequencies();

					for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : frequencies) {
						int min = range.getMinFrequency();
						int max = range.getMaxFrequency();
					}
				}
			} catch (Exception e) {
			}
		}

		return rootView;
	}

	/**
	 * Turns a space-separated hex code into "frequency,d1,d2,...," for sendIrCode. It drops the
	 * first word, reads the second as a frequency code, drops two more words, multiplies every
	 * remaining hex value by 26, and puts the derived frequency in front. Any failure returns the
	 * input unchanged.
	 */
	public String buildIrPattern(String hex) {
		try {
			// Split the hex code into tokens
			String[] tokens = hex.split(" ");
			// A new ArrayList is needed because the list from Arrays.asList is fixed-size and the
			// remove calls below would throw on it.
			ArrayList tokenList = new ArrayList(Arrays.asList(tokens));

			// Drop the leading format word
			tokenList.remove(0);
			// Next word is the carrier frequency code
			int frequencyHex = Integer.parseInt((String) tokenList.remove(0), 16);

			// Drop the two sequence length words
			tokenList.remove(0);
			tokenList.remove(0);

			// Convert to decimal value in list
			for (int i = 0; i < tokenList.size(); i++) {
				// Every remaining token must be valid hex, or the method falls back to returning
				// the input. For 0022: 0x22 = 34, and 34 × 26 = 884; for 0D56: 3414 × 26 = 88764.
				int decimalValue = Integer.parseInt((String) tokenList.get(i), 16);
				tokenList.set(i, Integer.toString(decimalValue * 26)); // Multiply by 26
			}

			// Convert the frequency code to a carrier frequency
			double frequencyInt = (double) frequencyHex;
			// For 006D (109): 109 × 0.241246 ≈ 26.2958, and 1000000 / 26.2958 ≈ 38028.9, which the
			// int cast below truncates to 38028. 006E gives 37683 and 006C gives 38380. A code of
			// 0000 divides by 0.0, which yields Infinity, and the cast turns that into
			// Integer.MAX_VALUE without throwing.
			double divisor = frequencyInt * 0.241246;
			double frequency = (1000000 / divisor);

			// Add frequency to beginning of the list
			tokenList.add(0, Integer.toString((int) frequency));

			// Join into a comma-separated string
			String irPatternStr = "";
			// A comma follows every token, including the last one. String.split(",") in sendIrCode
			// drops trailing empty strings, so no empty element reaches parseInt.
			Iterator iter = tokenList.iterator();
			while (iter.hasNext()) {
				String token = (String) iter.next();
				irPatternStr += token + ",";
			}

			return irPatternStr;
		} catch (Exception e) {
			// Reached on fewer than four words (remove on an empty list) or on a non-hex token,
			// including an empty string produced by doubled spaces.
			e.printStackTrace();
		}

		// The raw hex keeps the map entry non-null, but it contains no commas, so sendIrCode fails
		// to parse it as one integer and shows its error toast.
		return hex;
	}

	/**
	 * Looks up every view, hides topLayout, builds irCodes and registers the listeners. It needs
	 * rootView to be inflated already and is called from onCreateView only on the first inflation.
	 */
	public final void bindViews() {
		powerButton = (ImageView) rootView.findViewById(R.id.power);
		volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
		volUpButton = (ImageView) rootView.findViewById(R.id.volup);
		channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
		channelDownButton = (ImageView) rootView
				.findViewById(R.id.chanel_down);
		muteButton = (ImageView) rootView.findViewById(R.id.mute);
		avButton = (ImageView) rootView.findViewById(R.id.btn_av);
		channelListButton = (ImageView) rootView
				.findViewById(R.id.chanel_list);
		indexButton = (ImageView) rootView.findViewById(R.id.index);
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
		upDownLayout = (RelativeLayout) rootView
				.findViewById(R.id.buttons_layout_up_down);
		numbersLayout = (RelativeLayout) rootView
				.findViewById(R.id.numbers_layout);
		upButton = (ImageView) rootView.findViewById(R.id.button_up);
		leftButton = (ImageView) rootView.findViewById(R.id.button_left);
		rightButton = (ImageView) rootView.findViewById(R.id.button_right);
		downButton = (ImageView) rootView.findViewById(R.id.button_down);
		okButton = (ImageView) rootView.findViewById(R.id.button_ok);
		menuButton = (ImageView) rootView.findViewById(R.id.menu);
		rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
		gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
		numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
		yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
		bButton = (ImageView) rootView.findViewById(R.id.b_buttton);

		topLayout.setVisibility(View.GONE);
		// A new table on each call, so calling bindViews again rebuilds all entries instead of
		// adding to old ones.
		irCodes = new SparseArray();

		// Each string is converted here, once, so a malformed code does not stop the screen from
		// loading; its button shows the error toast only when pressed.
		irCodes.put(R.id.voldown, buildIrPattern("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
		irCodes.put(R.id.volup, buildIrPattern("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
		irCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0022 0022 0D78"));
		irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0043 0022 0D56"));
		irCodes.put(R.id.mute, buildIrPattern("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0D56"));
		irCodes.put(R.id.btn_av, buildIrPattern("0000 006D 0000 000B 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0044 0D78"));
		irCodes.put(R.id.chanel_list, buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
		irCodes.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 064B 0156 0055 0016 0E41"));

		// The codes differ in their leading words, so each is converted with its own frequency
		// code and its own count of dropped words; buildIrPattern reads the second word only.
		irCodes.put(R.id.btn_one, buildIrPattern("0000 006D 0000 000D 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0D56"));
		irCodes.put(R.id.btn_two, buildIrPattern("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0D78"));
		irCodes.put(R.id.btn_three, buildIrPattern("0000 006D 0000 000D 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0D56"));
		irCodes.put(R.id.btn_four, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
		irCodes.put(R.id.btn_five, buildIrPattern("0000 006D 0022 0010 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60"));
		irCodes.put(R.id.btn_six, buildIrPattern("0000 006D 0022 0010 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F"));
		irCodes.put(R.id.btn_seven, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
		irCodes.put(R.id.btn_eight, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
		irCodes.put(R.id.btn_nine, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
		irCodes.put(R.id.btn_zero, buildIrPattern("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));

		irCodes.put(R.id.power, buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0056 0015 0E3F"));
		irCodes.put(R.id.menu, buildIrPattern("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));

		irCodes.put(R.id.r_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
		irCodes.put(R.id.g_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
		irCodes.put(R.id.y_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
		irCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

		irCodes.put(R.id.button_up, buildIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
		irCodes.put(R.id.button_left, buildIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
		irCodes.put(R.id.button_right, buildIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
		irCodes.put(R.id.button_down, buildIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
		irCodes.put(R.id.button_ok, buildIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));

		// The table is complete before any listener is set, so a click always finds its entry
		// already built.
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
		rButton.setOnClickListener(this);
		gButton.setOnClickListener(this);
		// Registered like the key buttons but without an irCodes entry; onClick handles it by
		// toggling panels instead of sending.
		numpadButton.setOnClickListener(this);
		yButton.setOnClickListener(this);
		bButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each key case passes its own id, which matches its irCodes key; ids without a case do
		// nothing.
		switch (v.getId()) {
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
			case R.id.btn_av:
				pressKey(R.id.btn_av);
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
			case R.id.button_ok:
				pressKey(R.id.button_ok);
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
			case R.id.menu:
				pressKey(R.id.menu);
				break;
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
				// isShown is true only when the panel and all of its ancestors are visible, so a
				// hidden parent also leads to the else branch.
				if (upDownLayout.isShown()) {
					upDownLayout.setVisibility(View.GONE);
					// The fades come from static fields of SelectTvBrandActivity; a failure
					// starting them is ignored, and the visibility change still completes.
					try {
						upDownLayout
								.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
						numbersLayout
								.setAnimation(SelectTvBrandActivity.fadeInAnimation);
					} catch (Exception e) {
					}

					numbersLayout.setVisibility(View.VISIBLE);
				} else {
					// Brings the direction panel back and hides the numbers, with the fades
					// reversed.
					upDownLayout.setVisibility(View.VISIBLE);
					numbersLayout.setVisibility(View.GONE);
					try {
						upDownLayout
								.startAnimation(SelectTvBrandActivity.fadeInAnimation);
						numbersLayout
								.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
					} catch (Exception e) {
					}

				}
				break;
		}
	}

	/**
	 * Parses the stored pattern for key and transmits it, or shows the no-emitter dialog. Every
	 * failure ends in the same long toast instead of propagating to pressKey.
	 */
	public final void sendIrCode(int key) {
		try {
			if (irManager.hasIrEmitter()) {
				// For an id with no entry, get returns null and String.valueOf yields "null", so
				// parseInt of pattern[0] throws and the toast is shown.
				String irCode = String.valueOf(irCodes.get(key));

				final String[] pattern = irCode.split(",");

				// One slot fewer than the split result, because pattern[0] is the frequency. For
				// "38028,884,884," the split gives three strings, so the array is {884, 884}.
				int[] irPattern = new int[pattern.length - 1];

				for (int i = 0; i < irPattern.length; i++) {
					irPattern[i] = Integer.parseInt(pattern[i + 1]);
				}

				// The frequency goes in as a separate argument and only the durations go into the
				// array.
				irManager.transmit(Integer.parseInt(pattern[0]), irPattern);
			} else {
				showNoIrDialog();
			}
		} catch (NullPointerException e) {
			Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Sends the code for keycode and then vibrates for 100 ms. Below KitKat (API 19) neither
	 * happens. The vibration runs even when sending failed or the dialog was shown, because
	 * sendIrCode handles its own errors.
	 */
	public void pressKey(int keycode) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			try {
				sendIrCode(keycode);
			} catch (Exception e) {
			}
			// Assumes a vibrator service is present; a null return would throw here, outside the
			// try block.
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// API 26 and above need a
				// VibrationEffect; older versions use the millisecond overload.
				vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
			} else {
				vibrator.vibrate(100);
			}
		}

	}

	public final void showNoIrDialog() {
		// A new dialog is built on every call, so each failed press without an emitter opens
		// another one.
		final Dialog dialog = new Dialog(context);
		try {
			// Made transparent so only the drawn content of the dialog layout shows; a null window
			// is ignored.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
					Color.TRANSPARENT));
		} catch (Exception e) {
		}
		// Android requires window features to be requested before content is added, so this must
		// stay before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.no_infrared_found_dialoug);
		try {
			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
		} catch (Exception e) {
		}
		LinearLayout linearLayout = (LinearLayout) dialog
				.findViewById(R.id.loading_layout);
		// The cancel button only dismisses; the home layout below also notifies the rest of the
		// app.
		ImageView imageView = (ImageView) dialog.findViewById(R.id.cancel);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		LinearLayout homeLayout = (LinearLayout) dialog.findViewById(R.id.home_layout);
		homeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The action string comes from a resource; only receivers registered with
				// LocalBroadcastManager in this process for that action receive it.
				LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_frag_pref)));

				dialog.dismiss();
			}
		});

		// Shown with both handlers set, so either tap closes it.
		dialog.show();
	}
}
