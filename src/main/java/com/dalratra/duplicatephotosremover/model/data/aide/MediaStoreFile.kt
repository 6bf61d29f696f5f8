/*
 * Carries one image row between screens as a Parcelable; PreviewActivity reads one back from its
 * intent. writeToParcel and CREATOR share one fixed field order, so a field that is added or moved
 * must change in both together.
 */
package com.dalratra.duplicatephotosremover.model.data.aide

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * An image row of the MediaStore. position and total are the file's place in its duplicate group
 * and the group's size, set where the repository forms the groups.
 */
data class MediaStoreFile(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val folder: String?,
    @JvmField val mimeType: String,
    @JvmField val size: Long,
    @JvmField val uri: Uri,
    @JvmField var isSelected: Boolean,
    @JvmField var isCompared: Boolean,
    @JvmField var position: Int = 0,
    @JvmField var total: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Booleans are written as ints, 1 for true and 0 for false, and uri is nested using the flags
     * passed in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(folder)
        dest.writeString(mimeType)
        dest.writeLong(size)
        dest.writeParcelable(uri, flags)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isCompared) 1 else 0)
        dest.writeInt(position)
        dest.writeInt(total)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaStoreFile> {
            // Fields are read back in write order: id, name, folder, mimeType, size, uri, the two
            // flags, position, total. Only folder may come back null; a null name, mimeType or uri
            // throws.
            override fun createFromParcel(source: Parcel) = MediaStoreFile(
                source.readLong(), source.readString()!!, source.readString(), source.readString()!!,
                source.readLong(), source.readParcelable(Uri::class.java.classLoader)!!,
                source.readInt() == 1, source.readInt() == 1, source.readInt(), source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<MediaStoreFile>(size)
        }
    }
}
