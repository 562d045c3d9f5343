/*
 * Suspend callback that shows the fragment's time text only when the response has a non-empty last
 * call time, then formats that time into the text.
 */
package app.call.component

import app.config13.ResourceUtils
import app.kv.ViewUtils
import jalsazo.camvideo.live.R
import notify.GetLastCallTimeResponse

internal class CoinBalanceCoroutine(
    private val fragment: VideoCallFragment,
) : suspend (GetLastCallTimeResponse?) -> Unit {
    override suspend fun invoke(response: GetLastCallTimeResponse?) {
        fragment.timeText?.apply { ViewUtils.setGoneIfHidden(this, response != null && response.last_call_time.isNotEmpty()) }
        // A null response formats an empty string, while the check above has already passed false
        // for visibility.
        fragment.timeText?.apply { text = ResourceUtils.getFormattedString(R.string.sf3, response?.last_call_time ?: "") }
    }
}
