/*
 * Switches the activity to a tab, then forwards an optional sub-tab taken from the intent as a
 * SubTabEvent, waiting briefly before each step; an unknown sub-tab key posts SubTabType.None.
 */
package app.reward

import android.content.Intent
import app.main.activity.MainActivity
import app.event5.SubTabEvent
import app.event5.SubTabType
import app.bus.EventBus
import kotlinx.coroutines.delay
import text.asKey

class SubTabRoutine(
    val owner: MainActivity,
    val tabIndex: Int,
    val intent: Intent
) {
    var subTab: String? = null

    suspend fun route() {
        delay(200)
        owner.tabManager!!.onTabSwitched(tabIndex)

        val subKey = "in_sub_tabma".asKey
        if (!intent.hasExtra(subKey)) return
        val sub = intent.getStringExtra("in_sub_tabma".asKey)
        // Removing the extra means a later route call on the same intent returns early instead of
        // posting the sub-tab again.
        intent.removeExtra("in_sub_tabma".asKey)
        if (sub.isNullOrEmpty()) return
        subTab = sub
        delay(140)
        EventBus.post(SubTabEvent(SubTabType.values().firstOrNull { it.key == sub } ?: SubTabType.None))
    }
}
