package dialog

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import app.base3.BaseDialogFragment2
import app.feed.RoomMembersFragment
import app.kv.ViewUtils
import jalsazo.camvideo.live.R

/**
 * Bottom sheet with the party room's member list: it holds a RoomMembersFragment for the live id
 * it is given (the fragment shares this dialog's view model as its parent).
 */
class RoomMemberDialog : BaseDialogFragment2() {

    override fun getLayoutId(): Int = R.layout.dialog_room_member

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = ViewUtils.dpToPxInt(500)

    override fun onBeforeInit() {
        // Without a live id there is no member list to show, so the dialog closes at once.
        val liveId = arguments?.getString(KEY_LIVE_ID)
        if (liveId.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        // The list is added once; a recreated dialog keeps the fragment it already holds.
        if (childFragmentManager.findFragmentById(R.id.room_member_container) == null) {
            childFragmentManager.commit {
                replace(R.id.room_member_container, RoomMembersFragment.newInstance(liveId))
            }
        }
    }

    companion object {
        private const val KEY_LIVE_ID = "live_id"
        private const val TAG = "RoomMemberDialog"

        /** Shows the member list of the room with this live id; a finishing activity shows nothing. */
        @JvmStatic
        fun show(activity: FragmentActivity?, liveId: String) {
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            val dialog = RoomMemberDialog()
            dialog.arguments = android.os.Bundle().apply { putString(KEY_LIVE_ID, liveId) }
            dialog.show(activity.supportFragmentManager, TAG)
        }
    }
}
