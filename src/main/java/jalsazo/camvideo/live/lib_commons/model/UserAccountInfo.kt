/*
 * Holds one user's account record, mapped by Gson from the JSON keys named in @SerializedName.
 * Strings are nullable and declare empty defaults, and numbers default to zero. isAnchor
 * classifies the user by the prefix of uType, and getLevel relies on that result to choose which
 * of the two stored levels applies.
 */
package jalsazo.camvideo.live.lib_commons.model

import strings.StringDecoder

import com.google.gson.annotations.SerializedName

data class UserAccountInfo(
    @SerializedName("uid")
    val uid: String? = "",

    @SerializedName("nickname")
    val nickName: String? = "",

    @SerializedName("avatar_url")
    val avatarUrl: String? = "",

    @SerializedName("coins")
    val coins: Int = 0,

    @SerializedName("utype")
    val uType: String? = "",

    @SerializedName("specie_level")
    val specieLevel: Int = 0,

    @SerializedName("cash_level")
    val cashLevel: Int = 0,

    @SerializedName("login_method")
    val loginMethod: String? = "",

    /**
     * 邮箱绑定时，邮箱地址
     */
    @SerializedName("gmail")
    val gmail: String? = "",

    /**
     * facebook绑定时，fb账户名
     */
    @SerializedName("facebook_name")
    val facebookName: String? = "",

    /**
     * 手机绑定时，手机号
     */
    @SerializedName("phone")
    val phone: String? = ""
) {

    fun isAnchor(): Boolean {
        // Each prefix is produced by StringDecoder.decode. A null uType turns each check into
        // false through the elvis operator, so the whole result is false.
        return uType?.startsWith(StringDecoder.decode("anchort_")) ?: false ||
                uType?.startsWith(StringDecoder.decode("anchorc_")) ?: false ||
                uType?.startsWith(StringDecoder.decode("anchorl_")) ?: false
    }

    fun getLevel(): Int {
        // An anchor with specieLevel 5 and cashLevel 2 gets 5, and any other user gets 2.
        return if (isAnchor()) specieLevel else cashLevel
    }

}
