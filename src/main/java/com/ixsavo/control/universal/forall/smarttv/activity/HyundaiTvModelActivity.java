/*
 * Lets the user swipe or tab between three Hyundai remote layouts. Creating the screen runs in a
 * fixed order: inflate the layout, look up the views and cross-link the tab strip with the pager,
 * then build the adapter with its fragment and title pairs. After that, the ad area is shown or
 * hidden according to AdUtil. Pressing back, by key or by button, calls only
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

import app.remote2.HaierRemoteFragment;
import app.remote2.IrRemoteFragment3;
import app.remote2.RemoteControlFragment4;

public class HyundaiTvModelActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Null until setupViewPager runs inside onCreate.
     */
    public HyundaiModelsPagerAdapter adapter;
    public ImageView backButton;
    public LinearLayout lrAds;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        // Replaces the default back handling entirely: super is not called, so closing the screen
        // depends on what AdUtil.loadGoogleInterstitial does.
        AdUtil.loadGoogleInterstitial(this, null, true,"");
    }

    @Override
    public void onClick(View view) {
        // Any click other than the back button falls through to the early return.
        int id = view.getId();
        if (id != R.id.back_btn) {
            return;
        }
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because initViews calls findViewById and dereferences
        // the tab layout and pager it returns.
        setContentView((int) R.layout.activity_hyundai_models);
        initViews();
        // Uses the viewPager field filled by initViews, so this call depends on initViews running
        // first.
        setupViewPager(viewPager);
        lrAds = findViewById(R.id.lrAds);
        LinearLayout llBanner = findViewById(R.id.llBanner);
        LinearLayout llNative = findViewById(R.id.llNative);
        FrameLayout fl_adPlaceholder = findViewById(R.id.fl_adPlaceholder);
        // Hidden with GONE when AdUtil says no ads are needed; otherwise the three containers
        // found above are handed to AdUtil.loadBannerNative.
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

            // The pager's answer, onPageSelected, reselects this same tab, and that lands in the
            // empty onTabReselected, so the round trip ends there.
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    HyundaiTvModelActivity.this.viewPager.setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                }
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            // getTabAt gives null when the tab strip has fewer tabs than the pager has pages,
            // since no tabs are created here; the catch swallows the resulting exception.
            public void onPageSelected(int position) {
                try {
                    HyundaiTvModelActivity.this.tabLayout.getTabAt(position).select();
                } catch (Exception e) {
                }
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        this.backButton.setOnClickListener(this);
    }

    public final void setupViewPager(ViewPager viewPager) {
        // Page indexes follow call order: 0 is HaierRemoteFragment "Hyundai-GENERIC", 1 is
        // IrRemoteFragment3, and 2 is RemoteControlFragment4.
        this.adapter = new HyundaiModelsPagerAdapter(getSupportFragmentManager());
        this.adapter.addFragment(new HaierRemoteFragment(), "Hyundai-GENERIC");
        this.adapter.addFragment(new IrRemoteFragment3(), "Hyundai-1");
        this.adapter.addFragment(new RemoteControlFragment4(), "Hyundai-2");

        viewPager.setAdapter(this.adapter);
    }

    /**
     * Keeps two parallel lists that only addFragment grows, each call adding to both, so index n
     * pairs a fragment with its title.
     */
    public static class HyundaiModelsPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList();
        public final List<String> titles = new ArrayList();

        public HyundaiModelsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            // Three here, because setupViewPager makes three addFragment calls.
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Reached only for positions the FragmentManager has no fragment for yet; after
            // recreation, restored fragments are reused instead of these instances.
            return this.fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            // Appending both in the same call keeps the fragment and title at the same index.
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws IndexOutOfBoundsException for a position outside 0..2 here, like getItem().
            return this.titles.get(position);
        }
    }
}
