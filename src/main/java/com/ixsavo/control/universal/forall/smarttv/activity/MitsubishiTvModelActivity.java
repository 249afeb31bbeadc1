/*
 * Presents three fragments from app.remote2 as pages of a ViewPager whose current page is mirrored
 * by a TabLayout, with an ad region below them. onCreate inflates the layout and calls initViews,
 * which looks up the views and attaches the listeners. It then calls setupViewPager, which builds
 * the adapter, and finally either hides the ad region or lets AdUtil load into it. The back button
 * routes through onBackPressed, which only asks AdUtil for an interstitial. TabPagerAdapter stores
 * each fragment with its title at the same list index.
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

import app.remote2.HaierRemoteFragment22;
import app.remote2.HaierRemoteFragment25;
import app.remote2.IrRemoteFragment49;

public class MitsubishiTvModelActivity extends AppCompatActivity implements View.OnClickListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;

    public ImageView backButton;

    public LinearLayout adLayout;

    /**
     * This replaces the default behaviour without calling super, so leaving the screen depends
     * only on AdUtil.loadGoogleInterstitial.
     */
    @Override
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(MitsubishiTvModelActivity.this, null, true, "");
    }

    @Override
    public void onClick(View v) {
        // initViews registers this listener on back_btn only, so this check routes that button to
        // the same path as the system back key.
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come first, because initViews and the ad lookups below all search this layout.
        setContentView(R.layout.activity_mitsubishi__tv);
        initViews();
        // Depends on initViews having set the viewPager field; reversing these two calls would
        // pass null here.
        setupViewPager(viewPager);

        adLayout = findViewById(R.id.lrAds);
        LinearLayout llBanner, llNative;

        llBanner = findViewById(R.id.llBanner);
        llNative = findViewById(R.id.llNative);

        FrameLayout frameLayout = findViewById(R.id.fl_adPlaceholder);
        // If AdUtil says no ads are needed, lrAds is set GONE and collapses; otherwise AdUtil
        // receives the placeholder frame plus the banner and native containers.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            adLayout.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(MitsubishiTvModelActivity.this, frameLayout, llBanner, llNative);
        }
    }

    public final void initViews() {
        tabLayout = findViewById(R.id.tablayout);
        backButton = findViewById(R.id.back_btn);
        viewPager = findViewById(R.id.view_pager);

        // Tab taps drive the pager: tab 1 scrolls smoothly to page 1. Exceptions are swallowed.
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

        // The pager drives the tabs back. When a tab is already selected, select() only triggers
        // the empty onTabReselected, which ends the round trip.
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
                    // If the layout holds no tab at this position, getTabAt returns null and the
                    // NullPointerException is caught, leaving the tabs unchanged.
                    tabLayout.getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
        backButton.setOnClickListener(this);
    }

    public final void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // Insertion order sets page indices: "Mitsubishi_1" is page 0, "Mitsubishi_2" page 1,
        // "Mitsubishi_3" page 2.
        pagerAdapter.addFragment(new HaierRemoteFragment22(), "Mitsubishi_1");
        pagerAdapter.addFragment(new IrRemoteFragment49(), "Mitsubishi_2");
        pagerAdapter.addFragment(new HaierRemoteFragment25(), "Mitsubishi_3");

        // Set after the three addFragment calls, so the pager's first getCount returns 3.
        viewPager.setAdapter(pagerAdapter);
    }

    // Pager adapter holding the model fragments and their tab titles.
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles are parallel lists kept in step by addFragment.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Only fragments is counted, so titles must hold at least as many entries for
            // getPageTitle to succeed.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // The stored instance is returned rather than a new one, and only for indexes 0 to
            // getCount()-1. FragmentPagerAdapter calls this only when its manager has no fragment
            // for the position yet.
            return fragments.get(position);
        }

        /**
         * Both lists grow together, which keeps each page's title at the fragment's index.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
