/*
 * Holds a user summary read from JSON by Gson: strings for identity, gender and type, plain Ints
 * for age, levels, rank and coins, and an optional decorations object. Callers get a narrower
 * view. avatarFrame reaches into packageItems, isFemale and isUser test the private gender and
 * userType strings, and uid and coins stay private. equals, hashCode and toString each walk all
 * thirteen fields in declaration order.
 */
package app.live.model2

import textformat.StringLabelAppender
import com.google.gson.annotations.SerializedName
import decoding.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData
import unnamed.ValueFormatter

class LiveUserInfo3
{
	@SerializedName("uid")
	private val uid: String? = ""

	@SerializedName("avatar_url")
	val avatarUrl: String? = ""

	@SerializedName("nickname")
	val nickname: String? = ""

	// Int fields start at 0, which is also what a missing JSON key leaves, so a real 0 cannot be
	// told apart from an absent value.
	@SerializedName("age")
	val age = 0

	@SerializedName("gender")
	private val gender: String? = ""

	@SerializedName("utype")
	private val userType: String? = ""

	@SerializedName("cash_level")
	val cashLevel = 0

	@SerializedName("specie_level")
	val specieLevel = 0

	@SerializedName("rank")
	val rank = 0

	@SerializedName("rank_status")
	val rankStatus = 0

	@SerializedName("coins")
	private val coins = 0

	@SerializedName("display_coins")
	val displayCoins = 0

	// avatarFrame returns null both when packageItems is absent and when it carries no frame.
	@SerializedName("package_items")
	private var packageItems : PersonalDecorationsData? = null
	val avatarFrame : BagResItem? get() = packageItems?.avatarFrame

	// The constant sits on the left, so a null gender or userType gives false instead of throwing.
	// Only an exact match counts, so "f" or "User" gives false.
	val isFemale : Boolean get() = "F" == gender
	val isUser   : Boolean get() = "user" == userType


	// Ints compare by value and strings by content, so two objects left with all defaults are
	// equal.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LiveUserInfo3) return false

		if (uid != other.uid) return false
		if (avatarUrl != other.avatarUrl) return false
		if (nickname != other.nickname) return false
		if (age != other.age) return false
		if (gender != other.gender) return false
		if (userType != other.userType) return false
		if (cashLevel != other.cashLevel) return false
		if (specieLevel != other.specieLevel) return false
		if (rank != other.rank) return false
		if (rankStatus != other.rankStatus) return false
		if (coins != other.coins) return false
		if (displayCoins != other.displayCoins) return false
		if (packageItems != other.packageItems) return false

		return true
	}

	// Ints are added as they are and nullable fields as their hash or 0, over exactly the fields
	// equals checks.
	override fun hashCode(): Int {
		var result = uid?.hashCode() ?: 0
		result = 31 * result + (avatarUrl?.hashCode() ?: 0)
		result = 31 * result + (nickname?.hashCode() ?: 0)
		result = 31 * result + age
		result = 31 * result + (gender?.hashCode() ?: 0)
		result = 31 * result + (userType?.hashCode() ?: 0)
		result = 31 * result + cashLevel
		result = 31 * result + specieLevel
		result = 31 * result + rank
		result = 31 * result + rankStatus
		result = 31 * result + coins
		result = 31 * result + displayCoins
		result = 31 * result + (packageItems?.hashCode() ?: 0)
		return result
	}

	// Ints go through ValueFormatter.appendAndDecode and strings through
	// StringLabelAppender.appendResolved. Each call carries the next field's label, so moving one
	// call shifts every label after it.
	override fun toString(): String {
		val builder = StringBuilder()
		builder.append(StringDecoder.decode("lfInfo(uid=Se"))
		StringLabelAppender.appendResolved(builder, uid, "avatarUrl=, ")
		StringLabelAppender.appendResolved(builder, avatarUrl, "nickName=, ")
		StringLabelAppender.appendResolved(builder, nickname, "age=, ")
		ValueFormatter.appendAndDecode(builder, age, "gender=, ")
		StringLabelAppender.appendResolved(builder, gender, "uType=, ")
		StringLabelAppender.appendResolved(builder, userType, "cashLevel=, ")
		ValueFormatter.appendAndDecode(builder, cashLevel, "specieLevel=, ")
		ValueFormatter.appendAndDecode(builder, specieLevel, "rank=, ")
		ValueFormatter.appendAndDecode(builder, rank, "rank_status=, ")
		ValueFormatter.appendAndDecode(builder, rankStatus, "coins=, ")
		ValueFormatter.appendAndDecode(builder, coins, "displayCoins=, ")
		ValueFormatter.appendAndDecode(builder, displayCoins, "personalDecorations=, ")
		return builder.append(packageItems).append(')').toString()
	}
}
