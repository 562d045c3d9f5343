/*
 * Holds the state of one private-room call: its ids, channel and token, the local user's role, the
 * caller, callee and robot uids with their infos, room, status, price and specie data, plus a link
 * id and timestamps that can be set after construction. The role decides which side is "self" and
 * which is the "peer", and the uid and info getters derive both from isCaller. writeToParcel and
 * CallInfoCreator must follow the same field order, because the parcel carries no field names,
 * only positions and 0/1 presence flags.
 */
package jalsazo.camvideo.live.data.model.privat

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default (zero, empty string, role NONE, null infos), so an empty instance
 * can be built. Being a data class, equals and hashCode cover all of these properties, including
 * the var timestamps and linkId, so calling a setter changes equality.
 */
data class PrivateRoomCallInfo(
    private val establishedAt: Long = 0,
    private val roomCallId: String = "",
    private val chatRoomId: Long = 0,
    private val channel: String = "",
    private val token: String = "",
    private val role: notify.PrivateRoomCallRole = notify.PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_NONE,
    private val callerUid: Long = 0,
    private val calleeUid: Long = 0,
    private val robotUid: Long = 0,
    private val callerInfo: jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo? = null,
    private val calleeInfo: jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo? = null,
    private val robotInfo: jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo? = null,
    private val roomInfo: jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo? = null,
    private val statusIno: jalsazo.camvideo.live.data.model.privat.PrivateRoomStatusInfo? = null,
    private val durationSec: Long = 0,
    private val priceSetting: jalsazo.camvideo.live.data.model.privat.PrivateRoomPriceSetting? = null,
    private val specieSetting: jalsazo.camvideo.live.data.model.privat.PrivateRoomSpecieSetting? = null,
    private var linkId: String = "",
    private var startTs: Long = 0,
    private var receiveTs: Long = 0,
    private var privatePageTs: Long = 0,
    private var previewDialogTs: Long = 0,
    private var previewDialogClickTs: Long = 0
) : Parcelable {

    fun getEstablishedAt(): Long = establishedAt

    /**
     * Setters store the value as given, with no range or unit checks. previewDialogClickTs has no
     * setter and gets its value only from the constructor or a parcel.
     */
    fun setStartTs(startTs: Long) {
        this.startTs = startTs
    }

    fun getStartTs(): Long = startTs


    fun getReceiveTs(): Long = receiveTs

    fun setLinkId(linkId: String) {
        this.linkId = linkId
    }

    fun getLinkId(): String = linkId

    fun setReceiveTs(receiveTs: Long) {
        this.receiveTs = receiveTs
    }

    fun getPrivatePageTs(): Long = privatePageTs

    fun setPrivatePageTs(privatePageTs: Long) {
        this.privatePageTs = privatePageTs
    }

    fun getPreviewDialogTs(): Long = previewDialogTs

    fun setPreviewDialogTs(previewDialogTs: Long) {
        this.previewDialogTs = previewDialogTs
    }

    fun getPreviewDialogClickTs(): Long = previewDialogClickTs

    fun getRoomCallId(): String = roomCallId

    fun getChatRoomId(): Long = chatRoomId

    fun getChannel(): String = channel

    fun getToken(): String = token

    fun getRole(): notify.PrivateRoomCallRole = role

    fun getCallerUid(): Long = callerUid

    fun getCalleeUid(): Long = calleeUid

    /**
     * Only the CALLER role counts as caller. NONE and any other role fall to the callee side in
     * the getters that follow.
     */
    fun isCaller() = role == notify.PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_CALLER

    fun getPriceSetting(): jalsazo.camvideo.live.data.model.privat.PrivateRoomPriceSetting? = priceSetting

    fun getSpecieSetting(): jalsazo.camvideo.live.data.model.privat.PrivateRoomSpecieSetting? = specieSetting

    fun getRobotUid(): Long = robotUid

    fun getRobotInfo(): jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo? = robotInfo

    /**
     * With role CALLER, callerUid 5 and calleeUid 9, this returns 9. With any other role,
     * including the default NONE, it returns 5.
     */
    fun getPeerUid(): Long = if (isCaller()) calleeUid else callerUid

    fun getPeerUidString(): String = getPeerUid().toString()

    /**
     * This is the mirror of getPeerUid: it returns the uid on the local user's own side of the
     * call.
     */
    fun getRoleUid(): Long = if (isCaller()) callerUid else calleeUid

    fun getRoleInfo(): jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo? = if (isCaller()) callerInfo else calleeInfo

    fun getCallerInfo(): jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo? = callerInfo

    fun getCalleeInfo(): jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo? = calleeInfo

    fun getPeerInfo(): jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo? = if (isCaller()) calleeInfo else callerInfo

    /**
     * Return if anchor's info
     */
    fun pickPeerInfo(): jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo? {
        // If callerInfo is null, or its userInfo or isAnchor is null or false, this returns
        // calleeInfo. It does so without checking that calleeInfo is an anchor or is non-null.
        return if (callerInfo?.userInfo?.isAnchor == true) {
            callerInfo
        } else {
            calleeInfo
        }
    }

    /**
     * With matchUid, this returns the info of the party other than uid, comparing uid as text
     * against callerUid. For callerUid 42, "42" gives calleeInfo, while "7" or any unknown uid
     * gives callerInfo. Without matchUid, uid is ignored and the robot-first choice applies.
     */
    fun selectInfoByUid(uid: String, matchUid: Boolean): jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo? {
        return if (matchUid) {
            if (uid == callerUid.toString()) {
                calleeInfo
            } else {
                callerInfo
            }
        } else {
            selectInfo(ignoreRobot = false)
        }
    }

    // Unless ignored, the robot's info wins over the anchor's
    fun selectInfo(ignoreRobot: Boolean): jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo? {
        // The robot is chosen whenever robotInfo is non-null. robotUid plays no part in this test.
        return if (!ignoreRobot && robotInfo != null) {
            robotInfo
        } else {
            if (callerInfo?.userInfo?.isAnchor == true) {
                callerInfo
            } else {
                calleeInfo
            }
        }
    }

    fun getRoomInfo(): jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo? = roomInfo

    fun getStatusInfo(): jalsazo.camvideo.live.data.model.privat.PrivateRoomStatusInfo? = statusIno

    /**
     * The write order here must match the constructor argument order that createFromParcel reads
     * back. Inserting, removing or reordering one field shifts every value read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(establishedAt)
        parcel.writeString(roomCallId)
        parcel.writeLong(chatRoomId)
        parcel.writeString(channel)
        parcel.writeString(token)
        // The role is stored by its enum name. On reading, valueOf throws if that name no longer
        // exists in PrivateRoomCallRole.
        parcel.writeString(role.name)
        parcel.writeLong(callerUid)
        parcel.writeLong(calleeUid)
        parcel.writeLong(robotUid)
        // An int flag comes before each nullable object: 0 means absent and nothing more is
        // written, 1 means the object's own fields follow.
        if (callerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            callerInfo.writeToParcel(parcel, flags)
        }
        if (calleeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            calleeInfo.writeToParcel(parcel, flags)
        }
        if (robotInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            robotInfo.writeToParcel(parcel, flags)
        }
        if (roomInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roomInfo.writeToParcel(parcel, flags)
        }
        if (statusIno == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statusIno.writeToParcel(parcel, flags)
        }
        // durationSec is written between statusIno and priceSetting, matching its constructor
        // position.
        parcel.writeLong(durationSec)
        if (priceSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceSetting.writeToParcel(parcel, flags)
        }
        if (specieSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            specieSetting.writeToParcel(parcel, flags)
        }
        parcel.writeString(linkId)
        parcel.writeLong(startTs)
        parcel.writeLong(receiveTs)
        parcel.writeLong(privatePageTs)
        parcel.writeLong(previewDialogTs)
        parcel.writeLong(previewDialogClickTs)
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    class CallInfoCreator : Parcelable.Creator<PrivateRoomCallInfo> {
        /**
         * Values are read positionally in write order. The !! on each string relies on the writer
         * having stored the non-null String fields, so a parcel from another source with a null
         * there throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): PrivateRoomCallInfo {
            return PrivateRoomCallInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                notify.PrivateRoomCallRole.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) {
                    // A flag of 0 yields null and consumes nothing more. Any other value makes the
                    // nested CREATOR read that object's fields from the current position.
                    null
                } else {
                    jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    jalsazo.camvideo.live.data.model.privat.PrivateRoomUserInfo.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    jalsazo.camvideo.live.data.model.privat.PrivateRoomStatusInfo.CREATOR.createFromParcel(parcel)
                },
                parcel.readLong(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    jalsazo.camvideo.live.data.model.privat.PrivateRoomPriceSetting.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    jalsazo.camvideo.live.data.model.privat.PrivateRoomSpecieSetting.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        /**
         * The array starts filled with nulls, as the Parcelable.Creator contract expects for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<PrivateRoomCallInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivateRoomCallInfo> = CallInfoCreator()
    }

}
