/*
 * Reports a failed wall load as a banner event. The event carries the milliseconds elapsed since
 * the fragment's lastLoadTime and the error message.
 */
package app.dalvolia

import app.result.ErrorInfo
import app.event6.EventReporter
import app.text.StringCodec

class WallLoadTracker(val timer: PartyWallFragment) : (ErrorInfo) -> Unit {
    override fun invoke(it: ErrorInfo) {
        // Example: a lastLoadTime of 1000 and a current time of 3500 give the string 2500.
        EventReporter.sendBannerEvent(
            StringCodec.decode("adlo"), StringCodec.decode("at_wallch"),
            (System.currentTimeMillis() - timer.lastLoadTime).toString(),
            StringCodec.decode("il:fa") + it.message
        )
    }
}
