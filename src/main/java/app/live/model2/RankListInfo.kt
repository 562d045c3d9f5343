/*
 * Holds one ranking row (a rank, a coin count and an optional UserInfo) read from JSON by Gson,
 * with value equality over all three fields.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import decoding.ConstDecoder
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import unnamed.FieldAppender

class RankListInfo {
    @SerializedName("rank")
    private val rank: Int = 0;
    @SerializedName("display_coins")
    private val displayCoins: Int = 0;
    @SerializedName("user_info")
    private val userInfo: UserInfo? = null;

    fun getRank(): Int {
        return rank
    }

    fun getUserInfo(): UserInfo? {
        return userInfo
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankListInfo) return false
        if (this.rank != other.rank) return false
        if (this.displayCoins != other.displayCoins) return false
        if (this.userInfo != other.userInfo) return false
        return true
    }

    fun getDisplayCoins(): Int {
        return displayCoins
    }

    override fun hashCode(): Int {
        val p0 = rank * 31
        // The hash is (rank * 31 + displayCoins) * 31 plus the user hash. Rank 1, 10 coins and no
        // user give (31 + 10) * 31 = 1271.
        val p1 = (displayCoins + p0) * 31
        return (userInfo?.hashCode() ?: 0) + p1
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ConstDecoder.decode("RankListInfo(rank=PK"))
        // Each appendIntField call writes one number followed by the label of the next field.
        // userInfo is appended last through append(Object).
        FieldAppender.appendIntField(builder, this.rank, "displayCoins=, ")
        FieldAppender.appendIntField(builder, this.displayCoins, "userInfo=, ")
        return builder.append(this.userInfo).append(')').toString()
    }

}
