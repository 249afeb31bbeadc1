package com.ixsavo.control.universal.forall.smarttv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsavo.control.universal.forall.smarttv.shadows.ShadowConsumerIrManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): Robolectric is the app's host here, and this is the host's part of a
 * start. It opens the app's launcher entry as a person tapping its icon would, starts each screen
 * the app asks for in turn (Splash, then Choose TV type), prints the screen it reaches and the texts
 * of its visible views (title and buttons).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowConsumerIrManager.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            System.out.println("starting " + intent.getComponent().getShortClassName());
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            ShadowLooper.idleMainLooper();
            intent = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("reached " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        printTexts(screen.getWindow().getDecorView());
    }

    /** Prints the text of each visible text view (buttons among them) under view, in view-tree order. */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
