package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Which of the party room's features the server turns on (PartOpenInfo's func_ctrl). The parcel
 * holds the flags as ints, in the order of the constructor.
 */
data class LiveFuncCtrl(
    @SerializedName("game")
    val game: Boolean = false,
    @SerializedName("super_win")
    val superWin: Boolean = false,
    @SerializedName("banner")
    val banner: Boolean = false,
    @SerializedName("game_banner")
    val gameBanner: Boolean = false,
    @SerializedName("gift_box")
    val giftBox: Boolean = false,
    @SerializedName("wish_gift")
    val wishGift: Boolean = false,
    @SerializedName("coin_rank")
    val coinRank: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveFuncCtrl> {
            override fun createFromParcel(`in`: Parcel): LiveFuncCtrl {
                return LiveFuncCtrl(
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LiveFuncCtrl?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (flag in listOf(game, superWin, banner, gameBanner, giftBox, wishGift, coinRank)) {
            dest.writeInt(if (flag) 1 else 0)
        }
    }
}
