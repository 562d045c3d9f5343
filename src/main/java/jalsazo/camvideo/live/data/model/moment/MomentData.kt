/*
 * Models a published moment as a data-binding observable that can be sent through a Parcel.
 * Convenience properties reach into the nested attachments, stats and extend objects, and return
 * null, 0 or false when any link is missing. commentCount, views and followStatus read from, and
 * write through to, momentStats or momentExtend's extendData. That keeps the nested objects as the
 * single source, and bound views are notified on each set. Parcel order, equality and hashing
 * cover the eight constructor values, and each nullable object is prefixed by an int presence
 * flag.
 */
package jalsazo.camvideo.live.data.model.moment

import unnamed.BuilderAppends
import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import app.moment.VideoType as VideoType2

import jalsazo.camvideo.live.data.model.user.PackageItem
import jalsazo.camvideo.live.data.model.user.UserInfo

import strings.StringDecoder

class MomentData(
    val momentId: Long,
    val publishAt: Long,
    val uid: Long,
    val version: Long,
    val text: RichText?,
    val attachments: AttachmentsProto?,
    var momentStats: MomentStatsProto?,
    val momentExtend: MomentExtend?
) : BaseObservable(), Parcelable {
    /**
     * First entry of the image list, or null when attachments, the list or its first slot is
     * absent.
     */
    val firstImage: ImageProto?
        get() = attachments?.images?.getOrNull(0)

    /**
     * Same rule for videos. hasVideo and videoFormat both depend on it.
     */
    val firstVideo: VideoProto?
        get () = attachments?.videos?.getOrNull(0)

    val uidString: String
        get() = uid.toString()

    val userInfo: UserInfo?
        get() = momentExtend?.userInfo

    val packageItem: PackageItem?
            get() = momentExtend?.packageItem

    /**
     * Setting this when momentStats is null still notifies with id 3, but the next read returns 0
     * because the getter reloads from momentStats.
     */
    var commentCount: Long = 0
        get() {
            field = momentStats?.comments ?: 0
            return field
        }
        set(value) {
            momentStats?.comments = value
            field = value
            notifyPropertyChanged(3)
        }

    /**
     * Behaves like commentCount, backed by momentStats.views and notifying with id 35.
     */
    var views: Long = 0
        get() {
            field = momentStats?.views ?: 0
            return field
        }
        set(value) {
            momentStats?.views = value
            field = value
            notifyPropertyChanged(35)
        }

    /**
     * Writes into the MomentExtendData held by momentExtend. The change is therefore visible to
     * every holder of that object and alters its equals and hash. With no extendData, reads return
     * null even after a set.
     */
    var followStatus: String? = null
        get() {
            field = momentExtend?.extendData?.followStatus
            return field
        }
        set(value) {
            momentExtend?.extendData?.followStatus = value
            field = value
            notifyPropertyChanged(8)
        }

    val hasVideo: Boolean
        get() = firstVideo != null

    /**
     * True only for the LIVE and PARTY scene statuses. A missing extend or status counts as false.
     */
    val isLive: Boolean
        get() = momentExtend?.extendData?.isLiveOrParty == true

    // each literal is rotated by the computed offset
    val videoFormat: String
        get() {
            // 2 % 3 binds before the subtraction, so shift is 3 - 2 = 1 here and 4 - 2 = 2 in the
            // other branch. Any non-MP4 type, including a missing video, takes the second branch.
            return if (firstVideo?.videoType == VideoType2.VIDEO_TYPE_MP4) {
                val shift = 3 - 2 % 3
                "4mp".substring(shift, 3) + "4mp".substring(0, shift)
            } else {
                val shift = 4 - 2 % 4
                "u8m3".substring(shift, 4) + "u8m3".substring(0, shift)
            }
        }

    // not callable while the user is in a live or party scene
    val isCallable: Boolean
        get() = (momentExtend?.userInfo?.isOnline == true) && (momentExtend?.extendData?.isLiveOrParty != true)

    class MomentDataCreator : Parcelable.Creator<MomentData> {
        // Reads four longs, then four flag-prefixed objects, in the same order writeToParcel emits
        // them.
        override fun createFromParcel(source: Parcel): MomentData = MomentData(
            source.readLong(),
            source.readLong(),
            source.readLong(),
            source.readLong(),
            if (source.readInt() == 0) null else RichText.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else AttachmentsProto.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else MomentStatsProto.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else MomentExtend.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<MomentData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each helper call is given the current long and the label argument written beside it. The
     * four objects are appended directly, so absent ones print as null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("mentData(momentId=Mo"))
        BuilderAppends.appendLong(builder, momentId, "publishAt=, ")
        BuilderAppends.appendLong(builder, publishAt, "uid=, ")
        BuilderAppends.appendLong(builder, uid, "version=, ")
        BuilderAppends.appendLong(builder, version, "text=, ")
        return builder.append(text).append(StringDecoder.decode("attachments=, ")).append(attachments)
            .append(StringDecoder.decode("momentStats=, ")).append(momentStats)
            .append(StringDecoder.decode("momentExtend=, ")).append(momentExtend).append(')').toString()
    }

    /**
     * Field order here is the contract with createFromParcel: four longs, then a presence flag
     * plus body for text, attachments, momentStats and momentExtend.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(momentId)
        dest.writeLong(publishAt)
        dest.writeLong(uid)
        dest.writeLong(version)
        if(text == null) {
            dest.writeInt(0)
            } else {
            dest.writeInt(1)
            text?.writeToParcel(dest, flags)
        }
        if(attachments == null){
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            attachments!!.writeToParcel(dest, flags)
        }
        if(momentStats == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            momentStats!!.writeToParcel(dest, flags)
        }
        if(momentExtend == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            momentExtend!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    /**
     * momentStats is a var, and the setters above mutate momentStats and extendData, so a moment's
     * equality and hash can change after it is stored in a collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MomentData) return false

        if (momentId != other.momentId) return false
        if (publishAt != other.publishAt) return false
        if (uid != other.uid) return false
        if (version != other.version) return false
        if (text != other.text) return false
        if (attachments != other.attachments) return false
        if (momentStats !=other.momentStats) return false
        if (momentExtend != other.momentExtend) return false
        return true
    }

    /**
     * Mixes the same eight values as equals, and null objects contribute 0.
     */
    override fun hashCode(): Int {
        var result = momentId.hashCode()
        result = 31 * result + publishAt.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (momentStats?.hashCode() ?: 0)
        result = 31 * result + (momentExtend?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR = MomentDataCreator()
    }
}
