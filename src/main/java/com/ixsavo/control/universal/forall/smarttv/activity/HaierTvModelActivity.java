/*
 * Presents the Haier remote layouts as swipeable pages with a matching tab strip. onCreate
 * inflates the screen, then initViews finds the views and links tabs and pages both ways, then
 * setupViewPager fills a HaierModelsPagerAdapter with seven remote fragments and their titles. The
 * adapter keeps fragments and titles in two parallel lists, so page n and title n come from the
 * same addFragment call. Last, the ad area is either hidden or handed to AdUtil, depending on
 * AdUtil.isNeedToAdShow. The system back key and the on-screen back button both end in
 * AdUtil.loadGoogleInterstitial.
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

import app.remote2.RemoteFragment9;
import app.remote2.IrRemoteFragment48;
import app.remote2.RemoteControlFragment23;
import app.remote2.TvRemoteFragment4;
import app.remote2.IrRemoteFragment56;
import app.remote2.RemoteControlFragment28;
import app.remote2.IrRemoteFragment61;

public class HaierTvModelActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in setupViewPager, so it stays null until onCreate has reached that call.
     */
    public HaierModelsPagerAdapter adapter;
    public ImageView backButton;
    public LinearLayout lrAds;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * super.onBackPressed() is never called, so whether the screen closes is left entirely to
     * AdUtil.loadGoogleInterstitial.
     */
    @Override
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(this, null, true,"");
    }

    @Override
    public void onClick(View view) {
        // Only the back button registers this listener in initViews; any other view id returns
        // early and does nothing.
        int id = view.getId();
        if (id != R.id.back_btn) {
            return;
        }
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, whose findViewById calls return null without the inflated
        // layout and would then fail on addOnTabSelectedListener.
        setContentView((int) R.layout.activity_haier__models);
        initViews();
        // Receives the field that initViews just set; swapping these two calls would hand null to
        // setAdapter.
        setupViewPager(viewPager);
        lrAds = findViewById(R.id.lrAds);

        LinearLayout llBanner = findViewById(R.id.llBanner);
        LinearLayout llNative = findViewById(R.id.llNative);
        FrameLayout fl_adPlaceholder = findViewById(R.id.fl_adPlaceholder);

        // With no ads wanted, the whole container goes GONE and takes no space; otherwise the
        // placeholder, banner and native containers are passed on to AdUtil.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            lrAds.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(this, fl_adPlaceholder, llBanner, llNative);
        }
    }

    public final void initViews() {
        this.backButton = (ImageView) findViewById(R.id.back_btn);
        this.tabLayout = (TabLayout) findViewById(R.id.tablayout);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        // Keep the pager and the tabs in sync
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Selecting a tab moves the pager, which fires onPageSelected and selects the same tab
            // again. TabLayout reports that as onTabReselected, which is empty, so the two
            // listeners do not loop.
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Smooth-scrolls the pager to tab.getPosition(); any exception is caught and goes no
                    // further.
                    HaierTvModelActivity.this.viewPager.setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                }
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {
                try {
                    // Nothing here adds tabs, so getTabAt returns null for a position with no tab;
                    // the resulting NullPointerException from select() is caught and dropped.
                    HaierTvModelActivity.this.tabLayout.getTabAt(position).select();
                } catch (Exception e) {
                }
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        this.backButton.setOnClickListener(this);
    }

    public final void setupViewPager(ViewPager viewPager) {
        // Call order fixes page order, giving positions 0 to 6: for example, position 2 yields
        // RemoteControlFragment28 with the title HAIER_3.
        this.adapter = new HaierModelsPagerAdapter(getSupportFragmentManager());
        this.adapter.addFragment(new RemoteControlFragment23(), "Haier_1");
        this.adapter.addFragment(new IrRemoteFragment61(), "HAIER_2");
        this.adapter.addFragment(new RemoteControlFragment28(), "HAIER_3");
        this.adapter.addFragment(new IrRemoteFragment48(), "HAIER_4");
        this.adapter.addFragment(new RemoteFragment9(), "HAIER_5");
        this.adapter.addFragment(new IrRemoteFragment56(), "HAIER_6");
        this.adapter.addFragment(new TvRemoteFragment4(), "HAIER_7");
        viewPager.setAdapter(this.adapter);
    }

    /**
     * Serves a fixed set of fragments built before setAdapter. addFragment adds to both lists
     * together, which keeps their sizes equal and indexes aligned.
     */
    public static class HaierModelsPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList();
        public final List<String> titles = new ArrayList();

        public HaierModelsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            // The count is taken from the fragment list alone, and the title list always has the
            // same size when filled only through addFragment.
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its FragmentManager has no fragment for
            // the position yet, so after a state restore the shown fragment may be a restored one
            // rather than this list's instance.
            return this.fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same index as getItem; a position at or past the list size throws
            // IndexOutOfBoundsException.
            return this.titles.get(position);
        }
    }
}
