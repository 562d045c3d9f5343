/*
 * Opens the game advertised by a guide notification. It ignores the GameInfo2 it is invoked with,
 * copies the notification's game_info into a GameInfo and hands it to the fragment's
 * requestOpenGame. When game_info is null, nothing happens.
 */
package app.live.partygame

import app.game.GameInfo2
import app.ralrolix.NotifyBlueDiamondGuideGame
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo

/**
 * Launches the guide's game in the room.
 */
class GameInfoLambda(
    val source: NotifyBlueDiamondGuideGame,
    val host: GameCenterFragment
) : (GameInfo2) -> Unit {
    override fun invoke(ignored: GameInfo2) {
        val guideGame = source.game_info
        if (guideGame != null) {
            // Fields absent from the guide game are passed as null, or false.
            val gameInfo1 = GameInfo(
                guideGame.id,
                null, guideGame.name,
                guideGame.url, false, null, null,
                guideGame.type.value,
                guideGame.display_mode,
                guideGame.display_ratio
            )
            host.requestOpenGame(gameInfo1)
        }
    }
}
