/*
 * Accepts a possibly null GemBoxInfo result and discards it without action.
 */
package app.live.anchorcover

import app.live.model2.GemBoxInfo

class ShowResultCallback : Function1<GemBoxInfo?, Unit> {
    override fun invoke(info: GemBoxInfo?) {
        // Result is ignored.
    }
}
