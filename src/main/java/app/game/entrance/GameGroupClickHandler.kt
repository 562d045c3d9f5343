/*
 * Opens the category detail screen for a tapped lobby group, passing the group's id and name from
 * the fragment's activity.
 */
package app.game.entrance

import app.game.GameLobbyGroup
import jalsazo.camvideo.live.internal.activity.GameCategoryDetailActivity

class GameGroupClickHandler(private val fragment: GameWallFragment2) : (GameLobbyGroup) -> Unit {
    override fun invoke(group: GameLobbyGroup) {
        GameCategoryDetailActivity.Launcher.launch(
            fragment.requireActivity(),
            group.group_id,
            group.group_name
        )
    }
}
