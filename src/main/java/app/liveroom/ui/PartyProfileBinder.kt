/*
 * Callback that, when the received code is empty, writes the bound component's party profile
 * announcement into its status text, and does nothing without a profile.
 */
package app.liveroom.ui

import app.result.ErrorInfo
import jalsazo.camvideo.live.live.data.PartyProfileInfo

class PartyProfileBinder(private val binder: PartyInfoComponent) : Function1<ErrorInfo, Unit> {
    override fun invoke(info: ErrorInfo) {
        if (info.code == "") {
            val profile: PartyProfileInfo = binder.partyProfile ?: return
            binder.statusText?.text =
                profile.announcement
        }
    }
}
