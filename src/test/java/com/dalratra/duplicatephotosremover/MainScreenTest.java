/*
 * Tests for the main screen, driven by clicks: the scan row with and without the image permission,
 * the settings and feedback rows, share, rate, and the marketplace card. Each test calls launch()
 * to build MainActivity and idle the main looper. nav() reads the current destination from the nav
 * host, and started intents are read in order from the activity's shadow. Package-manager changes
 * made through app let a test control which intents resolve.
 */
package com.dalratra.duplicatephotosremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import com.dalratra.duplicatephotosremover.view.main.MainActivity;
import com.dalratra.duplicatephotosremover.view.main.MainFragment;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's rows and its marketplace card, clicked as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The test application, through which permission grants and package-manager changes are made.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity launch() {
        // setup() drives the activity to resumed. Idling runs the work posted during startup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    private static void click(MainActivity activity, int id) {
        // Clicks without idling. The checks that follow rely on navigation completing within the
        // click.
        activity.findViewById(id).performClick();
    }

    @Test
    public void scanRowWithThePermissionReachesScanningWithTheFirstMediaType() {
        // The permission is granted before launch, so the scan row skips the permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = launch();
        click(activity, R.id.layout_scan);
        NavController nav = nav(activity);
        assertEquals(R.id.dest_scanning, nav.getCurrentDestination().getId());
        // The destination receives the first entry of MEDIA_TYPES as its "type" argument.
        assertEquals(MainFragment.MEDIA_TYPES[0], nav.getCurrentBackStackEntry().getArguments().getString("type"));
    }

    @Test
    public void refusedPermissionShowsTheDialogWhoseButtonOpensTheAppSettings() {
        MainActivity activity = launch();
        click(activity, R.id.layout_scan);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_MEDIA_IMAGES));
        // -1 is PERMISSION_DENIED. Every requested permission is refused, as the system would
        // report it.
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, -1);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        // A refusal leaves the user on the main screen.
        assertEquals(R.id.dest_main, nav(activity).getCurrentDestination().getId());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Started-for-result intents come off a queue, so this one is drained first to reach the
        // settings intent.
        shadowOf(activity).getNextStartedActivityForResult(); // the permission request itself
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is aimed at this app with a "package:" URI.
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());
    }

    @Test
    public void settingsAndFeedbackRowsReachTheirScreens() {
        MainActivity activity = launch();
        click(activity, R.id.layout_settings);
        assertEquals(R.id.dest_settings, nav(activity).getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Idling completes the pop back to the main screen, so the feedback row can be clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.layout_feedback);
        assertEquals(R.id.dest_feedback, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void shareStartsAChooserWithTheShareMessage() {
        MainActivity activity = launch();
        click(activity, R.id.layout_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is share_message formatted with the app name and the package name.
        assertEquals(activity.getString(R.string.share_message, activity.getString(R.string.app_name), app.getPackageName()),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreAndTheWebPageWhereNoStoreHandlesIt() {
        MainActivity activity = launch();
        click(activity, R.id.layout_rate);
        // Activity checking is off by default, so the store URI counts as started.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        // No store app: only a browser handles the page.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit starts add the default category, so without it the filter would not match.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        click(activity, R.id.layout_rate);
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void cardShowsAnAppFromTheListAndInstallOpensItsStorePage() throws Exception {
        MainActivity activity = launch();
        // The progress bar shows until the card has loaded. Advancing the clock one second lets
        // that load finish.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        String name = ((android.widget.TextView) activity.findViewById(R.id.tv_name)).getText().toString();
        // Reads the app's own apps.json asset so the test can find the entry for the shown name.
        String apps = new String(app.getAssets().open("apps.json").readAllBytes(), "UTF-8");
        // Depends on the asset writing a single space after the colon.
        int at = apps.indexOf("\"name\": \"" + name + "\"");
        assertTrue(name, at >= 0);
        // 16 is the length of "packageName": " with its quotes, colon and space. The code takes
        // the first such key after the name and cuts at the next quote, so every entry must list
        // packageName after name.
        String packageName = apps.substring(apps.indexOf("\"packageName\": \"", at) + 16).split("\"")[0];

        click(activity, R.id.btn_install);
        assertEquals("market://details?id=" + packageName, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
