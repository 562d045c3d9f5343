package app.match

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.coroutineScope
import jalsazo.camvideo.live.lib_commons.model.MatchBaseInfo

/**
 * Adds the photos of a loaded match to the photo adapter and starts the adapter's loader.
 */
class PicsOnEarthObserver(private val host: MatchFragment) : Function1<MatchBaseInfo?, Unit> {
    /**
     * Runs on every emission, including a null match, as long as the photo adapter exists.
     */
    override fun invoke(info: MatchBaseInfo?) {
        host.picAdapter?.let { adapter ->
            info?.picsOnEarth?.let { arr ->
                adapter.keys.addAll(arr.filterNot { it in adapter.keys })
                adapter.notifyDataSetChanged()
            }
            // The loader starts even when the match or its photo list is null. It is skipped only
            // when the adapter is null.
            host.lifecycle.coroutineScope.launch(Dispatchers.Default, block = PeriodicRefreshCoroutine(adapter, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
