/*
 * Fixes the start-up order for every activity: first the language, then the platform's creation,
 * then the subclass's views.
 */
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import prefs.Preferences
import viewmodels.BaseViewModel

/** Base of the app's activities: the stored language applies before the views are made. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun initViews()

    abstract fun getViewModel(): BaseViewModel?

    override fun onCreate(savedInstanceState: Bundle?) {
        Preferences(this).applyLanguage(this)
        // initViews runs after super.onCreate, so a subclass can use the restored state and set
        // its content view there.
        super.onCreate(savedInstanceState)
        initViews()
    }
}
