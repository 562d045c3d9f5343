/*
 * Keeps one mic region view per mic seat in step with the latest mic user list. setData reuses or
 * creates a view for each micId, marks the lowest-ranked user of each income type as selected, and
 * reacts to the local user's presence and video state. refreshTakenStatus plays or hides the
 * effect on the region that holds a given user. Click listeners set on the group are pushed to
 * existing views and copied into views created later.
 */
package jalsazo.camvideo.live.widget

import android.content.Context
import android.view.View
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import app.live.model2.EmojiItem
import app.live3.RoomReporter
import app.user3.UserManager

class RoomVideoPartyMicRegionViewGroup(context: Context) : DynamicLayoutViewGroup(context, null, 0) {
    var currentData: List<LiveMicUserInfo> = emptyList()
    /**
     * Keyed by micId in order of first appearance; setData adds entries but never removes them.
     */
    val micViewMap: MutableMap<Int, RoomVideoPartyMicRegionView> = LinkedHashMap()
    var onGemClickListener: ((LiveMicUserInfo) -> Unit)? = null
        set(listener) {
            field = listener
            for (view in micViewMap.values) view.onGemClickListener = listener
        }
    var onBeanClickListener: ((LiveMicUserInfo) -> Unit)? = null
        set(listener) {
            field = listener
            for (view in micViewMap.values) view.onBeanClickListener = listener
        }
    var onAvatarClickListener: ((LiveMicUserInfo) -> Unit)? = null
        set(listener) {
            field = listener
            for (view in micViewMap.values) view.onAvatarClickListener = listener
        }

    fun setData(newData: List<LiveMicUserInfo>) {
        val myUid = UserManager.getUid()
        // The local user's entry from the previous list, read before currentData is replaced at
        // the end.
        val myData = currentData.firstOrNull { it.uid == myUid }
        val wasVideoOn = myData?.videoStatus == "on"

        // Filter to keep only users with a positive rank.
        val ranked = newData.filter { (it.micIncomeInfo?.rank ?: 0) > 0 }

        // Group by income type and keep the user with the lowest rank value per type.
        val grouped = LinkedHashMap<Int, MutableList<LiveMicUserInfo>>()
        for (user in ranked) {
            val type = user.micIncomeInfo?.type ?: 0
            val list = grouped[type] ?: run {
                val fresh = mutableListOf<LiveMicUserInfo>()
                grouped[type] = fresh
                fresh
            }
            list.add(user)
        }

        // minByOrNull keeps the first of equal ranks. For example, gem users ranked 3, 1, 1 select
        // the first rank-1 user.
        val champions = grouped.mapValues { (_, users) -> users.minByOrNull { it.micIncomeInfo?.rank ?: 0 } }

        var isSelfHere = false
        var selfVideoOn = false

        for (user in newData) {
            val micIncome = user.micIncomeInfo
            val champion = champions[micIncome?.type ?: 0]

            val championUid: Any = champion?.uid ?: 0
            // Each user is re-marked on every call, so an earlier selection is cleared unless that
            // user is still the champion of their type.
            micIncome?.selected = user.uid == championUid

            val view = micViewMap[user.micId] ?: run {
                val created = RoomVideoPartyMicRegionView(context, null, 0)
                created.onBeanClickListener = onBeanClickListener
                created.onGemClickListener = onGemClickListener
                created.onAvatarClickListener = onAvatarClickListener
                addView(created)
                micViewMap[user.micId] = created
                created
            }
            view.bindMicUser(user, user.micId)

            if (user.uid == myUid) {
                isSelfHere = true
                selfVideoOn = user.videoStatus == "on"
            }
        }

        // A video request goes out on every call in which the local user is absent from the new
        // list.
        if (!isSelfHere) {
            RoomVideoPartyMicRegionView.VideoRequestHelper.sendVideoRequest(UserManager.getUserIdInt())
        }

        // Reports only the change from the local user's video being on in the previous list to not
        // on, or absent, in the new one.
        if (wasVideoOn && !selfVideoOn) {
            val left = "mera_leaveca"
            val lb = "ccesssu"
            RoomReporter.reportWatchStat(0L, left.substring(10, 12) + left.substring(0, 10), lb.substring(5, 7) + lb.substring(0, 5))
        }
        // Stored last so that the next call compares against this list.
        currentData = newData
    }

    fun refreshTakenStatus(item: EmojiItem, forceSelf: Boolean) {
        val targetUid = if (forceSelf) UserManager.getUid() else item.uid
        // If no region shows the target user, nothing changes.
        val targetView = micViewMap.values.firstOrNull { it.currentInfo?.uid == targetUid } ?: return
        val isTaken = targetView.currentInfo?.micStatus == "taken"

        val diceView = targetView.binding.effectView
        if (isTaken) {
            // Any running effect is stopped so the new one starts from the beginning.
            diceView.visibility = View.VISIBLE
            if (diceView.isPlaying) diceView.stopPlayback()
            // The hash string of the gif URL is passed as the key alongside the URL.
            diceView.play(1, item.getGifUrl().hashCode().toString(), item.getGifUrl(), false)
        } else {
            // The effect is stopped and hidden for any mic status other than taken.
            diceView.stopPlayback()
            diceView.visibility = View.GONE
        }
    }
}
