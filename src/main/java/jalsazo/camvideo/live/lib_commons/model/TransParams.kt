/*
 * Carries a tag, game id and mode type read from JSON and passed between Android components as a
 * Parcelable; writeToParcel and createFromParcel must keep the same string order.
 */
package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TransParams(
    @SerializedName("tag")
    val tag: String? = "",
    @SerializedName("game_id")
    val gameId: String? = "",
    @SerializedName("mode_type")
    val modeType: String? = ""
) : Parcelable {

    /**
     * Returns gameId unless it is null or blank, else tag, which may itself be null.
     */
    fun getTagName(): String? {

        if (!gameId.isNullOrBlank()) {
            return gameId
        }

        return tag
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        dest.writeString(gameId)
        dest.writeString(modeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransParams> {
        override fun createFromParcel(source: Parcel): TransParams {
            // Reads the strings in write order: tag, gameId, modeType.
            return TransParams(source.readString(), source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<TransParams?> {
            return arrayOfNulls(size)
        }
    }
}
