/*
 * Pairs an optional crush gift with a button code from JSON, works out from that code which button
 * to show, and writes both into a Parcel. The gift goes in behind an int presence marker, 0 for
 * null and 1 otherwise. Creator reads that marker before deciding whether to rebuild the gift,
 * then reads button, so the order must match on both sides.
 */
package jalsazo.camvideo.live.lib_commons.model.user

import unnamed.BuilderAppends
import android.os.Parcel
import android.os.Parcelable
import app.flags.StringAppender
import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
data class IntimacySpace constructor(
    @SerializedName("crush_gift") val crushGift: GiftInfo? = null,
    @SerializedName("button") val button: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (crushGift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            crushGift.writeToParcel(parcel, flags)
        }
        parcel.writeInt(button)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {

        val builder = StringBuilder()
        // % binds tighter than -, so this is always 24 - 2 = 22.
        val prefixLength = 24 - 2 % 24
        StringAppender.appendSegment("timacySpace(crushGift=In", prefixLength, 24,
            "timacySpace(crushGift=In".substring(0, prefixLength), builder)
        builder.append(crushGift)
        // By the same precedence this is 9 - 2 = 7.
        val labelLength = 9 - 2 % 9
        StringAppender.appendSegment("button=, ", labelLength, 9, "button=, ".substring(0, labelLength), builder)
        return BuilderAppends.appendIntAndClose(builder, button, ')')
    }

    /**
     * A code of 1 means crush and 2 means intimacy space. Any other value, including the default
     * 0, makes showCrushButton false.
     */
    val isCrush get() = button == 1
    val isIntimacySpace get() = button == 2
    fun showCrushButton() = isCrush || isIntimacySpace

    class Creator : Parcelable.Creator<IntimacySpace> {
        override fun createFromParcel(parcel: Parcel): IntimacySpace {
            return IntimacySpace(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GiftInfo.CREATOR.createFromParcel(parcel)
                }, parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IntimacySpace?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntimacySpace> = Creator()
    }
}
