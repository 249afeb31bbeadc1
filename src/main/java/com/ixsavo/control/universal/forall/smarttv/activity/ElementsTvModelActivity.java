/*
 * Shows remote-control fragments for Elements models as three tabbed, swipeable pages beside an ad
 * area that AdUtil either fills or that gets hidden. onCreate binds views, fills the nested
 * adapter with fragment and title pairs in a fixed order, then decides the ad area. Two listeners
 * keep the selected tab and the current page on the same index, and both back paths end in the
 * same AdUtil call.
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

import app.remote2.IrRemoteFragment10;
import app.remote2.HaierRemoteFragment7;
import app.remote2.IrRemoteFragment17;

public class ElementsTvModelActivity extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout adLayout;

    public ImageView backButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ElementsModelPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_elements_models);
        // Needs to run before setupViewPager, since that method uses this.viewPager, which is null
        // until initViews assigns it.
        initViews();
        setupViewPager(this.viewPager);
        adLayout = findViewById(R.id.lrAds);
        LinearLayout ll_banner = findViewById(R.id.llBanner);
        LinearLayout ll_native = findViewById(R.id.llNative);
        FrameLayout fl_adPlaceholder = findViewById(R.id.fl_adPlaceholder);
        // With ads off the container is set to GONE and no load begins; with ads on, AdUtil gets
        // the placeholder, banner and native views.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            adLayout.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(this, fl_adPlaceholder, ll_banner, ll_native);
        }
    }

    /**
     * Links tabs and pages by index: selecting tab 2 calls setCurrentItem(2, true) to slide to
     * ELEMENTS-2, and swiping to page 0 selects tab 0.
     */
    public final void initViews() {
        this.backButton = findViewById(R.id.back_btn);
        this.tabLayout = findViewById(R.id.tablayout);
        this.viewPager = findViewById(R.id.view_pager);
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    ElementsTvModelActivity.this.viewPager.setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                }
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int state) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int position) {
                // getTabAt returns null for a position the strip has no tab for; the exception
                // from select() is swallowed, so the tab selection stays unchanged.
                try {
                    ElementsTvModelActivity.this.tabLayout.getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
        this.backButton.setOnClickListener(this);
    }

    /**
     * Three pages in insertion order: ELEMENTS-GENERIC at 0, ELEMENTS-1 at 1, ELEMENTS-2 at 2; all
     * are added before setAdapter so the pager reads the full count on attach.
     */
    public final void setupViewPager(ViewPager pager) {
        this.pagerAdapter = new ElementsModelPagerAdapter(getSupportFragmentManager());
        
        //ELEMENTS
        this.pagerAdapter.addFragment(new IrRemoteFragment10(), "ELEMENTS-GENERIC");

        this.pagerAdapter.addFragment(new HaierRemoteFragment7(), "ELEMENTS-1");

        this.pagerAdapter.addFragment(new IrRemoteFragment17(), "ELEMENTS-2");

        pager.setAdapter(this.pagerAdapter);
    }

    /**
     * Keeps fragments and titles in parallel lists, matched index by index as long as each pair is
     * added through addFragment.
     */
    public static class ElementsModelPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        @Override // androidx.fragment.app.FragmentPagerAdapter
        public int getCount() {
            return this.fragments.size();
        }

        public ElementsModelPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position must be below getCount(), which is 3 here. A larger index makes the list throw
         * IndexOutOfBoundsException.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        @Override // androidx.fragment.app.FragmentPagerAdapter
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }
    }

    /**
     * super.onBackPressed is not called; the press goes to AdUtil with this activity, null, true
     * and an empty string.
     */
    @Override
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(ElementsTvModelActivity.this, null, true, "");
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only the back button is routed here, and it follows the same path as the system back
        // key.
        if (view.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

}
