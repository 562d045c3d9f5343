/*
 * Holds one entry of a moment being published, either media described by a list of item records or
 * a local video file path, and passes it between Android components as a Parcel. writeToParcel and
 * the Parcel constructor must handle the fields in the same order. The nested item records are
 * written and read through their own Parcelable code.
 */
package jalsazo.camvideo.live.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.moment.MomentContentType

data class PublishMomentRecordContent(var type: MomentContentType, var coverUrl: String? = null, var duration: Int = 0, var ctime: Long = 0, var isNew: Boolean = false, private var uid: String? = null, private var liveId:String? = null, var infos: List<PublishMomentRecordContentInfo>? = null, var localVideoPath : String? = null) : Parcelable {


    /**
     * For local video entries this returns localVideoPath. For every other type it returns the
     * first item's itemUrl, or null when infos is null.
     */
    val videoPath: String?
        get() = if(this.isLocalVideo) {
            localVideoPath
        }else {
            infos?.get(0)?.itemUrl
        }

    /**
     * 视频item
     * */
    val isVideo: Boolean
        get() = this.type == MomentContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO || this.isLocalVideo

    /**
     * 本地视频
     * */
    val isLocalVideo: Boolean
        get() = this.type == MomentContentType.MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO



    /**
     * Reads the fields in the exact order writeToParcel writes them. The type name must be
     * non-null and must match a MomentContentType constant, or valueOf throws.
     */
    constructor(parcel : Parcel) : this(
        MomentContentType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0){
            null
        }else {
            // A flag of 1 is followed by the item count and then each item, so an empty list is
            // restored as an empty list rather than null.
            val size = parcel.readInt()
            val list: MutableList<PublishMomentRecordContentInfo> = mutableListOf()
            for(i in 0 until size){
                list.add(PublishMomentRecordContentInfo.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.type.name)
        parcel.writeString(this.coverUrl)
        parcel.writeInt(this.duration)
        parcel.writeLong(this.ctime)
        // Stored as 1 or 0 because the constructor turns it back into a Boolean with readInt() !=
        // 0.
        parcel.writeInt(if(this.isNew) 1 else 0)
        parcel.writeString(this.uid)
        parcel.writeString(this.liveId)
        val infos = this.infos
        if(infos == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(infos.size)
            for(item in infos){
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.localVideoPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublishMomentRecordContent> {
        override fun createFromParcel(parcel: Parcel): PublishMomentRecordContent {
            return PublishMomentRecordContent(parcel)
        }

        override fun newArray(size: Int): Array<PublishMomentRecordContent?> {
            return arrayOfNulls(size)
        }
    }
}
