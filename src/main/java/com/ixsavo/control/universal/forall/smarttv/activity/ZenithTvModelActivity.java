/*
 * Hosts four remote-control pages for one TV brand in a ViewPager whose selection is mirrored on a
 * TabLayout, and shows or hides an ad area. onCreate sets the layout, then calls setupViews to
 * find the widgets and attach the two index-matching listeners, then setupAdapter to add the
 * pages. Listeners reach the activity's fields through the static accessors. Both back routes end
 * in AdUtil.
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

import app.remote2.IrRemoteFragment29;
import app.remote2.IrRemoteFragment33;
import app.remote2.IrRemoteFragment34;
import app.remote2.RemoteControlFragment13;

public class ZenithTvModelActivity extends AppCompatActivity {
    /**
     * Null until setupViews; adapter is set later, in setupAdapter.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ZenithTvModelActivity.TabPagerAdapter adapter;

    public ZenithTvModelActivity() {
    }

    /**
     * Static helpers through which the anonymous listeners read the outer activity's fields.
     */
    public static ViewPager getViewPager(ZenithTvModelActivity tvBrandFragment6) {
        return tvBrandFragment6.viewPager;
    }

    public static TabLayout getTabLayout(ZenithTvModelActivity sonyTvBrandFragment6) {
        return sonyTvBrandFragment6.tabLayout;
    }

    /**
     * Takes a View like a click handler and reuses onBackPressed, so the button and the back key
     * act the same.
     */
    public void back_pressed_zenith(View view) {
        this.onBackPressed();
    }

    /**
     * Without a super.onBackPressed() call, closing the activity is left to
     * AdUtil.loadGoogleInterstitial.
     */
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(ZenithTvModelActivity.this, null, true,"");
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_zenith);
        // Order matters: setupAdapter is passed this.viewPager, which setupViews assigns;
        // reversing the calls would pass null.
        this.setupViews();
        this.setupAdapter(this.viewPager);
        LinearLayout lrAds = (LinearLayout) this.findViewById(R.id.lrAds);
        LinearLayout adView = (LinearLayout) this.findViewById(R.id.llBanner);
        LinearLayout llNative = (LinearLayout) this.findViewById(R.id.llNative);
        FrameLayout root =(FrameLayout) this.findViewById(R.id.fl_adPlaceholder);
        // Hides the whole lrAds container when ads aren't needed; otherwise AdUtil fills the
        // placeholder, banner and native views.
        if(!AdUtil.isNeedToAdShow(getApplicationContext())){
            lrAds.setVisibility(View.GONE);
        }else {
            AdUtil.loadBannerNative(this,root ,adView, llNative);
        }


    }

    public final void setupViews() {
        this.tabLayout = (TabLayout) this.findViewById(R.id.tablayout);
        this.viewPager = (ViewPager) this.findViewById(R.id.view_pager);
        // The tab strip is not attached to the adapter, so tabs and pages are paired only by index
        // through these listeners.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Animates to the page matching the tab's position; any exception is ignored.
                    ZenithTvModelActivity.getViewPager(ZenithTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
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

            // Swiping to page 3 selects tab 3, which calls setCurrentItem(3). The pager is already
            // on 3, so no further onPageSelected fires and the cycle ends.
            public void onPageSelected(int position) {
                try {
                    // Exceptions from getTabAt(position) or select(), including a NullPointerException if getTabAt(position) is
                    // null, stop here.
                    ZenithTvModelActivity.getTabLayout(ZenithTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }

            }
        });
    }

    public final void setupAdapter(ViewPager viewPager) {
        this.adapter = new ZenithTvModelActivity.TabPagerAdapter(this.getSupportFragmentManager());
        // Four pages, indexed by call order: IrRemoteFragment33 is page 0, titled ZENITH_1_FRAG,
        // and IrRemoteFragment29 is page 3, titled ZENITH_4_FRAG.
        this.adapter.addFragment(new IrRemoteFragment33(), "ZENITH_1_FRAG");
        this.adapter.addFragment(new RemoteControlFragment13(), "ZENITH_2_FRAG");
        this.adapter.addFragment(new IrRemoteFragment34(), "ZENITH_3_FRAG");
        this.adapter.addFragment(new IrRemoteFragment29(), "ZENITH_4_FRAG");
        viewPager.setAdapter(this.adapter);
    }

    public static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel to titles; addFragment keeps both the same length, so getCount() and
         * getPageTitle agree.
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
            // FragmentPagerAdapter calls this only for a position the FragmentManager does not
            // already hold, and otherwise reuses the stored fragment.
            return this.fragments.get(position);
        }

        /**
         * Duplicates are not checked; each call adds one page at the end.
         */
        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }
    }
}
