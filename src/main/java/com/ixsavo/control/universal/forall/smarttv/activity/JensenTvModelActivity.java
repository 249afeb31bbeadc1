/*
 * Builds a two-page Jensen remote screen: one tab and pager page per remote fragment. onCreate
 * inflates the layout, then initViews finds the views and wires tab and page selection to follow
 * each other, then setupViewPager installs a JensenModelsPagerAdapter. The adapter serves
 * fragments and titles from parallel lists filled in step. The ad container is then hidden or
 * filled through AdUtil, and both back paths end in AdUtil.loadGoogleInterstitial.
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

import app.remote2.HaierRemoteFragment4;
import app.remote2.IrRemoteFragment11;

public class JensenTvModelActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set in setupViewPager; before onCreate reaches that call it is null.
     */
    public JensenModelsPagerAdapter adapter;
    public ImageView backButton;
    public LinearLayout lrAds;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        // Because super.onBackPressed() is not invoked, the default finish does not happen here;
        // whether the screen closes depends on AdUtil.
        AdUtil.loadGoogleInterstitial(this, null, true,"");
    }

    @Override
    public void onClick(View view) {
        // The back button is the only view given this listener; any other id leaves without
        // effect.
        int id = view.getId();
        if (id != R.id.back_btn) {
            return;
        }
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up by initViews next, so the layout must already be inflated or
        // those lookups return null.
        setContentView((int) R.layout.activity_jensen_models);
        initViews();
        // Must follow initViews, because it reads the viewPager field that initViews assigns.
        setupViewPager(viewPager);
        lrAds = findViewById(R.id.lrAds);

        LinearLayout llBanner = findViewById(R.id.llBanner);
        LinearLayout llNative = findViewById(R.id.llNative);
        FrameLayout fl_adPlaceholder = findViewById(R.id.fl_adPlaceholder);
        // No ads means the ad container is removed from the layout with GONE; otherwise AdUtil
        // receives the placeholder, banner and native containers.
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

            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Smooth scroll to tab.getPosition(); exceptions are caught and dropped so a tab
                    // selection never throws.
                    JensenTvModelActivity.this.viewPager.setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                }
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            // Selecting the tab that already matches sends TabLayout to onTabReselected, which is
            // empty, so pager and tabs don't keep re-triggering each other.
            public void onPageSelected(int position) {
                try {
                    // Nothing here creates tabs, so getTabAt returns null when no tab exists at
                    // this position, and the exception that follows is silently caught.
                    JensenTvModelActivity.this.tabLayout.getTabAt(position).select();
                } catch (Exception e) {
                }
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        this.backButton.setOnClickListener(this);
    }

    public final void setupViewPager(ViewPager viewPager) {
        // Two pages: position 0 is HaierRemoteFragment4 "JENSEN-GENERIC" and position 1 is
        // IrRemoteFragment11 "JENSEN-1"; reordering these calls reorders pages and titles
        // together.
        this.adapter = new JensenModelsPagerAdapter(getSupportFragmentManager());
        this.adapter.addFragment(new HaierRemoteFragment4(), "JENSEN-GENERIC");
        this.adapter.addFragment(new IrRemoteFragment11(), "JENSEN-1");

        viewPager.setAdapter(this.adapter);
    }

    /**
     * Adapter over a fixed fragment list built before setAdapter; addFragment is the only shown
     * writer of its lists, so they stay the same length.
     */
    public static class JensenModelsPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList();
        public final List<String> titles = new ArrayList();

        public JensenModelsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            // Counts fragments only; the matching titles list has equal size because addFragment
            // grows both.
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The pager asks for a fragment only when its FragmentManager holds none for that
            // position, so restored fragments can stand in for these instances after recreation.
            return this.fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position indexes the same way as in getItem; out of range throws
            // IndexOutOfBoundsException.
            return this.titles.get(position);
        }
    }
}
