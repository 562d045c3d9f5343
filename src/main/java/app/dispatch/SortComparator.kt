/*
 * Orders items in one of five ways, chosen by the kind passed when the comparator is built. Every
 * call casts both arguments to the type its kind expects, so mixed types or a null throw at the
 * cast. Kinds 0 to 3 compare sizes by area, layout nodes by z-index, ranges by width and cache
 * spans by last touch; any other kind passes the pair to k.g.
 */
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

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                val sizeLeft = o1 as Size
                val sizeRight = o2 as Size
                // Areas are computed as Long so large products cannot overflow, and signum reduces
                // the difference to -1, 0 or 1, with the smaller area first.
                java.lang.Long.signum(
                    sizeLeft.width.toLong() * sizeLeft.height - sizeRight.width.toLong() * sizeRight.height
                )
            }

            1 -> {
                val node1 = o1 as LayoutNode
                val node2 = o2 as LayoutNode
                val zIndex1 = node1.measurePassDelegate.zIndex
                val zIndex2 = node2.measurePassDelegate.zIndex
                // Equal z-indexes fall back to placeOrder, so nodes on one layer keep their
                // placement order.
                if (zIndex1 == zIndex2)
                    node1.placeOrder.compareTo(node2.placeOrder)
                else
                    zIndex1.compareTo(zIndex2)
            }

            2 -> {
                val range1 = o1 as Range<*>
                val upper1 = (range1.upper as Number).toInt()
                val lower1 = (range1.lower as Number).toInt()

                val range2 = o2 as Range<*>
                val upper2 = (range2.upper as Number).toInt()
                val lower2 = (range2.lower as Number).toInt()

                (upper1 - lower1) - (upper2 - lower2)
            }

            3 -> {
                val span1 = o1 as CacheSpan
                val span2 = o2 as CacheSpan
                // LeastRecentlyUsedCacheEvictor's order (its compare is private): least recently
                // touched first, then the spans' own order.
                val touchDelta = span1.lastTouchTimestamp - span2.lastTouchTimestamp
                if (touchDelta == 0L) span1.compareTo(span2) else if (span1.lastTouchTimestamp < span2.lastTouchTimestamp) -1 else 1
            }

            else -> {
                val frame1 = o1 as c_2
                val frame2 = o2 as c_2
                k.g(frame1, frame2)
            }
        }
    }
}
