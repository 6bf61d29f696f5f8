/*
 * Runs the app's ads through real screens under Robolectric. Each test starts with Wi-Fi reported,
 * the analytics event list emptied and the consent record reset. It then builds SplashActivity or
 * MainActivity and advances the main looper's clock with idle() so that delayed ad work lands.
 * ConsentFormSpy takes the place of ConsentForm.show. The helpers find the current navigation
 * destination's fragment, count the initializer's log lines and check the native ad placed in a
 * screen's container.
 */
package com.dalratra.duplicatephotosremover;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import client.MobileAdsSettingManager;

import com.dalratra.duplicatephotosremover.view.main.MainActivity;
import com.dalratra.duplicatephotosremover.view.splash.SplashActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentForm;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The ads as the screens use them: start-up, native ads, the banner, the app open ad on resume. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsFlowTest.ConsentFormSpy.class)
public class AdsFlowTest {
    /**
     * Application here is the app's own class from this package, not android.app.Application,
     * which is why initializer can be read from it.
     */
    private final Application app = (Application) RuntimeEnvironment.getApplication();
    private final List<String> events = FirebaseAnalytics.getInstance(app).events;

    /** Records the activity the consent form is shown on, and closes it as the stand-in does. */
    @Implements(ConsentForm.class)
    public static class ConsentFormSpy {
        /**
         * Static because Robolectric creates the shadow instances itself; online() resets it so
         * one test's record does not leak into the next.
         */
        static Activity shownOn;

        @Implementation
        protected void show(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
            shownOn = activity;
            // Dismissing at once lets the code waiting on the form carry on within the same call.
            listener.onConsentFormDismissed(null);
        }
    }

    @Before
    public void online() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        events.clear();
        ConsentFormSpy.shownOn = null;
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock by the given seconds, running every task due by then,
        // including ones posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Fragment screen(MainActivity main) {
        // Goes from the nav host to its child fragment manager, whose primary navigation fragment
        // is the current destination's fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int initLogs() {
        int n = 0;
        // Counts log entries tagged AdsInitListener, so a count before and after a call shows
        // whether that call logged anything.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (item.tag.equals("AdsInitListener")) n++;
        return n;
    }

    /** The native ad in the screen's container: its texts shown, the absent icon hidden. */
    private static NativeAdView nativeAdIn(View screen) {
        FrameLayout container = screen.findViewById(R.id.ad_unified_container);
        // Exactly one child, so a second ad added to the same container would fail here.
        assertEquals(1, container.getChildCount());
        NativeAdView ad = (NativeAdView) container.getChildAt(0);
        assertEquals("Test Ad", ((TextView) ad.getHeadlineView()).getText().toString());
        assertEquals("This is a test native ad.", ((TextView) ad.getBodyView()).getText().toString());
        assertEquals("Install", ((TextView) ad.getCallToActionView()).getText().toString());
        // The ad has no icon, so the icon view is hidden rather than left empty.
        assertEquals(View.GONE, ad.getIconView().getVisibility());
        return ad;
    }

    private MainActivity scanClicked(ActivityController<MainActivity> controller) {
        // Granted before the click, which lets the scan button go on to the scanning screen in
        // these tests.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = controller.get();
        main.findViewById(R.id.layout_scan).performClick();
        return main;
    }

    @Test
    public void startInitialisesAdsOnceAndRunsConsent() throws Exception {
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        // Initialization finishes off the test thread, so this polls for the flag up to 100 × 50
        // ms, five seconds in all.
        for (int i = 0; i < 100 && !manager.initialized; i++) Thread.sleep(50);
        assertTrue(manager.initialized);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One second lets the splash finish and start its next activity.
        idle(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        assertSame("the consent form was loaded and shown", main, ConsentFormSpy.shownOn);

        // A second run of the initializer finds the SDK initialised and does nothing.
        int told = initLogs();
        // The initializer class is looked up by name, and its constructor, which takes the
        // application and a continuation, is made accessible; the instance is invoked as a
        // Function2 with GlobalScope and no continuation.
        Class<?> type = Class.forName(Application.class.getName() + "$MobileAdsInitializer");
        Constructor<?> make = type.getDeclaredConstructor(Application.class, Continuation.class);
        make.setAccessible(true);
        ((Function2<Object, Object, Object>) make.newInstance(app, null)).invoke(GlobalScope.INSTANCE, null);
        // No new AdsInitListener line, no run left in progress and no listener left waiting.
        assertEquals(told, initLogs());
        assertFalse(manager.initializing);
        assertTrue(manager.listeners.isEmpty());
    }

    @Test
    public void mainAndScanningScreensHoldNativeAds() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // One second is enough for the main screen's native ad to load and be placed.
        idle(1);
        MainActivity main = controller.get();
        // The main screen's ad has a media view, which is the medium layout.
        assertNotNull("medium layout", nativeAdIn(screen(main).requireView()).getMediaView());

        scanClicked(controller);
        Fragment scanning = null;
        // Runs one task at a time, up to 100, stopping once the scanning fragment exists and has
        // its view; running everything at once could move past that screen.
        for (int i = 0; i < 100 && (scanning == null || scanning.getView() == null); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Fragment now = screen(main);
            if (now != null && now.getClass().getSimpleName().equals("ScanningFragment")) scanning = now;
        }
        assertNotNull(scanning);
        // The empty scan would move on before the ad's one-second delay; in the background the
        // screen stays, as it does for a scan that takes longer.
        controller.pause().stop();
        // Two seconds covers the ad's one-second delay while the screen is stopped.
        idle(2);
        // The scanning screen's ad has no media view, a smaller layout than the main screen's.
        assertNull(nativeAdIn(scanning.requireView()).getMediaView());
    }

    @Test
    public void bannerLandsInDuplicatesContainer() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = scanClicked(controller);
        // Two seconds let the empty scan finish and the duplicates screen load its banner.
        idle(2);
        FrameLayout container = screen(main).requireView().findViewById(R.id.ad_container);
        assertEquals(1, container.getChildCount());
        // The banner is added to ad_container as a v4.h_2 view.
        assertTrue(container.getChildAt(0) instanceof v4.h_2);
        assertTrue(events.contains("AdaptiveBannerAd_onAdLoaded"));
    }

    @Test
    public void resumeAfterPauseShowsAppOpenAdUnlessOneIsShowing() {
        // Loaded up front with null callbacks, so an ad is held for each resume below.
        app.initializer.loadAppOpenAd(null, null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(2);
        assertFalse("not on the first resume", events.contains("AppOpenAd_onAdShowed"));

        // Back within two minutes of leaving: the pause time keeps the ad back.
        controller.pause().resume();
        idle(2);
        assertFalse(events.contains("AppOpenAd_onAdShowed"));

        // Pausing records the leaving time under AppOpenAd-Place2, as AppStartTest checks, so the
        // backdating below has to come after pause() or the pause would overwrite it.
        controller.pause();
        leftMinutesAgo(3);
        controller.resume();
        idle(2);
        // Three minutes away passes the two-minute check, and the ad shows.
        assertTrue(events.contains("AppOpenAd_onAdShowed"));

        // Away long enough, but an ad is marked as showing: no show is asked for.
        events.clear();
        controller.pause();
        leftMinutesAgo(3);
        controller.get().isShowingAd = true;
        controller.resume();
        idle(2);
        // Not even a refusal event is logged: no show is asked for at all.
        assertTrue(events.isEmpty());
    }

    private void leftMinutesAgo(int minutes) {
        // For 3 minutes this stores now − 180,000 ms under the key the pause writes.
        app.initializer.getPrefs().edit().putLong("AppOpenAd-Place2", System.currentTimeMillis() - minutes * 60_000L).commit();
    }
}
