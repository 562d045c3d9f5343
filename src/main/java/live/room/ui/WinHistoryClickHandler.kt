/*
 * Handles a tap on a win-game danmaku item as a function value bound to one holder and one
 * BulletChat. It opens the dialog that CallNavigator returns for the room name and bullet chat id,
 * then sends an analytics event carrying that id.
 */
package live.room.ui

import app.analytics4.EventLogger
import com.jalsazo.lib.ralratia.ServiceLocator
import app.game.BulletChat
import jalsazo.camvideo.live.lib_commons.widget.WinGameDanmakuView
import app.liveroom.audit.CallNavigator
import strings.StringDecoder

/** Shows the game's history dialog unless it is already shown, then logs the danmaku click. */
class WinHistoryClickHandler(
    val controller: WinGameDanmakuHolder,
    val gameInfo: BulletChat
) : (WinGameDanmakuView.DanmakuItem) -> Unit {

    override fun invoke(item: WinGameDanmakuView.DanmakuItem) {
        val fm = controller.activity.supportFragmentManager
        val tag = StringDecoder.decode("meWonHistoryWebDialogGa")
        // The tag lookup stops a second copy of the dialog from stacking, while the analytics
        // event below still fires on every tap.
        if (fm.findFragmentByTag(tag) == null) {
            ServiceLocator.get(CallNavigator::class.java)
                .resolveCallRoute(controller.viewModel.roomName, gameInfo.bullet_chat_id)
                .show(fm, tag)
        }
        val gameId = gameInfo.bullet_chat_id
        val logger = EventLogger(StringDecoder.decode("om_danmakuro"))
        EventLogger.putParams("ickcl", logger, StringDecoder.decode("pety"), "nmaku_idda", gameId)
        logger.send()
    }
}
