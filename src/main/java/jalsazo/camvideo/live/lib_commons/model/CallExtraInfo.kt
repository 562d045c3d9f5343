/*
 * Carries the settings of one call, read and written as JSON under the SerializedName keys, and
 * passed between Android components through a hand-written Parcelable. writeToParcel writes every
 * field in a fixed order, and Creator.createFromParcel reads them back in that same order. The
 * nullable transfer and speciePerMin are each preceded by an int presence flag. Any field that is
 * added or reordered must be changed in both methods together.
 */
package jalsazo.camvideo.live.lib_commons.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.config11.CallScene
import app.config11.CallType
import codec.StringDecoder
import com.google.gson.annotations.SerializedName
import text.StringUtils

data class CallExtraInfo(
    @SerializedName("call_type")
    var callType: CallType,
    @SerializedName("call_scene")
    var callScene: CallScene = CallScene.Normal,
    @SerializedName("call_ext")
    var ext: String? = "",
    @SerializedName("opp_token")
    var oppToken: String? = "",        // 对端token
    @SerializedName("priority")
    var priority: Int = 0,
    @SerializedName("transfer")
    var transfer: Transfer? = null,
    @SerializedName("call_tag_id")
    var callTagId: String? = "",        // 标签
    var meetMatchTag: String? = "",
    @SerializedName("call_front")
    var callFront: Boolean = true,
    var randomMatch: Boolean = false,   // 随机匹配
    var speciePerMin: Int? = null,      // 每分钟价格
    val callRebateMinute: Int = 0,      // 呼返钟数
    var callMatchId: String? = "" ,
    var anchorType: String? = ""
) : Parcelable {
    /**
     * Returns an empty string when callMatchId is null, so callers never get null here.
     */
    val matchId: String
        get() = callMatchId.orEmpty()

    /**
     * True only when transfer and its agentId are both non-null and agentId is not blank; in every
     * other case it is false.
     */
    val isTransferAnchor:Boolean
        get() {
            transfer?.agentId?.let {
                return !StringUtils.isBlank(it)
            }
            return false
        }

    /**
     * Only callType, callScene and speciePerMin appear here, joined by decoded label fragments;
     * the other fields are left out.
     */
    override fun toString(): String {
        return StringDecoder.decode("llExtraInfo(callType=Ca") + callType +
                StringDecoder.decode("callScene=, ") + callScene +
                StringDecoder.decode("speciePerMin=, ") + speciePerMin +
                ")"
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Enums are written by their constant name, so renaming a CallType or CallScene constant makes
     * older parcels unreadable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(callType.name)
        dest.writeString(callScene.name)
        dest.writeString(ext)
        dest.writeString(oppToken)
        dest.writeInt(priority)
        // presence flag, then the value
        val transfer = this.transfer
        if (transfer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Transfer writes its own fields inline at this position, and the reader passes the
            // same position to parcelableCreator<Transfer>().
            transfer.writeToParcel(dest, flags)
        }
        dest.writeString(callTagId)
        dest.writeString(meetMatchTag)
        // Booleans travel as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(if (callFront) 1 else 0)
        dest.writeInt(if (randomMatch) 1 else 0)
        val speciePerMin = this.speciePerMin
        // This uses the same flag scheme as transfer. For example, null writes a single 0, while
        // 30 writes 1 followed by 30.
        if (speciePerMin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(speciePerMin)
        }
        dest.writeInt(callRebateMinute)
        dest.writeString(callMatchId)
        dest.writeString(anchorType)
    }

    class Creator : Parcelable.Creator<CallExtraInfo> {
        /**
         * readString()!! throws on a null name, and valueOf throws on a name that is not in the
         * enum. Each flag is consumed before its value because Kotlin evaluates the named
         * arguments in the order they are written.
         */
        override fun createFromParcel(source: Parcel): CallExtraInfo =
            CallExtraInfo(
                callType = CallType.valueOf(source.readString()!!),
                callScene = CallScene.valueOf(source.readString()!!),
                ext = source.readString(),
                oppToken = source.readString(),
                priority = source.readInt(),
                transfer = if (source.readInt() == 0) null else parcelableCreator<Transfer>().createFromParcel(source),
                callTagId = source.readString(),
                meetMatchTag = source.readString(),
                callFront = source.readInt() != 0,
                randomMatch = source.readInt() != 0,
                speciePerMin = if (source.readInt() == 0) null else source.readInt(),
                callRebateMinute = source.readInt(),
                callMatchId = source.readString(),
                anchorType = source.readString()
            )

        /**
         * Parcelable.Creator requires this method to build typed arrays; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<CallExtraInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallExtraInfo> = Creator()
    }
}
