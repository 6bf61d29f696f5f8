/*
 * Finds duplicate images in MediaStore, publishes them as a flat grouped list through LiveData,
 * and lets the caller select and delete them. scanDuplicates queries both the external and the
 * internal image collections. It sorts files into buckets by MIME type and then by byte size,
 * drops buckets of one, and compares sampled bytes of each remaining pair. The result list holds
 * an Int group number followed by that group's MediaStoreFile entries, and every selection,
 * counting and delete method walks that list. Until scanDuplicates has run, the list is empty and
 * those methods have nothing to act on. fileCounter and groupCounter back the progress LiveData
 * and keep growing across scans until reset.
 */
package duplicates

import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.MutableLiveData
import org.apache.commons.io.IOUtils
import com.dalratra.duplicatephotosremover.model.data.aide.MediaStoreFile
import java.io.IOException
import java.io.InputStream

class DuplicateFileRepositoryImpl(
    private val context: Context
) : DuplicateRepository {

    /**
     * Running total of rows read by queryMediaFiles across both collections; only reset sets it
     * back to zero.
     */
    private var fileCounter = 0
    /**
     * Incremented once per file found to duplicate an earlier one, not once per group, and
     * mirrored into groupCountLiveData.
     */
    private var groupCounter = 0

    private val scannedCountLiveData = MutableLiveData(0)
    private val groupCountLiveData = MutableLiveData(0)
    private val scanFinishedLiveData = MutableLiveData(false)
    private val deleteDoneLiveData = MutableLiveData(false)
    /**
     * Mixed list in which an Int group number, starting at 1, comes before the files of its group;
     * methods that touch files skip items that are not MediaStoreFile.
     */
    private val fileListLiveData = MutableLiveData<MutableList<Any>>(mutableListOf())

    /**
     * Only selected files count; group header numbers fail the type check, and a null list yields
     * 0.
     */
    override fun getSelectedCount(): Int {
        var count = 0
        fileListLiveData.value?.forEach {
            if (it is MediaStoreFile && it.isSelected) {
                ++count
            }
        }
        return count
    }

    override fun getSelectedSize(): Long {
        var size = 0L
        fileListLiveData.value?.forEach {
            if (it is MediaStoreFile && it.isSelected) {
                size += it.size
            }
        }
        return size
    }

    /**
     * Selects every file whose previous entry is also a file, which leaves the first file after
     * each group header unselected: for [1, A, B, C, 2, D, E] it selects B, C and E.
     */
    override fun selectDuplicates() {
        fileListLiveData.value?.let {
            var duplicate: Any
            var firstFile: Any
            for (i in it.indices) {
                if (i > 0) {
                    duplicate = it[i]
                    firstFile = it[i - 1]
                    if (duplicate is MediaStoreFile && firstFile is MediaStoreFile) {
                        duplicate.isSelected = true
                    }
                }
            }
            // The items were changed in place, so the list is reassigned to make observers see the
            // change.
            fileListLiveData.value = it
        }
    }

    /**
     * Deletes the selected URIs one at a time; deleteDoneLiveData turns true only if every delete
     * returns without a SecurityException.
     */
    override fun deleteSelected(launcher: ActivityResultLauncher<IntentSenderRequest>) {
        val urisToDelete = mutableListOf<Uri>()

        fileListLiveData.value?.forEach {
            if (it is MediaStoreFile && it.isSelected) {
                urisToDelete.add(it.uri)
            }
        }

        val resolver = context.contentResolver

        try {
            // Try to delete directly
            for (uri in urisToDelete) {
                resolver.delete(uri, null, null)
            }
            deleteDoneLiveData.value = true
        } catch (e: SecurityException) {
            // On Android 11 and later a system delete request covers all collected URIs; on
            // Android 10 only the action carried by a RecoverableSecurityException is available;
            // below that no intent is built and nothing further happens.
            var intent: PendingIntent? = null
            // Scoped storage restriction: request system permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                intent = MediaStore.createDeleteRequest(resolver, urisToDelete)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 try to get the intent sender from RecoverableSecurityException
                if (e is RecoverableSecurityException) {
                    intent = e.userAction.actionIntent
                }
            }

            if (intent != null) {
                val sender = intent.intentSender
                val request = IntentSenderRequest.Builder(sender)
                    .build()
                // The outcome of the system dialog goes to the callback registered with the
                // launcher; this path does not set deleteDoneLiveData.
                launcher.launch(request)
            }
        }
    }

    override fun deselectAll() {
        fileListLiveData.value?.let { list ->
            for (i in list.indices) {
                val any = list[i]
                if (any is MediaStoreFile) {
                    any.isSelected = false
                }
            }
            fileListLiveData.value = list
        }
    }

    /**
     * Matches by id rather than by reference, so a copy of the file object updates the instance
     * held in the list.
     */
    override fun updateFileSelection(duplicateFile: MediaStoreFile) {
        fileListLiveData.value?.let { list ->
            list.forEach {
                if (it is MediaStoreFile && it.id == duplicateFile.id) {
                    it.isSelected = duplicateFile.isSelected
                }
            }
            fileListLiveData.value = list
        }
    }

    /**
     * Reads and compares synchronously and assigns LiveData values directly, which Android allows
     * only on the main thread.
     */
    @Throws(IOException::class)
    override fun scanDuplicates() {
        // MIME type, then size, then files: only files that share both keys are ever compared.
        val grouped = mutableMapOf<String, MutableMap<Long, MutableList<MediaStoreFile>>>()

        // Get external storage files
        val externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val externalFiles = queryMediaFiles(externalUri)

        for (file in externalFiles) {
            // The inner map and the list are each created the first time their key is seen.
            if (!grouped.containsKey(file.mimeType)) {
                grouped[file.mimeType] = mutableMapOf()
            }
            val innerMap = grouped[file.mimeType]
            if (innerMap != null) {
                if (!innerMap.containsKey(file.size)) {
                    innerMap[file.size] = mutableListOf()
                }
            }
            innerMap?.get(file.size)?.add(file)
        }

        // Get internal storage files
        val internalUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI
        val internalFiles = queryMediaFiles(internalUri)

        // Internal files go into the same buckets, so an internal image can be paired with an
        // external one.
        for (file in internalFiles) {
            if (!grouped.containsKey(file.mimeType)) {
                grouped[file.mimeType] = mutableMapOf()
            }
            val innerMap = grouped[file.mimeType]
            if (innerMap != null) {
                if (!innerMap.containsKey(file.size)) {
                    innerMap[file.size] = mutableListOf()
                }
            }
            innerMap?.get(file.size)?.add(file)
        }

        // Remove size groups with only one item
        val iterator = grouped.entries.iterator()
        // A bucket of one cannot hold a duplicate, and a MIME type left with no size buckets is
        // removed as well.
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val sizeEntries = entry.value.entries.iterator()
            while (sizeEntries.hasNext()) {
                val sizeEntry = sizeEntries.next()
                if (sizeEntry.value.size == 1) {
                    sizeEntries.remove()
                }
            }
            if (entry.value.isEmpty()) {
                iterator.remove()
            }
        }

        // Find actual duplicates by comparing content
        val resultList = mutableListOf<Any>()
        val duplicates = mutableListOf<MediaStoreFile>()
        var groupIndex = 0

        for (entry in grouped.values) {
            for (sizeEntry in entry.values) {
                val size = sizeEntry.size
                // Each file in a bucket is compared with every later file in that bucket.
                for (i in 0 until size) {
                    val current = sizeEntry[i]
                    for (j in i + 1 until size) {
                        val other = sizeEntry[j]
                        // A file already matched to an earlier current is skipped, so it appears
                        // in one group only.
                        if (!other.isCompared) {
                            var stream1: InputStream? = null
                            var stream2: InputStream? = null
                            var isDuplicate = false
                            try {
                                // Opened inside the try, so a file that cannot be opened only
                                // fails its own pair, and the stream already opened is closed.
                                stream1 = context.contentResolver.openInputStream(current.uri)
                                stream2 = context.contentResolver.openInputStream(other.uri)
                                // Only three 256-byte samples per file are compared: the start, the
                                // middle and the last 256 bytes. Both files have equal size, so the
                                // skips are the same for each.
                                val buffer1 = ByteArray(256)
                                val buffer2 = ByteArray(256)
                                val buffer3 = ByteArray(256)
                                IOUtils.readFully(stream1, buffer1)
                                IOUtils.skipFully(stream1, current.size / 2 - 128)
                                IOUtils.readFully(stream1, buffer2)
                                // After the middle read the stream is at size/2 + 384, so this
                                // skip lands on size - 256. For size 10000 the reads cover bytes
                                // 0-255, 5128-5383 and 9744-9999. Below 1279 bytes a skip goes
                                // negative or a read runs past the end, so the pair throws and
                                // counts as not duplicate.
                                IOUtils.skipFully(stream1, current.size - 256 - (current.size / 2 + 384))
                                IOUtils.readFully(stream1, buffer3)

                                val buffer4 = ByteArray(256)
                                val buffer5 = ByteArray(256)
                                val buffer6 = ByteArray(256)
                                IOUtils.readFully(stream2, buffer4)
                                IOUtils.skipFully(stream2, other.size / 2 - 128)
                                IOUtils.readFully(stream2, buffer5)
                                IOUtils.skipFully(stream2, other.size - 256 - (other.size / 2 + 384))
                                IOUtils.readFully(stream2, buffer6)

                                isDuplicate = buffer1.contentEquals(buffer4) &&
                                       buffer2.contentEquals(buffer5) &&
                                       buffer3.contentEquals(buffer6)
                            } catch (e: Exception) {
                                // Any open, skip or read failure is logged and leaves isDuplicate
                                // false.
                                Log.e("d", "contentEquals -> exception: " + e.message)
                            } finally {
                                stream1?.close()
                                stream2?.close()
                            }
                            // A match is preselected for deletion, which leaves current as the
                            // unselected file of the group.
                            if (isDuplicate) {
                                other.isSelected = true
                                other.isCompared = true
                                duplicates.add(other)
                                groupCountLiveData.value = ++groupCounter
                            }
                        }
                    }
                    // current goes first, so position 1 of each group is the file that stays
                    // unselected; a group of three gets positions 1, 2 and 3, each with total 3.
                    if (duplicates.isNotEmpty()) {
                        current.isCompared = true
                        duplicates.add(0, current)
                        duplicates.forEachIndexed { index, file ->
                            file.position = index + 1
                            file.total = duplicates.size
                        }
                        // The group number is added before its files, which is the layout
                        // selectDuplicates depends on.
                        resultList.add(++groupIndex)
                        resultList.addAll(duplicates)
                    }
                    duplicates.clear()
                }
                // Each bucket is emptied once it is done, so the files remain referenced only from
                // resultList.
                sizeEntry.clear()
            }
        }

        grouped.clear()
        // The list is published before the finished flag, so an observer of that flag already sees
        // the final list.
        fileListLiveData.value = resultList
        scanFinishedLiveData.value = true
    }

    override fun getGroupCount(): MutableLiveData<Int> {
        return groupCountLiveData
    }

    /**
     * Reads every image row of one collection, largest first, and turns each into an unselected,
     * uncompared MediaStoreFile whose uri is the collection URI plus its _ID; a null cursor yields
     * an empty list.
     */
    fun queryMediaFiles(contentUri: Uri): ArrayList<MediaStoreFile> {
        val result = ArrayList<MediaStoreFile>()

        // Projection for columns we want to query
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE
        )

        // Query execution
        val sortOrder = "${MediaStore.Images.Media.SIZE} DESC"
        val cursor = context.contentResolver.query(
            contentUri,       // URI to query
            projection,          // Columns to return
            null,            // No selection (get all)
            null,            // No selection args
            sortOrder        // Sort by size descending (largest first)
        )

        // Process results if cursor is not null
        cursor?.let {
            // Get column indices for the projected columns
            val idColumn = it.getColumnIndex(MediaStore.Images.Media._ID)
            val nameColumn = it.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
            val folderColumn = it.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val mimeTypeColumn = it.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
            val sizeColumn = it.getColumnIndex(MediaStore.Images.Media.SIZE)

            // Extract data from each row
            for (i in 0 until cursor.count) {
                cursor.moveToPosition(i)

                val id = it.getLong(idColumn)
                val name = it.getString(nameColumn)
                val folder = it.getString(folderColumn)
                val mimeType = it.getString(mimeTypeColumn)
                val size = it.getLong(sizeColumn)

                // Build the full URI for this file
                val uri = ContentUris.withAppendedId(contentUri, it.getLong(idColumn))

                // Add to result list
                result.add(
                    MediaStoreFile(
                        id = id,
                        name = name,
                        folder = folder,
                        mimeType = mimeType,
                        size = size,
                        uri = uri,
                        isSelected = false,
                        isCompared = false
                    )
                )
                // Bumped once per row, so progress keeps counting across both collections of one
                // scan.
                scannedCountLiveData.value = ++fileCounter
            }

            // Always close the cursor to free resources
            cursor.close()
        }

        return result
    }

    override fun getScannedCount(): MutableLiveData<Int> {
        return scannedCountLiveData
    }

    override fun getDeleteDone(): MutableLiveData<Boolean> {
        return deleteDoneLiveData
    }

    override fun getScanFinished(): MutableLiveData<Boolean> {
        return scanFinishedLiveData
    }

    override fun getData(): MutableLiveData<MutableList<Any>> {
        return fileListLiveData
    }

    /**
     * postValue applies the zeros later on the main thread, while the list is cleared at once in
     * place and observers of fileListLiveData are not notified.
     */
    override fun reset() {
        fileCounter = 0
        scannedCountLiveData.postValue(0)
        groupCounter = 0
        groupCountLiveData.postValue(0)
        scanFinishedLiveData.postValue(false)
        deleteDoneLiveData.postValue(false)
        fileListLiveData.value?.clear()
    }


}
