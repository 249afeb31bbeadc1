/*
 * Presents six remote-control layouts as swipeable pages under a tab strip, plus an optional ad
 * area. onCreate sets the content view, initViews finds the tab strip and pager and cross-wires
 * their selection listeners, and setupViewPager loads the six fragments into a pager adapter in a
 * fixed order. AdUtil decides at creation whether the ad container is hidden or filled. Back
 * handling is delegated to AdUtil's interstitial call rather than the default behaviour.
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

import app.remote2.HaierRemoteFragment16;
import app.remote2.IrRemoteFragment32;
import app.remote2.RemoteFragment7;
import app.remote2.HaierRemoteFragment19;
import app.remote2.IrRemoteFragment37;
import app.remote2.IrRemoteFragment40;

public class OrionTvModelActivity extends AppCompatActivity {
    /**
     * The views are set in initViews and the adapter in setupViewPager. onCreate calls initViews
     * first, then setupViewPager.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public OrionTvModelActivity.TabPagerAdapter adapter;

    public static ViewPager getViewPager(OrionTvModelActivity activity) {
        return activity.viewPager;
    }

    public static TabLayout getTabLayout(OrionTvModelActivity activity) {
        return activity.tabLayout;
    }

    /**
     * A click handler suited to a layout onClick attribute. It reuses onBackPressed so the button
     * and the system key behave alike.
     */
    public void back_pressed(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is skipped, so leaving the screen depends on this AdUtil call.
        AdUtil.loadGoogleInterstitial(this, null, true, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orion_models);

        // setupViewPager needs the pager that initViews finds, so this order must be kept.
        initViews();
        setupViewPager(this.viewPager);

        LinearLayout lrAds = (LinearLayout) findViewById(R.id.lrAds);
        LinearLayout llBanner = (LinearLayout) findViewById(R.id.llBanner);
        LinearLayout llNative = (LinearLayout) findViewById(R.id.llNative);
        FrameLayout fl_adPlaceholder = (FrameLayout) findViewById(R.id.fl_adPlaceholder);
        // With ads off, lrAds is set GONE and nothing is loaded. With ads on, AdUtil receives the
        // placeholder frame and both ad containers.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            lrAds.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(this, fl_adPlaceholder, llBanner, llNative);
        }
    }

    public final void initViews() {
        this.tabLayout = (TabLayout) findViewById(R.id.tablayout);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        // Selecting tab i calls setCurrentItem(i, true) for an animated scroll. Exceptions are
        // silently discarded.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    getViewPager(OrionTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The reverse link: landing on page i selects tab i. A missing tab makes getTabAt return
        // null, and the exception is caught and ignored. Selecting an already selected tab fires
        // no onTabSelected, so the two listeners do not bounce back and forth for the same index.
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    getTabLayout(OrionTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void setupViewPager(ViewPager viewPager) {
        // Six pages in insertion order: position 0 is RemoteFragment7, 1 is IrRemoteFragment40, 2
        // is IrRemoteFragment37, 3 is IrRemoteFragment32, and 4 and 5 are the remaining two.
        // Reordering these lines reorders both the pages and their titles.
        this.adapter = new OrionTvModelActivity.TabPagerAdapter(getSupportFragmentManager());
        this.adapter.addFragment(new RemoteFragment7(), "ORION-1");
        this.adapter.addFragment(new IrRemoteFragment40(), "ORION-2");
        this.adapter.addFragment(new IrRemoteFragment37(), "ORION-3");
        this.adapter.addFragment(new IrRemoteFragment32(), "ORION-4");
        this.adapter.addFragment(new HaierRemoteFragment16(), "ORION-5");
        this.adapter.addFragment(new HaierRemoteFragment19(), "ORION-6");
        viewPager.setAdapter(this.adapter);
    }

    // Pager adapter holding the model fragments and their tab titles.
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel lists indexed by page position. With six calls in setupViewPager, each holds
         * six entries.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment. FragmentPagerAdapter calls this only for a position
            // that has no attached fragment, and a position of 6 or more throws from the list.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            // Returns 6 after setupViewPager, which bounds the positions the pager requests.
            return this.fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            // Fragment and title are appended together, so that fragments.get(i) and titles.get(i)
            // stay paired.
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Same index as getItem, for example position 5 yields the sixth title added.
            return this.titles.get(position);
        }
    }
}
