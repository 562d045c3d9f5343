package taskclaim

import androidx.fragment.app.FragmentActivity
import jalsazo.camvideo.live.lib_commons.model.task.DailyTask

/**
 * Claims the reward of a daily task for the screen of the given activity and hands the outcome
 * to the callback.
 */
class DailyTaskClaimer(
    private val activity: FragmentActivity,
    private val call: TaskRewardCall,
    private val callback: TaskRewardCallback
) {
    suspend fun claim(task: DailyTask) {
        val error = call(task.taskId ?: "")
        if (error == null) {
            callback.onClaimed(activity, task)
        } else {
            callback.onFailed(activity, task, error)
        }
    }
}
