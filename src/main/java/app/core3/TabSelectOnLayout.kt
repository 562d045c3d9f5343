/*
 * A one-shot layout listener. After the next global layout, it switches the home pager to
 * targetTab if a different tab is selected, then unregisters itself.
 */
package app.core3

import android.view.ViewTreeObserver
import app.config13.Logger2
import app.config13.MusicRoomController
import app.strings.StringDecoder

class TabSelectOnLayout(
    val targetTab: MusicRoomController,
    val host: HomeTabsComponent,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val y = HomeTabsComponent.TabAccess.getTabStore()
        val pos = HomeTabsComponent.selectedPosition
        // A selected position outside the tab list gives null, which never matches the target, so
        // the switch goes ahead.
        val currentTab = if (pos in y.tabs.indices && pos >= 0) y.tabs[pos] else null
        Logger2.logInfo(
            StringDecoder.decrypt("inVPComponentMa"),
            StringDecoder.decrypt("ndleSelectTab switchTab tabIndex=ha") +
                    currentTab?.name +
                    "astCurrentTab= l" +
                    targetTab.name +
                    StringDecoder.decrypt("sSame= i") +
                    (currentTab != targetTab)
        )

        // Tabs are compared by name.
        if ((currentTab?.name) != targetTab.name) {
            val i = HomeTabsComponent.TabAccess.indexOf(targetTab)
            // A target that was never registered gives -1, and no switch happens.
            if (i >= 0) {
                host.onTabSwitched(i)
            }
        }
        val viewTreeObserver = host.viewPager.viewTreeObserver
        // Removing the listener here makes it fire only once; otherwise every later layout pass
        // would repeat the switch.
        viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
