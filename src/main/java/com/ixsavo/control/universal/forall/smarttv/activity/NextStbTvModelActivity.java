/*
 * Lists three fragments from app.remote2 as pages of a ViewPager, each with a long tab title, and
 * keeps a TabLayout on the same index as the pager. onCreate inflates the layout, then initViews
 * finds the views and links tab and page selection both ways. setupViewPager builds the
 * TabPagerAdapter and attaches it, and then the ad area is hidden or handed to AdUtil. Back
 * presses, whether from the key or the back_btn view, go only to AdUtil.loadGoogleInterstitial.
 * The adapter's two lists stay index-aligned because addFragment is the only method that adds to
 * them.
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

import app.remote2.HaierRemoteFragment2;
import app.remote2.IrRemoteFragment6;
import app.remote2.HaierRemoteFragment5;

public class NextStbTvModelActivity extends AppCompatActivity implements View.OnClickListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public NextStbTvModelActivity.TabPagerAdapter pagerAdapter;

    public ImageView backButton;
    public LinearLayout adLayout;

    /**
     * super is never called, so this activity closes only if AdUtil.loadGoogleInterstitial closes
     * it.
     */
    @Override
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(NextStbTvModelActivity.this, null, true, "");
    }

    @Override
    public void onClick(View v) {
        // Routes the back_btn view, the only one given this listener, to the same handling as the
        // system back key.
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything looked up in initViews and below comes from this layout, so it must be set
        // first.
        setContentView(R.layout.activity_next_stb);
        initViews();
        // Reads the viewPager field filled by initViews; swapping the two calls would pass null.
        setupViewPager(viewPager);

        adLayout = findViewById(R.id.lrAds);
        LinearLayout llBanner, llNative;

        llBanner = findViewById(R.id.llBanner);
        llNative = findViewById(R.id.llNative);

        FrameLayout frameLayout = findViewById(R.id.fl_adPlaceholder);
        // With ads off, lrAds is set GONE and leaves no gap. With ads on, AdUtil is given the
        // placeholder frame and the banner and native containers.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            adLayout.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(NextStbTvModelActivity.this, frameLayout, llBanner, llNative);
        }
    }

    public final void initViews() {
        backButton = findViewById(R.id.back_btn);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);

        // Selecting a tab scrolls the pager to that index with animation. Exceptions are ignored.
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

        // Swipes select the matching tab. Re-selecting the current tab only calls the empty
        // onTabReselected, so tab and page listeners stop after one round.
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
                    // When the layout has no tab at this index, getTabAt gives null, and the
                    // resulting exception is caught so the swipe still completes.
                    tabLayout.getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
        backButton.setOnClickListener(this);
    }

    public final void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new NextStbTvModelActivity.TabPagerAdapter(getSupportFragmentManager());

        // The order here fixes the indices: the first entry is page 0 and the third is page 2.
        pagerAdapter.addFragment(new HaierRemoteFragment2(), "Next_2000_Series_XCI_Satellite_Receivers");
        pagerAdapter.addFragment(new IrRemoteFragment6(), "Next_Minix_HD_YE_Series_Satellite_Receivers");
        pagerAdapter.addFragment(new HaierRemoteFragment5(), "Next_YE_15000HD_Satellite_Receiver");

        // Attached after all three additions, so the count is final when the pager first reads it.
        viewPager.setAdapter(pagerAdapter);
    }

    // Pager adapter holding the model fragments and their tab titles.
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel lists: position i has fragments.get(i) as content and titles.get(i) as its
         * title.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Counts fragments only; a titles list shorter than this would make getPageTitle
            // throw.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * FragmentPagerAdapter requests a page from here only when its fragment manager lacks one
         * for that position, so after restored state the shown fragment can differ from the stored
         * one.
         */
        @Override
        public Fragment getItem(int position) {
            // Always the same instance for a position. An index outside 0 to getCount()-1 throws
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }

        /**
         * Both lists change together, which is what keeps their lengths and indexes matched.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
