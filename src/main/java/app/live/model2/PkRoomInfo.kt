/*
 * Holds a Serializable snapshot of a live room's mode, target and self anchor info and countdown,
 * assigned once in init and afterwards only read through getters. isPkLive compares the mode with
 * LiveMode.PK_LIVE, and getTargetAnchorId turns the target's anchorUid into an Int. Equality and
 * hashing cover all four fields.
 */
package app.live.model2

import android.text.TextUtils
import codec.StringCodec
import java.io.Serializable
import jalsazo.camvideo.live.lib_commons.model.live.PKTargetAnchorInfo

class PkRoomInfo(
    roomMode: LiveMode,
    targetAnchorInfo: PKTargetAnchorInfo?,
    selfAnchorInfo: PKTargetAnchorInfo?,
    pkTime: CountdownTime?
) :
    Serializable {
    /**
     * Java serialization reaches these fields only if their runtime objects are serializable too;
     * writing an instance that holds a non-serializable value throws NotSerializableException.
     */
    private var roomMode: LiveMode
    private var targetAnchorInfo: PKTargetAnchorInfo?
    private var selfAnchorInfo: PKTargetAnchorInfo?
    private var pkTime: CountdownTime?

    init {
        this.roomMode = roomMode
        this.targetAnchorInfo = targetAnchorInfo
        this.selfAnchorInfo = selfAnchorInfo
        this.pkTime = pkTime
    }

    fun getRoomMode(): LiveMode {
        return roomMode
    }

    fun getTargetAnchorInfo(): PKTargetAnchorInfo? {
        return targetAnchorInfo
    }

    fun getSelfAnchorInfo(): PKTargetAnchorInfo? {
        return selfAnchorInfo
    }

    fun getPkTime(): CountdownTime? {
        return pkTime
    }

    fun getTargetAnchorId(): Int {
        // anchorUid is rendered into a string, and a null target or null uid gives an empty string
        // and hence 0.
        val targetAnchorId = "${targetAnchorInfo?.anchorUid ?: ""}"
        // toInt throws NumberFormatException for non-numeric text or values outside Int range;
        // "1024" gives 1024.
        return if (TextUtils.isEmpty(targetAnchorId)) 0 else targetAnchorId.toInt()
    }

    fun isPkLive(): Boolean {
        return roomMode == LiveMode.PK_LIVE
    }

    override fun toString(): String {
        return StringCodec.decode("itchRoomInfo(roomMode=Sw") + roomMode +
                StringCodec.decode("targetAnchorInfo=, ") + targetAnchorInfo +
                StringCodec.decode("selfAnchorInfo=, ") + selfAnchorInfo +
                StringCodec.decode("pkTime=, ") + pkTime + ")"
    }

    override fun hashCode(): Int {
        var result = roomMode.hashCode()
        result = 31 * result + (targetAnchorInfo?.hashCode() ?: 0)
        result = 31 * result + (selfAnchorInfo?.hashCode() ?: 0)
        result = 31 * result + (pkTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkRoomInfo) return false

        if (roomMode != other.roomMode) return false
        if (targetAnchorInfo != other.targetAnchorInfo) return false
        if (selfAnchorInfo != other.selfAnchorInfo) return false
        if (pkTime != other.pkTime) return false

        return true
    }
}
