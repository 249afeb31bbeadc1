/*
 * Shows three swipeable remote-control pages for one TV brand, with a tab strip kept in step with
 * the pager and an optional ad area. onCreate inflates the layout, finds the tab strip and pager
 * in setupViews, then fills the pager in setupAdapter. Two listeners map tab index to page index
 * in both directions. Both the system back key and the on-screen back handler go through AdUtil
 * instead of the default back behaviour.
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

import app.remote2.IrRemoteFragment4;
import app.remote2.RemoteFragment3;
import app.remote2.IrRemoteFragment9;

public class VioreTvModelActivity extends AppCompatActivity {
    /**
     * These stay null until setupViews runs; the listeners read them through the static accessors
     * below.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public VioreTvModelActivity.TabPagerAdapter adapter;

    public VioreTvModelActivity() {
    }

    /**
     * Static accessors let the anonymous listeners in setupViews reach the fields of the enclosing
     * activity.
     */
    public static ViewPager getViewPager(VioreTvModelActivity tvBrandFragment6) {
        return tvBrandFragment6.viewPager;
    }

    public static TabLayout getTabLayout(VioreTvModelActivity sonyTvBrandFragment6) {
        return sonyTvBrandFragment6.tabLayout;
    }

    /**
     * Takes a View so it fits a click-handler signature, and routes through onBackPressed so the
     * on-screen button and the back key behave alike.
     */
    public void back_pressed_viore(View view) {
        this.onBackPressed();
    }

    /**
     * Does not call super.onBackPressed(), so whether the screen closes depends on what
     * AdUtil.loadGoogleInterstitial does.
     */
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(VioreTvModelActivity.this, null, true,"");


    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_viore);
        // setupViews must run first because it assigns viewPager, which setupAdapter receives as
        // its argument; in the other order the argument would be null.
        this.setupViews();
        this.setupAdapter(this.viewPager);
        LinearLayout lrAds = (LinearLayout) this.findViewById(R.id.lrAds);
        LinearLayout adView = (LinearLayout) this.findViewById(R.id.llBanner);

        LinearLayout llNative = (LinearLayout) this.findViewById(R.id.llNative);
        FrameLayout root =(FrameLayout) this.findViewById(R.id.fl_adPlaceholder);
        // When no ads are needed, the whole lrAds container is hidden. Otherwise the placeholder,
        // banner and native views found above are passed to AdUtil to fill.
        if(!AdUtil.isNeedToAdShow(getApplicationContext())){
            lrAds.setVisibility(View.GONE);
        }else {
            AdUtil.loadBannerNative(this,root ,adView, llNative);
        }


    }

    public final void setupViews() {
        this.tabLayout = (TabLayout) this.findViewById(R.id.tablayout);
        this.viewPager = (ViewPager) this.findViewById(R.id.view_pager);
        // The TabLayout is not bound to the adapter here, so tab and page are matched only by
        // index, through this listener and the page listener below.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Smooth-scrolls to the page at the tab's index; any exception is swallowed.
                    VioreTvModelActivity.getViewPager(VioreTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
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

            // Swiping to page 2 selects tab 2, whose listener calls setCurrentItem(2). The pager
            // is already on 2, so no further onPageSelected fires and the round trip ends.
            public void onPageSelected(int position) {
                try {
                    // If getTabAt(position) returns null, the NullPointerException from select() is caught below and
                    // not rethrown, so tab and page simply stay out of step.
                    VioreTvModelActivity.getTabLayout(VioreTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Insertion order sets the page index: IrRemoteFragment4 is page 0, titled VIORE-1, and
     * RemoteFragment3 is page 2.
     */
    public final void setupAdapter(ViewPager viewPager) {
        this.adapter = new VioreTvModelActivity.TabPagerAdapter(this.getSupportFragmentManager());
        this.adapter.addFragment(new IrRemoteFragment4(), "VIORE-1");
        this.adapter.addFragment(new IrRemoteFragment9(), "VIORE-2");
        this.adapter.addFragment(new RemoteFragment3(), "VIORE-3");
        viewPager.setAdapter(this.adapter);
    }

    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for that
     * position, so a fragment already stored for a position is used in place of the list entry.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel to titles; addFragment keeps both the same length, so getCount() counts pages and
         * g(position) throws past the end.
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
            return this.fragments.get(position);
        }

        /**
         * Duplicate fragments or titles are not checked; each call adds one more page.
         */
        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }
    }
}
