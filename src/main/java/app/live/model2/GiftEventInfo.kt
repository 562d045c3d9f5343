/*
 * Carries one gift event as a fixed set of values: the host view group, the page and room it came
 * from, the gift and its combo settings, who receives it and how many. All values are set once in
 * the constructor and never change. The equals, hashCode and toString methods are written by hand
 * over the same sixteen properties, so instances compare and hash by value when used as map keys
 * or checked for duplicates. Nullable properties match only when both sides are null or both are
 * equal.
 */
package app.live.model2

import android.view.ViewGroup
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo

/**
 * This is a plain class rather than a data class, so it has no copy or componentN functions;
 * changing one value means building a new instance with all sixteen arguments.
 */
class GiftEventInfo(
	//当前场景
	val container: ViewGroup?,

	//场景
	val scene: String,   // 引发礼物事件的页面

	val ownerUid: String, // 房主uid

	val channelId: String,

	//Int 房间类型
	val roomType: Int,

	//礼物数据对象
	val giftInfo: GiftInfo,

	//礼物判定type
	val giftType: String,

	//发送礼物的来源
	val sendGiftFrom: String,

	//礼物的单次最大倍数
	val singleComboAmount: Int,

	//连击的标识
	val source: String?,

	//目标uids
	val targetUids: String?,

	//目标用户信息
	val targetUserInfo: UserInfo?,

	//送礼类型
	val sendGiftType: String?,

	//送礼的多个人时候的人个数
	val peopleNumber: Int,

	//礼物触发来源
	val giftFrom: String?,

	//总礼物个数
	val count: Int,

	) {
	override fun equals(other: Any?): Boolean {
		// The identity check returns early. The checks below then compare property by property in
		// declaration order and stop at the first difference.
		if (this === other) return true
		if (other !is GiftEventInfo) return false

		// The container takes part in equality, so two events whose containers are not equal are
		// never equal, even when every gift field matches.
		if (this.container != other.container) return false
		if (this.scene != other.scene) return false
		if (this.ownerUid != other.ownerUid) return false
		if (this.channelId != other.channelId) return false
		if (this.roomType != other.roomType) return false
		if (this.giftInfo != other.giftInfo) return false
		if (this.giftType != other.giftType) return false
		if (this.sendGiftFrom != other.sendGiftFrom) return false
		if (this.singleComboAmount != other.singleComboAmount) return false
		if (this.source != other.source) return false
		if (this.targetUids != other.targetUids) return false
		if (this.targetUserInfo != other.targetUserInfo) return false
		if (this.sendGiftType != other.sendGiftType) return false
		if (this.peopleNumber != other.peopleNumber) return false
		if (this.giftFrom != other.giftFrom) return false
		if (this.count != other.count) return false

		return true
	}

	override fun hashCode(): Int {
		// Starts from the container's hash, or 0 when it is null, then folds in each property with
		// the 31 multiplier in the same order equals uses. Int properties such as roomType are
		// added directly. A property added to equals must also be added here, or equal events
		// could hash differently.
		var result = container?.hashCode() ?: 0
		result = 31 * result + scene.hashCode()
		result = 31 * result + ownerUid.hashCode()
		result = 31 * result + channelId.hashCode()
		result = 31 * result + roomType
		result = 31 * result + giftInfo.hashCode()
		result = 31 * result + giftType.hashCode()
		result = 31 * result + sendGiftFrom.hashCode()
		result = 31 * result + singleComboAmount
		result = 31 * result + (source?.hashCode() ?: 0)
		result = 31 * result + (targetUids?.hashCode() ?: 0)
		result = 31 * result + (targetUserInfo?.hashCode() ?: 0)
		result = 31 * result + (sendGiftType?.hashCode() ?: 0)
		result = 31 * result + peopleNumber
		result = 31 * result + (giftFrom?.hashCode() ?: 0)
		result = 31 * result + count
		return result
	}

	/**
	 * Prints every property as name=value in declaration order, and a null value prints as null.
	 */
	override fun toString(): String {
		return buildString {
			append("SendGiftEventInfo(")
			append("container=")
			append(container)
			append(", ")
			append("scene=")
			append(scene)
			append(", ")
			append("ownerUid=")
			append(ownerUid)
			append(", ")
			append("channelId=")
			append(channelId)
			append(", ")
			append("roomType=")
			append(roomType)
			append(", ")
			append("giftInfo=")
			append(giftInfo)
			append(", ")
			append("giftType=")
			append(giftType)
			append(", ")
			append("sendGiftFrom=")
			append(sendGiftFrom)
			append(", ")
			append("singleComboAmount=")
			append(singleComboAmount)
			append(", ")
			append("source=")
			append(source)
			append(", ")
			append("targetUids=")
			append(targetUids)
			append(", ")
			append("targetUserInfo=")
			append(targetUserInfo)
			append(", ")
			append("sendGiftType=")
			append(sendGiftType)
			append(", ")
			append("peopleNumber=")
			append(peopleNumber)
			append(", ")
			append("giftFrom=")
			append(giftFrom)
			append(", ")
			append("count=")
			append(count)
			append(')')
		}
	}
}
