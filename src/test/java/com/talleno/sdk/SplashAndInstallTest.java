/*
 * Robolectric tests for the splash screen and for opening a downloaded APK. The first test
 * inspects the splash's animation, checks that back is ignored and waits for the hand-over to the
 * game activity. The second creates an APK file and checks the install intent that
 * ActivityUtil.startInstall fires.
 */
package com.talleno.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talleno.sdk.ui.SplashActivity;
import com.talleno.sdk.utils.ActivityUtil;
import com.talleno.sdk.utils.XgProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashAndInstallTest {
    @Test
    public void splashPlaysFramesThenOpensGameActivity() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's content is expected to be an ImageView whose drawable is an
        // AnimationDrawable.
        AnimationDrawable frames = (AnimationDrawable) ((ImageView) ((ViewGroup) splash
                .findViewById(android.R.id.content)).getChildAt(0)).getDrawable();
        assertEquals(2, frames.getNumberOfFrames());
        // Two frames whose durations add up to 5000 ms, and the animation plays once.
        assertEquals(5000, frames.getDuration(0) + frames.getDuration(1));
        assertTrue(frames.isOneShot());
        // Back is expected to be ignored, so the splash keeps running.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // Waits up to about 10 seconds, 100 polls of 100 ms, for the splash to finish on its own.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The expected target is the demo's GameActivity.
        assertEquals("com.talleno.demo.GameActivity", next.getComponent().getClassName());
    }

    @Test
    public void startInstallOpensApkThroughProvider() throws Exception {
        // Registers the provider with Robolectric so the content URI in the intent can be built.
        Robolectric.setupContentProvider(XgProvider.class);
        File apk = new File(Environment.getExternalStorageDirectory(), "xgJuhesdk/v2.apk");
        apk.getParentFile().mkdirs();
        // One byte is enough to make the file exist.
        Files.write(apk.toPath(), new byte[]{1});
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ActivityUtil.startInstall(activity, apk.getPath());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // An exact match: new-task plus read-URI-grant, and no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // The external file is expected to be exposed as a content URI under the xg_download path
        // of the provider's authority, not as a file path.
        assertEquals("content://com.talleno.sdk.fileprovider/xg_download/v2.apk", intent.getDataString());
    }
}
