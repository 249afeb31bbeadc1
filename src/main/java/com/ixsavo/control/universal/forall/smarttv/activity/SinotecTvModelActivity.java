/*
 * Differs from its superclass only in the pager: one page, a RemoteControlFragment12, created
 * again each time setup runs.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import androidx.viewpager.widget.ViewPager;

import app.remote2.RemoteControlFragment12;

/**
 * The Sinotec screen: the Nexus screen's frame with the Sinotec remote layout as its one tab.
 */
public class SinotecTvModelActivity extends NexusTvModelActivity {

    @Override
    public void setupViewPager(ViewPager viewPager) {
        // Put into the inherited field before the pager is given it.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new RemoteControlFragment12(), "SINOTEC-GENERIC");
        viewPager.setAdapter(pagerAdapter);
    }
}
