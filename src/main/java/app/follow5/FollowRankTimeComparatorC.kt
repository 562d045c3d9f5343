/*
 * Descending rankTime comparator for FollowInfo, comparing o2 against o1.
 */
package app.follow5

import jalsazo.camvideo.live.lib_commons.model.FollowInfo

class FollowRankTimeComparatorC : Comparator<FollowInfo> {

    override fun compare(o1: FollowInfo, o2: FollowInfo): Int {
        return compareValues(o2.rankTime, o1.rankTime)
    }

}
