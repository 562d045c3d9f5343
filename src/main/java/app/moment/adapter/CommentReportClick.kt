/*
 * Handles a click by asking CallNavigator to show a permission hint for the comment author. It
 * does nothing when the adapter has no activity, and passes an empty uid when none is known.
 */
package app.moment.adapter

import android.view.View
import app.liveroom.audit.CallNavigator
import com.jalsazo.lib.ralratia.ServiceLocator
import jalsazo.camvideo.live.data.model.moment.MomentComment

class CommentReportClick(
    private val comment: MomentComment,
    private val adapter: CommentDiffCallback
) : (View) -> Unit {

    override fun invoke(p1: View) {
        adapter.fragment?.let {
            ServiceLocator.get(CallNavigator::class.java)
                .showPermissionHint(
                    adapter.fragment,
                    comment.userInfo?.uidString ?: ""
                )
        }
    }

}
