/*
 * Holds ticket settings (free seconds, switch, payment state, coin and bean prices, id and type)
 * mapped from JSON by their Gson names, and passes them between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the seven fields in the same
 * order.
 */
package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketInfo(
    @SerializedName("free_sec")
    val freeSec: Int = 0, // 免费观看时间
    @SerializedName("ticket_switch")
    val ticketSwitch: Int = 0, // 0 关 1 开
    @SerializedName("has_pay")
    val hasPay: Boolean = false, // 是否付费
    @SerializedName("ticket_coins")
    val ticketCoins: Int = 0, // 金币数量
    @SerializedName("ticket_id")
    val ticketId: Int,
    @SerializedName("ticket_beans")
    val ticketBeans: Int, // 豆子数量
    // 门票的方式，例如 auto
    @SerializedName("ticket_type")
    val ticketType: String
) : Parcelable {
    /**
     * 自动门票
     */
    fun isAuto() = ticketType == "auto"

    /**
     * True only when ticketSwitch is exactly 1 and hasPay is false: switch 1 with hasPay false
     * gives true, switch 1 with hasPay true gives false, and switch 0 gives false whatever hasPay
     * is.
     */
    fun isPaid() = ticketSwitch == 1 && !hasPay

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketInfo> = object : Parcelable.Creator<TicketInfo> {
            // A Parcel stores no field names, so these reads must follow the write order in
            // writeToParcel exactly, or the int fields get swapped without error.
            override fun createFromParcel(source: Parcel): TicketInfo {
                return TicketInfo(
                    freeSec = source.readInt(),
                    ticketSwitch = source.readInt(),
                    hasPay = source.readInt() != 0,
                    ticketCoins = source.readInt(),
                    ticketId = source.readInt(),
                    ticketBeans = source.readInt(),
                    ticketType = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TicketInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(freeSec)
        dest.writeInt(ticketSwitch)
        // The Boolean is sent as an int, 1 or 0, and createFromParcel turns any nonzero value back
        // into true.
        dest.writeInt(if (hasPay) 1 else 0)
        dest.writeInt(ticketCoins)
        dest.writeInt(ticketId)
        dest.writeInt(ticketBeans)
        dest.writeString(ticketType)
    }
}
