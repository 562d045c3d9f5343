/*
 * Task data callback that finds the first rating task with status 0 and shows the rating
 * confirmation dialog at most once per day. The day of the last dialog is kept in KvStore, and
 * confirming the dialog hands off to ExchangeTaskCallable.
 */
package app.profile3

import androidx.fragment.app.FragmentActivity
import app.config13.Logger2
import app.kv.DeviceUtils
import app.kv.KvStore
import app.dispatch.CommonUtils
import app.game3.ChatUtils
import jalsazo.camvideo.live.lib_commons.model.task.UserTaskData

/**
 * 任务数据回调：找到第一个 status == 0 的评分任务后弹出评分对话框，
 * 同一天内只弹一次
 */
class RatingTaskClickHandler(
    val fragment: MeFragment,
    val activity: FragmentActivity
) : (UserTaskData?) -> Unit {
    override fun invoke(data: UserTaskData?) {
        // Null data, a null task list or no unfinished rating task ends the call with no log.
        val task = data?.basicTaskList
            ?.firstOrNull { it.isRatingTask() && it.status == 0 } ?: return
        val taskId = task.taskId
        if (!DeviceUtils.isBlocked(activity)) {
            // The stored value is the time the dialog was last shown, and isSameDay compares it
            // with now.
            if (!ChatUtils.isSameDay(System.currentTimeMillis(), KvStore.getLong("${"ke"}y_rating_gp_day"))) {
                CommonUtils.showConfirmDialog(activity, "", ExchangeTaskCallable(taskId, fragment)).show()
                // The time is saved right after show, so any later call on the same day takes the
                // logging branch.
                KvStore.putValue(System.currentTimeMillis(), "${"ke"}y_rating_gp_day")
            } else {
                Logger2.logError("iN", "${"ra"}ting task same day")
            }
        } else {
            // A blocked device logs the same message as the same-day case and shows no dialog.
            Logger2.logError("iN", "${"ra"}ting task same day")
        }
    }
}
