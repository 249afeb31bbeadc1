/*
 * Shows a tabbed screen of seven remote-control fragments, one page each, with an optional ad area
 * below. onCreate inflates the layout and calls setupTabs, which looks up the TabLayout and
 * ViewPager and adds two listeners that copy selection from each widget to the other. It then
 * calls setupAdapter, which fills a TabPagerAdapter and attaches it to the pager. The fields that
 * setupTabs assigns are read by setupAdapter and by both listeners, so setupTabs has to run first.
 * Pressing back hands control to AdUtil.loadGoogleInterstitial instead of the default handling.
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

import app.remote2.HaierRemoteFragment28;
import app.remote2.HaierRemoteFragment3;
import app.remote2.InfraredRemoteFragment;
import app.remote2.IrRemoteFragment62;
import app.remote2.IrRemoteFragment57;
import app.remote2.RemoteControlFragment26;
import app.remote2.RemoteFragment;

public class PolaroidTvModelActivity extends AppCompatActivity {
    /**
     * Assigned in setupAdapter, so it stays null until onCreate has run that step.
     */
    public TabPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Used by the tab listener in setupTabs to reach the pager; it returns null if called before
     * setupTabs has assigned the field.
     */
    public static ViewPager getViewPager(PolaroidTvModelActivity activity) {
        return activity.viewPager;
    }

    public static TabLayout getTabLayout(PolaroidTvModelActivity activity) {
        return activity.tabLayout;
    }

    /**
     * Takes a View so it matches the signature an XML onClick handler needs, and forwards to
     * onBackPressed so both routes behave the same.
     */
    public void back_pressed_polaroid(View view) {
        onBackPressed();
    }

    /**
     * super.onBackPressed is not called, so whether the screen closes depends only on what
     * AdUtil.loadGoogleInterstitial does with this activity.
     */
    @Override // androidx.activity.ComponentActivity
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(this, null, true, "");
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polaroid_models);
        setupTabs();
        // Passes the field that setupTabs just set; swapping these two calls would pass null and
        // fail at setAdapter.
        setupAdapter(this.viewPager);
        LinearLayout lrAds = (LinearLayout) findViewById(R.id.lrAds);
        LinearLayout llBanner = (LinearLayout) findViewById(R.id.llBanner);
        LinearLayout llNative = (LinearLayout) findViewById(R.id.llNative);
        FrameLayout fl_adplaceholder = (FrameLayout) findViewById(R.id.fl_adPlaceholder);
        // When ads are off, the whole lrAds container goes GONE and takes no layout space;
        // otherwise the placeholder and the banner and native containers are handed to AdUtil.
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
                    // The tab index is used directly as the page index, so tab i must match
                    // adapter page i; for example, tapping tab 3 scrolls smoothly to
                    // HaierRemoteFragment3, titled POLAROID-3. Any exception is caught and
                    // ignored, leaving the pager where it was.
                    PolaroidTvModelActivity.getViewPager(PolaroidTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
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
                    // getTabAt returns null for a position with no tab, and the
                    // NullPointerException that follows is caught, so a page without a tab does
                    // not crash. The two listeners do not loop: selecting a tab that is already
                    // selected fires the empty onTabReselected.
                    PolaroidTvModelActivity.getTabLayout(PolaroidTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
    }

    public final void setupAdapter(ViewPager viewPager) {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        this.pagerAdapter = tabPagerAdapter;
        // The order of the addFragment calls sets the page order: index 0 is the generic remote
        // and indices 1 to 6 are POLAROID-1 to POLAROID-6, so getCount returns 7.
        tabPagerAdapter.addFragment(new HaierRemoteFragment28(), "POLAROID-GENERIC");
        this.pagerAdapter.addFragment(new IrRemoteFragment62(), "POLAROID-1");
        this.pagerAdapter.addFragment(new InfraredRemoteFragment(), "POLAROID-2");
        this.pagerAdapter.addFragment(new HaierRemoteFragment3(), "POLAROID-3");
        this.pagerAdapter.addFragment(new IrRemoteFragment57(), "POLAROID-4");
        this.pagerAdapter.addFragment(new RemoteControlFragment26(), "POLAROID-5");
        this.pagerAdapter.addFragment(new RemoteFragment(), "POLAROID-6");
        // Attached only after all seven pages are added, so the pager's first query of the count
        // sees the full list.
        viewPager.setAdapter(this.pagerAdapter);
    }

    /**
     * Backed by two parallel lists in which the fragment at index i is titled by the string at
     * index i.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<String> titles;
        public final List<Fragment> fragments = new ArrayList();

        /**
         * Position must be below getCount(), or List.get throws IndexOutOfBoundsException.
         */
        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            this.titles = new ArrayList();
        }

        /**
         * Appends to both lists together, so they stay the same length and getItem and
         * getPageTitle accept the same positions. Duplicates are not rejected; the same title
         * added twice gives two pages with that title.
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
            // Counts only fragments; titles matches this size as long as entries go in through
            // addFragment.
            return this.fragments.size();
        }
    }
}
