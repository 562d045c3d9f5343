/*
 * Routes LiveData values by kind: 0 feeds refresh results to a PhotoWallFragment, and any other
 * kind sets a MeFragment count badge.
 */
package app.photowall2

import androidx.lifecycle.Observer
import app.im.sync.BaseFragment
import app.profile3.MeFragment
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo

class SwitchObserver(private val target: BaseFragment, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A target that does not match its kind fails the cast.
        when (kind) {
            0 -> {
                (target as PhotoWallFragment).binding?.refreshLayout?.isRefreshing =
                    false
                // Refreshing stops first, so the indicator clears even when the info is skipped.
                if (target.tabType != "") {
                    return
                }
                target.applyRefreshInfo(value as RefreshInfo<*>)
            }

            else -> {
                (target as MeFragment).showCountBadge(value as Int)
                return
            }
        }
    }
}
