package app.live.anchorcover

import android.view.View
import app.live.ui.LiveRoomActivity
import app.uikit.ActivityUiHelper

class VisibilityUpdater(
    private val holder: LiveEndCardHolder
) : Function1<View, Unit> {
    /**
     * The parameter p1 is ignored. The activity's UI visibility is toggled based on whether
     * rootLayout is GONE, and this throws if rootLayout is null.
     */
    override fun invoke(p1: View) {
        val parent = holder.itemViews
        if (parent is LiveRoomActivity) {
            ActivityUiHelper.updateVisibility(parent, holder.rootLayout!!.visibility == View.GONE, 2)
        }
    }

}
