/*
 * Reads and writes each setting directly through one SharedPreferences file named after the app,
 * with no cached copy, so every read sees the latest write. applyThemeMode and applyLanguage turn
 * the stored values into the night mode and the resources' locale, so callers store a value first
 * and apply it afterwards.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import com.dalratra.duplicatephotosremover.R
import java.util.Locale

/** The app's stored settings: theme, reminder notification and language. */
class Preferences(context: Context) {

    /** The file AdsManager keeps its show times in, so that MainActivity's pause time reaches it. */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)

    /** 0 system default, 1 light, 2 dark: the order of the theme dialog. */
    var themeMode: Int
        get() = sharedPreferences.getInt(KEY_THEME_MODE, 0)
        set(value) = sharedPreferences.edit { putInt(KEY_THEME_MODE, value) }

    /**
     * Defaults to true, so the reminder counts as on until it is turned off.
     */
    var isNotificationEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_NOTIFICATION, true)
        set(value) = sharedPreferences.edit { putBoolean(KEY_NOTIFICATION, value) }

    /** A language tag such as "en"; empty until one is chosen. */
    var language: String
        get() = sharedPreferences.getString(KEY_LANGUAGE, "") ?: ""
        set(value) = sharedPreferences.edit { putString(KEY_LANGUAGE, value) }

    /**
     * A stored 2 gives MODE_NIGHT_YES, a 1 gives MODE_NIGHT_NO, and 0 or any unknown value, such
     * as 5, follows the system.
     */
    fun applyThemeMode() {
        AppCompatDelegate.setDefaultNightMode(
            when (themeMode) {
                1 -> AppCompatDelegate.MODE_NIGHT_NO
                2 -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /** Applies the stored language to the context's and the application's resources. */
    @Suppress("DEPRECATION")
    fun applyLanguage(context: Context) {
        // If no language is stored, the locale is left as it is.
        if (language.isEmpty()) return
        val locale = Locale.forLanguageTag(language)
        Locale.setDefault(locale)
        // Because this is a set, resources that are the application's own are updated only once.
        for (resources in setOf(context.resources, context.applicationContext.resources)) {
            // The configuration is copied, given the locale, and only then written back.
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    companion object {
        private const val KEY_THEME_MODE = "theme_mode"
        private const val KEY_NOTIFICATION = "notification_enabled"
        private const val KEY_LANGUAGE = "language"
    }
}
