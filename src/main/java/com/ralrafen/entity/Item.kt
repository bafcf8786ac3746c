/*
 * Describes one MediaStore media file by id, MIME type, size and duration, and derives its content
 * Uri and its image or video kind from the MIME type. Instances come from FACTORY for cursor rows
 * or from CREATOR for parcels. Only the four constructor values travel in the parcel, and init
 * rebuilds the Uri from them. An id of -1 marks the capture entry rather than a stored file.
 */
package com.ralrafen.entity

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import com.ralrafen.MimeType

class Item(
    val id: Long,
    val mimeType: String,
    val size: Long,
    val duration: Long
) : Parcelable {

    val isCapture: Boolean
        get() = id == -1L

    val uri: Uri

    /**
     * A GIF also counts as an image under isImage.
     */
    val isGif: Boolean
        get() = mimeType == MimeType.GIF.key

    init {
        val contentUri = when {
            isImage -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            isVideo -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Files.getContentUri("external")
        }
        uri = ContentUris.withAppendedId(contentUri, id)
    }

    val isImage: Boolean
        get() = mimeType == MimeType.JPEG.key
                || mimeType == MimeType.PNG.key
                || mimeType == MimeType.GIF.key
                || mimeType == MimeType.BMP.key
                || mimeType == MimeType.WEBP.key

    val isVideo: Boolean
        get() = mimeType == MimeType.MPEG.key
                || mimeType == MimeType.MP4.key
                || mimeType == MimeType.QUICKTIME.key
                || mimeType == MimeType.THREEGPP.key
                || mimeType == MimeType.THREEGPP2.key
                || mimeType == MimeType.MKV.key
                || mimeType == MimeType.WEBM.key
                || mimeType == MimeType.TS.key
                || mimeType == MimeType.AVI.key

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(mimeType)
        dest.writeLong(size)
        dest.writeLong(duration)
    }

    class ItemFactory {
        fun fromCursor(cursor: Cursor): Item {
            val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
            val mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
            val size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE))
            val duration = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DURATION))
            return Item(id, mimeType, size, duration)
        }
    }

    class ItemCreator : Parcelable.Creator<Item> {
        /**
         * Reads in the same order writeToParcel writes: id, mimeType, size, duration.
         */
        override fun createFromParcel(source: Parcel): Item {
            val id = source.readLong()
            val mimeType = source.readString()
            val size = source.readLong()
            val duration = source.readLong()
            return Item(id, mimeType, size, duration)

        }

        override fun newArray(size: Int): Array<Item?> =
            arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is Item) {
            false
        } else {
            val item = other as Item?
            id == item!!.id
                    && mimeType == item.mimeType
                    && uri == item.uri
                    && size == item.size
                    && duration == item.duration
        }
    }

    /**
     * Folds each field into the result with multiplier 31, starting from 1. The id is not added
     * directly but enters through uri, which ends in it, so items that are equal under equals
     * share a hash.
     */
    override fun hashCode(): Int {
        var result = 1
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    companion object {
        @JvmField
        val FACTORY = ItemFactory()

        @JvmField
        val CREATOR: Parcelable.Creator<Item> = ItemCreator()
    }
}
