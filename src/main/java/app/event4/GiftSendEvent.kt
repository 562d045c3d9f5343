/*
 * Data class describing a gift send: the gift result, target user, and type, result, origin and
 * scene strings, plus optional target-list JSON, combo lucky gift and room id.
 */
package app.event4

import jalsazo.camvideo.live.lib_commons.model.GiftResultInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.gift.ComboLuckyGift

/**
 * 发送礼物事件
 */
data class GiftSendEvent (
    val giftResultInfo: GiftResultInfo,
    val type: String,
    val sendResult: String,
    val sendGiftFrom: String,
    val targetUserInfo: UserInfo,
    val scene: String,
    val targetUserListJson: String?,
    val comboLuckyGift: ComboLuckyGift?,
    val roomId: String? = null,
){
    /**
     * Only toString is overridden, under the label SendGiftEvent; equals, hashCode and copy stay
     * generated from all nine constructor properties, roomId included.
     */
    override fun toString(): String {
        return "SendGiftEvent(giftResultInfo=$giftResultInfo, " +
                "type=$type, " +
                "sendResult=$sendResult, " +
                "sendGiftFrom=$sendGiftFrom, " +
                "targetUserInfo=$targetUserInfo, " +
                "scene=$scene, " +
                "targetUserListJson=$targetUserListJson, " +
                "comboLuckyGift=$comboLuckyGift, " +
                "roomId=$roomId)"
    }
}
