/*
 * Click handler for an invitation shown from search. It reports a click event with the user's room
 * type and uid, sets the shared flag and dismisses the dialog. It then starts the live room
 * through the LiveRoomHost service, passing a UserInfo that carries only the uid and live id.
 */
package app.dialog4

import android.app.Activity
import com.jalsazo.lib.ralratia.ServiceLocator
import app.base3.LtrDialog
import app.event6.EventReporter
import app.liveroom.audit.LiveRoomHost
import app.strings.StringDecoder
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo
import app.search.ui.SearchActivity

class MoneyInviteAction(
    private val user: NewUserInfo,
    private val clickedRef: Ref.BooleanRef,
    private val dialog: LtrDialog,
    searchActivity: SearchActivity
) : (android.view.View) -> Unit {

    private val activity: Activity = searchActivity

    override operator fun invoke(view: android.view.View) {
        EventReporter.sendReceiveIntimacyInvitationEvent(
            StringDecoder.decode("ickcl"),
            user.roomType.toString(),
            user.uid ?: StringDecoder.decode("")
        )
        // The flag is set before dismissal so code that reads it after the dialog closes can tell
        // this button closed it.
        clickedRef.element = true
        dialog.dismiss()


        LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(
            ServiceLocator.get(LiveRoomHost::class.java),
            activity,
            UserInfo().apply {
                uid = user.uid.toString()
                liveId = user.liveId
            },
            StringDecoder.decode("om_money_invitefr"),
            user.roomType,
            null, 0, null, null, null, 496
        )
    }
}
