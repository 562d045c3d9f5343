package taskclaim

import androidx.fragment.app.FragmentActivity
import app.config13.ToastUtil
import app.dialogs.SignRewardDialog
import jalsazo.camvideo.live.lib_commons.model.signin.SignRewardData
import jalsazo.camvideo.live.lib_commons.model.task.DailyTask

/**
 * What follows a reward claim: a claimed task is marked claimed (status 2) and its rewards are
 * shown; a failed claim shows the error's message.
 */
object TaskRewardCallback {
    fun onClaimed(activity: FragmentActivity, task: DailyTask) {
        task.status = 2
        task.rewardList?.let {
            SignRewardDialog.RewardDialogLauncher.showRewardDialog(activity, SignRewardData(it), "task", "task")
        }
    }

    fun onFailed(activity: FragmentActivity, task: DailyTask, error: Throwable) {
        error.message?.takeIf { it.isNotEmpty() }?.let { ToastUtil.showShort(it) }
    }
}
