/*
 * Lets the user pick among five Mascom receiver remotes by swiping pages or tapping tabs. onCreate
 * first inflates the layout, then initViews binds the views and makes tab selection and page
 * selection drive each other, then setupViewPager fills a MascomModelsPagerAdapter. Fragments and
 * titles live in two lists that addFragment extends together. The ad area is then hidden or
 * populated depending on AdUtil.isNeedToAdShow. The back key and the back button both route to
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

import app.remote2.IrRemoteFragment27;
import app.remote2.HaierRemoteFragment15;
import app.remote2.HaierRemoteFragment18;
import app.remote2.InfraredRemoteFragment4;
import app.remote2.IrRemoteFragment36;

public class MascomTvModelActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in setupViewPager, so it is null before onCreate reaches that call.
     */
    public MascomModelsPagerAdapter adapter;
    public ImageView backButton;
    public LinearLayout lrAds;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        // Without a call to super.onBackPressed(), the activity closes only if
        // AdUtil.loadGoogleInterstitial makes that happen.
        AdUtil.loadGoogleInterstitial(this, null, true,"");
    }

    @Override
    public void onClick(View view) {
        // This listener is set only on the back button; other views return early here.
        int id = view.getId();
        if (id != R.id.back_btn) {
            return;
        }
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come first, because initViews dereferences the results of findViewById and those
        // are null without the layout.
        setContentView((int) R.layout.activity_mascom_models);
        initViews();
        // Depends on initViews having assigned viewPager; otherwise setAdapter is called on null.
        setupViewPager(viewPager);
        lrAds = findViewById(R.id.lrAds);
        LinearLayout llBanner = findViewById(R.id.llBanner);
        LinearLayout llNative = findViewById(R.id.llNative);
        FrameLayout fl_adPlaceholder = findViewById(R.id.fl_adPlaceholder);
        // If no ads are needed, the ad container is collapsed with GONE; otherwise the placeholder
        // and both ad containers go to AdUtil.loadBannerNative.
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

            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Smooth-scrolls to tab.getPosition(); a thrown exception is caught and goes no further.
                    MascomTvModelActivity.this.viewPager.setCurrentItem(tab.getPosition(), true);
                } catch (Exception e) {
                }
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            // A tab click leads here and reselects the same tab, which TabLayout routes to the
            // empty onTabReselected, so selection stops after one round.
            public void onPageSelected(int position) {
                try {
                    // No tabs are created here, so getTabAt may return null for this position; the
                    // catch hides the exception select() then throws.
                    MascomTvModelActivity.this.tabLayout.getTabAt(position).select();
                } catch (Exception e) {
                }
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        this.backButton.setOnClickListener(this);
    }

    public final void setupViewPager(ViewPager viewPager) {
        // Five pages in call order: for example, position 1 is HaierRemoteFragment18 with the
        // title "MASCOM_MC_500_T_RECEIVER", and position 4 is HaierRemoteFragment15.
        this.adapter = new MascomModelsPagerAdapter(getSupportFragmentManager());
        this.adapter.addFragment(new IrRemoteFragment27(), "MASCOM_MC_200_RECEIVER");
        this.adapter.addFragment(new HaierRemoteFragment18(), "MASCOM_MC_500_T_RECEIVER");
        this.adapter.addFragment(new InfraredRemoteFragment4(), "MASCOM_MC_SERIES_SATELLITE_1");
        this.adapter.addFragment(new IrRemoteFragment36(), "MASCOM_MC_SERIES_SATELLITE_2");
        this.adapter.addFragment(new HaierRemoteFragment15(), "MASCOM_MC2600HD_IRCI_PVR_SATELLITE_RECEIVER");

        viewPager.setAdapter(this.adapter);
    }

    /**
     * Holds the fragments and their titles in parallel lists, filled only before setAdapter; each
     * addFragment call appends to both, so the indexes line up.
     */
    public static class MascomModelsPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList();
        public final List<String> titles = new ArrayList();

        public MascomModelsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            // Page count is the fragment list size, five here, and the titles list matches it.
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Called only for a position whose fragment the FragmentManager does not hold yet, so
            // after a restore the restored instance is used and this list's instance is not.
            return this.fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            // Appending to both lists in one call is what keeps getItem(n) and getPageTitle(n)
            // describing the same page.
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Same index as getItem; an out-of-range position throws IndexOutOfBoundsException.
            return this.titles.get(position);
        }
    }
}
