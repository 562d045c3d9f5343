package live.room.ui

import app.config13.Logger2.logDebug
import app.event4.GiftResultEvent
import app.bus.EventBusHelper
import jalsazo.camvideo.live.lib_commons.model.GiftResultInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo

/**
 * Routes one gift send result to the controller; a result posts exactly one GiftResultEvent,
 * whether it succeeded or not.
 */
class GiftResultHandler(private val controller: GiftController) : Function1<GiftResultInfo, Unit> {
    override fun invoke(giftResultInfo: GiftResultInfo) {
        // Any sendResult other than "success", including null, skips the controller and only posts
        // the event.
        if (giftResultInfo.sendResult != "success") {
            EventBusHelper.post(
                GiftResultEvent(
                    giftResultInfo,
                    controller.scene
                )
            )
        } else {
            // A multi-recipient send is fanned out into one onGiftResult call per entry in
            // batchGiftDetails; a null list means no controller call.
            if (giftResultInfo.sendGiftType == "multiple_user_on_mic") {
                giftResultInfo.batchGiftDetails?.forEachIndexed { index, batchGiftDetails ->
                    val comboLuckyGift = giftResultInfo.comboLuckyGift
                    // Built from the result's own comboId plus this recipient's uid: "c_u1", "c_u2".
                    val copy = giftResultInfo.comboId + "_" + batchGiftDetails.toUid
                    val toUser = UserInfo().also {
                        it.uid = batchGiftDetails.toUid.orEmpty()
                        it.nickName = batchGiftDetails.nickname
                    }
                    // Each recipient's call gets its own copy of the result with that comboId, so
                    // the shared result and the event posted afterwards keep the original one.
                    // The combo lucky gift is passed only to the recipient whose uid matches its
                    // targetUid; everyone else gets null.
                    val checkComboLuckGift =
                        if (comboLuckyGift?.targetUid == batchGiftDetails.toUid) giftResultInfo.comboLuckyGift else null
                    logDebug("SendGiftController", "handleBatchGiftResult comboLuckyGift=${checkComboLuckGift}")
                    // Only the first recipient gets the target list JSON and isSendGiftTo = true,
                    // so list-level handling runs once.
                    controller.onGiftResult(
                        giftResultInfo.copy(comboId = copy),
                        toUser,
                        if (index == 0) giftResultInfo.getTargetUserListJson() else null,
                        checkComboLuckGift,
                        isSendGiftTo = index == 0
                    )
                }
            } else {
                controller.onGiftResult(
                    giftResultInfo,
                    giftResultInfo.targetUser ?: UserInfo().apply {
                        uid = controller.targetUser?.uid.orEmpty()
                        nickName = controller.targetUser?.nickName.orEmpty()
                    },
                    giftResultInfo.getTargetUserListJson(),
                    giftResultInfo.comboLuckyGift,
                    isSendGiftTo = true
                )
            }
            EventBusHelper.post(
                GiftResultEvent(
                    giftResultInfo,
                    controller.scene
                )
            )
        }
    }
}
