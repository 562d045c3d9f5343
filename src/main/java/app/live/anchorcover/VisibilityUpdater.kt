package app.live.anchorcover

import android.view.View
import app.live.ui.LiveRoomActivity

class VisibilityUpdater(
    private val holder: LiveEndCardHolder
) : Function1<View, Unit> {
    /**
     * The parameter p1 is ignored. The activity's updateRoomLayout (leave or picture-in-picture) is asked, passing whether
     * rootLayout is GONE, and this throws if rootLayout is null.
     */
    override fun invoke(p1: View) {
        val parent = holder.activity
        if (parent is LiveRoomActivity) {
            parent.updateRoomLayout(holder.rootLayout!!.visibility == View.GONE)
        }
    }

}
