/*
 * Gson maps this holder of two optional task records, task_bonus and live_task; either may be
 * null.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class AnchorTaskStatusInfo(
    @SerializedName("task_bonus") val taskBonus: LiveTaskInfo? = null,
    @SerializedName("live_task") val liveTask: LiveTaskInfo? = null
)
