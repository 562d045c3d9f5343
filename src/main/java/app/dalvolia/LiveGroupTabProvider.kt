/*
 * Returns a private wall fragment keyed for the live group tab.
 */
package app.dalvolia

import androidx.fragment.app.Fragment

object LiveGroupTabProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return PrivateWallFragment.Factory.newInstance("li" + "ve_group_tab")
    }
}
