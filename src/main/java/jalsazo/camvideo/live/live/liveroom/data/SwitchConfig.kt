/*
 * Holds per-room feature switches that Gson fills from JSON, and carries them between Android
 * components as a Parcelable. writeToParcel and CREATOR must handle the five fields in the same
 * order, with partOpen stored as an int.
 */
package jalsazo.camvideo.live.live.liveroom.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jalsazo.camvideo.live.lib_commons.model.PartOpenInfo

data class SwitchConfig(
    @SerializedName("show_game") val showGame: Int,
    @SerializedName("part_open") private var partOpen: Boolean,
    @SerializedName("part_open_detail") val partOpenInfo: PartOpenInfo?,
    @SerializedName("show_room_background") private var showRoomBackground: Int,
    @SerializedName("room_msg_level") val roomMsgLevel: Int
) : Parcelable {

    fun isPartOpen() = partOpen

    /**
     * Only the flag is cleared. partOpenInfo stays set, so isPartOpen returns false while the
     * detail can still be read.
     */
    fun clearPartOpen() {
        partOpen = false
    }

    /**
     * Only the exact value 1 counts as shown. Values such as 0, 2 or -1 all give false.
     */
    val isShowRoomBackground: Boolean get() = showRoomBackground == 1

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchConfig> = object : Parcelable.Creator<SwitchConfig> {
            override fun createFromParcel(parcel: Parcel): SwitchConfig {
                // Reads in the same order writeToParcel writes. Any nonzero int restores partOpen
                // as true.
                return SwitchConfig(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(SwitchConfig::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SwitchConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(showGame)
        parcel.writeInt(if (partOpen) 1 else 0)
        // A null partOpenInfo is written as a null marker, so createFromParcel reads it back as
        // null.
        parcel.writeParcelable(partOpenInfo, flags)
        parcel.writeInt(showRoomBackground)
        parcel.writeInt(roomMsgLevel)
    }
}
