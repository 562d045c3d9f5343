/*
 * Drives the mic toggle icon in a party room. bindView sets the icon's visibility and selection
 * from the room's mic list. A click posts the toggle state and, in game rooms, may start a
 * countdown that reports mic-off time. Bus events keep the icon and that countdown in step with
 * seat changes. countdownJob is shared by the click handler, the event handler and onRelease, and
 * every path that hides the icon or releases the controller cancels it.
 */
package party.micreward

import android.view.View
import androidx.lifecycle.lifecycleScope
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.bus.AutoRegister
import app.bus.EventBusHelper
import app.config13.FlowUtils
import app.config13.setThrottledClickListener
import app.device.JsonUtils
import app.draw.AppUtils
import app.kv.KvStore
import app.kv.setGoneIfHidden
import app.live.model2.MicUpdate
import kotlinx.coroutines.Job
import liveroom.controller.BaseRoomController
import live.room.model.IntObjectHolderA
import lat.LiveMicViewModel
import app.user3.UserManager
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class PartyMicButtonFragment(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    /**
     * Set first in bindView. ChorusTimerTick reads it through this controller, so no countdown can
     * run before bindView has run.
     */
    lateinit var micViewModel: LiveMicViewModel

    var micIcon: ImageView? = null
    /**
     * Holds only the most recent countdown, which is the one the cancel paths stop.
     */
    var countdownJob: Job? = null

    override fun bindView(view: View) {
        micViewModel = ViewModelProvider(activity)[LiveMicViewModel::class.java]
        micIcon = view.findViewById<ImageView>(R.id.h2k)
        val mic = viewModel.roomInfo.value?.let {
            it.findMicUser(UserManager.getUid(), it.micList)
        }
        // The user counts as seated only with a positive micId; otherwise the icon gets
        // setGoneIfHidden(false).
        if (mic != null && mic.micId > 0) {
            micIcon?.setGoneIfHidden(true)
            micIcon?.isSelected = mic.soundStatus != ""
        } else {
            micIcon?.setGoneIfHidden(false)
        }
        micIcon?.setThrottledClickListener {
            val icon = micIcon ?: return@setThrottledClickListener
            // The selection is read before anything else, so the posted event and the
            // start-or-cancel choice both use its state at click time.
            val selected = icon.isSelected
            EventBusHelper.post(IntObjectHolderA(77839, selected))
            if (!viewModel.isGameRoom()) return@setThrottledClickListener
            if (!selected && AppUtils.isAllowedInterviewee()) {
                val blockTime = KvStore.getString("chor_mic_off_duration")
                // A blank value or a parse error gives an empty list, and maxOrNull then turns
                // that into an early return. Example: marks [30, 60] give a 60-second countdown,
                // and a tick value of 30 yields 60 − 30 = 30, which is a mark, so it is reported.
                val blockTimes = try {
                    if (blockTime.isNullOrEmpty()) listOf<Int>()
                    else JsonUtils.parseList(Int::class.java, blockTime) as List<Int>
                } catch (e: Exception) {
                    listOf<Int>()
                }
                // No configured durations means there is nothing to count down to
                val maxBlockTime = blockTimes.maxOrNull() ?: return@setThrottledClickListener
                countdownJob = FlowUtils.launchCountdown(
                    maxBlockTime,
                    owner.lifecycleScope,
                    ChorusTimerTick(blockTimes, maxBlockTime, this@PartyMicButtonFragment),
                    null,
                    16
                )
            } else {
                // A selected icon or a user who is not allowed stops any running countdown.
                countdownJob?.cancel()
            }
        }
    }


    override fun onRelease() {
        countdownJob?.cancel()
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: IntObjectHolderA) {
        when (event.position) {
            77825 -> micIcon?.setGoneIfHidden(true)

            77826 -> {
                micIcon?.setGoneIfHidden(false)
                countdownJob?.cancel()
            }

            // Payloads of other types leave the icon unchanged.
            77828 -> when (val bellCall = event.payload) {
                is MicUpdate -> micIcon?.isSelected =
                    bellCall.changeEvent?.changeType != ""

                is Boolean -> micIcon?.isSelected = bellCall
            }

            77830 -> {
                val micUpdate = event.payload as? MicUpdate
                // Changes for other users are ignored.
                if (micUpdate != null && UserManager.isMySelf(micUpdate.changeEvent?.changeUid)) {
                    micIcon?.setGoneIfHidden(false)
                    countdownJob?.cancel()
                }
            }

            77835 -> {
                // The payload's micList decides whether the current user still holds a seat.
                val mic = (event.payload as? MicUpdate) ?: return
                val micUser = viewModel.roomInfo.value?.findMicUser(
                    UserManager.getUid(),
                    mic.micList
                )
                if (micUser == null) {
                    micIcon?.setGoneIfHidden(false)
                    countdownJob?.cancel()
                } else {
                    micIcon?.isSelected = micUser.soundStatus != ""
                    micIcon?.setGoneIfHidden(true)
                }
            }
        }
    }
}
