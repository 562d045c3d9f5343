package app.billing7

import app.dialog6.RoomTabsDialog
import app.live.model2.ChatTabType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 多个回调共用的实现：first / second 按所实现的接口分别解释。
 */
@Suppress("UNCHECKED_CAST")
class PurchaseConsumeBridge(
    val first: Any?,
    val second: Any?,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tabs = first as List<*>
        val dialog = second as RoomTabsDialog
        // position indexes into tabs, so it must be below tabs.size or get throws.
        tab.setText((tabs[position] as ChatTabType).tabTitle())
        // The false argument is passed for every newly configured tab.
        RoomTabsDialog.applyTabFont(tab, false)
    }
}
