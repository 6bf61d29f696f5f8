/*
 * Exposes the repository's own LiveData objects for the group count, the scanned count and the
 * finished flag, so screens bound to these fields see the repository's updates directly.
 * startScanning runs the scan in the view model's scope, which is cancelled when the view model is
 * cleared.
 */
package com.dalratra.duplicatephotosremover.viewmodel.scanning

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import duplicates.DuplicateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodels.BaseViewModel
import javax.inject.Inject

/** The scan's progress and results, all held by the app-wide repository. */
@HiltViewModel
class ScanningViewModel @Inject constructor(
    @JvmField val repository: DuplicateRepository
) : BaseViewModel() {

    val duplicateCount = repository.getGroupCount()
    val totalFiles = repository.getScannedCount()
    val isScanComplete = repository.getScanFinished()

    /** The repository sets LiveData values while it scans, so the scan runs on the main thread. */
    @Suppress("UNUSED_PARAMETER")
    fun startScanning(type: String) {
        viewModelScope.launch(Dispatchers.Main) {
            repository.scanDuplicates()
        }
    }
}
