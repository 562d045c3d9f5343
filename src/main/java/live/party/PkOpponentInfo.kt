/*
 * One side of a PK read from JSON through Gson names: token, score, anchor info, busy flag, top
 * gift ranks, win code and room and live ids. Most values are read-only or have private setters,
 * so they come from deserialization. equals, hashCode and toString cover all eight stored fields,
 * including the private busyStatus and liveId.
 */
package live.party

import builders.StringLabelAppender
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import lists.ListLabelAppender
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo
import jalsazo.camvideo.live.lib_commons.model.live.PKRoomGiftRankInfo
import strings.StringDecoder
import unnamed.AppendHelper

class PkOpponentInfo : Serializable {

    /** PK的token */
    @SerializedName("token")
    val pkToken: String? = null

    /** PK的分数 */
    @SerializedName("score")
    val score: Int = 0

    /** 主播的信息 */
    @SerializedName("anchor_info")
    var anchorInfo: AnchorInfo? = null
        private set

    /** 主播是否忙碌中*/
    @SerializedName("busy_status")
    private val busyStatus: Int = 0

    /** 礼物信息 */
    @SerializedName("top")
    var topRankList: List<PKRoomGiftRankInfo>? = null
        private set

    /** 是否赢得对决 */
    @SerializedName("win")
    val win: Int = 1

    /** 房间ID */
    @SerializedName("room_id")
    val roomId: String? = ""

    /** liveId */
    @SerializedName("live_id")
    private val liveId: String? = ""

    /**
     * Only busy_status 1 counts as busy; the default 0 and any other value read as not busy.
     */
    val isBusy: Boolean
        get() = busyStatus == 1

    /**
     * Checks all eight fields; topRankList relies on List equality, which compares elements in
     * order, and a null list equals only another null list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkOpponentInfo) return false

        if (pkToken != other.pkToken) return false
        if (score != other.score) return false
        if (anchorInfo != other.anchorInfo) return false
        if (busyStatus != other.busyStatus) return false
        if (topRankList != other.topRankList) return false
        if (win != other.win) return false
        if (roomId != other.roomId) return false
        if (liveId != other.liveId) return false

        return true
    }

    /**
     * Same field order as equals with the 31 multiplier; each null reference field adds 0.
     */
    override fun hashCode(): Int {
        var result = pkToken?.hashCode() ?: 0
        result = 31 * result + score
        result = 31 * result + (anchorInfo?.hashCode() ?: 0)
        result = 31 * result + busyStatus
        result = 31 * result + (topRankList?.hashCode() ?: 0)
        result = 31 * result + win
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (liveId?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends each value followed by the next field's label, using a helper suited to strings,
     * ints or lists, and closes with ')' after liveId.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("TargetInfo(pkToken=PK"))
        StringLabelAppender.appendThenLabel(builder, pkToken, "score=, ")
        AppendHelper.appendIntThenLabel(builder, score, "anchorInfo=, ")
        builder.append(anchorInfo)
        builder.append(StringDecoder.decode("busyStatus=, "))
        AppendHelper.appendIntThenLabel(builder, busyStatus, "topRankList=, ")
        ListLabelAppender.appendThenLabel(builder, topRankList, "win=, ")
        AppendHelper.appendIntThenLabel(builder, win, "roomId=, ")
        StringLabelAppender.appendThenLabel(builder, roomId, "liveId=, ")
        return AppendHelper.appendThenClose(builder, liveId, ')')
    }
}
