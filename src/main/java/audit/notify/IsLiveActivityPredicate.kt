/*
 * Predicate that is true only for a non-null LiveRoomActivity instance.
 */
package audit.notify

import android.app.Activity
import app.live.ui.LiveRoomActivity

object IsLiveActivityPredicate : (Activity?) -> Boolean {
    override fun invoke(p1: Activity?): Boolean {

        return p1 is LiveRoomActivity
    }
}
