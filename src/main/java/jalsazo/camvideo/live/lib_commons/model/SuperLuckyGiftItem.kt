/*
 * Carries one lucky-gift draw result parsed by Gson and passed between Android components as a
 * Parcelable. The multiplier is stored in hundredths and formatted for display by getWonMulShow.
 * writeToParcel and CREATOR must write and read the five fields in the same order.
 */
package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 抽中的明细数据
 */
data class SuperLuckyGiftItem(
    @SerializedName("to_uid")
    var targetUid: String? = null,
    @SerializedName("won_mul")
    var wonMul: Int = 0,
    @SerializedName("won_coins")
    val wonCoins: Int = 0,
    @SerializedName("won_type")
    var wonType: Int = 0,
    @SerializedName("is_free")
    var isFree: Boolean = false
) : Parcelable {
    /**
     * A wonType of 0 counts as a win and 1 as a big win; any other value is neither.
     */
    val isWon: Boolean get() = wonType == 0
    val isBigWon: Boolean get() = wonType == 1

    /**
     * Divides the multiplier by 100: 300 gives "3", and 250 gives "2.5" from the float division.
     */
    fun getWonMulShow() : String {
        val mul = wonMul / 100.0f
        return if (wonMul % 100 == 0) {
            mul.toInt().toString()
        } else {
            mul.toString()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetUid)
        parcel.writeInt(wonMul)
        parcel.writeInt(wonCoins)
        parcel.writeInt(wonType)
        // The Boolean is stored as an int and read back in createFromParcel as true when nonzero.
        parcel.writeInt(if (isFree) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SuperLuckyGiftItem> {
            override fun createFromParcel(parcel: Parcel): SuperLuckyGiftItem {
                return SuperLuckyGiftItem(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SuperLuckyGiftItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
