package lat

import app.config13.ResourceUtils
import jalsazo.camvideo.live.R
import kotlinx.coroutines.delay

/**
 * The invite dialog's countdown: one step a second from the count its caller set in labelstart,
 * each step showing the remaining seconds in counterLiveData; at zero, status turns true and the
 * dialog's status observer closes it.
 */
suspend fun JobViewModel.runCountdown() {
    while (labelstart > 0) {
        delay(1000L)
        labelstart--
        counterLiveData.value = ResourceUtils.formatString(R.string.rva, labelstart)
    }
    status.value = true
}
