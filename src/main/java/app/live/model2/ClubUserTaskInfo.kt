/*
 * Bundles what Gson reads for a club user's task view: intimacy level info, room profile, room
 * member count and the list of ClubUserTask entries. Each nested object is parsed by its own type.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class ClubUserTaskInfo(
        @SerializedName("level_info")
        val levelInfo: IntimacyLevelInfo? = null,
        @SerializedName("profile")
        val profile: RoomProfileInfo? = null,
        @SerializedName("room_member_cnt")
        val roomMemberCnt: Int = 0,
        @SerializedName("task_list")
        val taskList: List<ClubUserTask>? = null
) {
    /**
     * Nested objects and the list print through their own toString, so a null one appears as null.
     */
    override fun toString(): String {
        return StringDecoder.decode("nsClubUserTaskInfo(levelInfo=Fa") + levelInfo + StringDecoder.decode("profile=, ") + profile +
                StringDecoder.decode("roomMemberCnt=, ") + roomMemberCnt + StringDecoder.decode("taskList=, ") + taskList + ')'.toString()
    }
}
