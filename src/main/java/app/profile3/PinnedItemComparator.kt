/*
 * Comparator for MeItem lists that puts items whose picResId is in pinnedIds ahead of the others.
 */
package app.profile3

import jalsazo.camvideo.live.lib_commons.model.MeItem

/**
 * 排序比较：图标 id 在集合中的条目排在前面
 */
class PinnedItemComparator(val pinnedIds: Set<Int>) : (MeItem, MeItem) -> Int {
    override fun invoke(
        o1: MeItem,
        o2: MeItem
    ): Int {
        val p1 = pinnedIds.contains(o1.picResId)
        val p2 = pinnedIds.contains(o2.picResId)
        // Example: a pinned item against an unpinned one gives -1, and two pinned or two unpinned
        // items give 0, so they count as equal.
        return when {
            p1 && !p2 -> -1
            !p1 && p2 -> 1
            else -> 0
        }
    }
}
