/*
 * Handles a tap on a level-up message. It always logs an analytics event with the user's uid and
 * cash level, and then it may open that user's live room. Navigation needs displayType 2, both uid
 * and liveId in liveInfo, a room other than the adapter's current one, and VideoUtils approval of
 * the room type. If the adapter reports gifts enabled, a toast is shown instead. Otherwise your
 * own room opens through LiveRoomHost, and anyone else's room through a login event.
 */
package app.chat.ui

import android.app.Activity
import android.view.View

import app.analytics4.EventLogger
import app.codec.StringDecoder
import app.config13.ToastUtil
import app.live.model2.UserInfo2 as LevelUpInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.live.model2.RoomEventInfo
import app.liveroom.audit.LiveRoomHost
import app.draw.AppUtils
import app.player.util.VideoUtils
import app.analytics4.EventLogger as EventTracker
import com.jalsazo.lib.ralratia.ServiceLocator
import app.user3.UserManager

import jalsazo.camvideo.live.R

/**
 * Level up click -- navigates to live room if available.
 */
class LevelUpClickAction(
    private val levelUpInfo: LevelUpInfo,
    private val owner: RoomMessageAdapter
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        EventLogger(StringDecoder.decode("date_wealth_level_messageup")).also {
            EventTracker.track(
                "ent_actionev",
                it,
                StringDecoder.decode("ickcl"),
                "date_userup",
                levelUpInfo.uid ?: StringDecoder.decode("")
            )
            it.putParam(StringDecoder.decode("date_levelup"), "${levelUpInfo.cashLevel}")
        }.send()

        // Both values come from liveInfo, so a null liveInfo makes both null and skips navigation.
        val roomId = levelUpInfo.liveInfo?.liveId
        val roomUid = levelUpInfo.liveInfo?.uid
        // For example, displayType 1 or a missing liveId ends the click right after logging.
        if (levelUpInfo.displayType == 2 && roomUid != null && roomId != null) {
            // A level-up tap for the room already being watched opens nothing.
            if (roomId != owner.roomIdProvider.invoke() && VideoUtils.getTabShowFlag(
                    levelUpInfo.liveInfo?.roomType,
                    AppUtils.isAllowedInterviewee()
                )
            ) {
                if (owner.giftEnabledProvider.invoke()) {
                    ToastUtil.showShortRes(R.string.sf4)
                } else {
                    val eventId = StringDecoder.decode("ve_public_chatli")
                    val liveRoomService = ServiceLocator.get(LiveRoomHost::class.java)
                    // The other-user branch casts the adapter's context to Activity, so that
                    // context must be an Activity, or the cast throws.
                    if (UserManager.isMySelf(roomUid)) {
                        LiveRoomHost.LiveRoomHostDefaults.openLiveRoomDefault(liveRoomService, owner.context, eventId)
                    } else {
                        VideoUtils.postLoginEvent(
                            owner.context as Activity,
                            RoomEventInfo(
                                eventId,
                                LiveRoomInfo(roomUid, roomId, roomType = 12)
                            ),
                            false
                        )
                    }
                }
            }
        }
    }
}
