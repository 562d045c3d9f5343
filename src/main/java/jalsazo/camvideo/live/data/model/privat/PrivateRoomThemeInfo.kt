/*
 * Describes one private room theme that a data-bound view can show and mark as selected. Its six
 * constructor fields move through a Parcel as strings in constructor order, with the enum stored
 * by name.
 */
package jalsazo.camvideo.live.data.model.privat

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.domain.ThemeType

data class PrivateRoomThemeInfo(
    val themeType: ThemeType = ThemeType.PRIVATE_ROOM_THEME_NONE,
    val themeIconUrl: String = "",
    val themeName: String = "",
    val titleIconUrl: String = "",
    val infoOptionIconUrl: String = "",
    val themeDesc: String? = null,
) : BaseObservable(), Parcelable {
    /**
     * Selection is declared outside the constructor, so it is left out of equals, hashCode, copy
     * and the Parcel, and a rebuilt instance starts unselected.
     */
    @Bindable
    var isSelect = false
        set(value) {
            field = value
            // data-binding property id of the selection state
            notifyPropertyChanged(28)
        }

    /**
     * The first five reads are forced non-null to match the non-null fields that are written, and
     * only themeDesc may come back null.
     */
    constructor(parcel: Parcel) : this(
        ThemeType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The theme type is written as its name, and valueOf throws on read if the enum has no
        // constant with that name.
        parcel.writeString(themeType.name)
        parcel.writeString(themeIconUrl)
        parcel.writeString(themeName)
        parcel.writeString(titleIconUrl)
        parcel.writeString(infoOptionIconUrl)
        parcel.writeString(themeDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivateRoomThemeInfo> {
        override fun createFromParcel(parcel: Parcel): PrivateRoomThemeInfo {
            return PrivateRoomThemeInfo(parcel)
        }

        override fun newArray(size: Int): Array<PrivateRoomThemeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
