/*
 * Holds a user's basic profile, either parsed by Gson from snake_case JSON keys or copied from a
 * UserInfo by fromEntry, and derives display values from it. The utype string drives isAnchor and
 * isUser, and isUser in turn decides which level field getLevel parses. userStatus is mapped
 * through UserProperties into the online state that isLivingStatus reads, while uid and status
 * drive the avatar and deletion checks.
 */
package jalsazo.camvideo.live.lib_commons.model.user

import codec.StringDecoder
import com.google.gson.annotations.SerializedName
import app.config11.AppConstants
import app.config11.UserStatus2
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties

data class UserBasicInfo(
    @SerializedName("uid") val uid: String = "",
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("cash_level") val cashLevel: String? = null,
    @SerializedName("specie_level") val specieLevel: String? = null,
    @SerializedName(value = "user_status") val userStatus: Int = 0,
    @SerializedName("utype") val utype: String? = null,
    @SerializedName("spec_follow_status") val specFollowStatus: String? = null,
    @SerializedName("is_trader") val isTrader: Boolean = false,
    @SerializedName("status") val status: String? = null,
    @SerializedName("msg_group") val msgGroup: String? = "2",
    @SerializedName("intimacy_relation_info") val intimacyRelationInfo: IntimacyRelationInfo? = null,
    @SerializedName("intimacy_im_reward_cd") val intimacyImRewardCd: Long? = null,
    @SerializedName("greeting_status") val greetingStatus: Int = -1,
    @SerializedName("style_protrude") val highWorth: Boolean = false
) {
    // The official account is identified by a fixed uid
    private val isOfficialUser: Boolean
        get() = uid == "99999999"

    /**
     * The official account always gets the app's head image, whatever its avatarUrl is. For
     * everyone else a null avatarUrl becomes an empty string, so callers never receive null.
     */
    val displayAvatarUrl: String
        get() {
            if (isOfficialUser) {
                return AppConstants.APP_HEAD_IMG
            }
            return avatarUrl.orEmpty()
        }

    companion object {
        /**
         * Copies the matching fields from a UserInfo. intimacyImRewardCd is set to null and
         * highWorth keeps its default false, since neither is taken from the entry.
         */
        fun fromEntry(entry: UserInfo): UserBasicInfo {
            return UserBasicInfo(
                uid = entry.uid,
                nickname = entry.nickName,
                avatarUrl = entry.avatarUrl,
                cashLevel = entry.cashLevel,
                utype = entry.utype,
                specieLevel = entry.specieLevel,
                isTrader = entry.isTrader,
                status = entry.status,
                msgGroup = entry.msgGroup,
                specFollowStatus = entry.specFollowStatus,
                userStatus = entry.userStatus,
                intimacyRelationInfo = entry.intimacyRelationInfo,
                intimacyImRewardCd = null,
                greetingStatus = entry.greetingStatus
            )
        }
    }

    /**
     * Uses cashLevel for plain users and specieLevel for everyone else. A null or non-numeric
     * value gives -1, so "12" yields 12 while "abc" or null yields -1.
     */
    fun getLevel(): Int {
        return if (isUser) {
            cashLevel?.toIntOrNull() ?: -1
        } else {
            specieLevel?.toIntOrNull() ?: -1
        }
    }

    val userOnlineState: UserStatus2
        get() {
            return UserProperties.getUserStatus(userStatus)
        }

    /** True while the user is live, as UserInfo.isLivingStatus tells it. */
    val isLivingStatus: Boolean
        get() = userOnlineState == UserStatus2.Live

    val isAnchor: Boolean
        get() {
            // Compares case-sensitively against three decoded values; a null utype matches none of
            // them and gives false.
            return utype.equals(StringDecoder.decode("anchort_"), false) ||
                utype.equals(StringDecoder.decode("anchorc_"), false) ||
                utype.equals(StringDecoder.decode("anchorl_"), false)
        }

    val isUser: Boolean
        get() {
            // The compared value is assembled from two halves of the literal
            val tail = "erus".substring(0, 2)
            // Swapping the halves moves the first two characters to the end. The match is
            // case-sensitive, and a null utype gives false.
            return utype.equals("erus".substring(2, 4) + tail, false)
        }

    val isDeleted: Boolean
        get() {
            // Both a permanent and a temporary deletion status count as deleted; any other value,
            // including null, does not.
            return status == "deleted" || status == "temp_delete"
        }
}
