/*
 * Shows two remote-control fragments as tabbed, swipeable pages, with no ad container set up in
 * onCreate. onCreate sets the layout, calls setupTabs to bind tabLayout and viewPager and sync
 * their selection in both directions, then calls setupAdapter to fill and attach a
 * TabPagerAdapter. setupAdapter uses the viewPager field written by setupTabs, so that order is
 * required. Back presses are passed to AdUtil.loadGoogleInterstitial.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import android.os.Bundle;
import android.view.View;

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

import app.remote2.HaierRemoteFragment17;
import app.remote2.RemoteControlFragment10;

public class SegTvModelActivity extends AppCompatActivity {
    /**
     * Set in setupAdapter and null before it.
     */
    public SegTvModelActivity.TabPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;


    public static ViewPager getViewPager(SegTvModelActivity activity) {
        return activity.viewPager;
    }

    public static TabLayout getTabLayout(SegTvModelActivity activity) {
        return activity.tabLayout;
    }

    /**
     * Takes a View to fit an XML onClick handler and forwards to onBackPressed.
     */
    public void back_pressed_seg(View view) {
        onBackPressed();
    }

    /**
     * Does not call super, so leaving the screen depends on AdUtil.loadGoogleInterstitial.
     */
    @Override // androidx.activity.ComponentActivity
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(this, null,true, "");
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seg);
        setupTabs();
        // viewPager is assigned inside setupTabs, so this call has to come after it.
        setupAdapter(this.viewPager);
    }

    public final void setupTabs() {
        this.tabLayout = (TabLayout) findViewById(R.id.tablayout);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Uses the tab index as the page index; tapping tab 1 scrolls smoothly to
                    // RemoteControlFragment10, titled SEG-1. Failures are swallowed.
                    SegTvModelActivity.getViewPager(SegTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                }
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int state) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int position) {
                try {
                    // getTabAt gives null when no tab exists at the position, and the resulting
                    // exception is caught. Selecting the tab that is already current fires only
                    // the empty onTabReselected, so the listeners stop after one round.
                    SegTvModelActivity.getTabLayout(SegTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
    }

    public final void setupAdapter(ViewPager viewPager) {
        SegTvModelActivity.TabPagerAdapter tabPagerAdapter = new SegTvModelActivity.TabPagerAdapter(getSupportFragmentManager());
        this.pagerAdapter = tabPagerAdapter;
        // SEG-GENERIC sits at index 0 and SEG-1 at index 1, so the pager holds two pages.
        tabPagerAdapter.addFragment(new HaierRemoteFragment17(), "SEG-GENERIC");
        this.pagerAdapter.addFragment(new RemoteControlFragment10(), "SEG-1");
        viewPager.setAdapter(this.pagerAdapter);
    }

    /**
     * Holds pages and titles in two lists that share indexes.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList();
        public final List<String> titles;

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            this.titles = new ArrayList();
        }

        /**
         * Adds to both lists together so each position has both a fragment and a title.
         */
        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        @Override
        public int getCount() {
            // Counts the fragments; titles has the same size whenever entries came through
            // addFragment.
            return this.fragments.size();
        }
    }
}
