/*
 * Shows two IR remote pages for Soniq TVs as tabs. onCreate sets the layout, then initViews finds
 * the TabLayout and ViewPager and adds two listeners that keep the selected tab and the visible
 * page in step. setupViewPager then fills SoniqTabAdapter with fragment and title pairs and
 * attaches it to the pager. The ad strip is hidden or handed to AdUtil, depending on
 * AdUtil.isNeedToAdShow. The click handler and the system back key both end in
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

import app.remote2.IrRemoteFragment38;
import app.remote2.IrRemoteFragment41;

public class SoniqTvModelActivity extends AppCompatActivity {

    /**
     * Assigned in initViews and read back through the static getters from inside the anonymous
     * listeners; null until initViews has run.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public SoniqTabAdapter pagerAdapter;
    /**
     * The View parameter fits the onClick handler signature; the method only routes to
     * onBackPressed, so the on-screen back control and the system back key take the same path.
     */
    public void back_pressed_soniq(View view) {
        onBackPressed();
    }

    /**
     * Backed by two parallel lists: entry i of fragments is page i and entry i of titles is its
     * label. They stay the same length only because addFragment appends to both.
     */
    public static class SoniqTabAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public SoniqTabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list alone, so it matches the number of
            // titles only while every page is added through addFragment.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than building a new one; for example, position 1
            // gives the IrRemoteFragment41 added second.
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    @Override
    public void onBackPressed() {
        // leaving the screen is left to the interstitial helper
        AdUtil.loadGoogleInterstitial(this, null,true, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, because the findViewById calls there would
        // otherwise return null and registering the listeners would throw.
        setContentView(R.layout.activity_soniq);

        initViews();

        // Runs after initViews, so the viewPager field passed in is already assigned.
        setupViewPager(viewPager);

        LinearLayout lrAds = findViewById(R.id.lrAds);
        LinearLayout llbanner = findViewById(R.id.llBanner);
        LinearLayout llNative = findViewById(R.id.llNative);
        FrameLayout fl_adPlaceholder = findViewById(R.id.fl_adPlaceholder);

        boolean isNeedToShowAdOrNot = AdUtil.isNeedToAdShow(getApplicationContext());

        if (!isNeedToShowAdOrNot) {
            // GONE takes lrAds out of the layout, so it uses no space and no ad is requested.
            lrAds.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(this,fl_adPlaceholder,llbanner,llNative);
        }
    }

    public final void initViews() {
        //Initializing the tablayout
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Jumps to the page at the tab's index with animation; this relies on tab i
                    // matching page i of the adapter.
                    getViewPager(SoniqTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                    String errorLog = "Error at : " + e.getMessage();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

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
                    // Mirrors the pager onto the tabs. getTabAt returns null for a position with
                    // no tab, and the catch absorbs the resulting exception. Selecting the tab
                    // that is already selected reaches onTabReselected, not onTabSelected, so the
                    // two listeners do not bounce back and forth.
                    getTabLayout(SoniqTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                    String errorLog = "Error at : " + e.getMessage();
                }
            }
        });
    }

    public static TabLayout getTabLayout(SoniqTvModelActivity mainActivity) {
        return mainActivity.tabLayout;
    }

    public static ViewPager getViewPager(SoniqTvModelActivity mainActivity) {
        return mainActivity.viewPager;
    }

    public final void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new SoniqTabAdapter(getSupportFragmentManager());

        // The order of the addFragment calls fixes the tab order: SONIQ-GENERIC is page 0 and
        // SONIQ-1 is page 1.
        pagerAdapter.addFragment(new IrRemoteFragment38(),"SONIQ-GENERIC");
        pagerAdapter.addFragment(new IrRemoteFragment41(),"SONIQ-1");

        // setting adapter to view pager
        viewPager.setAdapter(pagerAdapter);
    }
}
