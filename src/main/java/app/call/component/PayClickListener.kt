/*
 * On every tap, logs, sends a pay click event with the channel id and asks the host to report a
 * pay event with true; it does not check whether the call has ended.
 */
package app.call.component

import android.view.View
import app.analytics4.EventLogger
import app.config13.Logger2
import textcodec.TextCodec

class PayClickListener(private val target: View, private val host: CallCoverFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.setClickable(false)
        Logger2.logInfo(TextCodec.decode("erVideoCallComponentUs"), TextCodec.decode("ypa"))
        val dbEvent = EventLogger(TextCodec.decode("ll_pay_clickca"))
        dbEvent.putParam(TextCodec.decode("at_idch"), host.callState?.channelName)
        dbEvent.sendDefault()
        host.reportEvent(TextCodec.decode("ypa"), TextCodec.decode("deoAudioPayvi"), true)
        // The control stays disabled for 600 ms, so rapid taps send one event.
        target.postDelayed(fun() {
            target.isClickable = true
        }, 600L)
    }
}
