/*
 * Describes a live-room user who is parsed by Gson and observed through data binding. equals and
 * hashCode are written by hand over the constructor fields only. inviteStatus lives in the class
 * body, so both of them, and copy, ignore it. getLevel picks a level by user type, markInvited
 * updates the invite status and notifies observers, and getFormattedCoins hands coins to
 * NumberFormatter.
 */
package app.live.model2

import androidx.databinding.BaseObservable
import app.analytics.NumberFormatter
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo

data class LiveUserInfo(
    @SerializedName("uid")
    val uid: String? = "",

    @SerializedName("nickname")
    val nickname: String? = "",

    @SerializedName("avatar_url")
    val avatarUrl: String? = "",

    @SerializedName("gender")
    val gender: String? = "",

    @SerializedName("id")
    val inviteId: Int = 0,

    @SerializedName("coins")
    var coins: Long = 0,

    @SerializedName("cash_level")
    val cashLevel: Int = 0,

    @SerializedName("specie_level")
    val specieLevel: Int = 0,

    @SerializedName("show_coins")
    val showCoins: Boolean? = false,

    @SerializedName("utype")
    val uType: String? = "",

    @SerializedName("intimacy_relation_info")
    val intimacyRelationInfo: IntimacyRelationInfo? = null
) : BaseObservable() {
    /**
     * Because it sits outside the constructor, copy() resets it to 0. markInvited sets it to 1.
     */
    @SerializedName("invite_status")
    var inviteStatus: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val info = other as? LiveUserInfo ?: return false
        if (uid != info.uid) {
            return false
        }
        return if (nickname != info.nickname || avatarUrl != info.avatarUrl || gender != info.gender || inviteId != info.inviteId || coins != info.coins || cashLevel != info.cashLevel || specieLevel != info.specieLevel || showCoins != info.showCoins || uType != info.uType || intimacyRelationInfo != info.intimacyRelationInfo) {
            false
        } else true
    }

    /**
     * Mixes the same eleven fields that equals compares, so equal objects get equal hashes. A null
     * string, showCoins or intimacyRelationInfo adds 0.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + inviteId
        result = 31 * result + coins.hashCode()
        result = 31 * result + cashLevel
        result = 31 * result + specieLevel
        result = 31 * result + showCoins.hashCode()
        result = 31 * result + uType.hashCode()
        result = 31 * result + intimacyRelationInfo.hashCode()
        return result
    }

    /**
     * Returns cashLevel only when uType is exactly "user", otherwise specieLevel. For example, a
     * null uType with specieLevel 3 gives 3.
     */
    fun getLevel() = if (isUserType) {
        cashLevel
    } else {
        specieLevel
    }

    val isUserType: Boolean
        get() = uType == "user"

    fun markInvited() {
        inviteStatus = 1
        // The status is set before notifying, so observers of property id 31 read the new value.
        notifyPropertyChanged(31)
    }

    fun getFormattedCoins(): String {
        return NumberFormatter.formatCount(coins)
    }
}
