/*
 * Each invocation asks the wall factory for an explore-page fragment, with the flag false.
 */
package app.dalvolia

import androidx.fragment.app.Fragment

object ExplorePageProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return RtyWallFragment.FragmentFactory.newInstance("ex" + "plore_page", false)
    }
}
