package audience

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import app.base3.BaseDialogFragment2
import app.feed.RoomMembersFragment
import app.kv.ViewUtils
import jalsazo.camvideo.live.R

/**
 * Bottom sheet with the room's audience (as a bottom sheet holding RoomMembersFragment for the live id it is given); the anchor uid, follow state, source and mic seat the chat hands it go into its arguments.
 */
class AudienceDialog : BaseDialogFragment2() {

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
        private const val KEY_ANCHOR_UID = "anchor_uid"
        private const val KEY_IS_FOLLOWING = "is_following"
        private const val KEY_FROM = "from"
        private const val KEY_MIC_SEAT = "mic_seat"
        private const val TAG = "AudienceDialog"

        /** Shows the audience of the room with this live id; a finishing activity shows nothing. */
        @JvmStatic
        fun show(activity: FragmentActivity?, liveId: String, anchorUid: String?, isFollowing: Boolean, from: String, micSeat: Int) {
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            val dialog = AudienceDialog()
            dialog.arguments = android.os.Bundle().apply {
                putString(KEY_LIVE_ID, liveId)
                putString(KEY_ANCHOR_UID, anchorUid)
                putBoolean(KEY_IS_FOLLOWING, isFollowing)
                putString(KEY_FROM, from)
                putInt(KEY_MIC_SEAT, micSeat)
            }
            dialog.show(activity.supportFragmentManager, TAG)
        }
    }
}
