/*
 * Shows a two-page tabbed screen of remote-control fragments, with an ad area that is hidden or
 * filled depending on AdUtil. onCreate sets the layout, then setupTabs finds the TabLayout and
 * ViewPager and links their selections both ways, and setupAdapter builds a TabPagerAdapter over
 * the same viewPager field. Because setupAdapter reads a field written by setupTabs, the two calls
 * must stay in that order. Back presses go to AdUtil.loadGoogleInterstitial.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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

import app.remote2.HaierRemoteFragment6;
import app.remote2.IrRemoteFragment13;

public class PrimaTvModelActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Null until setupAdapter runs; after that it holds the same adapter the pager uses.
     */
    public PrimaTvModelActivity.TabPagerAdapter pagerAdapter;

    /**
     * Its View parameter fits an XML onClick handler, and it simply delegates to onBackPressed.
     */
    public void back_pressed_prima(View view) {
        onBackPressed();
    }

    /**
     * Replaces the default back behaviour without calling super, so closing the activity is left
     * to AdUtil.loadGoogleInterstitial.
     */
    @Override // androidx.activity.ComponentActivity
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(this, null, true, "");
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prima);
        setupTabs();
        // this.viewPager is only non-null after setupTabs, which is why setupTabs is called first.
        setupAdapter(this.viewPager);
        LinearLayout lrAds = (LinearLayout) findViewById(R.id.lrAds);
        LinearLayout llBanner = (LinearLayout) findViewById(R.id.llBanner);
        LinearLayout llNative = (LinearLayout) findViewById(R.id.llNative);
        FrameLayout fl_adplaceholder = (FrameLayout) findViewById(R.id.fl_adPlaceholder);
        // isNeedToAdShow decides between hiding the lrAds block with GONE and asking AdUtil to
        // load a banner or native ad into the given containers.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            lrAds.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(this, fl_adplaceholder, llBanner, llNative);
        }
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
                    // Maps the tab position straight to a page index; with two pages, tapping tab
                    // 1 scrolls smoothly to IrRemoteFragment13. Any exception is swallowed.
                    PrimaTvModelActivity.getViewPager(PrimaTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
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
                    // If the layout has fewer tabs than pages, getTabAt returns null and the
                    // NullPointerException is caught. Re-selecting the current tab only fires
                    // onTabReselected, so the two listeners do not call each other endlessly.
                    PrimaTvModelActivity.getTabLayout(PrimaTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
    }

    public final void setupAdapter(ViewPager viewPager) {
        PrimaTvModelActivity.TabPagerAdapter tabPagerAdapter = new PrimaTvModelActivity.TabPagerAdapter(getSupportFragmentManager());
        this.pagerAdapter = tabPagerAdapter;
        // Index 0 holds the generic page and index 1 the page titled ALBA-1, so getCount returns
        // 2.
        tabPagerAdapter.addFragment(new HaierRemoteFragment6(), "PRIMA-GENERIC");
        this.pagerAdapter.addFragment(new IrRemoteFragment13(), "ALBA-1");
        viewPager.setAdapter(this.pagerAdapter);
    }

    /**
     * Accessor for the listeners in setupTabs; it returns null before setupTabs has run.
     */
    public static ViewPager getViewPager(PrimaTvModelActivity activity) {
        return activity.viewPager;
    }

    public static TabLayout getTabLayout(PrimaTvModelActivity activity) {
        return activity.tabLayout;
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by page position.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<String> titles;
        public final List<Fragment> fragments = new ArrayList();

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            this.titles = new ArrayList();
        }

        /**
         * Adding to both lists in one call keeps them aligned, so the fragment and title at a
         * given position belong together.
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
            // The size of fragments alone; titles stays equal to it while entries are added
            // through addFragment.
            return this.fragments.size();
        }
    }
}
