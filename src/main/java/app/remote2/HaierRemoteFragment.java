/*
 * Shows a TV remote screen whose buttons send infrared patterns and give a short vibration. On the
 * first view creation, bindViews looks up the buttons and turns one hex code string per IR button
 * into a comma-separated "frequency,timing,timing,..." string via parseIrSignal. It stores that
 * string in irCodes under the button's view id and registers the fragment as the click listener. A
 * click reaches onClick, which hands the same view id to pressIrButton. That calls transmitIr,
 * which splits the stored string back into a frequency and an int pattern for irBlaster, or opens
 * showNoIrDialog when irBlaster reports no emitter.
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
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

/**
 * One instance serves as the click listener for all bound buttons, so onClick must tell them apart
 * by view id alone.
 */
public class HaierRemoteFragment extends Fragment implements View.OnClickListener {

  /**
   * Cached inflated layout; onCreateView inflates only while this is null, so the fragment keeps
   * one view tree and one irCodes map across view recreations.
   */
  public View rootView;

  /**
   * Context captured at each onCreateView and later used for toasts, the vibrator, the dialog and
   * the local broadcast; it is null until onCreateView has run.
   */
  public Context c;


  //////////////////////////////////////IR//////////////////////////////////////
  
  public SparseArray irCodes; 

  /**
   * Wrapper obtained from the project's ConsumerIrManager.getSupportConsumerIrManager; if it stays
   * null, transmitIr hits a NullPointerException and shows the error toast instead of
   * transmitting.
   */
  public ConsumerIrManager irBlaster;

  
  /**
   * Button fields are filled by bindViews and only serve to attach this fragment as their click
   * listener; which IR code a click sends comes from the view id, not from the field.
   */
  public ImageView volDownButton,volUpButton, channelUpButton, channelDownButton, muteButton;
  public ImageView avButton, channelListButton, indexButton, numpadButton;
  public ImageView oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;
  public ImageView redButton,greenButton,yellowButton,blueButton,powerButton, menuButton;
  public ImageView upButton,leftButton,okButton,rightButton,downButton;

  
  /**
   * upDownLayout and numbersLayout are swapped by the numpad button so that only one of the two
   * panels is visible at a time.
   */
  public RelativeLayout upDownLayout,numbersLayout;
  public LinearLayout topLayout;
  
  /**
   * Returns the cached rootView when it already exists, so the binding and IR code parsing in
   * bindViews run only once per fragment instance.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Refreshed on every call, even when the view is reused, so c tracks the host of the latest
    // creation.
    c = getContext();
    if (rootView == null) {
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
      // Must follow the inflate, because bindViews reads every view from rootView and would throw
      // if it were still null.
      bindViews();

      android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager)
          c.getSystemService(Context.CONSUMER_IR_SERVICE);

      irBlaster = ConsumerIrManager.getSupportConsumerIrManager(c);

      // Any exception while probing the emitter is swallowed so that the view is still returned; a
      // missing emitter is reported later, on the first button press, by transmitIr.
      try {
        irBlaster.hasIrEmitter();
        if (irBlaster.hasIrEmitter()) {

          android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irBlaster.getCarrierFrequencies();
          for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
            range.getMinFrequency();
            range.getMaxFrequency();
          }

        }
      } catch (Exception ee1) {
      }

    }

    
    // Same object on every call after the first, so listeners and irCodes set up earlier stay
    // valid.
    return rootView;

  }

  
  
  ///////////////////////////////////////IR//////////////////////////////////////////
  
  public String parseIrSignal(String input) {
  	// Turns a space-separated hex code into "frequency,t1,t2,...,"; for input "0000 0064 0000 0001
  	// 000A 0014", frequency is 0x64 = 100, divisor is 24.1246, hz is 1000000 / 24.1246 ≈ 41451.46
  	// → 41451, and the timings become 10*26 = 260 and 20*26 = 520, giving "41451,260,520,".
  	double frequency;
  	String result = input;

  	// Splitting on single spaces means a double space yields an empty token, and
  	// Integer.parseInt("") then throws out of this method.
  	ArrayList<String> nums = new ArrayList<String>(Arrays.asList(input.split(" ")));
  	double divisor;
  	// The four removals assume at least four tokens; with fewer, ArrayList.remove throws
  	// IndexOutOfBoundsException, which is not caught here and reaches the caller.
  	nums.remove(0);	//leading code -- not using it
  	// The second token is the only one that influences the frequency; it is parsed as hexadecimal,
  	// so "006D" gives 109.
  	frequency = Integer.parseInt(nums.remove(0), 16);						//get frequency
  	nums.remove(0);	//first pair unused
  	nums.remove(0);	//first pair unused

  	// Each remaining token is replaced in place by its hex value times 26 as a decimal string; a
  	// non-hex token throws NumberFormatException here, outside the try below.
  	for (int loop = 0; loop < nums.size(); loop++) {
			nums.set(loop, Integer.toString(Integer.parseInt(nums.get(loop), 16) * 26));
		}

  	// A frequency token of 0 makes the divisor 0.0, so hz becomes Infinity and the int cast below
  	// gives Integer.MAX_VALUE rather than failing.
  	divisor = frequency * 0.241246;
  	double hz = 1000000L / divisor;
  	
  	// Only the string assembly is guarded; if it fails, result has already been set to "" or holds
  	// a partial string, and that is what is returned.
  	try
  	{
			// The frequency is prepended as the first list element so transmitIr can read it as
			// pattern[0]; the cast truncates, so 41451.46 becomes 41451.
			nums.add(0, Integer.toString((int) hz));
			result = "";
			for (String tmp : nums) {
				// Every element, including the last, is followed by a comma; the trailing comma is
				// harmless because String.split drops trailing empty strings in transmitIr.
				result = result+tmp+",";
			}
  	}
  	catch (Exception e) {
  	}
  	return result;
  }


  /**
   * Needs rootView already inflated; it hides the top layout, fills irCodes, then attaches
   * listeners, so codes exist before any click can arrive.
   */
  public final void bindViews() {
    powerButton = (ImageView) rootView.findViewById(R.id.power);
    volDownButton = (ImageView)rootView.findViewById(R.id.voldown);
    volUpButton = (ImageView)rootView.findViewById(R.id.volup);
    channelUpButton = (ImageView)rootView.findViewById(R.id.chanel_up);
    channelDownButton = (ImageView)rootView.findViewById(R.id.chanel_down);
    muteButton = (ImageView)rootView.findViewById(R.id.mute);
    avButton = (ImageView)rootView.findViewById(R.id.btn_av);
    channelListButton = (ImageView)rootView.findViewById(R.id.chanel_list);
    indexButton = (ImageView)rootView.findViewById(R.id.index);
    oneButton = (ImageView)rootView.findViewById(R.id.btn_one);
    twoButton = (ImageView)rootView.findViewById(R.id.btn_two);
    threeButton = (ImageView)rootView.findViewById(R.id.btn_three);
    fourButton = (ImageView)rootView.findViewById(R.id.btn_four);
    fiveButton = (ImageView)rootView.findViewById(R.id.btn_five);
    sixButton = (ImageView)rootView.findViewById(R.id.btn_six);
    sevenButton = (ImageView)rootView.findViewById(R.id.btn_seven);
    eightButton = (ImageView)rootView.findViewById(R.id.btn_eight);
    nineButton = (ImageView)rootView.findViewById(R.id.btn_nine);
    zeroButton = (ImageView)rootView.findViewById(R.id.btn_zero);
    
    topLayout = (LinearLayout)rootView.findViewById(R.id.top_layout);
    upDownLayout = (RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
    numbersLayout = (RelativeLayout)rootView. findViewById(R.id.numbers_layout);
    
    upButton = (ImageView)rootView. findViewById(R.id.button_up);
    leftButton = (ImageView)rootView. findViewById(R.id.button_left);
    rightButton = (ImageView)rootView. findViewById(R.id.button_right);
    downButton = (ImageView)rootView. findViewById(R.id.button_down);
    okButton = (ImageView)rootView. findViewById(R.id.button_ok);
    menuButton = (ImageView)rootView. findViewById(R.id.menu);
    
    redButton = (ImageView)rootView. findViewById(R.id.r_buttton);
    greenButton = (ImageView)rootView. findViewById(R.id.g_buttton);
    numpadButton = (ImageView)rootView. findViewById(R.id.numpad_buttton);
    yellowButton = (ImageView)rootView. findViewById(R.id.y_buttton);
    blueButton = (ImageView)rootView. findViewById(R.id.b_buttton);
    
    // topLayout is hidden at bind time and nothing in this class shows it again.
    topLayout.setVisibility(View.GONE);

    // Raw SparseArray keyed by view id; every value is the String returned by parseIrSignal, which
    // transmitIr later converts back with String.valueOf and split.
    irCodes = new SparseArray();

    // Each code is parsed once here, so a malformed string throws during bindViews and aborts
    // onCreateView before any listener is attached.
    irCodes.put(R.id.voldown, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.volup, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.chanel_up, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.chanel_down, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.mute, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.btn_av, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.chanel_list, parseIrSignal("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
    irCodes.put(R.id.index, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.btn_one, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.btn_two, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.btn_three, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.btn_four, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.btn_five, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.btn_six, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.btn_seven, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.btn_eight, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.btn_nine, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.btn_zero, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.power, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.menu, parseIrSignal("0000 006D 0000 0022 0156 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3"));
    
    // These four strings use a different second token than most others, so their computed
    // frequency differs; transmitIr sends whatever frequency each string carries.
    irCodes.put(R.id.r_buttton, parseIrSignal("0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4"));
    irCodes.put(R.id.g_buttton, parseIrSignal("0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4"));
    irCodes.put(R.id.y_buttton, parseIrSignal("0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4"));
    irCodes.put(R.id.b_buttton, parseIrSignal("0000 006E 0000 0022 0153 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 05C4"));


    irCodes.put(R.id.button_up, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.button_left, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.button_right, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.button_down, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));
    irCodes.put(R.id.button_ok, parseIrSignal("0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3"));

    
    // numpadButton also gets this listener but has no irCodes entry; onClick handles it as a panel
    // toggle and never transmits for it.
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
   * Reads the stored string for id, splits it on commas, and sends element 0 as the frequency and
   * the rest as the int pattern; for "41451,260,520," it calls transmit(41451, [260, 520]).
   */
  public final void transmitIr(int id) {
    int[] intPattern;
    String[] pattern;
    int freq;

    try {
      // A null irBlaster throws NullPointerException here, which is caught below and shown as the
      // error toast.
      if (!irBlaster.hasIrEmitter()) {
        showNoIrDialog();

      } else {

        int loop;

        // An id with no entry gives get() == null, String.valueOf turns that into "null", and
        // parseInt("null") below throws NumberFormatException, which ends in the error toast.
        pattern = String.valueOf(irCodes.get(id)).split(",");
        // Length is one less than the token count because the first token is the frequency; a
        // string holding only a frequency yields an empty pattern.
        intPattern = new int[pattern.length - 1];

        for (loop = 0; loop < (pattern.length - 1); loop++) {
          intPattern[loop] = Integer.parseInt(pattern[loop + 1]);
        }

        freq = Integer.parseInt(pattern[0]);

        // Only reached after all tokens parsed, so a bad code never sends a partial pattern.
        irBlaster.transmit(freq, intPattern);
      }

    }catch(NullPointerException nullPointerException){

      // c and getResources() are used here, so the toast needs the fragment still attached to its
      // context.
      Toast.makeText(c,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
    }

    catch (Exception e) {
      // Any other failure, such as a parse error or an exception from transmit, ends in the same
      // toast as the null case.
      Toast.makeText(c,getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
    }

  }

  /**
   * Does nothing at all below API 19 (KitKat): no transmission and no vibration.
   */
  @SuppressWarnings("deprecation")
  public void pressIrButton(int id) {
	  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		  try {
			  // transmitIr already catches Exception itself, so this outer catch only adds a
			  // second layer; either way, flow continues to the vibration.
			  transmitIr(id);
		  } catch (Exception e){
		  }

		  // The vibration runs after every call on API 19+, whether the transmission succeeded,
		  // failed with a toast, or opened the no-emitter dialog.
		  Vibrator vibrator = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
		  // API 26+ uses a one-shot VibrationEffect of 100 ms at default amplitude; older devices
		  // use the deprecated duration-only call with the same 100 ms.
		  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			  vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
		  } else {
			  //deprecated in API 26
			  vibrator.vibrate(100);
		}
    }
  }


  /**
   * Builds a new full-screen dialog on each call, so repeated presses without an emitter can stack
   * several dialogs.
   */
  public final void showNoIrDialog() {
    final Dialog dialog = new Dialog(c);

    try {
      // A transparent ColorDrawable lets only the content layout show. A
      // failure here is caught so the dialog still opens.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    } catch (Exception e1) {
    }

    // Must come before setContentView, since Android rejects window feature requests after content
    // has been set.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.no_infrared_found_dialoug);
    try {
      // Stretches the dialog window to the full screen; as with the background, a failure is
      // swallowed so the dialog still shows.
      dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    } catch (Exception e1) {
    }
    final LinearLayout layoutLinearLayout=(LinearLayout)dialog.findViewById(R.id.loading_layout);

    ImageView cancelButton =(ImageView)dialog.findViewById(R.id.cancel);
    // Cancel only closes the dialog, with no other effect.
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        dialog.dismiss();
      }
    });
    LinearLayout homeLayout =(LinearLayout) dialog.findViewById(R.id.home_layout);
    // The home area sends a local broadcast and then closes the dialog; what happens next depends
    // on whichever receiver listens for that action.
    homeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        // The action string comes from a string resource, so sender and receiver must use the same
        // resource value for the broadcast to be delivered.
        LocalBroadcastManager.getInstance(c).sendBroadcast(
            new Intent(getResources().getString(R.string.go_to_home_frag_pref)));
        dialog.dismiss();

      }
    });

    dialog.show();
  }

  /**
   * Dispatch keys on the clicked view's id, which is also the irCodes key, so each IR case passes
   * its own id straight through to pressIrButton.
   */
  @Override
  public void onClick(View view) {
    // Ids outside the listed cases fall through the switch without any action.
    int i = view.getId();

    switch(i){

      case  R.id.voldown:
        pressIrButton(R.id.voldown);
        break;

      case  R.id.volup:
        pressIrButton(R.id.volup);
        break;

      case  R.id.chanel_up:
        pressIrButton(R.id.chanel_up);
        break;

      case  R.id.chanel_down:
        pressIrButton(R.id.chanel_down);
        break;

      case  R.id.mute:
        pressIrButton(R.id.mute);
        break;

      case  R.id.btn_av:
        pressIrButton(R.id.btn_av);
        break;

      case  R.id.chanel_list:
        pressIrButton(R.id.chanel_list);
        break;

      case  R.id.index:
        pressIrButton(R.id.index);
        break;

      case  R.id.btn_one:
        pressIrButton(R.id.btn_one);
        break;

      case  R.id.btn_two:
        pressIrButton(R.id.btn_two);
        break;

      case  R.id.btn_three:
        pressIrButton(R.id.btn_three);
        break;

      case  R.id.btn_four:
        pressIrButton(R.id.btn_four);
        break;

      case  R.id.btn_five:
        pressIrButton(R.id.btn_five);
        break;

      case  R.id.btn_six:
        pressIrButton(R.id.btn_six);
        break;

      case  R.id.btn_seven:
        pressIrButton(R.id.btn_seven);
        break;

      case  R.id.btn_eight:
        pressIrButton(R.id.btn_eight);
        break;

      case  R.id.btn_nine:
        pressIrButton(R.id.btn_nine);
        break;

      case  R.id.btn_zero:
        pressIrButton(R.id.btn_zero);
        break;
        
      case  R.id.button_up:
                pressIrButton(R.id.button_up);
                break;
                
      case  R.id.button_left:
                pressIrButton(R.id.button_left);
                break;
                
      case  R.id.button_right:
                pressIrButton(R.id.button_right);
                break;
                
      case  R.id.button_down:
                pressIrButton(R.id.button_down);
                break;
                
      case  R.id.button_ok:
                pressIrButton(R.id.button_ok);
                break;
                
            case  R.id.menu:
                pressIrButton(R.id.menu);
                break;

            case  R.id.r_buttton:
                pressIrButton(R.id.r_buttton);
                break;
                
            case  R.id.g_buttton:
                pressIrButton(R.id.g_buttton);
                break;
                
            // The only case that does not transmit; it swaps which of the two panels is shown.
            case  R.id.numpad_buttton:
                // isShown() is true only when the view and all its ancestors are visible, so this
                // branch depends on upDownLayout's current visibility.
                if(upDownLayout.isShown()) {
                  upDownLayout.setVisibility(View.GONE);
                  // The animations are static fields of SelectTvBrandActivity; any exception while
                  // applying them is swallowed, and the visibility change has already happened or
                  // happens right after, either way.
                  try{
                    upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation); 
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                  }catch(Exception ee){
                  }
                  numbersLayout.setVisibility(View.VISIBLE);
                  
                }else {
                  // The reverse swap sets both visibilities before applying the animations, so the
                  // panels still switch even when the animation step throws.
                  upDownLayout.setVisibility(View.VISIBLE);
                  numbersLayout.setVisibility(View.GONE);
                  try{
                    upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                  }catch(Exception ee){
                  }
                }
                break;
                
            case  R.id.y_buttton:
                pressIrButton(R.id.y_buttton);
                break;
                
            case  R.id.b_buttton:
                pressIrButton(R.id.b_buttton);
                break;
                
            // Same path as the other IR buttons: power sends the code stored under R.id.power in
            // bindViews.
            case  R.id.power:
                pressIrButton(R.id.power);
                break;
    }
  }
}
