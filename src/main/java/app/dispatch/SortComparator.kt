@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.util.Range
import android.util.Size

import com.google.android.exoplayer2.upstream.cache.CacheSpan
import com.netease.nimlib.biz.e.g.k
import com.netease.nimlib.push.packet.b.c_2

import androidx.compose.ui.node.LayoutNode

import java.util.Comparator

class SortComparator(@JvmField val kind: Int) : Comparator<Any?> {

    override fun compare(p0: Any?, p1: Any?): Int {
        return when (kind) {
            0 -> {
                val sizeLeft = p0 as Size
                val sizeRight = p1 as Size
                // Areas are computed in Long so large width times height cannot overflow Int;
                // signum reduces the difference to -1, 0 or 1.
                java.lang.Long.signum(
                    sizeLeft.width.toLong() * sizeLeft.height - sizeRight.width.toLong() * sizeRight.height
                )
            }

            1 -> {
                val hotspotForEnd = p0 as LayoutNode
                val hotspotForEnd1 = p1 as LayoutNode
                val zIndex = hotspotForEnd.measurePassDelegate.zIndex
                val zIndex1 = hotspotForEnd1.measurePassDelegate.zIndex
                // Equal z-index falls back to placement order, so nodes drawn at the same depth
                // keep the order they were placed.
                if (zIndex == zIndex1)
                    hotspotForEnd.placeOrder.compareTo(hotspotForEnd1.placeOrder)
                else
                    zIndex.compareTo(zIndex1)
            }

            2 -> {
                val start1 = p0 as Range<*>
                val end1 = (start1.upper as Number).toInt()
                val start2 = (start1.lower as Number).toInt()

                val start3 = p1 as Range<*>
                val end2 = (start3.upper as Number).toInt()
                val start4 = (start3.lower as Number).toInt()

                (end1 - start2) - (end2 - start4)
            }

            3 -> {
                val kind1 = p0 as CacheSpan
                val kind2 = p1 as CacheSpan
                // LeastRecentlyUsedCacheEvictor's order (its compare is private): least recently
                // touched first, then the spans' own order.
                val touchDelta = kind1.lastTouchTimestamp - kind2.lastTouchTimestamp
                if (touchDelta == 0L) kind1.compareTo(kind2) else if (kind1.lastTouchTimestamp < kind2.lastTouchTimestamp) -1 else 1
            }

            else -> {
                val frame1 = p0 as c_2
                val frame2 = p1 as c_2
                k.g(frame1, frame2)
            }
        }
    }
}
