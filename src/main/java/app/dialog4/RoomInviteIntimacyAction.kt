/*
 * Click handler for a room invitation in a guide dialog. It reports the click with the room type
 * and owner uid, sets the shared flag and dismisses the dialog. It then starts the live room
 * through LiveRoomHost, with the owner uid as the only list entry.
 */
package app.dialog4

import android.app.Activity
import com.jalsazo.lib.ralratia.ServiceLocator
import app.base3.LtrDialog
import app.event6.EventReporter
import app.liveroom.audit.LiveAuditState
import app.liveroom.audit.LiveRoomHost
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.lib_commons.model.GuideData

class RoomInviteIntimacyAction(
    private val data: GuideData,
    private val clickedRef: Ref.BooleanRef,
    private val dialog: LtrDialog,
    private val activity: Activity
) : (android.view.View) -> Unit {

    override operator fun invoke(view: android.view.View) {
        EventReporter.sendReceiveIntimacyInvitationEvent(
            "cl"+"ick",
            data.roomType.toString(),
            data.ownerUid
        )
        // Set before dismissal so anything checking the ref after the dialog closes sees that this
        // button closed it.
        clickedRef.element = true
        dialog.dismiss()

        (ServiceLocator.get(LiveRoomHost::class.java) as LiveRoomHost)
            .startLive(
                activity,
                null,
                "fr" + "om_invite_intimacy",
                data.roomType,
                arrayListOf(data.ownerUid),
                0,
                null,
                null,
                LiveAuditState()
            )
    }
}
