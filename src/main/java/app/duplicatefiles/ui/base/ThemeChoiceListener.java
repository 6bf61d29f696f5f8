/*
 * Stores the picked theme index in Preferences and applies it straight away, before the dialog
 * closes.
 */
package app.duplicatefiles.ui.base;

import android.content.DialogInterface;

import com.dalratra.duplicatephotosremover.view.settings.SettingsFragment;

import prefs.Preferences;

/**
 * The theme dialog's choice, in the dialog's order (0 system default, 1 light, 2 dark), is stored
 * and applied as the night mode; then the dialog closes.
 */
public final class ThemeChoiceListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public ThemeChoiceListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Preferences settings = fragment.getSettingsViewModel().settings;
        // which is the checked position, stored as it is, so this index and the title order in the
        // dialog must stay aligned.
        settings.setThemeMode(which);
        settings.applyThemeMode();
        dialog.dismiss();
    }
}
