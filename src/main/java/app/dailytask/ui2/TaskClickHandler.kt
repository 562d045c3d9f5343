/*
 * Forwards bottom-list clicks to handleTaskClick with liveRoom false, so claims redraw
 * liveTaskAdapter.
 */
package app.dailytask.ui2

import jalsazo.camvideo.live.lib_commons.model.task.DailyTask

class TaskClickHandler (private val fragment: DailyTaskFragment):Function2<Int,DailyTask,Unit>{
    override fun invoke(t1: Int, t2: DailyTask) {
        DailyTaskFragment.handleTaskClick(t1,fragment,t2,false)
    }
}
