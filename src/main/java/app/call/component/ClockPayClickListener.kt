/*
 * Handles taps on the clock pay text. Only when the host's call has ended does it log, send a pay
 * click event with the channel id, and ask the host to report a pay event; otherwise the tap just
 * triggers the 600 ms lockout.
 */
package app.call.component

import android.view.View
import android.widget.TextView
import app.analytics4.EventLogger
import app.config13.Logger2
import textcodec.TextCodec

class ClockPayClickListener(private val target: TextView, private val host: CallCoverFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.setClickable(false)
        // A tap during an active call sends nothing.
        if (host.callEnded) {
            Logger2.logInfo(TextCodec.decode("erVideoCallComponentUs"), TextCodec.decode("y clockpa"))
            val dbEvent = EventLogger(TextCodec.decode("ll_pay_click_clockca"))
            dbEvent.putParam(TextCodec.decode("at_idch"), host.callState?.channelName)
            dbEvent.sendDefault()
            host.reportEvent(TextCodec.decode("ypa"), TextCodec.decode("deoAudioPayvi"), true)
        }
        target.postDelayed(fun() {
            target.isClickable = true
        }, 600L)
    }
}
