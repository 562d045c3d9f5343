package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * One game's resources (game_resources): the icon shown while the game is minimized. The list is
 * stored as JSON and looked up by gameId.
 */
data class GameResources(
    @SerializedName("game_id")
    val gameId: String? = null,
    @SerializedName("game_minimize_icon")
    val gameMinimizeIcon: String? = null
)
