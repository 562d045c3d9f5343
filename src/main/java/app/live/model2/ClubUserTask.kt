/*
 * Describes one task of a club user as Gson reads it from JSON: id, name, description and icon
 * text, a current and total progress pair, a status code and an action string. Missing numbers
 * default to 0 and missing text to null, while an explicit JSON null can still reach the nullable
 * fields.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class ClubUserTask(
        @SerializedName("task_id")
        val taskId: String? = null,
        @SerializedName("task_name")
        val taskName: String? = null,
        @SerializedName("task_desc")
        val taskDesc: String? = null,
        @SerializedName("task_icon")
        val taskIcon: String? = null,
        @SerializedName("cur_progress")
        val curProgress: Int = 0,
        @SerializedName("total_progress")
        val totalProgress: Int = 0,
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("action")
        val action: String? = null
) {
    /**
     * Joins decoded label pieces with the field values and closes with ')'. The action field is
     * not part of the printed text.
     */
    override fun toString(): String {
        return StringDecoder.decode("nsClubUserTask(taskId=Fa") + taskId + StringDecoder.decode("taskName=, ") + taskName +
                StringDecoder.decode("taskDesc=, ") + taskDesc + StringDecoder.decode("taskIcon=, ") + taskIcon + StringDecoder.decode("curProgress=, ") + curProgress +
                StringDecoder.decode("totalProgress=, ") + totalProgress + StringDecoder.decode("status=, ") + status + ')'.toString()
    }
}
