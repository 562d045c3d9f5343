/*
 * Picks rank badge drawables for a user from saved daily and weekly rank lists and shows up to two
 * of them on a pair of image views. collectRankIcons reads a JSON record from RankInfoSaver
 * through a lazy holder and checks the first three entries of each list against the user id.
 * showRankIcons then applies the resulting list.
 */
package app.live.ui2

import android.widget.ImageView
import app.kv.setGoneIfHidden
import app.live.model2.RankTopInfo
import json.gson.GsonUtils2
import jalsazo.camvideo.live.R

object RankIconHelper {
    /**
     * Keys are zero-based positions, so 0 means first place.
     */
    val rankIcons = HashMap<Int, Int>().apply {
        put(0, R.mipmap.lvy)
        put(1, R.mipmap.lv1)
        put(2, R.mipmap.lvz)
    }
    
    val subRankIcons = HashMap<Int, Int>().apply {
        put(0, R.mipmap.l06)
        put(1, R.mipmap.l03)
        put(2, R.mipmap.l04)
    }
    
    /**
     * NONE mode has no locking, so the first access should come from a single thread.
     */
    val prefsHolder = lazy(LazyThreadSafetyMode.NONE, RankPrefsProvider)
    
    @JvmStatic
    fun getRankIcon(rank: Int, isMain: Boolean): Int {
        // Ranks 1 to 3 map to keys 0 to 2. For example, rank 2 with isMain true gives
        // R.mipmap.lv1. Ranks above 3, and ranks of 0 or below (no key), give 0.
        if (rank > 3) {
            return 0
        }
        val map = if (isMain) {
            rankIcons
        } else {
            subRankIcons
        }
        return map[rank - 1] ?: 0
    }
    
    fun showRankIcons(mainIcon: ImageView, subIcon: ImageView, userId: String?) {
        val iconList = collectRankIcons(userId)
        
        // The first icon goes to mainIcon and the second to subIcon; each view that gets an icon
        // has setGoneIfHidden(true) called on it.
        when (iconList.size) {
            0 -> {
                mainIcon.setGoneIfHidden(false)
                subIcon.setGoneIfHidden(false)
            }
            1 -> {
                mainIcon.setGoneIfHidden(true)
                mainIcon.setImageResource(iconList[0])
                subIcon.setGoneIfHidden(false)
            }
            2 -> {
                mainIcon.setGoneIfHidden(true)
                mainIcon.setImageResource(iconList[0])
                subIcon.setGoneIfHidden(true)
                subIcon.setImageResource(iconList[1])
            }
        }
    }
    
    fun collectRankIcons(userId: String?): ArrayList<Int> {
        // A null or empty id returns an empty list without reading prefs.
        if (userId.isNullOrEmpty()) {
            return arrayListOf()
        }
        val rankInfo = GsonUtils2.fromJson3(
            RankTopInfo::class.java,
            prefsHolder.value.lazyStore.getString("fa" + "ns_rank_info", "")
        ) as RankTopInfo?
        val iconList = ArrayList<Int>()
        
        // Daily matches are added before weekly ones, so iconList[0] is the daily icon when both
        // lists match.
        rankInfo?.daily?.forEachIndexed { index, item ->
            if (index > 2) return@forEachIndexed
            if (item == userId) {
                iconList.add(rankIcons[index] ?: 0)
            }
        }
        
        rankInfo?.weekly?.forEachIndexed { index, item ->
            if (index > 2) return@forEachIndexed
            if (item == userId) {
                iconList.add(subRankIcons[index] ?: 0)
            }
        }
        
        return iconList
    }
}
