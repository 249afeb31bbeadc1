/*
 * Shows three Sylvania remote variants as tabs over a ViewPager, with no ad area on this screen.
 * onCreate sets activity_sylvania, then initViews looks up the TabLayout and ViewPager and
 * registers listeners that sync the tab choice and the page in both directions. setupViewPager
 * then fills SylvaniaTabAdapter with three fragments and attaches it. The on-screen back handler
 * and the system back key both end in AdUtil.loadGoogleInterstitial.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import android.os.Bundle;
import android.view.View;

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

import app.remote2.HaierRemoteFragment27;
import app.remote2.IrRemoteFragment47;
import app.remote2.IrRemoteFragment50;

public class SylvaniaTvModelActivity extends AppCompatActivity {

    /**
     * Set once in initViews and then read by getViewPager from the tab listener.
     */
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public SylvaniaTabAdapter pagerAdapter;

    /**
     * Its View-taking signature suits an onClick binding; it forwards to onBackPressed so every
     * exit passes through the same override.
     */
    public void back_pressed_sylvania(View view) {
        onBackPressed();
    }

    /**
     * Holds the pages and their tab labels in two lists whose indexes must line up; addFragment is
     * the only method here that grows them, and it adds to both.
     */
    public static class SylvaniaTabAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public SylvaniaTabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Three after setupViewPager, one per addFragment call.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same fragment object each time for a position, as stored by addFragment.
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

        // Must come before initViews, which looks up views inside this layout.
        setContentView(R.layout.activity_sylvania);

        initViews();

        // Called after initViews, so the viewPager argument is the one found in the layout.
        setupViewPager(viewPager);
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
                    // Moves the pager to the tapped tab's index with animation; for example, the
                    // second tab shows SYLVANIA-1 at index 1.
                    getViewPager(SylvaniaTvModelActivity.this).setCurrentItem(tab.getPosition(), true);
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
                    // Selecting the tab for the new page keeps the strip in step with swipes. If
                    // getTabAt gives null the call throws and is caught, and a tab that is already
                    // selected gets onTabReselected, which is empty.
                    getTabLayout(SylvaniaTvModelActivity.this).getTabAt(position).select();
                } catch (Exception e) {
                    String errorLog = "Error at : " + e.getMessage();
                }
            }
        });
    }

    /**
     * Static getters used by the anonymous listeners to reach the activity's fields.
     */
    public static TabLayout getTabLayout(SylvaniaTvModelActivity mainActivity) {
        return mainActivity.tabLayout;
    }

    public static ViewPager getViewPager(SylvaniaTvModelActivity mainActivity) {
        return mainActivity.viewPager;
    }

    public final void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new SylvaniaTabAdapter(getSupportFragmentManager());

        // Insertion order sets the tab order: SYLVANIA-GENERIC at 0, SYLVANIA-1 at 1 and
        // SYLVANIA-2 at 2.
        pagerAdapter.addFragment(new IrRemoteFragment47(),"SYLVANIA-GENERIC");
        pagerAdapter.addFragment(new IrRemoteFragment50(),"SYLVANIA-1");
        pagerAdapter.addFragment(new HaierRemoteFragment27(),"SYLVANIA-2");

        // setting adapter to view pager
        viewPager.setAdapter(pagerAdapter);
    }
}
