/*
 * Stateless click handler that posts one fixed ParamTag event to the EventBus and ignores the
 * clicked view.
 */
package app.telterix.ui

import android.view.View
import app.bus.EventBus
import live.party.ParamTag

object FlagEventSender : (View) -> Unit {
    override fun invoke(p1: View) {
        EventBus.post(ParamTag(4164, true))
    }
}
