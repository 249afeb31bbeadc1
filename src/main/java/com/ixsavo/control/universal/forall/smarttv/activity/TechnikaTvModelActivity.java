/*
 * Lays out three Technika remote fragments as tabs over a ViewPager. onCreate inflates
 * activity_technika, then initViews finds the TabLayout and ViewPager and links them with two
 * listeners that keep tab selection and page position in step. setupViewPager then builds
 * TechnikaTabAdapter with three fragments and attaches it. Afterwards the ad strip is either
 * hidden or given to AdUtil.loadBannerNative, as AdUtil.isNeedToAdShow decides. The back control
 * and the system back key both go through onBackPressed to the interstitial helper.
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

import app.remote2.IrRemoteFragment55;
import app.remote2.IrRemoteFragment58;
import app.remote2.RemoteControlFragment30;

public class TechnikaTvModelActivity extends AppCompatActivity {

    /**
     * Filled in initViews; both listeners reach the pager and tabs only through the static getters
     * below.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TechnikaTabAdapter pagerAdapter;

    /**
     * Meant as an onClick target, since it takes a View; it forwards to onBackPressed so the
     * button and the key share one exit path.
     */
    public void back_pressed_technika(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // leaving the screen is left to the interstitial helper
        AdUtil.loadGoogleInterstitial(this, null,true, "");
    }

    /**
     * The two lists are paired by index, page i with label i; addFragment keeps them the same
     * length by appending to both.
     */
    public static class TechnikaTabAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TechnikaTabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Only the fragment list sets the page count; here that is three.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Gives the label stored at the same index as the page; a position past the end throws
            // IndexOutOfBoundsException.
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // No fragment is created here; the instance stored by addFragment is reused for its
            // position.
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting the content view first lets initViews and the ad lookups below find their views.
        setContentView(R.layout.activity_technika);

        initViews();

        // Relies on initViews having assigned viewPager; calling it earlier would pass null.
        setupViewPager(viewPager);
        LinearLayout lrAds = findViewById(R.id.lrAds);
        LinearLayout llbanner = findViewById(R.id.llBanner);
        LinearLayout llNative = findViewById(R.id.llNative);
        FrameLayout fl_adPlaceholder = findViewById(R.id.fl_adPlaceholder);

        // Uses the application context to decide whether the banner and native slots are loaded or
        // the strip is removed.
        boolean isNeedToShowAdOrNot = AdUtil.isNeedToAdShow(getApplicationContext());

        if (!isNeedToShowAdOrNot) {
            // GONE removes lrAds from layout entirely, so no ad request is made and it takes no
            // space.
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
                    // Tab index becomes page index with smooth scrolling; for example, tapping the
                    // third tab calls setCurrentItem(2, true), which shows TECHNIKA-2.
                    getViewPager(TechnikaTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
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
                    // Keeps the tab strip in line with swipes. A null from getTabAt throws inside
                    // the try and is caught, and a tab that is already selected fires only the
                    // empty onTabReselected, so this does not loop back into onTabSelected.
                    getTabLayout(TechnikaTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                    String errorLog = "Error at : " + e.getMessage();
                }
            }
        });
    }

    /**
     * Static accessors for the anonymous listeners, returning the fields of the given activity.
     */
    public static TabLayout getTabLayout(TechnikaTvModelActivity mainActivity) {
        return mainActivity.tabLayout;
    }

    public static ViewPager getViewPager(TechnikaTvModelActivity mainActivity) {
        return mainActivity.viewPager;
    }

    public final void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new TechnikaTabAdapter(getSupportFragmentManager());

        // Pages take indexes in call order: TECHNIKA-GENERIC 0, TECHNIKA-1 1 and TECHNIKA-2 2.
        pagerAdapter.addFragment(new IrRemoteFragment55(),"TECHNIKA-GENERIC");
        pagerAdapter.addFragment(new IrRemoteFragment58(),"TECHNIKA-1");
        pagerAdapter.addFragment(new RemoteControlFragment30(),"TECHNIKA-2");

        // setting adapter to view pager
        viewPager.setAdapter(pagerAdapter);
    }

}
