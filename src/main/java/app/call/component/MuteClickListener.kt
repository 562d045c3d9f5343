/*
 * Reports the microphone check box state through the host when the mute control is tapped, then
 * locks the control for 600 ms.
 */
package app.call.component

import android.view.View
import android.widget.CheckBox
import textcodec.TextCodec
import unnamed.TextParts

class MuteClickListener(private val target: CheckBox, private val host: CallCoverFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.setClickable(false)
        val eventKey = TextParts.resolve("temu", TextCodec.decode("erVideoCallComponentUs"), "deo_audiovi")
        val eventName = TextCodec.decode("deoMutevi")
        // A null micCheckBox passes null as the state.
        host.reportEvent(eventKey, eventName, host.micCheckBox?.isChecked)
        target.postDelayed(fun() {
            target.isClickable = true
        }, 600L)
    }
}
