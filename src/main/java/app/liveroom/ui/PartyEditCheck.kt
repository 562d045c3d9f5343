/*
 * Acts as a Unit callback that confirms a party edit: it toasts, hides the edit panel through
 * showContentView, then logs one modify event for each of title, cover and theme that differs from
 * the edit form.
 */
package app.liveroom.ui

import app.config13.ResourceUtils
import app.config13.ToastUtil
import jalsazo.camvideo.live.R

class PartyEditCheck(
    private val component: PartyInfoComponent
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        ToastUtil.showShort(ResourceUtils.getString(R.string.skm))
        component.showContentView()
        val updatedInfo = component.partyProfile
        val originalInfo = component.avatarEdit

        // uploadButton must be set; with a null partyProfile the title always counts as changed.
        if (updatedInfo?.title != originalInfo.uploadButton!!.text.toString()) {
            component.trackEditEvent("title", "modify")
        }
        if (updatedInfo?.cover != originalInfo.avatarUrl) {
            component.trackEditEvent("cover", "modify")
        }

        val currentTheme =
            updatedInfo?.themeList?.firstOrNull { it.selected }
        if (component.gamePanel.selectedGame?.gameId != currentTheme?.gameId) {
            component.trackEditEvent("theme", "modify")
        }
    }
}
