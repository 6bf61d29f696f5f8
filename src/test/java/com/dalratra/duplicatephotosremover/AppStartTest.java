/*
 * Follows the launch path. SplashActivity is set up and the main looper drained, and the activity
 * it starts must be MainActivity. MainActivity is then built from that very intent and drained
 * again. The test checks that the navigation host sits on dest_main, saves screenshots of both
 * screens, and pauses MainActivity to see the leaving time stored in its preferences. GraphicsMode
 * NATIVE makes views draw real pixels, which the screenshots need.
 */
package com.dalratra.duplicatephotosremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.duplicatephotosremover.view.main.MainActivity;
import com.dalratra.duplicatephotosremover.view.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import prefs.Preferences;

/** The start, as the launcher runs it: splash, then MainActivity on the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherReachesTheMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Drains the posted tasks, so the splash has started its next activity before that
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(splash, "splash");
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the splash's own intent, so any extras the splash put there reach
        // MainActivity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.dest_main, host.getNavController().getCurrentDestination().getId());
        assertNotNull(main.findViewById(R.id.layout_scan));
        screenshot(main, "main");
        // The injected preferences keep the time the app was left, for the app-open ad's interval.
        Preferences preferences = main.getPreferences();
        controller.pause();
        // Pausing writes AppOpenAd-Place2 into the preferences MainActivity holds, read back right
        // after.
        assertTrue(preferences.getSharedPreferences().contains("AppOpenAd-Place2"));
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // A bitmap the size of the laid-out decor view; a view not yet measured has zero size, and
        // createBitmap refuses a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Written as name.png to the directory in the screens.dir system property, or to
        // target/screens when that property is unset; mkdirs creates the directory if needed.
        File out = new File(System.getProperty("screens.dir", "target/screens"), name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // compress returns false when the PNG can't be written, which fails the test.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
    }
}
