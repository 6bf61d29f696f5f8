/*
 * Tests for the settings screen, plus static helpers that FeedbackTest also uses: clickOnMain
 * opens MainActivity and clicks a row, shown returns the current destination's fragment, and idle
 * drains the main looper. Before each test, WorkManager is replaced by an instance whose executors
 * run tasks on the calling thread, so reminder scheduling can be checked right after a click.
 * After each test, the default locale is restored and that WorkManager's database is closed. The
 * tests cover the notification toggle and its reminder work, the reminder worker's notification,
 * the theme dialog, and the language list.
 */
package com.dalratra.duplicatephotosremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.databinding.AbstractLanguageBinding;
import app.databinding.LanguagesBinding;
import app.databinding.SettingsBinding;
import com.dalratra.duplicatephotosremover.reminder.ReminderWorker;
import com.dalratra.duplicatephotosremover.view.main.MainActivity;
import com.dalratra.duplicatephotosremover.view.settings.SettingsFragment;
import com.dalratra.duplicatephotosremover.view.splash.SplashActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.Preferences;

/** Issue 5: the settings screen, reached from the main screen's settings row. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs every task on the calling thread, so work is enqueued or cancelled before a click
     * returns.
     */
    private final Executor now = Runnable::run;
    /**
     * Captured per test instance, before any test changes it. restore() puts it back because the
     * language test changes the JVM default.
     */
    private final Locale locale = Locale.getDefault();
    private Application app;
    private Preferences prefs;
    private MainActivity main;

    @Before
    public void freshWorkManager() {
        app = RuntimeEnvironment.getApplication();
        // Assertions read, through this object, what the screens stored.
        prefs = new Preferences(app);
        // Replaces the WorkManager singleton, so the reminder scheduling in the screens uses the
        // inline executor.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app,
                new Configuration.Builder().setExecutor(now).build(), new WorkManagerTaskExecutor(now), true));
    }

    @After
    public void restore() {
        Locale.setDefault(locale);
        // The instance is fetched before the delegate is cleared, so its database can be closed.
        // Clearing the delegate lets the next test install its own.
        WorkManagerImpl.getInstance(app).getWorkDatabase().close();
        WorkManagerImpl.setDelegate(null);
    }

    /** Opens MainActivity on its main screen and clicks the given row there. */
    static MainActivity clickOnMain(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first idle lets the main fragment attach, so the row exists to click. The second
        // lets the navigation finish.
        idle();
        main.findViewById(row).performClick();
        idle();
        return main;
    }

    static Fragment shown(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the current destination's fragment.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SettingsBinding openSettings() {
        main = clickOnMain(R.id.layout_settings);
        return DataBindingUtil.getBinding(((SettingsFragment) shown(main)).requireView());
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    private List<WorkInfo> live() throws Exception {
        List<WorkInfo> live = new ArrayList<>();
        // The future's get() completes at once because work runs on the inline executor.
        for (WorkInfo info : WorkManagerImpl.getInstance(app).getWorkInfosForUniqueWork(ReminderWorker.WORK_NAME).get()) {
            // Cancelled and completed work still appears under the unique name, so only unfinished
            // entries count.
            if (!info.getState().isFinished()) live.add(info);
        }
        return live;
    }

    private int toggleIcon(SettingsBinding binding) {
        // The drawable's source resource id shows which toggle image is set.
        return shadowOf(binding.rowNotification.icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void settingsShowsThreeRowsAndTitle() {
        SettingsBinding binding = openSettings();
        // The expected strings are in English, so these checks assume the default locale is
        // English.
        assertEquals("Settings", binding.toolbar.titleView.getText().toString());
        assertEquals("Language", binding.rowLanguage.firstView.getText().toString());
        assertEquals("Notification", binding.rowNotification.text.getText().toString());
        assertEquals("Theme", binding.rowTheme.firstView.getText().toString());
        for (int row : new int[]{R.id.row_language, R.id.row_notification, R.id.row_theme}) {
            assertEquals(View.VISIBLE, main.findViewById(row).getVisibility());
        }
    }

    @Test
    public void notificationRowFlipsSettingAndReminderWork() throws Exception {
        SettingsBinding binding = openSettings();
        // On by default: opening the screen schedules the reminder.
        assertEquals(1, live().size());
        assertEquals(R.drawable.ic_toggle_on, toggleIcon(binding));

        // Turning the setting off cancels the unique work, so nothing unfinished remains.
        click(R.id.row_notification);
        assertFalse(prefs.isNotificationEnabled());
        assertTrue(live().isEmpty());
        assertEquals(R.drawable.ic_toggle_off, toggleIcon(binding));

        click(R.id.row_notification);
        assertTrue(prefs.isNotificationEnabled());
        // The id is kept so the check after reopening can tell the same work from a newly
        // scheduled one.
        UUID scheduled = live().get(0).getId();
        assertEquals(1, live().size());
        assertEquals(R.drawable.ic_toggle_on, toggleIcon(binding));

        // Leaving and coming back keeps the scheduled reminder rather than replacing it.
        binding.toolbar.backButton.performClick();
        idle();
        // After going back, the main screen's settings row can be clicked again.
        click(R.id.layout_settings);
        assertEquals(scheduled, live().get(0).getId());
    }

    @Test
    public void reminderWorkerPostsNotificationOpeningSplash() {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, now, new WorkManagerTaskExecutor(now), null, null, null);
        new ReminderWorker(app, params).doWork();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder is looked up under notification id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals(app.getString(R.string.reminder_title), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.reminder_message), notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification opens SplashActivity.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void themeDialogListsModesAndAppliesChoice() {
        // Stored before the screen opens, so the dialog starts with the third choice checked.
        prefs.setThemeMode(2);
        openSettings();
        click(R.id.row_theme);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertEquals(3, list.getCount());
        assertEquals("System default", list.getItemAtPosition(0));
        assertEquals("Light", list.getItemAtPosition(1));
        assertEquals("Dark", list.getItemAtPosition(2));
        // The checked index equals the stored mode: 0 is System default, 1 Light and 2 Dark. The
        // later checks map these to MODE_NIGHT_FOLLOW_SYSTEM, MODE_NIGHT_NO and MODE_NIGHT_YES.
        assertEquals(2, list.getCheckedItemPosition());

        // Picking position 1 (Light) stores mode 1 and closes the dialog.
        list.performItemClick(list.getChildAt(1), 1, 1);
        idle();
        assertEquals(1, ((SettingsFragment) shown(main)).getSettingsViewModel().settings.getThemeMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void languageRowChoiceIsStoredMarkedAndApplied() {
        openSettings();
        click(R.id.row_language);
        RecyclerView list = shown(main).requireView().findViewById(R.id.rv_languages);
        // Four languages are listed. Position 3 is German, stored as "de".
        assertEquals(4, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();

        assertEquals("de", prefs.getLanguage());
        // The choice also changes the JVM default locale, which restore() resets after the test.
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("de", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // After a language is chosen, the screen returns to Settings.
        assertTrue(shown(main) instanceof SettingsFragment);
        // back on Settings, the rows read in the chosen language
        SettingsBinding binding = DataBindingUtil.getBinding(shown(main).requireView());
        assertEquals("Einstellungen", binding.toolbar.titleView.getText().toString());
        assertEquals("Sprache", binding.rowLanguage.firstView.getText().toString());
        assertEquals("Design", binding.rowTheme.firstView.getText().toString());

        click(R.id.row_language);
        list = shown(main).requireView().findViewById(R.id.rv_languages);
        for (int i = 0; i < 4; i++) {
            AbstractLanguageBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(i).itemView);
            // Only the chosen row shows its mark. The others are INVISIBLE, so they keep their
            // space.
            assertEquals(i == 3 ? View.VISIBLE : View.INVISIBLE, row.iconView.getVisibility());
        }
    }

    @Test
    public void cancelAndBackArrowsChangeNothing() {
        SettingsBinding binding = openSettings();
        click(R.id.row_theme);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Cancelling the dialog leaves the theme at 0, so the night mode stays follow-system.
        assertEquals(0, prefs.getThemeMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());

        click(R.id.row_language);
        LanguagesBinding languages = DataBindingUtil.getBinding(shown(main).requireView());
        assertEquals("Languages", languages.toolbar.titleView.getText().toString());
        languages.toolbar.backButton.performClick();
        idle();
        assertTrue(shown(main) instanceof SettingsFragment);
        assertEquals("", prefs.getLanguage());

        binding.toolbar.backButton.performClick();
        idle();
        // Back from Settings returns to the main screen.
        assertEquals(R.id.dest_main, NavHostFragment.findNavController(shown(main)).getCurrentDestination().getId());
    }

    @Test
    public void storedThemeIsAppliedOnStart() {
        prefs.setThemeMode(2);
        // Running the application's startup again applies the stored mode 2 as night mode YES.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
