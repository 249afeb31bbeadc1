/*
 * Shows two Videocon set-top-box remote pages as tabs over a ViewPager. onCreate sets
 * activity_videocon_stb, then initViews binds the TabLayout and ViewPager and adds listeners so a
 * tab tap scrolls the pager and a swipe moves the tab selection. setupViewPager then fills
 * VideoconStbTabAdapter with two fragments and attaches it. The ad strip is hidden or loaded
 * through AdUtil, according to AdUtil.isNeedToAdShow. Both the on-screen back handler and the
 * system back key lead to AdUtil.loadGoogleInterstitial.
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

import app.remote2.HaierRemoteFragment29;
import app.remote2.RemoteControlFragment;

public class VideoconStbTvModelActivity extends AppCompatActivity {

    /**
     * Assigned in initViews; the listeners read it back through getViewPager.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public VideoconStbTabAdapter pagerAdapter;
    /**
     * Has the onClick handler signature and delegates to onBackPressed, so both exits share the
     * override below.
     */
    public void back_pressed_videocon_stb(View view) {
        onBackPressed();
    }

    /**
     * Two index-paired lists hold pages and labels; keeping them aligned depends on adding only
     * through addFragment, which appends to both.
     */
    public static class VideoconStbTabAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public VideoconStbTabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Two pages once setupViewPager has run.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws IndexOutOfBoundsException if asked for a position with no label; the pager
            // stays below getCount.
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment stored at that index; for example, position 0 gives the
            // HaierRemoteFragment29 instance.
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

        // Must come before initViews, whose lookups search this layout.
        setContentView(R.layout.activity_videocon_stb);

        initViews();

        // Placed after initViews so the viewPager passed in is non-null.
        setupViewPager(viewPager);

        LinearLayout lrAds = findViewById(R.id.lrAds);
        LinearLayout llbanner = findViewById(R.id.llBanner);
        LinearLayout llNative = findViewById(R.id.llNative);
        FrameLayout fl_adPlaceholder = findViewById(R.id.fl_adPlaceholder);

        // Decides between removing the ad strip and filling its banner and native slots.
        boolean isNeedToShowAdOrNot = AdUtil.isNeedToAdShow(getApplicationContext());

        if (!isNeedToShowAdOrNot) {
            // GONE drops lrAds from layout, so the banner and native views inside it stay empty.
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
                    // Scrolls with animation to the page whose index equals the tab's; tapping the
                    // second tab shows VIDEOCON_STB-2 at index 1.
                    getViewPager(VideoconStbTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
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
                    // Keeps the tab strip in step with swipes. A missing tab yields null and the
                    // exception is caught, and selecting the current tab only reaches the empty
                    // onTabReselected, which prevents a feedback loop.
                    getTabLayout(VideoconStbTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                    String errorLog = "Error at : " + e.getMessage();
                }
            }
        });
    }

    /**
     * Static getters that let the anonymous listeners reach the enclosing activity's fields.
     */
    public static TabLayout getTabLayout(VideoconStbTvModelActivity mainActivity) {
        return mainActivity.tabLayout;
    }

    public static ViewPager getViewPager(VideoconStbTvModelActivity mainActivity) {
        return mainActivity.viewPager;
    }

    public final void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new VideoconStbTabAdapter(getSupportFragmentManager());

        // Call order sets page order: VIDEOCON_STB-1 at index 0 and VIDEOCON_STB-2 at index 1.
        pagerAdapter.addFragment(new HaierRemoteFragment29(), "VIDEOCON_STB-1");
        pagerAdapter.addFragment(new RemoteControlFragment(), "VIDEOCON_STB-2");

        // setting adapter to view pager
        viewPager.setAdapter(pagerAdapter);
    }

}
