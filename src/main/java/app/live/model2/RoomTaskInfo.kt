/*
 * Holds a room profile, its list of owner tasks and a member count, all read from JSON by Gson.
 * Equality compares the task list element by element through OwnerTask.equals.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import decoding.StringDecoder
import listing.ListFormatter
import unnamed.IntFormatter

class RoomTaskInfo {
    @SerializedName("profile")
    val profile : RoomProfileInfo? = null

    @SerializedName("task_list")
    var taskList : List<OwnerTask>? = null
        private set

    @SerializedName("room_member_cnt")
    var memberCount : Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomTaskInfo) return false

        // The cheap Int check comes first so that unequal counts return early; the order does not
        // change the result.
        if (memberCount != other.memberCount) return false
        if (profile != other.profile) return false
        if (taskList != other.taskList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = profile?.hashCode() ?: 0
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + memberCount
        return result
    }

    /**
     * taskList is passed together with the label that follows it, and memberCount is printed last
     * and closed with ')' by IntFormatter.appendAndClose.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("omOwnerTaskInfo(profile=Ro")).append(profile)
        builder.append(StringDecoder.decode("taskList=, "))
        ListFormatter.appendList(builder, taskList, "count=, ")
        return IntFormatter.appendAndClose(builder, memberCount, ')')
    }
}
