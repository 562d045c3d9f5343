/*
 * Holds a full user record that Gson maps from JSON, covering identity, levels, locale, entry
 * time, spending, decorations, fan and intimacy data and a new-game-user flag. Getters expose part
 * of it: getAvatarFrame reads into the nested decorations, getDisplayName picks a location label,
 * and isAnchor classifies the user by the prefix of utype. equals and hashCode both walk all
 * twenty-two fields in declaration order, and toString writes them in that same order through
 * appender helpers.
 */
package app.live.model2

import app.flags.BooleanAppender
import codec.StringCodec
import com.google.gson.annotations.SerializedName
import format.StringFieldWriter
import jalsazo.camvideo.live.lib_commons.model.FansInfo
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo
import unnamed.FieldAppends
import unnamed.FieldTails

class UserInfo3 {

    /**
     * Unlike MiniUserInfo, uid and the other strings here default to null, so a JSON without the
     * key leaves null and the getters pass it on.
     */
    @SerializedName("uid")
    private val uid: String? = null

    @SerializedName("age")
    private val age: Int = 0

    @SerializedName("avatar_url")
    private val avatarUrl: String? = null

    @SerializedName("cash_level")
    private val cashLevel: Int = 0
    @SerializedName("country")
    private val country: String? = null
    /**
     * Kept as Long; hashCode folds it to an Int with Long.hashCode, which XORs the high and low
     * 32-bit halves, so 1 hashes to 1.
     */
    @SerializedName("enter_time")
    private val enterTime: Long = 0L
    @SerializedName("gender")
    private val gender: String? = null
    @SerializedName("income_level")
    private val incomeLevel: Int = 0
    /**
     * Typed as Any?, so Gson fills it with whatever generic value it builds from the JSON (a map,
     * list, string, number or boolean), and equality compares that structure.
     */
    @SerializedName("intimacy_info")
    private val intimacyInfo: Any? = null
    @SerializedName("member_info")
    private val memberInfo: FansInfo? = null
    @SerializedName("nickname")
    private val nickname: String? = null
    @SerializedName("package_items")
    private val packageItems: PersonalDecorationsData? = null
    @SerializedName("portrait_frame")
    private val portraitFrame: Int = 0
    @SerializedName("portrait_frame_url")
    private val portraitFrameUrl: String? = null
    @SerializedName("role")
    private val role: String? = null
    @SerializedName("specie_level")
    private val specieLevel: Int = 0
    @SerializedName("utype")
    private val utype: String? = null
    @SerializedName("consume_coins")
    private val consumeCoins: Int = 0
    @SerializedName("state")
    private val state: String? = null
    @SerializedName("city")
    private val city: String? = null
    @SerializedName("intimacy_relation_info")
    private val intimacyRelationInfo: IntimacyRelationInfo? = null

    @SerializedName("is_new_game_user")
    private val isNewGameUser: Boolean = false

    fun getUid(): String? {
        return uid
    }

    fun getAvatarUrl(): String? {
        return avatarUrl
    }

    fun getGender(): String? {
        return gender
    }

    fun getMemberInfo(): FansInfo? {
        return memberInfo
    }

    fun getNickname(): String? {
        return nickname
    }

    fun getAvatarFrame(): BagResItem? {
        return packageItems?.avatarFrame
    }

    fun getRole(): String? {
        return role
    }

    fun getConsumeCoins(): Int {
        return consumeCoins
    }

    fun getIntimacyRelationInfo(): IntimacyRelationInfo? {
        return intimacyRelationInfo
    }

    fun isNewGameUser(): Boolean {
        return isNewGameUser
    }

    fun getLevel(): Int {
        return if (utype?.startsWith("" + "") == false) {
            specieLevel
        } else {
            cashLevel
        }
    }

    // First non-empty value of state, city and country.
    fun getDisplayName(): String {
        // isNullOrEmpty treats null and the empty string alike but not blanks, so a state of " "
        // is still returned ahead of a filled city.
        val isStateEmpty = state.isNullOrEmpty()
        val isCityEmpty = city.isNullOrEmpty()
        val isCountryEmpty = country.isNullOrEmpty()
        // When state, city and country are all null or empty, the else branch returns an empty
        // string, so callers never receive null.
        return when {
            // No smart cast applies through the stored boolean, so toString() turns the String?
            // into a String; it is non-null on this branch.
            !isStateEmpty -> state.toString()
            !isCityEmpty -> city.toString()
            !isCountryEmpty -> country.toString()
            else -> ""
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Nested objects are appended directly with StringBuilder.append, which writes null for
        // absent ones, and the label after each of them is appended separately.
        builder.append(StringCodec.decode("ewerUserInfo(uid=Vi"))
        StringFieldWriter.appendString(builder, uid, "age=, ")
        FieldAppends.appendInt(builder, age, "avatarUrl=, ")
        StringFieldWriter.appendString(builder, avatarUrl, "cashLevel=, ")
        FieldAppends.appendInt(builder, cashLevel, "country=, ")
        StringFieldWriter.appendString(builder, country, "enterTime=, ")
        FieldTails.appendLong(builder, enterTime, "gender=, ")
        StringFieldWriter.appendString(builder, gender, "incomeLevel=, ")
        FieldAppends.appendInt(builder, incomeLevel, "intimacyInfo=, ")
        builder.append(intimacyInfo)
        builder.append(StringCodec.decode("memberInfo=, "))
        builder.append(memberInfo)
        builder.append(StringCodec.decode("nickname=, "))
        // The label is appended by hand before this value because the preceding value was an
        // object appended directly, not through a helper that supplies the next label.
        StringFieldWriter.appendString(builder, nickname, "packageItems=, ")
        builder.append(packageItems)
        builder.append(StringCodec.decode("portraitFrame=, "))
        FieldAppends.appendInt(builder, portraitFrame, "portraitFrameUrl=, ")
        StringFieldWriter.appendString(builder, portraitFrameUrl, "role=, ")
        StringFieldWriter.appendString(builder, role, "specieLevel=, ")
        FieldAppends.appendInt(builder, specieLevel, "utype=, ")
        StringFieldWriter.appendString(builder, utype, "consumeCoins=, ")
        FieldAppends.appendInt(builder, consumeCoins, "state=, ")
        StringFieldWriter.appendString(builder, state, "city=, ")
        StringFieldWriter.appendString(builder, city, "intimacyRelationInfo=, ")
        // The last field goes through BooleanAppender with ')' as the closing character, after
        // intimacyRelationInfo and its following label are chained onto the builder.
        return BooleanAppender.appendLast(
            builder.append(intimacyRelationInfo).append(StringCodec.decode("isNewGameUser=, ")),
            isNewGameUser,
            ')'
        )
    }

    fun isAnchor(): Boolean {
        // A null utype gives false for every prefix test, so such a user is never an anchor.
        return utype?.startsWith(StringCodec.decode("anchort_")) == true || utype?.startsWith(StringCodec.decode("anchorc_")) == true || utype?.startsWith(StringCodec.decode("anchorl_")) == true
    }

    /**
     * A null uid starts the hash at 0; Boolean.hashCode adds 1231 for true and 1237 for false at
     * the last step, so flipping only isNewGameUser changes the hash by 6.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + age
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + cashLevel
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + enterTime.hashCode()
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + incomeLevel
        result = 31 * result + (intimacyInfo?.hashCode() ?: 0)
        result = 31 * result + (memberInfo?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (packageItems?.hashCode() ?: 0)
        result = 31 * result + portraitFrame
        result = 31 * result + (portraitFrameUrl?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + specieLevel
        result = 31 * result + (utype?.hashCode() ?: 0)
        result = 31 * result + consumeCoins
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)
        result = 31 * result + isNewGameUser.hashCode()
        return result
    }

    /**
     * Compares all fields with ==, which delegates to each nested type's equals, so deep equality
     * holds only as far as those types define it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo3) return false

        if (uid != other.uid) return false
        if (age != other.age) return false
        if (avatarUrl != other.avatarUrl) return false
        if (cashLevel != other.cashLevel) return false
        if (country != other.country) return false
        if (enterTime != other.enterTime) return false
        if (gender != other.gender) return false
        if (incomeLevel != other.incomeLevel) return false
        if (intimacyInfo != other.intimacyInfo) return false
        if (memberInfo != other.memberInfo) return false
        if (nickname != other.nickname) return false
        if (packageItems != other.packageItems) return false
        if (portraitFrame != other.portraitFrame) return false
        if (portraitFrameUrl != other.portraitFrameUrl) return false
        if (role != other.role) return false
        if (specieLevel != other.specieLevel) return false
        if (utype != other.utype) return false
        if (consumeCoins != other.consumeCoins) return false
        if (state != other.state) return false
        if (city != other.city) return false
        if (intimacyRelationInfo != other.intimacyRelationInfo) return false
        if (isNewGameUser != other.isNewGameUser) return false

        return true
    }

}
