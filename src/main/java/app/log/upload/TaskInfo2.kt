/*
 * Describes one task with Gson-mapped times, ids and an extend string, all nullable and null by
 * default. Equality compares all five fields, and hashCode folds them in declaration order.
 */
package app.log.upload

import app.callbacks.ImageDiscardingListener
import app.callbacks.IntLogHelper
import app.format.ToStringHelper
import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName

class TaskInfo2(
    @SerializedName("start_time")
    var startTime: Long? = null,
    @SerializedName("end_time")
    var endTime: Long? = null,
    @SerializedName("task_id")
    var taskId: String? = null,
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("extend")
    var extend: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is TaskInfo2 &&
                this.startTime == other.startTime &&
                this.endTime == other.endTime &&
                this.taskId == other.taskId &&
                this.uid == other.uid &&
                this.extend == other.extend
    }

    /**
     * Folds with multiplier 31, null counting 0: if only extend is set with hash h, the result is
     * h, since 0*31 stays 0 through the first four steps.
     */
    override fun hashCode(): Int {
        var result = this.startTime?.hashCode() ?: 0
        result = result * 31 + (this.endTime?.hashCode() ?: 0)
        result = result * 31 + (this.taskId?.hashCode() ?: 0)
        result = result * 31 + (this.uid?.hashCode() ?: 0)
        return result * 31 + (this.extend?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("gRetrieveContent(startTime=Lo"))
        // Each helper receives the builder, one field and the literal that names the next field,
        // so the call order must follow field order.
        IntLogHelper.appendNullableLong(sb, this.startTime, "endTime=, ")
        IntLogHelper.appendNullableLong(sb, this.endTime, "taskId=, ")
        ImageDiscardingListener.appendString(sb, this.taskId, "uid=, ")
        ImageDiscardingListener.appendString(sb, this.uid, "extend=, ")
        return ToStringHelper.appendAndFinish(sb, this.extend, ")")
    }
}
