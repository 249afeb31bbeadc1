/*
 * Presents three remote pages for one TV brand in a ViewPager, with a TabLayout driven from the
 * pager and an ad block that may be hidden. onCreate loads the layout, then setupViews and
 * setupAdapter run in that order. The tab and page listeners keep the selected index equal on both
 * widgets. The system back key and the on-screen handler both route into AdUtil.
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

import app.remote2.RemoteFragment4;
import app.remote2.IrRemoteFragment24;
import app.remote2.HaierRemoteFragment14;

public class WharFedaleTvModelActivity extends AppCompatActivity {
    /**
     * Set in setupViews and read by its listeners through the static accessors.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public WharFedaleTvModelActivity.TabPagerAdapter adapter;

    /**
     * Has the View parameter of a click handler and delegates to onBackPressed, keeping one back
     * path.
     */
    public void back_pressed_whar_fedale(View view) {
        this.onBackPressed();
    }

    public static ViewPager getViewPager(WharFedaleTvModelActivity tvBrandFragment6) {
        return tvBrandFragment6.viewPager;
    }

    public static TabLayout getTabLayout(WharFedaleTvModelActivity sonyTvBrandFragment6) {
        return sonyTvBrandFragment6.tabLayout;
    }

    /**
     * super.onBackPressed() is not called, so closing the activity depends on
     * AdUtil.loadGoogleInterstitial.
     */
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(WharFedaleTvModelActivity.this, null, true,"");
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_whar_fedale);
        // setupViews runs before setupAdapter, whose argument this.viewPager is only assigned
        // inside setupViews.
        this.setupViews();
        this.setupAdapter(this.viewPager);
        LinearLayout lrAds = (LinearLayout) this.findViewById(R.id.lrAds);
        LinearLayout adView = (LinearLayout) this.findViewById(R.id.llBanner);
        LinearLayout llNative = (LinearLayout) this.findViewById(R.id.llNative);
        FrameLayout root =(FrameLayout) this.findViewById(R.id.fl_adPlaceholder);
        // No ads needed hides all of lrAds; otherwise AdUtil receives the placeholder, banner and
        // native containers.
        if(!AdUtil.isNeedToAdShow(getApplicationContext())){
            lrAds.setVisibility(View.GONE);
        }else {
            AdUtil.loadBannerNative(this,root ,adView, llNative);
        }
    }

    public final void setupViews() {
        this.tabLayout = (TabLayout) this.findViewById(R.id.tablayout);
        this.viewPager = (ViewPager) this.findViewById(R.id.view_pager);
        // No setupWithViewPager call links the tab strip to the adapter, so these two listeners
        // are the only link between them, by position.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Scrolls with animation to the page at the selected tab's position;
                    // exceptions are dropped.
                    WharFedaleTvModelActivity.getViewPager(WharFedaleTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                }

            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }

            // A swipe to page 1 selects tab 1, and its listener calls setCurrentItem(1). The pager
            // is already there, so no second onPageSelected occurs.
            public void onPageSelected(int position) {
                try {
                    // If no tab exists at this position, the resulting NullPointerException is
                    // swallowed and the tab strip keeps its old selection.
                    WharFedaleTvModelActivity.getTabLayout(WharFedaleTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }

            }
        });
    }

    public final void setupAdapter(ViewPager viewPager) {
        this.adapter = new WharFedaleTvModelActivity.TabPagerAdapter(this.getSupportFragmentManager());
        // Page 0 is RemoteFragment4, titled WHAR_FEDALE_GENERIC_FRAG; the order of these calls
        // sets every page index through page 2.
        this.adapter.addFragment(new RemoteFragment4(), "WHAR_FEDALE_GENERIC_FRAG");
        this.adapter.addFragment(new IrRemoteFragment24(), "WHAR_FEDALE -1");
        this.adapter.addFragment(new HaierRemoteFragment14(), "WHAR_FEDALE-2");
        viewPager.setAdapter(this.adapter);
    }

    public static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Kept parallel to titles by addFragment, so the same index names a page and its title.
         */
        public final List<Fragment> fragments = new ArrayList();
        public final List<String> titles = new ArrayList();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter only asks for positions the FragmentManager does not already
            // hold.
            return this.fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }
    }
}
