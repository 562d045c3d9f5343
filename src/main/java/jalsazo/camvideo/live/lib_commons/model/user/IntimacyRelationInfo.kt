/*
 * Carries an intimacy level, two icon strings and a raw status code read from JSON, and lets that
 * data pass through Android Parcels. writeToParcel and Creator.createFromParcel must use the same
 * field order, an int, two strings and then an int, because a Parcel stores no field names.
 * CREATOR is the static field the platform looks up to rebuild the object.
 */
package jalsazo.camvideo.live.lib_commons.model.user

import unnamed.BuilderAppends
import builders.StringAppender
import android.os.Parcel
import android.os.Parcelable
import StringDecoder.StringDecoder
import com.google.gson.annotations.SerializedName
import unnamed.IntAppender
data class IntimacyRelationInfo constructor(
    @SerializedName("intimacy_level") val intimacyLevel: Int = 0,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("white_icon") val whiteIcon: String? = null,
    @SerializedName("intimacy_status") val intimacyStatusValue: Int = 0
) : Parcelable {
    /**
     * This is worked out again from the stored Int on every read and is never written to the
     * Parcel, so only intimacyStatusValue travels.
     */
    val intimacyStatus get() = IntimacyStatus.fromValue(intimacyStatusValue)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(intimacyLevel)
        parcel.writeString(icon)
        parcel.writeString(whiteIcon)
        parcel.writeInt(intimacyStatusValue)
    }

    /**
     * Returning 0 means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {

        val builder = StringBuilder()
        builder.append(StringDecoder.decode("timacyRelationInfo(intimacyLevel=In"))
        IntAppender.appendIntAndDecoded(builder, intimacyLevel, "icon=, ")
        StringAppender.appendStringAndDecoded(builder, icon, "whiteIcon=, ")
        StringAppender.appendStringAndDecoded(builder, whiteIcon, "intimacyStatusValue=, ")
        return BuilderAppends.appendIntAndClose(builder, intimacyStatusValue, ')')
    }

    class Creator : Parcelable.Creator<IntimacyRelationInfo> {
        override fun createFromParcel(parcel: Parcel): IntimacyRelationInfo {
            // The arguments are evaluated left to right, so the values are read in the order they
            // were written: level, icon, whiteIcon, status.
            return IntimacyRelationInfo(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IntimacyRelationInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntimacyRelationInfo> = Creator()
    }
}
