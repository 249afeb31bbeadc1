/*
 * Shows a four-page swipeable screen of remote-control fragments for one TV brand, with a tab
 * strip and an optional ad area. onCreate inflates the layout, and initViews finds the views and
 * binds tab selection and page selection to each other. setupViewPager fills a TabPagerAdapter,
 * and the ad container is then hidden or passed to AdUtil. The back button and the back key both
 * route to AdUtil.loadGoogleInterstitial.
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

import remote.GrundigRemoteFragment;
import app.remote2.HaierRemoteFragment21;
import app.remote2.RemoteControlFragment20;
import app.remote2.IrRemoteFragment46;

public class GrundigTvModelActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;
    public TabLayout tabLayout;
    /**
     * Set in setupViewPager and null before it runs; it holds the four fragments and their titles.
     */
    public GrundigTvModelActivity.TabPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public LinearLayout adsLayout;


    /**
     * Static accessor through which the anonymous listeners reach the pager; the field is read on
     * every call, once initViews has assigned it.
     */
    public static ViewPager getViewPager(GrundigTvModelActivity activity) {
        return activity.viewPager;
    }


    public static TabLayout getTabLayout(GrundigTvModelActivity activity) {
        return activity.tabLayout;
    }

    /**
     * No super call is made, so pressing back does not finish the activity here;
     * AdUtil.loadGoogleInterstitial handles what follows.
     */
    @Override
    public void onBackPressed() {

        AdUtil.loadGoogleInterstitial(this, null, true, "");
    }

    @Override
    public void onClick(View view) {
        // The back button is the only view using this listener; matching its id sends the tap
        // through onBackPressed, exactly as the back key does.
        if (view.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grundig__models);

        // initViews must run first, since it stores the viewPager field that the next line passes
        // on; before that the field is null.
        initViews();

        setupViewPager(viewPager);

        adsLayout=findViewById(R.id.lrAds);
        LinearLayout mBannerLayout = findViewById(R.id.llBanner);
        LinearLayout mShimmerBannerLayout = findViewById(R.id.llNative);
        FrameLayout fl_adPlaceHolder = (FrameLayout) findViewById(R.id.fl_adPlaceholder);

        // If ads are not required, lrAds is set to GONE so the whole ad block disappears;
        // otherwise AdUtil.loadBannerNative receives the placeholder, banner and shimmer layouts.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            adsLayout.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(this,fl_adPlaceHolder,mBannerLayout,mShimmerBannerLayout);
        }

    }


    public final void initViews() {
        backButton = findViewById(R.id.back_btn);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);

        // When tab N is selected, the pager smooth-scrolls to page N.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    getViewPager(GrundigTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // When page N settles, tab N is selected. A tab tap has already made that tab current, so
        // select() fires only the empty onTabReselected and the two listeners do not loop.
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
                    // getTabAt returns null when the layout has fewer tabs than the four pages,
                    // for example position 3 with three tabs; the exception is caught and the
                    // selection stays put.
                    getTabLayout(GrundigTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });
        backButton.setOnClickListener(this);
    }

    /**
     * The add order is the page order: index 0 HaierRemoteFragment21 "GRUNDIG-1", index 1
     * IrRemoteFragment46 "GRUNDIG -2", index 2 RemoteControlFragment20 "GRUNDIG -3", and index 3
     * GrundigRemoteFragment "GRUNDIG -4".
     */
    public final void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new GrundigTvModelActivity.TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new HaierRemoteFragment21(), "GRUNDIG-1");
        pagerAdapter.addFragment(new IrRemoteFragment46(), "GRUNDIG -2");
        pagerAdapter.addFragment(new RemoteControlFragment20(), "GRUNDIG -3");
        pagerAdapter.addFragment(new GrundigRemoteFragment(), "GRUNDIG -4");
        // The adapter is attached only after all four additions, so the pager first sees a count
        // of 4.
        viewPager.setAdapter(pagerAdapter);
    }


    /**
     * The fragment and title lists are kept parallel, with index i of each describing page i.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // The count reflects only the fragment list and is 0 if addFragment was never called.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws IndexOutOfBoundsException for position outside 0 to count minus one.
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance; FragmentPagerAdapter calls this only for positions its
            // FragmentManager does not already hold.
            return fragments.get(position);
        }

        /**
         * Grows both lists together, so their lengths stay equal and each position below getCount
         * has a matching title.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
