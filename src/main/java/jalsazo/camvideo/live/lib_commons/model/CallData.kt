/*
 * Holds the server's answer about placing a call, filled from JSON through Gson field names and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * walk the constructor fields in the same fixed order, so any field that is added, removed or
 * reordered must change in both places together. Nullable numbers and nested objects travel behind
 * a 0/1 presence marker. equals and hashCode cover every constructor property, while the mutable
 * code field stays out of them and out of the parcel. isAllow2Call combines the seconds budget
 * with two outside role checks.
 */
package jalsazo.camvideo.live.lib_commons.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.draw.AppUtils
import app.user3.UserManager
import com.google.gson.annotations.SerializedName

/**
 * Although this is declared as a data class, equals, hashCode and toString are written out by hand
 * below, so the generated versions do not apply; copy and componentN still come from the
 * constructor.
 */
data class CallData(
    @SerializedName("channel_id")
    val channelId: String?,
    @SerializedName("max_call_seconds")
    val maxCallSeconds: Int,
    val rate: Int,
    @SerializedName("display_rate")
    val displayRate: Int,
    @SerializedName("opposite_busy_status")
    val busyStatus: Int?,
    @SerializedName("anchor_token")
    val oppositeToken: String?,
    @SerializedName("opposite_online_status")
    val onlineStatus: Int?,//主播0离线 1在线
    @SerializedName("token")
    val agoraToken: String?,
    @SerializedName("serv_time") val servTime: Long,
    @SerializedName("transfer") val transfer: Transfer?,
    var isBlocked: Boolean = false,
    @SerializedName("priority")
    val priority: Int = 0,
    @SerializedName("retry_sec")
    val retrySec: Int,
    @SerializedName("signal")
    val signal: Int = 0,
    @SerializedName("free_gift")
    val freeGift: GiftInfo?,
    @SerializedName("free_call_seconds")
    val freeCallSeconds: Int = 0,
    @SerializedName("target_uid")
    val targetUid: String? = null,
    @SerializedName("remain_coins")
    val remainCoins: Int? = null,
    @SerializedName("pay_per_min")
    val payPerMin: Int? = null,
    @SerializedName("base_pay")
    val basePay: Int? = null,
    @SerializedName("specie_per_min")
    val speciePerMin: Int? = null,
    @SerializedName("call_version")
    val newProcess: String? = null,
    @SerializedName("call_rebate_minute")
    val callRebateMinute: Int = 0
) : Parcelable {
    /**
     * Lives outside the constructor, so it starts at 1 on every new instance, including one
     * rebuilt from a parcel. It plays no part in equals or hashCode; only toString reports it.
     */
    var code: Int = 1

    /**
     * Returns true at once when the server granted any call seconds. With maxCallSeconds of 0 or
     * less, the answer falls to AppUtils.isAllowedInterviewee() and UserManager.isAnchor(), and
     * both must be true. For example, maxCallSeconds 30 gives true without consulting either
     * check.
     */
    fun isAllow2Call(): Boolean {
        return if (isEnough()) true else AppUtils.isAllowedInterviewee() && UserManager.isAnchor()
    }

    /**
     * Only the exact value 1 counts as online; a null status, 0 or any other number gives false.
     */
    fun isOnline(): Boolean {
        return if (onlineStatus == 1) true else false
    }


    /**
     * Zero and negative budgets both count as not enough.
     */
    private fun isEnough(): Boolean {
        return maxCallSeconds > 0
    }

    companion object {
        const val NEW_PROCESS = "v2"

        @JvmField
        val CREATOR: Parcelable.Creator<CallData> = Creator()
    }

    class Creator : Parcelable.Creator<CallData> {
        override fun createFromParcel(source: Parcel): CallData {
            // Arguments are positional in constructor order, and each read consumes the next value
            // from the parcel, so this sequence must mirror writeToParcel step for step; one extra
            // or missing read shifts every later field. Where writeToParcel left a 0 marker, the
            // value is null and nothing more is read for it.
            return CallData(
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readLong(),
                if (source.readInt() == 0) null else parcelableCreator<Transfer>().createFromParcel(source),
                source.readInt() != 0,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                if (source.readInt() == 0) null else GiftInfo.CREATOR.createFromParcel(source),
                source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readInt()
            )
        }

        /**
         * Gives a null-filled array of the requested length; a size of 0 yields an empty array.
         */
        override fun newArray(size: Int): Array<CallData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Prints the fields from channelId through basePay and then code; speciePerMin, newProcess and
     * callRebateMinute are not printed, though they still take part in equals.
     */
    override fun toString(): String {
        return buildString {
            append("CallData(channelId=")
            append(channelId)
            append(", ")
            append("maxCallSeconds=")
            append(maxCallSeconds)
            append(", ")
            append("rate=")
            append(rate)
            append(", ")
            append("displayRate=")
            append(displayRate)
            append(", ")
            append("busyStatus=")
            append(busyStatus)
            append(", ")
            append("oppositeToken=")
            append(oppositeToken)
            append(", ")
            append("onlineStatus=")
            append(onlineStatus)
            append(", ")
            append("agoraToken=")
            append(agoraToken)
            append(", ")
            append("servTime=")
            append(servTime)
            append(", ")
            append("transfer=")
            append(transfer)
            append(", ")
            append("isBlocked=")
            append(isBlocked)
            append(", ")
            append("priority=")
            append(priority)
            append(", ")
            append("retrySec=")
            append(retrySec)
            append(", ")
            append("signal=")
            append(signal)
            append(", ")
            append("freeGift=")
            append(freeGift)
            append(", ")
            append("freeCallSeconds=")
            append(freeCallSeconds)
            append(", ")
            append("targetUid=")
            append(targetUid)
            append(", ")
            append("remainCoins=")
            append(remainCoins)
            append(", ")
            append("payPerMin=")
            append(payPerMin)
            append(", ")
            append("basePay=")
            append(basePay)
            append(", ")
            append("code=")
            append(code)
            append(')')
        }
    }

    /**
     * 0 means the parcel holds no file descriptors that need special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

     /**
      * Compares every constructor property in declaration order and stops at the first difference.
      * code is not compared, so two instances that differ only in code are equal.
      */
     override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallData) {
            return false
        }
        if (channelId != other.channelId) {
            return false
        }
        if (maxCallSeconds != other.maxCallSeconds) {
            return false
        }
        if (rate != other.rate) {
            return false
        }
        if (displayRate != other.displayRate) {
            return false
        }
        if (busyStatus != other.busyStatus) {
            return false
        }
        if (oppositeToken != other.oppositeToken) {
            return false
        }
        if (onlineStatus != other.onlineStatus) {
            return false
        }
        if (agoraToken != other.agoraToken) {
            return false
        }
        if (servTime != other.servTime) {
            return false
        }
        if (transfer != other.transfer) {
            return false
        }
        if (isBlocked != other.isBlocked) {
            return false
        }
        if (priority != other.priority) {
            return false
        }
        if (retrySec != other.retrySec) {
            return false
        }
        if (signal != other.signal) {
            return false
        }
        if (freeGift != other.freeGift) {
            return false
        }
        if (freeCallSeconds != other.freeCallSeconds) {
            return false
        }
        if (targetUid != other.targetUid) {
            return false
        }

        if (remainCoins != other.remainCoins) {
            return false
        }
        if (payPerMin != other.payPerMin) {
            return false
        }
        if (basePay != other.basePay) {
            return false
        }
        if (speciePerMin != other.speciePerMin) {
            return false
        }
        if (newProcess != other.newProcess) {
            return false
        }
        if (callRebateMinute != other.callRebateMinute) {
            return false
        }
        return true
    }

     override fun hashCode(): Int {
        // Starts from channelId's hash, or 0 when it is null, then folds in each later property as
        // 31 times the running value plus that property's hash. Int arithmetic wraps on overflow
        // rather than failing. For example, a null channelId and maxCallSeconds 60 give 31*0+60 =
        // 60 after the second step.
        var result = channelId?.hashCode() ?: 0
        result = 31 * result + maxCallSeconds
        result = 31 * result + rate
        result = 31 * result + displayRate
        result = 31 * result + (busyStatus?.hashCode() ?: 0)
        result = 31 * result + (oppositeToken?.hashCode() ?: 0)
        result = 31 * result + (onlineStatus?.hashCode() ?: 0)
        result = 31 * result + (agoraToken?.hashCode() ?: 0)
        result = 31 * result + servTime.hashCode()
        result = 31 * result + (transfer?.hashCode() ?: 0)
        // Uses the same constants as java.lang.Boolean.hashCode, 1231 for true and 1237 for false.
        // Because isBlocked is a var, changing it after the object sits in a hash-based collection
        // changes its hash.
        result = 31 * result + (if (isBlocked) 1231 else 1237)
        result = 31 * result + priority
        result = 31 * result + retrySec
        result = 31 * result + signal
        result = 31 * result + (freeGift?.hashCode() ?: 0)
        result = 31 * result + freeCallSeconds
        result = 31 * result + (targetUid?.hashCode() ?: 0)
        result = 31 * result + (remainCoins?.hashCode() ?: 0)
        result = 31 * result + (payPerMin?.hashCode() ?: 0)
        result = 31 * result + (basePay?.hashCode() ?: 0)
        result = 31 * result + (speciePerMin?.hashCode() ?: 0)
        result = 31 * result + (newProcess?.hashCode() ?: 0)
        result = 31 * result + callRebateMinute.hashCode()
        return result
    }

    /**
     * Writes in constructor order; the code field is not written, so a receiver sees it reset to
     * 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so the String fields need no
        // presence marker.
        dest.writeString(this.channelId)
        dest.writeInt(this.maxCallSeconds)
        dest.writeInt(this.rate)
        dest.writeInt(this.displayRate)
        // Nullable Int pattern: a null writes only a 0 marker, while a busyStatus of 2 writes 1
        // then 2, and createFromParcel reads those two ints back in that order.
        if (this.busyStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(busyStatus)
        }
        dest.writeString(this.oppositeToken)
        if (this.onlineStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(onlineStatus)
        }
        dest.writeString(this.agoraToken)
        dest.writeLong(this.servTime)

        // The nested Transfer is written inline after a 1 marker, and the reader rebuilds it with
        // the parcelize creator, so Transfer's own write and read must stay paired as well.
        if (this.transfer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            transfer.writeToParcel(dest, flags)
        }
        // The Boolean travels as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (this.isBlocked) 1 else 0)
        dest.writeInt(this.priority)
        dest.writeInt(this.retrySec)
        dest.writeInt(this.signal)
        // Uses the same marker scheme as transfer and is read back through GiftInfo.CREATOR.
        if (this.freeGift == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            freeGift.writeToParcel(dest, flags)
        }
        dest.writeInt(this.freeCallSeconds)
        dest.writeString(this.targetUid)
        if (this.remainCoins == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(remainCoins)
        }

        if (this.payPerMin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(payPerMin)
        }
        if (this.basePay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(basePay)
        }
        if (this.speciePerMin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(speciePerMin)
        }
        dest.writeString(this.newProcess)
        // callRebateMinute is the last value in the parcel and must stay the last read in
        // createFromParcel.
        dest.writeInt(this.callRebateMinute)
    }

}
