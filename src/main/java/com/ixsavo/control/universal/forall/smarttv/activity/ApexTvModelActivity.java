/*
 * Shows three remote-control fragments as swipeable pages under a TabLayout, with a back button
 * and an ad area. onCreate inflates the layout. setupViews binds the views and adds listeners that
 * mirror tab selection onto the pager and page changes onto the tabs. setupAdapter then builds a
 * TabPagerAdapter and attaches it. Both back paths end in AdUtil.loadGoogleInterstitial.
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

import app.remote2.IrRemoteFragment30;
import app.remote2.InfraredRemoteFragment3;
import app.remote2.IrRemoteFragment35;

public class ApexTvModelActivity extends AppCompatActivity implements View.OnClickListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public ImageView backButton;
    public LinearLayout adsLayout;

    public static ViewPager getViewPager(ApexTvModelActivity activity) {
        return activity.viewPager;
    }

    public static TabLayout getTabLayout(ApexTvModelActivity activity) {
        return activity.tabLayout;
    }

    /**
     * super.onBackPressed() is not called, so the outcome of a back press rests on
     * AdUtil.loadGoogleInterstitial.
     */
    @Override
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(this, null, true, "");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_apex_models);

        // setupViews assigns the viewPager field that setupAdapter takes as its argument; calling
        // them in the other order would pass null.
        setupViews();
        setupAdapter(viewPager);

        adsLayout = findViewById(R.id.lrAds);
        LinearLayout bannersLayout = findViewById(R.id.llBanner);
        LinearLayout nativeLayout = findViewById(R.id.llNative);
        FrameLayout flAdHolder_banner = findViewById(R.id.fl_adPlaceholder);
        // When isNeedToAdShow returns false, the lrAds container is hidden and nothing loads;
        // otherwise loadBannerNative gets the placeholder and both layouts.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            adsLayout.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(this, flAdHolder_banner, bannersLayout, nativeLayout);
        }
    }

    public final void setupViews() {
        // The click on this view lands in onClick, which checks for the same back_btn id.
        backButton = (ImageView) findViewById(R.id.back_btn);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab smooth-scrolls the pager to tab.getPosition(). Any exception is caught and
                // not rethrown.
                try {
                    getViewPager(ApexTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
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
                    // If the layout has no tab at this position, getTabAt returns null and the
                    // exception is caught, leaving the tabs unchanged. Re-selecting the current
                    // tab reaches only the empty onTabReselected, so this does not bounce back to
                    // the pager.
                    getTabLayout(ApexTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });

        backButton.setOnClickListener(this);
    }

    public final void setupAdapter(ViewPager viewPager) {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Pages keep insertion order: 0 is APEX-GENERIC, 1 is APEX-1 and 2 is APEX-2; all are
        // added before setAdapter, so the first count read is 3.
        pagerAdapter.addFragment(new IrRemoteFragment30(), "APEX-GENERIC");
        pagerAdapter.addFragment(new InfraredRemoteFragment3(), "APEX-1");
        pagerAdapter.addFragment(new IrRemoteFragment35(), "APEX-2");
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Parallel lists pair fragment i with title i; addFragment appends to both, so their sizes
     * always match.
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
            // Out-of-range positions throw IndexOutOfBoundsException. FragmentPagerAdapter calls
            // this only when its FragmentManager has no fragment for the position, so restored
            // fragments replace these instances after recreation.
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
