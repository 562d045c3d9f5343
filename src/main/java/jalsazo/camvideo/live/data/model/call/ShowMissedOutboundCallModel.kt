/*
 * Holds a show flag, a title and content text, an anchor's profile (avatar, nickname, age, gender,
 * country, uid), intimacy level and icon, and a call rebate minute count. It crosses components as
 * a Parcelable: writeToParcel writes each field in declaration order and the nested creator reads
 * them back in the same sequence. Adding or reordering a field means changing both places.
 */
package jalsazo.camvideo.live.data.model.call

import android.os.Parcel
import android.os.Parcelable

data class ShowMissedOutboundCallModel(
    val showModel: Boolean,
    val title:String,
    val content:String,
    val avatarUrl:String,
    val nickname:String,
    val age:Int,
    val gender:String,
    val country:String,
    val intimacyLevel: Int,
    val intimacyIcon:String,
    val callRebateMinute:Int,
    val anchorUid:String
): Parcelable {
    /**
     * The no-argument form yields false, empty strings and zeros, for example age 0 and
     * callRebateMinute 0.
     */
    constructor() : this(false, "", "", "", "", 0, "", "", 0, "", 0, "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as an Int, 1 for true and 0 for false; the creator turns any
        // non-zero value back into true.
        dest.writeInt((if (showModel) 1 else 0))
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(avatarUrl)
        dest.writeString(nickname)
        dest.writeInt(age)
        dest.writeString(gender)
        dest.writeString(country)
        dest.writeInt(intimacyLevel)
        dest.writeString(intimacyIcon)
        dest.writeInt(callRebateMinute)
        dest.writeString(anchorUid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowMissedOutboundCallModel> =
            ShowMissedOutboundCallModelCreator()
    }

    class ShowMissedOutboundCallModelCreator : Parcelable.Creator<ShowMissedOutboundCallModel> {
        /**
         * Reads mirror writeToParcel's twelve values in order; any null string read makes its !!
         * throw.
         */
        override fun createFromParcel(source: Parcel): ShowMissedOutboundCallModel {
            return ShowMissedOutboundCallModel(
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShowMissedOutboundCallModel?> {
            return arrayOfNulls(size)
        }

    }
}
