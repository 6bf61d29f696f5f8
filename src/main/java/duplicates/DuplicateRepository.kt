/*
 * Exposes the scan's results and progress as LiveData and changes the selection in place on the
 * listed files. Deletion goes through the caller's launcher; in DuplicateFilesFragment an OK
 * result sets getDeleteDone, and reset clears the state when the list is left.
 */
package duplicates

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.MutableLiveData
import com.dalratra.duplicatephotosremover.model.data.aide.MediaStoreFile

/** The scan of the MediaStore for duplicate images, its groups and their selection. */
interface DuplicateRepository {
    fun getSelectedCount(): Int
    fun getSelectedSize(): Long
    fun selectDuplicates()
    fun deleteSelected(launcher: ActivityResultLauncher<IntentSenderRequest>)
    fun deselectAll()
    fun updateFileSelection(duplicateFile: MediaStoreFile)

    /** Sets LiveData values, so it runs on the main thread. */
    fun scanDuplicates()
    fun getGroupCount(): MutableLiveData<Int>
    fun getScannedCount(): MutableLiveData<Int>
    fun getDeleteDone(): MutableLiveData<Boolean>
    fun getScanFinished(): MutableLiveData<Boolean>
    fun getData(): MutableLiveData<MutableList<Any>>
    fun reset()
}
