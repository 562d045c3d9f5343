package app.dispatch

import android.util.Size

import com.google.android.exoplayer2.upstream.cache.CacheSpan
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.netease.nimlib.biz.e.g.k
import com.netease.nimlib.push.packet.b.c_2

import core.Span

import layout.UiNode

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
                val hotspotForEnd = p0 as UiNode
                val hotspotForEnd1 = p1 as UiNode
                val zIndex = hotspotForEnd.measureDelegate.passDelegate.zIndex
                val zIndex1 = hotspotForEnd1.measureDelegate.passDelegate.zIndex
                // Equal z-index falls back to placement order, so nodes drawn at the same depth
                // keep the order they were placed.
                if (zIndex == zIndex1)
                    hotspotForEnd.placeOrder().compareTo(hotspotForEnd1.placeOrder())
                else
                    zIndex.compareTo(zIndex1)
            }

            2 -> {
                val start1 = p0 as Span<*>
                val end1 = (start1.end() as Number).toInt()
                val start2 = (start1.start() as Number).toInt()

                val start3 = p1 as Span<*>
                val end2 = (start3.end() as Number).toInt()
                val start4 = (start3.start() as Number).toInt()

                (end1 - start2) - (end2 - start4)
            }

            3 -> {
                val kind1 = p0 as CacheSpan
                val kind2 = p1 as CacheSpan
                LeastRecentlyUsedCacheEvictor.g(kind1, kind2)
            }

            else -> {
                val frame1 = p0 as c_2
                val frame2 = p1 as c_2
                k.g(frame1, frame2)
            }
        }
    }
}
