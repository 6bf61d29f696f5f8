/*
 * Exercises AdsManager under Robolectric. Before each test the shadowed ConnectivityManager
 * reports Wi-Fi, a new manager is built on the application, and the analytics event list is
 * emptied, so each test sees only what its own calls log. The tests then call the show and load
 * methods, count which of the two callbacks fires, and check the held ads, the busy flags and the
 * logged event names. Last-show times are written straight into the manager's preferences under
 * the key passed to a show, so the intervals can be checked without waiting.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.FrameLayout;

import com.dalratra.duplicatephotosremover.view.splash.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** AdsManager's rules: interstitial interval, app open interval and age, offline loads. */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    /**
     * 4 × 60 × 60 × 1000 = 14,400,000 ms, the app open ad's age limit; one test sets the load time
     * a minute inside it and then exactly at it.
     */
    private static final long FOUR_HOURS = 4 * 60 * 60 * 1000L;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Names of logged analytics events, read from the application's FirebaseAnalytics instance;
     * this same list object is cleared in online() and inside tests.
     */
    private final List<String> events = FirebaseAnalytics.getInstance(app).events;
    /**
     * Created but not set up; it only serves as the activity passed to the show calls.
     */
    private final SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).get();
    /**
     * done counts success callbacks and fail counts error callbacks; neither is reset within a
     * test, so the asserted counts are running totals.
     */
    private final Calls done = new Calls();
    private final Calls fail = new Calls();
    private AdsManager ads;

    /**
     * Callback that counts its calls, returning Unit.INSTANCE as a Kotlin Function0 must.
     */
    static final class Calls implements Function0<Unit> {
        int count;

        @Override
        public Unit invoke() {
            count++;
            return Unit.INSTANCE;
        }
    }

    @Before
    public void online() {
        // The network state is set before the manager is built; the offline test clears it and
        // then builds its own manager the same way.
        network(NetworkCapabilities.TRANSPORT_WIFI);
        ads = new AdsManager(app);
        // Cleared after construction, so events from building the manager are not in the lists the
        // tests compare.
        events.clear();
    }

    /**
     * A negative transport sets the active network's capabilities to null, which the offline test
     * uses as no connection; any other value sets capabilities with just that one transport.
     */
    private void network(int transport) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = null;
        if (transport >= 0) {
            caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(transport);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private void lastShown(String key, long agoMs) {
        // Stores now minus agoMs; for example, 14,000 gives a time fourteen seconds back. commit()
        // writes synchronously, so the next show reads it.
        ads.getPrefs().edit().putLong(key, new Date().getTime() - agoMs).commit();
    }

    @Test
    public void interstitialShowsThenRefusesWithinIntervalAndDismissalLoadsNext() {
        // An interstitial is already held right after construction.
        Object first = ads.getInterstitialAd();
        assertNotNull(first);

        ads.showInterstitialAd(activity, "InterstitialAd-Delete", done, fail);
        assertEquals(1, done.count);
        assertEquals(0, fail.count);
        assertEquals(false, ads.isShowingInterstitial());
        // Dismissal starts the next load, so a different ad object is held afterwards.
        assertNotSame("the next one is loaded", first, ads.getInterstitialAd());
        assertEquals(Arrays.asList("InterstitialAd_onAdShowed", "InterstitialAd_onAdDismissed",
                "InterstitialAd_onAdLoaded"), events);

        Object next = ads.getInterstitialAd();
        events.clear();
        // The first show has just recorded its time under this key, so this second show falls
        // inside the interval: fail fires and the held ad stays.
        ads.showInterstitialAd(activity, "InterstitialAd-Delete", done, fail);
        assertEquals(1, fail.count);
        assertEquals(Arrays.asList("InterstitialAd_Req_Before_Interval"), events);
        assertSame(next, ads.getInterstitialAd());
    }

    @Test
    public void interstitialIntervalIsFifteenSecondsFromTheLastShow() {
        // 14,000 ms ago is under the 15-second interval and is refused; at 15,000 ms the show goes
        // ahead, so a full 15 s since the last show is enough.
        lastShown("k", 14_000);
        ads.showInterstitialAd(activity, "k", done, fail);
        assertEquals(1, fail.count);
        assertEquals(0, done.count);

        lastShown("k", 15_000);
        ads.showInterstitialAd(activity, "k", done, fail);
        assertEquals(1, fail.count);
        assertEquals(1, done.count);
    }

    @Test
    public void interstitialBusyMissingAndFailedShows() {
        // While one is showing, a request is dropped without a word.
        ads.setShowingInterstitial(true);
        ads.showInterstitialAd(activity, "k", done, fail);
        assertEquals(0, fail.count + done.count);
        assertTrue(events.isEmpty());
        ads.setShowingInterstitial(false);

        // With no ad held, the error comes at once and a load starts.
        ads.setInterstitialAd(null);
        // With no ad held, fail fires and a load is started, so an ad is held right after.
        ads.showInterstitialAd(activity, "k", done, fail);
        assertEquals(1, fail.count);
        h5.a_2 used = ads.getInterstitialAd();
        assertNotNull(used);

        // An ad that cannot show reports the error, is dropped, and still restarts the interval.
        ads.showInterstitialAd(activity, "k", done, fail);
        // The ad loaded after the failed show is the one that shows here.
        assertEquals(1, done.count);
        // Puts back the ad that has already been shown.
        ads.setInterstitialAd(used);
        // Twenty seconds ago is past the interval, so the failure below comes from the ad and not
        // from the interval.
        lastShown("k", 20_000);
        events.clear();
        ads.showInterstitialAd(activity, "k", done, fail);
        assertEquals(2, fail.count);
        assertEquals(Arrays.asList("InterstitialAd_onAdFailedToShow"), events);
        assertEquals(false, ads.isShowingInterstitial());
        assertNull(ads.getInterstitialAd());
        // The time under "k", set twenty seconds back, has been rewritten to less than 15 s ago.
        assertTrue(new Date().getTime() - ads.getPrefs().getLong("k", 0) < 15_000);
    }

    @Test
    public void appOpenAdKeepsItsIntervalAndFourHourAge() {
        // Null callbacks are accepted for the load.
        ads.loadAppOpenAd(null, null);
        Object ad = ads.getAppOpenAd();
        assertNotNull(ad);
        events.clear();

        lastShown("k", 59_000);
        // 59 s since the last show is under the 60,000 ms interval: refused, the held ad kept, and
        // the interval event logged.
        ads.showAppOpenAd(activity, "k", 60_000, done, fail);
        assertEquals(1, fail.count);
        assertSame(ad, ads.getAppOpenAd());
        assertEquals(Arrays.asList("AppOpenAd_Req_Before_Interval"), events);

        ads.setShowingAppOpenAd(true);
        // With the showing flag set, even a zero interval gets neither callback.
        ads.showAppOpenAd(activity, "k", 0, done, fail);
        assertEquals(1, fail.count);
        assertEquals(0, done.count);
        ads.setShowingAppOpenAd(false);

        // Loaded one minute short of four hours and shown exactly 60 s after the last show with a
        // 60 s interval: the ad is still fresh and the show goes ahead.
        ads.setAppOpenAdLoadTime(new Date().getTime() - FOUR_HOURS + 60_000);
        lastShown("k", 60_000);
        ads.showAppOpenAd(activity, "k", 60_000, done, fail);
        assertEquals(1, done.count);
        assertNotSame("the next one is loaded", ad, ads.getAppOpenAd());

        // At four hours the held ad is stale: refused, and replaced by a fresh one.
        Object stale = ads.getAppOpenAd();
        ads.setAppOpenAdLoadTime(new Date().getTime() - FOUR_HOURS);
        // A key never shown before, with a zero interval, so only the ad's age can refuse this
        // show.
        ads.showAppOpenAd(activity, "other", 0, done, fail);
        assertEquals(2, fail.count);
        assertNotSame(stale, ads.getAppOpenAd());
        // The fresh ad loaded in the stale one's place now shows.
        ads.showAppOpenAd(activity, "other", 0, done, fail);
        assertEquals(2, done.count);
    }

    @Test
    public void offlineEveryLoadFailsAtOnce() {
        network(-1);
        // Built after the network is cleared, separate from the online manager made in online().
        AdsManager offline = new AdsManager(app);

        // Every load below fails at once through its fail callback, the counter rising by one each
        // time.
        offline.loadBannerAd(new v4.h_2(app), done, fail);
        assertEquals(1, fail.count);
        FrameLayout container = new FrameLayout(app);
        offline.loadNativeAd(2, container, done, fail);
        assertEquals(2, fail.count);
        // The native ad's container gets no view.
        assertEquals(0, container.getChildCount());
        offline.loadAppOpenAd(done, fail);
        assertEquals(3, fail.count);
        assertNull(offline.getAppOpenAd());
        offline.showInterstitialAd(activity, "k", done, fail);
        assertEquals(4, fail.count);
        assertNull(offline.getInterstitialAd());

        // No success callback and no logged event in the whole offline run.
        assertEquals(0, done.count);
        assertTrue(events.isEmpty());
    }
}
