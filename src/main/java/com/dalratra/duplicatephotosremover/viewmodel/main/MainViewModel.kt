/*
 * Holds one flag that MainFragment sets when access is found and clears before navigating.
 */
package com.dalratra.duplicatephotosremover.viewmodel.main

import androidx.lifecycle.MutableLiveData
import viewmodels.BaseViewModel

class MainViewModel : BaseViewModel() {
    /** True once the media permission is held: the main screen then moves on to scanning. */
    @JvmField
    val permissionGranted = MutableLiveData(false)
}
