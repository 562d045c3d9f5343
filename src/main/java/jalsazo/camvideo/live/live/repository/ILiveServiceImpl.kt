package jalsazo.camvideo.live.live.repository

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.config13.ActivityStack
import app.feature.live.stream.ui.LiveStreamActivity
import app.live.room.audience.ui.LiveAudienceActivity
import app.live.ui.LiveRoomActivity
import app.liveroom.audit.LiveAuditState
import app.liveroom.audit.LiveRoomHost
import app.user3.UserManager
import jalsazo.camvideo.live.lib_commons.model.LiveStatParamModel
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams

/**
 * The live room service that the app's screens fetch through ServiceLocator: it opens the user's
 * own live room, enters another anchor's room, ends the live, and keeps the stats (live id, room
 * type, anchor) of the room last entered.
 */
class ILiveServiceImpl : LiveRoomHost {

    companion object {
        /** When the last room was asked to open (ms); the room screen logs how long entering took. */
        @JvmField
        var startTime = 0L

        /** The key under which the room screens read their room params ("room_data"). */
        val ROOM_DATA_KEY = "om_dataro".substring(7, 9) + "om_dataro".substring(0, 7)
    }

    /** Stats of the room last entered; emptied when the live stops. */
    val stats = LiveStatParamModel()

    /** The number of live room screens open now. */
    override fun getMaxViewers(): Int = ActivityStack.activities.count { it is LiveRoomActivity }

    override fun getStatParams(): LiveStatParamModel = stats

    override fun getRoomType(): Int = stats.roomType

    /**
     * Opens the current user's own live room (the push screen); [roomId] is the entry source the
     * callers pass, [fromFollowPage] only reaches the room params as the fast-start flag.
     */
    override fun openLiveRoom(context: Context, roomId: String?, fromFollowPage: Boolean?) {
        startTime = System.currentTimeMillis()
        val params = BaseRoomParams(UserManager.getUid(), roomId ?: "")
        params.setPushRoom(true)
        params.setFastStart(fromFollowPage == true)
        stats.liveId = ""
        stats.roomType = params.getRoomType()
        stats.anchorUid = params.getAnchorUid() ?: ""
        startRoom(context, LiveStreamActivity::class.java, params)
    }

    /**
     * Enters the room of the anchor [userInfo] (or, without one, of the first of [tags], the uids
     * of the rooms that can be swiped to) as audience. [title] is the entry source, [type] the room
     * type, [posterUrl] the live id when the caller knows it; the audit state's flags and tags go
     * into the room params as they are.
     */
    override fun startLive(
        context: Context,
        userInfo: UserInfo?,
        title: String?,
        type: Int,
        tags: List<String>?,
        posterId: Int,
        posterUrl: String?,
        game: GameInfo?,
        liveAuditState: LiveAuditState?
    ) {
        startTime = System.currentTimeMillis()
        val anchorUid = userInfo?.uid?.takeIf { it.isNotEmpty() } ?: tags?.firstOrNull() ?: ""
        val params = BaseRoomParams(anchorUid, title ?: "")
        params.setRoomType(type)
        params.setModeType(posterId)
        val liveId = posterUrl?.takeIf { it.isNotEmpty() } ?: userInfo?.liveId ?: ""
        params.setLiveId(liveId)
        if (tags != null) {
            params.setUids(tags)
        }
        params.setGameInfo(game)
        if (liveAuditState != null) {
            params.setShowSuperWinAtStart(liveAuditState.showSuperWinAtStart)
            params.setShowGiftAtStart(liveAuditState.showGiftAtStart)
            params.setShowGiftBagAtStart(liveAuditState.showGiftBagAtStart)
            params.setOprId(liveAuditState.oprId)
            params.setAnchorTag(liveAuditState.operTag ?: "")
            params.setReportExt(liveAuditState.reportExt ?: "")
            params.setAdminLiveAuditInfo(liveAuditState.adminLiveAuditInfo)
        }
        stats.liveId = liveId
        stats.roomType = type
        stats.anchorUid = anchorUid
        startRoom(context, LiveAudienceActivity::class.java, params)
    }

    /** Ends the live: every open live room screen is finished and the stats are emptied. */
    override fun stopLive() {
        ActivityStack.activities.filter { it is LiveRoomActivity }.forEach { it.finish() }
        stats.liveId = ""
        stats.roomType = -1
        stats.anchorUid = ""
    }

    private fun startRoom(context: Context, screen: Class<out Activity>, params: BaseRoomParams) {
        val intent = Intent(context, screen)
        val extras = Bundle()
        extras.putParcelable(ROOM_DATA_KEY, params)
        intent.putExtras(extras)
        // A non-Activity context has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
