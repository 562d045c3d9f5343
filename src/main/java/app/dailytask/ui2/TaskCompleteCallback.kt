/*
 * Runs when a claim succeeds and ignores the result value. If the task has a rewardList, that list
 * is shown in a reward dialog. The task is then marked status 2, so later taps do nothing, and
 * redrawn with the task as payload in the adapter chosen by liveRoom. Finally the loading dialog
 * is dismissed, and a rating task calls refreshTasks(true), which posts RemoveRedDotEvent only if
 * the task red dot exists.
 */
package app.dailytask.ui2

import app.dialogs.SignRewardDialog
import jalsazo.camvideo.live.lib_commons.model.signin.SignRewardData
import jalsazo.camvideo.live.lib_commons.model.task.DailyTask

class TaskCompleteCallback (private val position: Int,private val fragment: DailyTaskFragment,private val task:DailyTask,private val liveRoom:Boolean):Function1<Any?,Unit>{

    override fun invoke(p1: Any?) {
        task.rewardList?.let {
            SignRewardDialog.RewardDialogLauncher.showRewardDialog(
                fragment.activity,
                SignRewardData(it),
                StringBuilder("si").append("gn_in_task").toString(),
                StringBuilder("t").append("a").append("sk").toString()
            )
        }
        task.status = 2
        if (liveRoom) {
            fragment.dailyTaskAdapter.notifyItemChanged(position, task)
        } else {
            fragment.liveTaskAdapter.notifyItemChanged(position, task)
        }
        fragment.loadingDialog?.dismiss()
        if (task.isRatingTask()){
            // 刷新任务红点
            fragment.refreshTasks(true)
        }
    }
}
