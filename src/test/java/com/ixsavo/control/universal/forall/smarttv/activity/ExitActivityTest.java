/*
 * Checks that the exit screen stays open for just under three seconds and then finishes, by
 * advancing Robolectric's paused main looper in two steps.
 */
package com.ixsavo.control.universal.forall.smarttv.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    @Test
    public void showsForThreeSecondsThenFinishesTheApp() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // 2900 ms is 100 ms short of three seconds, so a finish scheduled at 3000 ms must not have
        // run yet.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(exit.isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(exit.isFinishing());
    }
}
