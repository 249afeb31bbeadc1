/*
 * Differs from its superclass only in the pager: a single page, an IrRemoteFragment26, built fresh
 * on each setup call.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import androidx.viewpager.widget.ViewPager;

import app.remote2.IrRemoteFragment26;

/**
 * The Bauhn screen: the Nexus screen's frame with the Bauhn remote layout as its one tab.
 */
public class BauhnTvModelActivity extends NexusTvModelActivity {

    @Override
    public void setupViewPager(ViewPager viewPager) {
        // Assigned to the inherited field before the pager receives it.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new IrRemoteFragment26(), "BAUHN-GENERIC");
        viewPager.setAdapter(pagerAdapter);
    }
}
