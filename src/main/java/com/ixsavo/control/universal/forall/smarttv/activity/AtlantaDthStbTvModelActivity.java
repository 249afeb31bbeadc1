/*
 * Shows five receiver remote-control fragments as swipeable pages under a TabLayout, with a back
 * button and an ad area. onCreate inflates the layout. setupViews binds the views and connects two
 * listeners so that the chosen tab and the visible page follow each other. setupAdapter then fills
 * a TabPagerAdapter and sets it on the pager. The system back key and the back button both reach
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

import app.remote2.RemoteControlFragment14;
import app.remote2.RemoteControlFragment16;
import app.remote2.IrRemoteFragment42;
import app.remote2.IrRemoteFragment44;
import app.remote2.RemoteFragment8;

public class AtlantaDthStbTvModelActivity extends AppCompatActivity implements View.OnClickListener {

    public ViewPager viewPager;

    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    public LinearLayout adsLayout;

    public ImageView backButton;

    public static ViewPager getViewPager(AtlantaDthStbTvModelActivity activity) {
        return activity.viewPager;
    }

    public static TabLayout getTabLayout(AtlantaDthStbTvModelActivity activity) {
        return activity.tabLayout;
    }

    /**
     * super.onBackPressed() is not called, so what follows a back press is up to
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
        setContentView(R.layout.activity_atlanta_dth_stb);

        // Must follow setupViews, which assigns the viewPager field passed here; with the order
        // reversed, setAdapter would be called on null.
        setupViews();
        setupAdapter(viewPager);

        adsLayout = findViewById(R.id.lrAds);
        LinearLayout bannersLayout = findViewById(R.id.llBanner);
        LinearLayout nativeLayout = findViewById(R.id.llNative);
        FrameLayout flAdHolder_banner = findViewById(R.id.fl_adPlaceholder);
        // A false isNeedToAdShow hides the whole lrAds container and loads nothing; otherwise
        // loadBannerNative receives the placeholder and both layouts.
        if (!AdUtil.isNeedToAdShow(getApplicationContext())) {
            adsLayout.setVisibility(View.GONE);
        } else {
            AdUtil.loadBannerNative(this, flAdHolder_banner, bannersLayout, nativeLayout);
        }
    }

    public final void setupViews() {
        backButton = findViewById(R.id.back_btn);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Smooth-scrolls the pager to the tab's position; any exception is caught and
                    // ignored.
                    getViewPager(AtlantaDthStbTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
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
                    // With fewer tabs in the layout than pages, getTabAt returns null and the
                    // exception is caught, so the tabs stay as they were. Selecting the already
                    // selected tab reaches only the empty onTabReselected, ending the exchange
                    // between the listeners.
                    getTabLayout(AtlantaDthStbTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                }
            }
        });

        backButton.setOnClickListener(this);
    }

    public final void setupAdapter(ViewPager viewPager) {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Titles count from 1 but positions from 0, so ATLANTA_1-RECEIVER is position 0 and
        // ATLANTA_5-RECEIVER is position 4; all five are added before setAdapter.
        pagerAdapter.addFragment(new IrRemoteFragment42(), "ATLANTA_1-RECEIVER");
        pagerAdapter.addFragment(new RemoteFragment8(), "ATLANTA_2-RECEIVER");
        pagerAdapter.addFragment(new IrRemoteFragment44(), "ATLANTA_3-RECEIVER");
        pagerAdapter.addFragment(new RemoteControlFragment16(), "ATLANTA_4-RECEIVER");
        pagerAdapter.addFragment(new RemoteControlFragment14(), "ATLANTA_5-RECEIVER");
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Two parallel lists pair fragment i with title i; addFragment appends to both, keeping them
     * the same length.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Returns 5 once setupAdapter has run, which is the count the pager reads when the
            // adapter is set.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside 0..size-1 throws IndexOutOfBoundsException. FragmentPagerAdapter
            // requests a page only when its FragmentManager lacks one for that position, so after
            // recreation the restored fragments are shown.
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
