/*
 * Shows a TV remote screen for the brand passed in the "brand_name" extra and sends infrared codes
 * when its keys are pressed. In onCreate, a RemoteControlFragment23 subclass binds the remote's
 * key layout and fills a key-id-to-code table, turning each raw code through buildIrCommand into
 * text of the form frequency,duration,...; transmitIr later parses that text back into numbers for
 * the device's IR manager. Where no emitter is found, a check 200 ms after startup shows a
 * full-screen dialog instead, as do key presses and the fixed transmit button. The back key and
 * that dialog's home option both lead into the ad helper's interstitial call.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.utils.AdUtil;
import com.ixsavo.control.universal.forall.smarttv.utils.AppOpenManager;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;
import com.ixsavo.control.universal.forall.smarttv.utils.IrCommandBuilder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.remote2.RemoteControlFragment23;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class MainActivity extends   AppCompatActivity implements  View.OnClickListener {
    public ImageView backButton;
    public ImageView numpadButton;
    public TextView brandNameText;
    public RelativeLayout upDownLayout;
    public RelativeLayout numbersLayout;
    public LinearLayout adsLayout;
    /**
     * Maps a key view id to its code text in the frequency,duration,... form that buildIrCommand
     * produces; it is filled in onCreate and read by transmitIr.
     */
    public SparseArray irCodes;
    public Button transmitButton;
    public int carrierFrequency;
    public int[] irSequence;
    public ConsumerIrManager consumerIrManager;

    public MainActivity() {
        // The transmit button sends irSequence at this carrier frequency through the platform
        // manager, separately from the code table used by the other keys.
        carrierFrequency = 39000;
        irSequence = IrCommandBuilder.buildRawSequence(
                342, 171, 21, 60, 21, 60, 21, 60, 21, 60, 21, 60, 21, 60, 21, 21, 21,
                21, 21
    );
    }

    public static void runIrCheck(MainActivity activity) {
        activity.checkIrAfterDelay();
    }

    /** Runs once the screen is up: without an IR emitter it shows the no-IR dialog. */
    public final void checkIrAfterDelay() {
        if (!consumerIrManager.hasIrEmitter()) {
            showNoInfraredDialog();
        }
    }

    /**
     * Vibrates only on KitKat and later; the vibration happens even when transmitIr fails, because
     * its exceptions are swallowed here.
     */
    public void irSend(View view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                transmitIr(view);
            } catch (Exception e) {
            }
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Both branches vibrate for 100 ms.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100);
            }
        }
    }



    public void onBackPressed() {
        // Does not call super, so whether the screen closes is left to the ad helper call.
        AdUtil.loadGoogleInterstitial(this, null, true, "");
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.back_btn) {
            if (id == R.id.numpad_buttton) {
                // Toggles between the arrow-key panel and the number panel; the try blocks keep a
                // failing animation from stopping the visibility switch.
                if (upDownLayout.isShown()) {
                    upDownLayout.setVisibility(View.GONE);
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    } catch (Exception e) {
                    }
                    numbersLayout.setVisibility(View.VISIBLE);
                    return;
                }
                upDownLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                    numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                } catch (Exception e2) {
                }
                return;
            }
            return;
        }
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        brandNameText = (TextView) findViewById(R.id.tv_brand_name);
        backButton = (ImageView) findViewById(R.id.back_btn);
        numpadButton = (ImageView) findViewById(R.id.numpad_buttton);
        upDownLayout = (RelativeLayout) findViewById(R.id.buttons_layout_up_down);
        numbersLayout = (RelativeLayout) findViewById(R.id.numbers_layout);
        backButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        try {
            // A missing extra gives null, and endsWith then throws into the empty catch, leaving
            // the layout's default title; "ABC STB" becomes "ABC STB Remote", "ABC" becomes "ABC
            // TV Remote".
            String stringExtra = getIntent().getStringExtra("brand_name");
            if (stringExtra.endsWith("STB")) {
                brandNameText.setText(stringExtra + " Remote");
            } else {
                brandNameText.setText(stringExtra + " TV Remote");
            }
        } catch (Exception e) {

        }
        // The generic remote's keys carry the ids of the remotes' key layout and send the code set
        // that RemoteControlFragment23 holds, each converted here by buildIrCommand.
        RemoteControlFragment23 codeSource = new RemoteControlFragment23() {
            @Override
            public String buildIrTiming(String code) {
                return buildIrCommand(code);
            }
        };
        // rootView is set before bindViews runs, and irCodes is only read from codeSource once
        // bindViews has returned.
        codeSource.rootView = getLayoutInflater().inflate(R.layout.activity_haier_1, null);
        codeSource.bindViews();
        irCodes = codeSource.irCodes;
        // The posted check runs after onCreate returns, so consumerIrManager, which is assigned
        // below, is already set when checkIrAfterDelay reads it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                MainActivity.runIrCheck(MainActivity.this);
            }
        }, 200);
        // Two managers are kept: this platform one is used only by the transmit button, while
        // consumerIrManager serves the emitter checks and the key presses.
        final android.hardware.ConsumerIrManager irManager = (android.hardware.ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        consumerIrManager = ConsumerIrManager.getSupportConsumerIrManager(this);
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("ConsumerIrManager.hasIrEmitter()=");
            sb.append(irManager.hasIrEmitter());
        } catch (Exception e) {
        }
        transmitButton = (Button) findViewById(R.id.transmit);
        try {
            if (irManager.hasIrEmitter() ) {
                for (android.hardware.ConsumerIrManager.CarrierFrequencyRange frequencyRange : irManager.getCarrierFrequencies()) {
                    sb.append(frequencyRange.getMinFrequency());
                    sb.append("/");
                    sb.append(frequencyRange.getMaxFrequency());
                    sb.append(" : ");
                }
            }
        } catch (Exception e2) {
        }
        transmitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (consumerIrManager.hasIrEmitter()) {
                    irManager.transmit(carrierFrequency, irSequence);
                } else {
                    showNoInfraredDialog();
                }
            }
        });


        final LinearLayout bannerContainer = findViewById(R.id.llBanner);
        final LinearLayout nativeAd = findViewById(R.id.llNative);
        adsLayout = findViewById(R.id.lrAds);
        FrameLayout frameLayout = findViewById(R.id.fl_adPlaceholder);
        // With ads turned off the whole ad area is hidden; otherwise banner and native ads are
        // loaded into the placeholder and its two containers.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            adsLayout.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(this, frameLayout, bannerContainer, nativeAd);
        }

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public void onResume() {
        super.onResume();
        // Records this activity in AppOpenManager's static field each time it returns to the
        // front.
        AppOpenManager.currentActivity = this;
    }

    // Converts a space-separated hex IR code into "frequency,duration,duration,..." form.
    public String buildIrCommand(String code) {
        double d;
        try {
            // The first four fields are header fields: the second is read as hex into d, and the
            // other three are dropped. Each remaining hex field is multiplied by 26, and a
            // frequency derived from d is put in front. For example, "0000 006D 0000 0022 0156
            // 00AB" gives d = 109, durations 342*26 = 8892 and 171*26 = 4446, and frequency
            // (int)(1E06 / (109 * 0.241246)) = 38028, so the result is "38028,8892,4446,".
            ArrayList arrayList = new ArrayList(Arrays.asList(code.split(" ")));
            arrayList.remove(0);
            d = Integer.parseInt((String) arrayList.remove(0), 16);
            arrayList.remove(0);
            arrayList.remove(0);
            for (int i = 0; i < arrayList.size(); i++) {
                arrayList.set(i, Integer.toString(Integer.parseInt((String) arrayList.get(i), 16) * 26));
            }
            arrayList.add(0, Integer.toString((int) (1E06 / (d * 0.241246))));
            code = "";
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                code = code + (String) iterator.next() + ",";
            }
            return code;
        } catch (Exception e) {
            e.printStackTrace();
            // On any parse failure the caller gets back the input string unchanged, not a
            // converted one.
            return code;
        }

    }

    public final void transmitIr(View view) {
        try {
            if (consumerIrManager.hasIrEmitter()) {
                // The trailing comma from buildIrCommand leaves no empty field, because split
                // drops trailing empty strings. Field 0 is the frequency and the rest become the
                // pattern. An id with no stored code turns into the text "null", whose parse fails
                // and falls into the second, silent catch.
                String[] strArr = String.valueOf(irCodes.get(view.getId())).split(",");
                int length = strArr.length - 1;
                int[] iArr = new int[length];
                for (int i = 0; i < length; i++) {
                    iArr[i] = Integer.parseInt(strArr[i + 1]);
                }
                consumerIrManager.transmit(Integer.parseInt(strArr[0]), iArr);
                return;
            }
            showNoInfraredDialog();
        } catch (NullPointerException e) {
            Toast.makeText(this, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {

        }
    }

    public final void showNoInfraredDialog() {
        final Dialog dialog = new Dialog(this);
        try {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        // FEATURE_NO_TITLE has to be requested before setContentView, or the window rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try {
            // MATCH_PARENT, so the dialog fills the screen in both directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e2) {
        }
        LinearLayout loadingLayout = (LinearLayout) dialog.findViewById(R.id.loading_layout);
        ((ImageView) dialog.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ((LinearLayout) dialog.findViewById(R.id.home_layout)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends a local broadcast whose action is the go_to_home_pref string, then closes
                // the dialog and runs the same back handling as the back key.
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(getResources().getString(R.string.go_to_home_pref)));
                dialog.dismiss();
                onBackPressed();
            }
        });
        dialog.show();
    }


}
