/*
 * Shows three remote-control fragments as swipeable pages under a TabLayout, with a back button
 * and an ad area. onCreate inflates the layout. setupViews binds the views and wires listeners so
 * that tab and page selection follow each other. setupAdapter then fills a TabPagerAdapter and
 * hands it to the pager. Back presses go to AdUtil.loadGoogleInterstitial instead of the default
 * handling.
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

import app.remote2.IrRemoteFragment21;
import app.remote2.IrRemoteFragment25;
import app.remote2.RemoteControlFragment9;

public class AocTvModelActivity extends AppCompatActivity implements View.OnClickListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public ImageView backButton;
    public LinearLayout adsLayout;

    public static ViewPager getViewPager(AocTvModelActivity activity) {
        return activity.viewPager;
    }

    public static TabLayout getTabLayout(AocTvModelActivity activity) {
        return activity.tabLayout;
    }

    /**
     * super.onBackPressed() is not called; what a back press does next is decided by
     * AdUtil.loadGoogleInterstitial.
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
        setContentView((int) R.layout.activity_aoc);

        // setupViews must come first, since it sets the viewPager field that this call receives;
        // otherwise setAdapter would be called on null.
        setupViews();
        setupAdapter(viewPager);

        adsLayout = findViewById(R.id.lrAds);
        LinearLayout bannersLayout = findViewById(R.id.llBanner);
        LinearLayout nativeLayout = findViewById(R.id.llNative);
        FrameLayout flAdHolder_banner = findViewById(R.id.fl_adPlaceholder);
        // If isNeedToAdShow is false, lrAds is hidden and no ad loads; otherwise loadBannerNative
        // receives the placeholder and both layouts.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            adsLayout.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(this, flAdHolder_banner, bannersLayout, nativeLayout);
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
                try {
                    // Smooth-scrolls to the tab's position; any exception is caught and dropped.
                    getViewPager(AocTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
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
                try {
                    // A missing tab at this position makes getTabAt return null; the exception is
                    // caught and the tab strip is left unchanged. Selecting an already selected
                    // tab only calls the empty onTabReselected, so the two listeners stop after
                    // one round.
                    getTabLayout(AocTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
        backButton.setOnClickListener(this);
    }

    public final void setupAdapter(ViewPager viewPager) {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Position 0 is AOC-GENERIC, 1 is AOC-1 and 2 is AOC-2; all three are added before
        // setAdapter, so the first count read is 3.
        pagerAdapter.addFragment(new IrRemoteFragment21(), "AOC-GENERIC");
        pagerAdapter.addFragment(new IrRemoteFragment25(), "AOC-1");
        pagerAdapter.addFragment(new RemoteControlFragment9(), "AOC-2");
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Two parallel lists, where fragment i carries title i; addFragment appends to both, keeping
     * their sizes equal.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside 0..size-1 throws IndexOutOfBoundsException. FragmentPagerAdapter
            // calls this only when no fragment for that position is already in its
            // FragmentManager, so after recreation the restored ones are shown.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
