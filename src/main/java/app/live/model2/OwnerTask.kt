/*
 * Holds one task entry read from JSON by Gson, with an id, icon, description and finish count. The
 * setters are private, so after parsing the object is read-only to callers and is compared by
 * value.
 */
package app.live.model2

import textformat.StringLabelAppender
import com.google.gson.annotations.SerializedName
import decoding.StringDecoder
import unnamed.IntFormatter

class OwnerTask {
    @SerializedName("task_id")
    private var taskId: String? = ""

    @SerializedName("task_icon")
    var taskIcon: String? = ""
        private set

    @SerializedName("task_desc")
    var taskDesc: String? = ""
        private set

    @SerializedName("finish_cnt")
    var finishCount: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnerTask) return false

        if (taskId != other.taskId) return false
        if (taskIcon != other.taskIcon) return false
        if (taskDesc != other.taskDesc) return false
        if (finishCount != other.finishCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = taskId?.hashCode() ?: 0
        result = 31 * result + (taskIcon?.hashCode() ?: 0)
        result = 31 * result + (taskDesc?.hashCode() ?: 0)
        result = 31 * result + finishCount
        return result
    }

    /**
     * The fields are written in order, and each call carries the label of the next field.
     * IntFormatter.appendAndClose receives the closing ')' along with the last Int.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("omOwnerTask(taskId=Ro"))
        StringLabelAppender.appendResolved(builder, taskId, "taskIcon=, ")
        StringLabelAppender.appendResolved(builder, taskIcon, "taskDesc=, ")
        StringLabelAppender.appendResolved(builder, taskDesc, "finishCount=, ")
        return IntFormatter.appendAndClose(builder, finishCount, ')')
    }
}
