/*
 * Holds a version, chat count, optional LiveFuncCtrl and showRealLive flag, read from JSON by Gson
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: version string, chat count, a presence
 * marker, the nested LiveFuncCtrl only when the marker is 1, then the boolean as an int.
 */
package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PartOpenInfo(
    @SerializedName("version")
    val version: String? = "v1",
    @SerializedName("chat_count")
    val chatCount: Int = 0,
    @SerializedName("func_ctrl")
    val liveFuncCtrl: LiveFuncCtrl? = null,
    @SerializedName("show_real_live")
    val showRealLive: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartOpenInfo> {
            override fun createFromParcel(`in`: Parcel): PartOpenInfo {
                return PartOpenInfo(
                    `in`.readString(),
                    `in`.readInt(),
                    if (`in`.readInt() == 0) null else LiveFuncCtrl.CREATOR.createFromParcel(`in`),
                    `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PartOpenInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        dest.writeInt(chatCount)
        // A null LiveFuncCtrl writes only a single 0.
        if (liveFuncCtrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            liveFuncCtrl.writeToParcel(dest, flags)
        }
        dest.writeInt(if (showRealLive) 1 else 0)
    }
}
