/*
 * Carries a private user id and a list of earn-task entries for a task refresh notice. Both fields
 * are compared, hashed and printed, so two refreshes for the same uid with different task lists
 * are unequal.
 */
package app.msg

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.live.LiveEarnTaskInfo
import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd

class TaskRefreshCmd : NotificationCmd() {
    @SerializedName("uid")
    private val uid: String? = null

    /**
     * Starts as an empty list, but the type allows null, so callers must handle both. List
     * equality compares the entries in order.
     */
    @SerializedName("task_list")
    val taskList: List<LiveEarnTaskInfo>? = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskRefreshCmd) return false

        if (uid != other.uid) return false
        if (taskList != other.taskList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (taskList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append("EarnTaskRefreshCmd(")
            append("uid=")
            append(uid)
            append(", ")
            append("taskList=")
            append(taskList)
            append(')')
        }
    }
}
