/*
 * Shows four Logik remote layouts as pages, with tabs and pager kept in sync. Set-up order
 * matters: the layout is inflated, then initViews finds the views and attaches the two sync
 * listeners, then setupViewPager creates the adapter. The adapter stores fragments and titles at
 * matching indexes. Afterwards the ad block is hidden or loaded through AdUtil, and back presses
 * go only to AdUtil.loadGoogleInterstitial.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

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

import java.util.ArrayList;
import java.util.List;

import app.remote2.HaierRemoteFragment8;
import app.remote2.IrButtonsFragment;
import app.remote2.IrRemoteFragment19;
import app.remote2.InfraredRemoteFragment2;

public class LogikTvModelActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Stays null until setupViewPager runs during onCreate.
     */
    public LogikModelsPagerAdapter adapter;
    public ImageView backButton;
    public LinearLayout lrAds;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        // No super call: leaving this screen on back depends on what AdUtil.loadGoogleInterstitial
        // does.
        AdUtil.loadGoogleInterstitial(this, null, true,"");
    }

    @Override
    public void onClick(View view) {
        // Only back_btn reaches onBackPressed; other ids return at once.
        int id = view.getId();
        if (id != R.id.back_btn) {
            return;
        }
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews depends on this layout, because findViewById returns null without it and the
        // listener set-up would then throw.
        setContentView((int) R.layout.activity_logik_models);
        initViews();
        // Passes this.viewPager, which exists only after initViews has run.
        setupViewPager(viewPager);
        lrAds = findViewById(R.id.lrAds);
        LinearLayout llBanner = findViewById(R.id.llBanner);
        LinearLayout llNative = findViewById(R.id.llNative);
        FrameLayout fl_adPlaceholder = findViewById(R.id.fl_adPlaceholder);
        // When AdUtil reports no ads, lrAds is set to GONE; otherwise banner and native ads go
        // into the containers found above.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            lrAds.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(this, fl_adPlaceholder, llBanner, llNative);
        }
        
    }

    public final void initViews() {
        this.backButton = (ImageView) findViewById(R.id.back_btn);
        this.tabLayout = (TabLayout) findViewById(R.id.tablayout);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);

        // Keep the pager and the tabs in sync
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Moves the pager with animation; the page listener then reselects this tab, which
            // triggers only the empty onTabReselected, so there is no loop.
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    LogikTvModelActivity.this.viewPager.setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                }
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {
                // With no tabs added here, getTabAt can return null for this position, and the
                // NullPointerException is caught and ignored.
                try {
                    LogikTvModelActivity.this.tabLayout.getTabAt(position).select();
                } catch (Exception e) {
                }
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        this.backButton.setOnClickListener(this);
    }

    public final void setupViewPager(ViewPager viewPager) {
        // Four pages, in call order: for example, position 3 gives IrRemoteFragment19 with the
        // title "LOGIK-3".
        this.adapter = new LogikModelsPagerAdapter(getSupportFragmentManager());
        this.adapter.addFragment(new HaierRemoteFragment8(), "LOGIK-GENERIC");
        this.adapter.addFragment(new IrButtonsFragment(), "LOGIK-1");
        this.adapter.addFragment(new InfraredRemoteFragment2(), "LOGIK-2");
        this.adapter.addFragment(new IrRemoteFragment19(), "LOGIK-3");

        viewPager.setAdapter(this.adapter);
    }

    /**
     * The two lists are filled together by addFragment before the adapter is attached, so fragment
     * n always has title n.
     */
    public static class LogikModelsPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList();
        public final List<String> titles = new ArrayList();

        public LogikModelsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            // Equals the number of addFragment calls, four for this screen.
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The pager calls this only when its FragmentManager has no fragment for the position
            // yet, so after recreation a restored fragment may be shown in place of this one.
            return this.fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Shares getItem's indexing; a position past the end throws IndexOutOfBoundsException.
            return this.titles.get(position);
        }
    }
}
