/*
 * On a load error, sends a banner event carrying currentTimeMillis minus the fragment's
 * lastVisibleTime, plus the error's message appended to a fixed prefix.
 */
package app.dalvolia

import codec.StringDecoder
import app.event6.EventReporter
import app.result.ErrorInfo

class LoadFailedHandler(private val fragment: DordaRioFragment2) : (ErrorInfo) -> Unit {
    override fun invoke(p1: ErrorInfo) {
        EventReporter.sendBannerEvent(StringDecoder.decode("adlo"), StringDecoder.decode("ve_wallli"), (System.currentTimeMillis() - fragment.lastVisibleTime).toString(), StringDecoder.decode("il:fa") + p1.message)
    }
}
