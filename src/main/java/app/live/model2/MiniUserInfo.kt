/*
 * Holds a compact user profile that Gson maps from JSON: identity, age, levels, avatar, locale,
 * role and nested decoration, fan and intimacy objects. Callers read it through getters,
 * getAvatarFrame reaches into the nested decorations, and isAnchor classifies the user by the
 * prefix of utype. equals and hashCode cover every field, so two instances match only when all
 * thirteen values, nested objects included, are equal under their own equals.
 */
package app.live.model2

import codec.StringCodec
import com.google.gson.annotations.SerializedName
import format.StringFieldWriter
import jalsazo.camvideo.live.lib_commons.model.FansInfo
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo
import unnamed.FieldAppends

class MiniUserInfo {

    /**
     * The non-null fields start from empty strings or zero, and Gson keeps these defaults for any
     * key the JSON omits.
     */
    @SerializedName("uid")
    private val uid: String = ""
    @SerializedName("age")
    private val age: Int = 0
    @SerializedName("nickname")
    private val nickname: String? = ""
    @SerializedName("cash_level")
    private val cashLevel: Int = 0
    @SerializedName("avatar_url")
    private val avatarUrl: String? = ""
    @SerializedName("specie_level")
    private val specieLevel: Int = 0
    @SerializedName("utype")
    private val utype: String? = ""
    @SerializedName("country")
    private val country: String? = ""
    @SerializedName("gender")
    private val gender: String? = ""
    @SerializedName("role")
    private val role: String? = ""
    /**
     * Holds the nested decorations; getAvatarFrame reads avatarFrame from here and yields null
     * when this object is null.
     */
    @SerializedName("package_items")
    private var packageItems: PersonalDecorationsData? = null
    @SerializedName("member_info")
    private val memberInfo: FansInfo? = null
    @SerializedName("intimacy_relation_info")
    private val intimacyRelationInfo: IntimacyRelationInfo? = null

    fun getAvatarUrl(): String? {
        return avatarUrl
    }

    fun getIntimacyRelationInfo(): IntimacyRelationInfo? {
        return intimacyRelationInfo
    }

    fun getMemberInfo(): FansInfo? {
        return memberInfo
    }

    fun getLevel(): Int {
        return if (utype?.startsWith("" + "") == false) {
            specieLevel
        } else {
            cashLevel
        }
    }

    fun getUid(): String {
        return uid
    }

    fun getGender(): String? {
        return gender
    }


    /**
     * Each helper call receives one field value together with the label string of the field after
     * it, so labels trail their values by one step; moving or adding a field means shifting both
     * its value and the following label.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringCodec.decode("minInfo(uid=Ad"))
        StringFieldWriter.appendString(builder, uid, "age=, ")
        FieldAppends.appendInt(builder, age, "nickName=, ")
        StringFieldWriter.appendString(builder, nickname, "cashLevel=, ")
        FieldAppends.appendInt(builder, cashLevel, "avatarUrl=, ")
        StringFieldWriter.appendString(builder, avatarUrl, "specieLevel=, ")
        FieldAppends.appendInt(builder, specieLevel, "uType=, ")
        StringFieldWriter.appendString(builder, utype, "country=, ")
        StringFieldWriter.appendString(builder, country, "gender=, ")
        StringFieldWriter.appendString(builder, gender, "role=, ")
        StringFieldWriter.appendString(builder, role, "personalDecorations=, ")
        // The three nested objects are appended through their own toString, with StringBuilder
        // writing null for absent ones, and ')' closes the text.
        return builder.append(packageItems).append(StringCodec.decode("fansInfo=, ")).append(memberInfo)
            .append(StringCodec.decode("intimacyRelationInfo=, ")).append(intimacyRelationInfo).append(')').toString()
    }

    fun isAnchor(): Boolean {
        // A null utype makes every comparison null == true, which is false, so such users are
        // never anchors; otherwise a match on any of the three prefixes from StringCodec.decode is
        // enough.
        return utype?.startsWith(StringCodec.decode("anchort_")) == true || utype?.startsWith(StringCodec.decode("anchorc_")) == true || utype?.startsWith(StringCodec.decode("anchorl_")) == true
    }

    fun getNickname(): String? {
        return nickname
    }

    fun getAvatarFrame(): BagResItem? {
        // The ?. chain returns null when packageItems is null instead of throwing.
        return packageItems?.avatarFrame
    }

    fun getRole(): String? {
        return role
    }

    /**
     * Mirrors equals field by field in declaration order; null nullable fields add 0 and int
     * fields add their raw value, keeping equal instances at equal hashes.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + age
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + cashLevel
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + specieLevel
        result = 31 * result + (utype?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (packageItems?.hashCode() ?: 0)
        result = 31 * result + (memberInfo?.hashCode() ?: 0)
        result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MiniUserInfo) return false

        if (uid != other.uid) return false
        if (age != other.age) return false
        if (nickname != other.nickname) return false
        if (cashLevel != other.cashLevel) return false
        if (avatarUrl != other.avatarUrl) return false
        if (specieLevel != other.specieLevel) return false
        if (utype != other.utype) return false
        if (country != other.country) return false
        if (gender != other.gender) return false
        if (role != other.role) return false
        if (packageItems != other.packageItems) return false
        if (memberInfo != other.memberInfo) return false
        if (intimacyRelationInfo != other.intimacyRelationInfo) return false

        return true
    }


}
