/*
 * Holds one media album (bucket), read either from a cursor row or from a Parcel, with a count
 * that can be raised as items are added. AlbumCreator serves both paths: fromCursor handles query
 * rows, and createFromParcel reads the form that writeToParcel writes. The album whose id is "-1"
 * is shown under a localized name instead of its stored one.
 */
package com.ralrafen.entity

import android.content.Context
import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import com.pelreren.pulsebeating.R
import com.ralrafen.loader.AlbumLoader

class Album internal constructor() : Parcelable {

    var albumId = ""
    var coverPath = ""
    var displayName = ""
    var count = 0L
    var isNew = false

    val id: String
        get() = albumId

    /**
     * Reads fields in the same order writeToParcel writes them: albumId, coverPath, displayName,
     * count, then isNew as a byte where any non-zero value means true.
     */
    private constructor(parcel: Parcel) : this() {
        albumId = parcel.readString()
        coverPath = parcel.readString()
        displayName = parcel.readString()
        count = parcel.readLong()
        isNew = parcel.readByte() != 0.toByte()
    }

    constructor(mId: String, mCoverPath: String, mDisplayName: String, count: Long)
            : this(mId, mCoverPath, mDisplayName, count, false)

    constructor(mId: String, mCoverPath: String, mDisplayName: String, count: Long, isNew: Boolean) : this() {
        albumId = mId
        coverPath = mCoverPath
        displayName = mDisplayName
        this.count = count
        this.isNew = isNew
    }

    fun increaseCount() {
        count++
    }

    // The id "-1" marks the album that holds all media
    fun isAll(): Boolean {
        return "-1" == albumId
    }

    fun isEmpty(): Boolean {
        return count == 0L
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(albumId)
        parcel.writeString(coverPath)
        parcel.writeString(displayName)
        parcel.writeLong(count)
        parcel.writeByte((if (isNew) 1 else 0).toByte())
    }

    fun getDisplayName(context: Context): String {
        return if (isAll()) {
            context.getString(R.string.album_name_all)
        } else {
            displayName
        }
    }

    class AlbumCreator : Parcelable.Creator<Album> {

        /**
         * Builds an album from a row that must carry bucket_id, the DATA path used as the cover,
         * bucket_display_name and the AlbumLoader.COLUMN_COUNT column. isNew stays false.
         */
        fun fromCursor(cursor: Cursor): Album {
            val mId = cursor.getString(cursor.getColumnIndex("bucket_id"))
            val mCoverPath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
            val mDisplayName = cursor.getString(cursor.getColumnIndex("bucket_display_name"))
            val count = cursor.getLong(cursor.getColumnIndex(AlbumLoader.COLUMN_COUNT))
            return Album(mId, mCoverPath, mDisplayName, count)
        }

        override fun createFromParcel(parcel: Parcel): Album {
            return Album(parcel)
        }

        override fun newArray(size: Int): Array<Album?> =
            arrayOfNulls<Album>(size)
    }

    companion object {
        /**
         * Exposed as a static field so the Android Parcelable machinery can find CREATOR.
         */
        @JvmField
        val CREATOR = AlbumCreator()
    }
}
