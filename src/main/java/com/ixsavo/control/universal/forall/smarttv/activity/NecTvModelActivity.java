/*
 * Displays six fragments from app.remote2 as pages of a ViewPager, with a TabLayout kept on the
 * same index in both directions, plus an ad area. onCreate inflates the layout and runs initViews
 * to find views and attach listeners. setupViewPager then fills a TabPagerAdapter in a fixed order
 * and sets it on the pager. Last, depending on AdUtil, the ad area is hidden or loaded. The back
 * button and the system back key both reach AdUtil.loadGoogleInterstitial, and nothing else in the
 * class ends the activity.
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

import app.remote2.IrRemoteFragment2;
import app.remote2.RemoteControlFragment25;
import app.remote2.RemoteControlFragment27;
import app.remote2.RemoteControlFragment29;
import app.remote2.RemoteControlFragment31;
import app.remote2.IrRemoteFragment52;

public class NecTvModelActivity extends AppCompatActivity implements View.OnClickListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;

    public ImageView backButton;

    public LinearLayout adLayout;

    /**
     * No call to super.onBackPressed(), so the activity finishes only if
     * AdUtil.loadGoogleInterstitial makes it do so.
     */
    @Override
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(NecTvModelActivity.this, null, true, "");
    }

    @Override
    public void onClick(View v) {
        // The id check keeps this handler to back_btn, the only view that initViews registers with
        // it.
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before any findViewById; initViews relies on these views existing.
        setContentView(R.layout.activity_nec__models);
        initViews();
        // Uses the viewPager field that initViews has just assigned, so this order must stay.
        setupViewPager(viewPager);

        adLayout = findViewById(R.id.lrAds);
        LinearLayout llBanner, llNative;

        llBanner = findViewById(R.id.llBanner);
        llNative = findViewById(R.id.llNative);

        FrameLayout frameLayout = findViewById(R.id.fl_adPlaceholder);
        // No-ads case: the lrAds container is set GONE and takes no space. Ads case: AdUtil gets
        // the placeholder and the two containers to fill.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            adLayout.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(NecTvModelActivity.this, frameLayout, llBanner, llNative);
        }
    }

    public final void initViews() {
        backButton = findViewById(R.id.back_btn);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);

        // A tab selection moves the pager smoothly to the same index, for example tab 4 to page 4.
        // Any exception is ignored.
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

        // Keeps the tab row following swipes. select() on the tab that is already selected only
        // reaches the empty onTabReselected, so no feedback loop forms with the tab listener.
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
                    // A null result from getTabAt, for a page index beyond the layout's tabs,
                    // makes select() throw, and the catch drops it silently.
                    tabLayout.getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
        backButton.setOnClickListener(this);
    }

    public final void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // Page indices follow this order, not the numbers in the titles' fragment classes: "NEC
        // -1" is page 0 and "NEC -6" is page 5.
        pagerAdapter.addFragment(new RemoteControlFragment27(), "NEC -1");
        pagerAdapter.addFragment(new IrRemoteFragment2(), "NEC -2");
        pagerAdapter.addFragment(new RemoteControlFragment31(), "NEC -3");
        pagerAdapter.addFragment(new RemoteControlFragment25(), "NEC -4");
        pagerAdapter.addFragment(new IrRemoteFragment52(), "NEC -5");
        pagerAdapter.addFragment(new RemoteControlFragment29(), "NEC -6");

        // All six pages are added first, so the pager sees its final count of 6 when the adapter
        // is attached.
        viewPager.setAdapter(pagerAdapter);
    }

    // Pager adapter holding the model fragments and their tab titles.
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Two lists with matching indexes: titles.get(i) names fragments.get(i).
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // getCount reads fragments only; getPageTitle assumes titles is the same length.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the instance added by addFragment; an index from 0 to 5 is valid here.
            // FragmentPagerAdapter only calls this when its manager has no fragment for that
            // position.
            return fragments.get(position);
        }

        /**
         * Adding to both lists in the same call is what keeps fragment and title at one index.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
