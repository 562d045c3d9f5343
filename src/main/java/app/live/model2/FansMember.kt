/*
 * Holds one fan-list member read from JSON by Gson, with each snake_case key mapped by
 * @SerializedName. The raw level and type strings stay private, and callers read them through
 * level. level picks the specie or cash level according to isAnchor, which tests the prefix of
 * userType. equals and hashCode cover the same fifteen fields, so equal objects always share a
 * hash code. toString writes every field in declaration order into one StringBuilder.
 */
package app.live.model2

import textformat.StringLabelAppender
import com.google.gson.annotations.SerializedName
import decoding.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.FansInfo
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo

/**
 * Every property has an initializer and there is no declared constructor, so Gson can use the
 * no-arg constructor. Any key missing from the JSON keeps its initial value: an empty string for
 * most strings, and null for userType and the nested objects.
 */
class FansMember {
	@SerializedName("uid")
	var uid: String? = ""
		/**
		 * The private setter lets only code inside this class assign uid, and nothing here does,
		 * so the value is whatever the parser wrote.
		 */
		private set

	@SerializedName("nickname")
	var nickname: String? = ""
		private set

	@SerializedName("avatar_url")
	var avatarUrl: String? = ""
		private set

	@SerializedName("age")
	private var age: String? = ""

	@SerializedName("country")
	private var country: String? = ""

	/**
	 * cashLevel is kept as a string and parsed by level with toIntOrNull, so "12" gives 12 while
	 * "" or "abc" gives -1.
	 */
	@SerializedName("cash_level")
	private var cashLevel: String? = ""

	/**
	 * specieLevel is used by level only for anchors; for example, an anchor with specieLevel "7"
	 * and cashLevel "30" gets level 7.
	 */
	@SerializedName("specie_level")
	private var specieLevel: String? = ""

	@SerializedName("income_level")
	private var incomeLevel: String? = ""

	@SerializedName("role")
	var role: String? = ""
		private set

	@SerializedName("gender")
	var gender: String? = ""
		private set

	/**
	 * userType starts as null rather than empty, so isAnchor is false when the key is absent: each
	 * safe call yields null, and null == true is false.
	 */
	@SerializedName("utype")
	private var userType: String? = null

	@SerializedName("package_items")
	var packageItems: PersonalDecorationsData? = null
		private set

    /**
     * These three nested objects are vals with null initializers, so only the reflective parser
     * writes them; Kotlin code can never assign them.
     */
    @SerializedName("member_info")
    val memberInfo: FansInfo? = null


	@SerializedName("intimacy_info")
	val intimacyInfo: RankScore? = null

	@SerializedName("intimacy_relation_info")
	val intimacyRelationInfo: IntimacyRelationInfo? = null

	// Anchors are ranked by specie level, everyone else by cash level; -1 when missing or not a number.
	val level : Int
		get() = if (isAnchor) (specieLevel?.let { it.toIntOrNull() } ?: -1)
		        else              (cashLevel?.let { it.toIntOrNull() } ?: -1)

	/**
	 * This is true when userType starts with any one of three decoded prefixes. The false argument
	 * passed to startsWith (ignoreCase) is kept as it stands.
	 */
	val isAnchor: Boolean
		get() = userType?.startsWith(StringDecoder.decode("anchort_"), false) == true
		        || userType?.startsWith(StringDecoder.decode("anchorc_"), false) == true
		        || userType?.startsWith(StringDecoder.decode("anchorl_"), false) == true

	/**
	 * Compares all fifteen properties with ==, so two nulls count as equal and nested objects rely
	 * on their own equals.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FansMember) return false

		if (uid != other.uid) return false
		if (nickname != other.nickname) return false
		if (avatarUrl != other.avatarUrl) return false
		if (age != other.age) return false
		if (country != other.country) return false
		if (cashLevel != other.cashLevel) return false
		if (specieLevel != other.specieLevel) return false
		if (incomeLevel != other.incomeLevel) return false
		if (role != other.role) return false
		if (gender != other.gender) return false
		if (userType != other.userType) return false
		if (packageItems != other.packageItems) return false
		if (memberInfo != other.memberInfo) return false
		if (intimacyInfo != other.intimacyInfo) return false
		if (intimacyRelationInfo != other.intimacyRelationInfo) return false

		return true
	}

	/**
	 * Multiplies by 31 before adding each field and counts null as 0. A field added to equals must
	 * also be added here, or equal objects could hash differently.
	 */
	override fun hashCode(): Int {
		var result = uid?.hashCode() ?: 0
		result = 31 * result + (nickname?.hashCode() ?: 0)
		result = 31 * result + (avatarUrl?.hashCode() ?: 0)
		result = 31 * result + (age?.hashCode() ?: 0)
		result = 31 * result + (country?.hashCode() ?: 0)
		result = 31 * result + (cashLevel?.hashCode() ?: 0)
		result = 31 * result + (specieLevel?.hashCode() ?: 0)
		result = 31 * result + (incomeLevel?.hashCode() ?: 0)
		result = 31 * result + (role?.hashCode() ?: 0)
		result = 31 * result + (gender?.hashCode() ?: 0)
		result = 31 * result + (userType?.hashCode() ?: 0)
		result = 31 * result + (packageItems?.hashCode() ?: 0)
		result = 31 * result + (memberInfo?.hashCode() ?: 0)
		result = 31 * result + (intimacyInfo?.hashCode() ?: 0)
		result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)
		return result
	}

	/**
	 * Each appendResolved call takes one field value and the label of the field after it, so the
	 * labels run one call ahead of their values. Inserting a field means editing the label in the
	 * call before it. The last four objects are appended directly, and StringBuilder writes "null"
	 * for any that are missing.
	 */
	override fun toString(): String {
		val builder = StringBuilder()
		builder.append(StringDecoder.decode("omFansMembers(uid=Ro"))
		StringLabelAppender.appendResolved(builder, uid, "nickName=, ")
		StringLabelAppender.appendResolved(builder, nickname, "avatarUrl=, ")
		StringLabelAppender.appendResolved(builder, avatarUrl, "age=, ")
		StringLabelAppender.appendResolved(builder, age, "country=, ")
		StringLabelAppender.appendResolved(builder, country, "cashLevel=, ")
		StringLabelAppender.appendResolved(builder, cashLevel, "specieLevel=, ")
		StringLabelAppender.appendResolved(builder, specieLevel, "incomeLevel=, ")
		StringLabelAppender.appendResolved(builder, incomeLevel, "role=, ")
		StringLabelAppender.appendResolved(builder, role, "gender=, ")
		StringLabelAppender.appendResolved(builder, gender, "utype=, ")
		StringLabelAppender.appendResolved(builder, userType, "personalDecorations=, ")
		return builder.append(packageItems).append(StringDecoder.decode("fansInfo=, ")).append(memberInfo)
			.append(StringDecoder.decode("intimacyInfo=, ")).append(intimacyInfo)
			.append(StringDecoder.decode("intimacyRelationInfo=, ")).append(intimacyRelationInfo).append(')').toString()
	}
}
