/*
 * Models a user profile (identity, display data, country, age, language, a type string, two level
 * counters, an online flag and a status) and serializes it to a Parcel. Enum fields travel by
 * constant name, the nullable country sits behind a 0/1 flag, and isOnline is stored as an int.
 * Derived getters use the type string to pick a level and to check for an anchor, and turn the
 * gender into a one-letter code.
 */
package jalsazo.camvideo.live.data.model.user

import android.os.Parcel
import android.os.Parcelable
import app.reserved.BindingTagValidator
import decoder.AppDecoder
import usermodel.UserStatus

data class UserInfo(
    val uid: Long = 0,
    var nickname: String = "",
    var avatar: String = "",
    var gender: BindingTagValidator = BindingTagValidator.None,
    val showUid: String = "",
    val country: Country? = null,
    val birthday: String = "",
    val age: Int = 0,
    val intro: String = "",
    val lan: String = "",
    val uType: String? = "",
    val wealthLevel: Long = 0,
    val specieLevel: Long = 0,
    val isOnline : Boolean = false,
    val status : UserStatus = UserStatus.NONE
) : Parcelable {

    /**
     * Reads in exactly writeToParcel's order. The !! on strings throws if a null arrives, while
     * uType is read without it because it may be null. valueOf throws IllegalArgumentException for
     * an unknown enum name, so renaming a BindingTagValidator or UserStatus constant breaks
     * reading parcels written under the old name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        BindingTagValidator.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Country.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        UserStatus.valueOf(parcel.readString()!!)
    )

    val uidString :String
        get()  = uid.toString()
    val isFemale : Boolean
        get() = gender ==  BindingTagValidator.Female


    /**
     * Maps Male to "M" and Female to "F"; any other value, including None, yields an empty string.
     */
    fun getGenderCode(): String {
        return when (gender) {
            BindingTagValidator.Male -> "M"
            BindingTagValidator.Female -> "F"
            else -> ""
        }
    }

     /**
      * A uType beginning with "user" selects wealthLevel. Anything else, including null (handled
      * as empty by orEmpty), selects specieLevel. The chosen Long is narrowed with toInt.
      */
     fun getLevel(): Int {
        return if(uType.orEmpty().startsWith("user")) wealthLevel.toInt() else specieLevel.toInt()
    }

    /**
     * True when uType starts with any of the three strings returned by AppDecoder.decode; a null
     * uType is compared as an empty string.
     */
    val isAnchor : Boolean
    get() = uType.orEmpty().startsWith(AppDecoder.decode("anchort_"))
            || uType.orEmpty().startsWith(AppDecoder.decode("anchorc_"))
            || uType.orEmpty().startsWith(AppDecoder.decode("anchorl_"))

    override fun toString(): String {
        return "UserInfo(uid=$uid, nickname=$nickname, avatar=$avatar, gender=$gender, showUid=$showUid, " +
                "country=$country, birthday=$birthday, age=$age, intro=$intro, lan=$lan, uType=$uType, wealthLevel=$wealthLevel, " +
                "specieLevel=$specieLevel, isOnline=$isOnline, status=$status)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(gender.name)
        parcel.writeString(showUid)
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        parcel.writeString(birthday)
        parcel.writeInt(age)
        parcel.writeString(intro)
        parcel.writeString(lan)
        parcel.writeString(uType)
        parcel.writeLong(wealthLevel)
        parcel.writeLong(specieLevel)
        // Stored as 1 or 0 and read back as true for any value other than 0.
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeString(status.name)
    }



    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
