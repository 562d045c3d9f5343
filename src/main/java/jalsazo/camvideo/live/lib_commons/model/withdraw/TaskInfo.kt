/*
 * Holds one task entry read from JSON, with the snake_case keys act_count, date_str and is_done
 * mapped to camelCase fields.
 */
package jalsazo.camvideo.live.lib_commons.model.withdraw

import com.google.gson.annotations.SerializedName

/**
 * Counts, targets and the done flag are all typed as nullable strings.
 */
data class TaskInfo(
    val act: String?,
    @SerializedName("act_count")
    val actCount: String?,

    @SerializedName("date_str")
    val dateStr: String?,
    val desc: String?,
    val id: String?,
    @SerializedName("is_done")
    val isDone: String?,
    val name: String?,
    val target: String?
)
