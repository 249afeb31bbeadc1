/*
 * Shows two remote-control fragments as swipeable pages under a TabLayout, with a back button and
 * an ad area. onCreate inflates the layout. setupViews binds the views and links tab selection to
 * pager position in both directions. setupAdapter then fills a TabPagerAdapter and attaches it.
 * The back button and the system back key both end in AdUtil.loadGoogleInterstitial.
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

import app.remote2.IrRemoteFragment16;
import app.remote2.HaierRemoteFragment12;

public class AlbaTvModelActivity extends AppCompatActivity implements View.OnClickListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;

    public LinearLayout adsLayout;

    public static ViewPager getViewPager(AlbaTvModelActivity activity) {
        return activity.viewPager;
    }

    public static TabLayout getTabLayout(AlbaTvModelActivity activity) {
        return activity.tabLayout;
    }

    /**
     * super.onBackPressed() is not called, so leaving the screen is left to
     * AdUtil.loadGoogleInterstitial.
     */
    @Override
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(this, null, true, "");
    }

    @Override
    public void onClick(View v) {
        // Only back_btn is handled; setupViews registers this activity as the click listener on
        // that view alone, without keeping the view in a field.
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_a_l_b_a__m_o_d_e_l_s);

        // Order matters: setupViews assigns the viewPager field that setupAdapter receives, so
        // swapping these calls would pass null.
        setupViews();
        setupAdapter(viewPager);

        adsLayout = findViewById(R.id.lrAds);
        LinearLayout bannersLayout = findViewById(R.id.llBanner);
        LinearLayout nativeLayout = findViewById(R.id.llNative);
        FrameLayout flAdHolder_banner = findViewById(R.id.fl_adPlaceholder);
        // With isNeedToAdShow false, the lrAds container is hidden and nothing is loaded;
        // otherwise loadBannerNative gets the placeholder and both layouts.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            adsLayout.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(this, flAdHolder_banner, bannersLayout, nativeLayout);
        }
    }

    public final void setupViews() {
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    getViewPager(AlbaTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // getTabAt gives null if the layout has fewer tabs than the two pages; the
                    // exception is caught and the tabs stay put. Re-selecting the current tab
                    // reaches only the empty onTabReselected, so the listeners don't loop.
                    getTabLayout(AlbaTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
    }

    public final void setupAdapter(ViewPager viewPager) {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Position 0 is ALBA-GENERIC and position 1 is ALBA-1; both are added before setAdapter,
        // so the pager first sees a count of 2.
        pagerAdapter.addFragment(new IrRemoteFragment16(), "ALBA-GENERIC");
        pagerAdapter.addFragment(new HaierRemoteFragment12(), "ALBA-1");
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Keeps two parallel lists, fragment i paired with title i; they stay the same length because
     * addFragment appends to both.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Out-of-range positions throw IndexOutOfBoundsException. FragmentPagerAdapter asks
            // for a page only when its FragmentManager holds none for that position, so restored
            // fragments are used after recreation.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
