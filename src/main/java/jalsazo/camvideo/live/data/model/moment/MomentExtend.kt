/*
 * Groups the author's user info, extra moment data and a package item, each optional, and moves
 * them through a Parcel. Each field is written as an int presence flag followed by its body when
 * present, and MomentExtendCreator reads them back in the same order. Equality and hashing compare
 * all three fields, with null hashing to 0.
 */
package jalsazo.camvideo.live.data.model.moment

import android.os.Parcel
import android.os.Parcelable

import jalsazo.camvideo.live.data.model.user.PackageItem
import jalsazo.camvideo.live.data.model.user.UserInfo

import strings.StringDecoder

class MomentExtend(
    val userInfo: UserInfo?,
    val extendData: MomentExtendData?,
    val packageItem: PackageItem?
) : Parcelable{
    /**
     * Empty instance with all three parts null, so MomentData reads null user info and package
     * item, and false for isLive.
     */
    constructor() : this(null, null, null)

    class MomentExtendCreator : Parcelable.Creator<MomentExtend> {
        override fun createFromParcel(source: Parcel): MomentExtend = MomentExtend(
            if(source.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else MomentExtendData.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else PackageItem.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<MomentExtend?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * String concatenation prints absent parts as the word null.
     */
    override fun toString() = StringDecoder.decode("mentExtend(userInfo=Mo") + userInfo +
            StringDecoder.decode("extendData=, ") + extendData +
            StringDecoder.decode("packageItem=, ") + packageItem + ")"

    override fun describeContents() = 0

    /**
     * The order userInfo, extendData, packageItem must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (userInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userInfo?.writeToParcel(dest, flags)
        }
        if (extendData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extendData?.writeToParcel(dest, flags)
        }
        if (packageItem == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            packageItem?.writeToParcel(dest, flags)
        }
    }

    /**
     * extendData carries a mutable followStatus, so this result can change over the object's
     * lifetime.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MomentExtend) return false

        if(userInfo != other.userInfo) return false
        if(extendData != other.extendData) return false
        if(packageItem != other.packageItem) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userInfo?.hashCode()?: 0
        result = 31 * result + (extendData?.hashCode() ?: 0)
        result = 31 * result + (packageItem?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR = MomentExtendCreator()
    }
}
