/*
 * Presents five remote-control fragments as swipeable pages under a tab strip, with an ad block
 * that is shown or hidden depending on AdUtil. The flow runs onCreate, then setupTabs, which binds
 * tabLayout and viewPager and makes each mirror the other's selection, then setupAdapter, which
 * registers the pages and attaches the adapter. setupAdapter is given the viewPager field that
 * setupTabs assigns, so the calls cannot be reordered. The back key is routed to
 * AdUtil.loadGoogleInterstitial.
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

import app.remote2.HaierRemoteFragment10;
import app.remote2.IrRemoteFragment20;
import app.remote2.RemoteControlFragment6;
import app.remote2.RemoteControlFragment8;
import app.remote2.RemoteFragment5;

public class RcaTvModelActivity extends AppCompatActivity {
    /**
     * Assigned once in setupAdapter; null before that point.
     */
    public RcaTvModelActivity.TabPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;


    /**
     * Lets the anonymous tab listener reach viewPager; it yields null if setupTabs has not yet
     * run.
     */
    public static ViewPager getViewPager(RcaTvModelActivity activity) {
        return activity.viewPager;
    }

    public static TabLayout getTabLayout(RcaTvModelActivity activity) {
        return activity.tabLayout;
    }

    /**
     * Matches the View-taking signature used by XML onClick and sends the call on to
     * onBackPressed.
     */
    public void back_pressed_rca(View view) {
        onBackPressed();
    }

    /**
     * super.onBackPressed is skipped, so any finish of this screen has to come from
     * AdUtil.loadGoogleInterstitial.
     */
    @Override // androidx.activity.ComponentActivity
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(this, null,true, "");
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rca_models);
        setupTabs();
        // Relies on setupTabs having assigned viewPager; called the other way round, setupAdapter
        // would receive null.
        setupAdapter(this.viewPager);
        LinearLayout lrAds = (LinearLayout) findViewById(R.id.lrAds);
        LinearLayout llBanner = (LinearLayout) findViewById(R.id.llBanner);
        LinearLayout llNative = (LinearLayout) findViewById(R.id.llNative);
        FrameLayout fl_adplaceholder = (FrameLayout) findViewById(R.id.fl_adPlaceholder);
        // With ads disabled, lrAds is made GONE so its space collapses; otherwise AdUtil receives
        // the placeholder and the banner and native containers.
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
                    // Tab position equals page position, so tab 2 smoothly scrolls to
                    // RemoteControlFragment8, titled RCA-TV-2. Exceptions are caught and ignored.
                    RcaTvModelActivity.getViewPager(RcaTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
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
                    // A page index with no tab makes getTabAt return null; the
                    // NullPointerException is caught. Selecting an already selected tab fires only
                    // onTabReselected, which ends the back-and-forth between the listeners.
                    RcaTvModelActivity.getTabLayout(RcaTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
    }

    public final void setupAdapter(ViewPager viewPager) {
        RcaTvModelActivity.TabPagerAdapter tabPagerAdapter = new RcaTvModelActivity.TabPagerAdapter(getSupportFragmentManager());
        this.pagerAdapter = tabPagerAdapter;
        // Insertion order is page order: RCA-GENERIC at 0 and RCA-TV-1 to RCA-TV-4 at 1 to 4,
        // giving getCount 5.
        tabPagerAdapter.addFragment(new RemoteControlFragment6(), "RCA-GENERIC");
        this.pagerAdapter.addFragment(new IrRemoteFragment20(), "RCA-TV-1");
        this.pagerAdapter.addFragment(new RemoteControlFragment8(), "RCA-TV-2");
        this.pagerAdapter.addFragment(new RemoteFragment5(), "RCA-TV-3");
        this.pagerAdapter.addFragment(new HaierRemoteFragment10(), "RCA-TV-4");
        // Attached after all five pages are in, so the pager reads the full count from the start.
        viewPager.setAdapter(this.pagerAdapter);
    }

    /**
     * An adapter whose fragment list and title list are parallel; position i selects both the page
     * and its title.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList();
        public final List<String> titles;

        /**
         * Valid positions run from 0 to getCount() - 1. Anything else throws IndexOutOfBoundsException.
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
         * Writes to both lists in one step so their lengths never drift apart through this path;
         * duplicate titles are accepted as separate pages.
         */
        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Accepts the same positions as getItem as long as both lists were filled by
            // addFragment; an out-of-range position throws IndexOutOfBoundsException.
            return this.titles.get(position);
        }

        @Override
        public int getCount() {
            // Reports the number of fragments, which equals the number of titles when addFragment
            // is the only way entries were added.
            return this.fragments.size();
        }
    }
}
