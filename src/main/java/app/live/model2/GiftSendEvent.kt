/*
 * Describes a request to show the gift panel: whether bag mode is on, where the request came from,
 * and optional presets for the gift, its group, the receiver and a selected action index. Defaults
 * let callers pass only isOpenBag. The @JvmField fields give Java callers direct field access
 * instead of getters.
 */
package app.live.model2

import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import jalsazo.camvideo.live.live.data.MicGiftUserInfo

/**
 * When only isOpenBag is given, from takes the gift panel source type and selectGiftForActionIndex
 * is -1, the value used for an unset index.
 */
class GiftSendEvent(
	//是否打开背包模式
	@JvmField val isOpenBag: Boolean,

	//送礼来源
	@JvmField val from: String = SendGiftFromType.GiftPanel.type,

	//默认送出的礼物id
	@JvmField val giftId: String? = null,

	//礼物类型
	@JvmField val giftGroup: String? = null,

	//默认选择的礼物接收人
	@JvmField val targetUser: MicGiftUserInfo? = null,

	//多动作合集 选中的index，不设置默认为-1
	@JvmField val selectGiftForActionIndex: Int = -1,


	) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GiftSendEvent) return false

		if (this.isOpenBag != other.isOpenBag) return false
		if (this.from != other.from) return false
		if (this.giftId != other.giftId) return false
		if (this.giftGroup != other.giftGroup) return false
		if (this.targetUser != other.targetUser) return false
		if (this.selectGiftForActionIndex != other.selectGiftForActionIndex) return false

		return true
	}

	override fun hashCode(): Int {
		// Uses the same six fields in the same order as equals, so two requests built with
		// identical arguments always hash alike.
		var result = isOpenBag.hashCode()
		result = 31 * result + from.hashCode()
		result = 31 * result + (giftId?.hashCode() ?: 0)
		result = 31 * result + (giftGroup?.hashCode() ?: 0)
		result = 31 * result + (targetUser?.hashCode() ?: 0)
		result = 31 * result + selectGiftForActionIndex
		return result
	}

	override fun toString(): String {
		return buildString {
			append("ShowGiftEventInfo(")
			append("isOpenBag=")
			append(isOpenBag)
			append(", ")
			append("from=")
			append(from)
			append(", ")
			append("giftId=")
			append(giftId)
			append(", ")
			append("giftGroup=")
			append(giftGroup)
			append(", ")
			append("targetUser=")
			append(targetUser)
			append(", ")
			append("selectGiftForActionIndex=")
			append(selectGiftForActionIndex)
			append(')')
		}
	}
}
