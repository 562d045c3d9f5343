/*
 * Carries a live room's ids, token and modes, filled by Gson and passed between components as a
 * Parcelable. roomType drives the predicates: 0 show, 1 game, 2 for isEvbeRo, while the default -1
 * matches none. The anchor id appears both as the string realAnchorUid and as the int _anchorUid.
 */
package jalsazo.camvideo.live.lib_commons.model.live

import android.os.Parcel
import android.os.Parcelable
import builders.StringFieldAppender
import com.google.gson.annotations.SerializedName
import strings.StringDecoder
import unnamed.ClosingAppender
import unnamed.FieldAppender
import app.user3.UserManager

data class LiveChannelInfo(
    @SerializedName("live_id")
    var liveId: String? = "",
    @SerializedName("room_id")
    var roomId: String? = "",
    @SerializedName("token")
    var token: String? = "",
    @SerializedName("room_type")
    var roomType: Int = -1,
    @SerializedName("anchor_uid")
    var realAnchorUid: String? = "",
    @SerializedName("mode_type")
    var modeType: Int = RoomModeType.MODE_VIDEO.value,
    var uid: Int = UserManager.getUserIdInt(),
    private var _anchorUid: Int = 0
) : Parcelable {
    /**
     * Plain view of _anchorUid; the parcel writes through this getter but reads straight into
     * _anchorUid.
     */
    var anchorUid: Int
        get() = _anchorUid
        set(value) {
            _anchorUid = value
        }

    fun getAnchorUidInt(): Int {
        // Null gives 0. Text that is not an int, such as "" or "abc", throws and also gives 0. Any
        // result not above zero falls back to anchorUid, so "123" yields 123 while "-5" yields
        // anchorUid.
        return try {
            realAnchorUid?.toInt() ?: 0
        } catch (exception: Exception) {
            0
        }.let { if (it > 0) it else anchorUid }
    }

    /**
     * 是否是房派视频
     */
    fun isPartyVideoRoom(): Boolean {
        // Needs both roomType 2 and the video mode; roomType 2 with another mode gives false.
        return roomType == 2
            && modeType == RoomModeType.MODE_VIDEO.value
    }

    /**
     * 是否为上麦房（游戏房、房派都可以上麦）
     */
    fun isSupportTakeMicRoom(): Boolean {
        // True for roomType 2 or 1; show rooms and the default -1 are excluded.
        return isEvbeRo() || isGameRoom()
    }

    fun isShowRoom(): Boolean {
        return roomType == 0
    }

    fun isEvbeRo(): Boolean {
        return roomType == 2
    }

    fun isGameRoom(): Boolean {
        return roomType == 1
    }

    /**
     * Must match createFromParcel's order exactly, since the parcel stores no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveId)
        parcel.writeString(roomId)
        parcel.writeString(token)
        parcel.writeInt(roomType)
        parcel.writeString(realAnchorUid)
        parcel.writeInt(modeType)
        parcel.writeInt(uid)
        parcel.writeInt(anchorUid)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("veChannelInfo(liveId=Li"))
        StringFieldAppender.appendString(builder, liveId, "roomId=, ")
        StringFieldAppender.appendString(builder, roomId, "token=, ")
        StringFieldAppender.appendString(builder, token, "roomType=, ")
        FieldAppender.appendInt(builder, roomType, "realAnchorUid=, ")
        StringFieldAppender.appendString(builder, realAnchorUid, "modeType=, ")
        FieldAppender.appendInt(builder, modeType, "uid=, ")
        FieldAppender.appendInt(builder, uid, "_anchorUid=, ")
        return ClosingAppender.finishInt(builder, _anchorUid, ')')
    }

    companion object CREATOR : Parcelable.Creator<LiveChannelInfo> {
        /**
         * uid is passed in explicitly here, so the UserManager default only runs when a caller
         * leaves uid out.
         */
        override fun createFromParcel(parcel: Parcel) = LiveChannelInfo(
            liveId = parcel.readString(),
            roomId = parcel.readString(),
            token = parcel.readString(),
            roomType = parcel.readInt(),
            realAnchorUid = parcel.readString(),
            modeType = parcel.readInt(),
            uid = parcel.readInt(),
            _anchorUid = parcel.readInt()
        )

        override fun newArray(size: Int): Array<LiveChannelInfo?> = arrayOfNulls(size)
    }

}
