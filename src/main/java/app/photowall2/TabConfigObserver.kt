/*
 * Applies user config to HomeFragment. It stores the default tab in canAutoSelect, using 1 when it
 * is absent, rebuilds tabIds, and then calls populateTabs.
 */
package app.photowall2

import app.profile2.TabConfigHelper
import jalsazo.camvideo.live.lib_commons.model.UserConfigData

internal class TabConfigObserver(
    private val homeFragment: HomeFragment
) : Function1<UserConfigData, Unit> {
    override fun invoke(userConfig: UserConfigData) {
        homeFragment.canAutoSelect = userConfig.tabConfig?.defaultTab ?: 1
        homeFragment.tabIds = TabConfigHelper.buildTabTitles(userConfig.tabConfig)
        homeFragment.populateTabs()
    }
}
