/*
 * Carries the data of a user entering a room, as Gson parses it: identity, cash and specie levels,
 * entry car and entry banner decorations with their resource type and URL, fan info, intimacy info
 * and car rank info. The level and isAnchor properties are derived from userType each time they
 * are read, not stored. The companion extension builds a new instance that differs only in its
 * intimacy relation info.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import matching.StringMatcher
import strings.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.FansInfo
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo

/**
 * Text fields default to empty strings, except entryCarBannerUrl, which defaults to null. Nested
 * objects default to null and both dress flags to false, so a user with no decorations needs no
 * car or banner keys.
 */
data class EnterRoomInfo(
        @SerializedName("uid")
        val userId: String? = "",
        @SerializedName("utype")
        val userType: String? = "",
        @SerializedName("nickname")
        val nickname: String? = "",
        @SerializedName("avatar_url")
        val avatarUrl: String? = "",
        @SerializedName("cash_level")
        val cashLevel: Int = 0,
        @SerializedName("specie_level")
        val specieLevel: Int = 0,
        @SerializedName("dress_entry_car")
        val dressEntryCar: Boolean = false, //是否装载了进场座驾
        @SerializedName("entry_car_id")
        val entryCarId: String? = "", //进场座驾id
        @SerializedName("entry_car_rsc_type")
        val entryCarRscType: String? = "", //进场座驾资源类型
        @SerializedName("entry_car_rsc_url")
        val entryCarRscUrl: String? = "", //进场座驾资源下载链接
        @SerializedName("dress_entry_banner")
        val dressEntryBanner: Boolean = false, //是否装载了进场横幅
        @SerializedName("entry_banner_id")
        val entryBannerId: String? = "", //进场横幅id
        @SerializedName("entry_banner_rsc_type")
        val entryBannerRscType: String? = "", //进场横幅资源类型
        @SerializedName("entry_banner_rsc_url")
        val entryBannerRscUrl: String? = "", //进场横幅资源下载链接
        @SerializedName("member_info")
        val memberInfo: FansInfo? = null,
        @SerializedName("intimacy_relation_info")
        val intimacyRelationInfo: IntimacyRelationInfo? = null,
        @SerializedName("entry_car_banner_url")
        val entryCarBannerUrl: String? = null, //进场座驾类型横幅
        @SerializedName("entry_car_rank_info")
        val entryCarRankInfo: CarRankInfo? = null
) {

        // "user" types use the cash level, all others the specie level
        val level: Int
                get() = if (StringMatcher.matches(userType, "user", false)) cashLevel else specieLevel

        // True when userType matches any of three decoded values, checked in order with the same
        // false flag passed to StringMatcher. A null userType is handed to the matcher unchanged.
        val isAnchor: Boolean
                get() = StringMatcher.matches(userType, StringDecoder.decode("anchort_"), false)
                ||  StringMatcher.matches(userType, StringDecoder.decode("anchorc_"), false)
                ||  StringMatcher.matches(userType, StringDecoder.decode("anchorl_"), false)

        override fun toString(): String {
                // Prints all eighteen constructor fields in declaration order, but not the derived
                // level or isAnchor values.
                return StringDecoder.decode("rEnterRoomInfo(uid=Ca") + userId + StringDecoder.decode("utype=, ") + userType +
                        StringDecoder.decode("nickName=, ") + nickname + StringDecoder.decode("avatarUrl=, ") + avatarUrl +
                        StringDecoder.decode("cashLevel=, ") + cashLevel + StringDecoder.decode("specieLevel=, ") + specieLevel +
                        StringDecoder.decode("hasEnterCar=, ") + dressEntryCar + StringDecoder.decode("enterCarId=, ") + entryCarId +
                        StringDecoder.decode("enterCarType=, ") + entryCarRscType + StringDecoder.decode("enterCarUrl=, ") + entryCarRscUrl +
                        StringDecoder.decode("hasEnterBg=, ") + dressEntryBanner + StringDecoder.decode("enterBgId=, ") + entryBannerId +
                        StringDecoder.decode("enterBgType=, ") + entryBannerRscType + StringDecoder.decode("enterBgUrl=, ") + entryBannerRscUrl +
                        StringDecoder.decode("memberInfo=, ") + memberInfo + StringDecoder.decode("intimacyRelationInfo=, ") + intimacyRelationInfo +
                        StringDecoder.decode("enterCarBannerUrl=, ") + entryCarBannerUrl + StringDecoder.decode("enterCarRankInfo=, ") + entryCarRankInfo + ')'.toString()
        }

        companion object {
                @JvmStatic fun EnterRoomInfo.withIntimacyRelationInfo(intimacyRelationInfo: IntimacyRelationInfo?) =
                        EnterRoomInfo(userId, userType, nickname, avatarUrl, cashLevel, specieLevel,
                                dressEntryCar, entryCarId, entryCarRscType, entryCarRscUrl,
                                dressEntryBanner, entryBannerId, entryBannerRscType, entryBannerRscUrl,
                                memberInfo, intimacyRelationInfo, entryCarBannerUrl, entryCarRankInfo)
        }
}
