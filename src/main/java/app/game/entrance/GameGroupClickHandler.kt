package app.game.entrance

import app.game.GameGroupInfo
import jalsazo.camvideo.live.internal.activity.GameCategoryDetailActivity

/**
 * Opens the category detail screen for the tapped group's id and title.
 */
class GameGroupClickHandler(private val fragment: GameWallFragment2) : (GameGroupInfo) -> Unit {
    override fun invoke(group: GameGroupInfo) {
        GameCategoryDetailActivity.Launcher.launch(
            fragment.requireActivity(),
            group.group_id,
            group.title
        )
    }
}
