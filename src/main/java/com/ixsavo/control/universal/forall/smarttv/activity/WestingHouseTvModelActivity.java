/*
 * Builds one brand's remote screen from three pager pages and a tab strip that follows the pager,
 * plus an ad area that is shown or hidden. onCreate sets the layout, then setupViews wires the two
 * index-matching listeners, and setupAdapter fills the pager. The static accessors give those
 * listeners the activity's fields. Back presses from the key or the on-screen handler both go to
 * AdUtil.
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

import app.remote2.RemoteKeypadFragment;
import app.remote2.IrRemoteFragment15;
import app.remote2.RemoteControlFragment7;

public class WestingHouseTvModelActivity extends AppCompatActivity {
    /**
     * Null until setupViews assigns them from the layout.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public WestingHouseTvModelActivity.TabPagerAdapter adapter;

    public WestingHouseTvModelActivity() {
    }

    /**
     * Forwards to onBackPressed, so the on-screen control and the system back key share one path.
     */
    public void back_pressed_westing_house(View view) {
        this.onBackPressed();
    }

    /**
     * Used by the anonymous listeners to reach the fields of the outer instance.
     */
    public static ViewPager getViewPager(WestingHouseTvModelActivity tvBrandFragment6) {
        return tvBrandFragment6.viewPager;
    }

    public static TabLayout getTabLayout(WestingHouseTvModelActivity sonyTvBrandFragment6) {
        return sonyTvBrandFragment6.tabLayout;
    }

    @Override
    public void onBackPressed() {
        // No super.onBackPressed() call follows, so leaving the screen rests on
        // AdUtil.loadGoogleInterstitial.
        AdUtil.loadGoogleInterstitial(this,null, true, "");
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_westing_house);
        // setupViews comes first because setupAdapter is passed this.viewPager, which is null
        // before setupViews runs.
        this.setupViews();
        this.setupAdapter(this.viewPager);
        LinearLayout lrAds = (LinearLayout) this.findViewById(R.id.lrAds);
        LinearLayout adView = (LinearLayout) this.findViewById(R.id.llBanner);
        LinearLayout llNative = (LinearLayout) this.findViewById(R.id.llNative);
        FrameLayout root =(FrameLayout) this.findViewById(R.id.fl_adPlaceholder);
        // If no ads are needed, the lrAds container is hidden. Otherwise AdUtil fills the
        // placeholder, banner and native views looked up above.
        if(!AdUtil.isNeedToAdShow(getApplicationContext())){
            lrAds.setVisibility(View.GONE);
        }else {
            AdUtil.loadBannerNative(this,root ,adView, llNative);
        }

    }

    public final void setupViews() {
        this.tabLayout = (TabLayout) this.findViewById(R.id.tablayout);
        this.viewPager = (ViewPager) this.findViewById(R.id.view_pager);
        // Tabs are not created from the adapter here, so the tabs in the layout and the pages are
        // linked only by matching positions.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Animates to the page with the same index as the chosen tab; failures are
                    // ignored.
                    WestingHouseTvModelActivity.getViewPager(WestingHouseTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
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

            // Page 1 selected → tab 1 selected → setCurrentItem(1) on a pager already at 1, which
            // fires no new onPageSelected. The loop therefore stops after one pass.
            public void onPageSelected(int position) {
                try {
                    // A null from getTabAt makes select() throw a NullPointerException, which the
                    // catch below absorbs.
                    WestingHouseTvModelActivity.getTabLayout(WestingHouseTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
    }

    public final void setupAdapter(ViewPager viewPager) {
        this.adapter = new WestingHouseTvModelActivity.TabPagerAdapter(this.getSupportFragmentManager());
        // The order of these calls fixes the indexes: RemoteKeypadFragment is page 0, titled
        // WESTING-1, and IrRemoteFragment15 is page 2.
        this.adapter.addFragment(new RemoteKeypadFragment(), "WESTING-1");
        this.adapter.addFragment(new RemoteControlFragment7(), "WESTING-2");
        this.adapter.addFragment(new IrRemoteFragment15(), "WESTING-3");
        viewPager.setAdapter(this.adapter);
    }

    public static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Index-aligned with titles, because addFragment appends to both; getCount therefore
         * equals the number of addFragment calls.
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
            // For a position the FragmentManager already holds, FragmentPagerAdapter reuses that
            // fragment and does not call this method.
            return this.fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }
    }
}
