/*
 * Applies gift-panel rules against the shared seat state in MicPositionManager. A single target
 * qualifies if it is the owner in room type 1 or holds a mic seat. A batch send is allowed if some
 * seat holder other than targetId exists, or if the owner, in room type 1, is among the targets.
 * Showing the panel recalculates seat positions for the host activity.
 */
package app.liveroom.openstate

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.findFragment
import app.liveroom.audit.GiftPanelListener
import app.live3.MicPositionManager
import app.live.ui.BasePrivateRoomFragment
import jalsazo.camvideo.live.lib_commons.model.BatchGiftDetails

internal class MicSeatChecker: GiftPanelListener {
     override fun isGiftEnabled(targetId: String?): Boolean {
        if (targetId.isNullOrBlank()) return false
        val isOwner = MicPositionManager.roomType == 1 && MicPositionManager.ownerUid == targetId
        val canFling = MicPositionManager.micUsers?.firstOrNull {
            // Blank uids become null; since targetId is non-blank here, they never match.
            it.uid?.takeIf { uid -> uid.isNotBlank() } == targetId
        } != null
        return isOwner || canFling
    }

     override fun onGiftPanelShown(panelView: View) {
        // findFragment throws if the view is not inside a fragment.
        val fragment = panelView.findFragment<BasePrivateRoomFragment>()
        // A host that is not an AppCompatActivity is passed as null.
        MicPositionManager.calculateMicPositions(fragment.activity as? AppCompatActivity)
    }

     override fun sendBatchGifts(
        targetId: String?,
        targets: List<BatchGiftDetails>?
    ): Boolean {
        // This searches for a seat holder different from targetId, e.g. seats [A, B] with target A
        // finds B and returns true.
        val canFling = MicPositionManager.micUsers?.firstOrNull {
            val uid = it.uid
            !uid.isNullOrBlank() && uid != targetId
        } != null
        var isOwner = false
        // A null or empty target list leaves isOwner false.
        if (targets?.isNotEmpty() == true) {
            val result = targets.firstOrNull {
                it.toUid == MicPositionManager.ownerUid
            }
            isOwner = MicPositionManager.roomType == 1 && result != null
        }
        if (isOwner || canFling) {
            return true
        }
        return false
    }

     override fun canSendGift(targetId: String?): Boolean {
        if (targetId.isNullOrBlank()) return false
        // Only a seated, non-blank target can pass; its soundStatus must equal the fixed string.
        return MicPositionManager.micUsers?.firstOrNull {
            it.uid?.takeIf { uid -> uid.isNotBlank() } == targetId
        }?.soundStatus == ""
    }

}
