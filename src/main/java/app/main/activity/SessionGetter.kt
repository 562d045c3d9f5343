/*
 * Returns the owner's tabManager, or null when it has none.
 */
package app.main.activity

import app.core3.HomeTabsComponent

class SessionGetter(
    private val owner: MainActivity
) : () -> HomeTabsComponent? {

    override fun invoke(): HomeTabsComponent? {
        return if (owner.tabManager == null) null else owner.tabManager
    }
}
