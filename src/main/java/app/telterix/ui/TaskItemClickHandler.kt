/*
 * Handles a tap on a task row. It takes the ClubUserTask at the tapped position in the owner's
 * fansList and ignores tasks with status 1. Otherwise it logs the id, dismisses the owner dialog
 * and posts an EventBus ParamTag chosen by the task id. A null or unmatched id still closes the
 * dialog without posting anything.
 */
package app.telterix.ui

import android.view.View
import app.config13.Logger2
import app.live.model2.ClubUserTask
import app.bus.EventBus
import live.party.ParamTag
import strings.StringDecoder

/**
 * Recycler item click handler for the task list.
 * Handles navigation actions based on task status and taskId.
 */
class TaskItemClickHandler(
    private val owner: FansDialogFragment
) : (View, Int) -> Unit {

    override fun invoke(v: View, position: Int) {
        // Returns with no action when fansList is null. The cast below throws if the item is not a
        // ClubUserTask.
        val tasks = owner.fansList ?: return
        val task = tasks[position] as ClubUserTask
        val taskId = task.taskId

        if (task.status == 1) return

        Logger2.logInfo(FansDialogFragment.TAG, StringDecoder.decode("icked taskId=cl") + taskId)
        owner.dismiss()

        if (taskId != null) {
            when (taskId) {
                StringDecoder.decode("at_in_roomch") -> {
                    EventBus.post(ParamTag(4171, null))
                }
                StringDecoder.decode("nd_giftse") -> {
                    EventBus.post(ParamTag(4173, null))
                }
                StringDecoder.decode("are_roomsh") -> {
                    EventBus.post(ParamTag(4172, null))
                }
                // This match posts nothing, which has the same effect as an unmatched id.
                StringDecoder.decode("ay_in_roomst") -> {
                    // no action
                }
            }
        }
    }
}
