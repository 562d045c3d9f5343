/*
 * Ignores the selection text and passes the index and datasets to a CallHost run off the UI
 * thread.
 */
package jalrinia

import dispatch.CallHost
import com.facebook.internal.Utility

class DatasetSelector(val datasets: List<Map<String, Any>>) : Function2<String, Int, Unit> {
    override fun invoke(selection: String, index: Int) {
        Utility.runOnNonUiThread(CallHost(1, index, datasets))
    }
}
