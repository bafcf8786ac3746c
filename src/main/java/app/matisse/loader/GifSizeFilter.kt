/*
 * Picker filter for GIF items, the only type constraintTypes reports. When needFiltering lets an
 * item through, filter reads its pixel bounds and rejects it with a localized IncapableCause if it
 * is narrower, shorter or larger in bytes than the limits given at construction.
 */
package app.matisse.loader

import android.content.Context
import android.graphics.Point
import com.ralrafen.MimeType
import com.ralrafen.entity.IncapableCause
import com.ralrafen.entity.Item
import com.ralrafen.filter.Filter
import com.ralrafen.utils.PhotoMetadataUtils
import com.pelreren.pulsebeating.R

class GifSizeFilter(private val minWidth: Int, private val minHeight: Int, private val maxSizeBytes: Int) : Filter() {
    override fun constraintTypes(): Set<MimeType> {
        return GifTypeSet()
    }

    /**
     * Returns null when needFiltering(...) is false or the item fits. Otherwise it fails when
     * either side is below its minimum or item.size exceeds maxSizeBytes.
     */
    override fun filter(context: Context, item: Item): IncapableCause? {

        if (!needFiltering(context, item)) {
            return null
        }
        // Bounds come from decoding the image at item.uri; x is width and y is height.
        val point: Point = PhotoMetadataUtils.getBitmapBound(context.contentResolver, item.uri)

        // Example: with limits 230x230 and 5 MiB, a 300x200 GIF fails on height alone.
        if (point.x < minWidth || point.y < minHeight || item.size > maxSizeBytes) {
            return IncapableCause(1,
                    context.getString(
                            R.string.error_gif,
                            minWidth,
                            PhotoMetadataUtils.getSizeInMB(maxSizeBytes.toLong()).toString()
                    )
            )
        }
        return null
    }


    /**
     * A HashSet holding only MimeType.GIF, built fresh on each constraintTypes call.
     */
    internal class GifTypeSet : HashSet<MimeType>() {

        init {
            add(MimeType.GIF)
        }
    }
}
