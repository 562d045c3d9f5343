/*
 * Forwards top-list clicks to handleTaskClick with liveRoom true, so claims redraw
 * dailyTaskAdapter.
 */
package app.dailytask.ui2

import jalsazo.camvideo.live.lib_commons.model.task.DailyTask

class TaskClickReportHandler(private val fragment: DailyTaskFragment):Function2<Int,DailyTask,Unit>{
    override fun invoke(t1: Int, t2: DailyTask) {
        DailyTaskFragment.handleTaskClick(t1,fragment,t2,true)
    }
}
