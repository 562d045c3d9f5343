/*
 * Reacts to status and sound events from the game bridge. onMessage logs every status. For the
 * init status only, it reports the time since controller.startTime, the game id and cached session
 * values as an analytics event, then hides the loading view. onSoundChanged logs each sound model
 * and hands it to every sound player in the controller's view model.
 */
package app.game.bridge2

import app.analytics4.EventLogger
import app.config13.Logger2
import app.flags.StringAppender
import app.game.bridge.SoundEventListener
import app.media.CrashShieldReporter
import app.misc.MediaFactory
import app.util.StringDecoder
import session.ChineseDebug
import com.jalsazo.lib.game.model.status.GameSoundModel

/**
 * Bridges sound playback events and status changes.
 */
internal class GameStatusListener(
    private val controller: RalroLixController,
) : SoundEventListener {

    override fun onMessage(status: String, params: Map<String, Any>) {
        Logger2.logInfo(
            StringDecoder.decode("cialGameControllerSo"),
            StringDecoder.decode("GameStatusChange status:on") + status + StringDecoder.decode("arams: p") + params
        )
        if (status == "status_game_init") {
            // Elapsed milliseconds from controller start to init. For example, a start at 1000 and
            // init at 3500 gives 2500, which is sent as the string "2500".
            val currentTime = System.currentTimeMillis() - controller.startTime
            Logger2.logInfo(
                StringDecoder.decode("cialGameControllerSo"),
                StringDecoder.decode("atus_game_init duration=st") + currentTime
            )
            val duration = currentTime.toString()
            val event = EventLogger(StringDecoder.decode("cial_gameso"))
            val gameIdKey = CrashShieldReporter.putAndGet("ad_timelo", event, StringDecoder.decode("pety"), "me_idga")
            MediaFactory.putDecodedPair(event, gameIdKey, controller.gameId, "rationdu", duration)
            event.putParam(StringDecoder.decode("om_idro"), ChineseDebug.getCachedAppKey())
            event.putParam(StringDecoder.decode("ve_idli"), ChineseDebug.getCachedToken())
            event.putParam(StringDecoder.decode("de_typemo"), ChineseDebug.getCachedSessionId())
            event.putParam(StringDecoder.decode("try_typeen"), ChineseDebug.protocolVersion.toString())
            // The event is sent before hideLoading, so the reported duration excludes the loading
            // step.
            EventLogger.sendDefault(event, false, 3)
            // This runs on every init status received, so a repeated init sends another event and
            // hides loading again.
            controller.hideLoading()
        }
    }

    override fun onSoundChanged(soundModel: GameSoundModel) {
        val tagPrefix = "cialGameControllerSo".substring(0, 18)
        val tag = "cialGameControllerSo".substring(18, 20) + tagPrefix
        val builder = StringBuilder()
        StringAppender.appendRotated(
            "GameStatusAudioPlay params:on",
            27,
            29,
            "GameStatusAudioPlay params:on".substring(0, 27),
            builder
        )
        Logger2.logDebug(tag, builder.append(soundModel).toString())
        // Players get the model in the order they were added; with an empty list the sound is only
        // logged.
        for (player in controller.viewModelImpl.soundPlayers) {
            player.play(soundModel)
        }
    }
}
