/*
 * Groups a ranking list with two ChorTabInfo values, selfAnchor and targetAnchor, all mapped from
 * JSON by Gson. equals, hashCode and toString cover the three fields.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import decoding.ConstDecoder
import splitting.SplitAppender

class RankInfo {
    @SerializedName("list")
    private val list: MutableList<RankListInfo>? = null;
    @SerializedName("slf_anchor")
    private val selfAnchor: ChorTabInfo? = null;
    @SerializedName("target_anchor")
    private val targetAnchor: ChorTabInfo? = null;

    fun getSelfAnchor(): ChorTabInfo? {
        return selfAnchor
    }

    fun getTargetAnchor(): ChorTabInfo? {
        return targetAnchor
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankInfo) return false
        if (this.list != other.list) return false
        if (this.selfAnchor != other.selfAnchor) return false
        if (this.targetAnchor != other.targetAnchor) return false
        return true
    }

    fun getList(): MutableList<RankListInfo>? {
        return list
    }

    override fun hashCode(): Int {
        val listHash = list?.hashCode() ?: 0
        val scaledListHash = listHash * 31
        val selfAnchorHash = selfAnchor?.hashCode() ?: 0
        // Computes (listHash * 31 + selfAnchorHash) * 31 + targetAnchorHash, with 0 for each null
        // field. All three null gives 0. A null list with anchors hashing to 2 and 3 gives 2 * 31
        // + 3 = 65.
        val partialHash = (selfAnchorHash + scaledListHash) * 31
        val targetAnchorHash = targetAnchor?.hashCode() ?: 0
        return targetAnchorHash + partialHash
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ConstDecoder.decode("RankInfo(list=PK"))
        // The list is written followed by the selfAnchor label. Both anchors then go through
        // append(Object), which prints "null" when absent.
        SplitAppender.appendListField(builder, this.list, "selfAnchor=, ")
        return builder.append(this.selfAnchor).append(ConstDecoder.decode("targetAnchor=, ")).append(this.targetAnchor).append(')').toString()
    }

}
