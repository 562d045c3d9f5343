/*
 * After a two-second delay, finds a payment activity on the activity stack and has
 * GuideDialogHelper check the VIP card type from the payment command.
 */
package app.main.activity

import androidx.appcompat.app.AppCompatActivity
import app.config13.ActivityStack
import app.dialog4.GuideDialogHelper
import kotlinx.coroutines.delay
import jalsazo.camvideo.live.msg.nimsdk.customcmd.PaySuccessCmd

internal suspend fun VipCardPopupTask(cmd: PaySuccessCmd) {
    delay(2000)

    ActivityStack.findActivity(ActivityFilter)?.let { activity ->
        if (activity is AppCompatActivity) {
            GuideDialogHelper.vipCardPending = true
            GuideDialogHelper.checkVipCard(activity, cmd.vipCardType)
        }
    }
}
