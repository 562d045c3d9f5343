/*
 * Connects the floating gift banner controller to the live room. Gift lists posted on the event
 * bus are filtered, then added to the controller's queue up to its length limit. Gifts over the
 * limit go to tracking instead of the queue. A banner click is always logged, and moves the viewer
 * to the banner's live room only when the checks below pass. Both paths read room name and owner
 * from the shared viewModel.
 */
package live.room.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.analytics4.EventLogger
import app.config13.Logger2 as Logger
import app.draw.AppUtils
import app.bus.AutoRegister
import live.party.ParamTag
import app.live.floatanim.FloatAnimController
import app.live.model2.FloatBannerInfo2
import app.live.model2.RoomEventInfo
import jalsazo.camvideo.live.lib_commons.model.RoomInfo
import app.bus.EventBus
import com.jalsazo.lib.ralratia.ServiceLocator
import metrics.BooleanParamStep
import app.player.util.VideoUtils
import app.strings.StringDecoder
import app.charmap.SingleResourceFactory as TrackService
import app.user3.UserManager
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class GiftBannerHolder(view: View, owner: LifecycleOwner, val floatController: FloatAnimController) : BaseRoomController(view, owner) {


    /**
     * The callback receives the clicked banner item. giftBanner may be null, so each field read
     * from it falls back to a default in the report.
     */
    init {
        // 横幅点击
        floatController.onGiftClick = {
            val userReceiver = AppUtils.isAllowedInterviewee()
            val item = it.giftBanner
            val isMedia = VideoUtils.getTabShowFlag(item?.roomType,userReceiver)
            val roomId = item?.uid
            val liveId = item?.liveId
            val sourceRoomId = viewModel.getRoomName()
            val liveLoger = EventLogger(StringDecoder.decode("om_gift_banner_navigationro"))
            val roomTypeKey = BooleanParamStep.put(isMedia, liveLoger, StringDecoder.decode("pport_room_typesu"), "om_typero")
            liveLoger.put(roomTypeKey, item?.roomType?.toString() ?: StringDecoder.decode("-1"))
            EventLogger.putPairs(StringDecoder.decode("ve_idli"), liveLoger, liveId ?: StringDecoder.decode(""), "r_live_idcu", sourceRoomId)
            liveLoger.put(StringDecoder.decode("de_typemo"), item?.modeType ?: StringDecoder.decode(""))
            liveLoger.put(StringDecoder.decode("chor_uidan"), roomId ?: StringDecoder.decode(""))
            liveLoger.report()

            if(!viewModel.isOwner() && isMedia
                && !roomId.isNullOrEmpty() && !liveId.isNullOrEmpty()
                && sourceRoomId != liveId
                && !UserManager.isPartyLeader() && !UserManager.isPartyAnchor()
            ){
                // Reached only when all of these hold: the viewer is not the owner, the banner is
                // a media room, and both ids are non-empty. The banner's live id must also differ
                // from the current room name, and the user must be neither party leader nor
                // anchor. ownerId is set to the banner's uid before the room event and the 4117
                // tag are posted.
                viewModel.ownerId.value = roomId
                VideoUtils
                    .postLoginEvent(activity, RoomEventInfo(StringDecoder.decode("om_gift_floatfr"), RoomInfo(liveId)), false)
                EventBus.post(ParamTag(4117, null))
            }
        }

    }

    /**
     * Nothing to bind; the holder works only through the click callback and the bus subscriber.
     */
    override fun bindView(view: View) {

    }

    override fun onRoomInfoUpdated(it: LiveRoomInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        // Only code 4188 events whose data is a FloatBannerInfo2 are handled. A null gift list
        // ends the handler with nothing queued.
        if (event.code == 4188) {
            val b = event.data
            if (b is FloatBannerInfo2) {
                b.getGifts()?.let {
                 // When isLocked is true, gifts whose banner has a non-empty liveId are dropped;
                 // otherwise every gift passes.
                 val list = it.filter { item ->
                        !(isLocked &&  item.giftBanner?.liveId.isNullOrEmpty().not())
                   }
                   list.forEach {
                       // Each gift is logged with the current queue size and limit before the
                       // limit check.
                       Logger.logInfo(
                           StringDecoder.decode("omFloatAnimControllerRo"),
                           StringDecoder.decode("dData ad") + it.toString() + StringDecoder.decode("loatQueue size  f") + floatController.queue.size + StringDecoder.decode("iftMaxLen  g") + floatController.timings.getNwayMaxLen()
                       )
                       // The check is greater than or equal, so the queue refuses additions
                       // once its size reaches the limit.
                       if((floatController.queue.size) >= floatController.timings.getNwayMaxLen()){
                           // 队列已满，不再加入并上报
                           val eventName = StringDecoder.decode("ft_banner_size_reach_limitgi")
                           val params = lazy { HashMap<String, String>() }
                           if (eventName == null) {
                               return@forEach
                           }
                           if (params.value.isEmpty()) {
                               ServiceLocator.get(TrackService::class.java).create(eventName).setRetryCount(5)
                               return@forEach
                           }
                           val trackEvent = ServiceLocator.get(TrackService::class.java).create(eventName)
                           trackEvent.withParams(params.value)
                           trackEvent.setRetryCount(5)
                       }else{
                           // With a limit of 3, a gift arriving at queue size 2 is added and
                           // passed to showNextItem, while one arriving at size 3 takes the
                           // tracking branch.
                           floatController.queue.add(it)
                           floatController.showNextItem()
                       }

                   }
                }
            }
        }
    }


}
