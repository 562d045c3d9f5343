/*
 * Drives a mute toggle icon through the room event bus. A tap posts the inverse of the icon's
 * current selected state as a MuteSoundInfo with code 77827, records the tap time, and blocks
 * further taps for 600 ms. The icon only changes when an event with code 77838 carrying a
 * MuteSoundInfo arrives, and some of those also trigger a duration report. bindView must run
 * before any event or tap, since both dereference mMuteIcon with !!.
 */
package party.micreward

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.live.model2.MuteSoundInfo
import app.live3.RoomReporter
import app.bus.AutoRegister
import app.bus.EventBus as RoomEventBus
import live.room.model.IntObjectHolderA as IntObjectHolder
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class MuteSoundHolder(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {
    @JvmField
    var mMuteIcon: ImageView? = null
    /**
     * Set on every tap and read when a matching update arrives. Before the first tap it is 0, so
     * the reported duration would equal the current epoch milliseconds.
     */
    @JvmField
    var mLastClickTime: Long = 0

    override fun bindView(view: View) {
        mMuteIcon = view.findViewById<ImageView>(R.id.h2j)
        mMuteIcon!!.setOnClickListener(MuteClickListener(mMuteIcon!!, this))
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {}

    override fun onRelease() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(roomEvent: IntObjectHolder) {
        // The bus is shared, so every other code is ignored here.
        if (roomEvent.code != 77838) return
        val muteSoundInfo = if (roomEvent.payload is MuteSoundInfo) roomEvent.payload as MuteSoundInfo else null
        if (muteSoundInfo == null) return
        // The icon follows the state carried by the event rather than the tapped state.
        mMuteIcon!!.isSelected = muteSoundInfo.muteSound
        // Only updates whose source equals this exact string are reported. Updates from other
        // sources just restyle the icon.
        if (muteSoundInfo.from == "mute_sound_from_self") {
            val event = if (muteSoundInfo.muteSound) "temu".substring(2, 4) + "temu".substring(0, 2) else "move_mutere".substring(9, 11) + "move_mutere".substring(0, 9)
            // For example, a tap at 1000 ms and an update at 1350 ms report 350.
            val duration = System.currentTimeMillis() - mLastClickTime
            val success = "ccesssu".substring(5, 7) + "ccesssu".substring(0, 5)
            RoomReporter.reportWatchStat(duration, event, success)
        }
    }

    class MuteClickListener(
        clickTarget: ImageView,
        @JvmField val controller: MuteSoundHolder
    ) : View.OnClickListener {
        @JvmField
        val mMiniPlayer: View = clickTarget

        override fun onClick(view: View) {
            mMiniPlayer.isClickable = false
            controller.mLastClickTime = System.currentTimeMillis()
            // The icon is not toggled here; the result only comes back through the event handler.
            val newState = !controller.mMuteIcon!!.isSelected
            val muteSoundInfo = MuteSoundInfo(newState, "te_sound_from_selfmu".substring(18, 20) + "te_sound_from_selfmu".substring(0, 18))
            RoomEventBus.post(IntObjectHolder(77827, muteSoundInfo))
            // Taps during the next 600 ms find the view unclickable and do not post again.
            mMiniPlayer.postDelayed(ReenableClickRunnable(mMiniPlayer), 600L)
        }

        class ReenableClickRunnable(view: View) : Runnable {
            @JvmField
            val view: View = view

            override fun run() {
                view.isClickable = true
            }
        }
    }
}
