/*
 * Shows five remote-control fragments as swipeable pages under a TabLayout, with a back button and
 * an ad area. onCreate inflates the layout. setupViews binds the views and wires two listeners
 * that keep the selected tab and the pager page in step. setupAdapter then fills a TabPagerAdapter
 * and attaches it to the pager. A local broadcast receiver, live from onCreate to onDestroy, lets
 * other screens close this one.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.utils.AdUtil;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.remote2.IrRemoteFragment5;
import app.remote2.IrRemoteFragment7;
import app.remote2.IrRemoteFragment14;
import app.remote2.RemoteControlFragment5;
import app.remote2.RemoteFragment2;

import java.util.ArrayList;
import java.util.List;

public class AkaiTvModelActivity extends AppCompatActivity implements View.OnClickListener {
    public TabLayout tabLayout;
    public TabPagerAdapter tabAdapter;
    public ImageView backButton;
    public ViewPager viewPager;
    public LinearLayout adsLayout;

    public static ViewPager getViewPager(AkaiTvModelActivity activity) {
        return activity.viewPager;
    }

    public static TabLayout getTabLayout(AkaiTvModelActivity activity) {
        return activity.tabLayout;
    }

    /**
     * super.onBackPressed() is not called, so what follows a back press, whether from the system
     * or from the back button, is left to AdUtil.loadGoogleInterstitial.
     */
    @Override
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(this, null, true, "");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_akai__models);

        // setupViews must run first, because it assigns the viewPager field passed on the next
        // line; if the order were swapped, that field would be null and setAdapter would fail.
        setupViews();
        setupAdapter(viewPager);

        // Register broadcast receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter(getResources().getString(R.string.go_to_home_frag_pref)));
        adsLayout = findViewById(R.id.lrAds);
        LinearLayout bannersLayout = findViewById(R.id.llBanner);
        LinearLayout nativeLayout = findViewById(R.id.llNative);
        FrameLayout flAdHolder_banner = findViewById(R.id.fl_adPlaceholder);
        // When isNeedToAdShow returns false, the whole lrAds container is hidden and no ad is
        // loaded; otherwise the placeholder and both layouts go to loadBannerNative.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            adsLayout.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(this, flAdHolder_banner, bannersLayout, nativeLayout);
        }
    }

    // Closes this screen and forwards the go-to-home signal
    public final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both broadcasts are queued before finish(), the do-not-show-open-ad one first, so
            // its receivers are reached before the go-to-home signal.
            LocalBroadcastManager.getInstance(AkaiTvModelActivity.this.getApplicationContext()).sendBroadcast(new Intent(AkaiTvModelActivity.this.getResources().getString(R.string.do_not_show_open_ad_intent_pref)));
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(AkaiTvModelActivity.this.getResources().getString(R.string.go_to_home_pref)));
            AkaiTvModelActivity.this.finish();
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver stays registered while the screen is stopped, right up to here; any
        // exception from unregistering is swallowed so onDestroy still completes.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.closeReceiver);
        } catch (Exception e) {
        }
    }

    public final void setupViews() {
        backButton = findViewById(R.id.back_btn);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to tab.getPosition() with smooth scrolling. Any exception is caught and
                // not rethrown.
                try {
                    AkaiTvModelActivity.getViewPager(AkaiTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt returns null when the layout has fewer tabs than the pager has pages,
                // and the resulting exception is caught, leaving the tabs as they were.
                // Re-selecting the current tab reaches only the empty onTabReselected, so the two
                // listeners do not call each other in a loop.
                try {
                    AkaiTvModelActivity.getTabLayout(AkaiTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
        backButton.setOnClickListener(this);
    }

    public final void setupAdapter(ViewPager viewPager) {
        tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Insertion order sets page order, so position 0 is AKAI-GENERIC and position 4 is AKAI-4;
        // all five are added before setAdapter first reads the count.
        tabAdapter.addFragment(new IrRemoteFragment5(), "AKAI-GENERIC");
        tabAdapter.addFragment(new IrRemoteFragment7(), "AKAI-1");
        tabAdapter.addFragment(new IrRemoteFragment14(), "AKAI-2");
        tabAdapter.addFragment(new RemoteControlFragment5(), "AKAI-3");
        tabAdapter.addFragment(new RemoteFragment2(), "AKAI-4");
        viewPager.setAdapter(tabAdapter);
    }

    /**
     * Index i of fragments is titled by index i of titles; addFragment appends to both, which
     * keeps the two lists the same length.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside 0..size-1 throws IndexOutOfBoundsException. FragmentPagerAdapter
            // asks for a page only when its FragmentManager holds none for that position, so after
            // recreation the restored fragments are shown, not these new instances.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }
    }
}
