/*
 * Callback that copies the daily-task entrance flag into TaskStatusHolder.
 */
package app.profile2

import app.config11.TaskStatusHolder
import jalsazo.camvideo.live.lib_commons.model.signin.DailyTaskStatus

object EntranceStatusHandler : (DailyTaskStatus?) -> Unit {
    override fun invoke(status: DailyTaskStatus?) {
        // A null status or a null flag disables the task.
        TaskStatusHolder.taskEnabled = (status?.showEntrance == true)
    }
}
