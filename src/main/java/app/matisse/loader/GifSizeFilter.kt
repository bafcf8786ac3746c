package app.matisse.loader

import android.content.Context
import android.graphics.Point
import c.l.t.e_2
import com.ralrafen.entity.Item
import com.pelreren.pulsebeating.R

class GifSizeFilter(private val minWidth: Int, private val minHeight: Int, private val maxSizeBytes: Int) : c.l.p.a() {
    override fun a(): Set<c.l.b_2> {
        return GifTypeSet()
    }

    /**
     * Returns null when b(...) is false or the item fits. Otherwise it fails when either side is
     * below its minimum or item.c() exceeds maxSizeBytes.
     */
    override fun a(context: Context, item: Item): c.l.o.b_2? {

        if (!b(context, item)) {
            return null
        }
        val point: Point = e_2.d.a(context.contentResolver, item.a())

        if (point.x < minWidth || point.y < minHeight || item.c() > maxSizeBytes) {
            return c.l.o.b_2(1,
                    context.getString(
                            R.string.error_gif,
                            minWidth,
                            e_2.d.a(maxSizeBytes.toLong()).toString()
                    )
            )
        }
        return null
    }


    /**
     * Holds only GIF, so this filter applies to that single type.
     */
    internal class GifTypeSet : HashSet<c.l.b_2>() {

        init {
            add(c.l.b_2.GIF)
        }
    }
}
