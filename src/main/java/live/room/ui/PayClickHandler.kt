/*
 * On click, opens the reward dialog for the controller's activity. It uses
 * EventScene.PartyPartOpen when the room type is 2 and LiveRoomPay for any other value, null
 * included.
 */
package live.room.ui

import android.view.View
import live.room.ui.RechargeRewardController.RewardDialogs
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

class PayClickHandler(private val controller: RoomModeController) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val finish = controller.activity
        val search = controller.viewModel
        RewardDialogs.tryShowRewardDialog(finish, if (search.roomType.value == 2) EventScene.PartyPartOpen else EventScene.LiveRoomPay)
    }
}
