/*
 * Gson model of a user profile whose level and anchor status are derived from private raw fields
 * rather than stored. The level getter picks between two level strings according to utype, and
 * isAnchor checks the same field against three anchor values. canShare is the only field that
 * changes after deserialization; clearCanShare sets it false, which also changes equals and
 * hashCode, so an instance should not be held in a hash-based collection while its flag is
 * cleared.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.FansInfo
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo

class UserProfile2 {

	@SerializedName("avatar_url")
	val avatarUrl: String? = ""

	/**
	 * 是否可以分享
	 */
	@SerializedName("can_share")
	var canShare = false
		/**
		 * The setter is private, so outside code can only clear the flag through clearCanShare and
		 * never set it back to true.
		 */
		private set

	/**
	 * 用户等级身价
	 */
	@SerializedName("cash_level")
	private val cashLevel: String? = null

	@SerializedName("country")
	private val country: String? = ""

	@SerializedName("gender")
	val gender: String? = ""

	@SerializedName("nickname")
	val nickname: String? = ""

	@SerializedName("package_items")
	val packageItems: PersonalDecorationsData? = null

	@SerializedName("role")
	val role: String? = ""

	/**
	 * 主播等级身价
	 */
	@SerializedName("specie_level")
	private val specieLevel: String? = null

	@SerializedName("uid")
	val uid: String? = ""

	/**
	 * 用户状态
	 */
	@SerializedName("user_status")
	val userStatus = 0

	/**
	 *  user/t_anchor/c_anchor/l_anchor
	 */
	@SerializedName("utype")
	private val utype: String? = ""

	@SerializedName("member_info")
	val memberInfo: FansInfo? = null

	@SerializedName("intimacy_relation_info")
	val intimacyRelationInfo: IntimacyRelationInfo? = null

	/**
	 * 获取等级信息
	 * 用户等级位于cash_level，主播位于specie_level
	 */
	val level: Int
		get() {
			// utype is compared with "user" through Kotlin's null-safe String?.equals, so a null
			// utype falls to the anchor branch. Either level string is parsed with toIntOrNull,
			// and a null field or non-numeric text falls through the elvis to -1. For example,
			// utype "user" with cashLevel "12" gives 12, and utype "t_anchor" with specieLevel "x"
			// gives -1.
			return if (utype.equals("us${"er"}")) {
				cashLevel?.toIntOrNull()
			} else {
				specieLevel?.toIntOrNull()
			} ?: -1
		}

	/**
	 * 是否主播
	 */
	fun isAnchor(): Boolean {
		// Matching is exact and case-sensitive, so a null utype, an empty one or "user" returns
		// false.
		return utype.equals("t_anchor") ||
			utype.equals("c_anchor") ||
			utype.equals("l_anchor")
	}

	/**
	 * 消耗一次分享机会
	 */
	fun clearCanShare() {
		// Changes this instance in place, so every holder of the same object sees the flag
		// cleared.
		canShare = false
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is UserProfile2) return false

		if (this.avatarUrl != other.avatarUrl) return false
		if (this.canShare != other.canShare) return false
		if (this.cashLevel != other.cashLevel) return false
		if (this.country != other.country) return false
		if (this.gender != other.gender) return false
		if (this.nickname != other.nickname) return false
		if (this.packageItems != other.packageItems) return false
		if (this.role != other.role) return false
		if (this.specieLevel != other.specieLevel) return false
		if (this.uid != other.uid) return false
		if (this.userStatus != other.userStatus) return false
		if (this.utype != other.utype) return false
		if (this.memberInfo != other.memberInfo) return false
		if (this.intimacyRelationInfo != other.intimacyRelationInfo) return false

		return true
	}

	override fun hashCode(): Int {
		// Uses the same fourteen fields in the same order as equals, including the private ones,
		// so clearing canShare changes the hash.
		var result = avatarUrl?.hashCode() ?: 0
		result = 31 * result + canShare.hashCode()
		result = 31 * result + (cashLevel?.hashCode() ?: 0)
		result = 31 * result + (country?.hashCode() ?: 0)
		result = 31 * result + (gender?.hashCode() ?: 0)
		result = 31 * result + (nickname?.hashCode() ?: 0)
		result = 31 * result + (packageItems?.hashCode() ?: 0)
		result = 31 * result + (role?.hashCode() ?: 0)
		result = 31 * result + (specieLevel?.hashCode() ?: 0)
		result = 31 * result + (uid?.hashCode() ?: 0)
		result = 31 * result + userStatus
		result = 31 * result + (utype?.hashCode() ?: 0)
		result = 31 * result + (memberInfo?.hashCode() ?: 0)
		result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return buildString {
			append("ShareUserInfo(")
			append("avatarUrl=")
			append(avatarUrl)
			append(", ")
			append("canShare=")
			append(canShare)
			append(", ")
			append("cashLevel=")
			append(cashLevel)
			append(", ")
			append("country=")
			append(country)
			append(", ")
			append("gender=")
			append(gender)
			append(", ")
			append("nickname=")
			append(nickname)
			append(", ")
			append("packageItems=")
			append(packageItems)
			append(", ")
			append("role=")
			append(role)
			append(", ")
			append("specieLevel=")
			append(specieLevel)
			append(", ")
			append("uid=")
			append(uid)
			append(", ")
			append("userStatus=")
			append(userStatus)
			append(", ")
			append("uType=")
			append(utype)
			append(", ")
			append("fansInfo=")
			append(memberInfo)
			append(", ")
			append("intimacyRelationInfo=")
			append(intimacyRelationInfo)
			append(')')
		}
	}
}
