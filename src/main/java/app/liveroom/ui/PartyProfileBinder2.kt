/*
 * Applies a loaded party profile to the owning component by storing it, pushing its rules, themes,
 * mic options and header fields into the component's panels, and logging edit events. A null
 * profile is ignored; the rules, game and header panels are force-unwrapped and must already
 * exist, while the bottom panel may be absent.
 */
package app.liveroom.ui

import app.text.StringDecoder
import jalsazo.camvideo.live.live.data.PartyProfileInfo

class PartyProfileBinder2(val owner: PartyInfoComponent) : Function1<PartyProfileInfo?, Unit> {
    override fun invoke(info: PartyProfileInfo?) {
        if (info != null) {
            owner.partyProfile = info
            owner.playerControls!!.setDialogText(info.rules ?: "")
            val gamePanel = owner.gamePanel
            gamePanel!!.setPartyThemes(info.themeList)
            owner.bottomPanel?.updateTakeMicList(info.takeMicWayList)
            val headerPanel = owner.avatarEdit
            headerPanel!!.updatePartyInfo(info.cover ?: "", info.title, info.announcement ?: "", info.cover)
            owner.trackEditEvent(StringDecoder.decode("tleti"), StringDecoder.decode("owsh"))
            owner.trackEditEvent(StringDecoder.decode("verco"), StringDecoder.decode("owsh"))
            // The third edit event is logged only when the theme list has at least one entry.
            if (!info.themeList.isNullOrEmpty()) {
                owner.trackEditEvent(StringDecoder.decode("emeth"), StringDecoder.decode("owsh"))
            }
        }
    }
}
