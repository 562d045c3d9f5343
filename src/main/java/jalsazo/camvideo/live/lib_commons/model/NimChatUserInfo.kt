/*
 * Holds a chat user's profile as Gson-mapped fields and builds it from three different user
 * sources. Each fromUserInfo overload returns a new instance without reading the receiver's
 * fields, so any instance can act as a factory. The computed properties classify the user by
 * comparing utype against fixed strings, and level picks cashLevel or specieLevel depending on
 * that classification.
 */
package jalsazo.camvideo.live.lib_commons.model

import app.chat.MessageUser
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsDataKt
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo
import serialization.ExcludeMetadata
import strings.StringDecoder

/**
 * @description User information in Neteast Nim (NIM)
 */
data class NimChatUserInfo @JvmOverloads constructor(
    @SerializedName("uid")
    var uid: String = "",
    @SerializedName("nickname")
    var nickName: String? = null,
    @SerializedName("utype")
    var utype: String? = null,
    @SerializedName("specie_level")
    var specieLevel: String? = null,
    @SerializedName("cash_level")
    var cashLevel: String? = null,
    @SerializedName("member_info")
    var memberInfo: FansInfo? = null,
    @SerializedName("package_items")
    var personalDecorations: PersonalDecorationsData? = null,
    @SerializedName("intimacy_relation_info")
    var intimacyRelationInfo: IntimacyRelationInfo? = null,
    @SerializedName("gender")
    var gender: String? = null,
    /**
     * true：new game user，false：old game user.
     */
    @SerializedName("is_new_game_user")
    var isNewGameUser: Boolean = false
) {
    /**
     * Values passed for memberInfo, personalGame and intimacyRelationInfo take precedence; a null
     * argument falls back to the matching userInfo field through the elvis operator.
     */
    fun fromUserInfo(
        userInfo: UserInfo,
        memberInfo: FansInfo? = null,
        personalGame: PersonalDecorationsData? = null,
        intimacyRelationInfo: IntimacyRelationInfo? = null,
        isNewGameUser: Boolean
    ): NimChatUserInfo {
        return NimChatUserInfo(
            userInfo.uid,
            userInfo.nickName,
            userInfo.utype,
            userInfo.specieLevel,
            userInfo.cashLevel,
            memberInfo ?: userInfo.memberInfo,
            personalGame ?: userInfo.personalDecorations,
            intimacyRelationInfo ?: userInfo.intimacyRelationInfo,
            userInfo.gender,
            isNewGameUser
        )
    }


    /**
     * Maps a MessageUser: level and wealthLevel become strings, packageItem is converted only when
     * present, memberInfo and intimacyRelationInfo stay null, and isNewGameUser is always false.
     */
    fun fromUserInfo(userInfo: MessageUser): NimChatUserInfo {
        val user = userInfo.userInfo
        val packItem = userInfo.packageItem
        return NimChatUserInfo(
            user?.uid.toString(),
            user?.nickname,
            user?.uType,
            user?.getLevel().toString(),
            user?.wealthLevel.toString(),
            null,
            packItem?.let { pg ->
                PersonalDecorationsDataKt.toPersonalDecorationsData(pg)
            },
            null,
            user?.getGenderCode(),
            false
        )
    }

    /**
     * memberInfo is passed through as given, while decorations and intimacy info are always left
     * null and isNewGameUser is false.
     */
    fun fromUserInfo(userInfo: jalsazo.camvideo.live.data.model.user.UserInfo?,
                     memberInfo: FansInfo? = null) : NimChatUserInfo? {
        // userInfo 可能为 null
        if (userInfo == null) return null
        return NimChatUserInfo(
            userInfo.uid.toString(),
            userInfo.nickname,
            userInfo.uType,
            userInfo.getLevel().toString(),
            userInfo.wealthLevel.toString(),
            memberInfo,
            null,
            null,
            userInfo.getGenderCode(),
            false
        )
    }

    @get:ExcludeMetadata(serialize = false)
    val isUser: Boolean
        get() {
            // Case-sensitive match; a null utype gives false because Kotlin's nullable equals
            // returns true only when both sides are null.
            return utype.equals("erus".substring(2, 4) + "erus".substring(0, 2), false)
        }

    @get:ExcludeMetadata(serialize = false)
    val isFemale: Boolean
        get() {
            return gender == ""
        }

    @get:ExcludeMetadata(serialize = false)
    val isAnchor: Boolean
        get() {
            // Compares utype case-sensitively against three decoded strings, and any single match
            // is enough.
            return utype.equals(StringDecoder.decode("anchort_"), false) ||
                    utype.equals(StringDecoder.decode("anchorc_"), false) ||
                    utype.equals(StringDecoder.decode("anchorl_"), false)
        }

    @get:ExcludeMetadata(serialize = false)
    val level: Int
        get(){
            // Users take cashLevel and everyone else specieLevel; a missing or non-numeric value
            // gives -1, for example cashLevel "12" gives 12 and "abc" gives -1.
            return if (isUser) {
                cashLevel?.toIntOrNull() ?: -1
            } else {
                specieLevel?.toIntOrNull() ?: -1
            }
        }
}
