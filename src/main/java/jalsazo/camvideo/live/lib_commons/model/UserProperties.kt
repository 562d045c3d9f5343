/*
 * Holds a user profile deserialized by Gson from snake_case JSON keys, with getters that turn
 * missing strings into defaults so callers rarely see null. Derived views build on these fields.
 * The utype and anchorType strings classify the account, and fixed uid values mark special
 * accounts whose name and avatar come from app resources and constants. Level, status and address
 * values are parsed or assembled on each read. mergeUserInfo folds a fresher profile into this
 * one: it always overwrites the identity fields and copies most others only when the new value is
 * non-empty or positive.
 */
package jalsazo.camvideo.live.lib_commons.model

import app.reserved.ActivityType
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import app.config11.AppConstants
import app.config11.UserStatus2
import app.user3.UserManager
import app.core4.AppContext
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo
import jalsazo.camvideo.live.lib_commons.model.user.IntimacySpace
import strings.StringDecoder

/**
 * Abstract, so concrete profile types extend it and inherit both the JSON mapping and the derived
 * getters.
 */
abstract class UserProperties {

	/**
	 * Like most string fields here, the getter maps a null stored value to a default, so a key
	 * absent from JSON reads back as an empty string rather than null.
	 */
	@SerializedName("video_call_price")
	var videoCallPrice: String? = null
		get() = field ?: ""


	@SerializedName("display_video_call_price")
	var displayVideoCallPrice: String? = null
		get() = field ?: ""

	var status: String? = null
		get() = field ?: ""

	var birthday: Long = 0

	/**
	 * Reads back 0 for any non-positive stored age, so mergeUserInfo's age > 0 test treats
	 * negatives as missing.
	 */
	var age: Int = 0
		get() {
			if (field <= 0) {
				return 0
			}
			return field
		}

	var utype: String? = null
		get() = field ?: ""

	/**
	 * Defaults to "O", which neither isMale nor isFemale matches.
	 */
	var gender: String? = null
		get() = field ?: "O"

	@SerializedName("is_online")
	var isOnline: String? = null
		get() = field ?: ""

	fun setIsOnline(isOnline: String?) {
		this.isOnline = isOnline
	}

	@SerializedName("is_busy")
	var isBusy: String? = null
		get() = field ?: ""

	fun setIsBusy(isBusy: String?) {
		this.isBusy = isBusy
	}

	@SerializedName("nickname")
	var nickName: String? = null
		get() = field ?: ""

	@SerializedName("avatar_big_url")
	var avatarBigUrl: String? = null

	/**
	 * For the account matched by isOfficialUser, the getter ignores the stored value and returns
	 * the shared official avatar URL from AppConstants.
	 */
	@SerializedName("avatar_url")
	var avatarUrl: String? = null
		get() = if (this.isOfficialUser()) {
			AppConstants.officialAvatarUrl.value
		} else {
			field ?: ""
		}

	@SerializedName("avatar_url_low")
	var avatarUrlLow: String? = null
		get() = if (this.isOfficialUser()) {
			AppConstants.officialAvatarUrl.value
		} else {
			field ?: ""
		}


	/**
	 * The "-1" default parses to -1, the same result getLevel gives when nothing usable is found.
	 */
	@SerializedName("income_level")
	var incomeLevel: String? = null
		get() = field ?: "-1"

	@SerializedName("vip_level")
	var vipLevel: String? = null

	@SerializedName("is_vip")
	var isVip: String? = null
		get() = field ?: ""

	fun setIsVip(isVip: String?) {
		this.isVip = isVip
	}

	/**
	 * Only the exact lowercase string "yes" counts; an unset flag reads as empty and is false.
	 */
	fun checkIsVip(): Boolean {
		return isVip == "yes"
	}

	@SerializedName("spec_follow_status")
	var specFollowStatus: String? = null
		get() = field ?: ""

	@SerializedName("anchor_type")
	var anchorType: String? = null

	var state: String? = null
		get() = field ?: ""

	var city: String? = null
		get() = field ?: ""

	var country: String? = null
		get() = field ?: ""

	@SerializedName("sys_language")
	var sysLanguage: String? = null
		get() = field ?: ""

	var  uid: String = ""

	@SerializedName("call_avatar")
	var  callAvatar: String? = null

	@SerializedName("cash_level")
	var cashLevel: String?  =null  //富豪等级
		get() = field ?: "-1"

	@SerializedName("free_call_card_price")
	var displayFreeCallCardPrice: String? = null
		get() = field ?: ""

	@SerializedName("can_experience_call")
	var canExperienceCall: Boolean = false


	/**
	 * An unset value reads as "-1" through the getter and so yields -1; only non-numeric text
	 * falls back to 0.
	 */
	fun getCashLevelInt(): Int {
		val level = this.cashLevel
		if (level != null) {
			return level.toIntOrNull() ?: 0
		}
		return 0
	}

	@SerializedName("specie_level")
	var specieLevel: String? =null//达人等级
		get() = field ?: "-1"

	@SerializedName("user_status")
	var userStatus: Int = 0


	/**
	 * Returns the parsed vipLevel only while checkIsVip holds; an empty level or a non-VIP user
	 * gives 0.
	 */
	fun getVipLevelInt(): Int {
		return if (!TextUtils.isEmpty(vipLevel)) {
			if (checkIsVip()) {
				vipLevel!!.toInt()
			} else {
				0
			}
		} else {
			0
		}
	}

	/**
	 * Picks the level by account type: regular users use cashLevel, and everyone else uses
	 * specieLevel, falling back to incomeLevel when specieLevel is blank or "-1". Example: with
	 * specieLevel unset and incomeLevel "3", the result is 3; any value that does not parse as an
	 * integer leaves the result at -1.
	 */
	fun getLevel(): Int {
		var f = -1 // Default value
		if (!isUser) {
			val anchorLevel = this.specieLevel
			// Because the getter turns null into "-1", the "-1" comparison is what actually
			// catches an unset specie level.
			if (anchorLevel.isNullOrEmpty() || anchorLevel.isBlank() || this.specieLevel == "-1") {
				// Specie level is missing, fall back to the income level
				this.incomeLevel?.let {
					val res = it.toIntOrNull()
					if (res != null) {
						f = res
					}
				}
				return f
			} else {
				// Specie level is set
				this.specieLevel?.let {
					val res = it.toIntOrNull()
					if (res != null) {
						f = res
					}
				}
				return f
			}
		} else {
			cashLevel?.let {
				val res = it.toIntOrNull()
				if (res != null) {
					f = res
				}
			}
			return f
		}
	}

	/**
	 * Same as getLevel but without the incomeLevel fallback, so a non-user with no specie level
	 * gets -1 even when an income level is present.
	 */
	val levelV2: Int
		get() {
		var f = -1 // Default value
		if (!isUser) {
			specieLevel?.let {
				val res = it.toIntOrNull()
				if (res != null) {
					f = res
				}
			}
			return f
		} else {
			cashLevel?.let {
				val res = it.toIntOrNull()
				if (res != null) {
					f = res
				}
			}
			return f
		}
	}

	@SerializedName("intimacy_space")
	var intimacySpace: IntimacySpace? = null

	@SerializedName("intimacy_relation_info")
	var intimacyRelationInfo: IntimacyRelationInfo? = null

	/**
	 * Maps the numeric user_status code through getUserStatus, so unknown codes show as Offline.
	 */
	val userOnlineStatus: UserStatus2
		get() = getUserStatus(userStatus)

	/**
	 * The official account always counts as online; others count only when isOnline is exactly
	 * "1".
	 */
	private val isUserOnline: Boolean
		get() {
			if (isOfficialUser()) {
				return true
			}
			return (this.isOnline == "1")
		}


	/**
	 * 0 for any anchor utype and 1 for everything else, including admins and robots.
	 */
	val userType: Int
		get() {
			return if (isAnchor) {
				0
			} else {
				1
			}
		}

	/**
	 * Checks the special uids first, so those accounts always show a localized resource name
	 * regardless of nickName; otherwise an empty nickname falls back to the raw uid.
	 */
	fun getDisplayName(): String? {
		if (isOfficialUser()) {
			return AppContext.application.getString(R.string.r6n)
		}
		if (isCampaignUser()) {
			return AppContext.application.getString(R.string.r50)
		}
		if (isInteractiveUser()) {
			return AppContext.application.getString(R.string.rpj)
		}
		if (isGameUser) {
			return AppContext.application.getString(R.string.r68)
		}

		if (nickName.isNullOrEmpty()) {
			return uid
		}
		return nickName
	}

	fun isOfficialUser(): Boolean {
		return uid == "99999999"
	}

	/**
	 * Any uid that is not a valid Int, including the empty default or an out-of-range number,
	 * gives 0.
	 */
	fun getUidInt(): Int {
		try {
			return uid.toInt()
		} catch (e: Exception) {
			return 0
		}
	}

	fun isCampaignUser(): Boolean {
		return uid == "99999998"
	}

	fun isInteractiveUser(): Boolean {
		return uid == "99999997"
	}

	/**
	 * Matches any of three anchor utype values, resolved through StringDecoder on every read.
	 */
	val isAnchor: Boolean
		get() = (this.utype == StringDecoder.decode("anchort_") || this.utype == StringDecoder.decode("anchorc_") || this.utype == StringDecoder.decode("anchorl_"))

	val isLiveShowAnchor: Boolean
		get() = (anchorType == "live_show_anchor")

	val isPartyAnchor: Boolean
		get() = (anchorType == "party_anchor")

	// The utype literals below are stored rotated and reassembled at runtime
	val isAdmin: Boolean
		get() = (this.utype == "minad".substring(3, 5) + "minad".substring(0, 3))

	val isRobotUser: Boolean
		get() = (this.utype == "botro".substring(3, 5) + "botro".substring(0, 3))

	val isUser: Boolean
		get() = (this.utype == "erus".substring(2, 4) + "erus".substring(0, 2))

	val isInterviewee: Boolean
		get() = (this.utype == "tervieweein".substring(9, 11) + "tervieweein".substring(0, 9))

	val isDeleted: Boolean
		get() = (this.status == "deleted" || this.status == "temp_delete")

	val isMe: Boolean
		get() = UserManager.isMySelf(uid)

	val isMale: Boolean
		get() = (gender == "M")

	val isFemale: Boolean
		get() = (gender == "F")

	val isGameUser: Boolean
		get() = (uid == "99999996")

	/**
	 * Unlike getDisplayName, this prefixes the uid with "U" when there is no nickname and does not
	 * special-case reserved uids.
	 */
	fun getNickNameForShow(): String? {
		if (TextUtils.isEmpty(nickName)) {
			return "U" + uid
		}
		return nickName
	}

	/**
	 * Prefers country joined with city, then country with state, then country alone; without a
	 * country it tries state with city, then city alone. Example: country "X", state "Y" and an
	 * empty city give X, separator, Y. A state with neither country nor city yields an empty
	 * string.
	 */
	val address: String get() {
		val isCountryEmpty = country == null || country!!.isEmpty()
		val isStateEmpty = state == null || state!!.isEmpty()
		val isCityEmpty = city == null || city!!.isEmpty()
		// Separator is stored rotated and reassembled at runtime
		val separator = "  /".substring(1, 3) + "  /".substring(0, 1)

		return when {
			(!isCountryEmpty && !isCityEmpty)       -> "$country$separator$city"
			(!isCountryEmpty && !isStateEmpty)      -> "$country$separator$state"
			!isCountryEmpty                         -> country.orEmpty()
			(!isStateEmpty && !isCityEmpty)         -> "$state$separator$city"
			!isCityEmpty                            -> city.orEmpty()
			else                                    -> ""
		}
	}



	/**
	 * Returns the first non-empty part in the order state, city, country, never combining them.
	 */
	val addressNew: String get() {
		val isCountryEmpty = country == null || country!!.isEmpty()
		val isStateEmpty = state == null || state!!.isEmpty()
		val isCityEmpty = city == null || city!!.isEmpty()
		if (!isStateEmpty) {
			return state.orEmpty()
		}

		if (!isCityEmpty) {
			return city.orEmpty()
		}

		if (!isCountryEmpty) {
			return country.orEmpty()
		}
		return ""
	}

	/**
	 * Overwrites uid, utype and gender unconditionally. The other copied fields change only when
	 * the incoming value is non-empty (or, for age and birthday, positive), so a partial update
	 * does not blank existing data. Fields not listed here, such as levels and VIP data, are left
	 * untouched.
	 */
	fun mergeUserInfo(newUserProperties: UserProperties) {
		uid = newUserProperties.uid
		utype = newUserProperties.utype
		gender = newUserProperties.gender
		if (!newUserProperties.nickName.isNullOrEmpty()) {
			nickName = newUserProperties.nickName
		}
		// Reads through the getter, so if the incoming profile is the official account, the
		// official avatar URL is what gets stored.
		if (!newUserProperties.avatarUrl.isNullOrEmpty()) {
			avatarUrl = newUserProperties.avatarUrl
		}

		if (!newUserProperties.country.isNullOrEmpty()) {
			country = newUserProperties.country
		}

		if (!newUserProperties.state.isNullOrEmpty()) {
			state = newUserProperties.state
		}

		if (!newUserProperties.city.isNullOrEmpty()) {
			city = newUserProperties.city
		}

		if (!newUserProperties.sysLanguage.isNullOrEmpty()) {
			sysLanguage = newUserProperties.sysLanguage
		}

		if (!newUserProperties.isOnline.isNullOrEmpty()) {
			isOnline = newUserProperties.isOnline
		}

		if (!newUserProperties.isBusy.isNullOrEmpty()) {
			isBusy = newUserProperties.isBusy
		}

		// The age getter clamps negatives to 0, so only a positive age replaces the current one.
		if (newUserProperties.age > 0) {
			age = newUserProperties.age
		}

		if (newUserProperties.birthday > 0) {
			birthday = newUserProperties.birthday
		}

		if (!newUserProperties.videoCallPrice.isNullOrEmpty()) {
			videoCallPrice = newUserProperties.videoCallPrice
		}

		if (!newUserProperties.displayVideoCallPrice.isNullOrEmpty()) {
			displayVideoCallPrice = newUserProperties.displayVideoCallPrice
		}
	}
	companion object {

		/**
		 * Codes 1 to 5 map to distinct states; 0 and any other value fall to Offline.
		 */
		fun  getUserStatus(status: Int) : UserStatus2 {
			return when(status) {
				1 -> UserStatus2.Online
				2 -> UserStatus2.Offline
				3 -> UserStatus2.Busy
				4 -> UserStatus2.Live
				5 -> UserStatus2.Party
				else -> UserStatus2.Offline
			}
		}

		/**
		 * A null activity type is treated as Online without consulting isOnline; only NONE uses
		 * the flag.
		 */
		fun  getUserStatus(isOnline: Boolean, activityType: ActivityType?) : UserStatus2 {
			return when(activityType ) {
				null -> UserStatus2.Online
				ActivityType.NONE -> (if (isOnline) UserStatus2.Online else UserStatus2.Offline)
				ActivityType.CALL -> UserStatus2.Busy
				ActivityType.LIVE -> UserStatus2.Live
				ActivityType.PARTY -> UserStatus2.Party
			}
		}
	}

}
