/*
 * Presents three Supra remote layouts as swipeable tabs. onCreate inflates activity_supra, then
 * initViews binds the TabLayout and ViewPager and cross-wires their listeners so a tap moves the
 * pager and a swipe moves the tab highlight. setupViewPager then builds SupraTabAdapter with three
 * fragments in a fixed order. The ad container is collapsed, or filled through
 * AdUtil.loadBannerNative, according to AdUtil.isNeedToAdShow. The back button and the system back
 * key both go through onBackPressed to the interstitial helper.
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

import app.remote2.RemoteControlFragment19;
import app.remote2.RemoteControlFragment22;
import app.remote2.Supra2TabFragment;

public class SupraTvModelActivity extends AppCompatActivity {

    /**
     * Filled in initViews; the listeners reach it through getViewPager, not directly.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public SupraTabAdapter pagerAdapter;

    /**
     * Matches the onClick handler signature and forwards to onBackPressed, so the override below
     * handles every exit.
     */
    public void back_pressed_supra(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // leaving the screen is left to the interstitial helper
        AdUtil.loadGoogleInterstitial(this, null,true, "");
    }

    /**
     * Keeps pages and tab labels in two lists that addFragment grows in lockstep; any direct
     * change to one list breaks the index pairing that getItem and getPageTitle rely on.
     */
    public static class SupraTabAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public SupraTabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Counts fragments only; three after setupViewPager.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws IndexOutOfBoundsException for a position beyond the titles list; the pager
            // only asks for positions below getCount.
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the instance created in setupViewPager, so page state lives in these
            // stored fragments.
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

        setContentView(R.layout.activity_supra);

        initViews();

        // Depends on initViews having already assigned viewPager; swapping these two calls would
        // pass null.
        setupViewPager(viewPager);

        LinearLayout lrAds = findViewById(R.id.lrAds);
        LinearLayout llbanner = findViewById(R.id.llBanner);
        LinearLayout llNative = findViewById(R.id.llNative);
        FrameLayout fl_adPlaceholder = findViewById(R.id.fl_adPlaceholder);

        // Uses the application context for the check; the ad load below receives the activity
        // itself.
        boolean isNeedToShowAdOrNot = AdUtil.isNeedToAdShow(getApplicationContext());

        if (!isNeedToShowAdOrNot) {
            // Collapses the whole ad strip, so the banner and native slots below it never load.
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
                    // Tab position maps straight to page index; for example, tapping the third tab
                    // calls setCurrentItem(2, true) and scrolls to SUPRA-2.
                    getViewPager(SupraTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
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
                    // A swipe to page 1 selects tab 1. A null tab from getTabAt ends in the catch,
                    // and a tab that is already selected triggers only onTabReselected, which does
                    // nothing.
                    getTabLayout(SupraTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                    String errorLog = "Error at : " + e.getMessage();
                }
            }
        });
    }

    /**
     * Static accessors that let the anonymous listeners read the enclosing activity's fields.
     */
    public static TabLayout getTabLayout(SupraTvModelActivity mainActivity) {
        return mainActivity.tabLayout;
    }

    public static ViewPager getViewPager(SupraTvModelActivity mainActivity) {
        return mainActivity.viewPager;
    }

    public final void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new SupraTabAdapter(getSupportFragmentManager());

        // Pages are indexed in call order: SUPRA-GENERIC is 0, SUPRA-1 is 1 and SUPRA-2 is 2.
        pagerAdapter.addFragment(new RemoteControlFragment19(),"SUPRA-GENERIC");
        pagerAdapter.addFragment(new RemoteControlFragment22(),"SUPRA-1");

        pagerAdapter.addFragment(new Supra2TabFragment(),"SUPRA-2");


        // setting adapter to view pager
        viewPager.setAdapter(pagerAdapter);
    }

}
