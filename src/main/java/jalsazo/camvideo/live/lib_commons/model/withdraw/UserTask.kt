/*
 * Groups task entries with begin and end times, both kept as strings.
 */
package jalsazo.camvideo.live.lib_commons.model.withdraw

import com.google.gson.annotations.SerializedName

data class UserTask(
    val list: List<TaskInfo>?,
    @SerializedName("begin_time")
    val beginTime: String?,
    @SerializedName("end_time")
    val endTime: String
)
