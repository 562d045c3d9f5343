/*
 * Maps scene strings to EventScene values and runs the coin check before a gift is sent. If the
 * stored balance covers the cost, it returns true at once. Otherwise it reports an event and shows
 * a toast. It then either stops, posts a recharge request, or awaits a payment flow. A successful
 * payment reruns the whole check.
 */
package app.gift7

import format.PositionFormatter
import android.content.Context
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.draw.AppUtils
import app.event5.RechargeRequestEvent
import app.event6.EventReporter
import app.bus.EventBus
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import app.user3.UserManager
import app.util3.AppUtils.rotateString
import text.TextRotator

object GiftPayment {
    /**
     * Several scenes share LiveRoomSendGift, and any unmatched scene falls back to SendGift.
     */
    @JvmStatic
    fun toEventScene(scene: String) : EventScene {
        Logger2.i(TextRotator.rotateString("ftHelperGi"), TextRotator.rotateString("tPayScene scene=ge") + scene)
        return when (scene) {
            TextRotator.rotateString("llingca") -> EventScene.CallVideoSendGift
            TextRotator.rotateString("veli") -> EventScene.LiveRoomSendGift
            TextRotator.rotateString("rtypa") -> EventScene.LiveRoomSendGift
            TextRotator.rotateString("mega") -> EventScene.LiveRoomSendGift
            TextRotator.rotateString("ivate_roompr") -> EventScene.PrivateRoomSendGift
            TextRotator.rotateString("im") -> EventScene.IMSendGift
            TextRotator.rotateString("ush_send_giftcr") -> EventScene.CrushSendGift
            else -> EventScene.SendGift
        }
    }

    /**
     * Returns true only when the balance covers the cost, possibly after one or more successful
     * payments. Every other path returns false.
     */
    suspend fun sendGift(
        scene: String,
        gift: GiftInfo,
        number: Int,
        multiple: Int,
        roomType: String?,
        roomIdInt: Int,
        roomIdString: String?,
        uniqueId: String?,
        activity: Context,
        channelId: Int,
        from: String?,
    ): Boolean {

        val coinBalance = UserManager.prefs.getUserCoins()
        // With displayCoins 10, number 3 and multiple 2, the cost is 60. A balance of 45 gives a
        // topup of 15, which PayExtraInfo receives as realMoney.
        val realMoney = gift.displayCoins * number * multiple
        val topup = realMoney - coinBalance // zero or less means the balance is enough

        if (realMoney <= coinBalance) {
            return true
        }

        var payType = toEventScene(scene)
        EventReporter.sendGiftEventShort(
            gift.giftId,
            if (roomIdInt >= 0) PositionFormatter.format(roomIdInt) else scene,
            if (!roomType.isNullOrBlank()) roomType else uniqueId,
            TextRotator.rotateString("2"),
            gift.displayCoins.toString(),
            roomIdString,
            from,
            gift.giftType,
            (number * multiple).toString(),
            TextRotator.rotateString(if (multiple > 1) "ltiplemu" else "nglesi"),
            if (roomType != null && roomType.equals(uniqueId, false)) TextRotator.rotateString("1") else TextRotator.rotateString("2"),
            rotateString(),
            TextRotator.rotateString("2"),
            channelId.toString()
        )
        // Allowed interviewees only see a toast, and no payment or recharge starts.
        if (AppUtils.isAllowedInterviewee()) {
            ToastUtil.showShort(ResourceUtils.getString3(R.string.rt5))
        } else {
            ToastUtil.showShort(ResourceUtils.getString3(R.string.rt7))

            // The calling scene posts a RechargeRequestEvent and returns false without waiting for
            // a result.
            if (scene == "calling") {
                EventBus.post(RechargeRequestEvent())
            } else {
                val paySuccess = PayLauncher.awaitPayResult(
                    activity,
                    payType,
                    uniqueId,
                    PayExtraInfo(
                        realMoney = topup
                    )
                )
                if (paySuccess) {
                    // The recursion reads the balance again. If a payment succeeds but the balance
                    // is still short, the report, toast and payment steps repeat.
                    return sendGift(scene, gift, number, multiple, roomType, roomIdInt, roomIdString, uniqueId, activity, channelId, from)
                }
            }
        }
        return false
    }
}
