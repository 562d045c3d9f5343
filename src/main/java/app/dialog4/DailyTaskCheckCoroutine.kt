/*
 * Fetches the user's daily task state and, on success, shows the daily task dialog on the main
 * thread when the status and flags allow. The data is posted on the event bus before the show
 * checks run. Any Exception along the way is printed and swallowed, so callers get no error.
 */
package app.dialog4

import androidx.fragment.app.FragmentActivity
import app.api3.UserApi
import app.bus.EventBus
import app.net9.ApiServiceFactory
import app.network9.ApiResponse
import jalsazo.camvideo.live.lib_commons.model.UserDailyTaskModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun checkDailyTask(source: String, afterLive: Boolean, activity: FragmentActivity) {
    try {
        val api = ApiServiceFactory.create2(UserApi::class.java, true, true)
        // Passes the continuation straight to getUserDailyTask; the coroutine resumes with the
        // response that call delivers.
        val result = suspendCoroutineUninterceptedOrReturn<ApiResponse<UserDailyTaskModel>> {
            UserApi.DefaultUserApis.getUserDailyTask(api, it)
        }
        if (result.isSuccess) {
            withContext(Dispatchers.Main) {
                showDailyTaskDialog(result, source, afterLive, activity)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private suspend fun showDailyTaskDialog(
    response: ApiResponse<UserDailyTaskModel>,
    source: String,
    afterLive: Boolean,
    activity: FragmentActivity
) {
    EventBus.post(response.data)
    // An after_live run consumes a set myGiftQueue flag, and then only status 2 goes on to the
    // normal show test.
    if (DailyTaskDialog.myGiftQueue && source == "after_live") {
        DailyTaskDialog.myGiftQueue = false
        if (response.data.status != 2) {
            return
        }
    }
    // Example: status 3 with canShow true shows only when afterLive is true, and status 0 never
    // shows.
    if (response.data.status != 0 && response.data.canShow && (afterLive || response.data.status != 3)) {
        val dialog = DailyTaskDialog(activity, response.data, source)
        DailyTaskDialog.otherGiftQueue = dialog
        dialog.show()
    }
}
