package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * A game task tip of the party room, posted on the event bus; the tips banner shows the task's
 * name.
 */
class GameTaskTipsInfo(
    @SerializedName("task_name") val taskName: String? = ""
) {
    override fun toString(): String = "GameTaskTipsInfo(taskName=$taskName)"
}
