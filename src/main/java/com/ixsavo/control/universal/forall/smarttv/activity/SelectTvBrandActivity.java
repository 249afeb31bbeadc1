/*
 * Builds one TvModel per entry of the brand string array, in array order, and hands the list to a
 * TvModelAdapter whose filter the search field drives on every change. A local-broadcast receiver
 * registered in onCreate and removed in onDestroy finishes the screen. The static fades are kept
 * here for the remote screens to share.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.model.TvModel;

import java.util.ArrayList;

import app.tvmodel.list.TvModelAdapter;

/**
 * The brand list of the infrared remote, with a search field that narrows it by name prefix.
 * Tapping a brand opens its screen through TvModelAdapter. Home from a remote (the go-to-home
 * broadcast) closes the list too, so the user lands on Choose TV type.
 */
public class SelectTvBrandActivity extends AppCompatActivity {

    /** The fades the remotes use to swap their d-pad panel and numbers panel. */
    public static Animation fadeInAnimation = new AlphaAnimation(0f, 1f);
    public static Animation fadeOutAnimation = new AlphaAnimation(1f, 0f);

    static {
        // Both fades last 300 ms, set once when the class loads; being static, the same two
        // instances serve every screen, so changing one changes it everywhere.
        fadeInAnimation.setDuration(300);
        fadeOutAnimation.setDuration(300);
    }

    public ArrayList<TvModel> tvModels = new ArrayList<>();
    public TvModelAdapter adapter;
    public EditText searchText;

    public final BroadcastReceiver homeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast on the go-to-home action closes the list; the intent's contents are
            // not read.
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tv_brand);
        for (String name : getResources().getStringArray(R.array.tv_brands)) {
            tvModels.add(new TvModel(name));
        }
        adapter = new TvModelAdapter(this, tvModels, this);
        ((ListView) findViewById(R.id.brand_list)).setAdapter(adapter);
        // Registered with the app-local broadcast manager, so only broadcasts sent through it
        // inside this app arrive.
        LocalBroadcastManager.getInstance(this).registerReceiver(homeReceiver, new IntentFilter(getString(R.string.go_to_home_pref)));
        searchText = findViewById(R.id.search_brand);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter.filter works asynchronously and publishes later, so the list can trail
                // the typed text briefly.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the manager would keep holding the
        // finished activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(homeReceiver);
    }
}
