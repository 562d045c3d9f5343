/*
 * Builds the Fragment for one tab, chosen by the string resource id in tabType. Most ids map to
 * one fixed fragment type, and each call creates a new instance. The rj1 tab chooses among
 * SplashController, MatchFragment, MatchScrollFragment and MatchWallFragment by A/B test group
 * membership.
 */
package app.photowall2

import androidx.fragment.app.Fragment
import app.abtest.ABTestManager
import app.dalvolia.DordaRioFragment
import app.dalvolia.PrivateWallFragment
import app.dalvolia.RtyWallFragment
import app.match.MatchFragment
import app.match.MatchScrollFragment
import app.bravitra.MatchWallFragment
import app.bravitra.SplashController
import app.mention.list.MentionListFragment
import app.nearby.NearByListFragment
import app.videotab.VideoTabFragment
import app.tellenia.TelleNiaFragment
import jalsazo.camvideo.live.R

internal class TabFragmentFactory(
    private val owner: HomeFragment,
    private val tabType: Int
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        when (tabType) {
            R.string.scb -> {
                return PrivateWallFragment.Factory.newInstance("".plus(""))
            }
            R.string.rj1 -> {
                // This check runs first, so a user in one of these groups and also in a later list
                // gets SplashController.
                if (ABTestManager.isInGroup(3) || ABTestManager.isInGroup(13) || ABTestManager.isInGroup(37) || ABTestManager.isInGroup(38) || ABTestManager.isInGroup(21) || ABTestManager.isInGroup(24) || ABTestManager.isInGroup(32) || ABTestManager.isInGroup(56)) {
                    return SplashController()
                }
                // MatchFragment is chosen only when none of the groups in the previous check
                // matched.
                return if (ABTestManager.isInGroup(5) || ABTestManager.isInGroup(15) || ABTestManager.isInGroup(18) || ABTestManager.isInGroup(28) || ABTestManager.isInGroup(41) || ABTestManager.isInGroup(47) || ABTestManager.isInGroup(51) || ABTestManager.isInGroup(33) || ABTestManager.isInGroup(22) || ABTestManager.isInGroup(35)) {
                    MatchFragment()
                } else {
                    // Outside every listed group, group 6 alone gets MatchScrollFragment, and
                    // everyone else falls back to MatchWallFragment.
                    if (ABTestManager.isInGroup(6)) MatchScrollFragment() else MatchWallFragment()
                }
            }
            R.string.s_1 -> return TelleNiaFragment()
            R.string.s43 -> {
                return RtyWallFragment.FragmentFactory.newInstance("".plus("plore_page"), true)
            }
            R.string.sc9 -> return DordaRioFragment()
            R.string.rju -> return VideoTabFragment()
            R.string.rsg -> return NearByListFragment()
            R.string.rjv -> {
                return MentionListFragment.Factory.newInstance("".plus("om_user_main"), null)
            }
            // The ids s8u and sch, and every id not listed above, all produce an
            // ImageWallFragment.
            R.string.s8u -> {
                return ImageWallFragment()
            }
            R.string.sch -> {
                return ImageWallFragment()
            }
            else -> {
                return ImageWallFragment()
            }
        }
    }
}
