/*
 * Holds an anchor's profile, with each field mapped from a snake_case JSON key through Gson
 * annotations, and is Serializable so it can be passed as a whole. Helper methods classify the
 * anchor by gender code, anchor type string and live/busy status. The status checks pass the raw
 * userStatus integer through UserProperties.getUserStatus and compare the result with UserStatus2
 * values. updateUserStatus changes that integer in place.
 */
package jalsazo.camvideo.live.lib_commons.model.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem
import app.config11.UserStatus2

/**
 * 主播信息
 *
 */
data class AnchorInfo(
    @SerializedName("anchor_uid")
    val anchorUid: String? = "",
    @SerializedName("nickname")
    var nickname: String? = "",
    @SerializedName("avatar_url")
    var avatarUrl: String? = "",
    @SerializedName("country")
    val country: String? = "",
    @SerializedName("country_code")
    val countryCode: String? = "",
    @SerializedName("gender")
    val gender: String? = "",

    @SerializedName("age")
    var age: Int = 0,

    @SerializedName("show_free_card_tag")
    val showFreeCardTag: Boolean? = false,
    @SerializedName("anchor_level")
    val anchorLevel: Int = 0,
    @SerializedName("user_status")
    var userStatus: Int = 1,
    @SerializedName("can_experience_call")
    var canExperienceCall: Boolean = false,
    @SerializedName("avatar_frame")
    var avatarFrame: BagResItem? = null,
    @SerializedName("anchor_type")
    var anchorType: String? = null,
    @SerializedName("anchor_label_icon")
    var anchorLabelIcon: String? = null,
    @SerializedName("call_rebate_minute")
    var callRebateMinute: Int = 0
) : Serializable {
    /**
     * Returns 0 when anchorUid is null or empty, and also when parsing throws. That covers "12a"
     * and values beyond Int range such as "3000000000", so a result of 0 can't be told apart from
     * a real uid of "0".
     */
    fun getAnchorUidInt(): Int {
        return try {
            if (!anchorUid.isNullOrEmpty()) {
                anchorUid.toInt()
            } else {
                0
            }
        } catch (ex: Exception) {
            0
        }
    }

    //是否是女主播
    fun isFemale(): Boolean {
        // The comparison is null-safe and case-sensitive: a null gender gives false, and "f" does
        // not count as female.
        return gender.equals("F")
    }

    //是否是男主播
    fun isMale(): Boolean {
        return gender.equals("M")
    }

    /**
     * This is an exact string match, so a null or unknown anchorType makes both this check and
     * isPartyAnchor false.
     */
    fun isLiveShowAnchor(): Boolean {
        return anchorType == "live_show_anchor"
    }

    fun isPartyAnchor(): Boolean {
        return anchorType == "party_anchor"
    }

    /**
     * userStatus defaults to 1; which UserStatus2 value that maps to depends on
     * UserProperties.getUserStatus.
     */
    fun isLivingStatus(): Boolean {
        return UserProperties.getUserStatus(userStatus) == UserStatus2.Live
    }

    fun isBusyStatus(): Boolean {
        return UserProperties.getUserStatus(userStatus) == UserStatus2.Busy
    }

    fun updateUserStatus(xStatus: Int){
        userStatus = xStatus
    }

}
