/*
 * Shows four fragments from app.remote2 as swipeable pages in a ViewPager, kept in step with a
 * TabLayout, and fills or hides an ad area. onCreate inflates the layout, then initViews finds the
 * views and wires two-way listeners between tabs and pages. setupViewPager then fills a
 * TabPagerAdapter and attaches it, and last the ad area is either hidden or handed to AdUtil. Both
 * the on-screen back button and the system back key end in AdUtil.loadGoogleInterstitial. The
 * adapter keeps two parallel lists, so a page's fragment and its title share one index.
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

import app.remote2.HaierRemoteFragment20;
import app.remote2.RemoteControlFragment17;
import app.remote2.IrRemoteFragment43;
import app.remote2.RemoteControlFragment21;

public class MedionTvModelActivity extends AppCompatActivity implements View.OnClickListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;

    public ImageView backButton;

    public LinearLayout adLayout;

    /**
     * super.onBackPressed() is not called, so whether this activity closes rests entirely on what
     * AdUtil.loadGoogleInterstitial does with it.
     */
    @Override
    public void onBackPressed() {
        AdUtil.loadGoogleInterstitial(MedionTvModelActivity.this, null, true, "");
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, in initViews; clicks from any
        // other view id do nothing.
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, since every findViewById there searches this layout.
        setContentView(R.layout.activity_medion__tv__models);
        initViews();
        // Runs after initViews because it reads the viewPager field that initViews assigns; called
        // earlier, it would receive null.
        setupViewPager(viewPager);

        adLayout = findViewById(R.id.lrAds);
        LinearLayout llBanner, llNative;

        llBanner = findViewById(R.id.llBanner);
        llNative = findViewById(R.id.llNative);

        FrameLayout frameLayout = findViewById(R.id.fl_adPlaceholder);
        // When AdUtil reports no ads are needed, the whole lrAds container is set GONE so it takes
        // no space; otherwise the placeholder and both containers are passed to AdUtil, which
        // decides what fills them.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            adLayout.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(MedionTvModelActivity.this, frameLayout, llBanner, llNative);
        }
    }

    public final void initViews() {
        backButton = findViewById(R.id.back_btn);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);

        // Tab-to-page direction: selecting tab 2 moves the pager to page 2 with a smooth scroll.
        // Any exception thrown here is discarded.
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

        // Page-to-tab direction. Selecting an already-selected tab fires only onTabReselected,
        // which is empty, so the two listeners do not keep calling each other.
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
                    // getTabAt returns null when the layout has fewer tabs than the adapter has
                    // pages. The NullPointerException from select() is then caught and ignored,
                    // and the tab row stays as it was. Tabs and pages are matched by index alone.
                    tabLayout.getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
        backButton.setOnClickListener(this);
    }

    public final void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // The order of these calls fixes each page's index and so which tab index reaches it:
        // "MEDION-GENERIC" is page 0 and "MEDION-3" is page 3.
        pagerAdapter.addFragment(new HaierRemoteFragment20(), "MEDION-GENERIC");
        pagerAdapter.addFragment(new RemoteControlFragment17(), "MEDION-1");
        pagerAdapter.addFragment(new RemoteControlFragment21(), "MEDION-2");
        pagerAdapter.addFragment(new IrRemoteFragment43(), "MEDION-3");

        // Attached only after all four pages are added, so the first count the pager reads is
        // already 4.
        viewPager.setAdapter(pagerAdapter);
    }

    // Pager adapter holding the model fragments and their tab titles.
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Parallel lists: index i in fragments pairs with index i in titles, and only addFragment
         * keeps their lengths equal.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from fragments alone; a shorter titles list would make getPageTitle
            // throw for the extra positions.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * FragmentPagerAdapter asks for getItem only when its fragment manager holds no fragment
         * for that position yet. After the manager restores saved state, the instance stored here
         * may therefore not be the one on screen.
         */
        @Override
        public Fragment getItem(int position) {
            // Returns the instance stored by addFragment, never a new one. A position of getCount() or
            // more throws IndexOutOfBoundsException.
            return fragments.get(position);
        }

        /**
         * Appends to both lists in one step; calling this after the adapter is attached changes
         * getCount under the pager.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
