/*
 * Applies newly received anchor config: when the config asks for merged IM lists it replaces the
 * chat tab titles, then it stores the config on UserManager and posts an AnchorConfigEvent.
 */
package app.main.activity

import anchor.contacts.ChatListContainerFragment
import app.bus.EventBus
import app.event4.AnchorConfigEvent
import app.user3.UserManager
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData

object ConfigApplier : (AnchorConfigData) -> Unit {
    override fun invoke(data: AnchorConfigData) {
        with(UserManager) {
            // Tab titles follow the incoming config data, not the one already held by
            // UserManager.
            data.showUseConfig?.let { config ->
                if (config.imListMerge) {
                    // Clearing first leaves exactly two titles; if showUseConfig is null or
                    // imListMerge is false, the titles stay as they were.
                    ChatListContainerFragment.tabTitleIds.apply {
                        clear()
                        add(R.string.scc)
                        add(R.string.sce)
                    }
                }
            }
        }

        UserManager.anchorConfig = data

        // The event is posted after anchorConfig is stored, so listeners that read UserManager
        // already see the new data.
        EventBus.post(AnchorConfigEvent())
    }
}
