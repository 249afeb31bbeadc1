/*
 * Has no layout of its own: onCreate fires one view intent and closes the screen.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Splash opens this for a {@code package_name} extra, the app being promoted: its store page opens
 * (in the browser where there is no store app) and this screen closes.
 */
public class PromotionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName = getIntent().getStringExtra("package_name");
        try {
            // The market scheme goes to an installed store app; with no handler the catch falls
            // back to the web page. A missing extra puts "null" in the URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        finish();
    }
}
