package app.dispatch

import app.liveroom.ui.RankTabsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab set-up for the pagers of several screens; kind says which screen target is.
 * Kind 4: target is the list of titles (the lucky-gift rank dialog), one per tab.
 * Kind 6: the rank tabs page, each tab titled from its tabTitles.
 */
class TabConfigStrategy(private val target: Any, private val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            4 -> tab.text = (target as List<*>)[position] as CharSequence?
            6 -> tab.text = (target as RankTabsFragment).tabTitles[position]
        }
    }
}
