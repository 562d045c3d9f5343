package prompt

import androidx.fragment.app.FragmentActivity
import app.call.GooglePlayRatingHelper
import app.kv.KvStore

/**
 * Counts the anchors that a user (not an anchor) has answered in chat, each chat session once;
 * the chat screen stores the count under "reply_anchor_num". [Guide] asks for a store rating once
 * the count reaches [threshold], and only once ([finished] is kept).
 */
object ReplyCounter {
    const val TAG = "ReplyCounter"

    /** The sessions already counted while the app runs. */
    @JvmField
    val repliedIds: MutableSet<String> = HashSet()

    @JvmField
    var replyCount: Int = KvStore.getIntOrDefault("re" + "ply_anchor_num", 0)

    @JvmField
    var finished: Boolean = KvStore.getFlag("re" + "ply_anchor_guided")

    const val threshold = 3

    object Guide {
        enum class Trigger {
            REPLY_ANCHOR
        }

        /** Shows the rating guide when the count for the trigger has reached the threshold. */
        @JvmStatic
        fun show(activity: FragmentActivity, trigger: Trigger) {
            if (finished) return
            when (trigger) {
                Trigger.REPLY_ANCHOR -> if (replyCount < threshold) return
            }
            finished = true
            KvStore.saveBoolean("re" + "ply_anchor_guided", true)
            GooglePlayRatingHelper.requestRating(activity)
        }
    }
}
