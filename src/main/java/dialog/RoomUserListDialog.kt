package dialog

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import app.base3.BaseDialogFragment2
import app.feed.RoomMembersFragment
import app.kv.ViewUtils
import jalsazo.camvideo.live.R

/**
 * Bottom sheet with the live room's user list (as a bottom sheet holding RoomMembersFragment for the live id it is given); the entry source, owner flag, mic seat and room owner the chat hands it go into its arguments.
 */
class RoomUserListDialog : BaseDialogFragment2() {

    override fun getLayoutId(): Int = R.layout.dialog_room_member

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = ViewUtils.dpToPxInt(500)

    override fun onBeforeInit() {
        // Without a live id there is no list to show, so the dialog closes at once.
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
        private const val KEY_ENTRY_SOURCE = "entry_source"
        private const val KEY_IS_OWNER = "is_owner"
        private const val KEY_MIC_SEAT = "mic_seat"
        private const val KEY_ROOM_OWNER = "room_owner"
        private const val TAG = "RoomUserListDialog"

        /** Shows the user list of the room with this live id; a finishing activity shows nothing. */
        @JvmStatic
        fun show(activity: FragmentActivity?, liveId: String, entrySource: Int?, isOwner: Boolean, micSeat: Int, roomOwner: String?) {
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            val dialog = RoomUserListDialog()
            dialog.arguments = android.os.Bundle().apply {
                putString(KEY_LIVE_ID, liveId)
                putInt(KEY_ENTRY_SOURCE, entrySource ?: -1)
                putBoolean(KEY_IS_OWNER, isOwner)
                putInt(KEY_MIC_SEAT, micSeat)
                putString(KEY_ROOM_OWNER, roomOwner)
            }
            dialog.show(activity.supportFragmentManager, TAG)
        }
    }
}
