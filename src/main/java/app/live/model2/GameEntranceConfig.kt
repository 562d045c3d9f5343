/*
 * Holds a JSON-mapped game entrance configuration: a games list, a tip type, an optional default
 * game id and an optional function entrance list. Value equality, hashing and a text dump are
 * written out by hand instead of being generated.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo

class GameEntranceConfig(
        @SerializedName("list") val list: List<GameInfo> = ArrayList(),
        @SerializedName("tip_type") val tipType: Int = 0,
        @SerializedName("default_game_id") val  defaultGameId: String? = null,
        @SerializedName("function_entrance_list") val functionEntranceList: List<FunctionEntranceInfo>? = ArrayList()
) {
    /**
     * Equality covers all four fields and relies on GameInfo and FunctionEntranceInfo equality for
     * list comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameEntranceConfig) return false

        if (list != other.list) return false
        if (tipType != other.tipType) return false
        if (defaultGameId != other.defaultGameId) return false
        if (functionEntranceList != other.functionEntranceList) return false

        return true
    }

    /**
     * Folds the field hashes in the same order that equals compares them, multiplying by 31 at
     * each step. A null defaultGameId or functionEntranceList contributes 0, so objects that are
     * equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = list.hashCode()
        result = 31 * result + tipType
        result = 31 * result + (defaultGameId?.hashCode() ?: 0)
        result = 31 * result + (functionEntranceList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("veGameInfo(list=Li")
        sb.append(list)
        sb.append("tipType=, ")
        sb.append(tipType)
        sb.append("defaultGameId=, ")
        sb.append(defaultGameId)
        sb.append("functionEntranceList=, ")
        sb.append(functionEntranceList)
        sb.append(')')
        return sb.toString()
    }


}
