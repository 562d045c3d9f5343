/*
 * Turns a tap on a ranking row into a CallNavigator.showNotice call with the fragment's activity
 * and that row user's uid, or an empty string when the uid is null.
 */
package app.tabs

import android.view.View
import app.live.model2.UserProfile
import com.jalsazo.lib.ralratia.ServiceLocator
import app.liveroom.audit.CallNavigator

class MicItemClickHandler(
    private val fragment: ContributionRankingFragment,
) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        // A null list or a position outside it ends the call with no action.
        val item = fragment.adapter.items?.getOrNull(position) as UserProfile? ?: return
        ServiceLocator.get(CallNavigator::class.java).showNotice(
            fragment.activity,
            item.getUid() ?: ""
        )
    }
}
