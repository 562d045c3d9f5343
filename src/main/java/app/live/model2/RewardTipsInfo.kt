/*
 * Describes a reward event in a live room: ids, a coin amount, a hint message and a list of
 * ChorMicTips winners, read from JSON by Gson. hasCurrentUserWon joins this data with the uid
 * returned by UserManager.getUid() and looks for it among the winners' anchorUid values. equals
 * and hashCode cover all five fields in the same order.
 */
package app.live.model2

import app.user3.UserManager
import appenders.StringFieldAppender
import com.google.gson.annotations.SerializedName
import decoding.ConstDecoder
import finishing.BuilderFinisher
import unnamed.NumberAppender

class RewardTipsInfo {
    @SerializedName("live_id")
    private val liveId: String? = null
    @SerializedName("uid")
    private val uid: String? = null
    @SerializedName("coins")
    private val coins: Long = 0
    @SerializedName("won_hint_msg")
    private val wonHintMsg: String? = null //主播tip文案
    @SerializedName("won_hints")
    private val wonHints: List<ChorMicTips>? = null

    fun getCoins(): Long {
        return coins
    }

    fun getUid(): String? {
        return uid
    }

    fun getWonHintMsg(): String? {
        return wonHintMsg
    }

    fun getLiveId(): String? {
        return liveId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardTipsInfo) return false

        if (liveId != other.liveId) return false
        if (uid != other.uid) return false
        if (coins != other.coins) return false
        if (wonHintMsg != other.wonHintMsg) return false
        if (wonHints != other.wonHints) return false

        return true
    }

    /**
     * 当前用户是否包含在幸运获奖的主播中
     */
    fun hasCurrentUserWon(): Boolean {
        // A null or empty list returns false before UserManager is queried at all.
        if (wonHints == null || wonHints.isEmpty()) return false
        val currentUid = UserManager.getUid()
        // any stops at the first winner whose anchorUid equals the current uid by ==, so the order
        // of wonHints does not change the result.
        return wonHints.any { it.anchorUid == currentUid }
    }

    override fun hashCode(): Int {
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + (uid?.hashCode() ?: 0)
        // coins is a Long, so its hashCode folds the high and low 32 bits into the Int result.
        result = 31 * result + coins.hashCode()
        result = 31 * result + (wonHintMsg?.hashCode() ?: 0)
        result = 31 * result + (wonHints?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ConstDecoder.decode("cRewardTips(liveId=Mi"))
        // Each helper call writes one value followed by the label of the next field, and
        // finishWith closes with wonHints and the parenthesis.
        StringFieldAppender.append(builder, liveId, "uid=, ")
        StringFieldAppender.append(builder, uid, "coins=, ")
        NumberAppender.appendLongField(builder, coins, "hintMsg=, ")
        StringFieldAppender.append(builder, wonHintMsg, "anchorTipsList=, ")
        return BuilderFinisher.finishWith(builder, wonHints, ')')
    }
}
