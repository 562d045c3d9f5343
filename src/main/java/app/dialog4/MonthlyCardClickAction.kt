/*
 * Click handler for the monthly card dialog that routes by the card's deep link. A non-empty URL
 * is opened directly; otherwise deepLinkType chooses a user's live room, the main page with wallet
 * events, or the VIP card screen. The dialog is then dismissed whichever branch ran.
 */
package app.dialog4

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.base3.LtrDialog
import app.call.IntimacyNavigator
import app.call.RouterParams
import app.callreport.ChatStateManager
import app.config13.Logger2
import app.bus.EventBus
import walletevents.RefreshWalletEvent
import events.OpenPageEvent
import app.strings.StringDecoder
import jalsazo.camvideo.live.internal.activity.VipCardActivity
import jalsazo.camvideo.live.lib_commons.model.MonthlyCardList
import jalsazo.camvideo.live.lib_commons.model.RouterInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import app.main.activity.MainActivity

class MonthlyCardClickAction(
    private val cardList: MonthlyCardList,
    private val context: AppCompatActivity,
    private val dialog: LtrDialog
) : (android.view.View) -> Unit {

    override operator fun invoke(view: android.view.View) {
        Logger2.d(
            StringDecoder.decode("s-UserDialogxh"),
            StringDecoder.decode("p card link type vi") + cardList.deepLinkType
        )

        // The URL takes priority; deepLinkType is read only when the URL is null or empty.
        if (!cardList.deepLinkUrl.isNullOrEmpty()) {
            IntimacyNavigator.openUrl(view.context, cardList.deepLinkUrl!!)
        } else {
            when (cardList.deepLinkType) {
                // Types 1 and 2 both navigate to the deep link user's room and differ only in the
                // room type parameter: type 1 sends "0" and type 2 sends "2".
                1, 2 -> {
                    var realPram = RouterInfo().apply {
                        putParam(RouterParams.UID, cardList.deepLinkUid)
                        putParam(RouterParams.RoomType, (if (cardList.deepLinkType == 1) "0" else "2"))
                        putParam(RouterParams.LiveId, cardList.deepLinkLiveId)
                    }

                    IntimacyNavigator.navigate(
                        realPram,
                        context,
                        false
                    )

                }

                3 -> {
                    // Type 3 starts MainActivity and then posts an OpenPageEvent and a
                    // RefreshWalletEvent on the bus.
                    context?.startActivity(
                        Intent(view.context, MainActivity::class.java)
                    )
                    EventBus.post(OpenPageEvent(StringDecoder.decode("age_wallim")))
                    EventBus.post(RefreshWalletEvent())
                }

                4 -> {
                    // Type 4 opens VipCardActivity with the VIP_REWARD_DIALOG scene and a scene
                    // picked by ChatStateManager.
                    VipCardActivity.IntentLauncher.start(
                        view.context,
                        StringDecoder.decode("1"),
                        EventScene.VIP_REWARD_DIALOG,
                        ChatStateManager.pickScene(StringDecoder.decode(""))
                    )

                }

            }
        }
        // Any other type value matches no branch and only reaches this dismissal.
        dialog?.dismiss()
    }
}
