/*
 * Room status read from JSON through Gson names: a liveModel code plus optional PK details.
 * Setters are private, so outside code only reads these values and derives flags from liveModel.
 */
package live.party

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 1.liveModel为-1，不可用房间
 * 2.liveModel为2，正在PK
 */
class LivePkStatus : Serializable {

    @SerializedName("live_model")
    var liveModel: Int = 1
        private set

    /** PK信息 */
    @SerializedName("c_info")
    var pkInfo: PkInfo? = null
        private set

    val isUnavailable: Boolean get() = liveModel == -1

    val isPking: Boolean get() = liveModel == 2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivePkStatus) return false

        if (liveModel != other.liveModel) return false
        if (pkInfo != other.pkInfo) return false

        return true
    }

    /**
     * Combines liveModel and pkInfo with the 31 multiplier; a null pkInfo counts as 0, which keeps
     * it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = liveModel
        result = 31 * result + (pkInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // 标签由拆分的字符串片段重新拼接而成
        val modelSplit = 25 - 2 % 25
        val modelHead = "veRoomStatus(liveModel=Li".substring(0, modelSplit)
        val modelLabel = "veRoomStatus(liveModel=Li".substring(modelSplit, 25) + modelHead
        // Same rotation for the 9-character piece: infoSplit is 9 - 2 = 7, putting its last 2
        // characters in front of its first 7.
        val infoSplit = 9 - 2 % 9
        val infoHead = "pkInfo=, ".substring(0, infoSplit)
        return modelLabel + liveModel + ("pkInfo=, ".substring(infoSplit, 9) + infoHead) + pkInfo + ")"
    }
}
