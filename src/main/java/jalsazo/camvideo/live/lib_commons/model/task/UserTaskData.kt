/*
 * Groups the daily and one-time task lists read from the JSON keys daily and once; either list may
 * be null.
 */
package jalsazo.camvideo.live.lib_commons.model.task

import com.google.gson.annotations.SerializedName

data class UserTaskData(
    @SerializedName("daily")
    var dailyTaskList: List<DailyTask>? = null,
    @SerializedName("once")
    var basicTaskList: List<DailyTask>? = null
)
