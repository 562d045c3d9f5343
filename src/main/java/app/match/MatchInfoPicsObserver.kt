/*
 * Merges each loaded match's photo keys into the host's pager adapter, then launches
 * PeriodicRefreshCoroutine on Dispatchers.Default whenever the adapter exists, even for null info.
 */
package app.match

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.coroutineScope
import jalsazo.camvideo.live.lib_commons.model.MatchBaseInfo

/**
 * Adds the photos of a loaded match to the photo adapter and starts its refresh.
 */
class MatchInfoPicsObserver(private val host: MatchScrollFragment) : Function1<MatchBaseInfo?, Unit> {
    override fun invoke(info: MatchBaseInfo?) {
        host.pagerAdapter?.let { adapter ->
            info?.picsOnEarth?.let { arr ->
                adapter.keys.addAll(arr.filterNot { it in adapter.keys })
                adapter.notifyDataSetChanged()
            }
            host.lifecycle.coroutineScope.launch(Dispatchers.Default, block = PeriodicRefreshCoroutine(adapter, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
