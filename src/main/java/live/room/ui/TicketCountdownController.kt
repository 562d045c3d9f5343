/*
 * Shows a ticket countdown overlay in the live room. A ticket comes either from viewModel.ticket
 * when room info updates, or from a ParamTag event with position 4194, and is used only if its
 * liveId matches the current room. startCountdown inflates the ViewStub once, fills in the ticket
 * coin and seconds, and runs a one-second CountDownTimer that hides the view when it finishes.
 * Starting again cancels any running timer, and onRelease cancels it as well.
 */
package live.room.ui

import android.os.CountDownTimer
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.config13.Logger2.logError
import app.config13.Logger2.logInfo
import app.bus.AutoRegister
import app.flags.StringHelper
import app.logparts.SwappedLog
import app.textparts.SwappedText
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import liveroom.controller.BaseRoomController
import live.party.ParamTag
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.TicketEntity
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class TicketCountdownController(
    view: View,
    lifecycleOwner: LifecycleOwner
) : BaseRoomController(view, lifecycleOwner) {

    /**
     * Inflated from the ViewStub on first use and reused after that. A ViewStub can inflate only
     * once and then leaves the hierarchy, so a second lookup would find nothing.
     */
    private var ticketView: View? = null
    /**
     * At most one timer runs at a time, because startCountdown cancels the old one before creating
     * a new one.
     */
    private var countdownTimer: CountDownTimer? = null
    private var countdownText: TextView? = null

    override fun bindView(view: View) {}

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        val ticketEntity = viewModel.ticket ?: return
        // Matched on liveId here, whereas ticketEvent compares the ticket's liveId with the room
        // name.
        if (info.liveId == ticketEntity.liveId) {
            startCountdown(ticketEntity)
        }
    }

    private fun startCountdown(it: TicketEntity) {
        // Remaining seconds: fSec 30 and wSec 10 give cd 20. A negative cd is logged with both
        // values and nothing is shown. A cd of 0 passes, and the timer then finishes at once.
        val cd = it.fSec - it.wSec
        if (cd < 0) {
            val tag = "s-TicketCountdownControllerxh".substring(27, 29) +
                "s-TicketCountdownControllerxh".substring(0, 27)
            val builder = StringBuilder()
            SwappedText.appendTo(" error cd", 7, 9, " error cd".substring(0, 7), builder)
            logError(
                tag, builder.append(it.fSec).append(',').append(it.wSec).toString()
            )
            return
        }
        logInfo(
            StringHelper.decode("s-TicketCountdownControllerxh"),
            StringHelper.decode("art count down cd:st") + cd
        )
        if (ticketView == null) {
            // If the stub is not found, it logs and returns, leaving the overlay unshown.
            val viewStub: ViewStub = activity.findViewById<ViewStub>(R.id.ivq) ?: run {
                logError(StringHelper.decode("s-TicketCountdownControllerxh"), StringHelper.decode(" errorvs"))
                return
            }
            ticketView = viewStub.inflate()
        }
        // Made visible on every start because onFinish hides it.
        ticketView.setVisible()
        countdownText = ticketView?.findViewById(R.id.ii8)
        ticketView?.findViewById<TextView>(R.id.i_1)?.text = "${it.ticketCoin}"
        // The label first shows fSec, not cd, until the first tick replaces it with the remaining
        // count derived from cd.
        countdownText?.text = "${it.fSec}s"
        // Cancelling first stops an older timer from overwriting the text or hiding the view
        // during the new countdown.
        countdownTimer?.cancel()
        // cd is in seconds, the timer takes milliseconds
        countdownTimer = object : CountDownTimer(cd * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 19500 ms shows "19s".
                countdownText?.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                countdownTimer?.cancel()
                // Clearing the reference leaves nothing for onRelease or the next start to cancel.
                countdownTimer = null
                ticketView.setGone()
                val tag = "s-TicketCountdownControllerxh".substring(27, 29) +
                    "s-TicketCountdownControllerxh".substring(0, 27)
                SwappedLog.log("cket finishti", 11, 13, "cket finishti".substring(0, 11), tag)
            }
        }
        countdownTimer?.start()
    }

    override fun onRelease() {
        // Stops the timer so its callbacks no longer update the views after release.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ticketEvent(event: ParamTag) {
        // Only ParamTag events at position 4194 whose payload is a TicketEntity are used; anything
        // else is ignored.
        if (event.position == 4194) {
            (event.payload as? TicketEntity)?.let {
                if (it.liveId == viewModel.getRoomName()) {
                    startCountdown(it)
                }
            }
        }
    }
}
