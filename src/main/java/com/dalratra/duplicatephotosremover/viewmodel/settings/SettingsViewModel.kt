/*
 * Hands the injected Preferences to the settings screen as its settings field.
 */
package com.dalratra.duplicatephotosremover.viewmodel.settings

import dagger.hilt.android.lifecycle.HiltViewModel
import prefs.Preferences
import viewmodels.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(@JvmField val settings: Preferences) : BaseViewModel()
