/*
 * Differs from its superclass only in the pager, whose single page is a RemoteControlFragment24
 * made anew on every setup call.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import androidx.viewpager.widget.ViewPager;

import app.remote2.RemoteControlFragment24;

/**
 * The Changhong screen: the Nexus screen's frame with the Changhong remote layout as its one tab.
 */
public class ChanghongTvModelActivity extends NexusTvModelActivity {

    @Override
    public void setupViewPager(ViewPager viewPager) {
        // Kept in the inherited field as well as handed to the pager.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new RemoteControlFragment24(), "CHANGHONG-GENERIC");
        viewPager.setAdapter(pagerAdapter);
    }
}
