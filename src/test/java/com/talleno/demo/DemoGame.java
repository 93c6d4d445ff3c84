/*
 * Runs the demo from start to end under Robolectric. It launches SplashActivity with a launcher
 * intent and waits for it to finish. It then builds whatever activity the splash started and walks
 * that activity through setup, pause, stop and destroy.
 */
package com.talleno.demo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talleno.sdk.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the example game as Android would: mvn -B -q test -Dtest=DemoGame */
@RunWith(RobolectricTestRunner.class)
public class DemoGame {
    @Test
    public void start() throws Exception {
        // Routes Log output, including XgLog's messages, to standard output so the run can be
        // followed.
        ShadowLog.stream = System.out;
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println("splash shown");
        // Polls at most 100 times at 100 ms, about 10 seconds, and stops as soon as the splash is
        // finishing.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        // Robolectric records activities started from the splash instead of launching them, so the
        // hand-over is read from here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash never handed over", next);
        System.out.println("splash finished and handed over to " + next.getComponent().getClassName());
        // The class is resolved from the started intent's name, so the test follows whatever
        // activity the splash chose.
        Class<?> game = Class.forName(next.getComponent().getClassName());
        Robolectric.buildActivity(game.asSubclass(Activity.class), next).setup().pause().stop().destroy();
    }
}
