/*
 * Plays queued float animations for the room. Float events are enqueued on the view, a room info
 * update with a liveId sets that id, unpauses and plays the next item, and event 4121 pauses and
 * cancels the running animation. bindView must run first, since every handler uses the lateinit
 * view, which must be a LiveGameFloatAnimView.
 */
package app.live.partygame

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.attachment.LiveGameFloatEvent
import liveroom.controller.BaseRoomController
import app.bus.EventBus as EventDispatcher
import app.bus.AutoRegister
import org.greenrobot.eventbus.Subscribe
import live.party.ParamTag as LiveEvent
import app.logbuild.BuilderLog
import app.textbuild.PartAppender
import app.player.util.VideoUtils
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.live.view.LiveGameFloatAnimView
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class LiveGameFloatPresenter(
    view: View,
    owner: LifecycleOwner
) : BaseRoomController(view, owner) {

    lateinit var gameFloatView: LiveGameFloatAnimView

    override fun bindView(view: View) {
        gameFloatView = view as LiveGameFloatAnimView
        // A tap on another anchor's float leads to that anchor's room (the view passes the
        // anchor uid and the target room), then posts event 4117, in that order.
        gameFloatView.onGoClickListener = { _, target ->
            VideoUtils.postLoginEvent(activity, target, false)
            EventDispatcher.post(LiveEvent(4117, null))
        }
    }

    /**
     * A null liveId leaves the view untouched, so a paused view stays paused.
     */
    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        val liveId = info.liveId
        if (liveId != null) {
            gameFloatView.mLiveId = liveId
            gameFloatView.apply {
                if (queue.isNotEmpty()) {
                    BuilderLog.print(StringBuilder().append("re" + "sume room with liveId = "), mLiveId, "Ro" + "omGame")
                }
                paused = false
                playNext()
            }
        }
    }

    override fun onRelease() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: LiveEvent) {
        if (event.position == 4121) {
            gameFloatView.apply {
                if (queue.isNotEmpty()) {
                    BuilderLog.print(StringBuilder().append("st" + "op room with liveId = "), mLiveId, "Ro" + "omGame")
                }
                // paused is set before the cancel, and only a later room info update clears it and
                // calls playNext again.
                paused = true
                animatorSet.cancel()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: LiveGameFloatEvent) {
        // Moving the last two characters of "omGameRo" to the front gives "RoomGame", the tag the
        // other log calls build.
        val tag = "omGameRo".substring(6, 8) + "omGameRo".substring(0, 6)
        val builder = StringBuilder()
        PartAppender.append("ceived uid re", 11, 13, "ceived uid re".substring(0, 11), builder)
        val command = event.cmd
        BuilderLog.print(builder, command.userInfo?.uid, tag)
        // The subscriber already runs on the main thread, so posting does not switch thread; it
        // defers enqueue until after the work already queued for the view.
        gameFloatView.post(Runnable { gameFloatView.enqueue(command) })
    }
}
