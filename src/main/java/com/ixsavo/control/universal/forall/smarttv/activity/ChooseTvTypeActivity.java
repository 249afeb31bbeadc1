/*
 * One click handler serves all three buttons and picks the target screen by view id; each screen
 * opens on top of this one, which stays in the back stack.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote.RemoteActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.AdUtil;

/**
 * The app's home, which Splash opens: the user picks the kind of TV. Infrared opens the brand
 * list, Wi-Fi the Android TV remote and, while ads show, Remove ads the purchase screen. Back
 * leaves the app through the exit screen, which also closes Splash below this one.
 */
public class ChooseTvTypeActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_tv_type);
        findViewById(R.id.btn_ir_remote).setOnClickListener(this);
        findViewById(R.id.btn_wifi_remote).setOnClickListener(this);
        // The remove-ads button gets the same listener; whether it shows is decided in onResume,
        // not here.
        findViewById(R.id.btn_remove_ads).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back after the ads-free pref turns true hides the
        // button; GONE also frees its space.
        findViewById(R.id.btn_remove_ads).setVisibility(AdUtil.isNeedToAdShow(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ir_remote) {
            startActivity(new Intent(this, SelectTvBrandActivity.class));
        } else if (v.getId() == R.id.btn_wifi_remote) {
            startActivity(new Intent(this, RemoteActivity.class));
        } else if (v.getId() == R.id.btn_remove_ads) {
            startActivity(new Intent(this, PremiumActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes this screen; the exit screen opens over it
        // instead.
        startActivity(new Intent(this, ExitActivity.class));
    }
}
