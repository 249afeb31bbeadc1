/*
 * Shows two fragments from app.remote2 as pages of a ViewPager tied both ways to a TabLayout, and
 * hides or fills an ad area. onCreate inflates the layout, calls initViews to find the views and
 * attach the tab and page listeners, then setupViewPager to build and attach the adapter. The ad
 * container, unlike in the other model screens, is a local variable, so no field refers to it
 * after onCreate. Back presses from the key or the back_btn view go only to
 * AdUtil.loadGoogleInterstitial. TabPagerAdapter keeps fragments and titles at matching indexes.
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

import app.remote2.HaierRemoteFragment9;
import app.remote2.IrRemoteFragment12;

public class NexusTvModelActivity extends AppCompatActivity implements View.OnClickListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public NexusTvModelActivity.TabPagerAdapter pagerAdapter;

    public ImageView backButton;

    /**
     * Without a super.onBackPressed() call, whether the screen closes depends on
     * AdUtil.loadGoogleInterstitial alone.
     */
    @Override
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(NexusTvModelActivity.this, null, true, "");
    }

    @Override
    public void onClick(View v) {
        // back_btn is the only view given this listener in initViews, so this is the path for the
        // on-screen back button.
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews and the ad lookups, which all search this layout.
        setContentView(R.layout.activity_nexus_tv);
        initViews();
        // Relies on initViews having assigned viewPager; called first, it would receive null.
        setupViewPager(viewPager);

        // adsLayout stays local: it is only needed for the one visibility decision below.
        LinearLayout adsLayout, llBanner, llNative;

        adsLayout = findViewById(R.id.lrAds);
        llBanner = findViewById(R.id.llBanner);
        llNative = findViewById(R.id.llNative);

        FrameLayout frameLayout = findViewById(R.id.fl_adPlaceholder);
        // No-ads case sets the lrAds container GONE so it collapses; otherwise AdUtil gets the
        // placeholder frame and both containers to load into.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            adsLayout.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(NexusTvModelActivity.this, frameLayout, llBanner, llNative);
        }
    }

    public final void initViews() {
        backButton = findViewById(R.id.back_btn);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);

        // A tab tap moves the pager to the same index with smooth scrolling; tab 1 shows page 1.
        // Exceptions are dropped.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    viewPager.setCurrentItem(tab.getPosition(), true);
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

        // Swipes update the tab row. Because the empty onTabReselected is all that runs when the
        // tab is already selected, the two listeners do not loop.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // getTabAt returns null if the layout has fewer tabs than the two pages, and
                    // the catch absorbs the resulting NullPointerException.
                    tabLayout.getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
        backButton.setOnClickListener(this);
    }

    public void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new NexusTvModelActivity.TabPagerAdapter(getSupportFragmentManager());

        // Adding order gives "Nexus_Generic_FRAG" page 0 and "Nexus-1" page 1.
        pagerAdapter.addFragment(new HaierRemoteFragment9(), "Nexus_Generic_FRAG");
        pagerAdapter.addFragment(new IrRemoteFragment12(), "Nexus-1");

        // Both pages are in the adapter before it is set, so the pager's first count is 2.
        viewPager.setAdapter(pagerAdapter);
    }

    // Pager adapter holding the model fragments and their tab titles.
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Index-aligned lists: a page's fragment and its title sit at the same position.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Based on fragments alone; titles must keep pace for getPageTitle to work.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance for 0 or 1; any other index throws
            // IndexOutOfBoundsException. FragmentPagerAdapter calls this only when its manager has
            // no fragment for the position.
            return fragments.get(position);
        }

        /**
         * Appends to both lists at once, preserving the index pairing that getItem and
         * getPageTitle depend on.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
